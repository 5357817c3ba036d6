/*
 * A callback run with the type of the event that triggered it.
 */
package net.pelvevik.android.core.events;

public interface EventFunction {

    void run(EventType eventType);
}
