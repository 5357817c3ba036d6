/*
 * Holds an immutable count, two flags and a timestamp, and converts them to and from a four-field
 * delimited string that PreferenceStore persists.
 */
package net.pelvevik.android.core;

import net.pelvevik.android.core.events.EventManager;
import net.pelvevik.android.core.modules.BeaconLastSeen;

public final class StateSnapshot {

    private final int count;
    private final boolean active;
    private final boolean enabled;
    private final long timestamp;

    public StateSnapshot(int count, boolean active, boolean enabled, long timestamp) {
        this.count = count;
        this.active = active;
        this.enabled = enabled;
        this.timestamp = timestamp;
    }

    public int getCount() {
        return count;
    }

    public boolean isActive() {
        return active;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public static StateSnapshot parse(String str) {
        if (str == null) return null;
        // String.split takes a regular expression, so the delimiter is matched as a pattern; any
        // input that does not yield exactly four fields returns null rather than throwing.
        String[] split = str.split(BeaconLastSeen.decode(""));
        if (split.length == 4) {
            // Fields are read in the order toString writes them; a non-numeric count or timestamp
            // throws NumberFormatException, while parseBoolean yields false for anything other
            // than true in any letter case.
            return new StateSnapshot(Integer.parseInt(split[0]),
                    Boolean.parseBoolean(split[1]),
                    Boolean.parseBoolean(split[2]),
                    Long.parseLong(split[3]));
        } else {
            return null;
        }
    }

    @Override
    public String toString() {
        return count + EventManager.decode("") +
                active + BeaconLastSeen.decode("") +
                enabled + EventManager.decode("") +
                timestamp;
    }
}
