/*
 * Mutable holder of the start-up settings. Its setters store values as given, with no checks. Core
 * treats null modules as an empty map, and a null notification text means no foreground service
 * and no notification.
 */
package net.pelvevik.android.core;

import java.util.Map;

import net.pelvevik.android.core.modules.Module;

/**
 * What PelveVik.start is given: credentials, the status callback, the notification of the
 * foreground service and the modules keyed by name.
 */
public final class Configuration {

    /**
     * Also forms the local database file name, "pelvevik_" + appKey + ".db", so each app key gets
     * its own cache.
     */
    private String appKey;
    private String token;
    private String secret;
    private StatusCallback statusCallback;
    /**
     * Used as the notification channel name and the notification title.
     */
    private String serviceNotificationText;
    private int serviceNotificationIcon;
    /**
     * Keyed by name; Core.hasModule looks modules up by these keys.
     */
    private Map<String, Module> modules;

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getSecret() {
        return secret;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public StatusCallback getStatusCallback() {
        return statusCallback;
    }

    public void setStatusCallback(StatusCallback statusCallback) {
        this.statusCallback = statusCallback;
    }

    public String getServiceNotificationText() {
        return serviceNotificationText;
    }

    public void setServiceNotificationText(String serviceNotificationText) {
        this.serviceNotificationText = serviceNotificationText;
    }

    public int getServiceNotificationIcon() {
        return serviceNotificationIcon;
    }

    public void setServiceNotificationIcon(int serviceNotificationIcon) {
        this.serviceNotificationIcon = serviceNotificationIcon;
    }

    public Map<String, Module> getModules() {
        return modules;
    }

    public void setModules(Map<String, Module> modules) {
        this.modules = modules;
    }
}
