package net.pelvevik.android.ips;

import net.pelvevik.android.core.events.EventFunction;
import net.pelvevik.android.core.events.EventType;

/**
 * An event function that sends the positions at most once every 60 seconds
 */

final class PeriodicPositionSender implements EventFunction {

    final IPSModule module;

    private long lastSendTime;

    PeriodicPositionSender(IPSModule module) {
        this.module = module;
    }


    /**
     * Runs on every event and hands the sending to the module's executor once 60 seconds have passed
     */

    @Override
    public void run(EventType task) {

        if ((System.currentTimeMillis() - lastSendTime) > 60000 && module.core != null) {
            // More than 60 sec has passed, send the position
            module.executor.execute(this::sendPositions);
            lastSendTime = System.currentTimeMillis();
        }
    }

    // ################################# Private methods ##################################

    /**
     * Sends the positions through the core; runs on the module's executor
     */

    private void sendPositions() {
        module.core.sendPositions();
    }

}
