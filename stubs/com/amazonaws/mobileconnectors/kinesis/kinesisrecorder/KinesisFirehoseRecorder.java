// Stand-in for AWS SDK's KinesisFirehoseRecorder (the AWS Android SDK is not served here).
// saveRecord appends (stream, record) to a file in the recorder's folder, up to the storage limit;
// submitAllRecords needs credentials from the provider, posts each stream's records to the endpoint
// named by the system property "aws.endpoint" (+ "firehose/<stream>") and drops the delivered ones.
package com.amazonaws.mobileconnectors.kinesis.kinesisrecorder;

import com.amazonaws.AmazonClientException;
import com.amazonaws.auth.CognitoCredentialsProvider;
import com.amazonaws.regions.Regions;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class KinesisFirehoseRecorder {
    private final File file;
    private final CognitoCredentialsProvider credentials;
    private final KinesisRecorderConfig config;

    /**
     * The region argument is ignored here, since records go to the "aws.endpoint" property; the
     * SDK uses it to choose the regional Firehose endpoint.
     */
    public KinesisFirehoseRecorder(File directory, Regions region, CognitoCredentialsProvider credentials,
                                   KinesisRecorderConfig config) {
        directory.mkdirs();
        this.file = new File(directory, "firehose_records");
        this.credentials = credentials;
        this.config = config;
    }

    public synchronized void saveRecord(String record, String streamName) {
        String line = encode(streamName) + " " + encode(record) + "\n";
        if (getDiskBytesUsed() + line.length() > config.getMaxStorageSize()) {
            throw new AmazonClientException("Recorder storage is full");
        }
        try {
            Files.write(file.toPath(), line.getBytes(StandardCharsets.UTF_8),
                    java.nio.file.StandardOpenOption.CREATE, java.nio.file.StandardOpenOption.APPEND);
        } catch (IOException e) {
            throw new AmazonClientException("saveRecord: " + e, e);
        }
    }

    public synchronized void submitAllRecords() {
        // This fails unless refresh() has run on the provider since its last setLogins, whereas
        // the SDK's Cognito provider fetches credentials itself when it has none.
        if (credentials.getSessionCredentials() == null) throw new AmazonClientException("Unable to get credentials");
        String endpoint = System.getProperty("aws.endpoint");
        if (endpoint == null) throw new AmazonClientException("no AWS endpoint");
        Map<String, List<String>> byStream = new LinkedHashMap<>();
        for (String line : readLines()) {
            String[] parts = line.split(" ", 2);
            byStream.computeIfAbsent(decode(parts[0]), k -> new ArrayList<>()).add(decode(parts[1]));
        }
        List<String> left = new ArrayList<>();
        AmazonClientException failure = null;
        for (Map.Entry<String, List<String>> e : byStream.entrySet()) {
            try {
                post(endpoint + "firehose/" + e.getKey(), String.join("\n", e.getValue()));
            } catch (AmazonClientException ex) {
                failure = ex;
                for (String r : e.getValue()) left.add(encode(e.getKey()) + " " + encode(r));
            }
        }
        writeLines(left);
        if (failure != null) throw failure;
    }

    public long getDiskByteLimit() {
        return config.getMaxStorageSize();
    }

    public long getDiskBytesUsed() {
        return file.length();
    }

    private void post(String url, String body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Authorization", credentials.getSessionCredentials());
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            int code = c.getResponseCode();
            if (code != 200) throw new AmazonClientException("Firehose: HTTP " + code);
        } catch (IOException e) {
            throw new AmazonClientException("Firehose: " + e, e);
        }
    }

    private List<String> readLines() {
        try {
            return file.exists() ? Files.readAllLines(file.toPath(), StandardCharsets.UTF_8) : new ArrayList<>();
        } catch (IOException e) {
            throw new AmazonClientException("read: " + e, e);
        }
    }

    private void writeLines(List<String> lines) {
        try {
            Files.write(file.toPath(), lines, StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new AmazonClientException("write: " + e, e);
        }
    }

    private static String decode(String s) {
        return new String(Base64.getDecoder().decode(s), StandardCharsets.UTF_8);
    }

    private static String encode(String s) {
        return Base64.getEncoder().encodeToString(s.getBytes(StandardCharsets.UTF_8));
    }
}
