/*
 * Limits position uploads: on each event it queues module.positionSender.sendPositions on the
 * module's executor, but only when a sender is set and more than 60 seconds have passed since the
 * last queued send.
 */
package net.pelvevik.android.geo;

import androidx.annotation.NonNull;

import net.pelvevik.android.core.events.EventFunction;
import net.pelvevik.android.core.events.EventType;

final class PositionSendThrottle implements EventFunction
{
    final GeoModule module;

    /**
     * Starts at 0, so the first event with a sender present sends at once.
     */
    private long lastSendTime;

    PositionSendThrottle(@NonNull final GeoModule module)
    {
        this.module = module;
    }

    @Override
    public void run(EventType eventType)
    {
        if (System.currentTimeMillis() - lastSendTime > 60000 && module.positionSender != null)
        {
            module.executor.execute(() -> sendPositions());

            // The time is recorded when the send is queued, not when it finishes, so a slow send
            // does not delay the next window.
            lastSendTime = System.currentTimeMillis();
        }
    }

    private void sendPositions()
    {
        module.positionSender.sendPositions();
    }
}
