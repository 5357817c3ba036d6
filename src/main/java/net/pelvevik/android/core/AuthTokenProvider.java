package net.pelvevik.android.core;

/**
 * Hands out the login token that the telemetry upload signs in with.
 */
public interface AuthTokenProvider {

    // The encoded literals are not in this copy: the value is handed back as it is given.
    static String decode(Object encoded) {
        return (String) encoded;
    }

    String getLoginToken();

    String renewLoginToken();
}
