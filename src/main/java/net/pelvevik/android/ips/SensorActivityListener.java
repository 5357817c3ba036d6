package net.pelvevik.android.ips;

import net.pelvevik.android.core.events.EventFunction;
import net.pelvevik.android.core.events.EventType;

/**
 * A listener that tracks when the accelerometer and rotation vector last fired and notifies the
 * step detector once either of them has been quiet for more than a second
 */

final class SensorActivityListener implements EventFunction {

    final IPSModule module;

    private long lastAccelerometerTime = 0;
    private long lastRotationTime = 0;

    SensorActivityListener(IPSModule module) {
        this.module = module;
    }

    @Override
    public void run(EventType task) {

        if (task.equals(EventType.ACCELEROMETER)) lastAccelerometerTime = System.currentTimeMillis();
        if (task.equals(EventType.ROTATION_VECTOR)) lastRotationTime = System.currentTimeMillis();

        if (((System.currentTimeMillis() - lastAccelerometerTime) > 1000) || ((System.currentTimeMillis() - lastRotationTime) > 1000)) {
            // It's been more than 1 second since one of the sensors has fired

            if (module.stepDetector != null) module.stepDetector.onMotion();
        }
    }
}
