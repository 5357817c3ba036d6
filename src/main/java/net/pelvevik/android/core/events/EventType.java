/*
 * The kinds of event fired; all() gives every constant in declaration order as a fixed-size list.
 */
package net.pelvevik.android.core.events;

import java.util.Arrays;
import java.util.List;

public enum EventType {
    POLL,
    GEO_OBS,
    BT_OBS,
    ACCELEROMETER,
    ROTATION_VECTOR;

    public static List<EventType> all() {
        return Arrays.asList(values());
    }
}
