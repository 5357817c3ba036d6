package net.pelvevik.android.core;

/**
 * Tells the host how the start went and of errors while running.
 */
public interface StatusCallback {

    void onStartUpSuccess();

    void onStartUpFailure(String reason);

    void onRuntimeError(String error);
}
