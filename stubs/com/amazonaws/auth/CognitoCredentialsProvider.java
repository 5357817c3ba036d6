// Stand-in for AWS SDK's Cognito credentials provider (the AWS Android SDK is not served here).
// refresh() exchanges the logins for credentials at the endpoint named by the system property
// "aws.endpoint" (the positioning server stand-in's cognito path), for the given identity pool.
package com.amazonaws.auth;

import com.amazonaws.AmazonClientException;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.cognitoidentity.model.NotAuthorizedException;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

public class CognitoCredentialsProvider {
    private final String identityPoolId;
    private final Regions region;
    private Map<String, String> logins = new HashMap<>();
    private String sessionCredentials;

    public CognitoCredentialsProvider(String identityPoolId, Regions region) {
        this.identityPoolId = identityPoolId;
        this.region = region;
    }

    public void setLogins(Map<String, String> logins) {
        this.logins = new HashMap<>(logins);
        sessionCredentials = null;
    }

    /** The session credentials of the last refresh (null before). */
    public String getSessionCredentials() {
        return sessionCredentials;
    }

    public void refresh() {
        String endpoint = System.getProperty("aws.endpoint");
        if (endpoint == null) throw new AmazonClientException("no AWS endpoint");
        // The region only travels as a form field of this one POST, whereas the SDK uses it to
        // pick the regional Cognito Identity endpoint.
        StringBuilder body = new StringBuilder("pool=").append(encode(identityPoolId)).append("&region=").append(region.getName());
        for (Map.Entry<String, String> e : logins.entrySet()) {
            body.append("&login.").append(encode(e.getKey())).append('=').append(encode(e.getValue()));
        }
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(endpoint + "cognito").openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            int code = c.getResponseCode();
            if (code == 401) throw new NotAuthorizedException("Invalid login token");
            if (code != 200) throw new AmazonClientException("Cognito: HTTP " + code);
            try (Scanner s = new Scanner(c.getInputStream(), "UTF-8")) {
                sessionCredentials = s.useDelimiter("\\A").hasNext() ? s.next() : "";
            }
        } catch (IOException e) {
            throw new AmazonClientException("Cognito: " + e, e);
        }
    }

    static String encode(String s) {
        try {
            return URLEncoder.encode(String.valueOf(s), "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
