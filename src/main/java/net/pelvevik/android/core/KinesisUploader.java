/*
 * Buffers device data as text records in on-disk Kinesis Firehose recorders under the app cache
 * directory, and submits them to AWS with Cognito credentials built from a login token. Each
 * upload method puts the device type first, appends the session id and queues a save on one
 * single-thread executor. Each flush method first checks free space and refreshes the credentials
 * if the token changed, then queues a submit on the same executor. Saves and submits therefore run
 * in the order they were called. There are three recorders: positions, logs, and observations,
 * which also holds steps.
 */
package net.pelvevik.android.core;

import android.content.Context;
import android.util.Log;

import com.amazonaws.AmazonClientException;
import com.amazonaws.auth.CognitoCredentialsProvider;
import com.amazonaws.mobileconnectors.kinesis.kinesisrecorder.KinesisFirehoseRecorder;
import com.amazonaws.mobileconnectors.kinesis.kinesisrecorder.KinesisRecorderConfig;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.cognitoidentity.model.NotAuthorizedException;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import net.pelvevik.android.core.modules.BeaconLastSeen;
import net.pelvevik.android.core.modules.BluetoothObservation;
import net.pelvevik.android.core.modules.Step;

public final class KinesisUploader {
    private final Context context;
    private final String sessionId;
    private final PreferenceStore deviceInfo;
    private final AuthTokenProvider tokenProvider;
    /**
     * Last token given to Cognito. It goes back to null after a failed refresh, so the next
     * updateLoginToken sees any non-null token as new and tries again.
     */
    private String loginToken;
    /**
     * Allows refreshCredentials one renewal attempt per updateLoginToken call, and is reset at the
     * start of each call.
     */
    private boolean tokenRetried = false;
    /**
     * One provider is shared by all three recorders, so setLogins and refresh in
     * refreshCredentials change the credentials that every recorder signs with.
     */
    CognitoCredentialsProvider credentials = new CognitoCredentialsProvider(Location.decode(""), Regions.US_EAST_1);
    private String positionStream;
    private String observationStream;
    private String logStream;
    private String stepStream;
    KinesisFirehoseRecorder positionRecorder;
    KinesisFirehoseRecorder observationRecorder;
    KinesisFirehoseRecorder logRecorder;
    /**
     * A single worker thread runs the queued saves and submits one at a time, in the order they
     * were queued, off the caller's thread.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public KinesisUploader(Context context, String sessionId, AuthTokenProvider loginTokenProvider, PreferenceStore deviceInfo) {
        this.context = context;
        this.tokenProvider = loginTokenProvider;
        this.deviceInfo = deviceInfo;
        this.sessionId = sessionId;
        positionStream = "";
        observationStream = "";
        logStream = "";
        stepStream = "";

        // Disk caps per recorder: 400 * 1024 * 1024 = 419,430,400 bytes for observations and
        // steps, 100 MiB for positions and 10 MiB for logs. The products fit in an int.
        KinesisRecorderConfig observationRecorderConfig = new KinesisRecorderConfig().withMaxStorageSize(400 * 1024 * 1024);
        KinesisRecorderConfig positionRecorderConfig = new KinesisRecorderConfig().withMaxStorageSize(100 * 1024 * 1024);
        KinesisRecorderConfig logRecorderConfig = new KinesisRecorderConfig().withMaxStorageSize(10 * 1024 * 1024);

        positionRecorder = new KinesisFirehoseRecorder(new File(context.getCacheDir().getPath() + BeaconLastSeen.decode("")),
                Regions.US_EAST_1, credentials, positionRecorderConfig);
        observationRecorder = new KinesisFirehoseRecorder(new File(context.getCacheDir().getPath() + Location.decode("")),
                Regions.US_EAST_1, credentials, observationRecorderConfig);
        logRecorder = new KinesisFirehoseRecorder(new File(context.getCacheDir().getPath() + BeaconLastSeen.decode("")),
                Regions.US_EAST_1, credentials, logRecorderConfig);
    }

    /**
     * Casts its argument to String, so any other type throws ClassCastException and null throws
     * NullPointerException. It walks the characters from last to first, XORing the last with 66,
     * the one before it with 11, and so on. For length 3, index 2 gets 66, index 1 gets 11 and
     * index 0 gets 66, and then the break stops the loop.
     */
    public static String decode(Object encoded) {
        String str = (String) encoded;
        char[] charArray = str.toCharArray();
        for (int i = charArray.length - 1; i >= 0; i -= 2) {
            charArray[i] = (char) (charArray[i] ^ 66);
            if (i - 1 < 0) {
                break;
            }
            charArray[i - 1] = (char) (charArray[i - 1] ^ 11);
        }
        return new String(charArray);
    }

    /**
     * checkDiskSpace only logs a warning. updateLoginToken, which may call credentials.refresh(),
     * runs synchronously on the calling thread. Only the submit itself is handed to the executor.
     */
    public void flushObservations() {
        checkDiskSpace(observationRecorder, Location.decode(""));
        updateLoginToken();
        enqueueFlush(observationRecorder, BeaconLastSeen.decode(""));
    }

    /**
     * Refreshes Cognito only when the provider returns a non-null token that differs from the
     * cached one. A null token keeps the current credentials and skips the refresh.
     */
    private void updateLoginToken() {
        tokenRetried = false;
        String recentToken = tokenProvider.getLoginToken();
        if (recentToken != null && !recentToken.equals(loginToken)) {
            loginToken = recentToken;
            refreshCredentials();
        }
    }

    /**
     * Builds a log record from the device type, the current wall-clock millis, the message with
     * every occurrence of one fixed substring removed, and the session id. The record is then
     * queued for the log recorder. It is also called from failure paths that already run on the
     * executor; those records land behind the current task.
     */
    public void logMessage(String logMsg) {
        String deviceType = deviceInfo.getDeviceType(context);
        String sanitisedMsg = new StringBuilder().insert(0, Location.decode("")).append(logMsg).toString()
                .replace(BeaconLastSeen.decode(""), "");
        String msg = new StringBuilder().insert(0, deviceType)
                .append(Location.decode("")).append(System.currentTimeMillis()).append(BeaconLastSeen.decode(""))
                .append(sanitisedMsg).append(Location.decode("")).append(sessionId).toString();

        enqueueSave(logRecorder, msg, logStream);
    }

    /**
     * The record body is Position.toString(), so the layout of that method sets the uploaded
     * format.
     */
    public void uploadPosition(Position position) {
        String deviceType = deviceInfo.getDeviceType(context);
        String msg = new StringBuilder().insert(0, deviceType).append(Location.decode("")).append(position.toString()).append(BeaconLastSeen.decode(""))
                .append(sessionId).toString();

        enqueueSave(positionRecorder, msg, positionStream);
    }

    public void uploadObservation(BluetoothObservation btObservation) {
        String deviceType = deviceInfo.getDeviceType(context);
        String msg = new StringBuilder().insert(0, deviceType)
                .append(Location.decode("")).append(btObservation.toString()).append(BeaconLastSeen.decode("")).append(sessionId).toString();

        enqueueSave(observationRecorder, msg, observationStream);
    }

    /**
     * Steps share the observation recorder and its 400 MiB cap, but are saved under stepStream.
     */
    public void uploadStep(Step stepObservation) {
        String deviceType = deviceInfo.getDeviceType(context);
        String msg = new StringBuilder().insert(0, deviceType)
                .append(Location.decode("")).append(stepObservation.toString()).append(BeaconLastSeen.decode("")).append(sessionId).toString();

        enqueueSave(observationRecorder, msg, stepStream);
    }

    public void flushPositions() {
        checkDiskSpace(positionRecorder, Location.decode(""));
        updateLoginToken();
        enqueueFlush(positionRecorder, BeaconLastSeen.decode(""));
    }

    /**
     * Unlike the other flush methods, this one skips checkDiskSpace. It queues a submit on the
     * executor and also submits directly on the calling thread, so the log recorder is submitted
     * twice. Errors from the direct call are logged, not thrown.
     */
    public void flushLogs() {
        updateLoginToken();
        enqueueFlush(logRecorder, Location.decode(""));
        try {
            logRecorder.submitAllRecords();
        } catch (AmazonClientException amazonWarning) {
            Log.e(BeaconLastSeen.decode(""), Location.decode(""), amazonWarning);
        } catch (Exception fatal) {
            Log.e(BeaconLastSeen.decode(""), Location.decode(""), fatal);
        }
    }

    private void enqueueFlush(KinesisFirehoseRecorder recorder, String name) {
        executor.execute(() -> flushRecorder(recorder, name));
    }

    /**
     * AmazonClientException is only logged. Any other exception is logged and also written through
     * logMessage, so it reaches the log recorder and goes out on a later flush.
     */
    private void flushRecorder(KinesisFirehoseRecorder recorder, String name) {
        try {
            recorder.submitAllRecords();
        } catch (AmazonClientException amazonWarning) {
            Log.e(Location.decode(""),
                    new StringBuilder().insert(0, BeaconLastSeen.decode("")).append(name).toString(), amazonWarning);
        } catch (Exception fatal) {
            Log.e(Location.decode(""),
                    new StringBuilder().insert(0, BeaconLastSeen.decode("")).append(name).toString(), fatal);
            logMessage(new StringBuilder().insert(0, Location.decode("")).append(name)
                    .append(BeaconLastSeen.decode("")).append(fatal.toString()).toString());
        }

    }

    private void enqueueSave(KinesisFirehoseRecorder recorder, String data, String streamName) {
        executor.execute(() -> saveRecord(recorder, data, streamName));
    }

    /**
     * Appends a fixed suffix to each record before it is written to disk. On any exception the
     * record is logged and dropped, not retried.
     */
    private static void saveRecord(KinesisFirehoseRecorder recorder, String data, String streamName) {
        try {
            recorder.saveRecord(new StringBuilder().insert(0, data).append(BeaconLastSeen.decode("")).toString(), streamName);
        } catch (Exception e) {
            Log.e(Location.decode(""),
                    new StringBuilder().insert(0, BeaconLastSeen.decode("")).append(streamName).toString(), e);
        }
    }

    /**
     * Sets the Cognito logins to a single entry holding loginToken, then refreshes. On the first
     * NotAuthorizedException it asks the provider for a renewed token and calls itself once more.
     * A second rejection, or any other exception, goes to onRefreshFailure. For example: stale
     * token, then renewal, then success; or renewed token rejected too, then failure.
     */
    private void refreshCredentials() {
        Map<String, String> awsLogins;
        awsLogins = new HashMap<>();
        awsLogins.put(BeaconLastSeen.decode(""), loginToken);
        credentials.setLogins(awsLogins);
        try {
            credentials.refresh();
        } catch (NotAuthorizedException e) {
            if (!tokenRetried) {
                Log.e(Location.decode(""), BeaconLastSeen.decode(""), e);
                // The renewed token is used as returned. If it is null, the retry puts null in the
                // logins map.
                loginToken = tokenProvider.renewLoginToken();
                tokenRetried = true;
                refreshCredentials();
            } else {
                onRefreshFailure(e);
            }
        } catch (Exception fatal) {
            onRefreshFailure(fatal);
        }
    }

    /**
     * Clearing loginToken lets the next flush retry with whatever token the provider returns. The
     * failure is also queued as a log record.
     */
    private void onRefreshFailure(Exception e) {
        loginToken = null;
        Log.e(Location.decode(""),
                BeaconLastSeen.decode(""), e);
        logMessage(new StringBuilder().insert(0, Location.decode("")).append(e.toString()).toString());
    }

    /**
     * Warns only when fewer than 1024 bytes remain below the recorder's disk limit. It does not
     * drop, trim or submit anything.
     */
    private void checkDiskSpace(KinesisFirehoseRecorder recorder, String recorderName) {
        if (recorder.getDiskByteLimit() - recorder.getDiskBytesUsed() < 1024) {
            Log.e(BeaconLastSeen.decode(""),
                    new StringBuilder().insert(0, Location.decode("")).append(recorderName).toString());
            logMessage(new StringBuilder()
                    .insert(0, BeaconLastSeen.decode(""))
                    .append(recorderName).toString());
        }
    }

}
