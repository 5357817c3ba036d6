/*
 * Keeps a small set of string and long values in memory and persists them in a private
 * SharedPreferences file. Getters return the cached field when it is non-null and otherwise read
 * storage. Setters update the field and write through with apply(), so the cache reflects a change
 * at once while the disk write happens in the background. Clear methods null the field and remove
 * the stored entry, so the next read goes back to storage. The state value is kept in
 * StateSnapshot's string form and parsed again on every read.
 */
package net.pelvevik.android.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import net.pelvevik.android.core.events.EventManager;

final class PreferenceStore {

    private String token;
    private String name;
    private String region;
    private String state;
    /**
     * This and the following Long fields use null both for not loaded yet and for absent in
     * storage, so an absent value is looked up again on each getter call.
     */
    private Long lastUpdate;
    private Long counter;
    private Long firstSeen;
    private Long sessionStart;

    public Long getSessionStart(Context c) {
        if (sessionStart == null) {
            sessionStart = loadLong(c, EventManager.decode(""));
        }
        return sessionStart;
    }

    public String getAppendedValues(Context c) {
        // Unlike the other getters this one has no cache field and reads storage on every call, so
        // it always sees what appendValue last saved.
        return loadString(c, EventManager.decode(""));
    }

    public String getName(Context c) {
        if (name == null) {
            name = loadString(c, EventManager.decode(""));
        }
        return name;
    }

    public Long getCounter(Context c) {
        if (counter == null) {
            counter = loadLong(c, EventManager.decode(""));
        }
        return counter;
    }

    public void setToken(Context c, String token) {
        this.token = token;
        saveString(c, EventManager.decode(""), token);
    }

    public String getToken(Context c) {
        if (token == null) {
            token = loadString(c, EventManager.decode(""));
        }
        return token;
    }

    /**
     * After setCounter(c, 0) the field holds 0 and getCounter returns 0, but once a fresh instance
     * reads it back, loadLong maps the stored 0 to null.
     */
    public void setCounter(Context c, long counter) {
        this.counter = counter;
        saveLong(c, EventManager.decode(""), counter);
    }

    public void setRegion(Context c, String region) {
        this.region = region;
        saveString(c, EventManager.decode(""), region);
    }

    public String getRegion(Context c) {
        if (region == null) {
            region = loadString(c, EventManager.decode(""));
        }
        return region;
    }

    public void clearName(Context c) {
        name = null;
        removePref(c, EventManager.decode(""));
    }

    public void clearToken(Context c) {
        token = null;
        removePref(c, EventManager.decode(""));
    }

    public void setLastUpdate(Context c, long update) {
        this.lastUpdate = update;
        saveLong(c, EventManager.decode(""), update);
    }

    public void setName(Context c, String name) {
        this.name = name;
        saveString(c, EventManager.decode(""), name);
    }

    public Long getLastUpdate(Context c) {
        if (lastUpdate == null) {
            lastUpdate = loadLong(c, EventManager.decode(""));
        }
        return lastUpdate;
    }

    private void removePref(Context c, String key) {
        SharedPreferences sharedPreferences = c.getSharedPreferences(EventManager.decode(""), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.remove(key);
        // apply() updates the in-memory preferences at once and writes to disk asynchronously, so
        // a failed disk write is not reported to the caller.
        editor.apply();
    }

    public void clearRegion(Context c) {
        region = null;
        removePref(c, EventManager.decode(""));
    }

    private String loadString(Context c, String key) {
        String result = null;

        SharedPreferences sharedPreferences = c.getSharedPreferences(EventManager.decode(""),
                Context.MODE_PRIVATE);
        // Gives null when the key was never stored, and the string getters pass that null on
        // unchanged.
        result = sharedPreferences.getString(key, null);

        return result;
    }

    // A stored value of 0 is treated as absent.
    private Long loadLong(Context c, String key) {
        Long result = null;

        SharedPreferences sharedPreferences = c.getSharedPreferences(EventManager.decode(""),
                Context.MODE_PRIVATE);
        long l = sharedPreferences.getLong(key, 0);
        // Example: a stored 0 or no entry at all gives null, while a stored 42 gives 42.
        if (l != 0) {
            result = l;
        }

        return result;
    }

    private void saveString(Context c, String key, String value) {
        SharedPreferences sharedPreferences = c.getSharedPreferences(EventManager.decode(""),
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Android treats a null value as a removal, so setting a null string leaves storage the
        // same as the matching clear method.
        editor.putString(key, value);
        editor.apply();
    }

    private void saveLong(Context c, String key, Long value) {
        SharedPreferences sharedPreferences = c.getSharedPreferences(EventManager.decode(""),
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    public void setState(Context c, StateSnapshot stateSnapshot) {
        // The snapshot must be non-null, since toString is called on it directly.
        state = stateSnapshot.toString();
        saveString(c, EventManager.decode(""), state);
    }

    public StateSnapshot getState(Context c) {
        if (state == null) {
            state = loadString(c, EventManager.decode(""));
        }
        // Parsing runs on every call and returns a new object each time; a stored string that does
        // not split into four fields gives null while the raw string stays cached.
        return StateSnapshot.parse(state);
    }

    public Long getFirstSeen(Context c) {
        if (firstSeen == null) {
            firstSeen = loadLong(c, EventManager.decode(""));
        }
        return firstSeen;
    }

    public void setFirstSeen(Context c, long firstSeen) {
        this.firstSeen = firstSeen;
        saveLong(c, EventManager.decode(""), firstSeen);
    }

    public void setSessionStart(Context c, long sessionStart) {
        this.sessionStart = sessionStart;
        saveLong(c, EventManager.decode(""), sessionStart);
    }

    // Appends the entry only if the stored list does not contain it yet.
    public void appendValue(Context c, String error, String message) {
        // A missing list is treated as empty so the first entry can be appended.
        String appendedStrings = getAppendedValues(c);
        if (appendedStrings == null) {
            appendedStrings = "";
        }
        // Each entry is the error, a decoded separator, the message and a second decoded
        // separator, concatenated in that order.
        String newValue = error + EventManager.decode("") + message + EventManager.decode("");
        // This is a plain substring search over the whole list, so an entry already present is not
        // stored twice and nothing is written in that case.
        if (!appendedStrings.contains(newValue)) {
            appendedStrings += newValue;
            saveString(c, EventManager.decode(""), appendedStrings);
        }
    }

    // The device model that the telemetry records start with.
    public String getDeviceType(Context c) {
        // Built from the Build constants on each call and never persisted, with one space between
        // manufacturer and model.
        return Build.MANUFACTURER + " " + Build.MODEL;
    }
}
