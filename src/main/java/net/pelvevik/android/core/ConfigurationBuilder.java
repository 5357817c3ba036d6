/*
 * Collects the app key, secret, token, status callback, service notification details and modules
 * through chained setters, then copies them into a new Configuration in build. Setters may be
 * called in any order and more than once, and the last value wins. Values never set reach the
 * Configuration as null or zero.
 */
package net.pelvevik.android.core;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import net.pelvevik.android.core.modules.Module;

public final class ConfigurationBuilder {

    /**
     * Keyed by each module's name, so adding a second module with the same name replaces the
     * first.
     */
    private final Map<String, Module> modules;

    private String appKey;
    private String secret;
    private String token;
    private StatusCallback statusCallback;
    private String serviceNotificationText;
    private int serviceNotificationIcon;

    public ConfigurationBuilder() {
        this.modules = new HashMap<>();
    }

    @NonNull
    public ConfigurationBuilder addModule(@NonNull Module module) {
        modules.put(module.getName(), module);
        return this;
    }

    @NonNull
    public Configuration build() {
        Configuration config = new Configuration();
        config.setAppKey(appKey);
        config.setToken(token);
        config.setSecret(secret);
        config.setStatusCallback(statusCallback);
        // Text and icon are applied as a pair and only when text was given; without text the icon
        // is skipped too.
        if (serviceNotificationText != null) {
            config.setServiceNotificationText(serviceNotificationText);
            config.setServiceNotificationIcon(serviceNotificationIcon);
        }
        config.setModules(this.modules);
        return config;
    }

    @NonNull
    public ConfigurationBuilder withAppKey(@Nullable String appKey) {
        this.appKey = appKey;
        return this;
    }

    @NonNull
    public ConfigurationBuilder withSecret(@Nullable String secret) {
        this.secret = secret;
        return this;
    }

    @NonNull
    public ConfigurationBuilder withServiceNotificationInfo(@NonNull String text, @DrawableRes int icon) {
        this.serviceNotificationText = text;
        this.serviceNotificationIcon = icon;
        return this;
    }

    @NonNull
    public ConfigurationBuilder withStatusCallback(@NonNull StatusCallback callback) {
        this.statusCallback = callback;
        return this;
    }

    @NonNull
    public ConfigurationBuilder withToken(@Nullable String token) {
        this.token = token;
        return this;
    }
}
