/*
 * Listens to the accelerometer and rotation vector sensors once start registers it; stop
 * unregisters both, and onMotion does one after the other. Rotation events update the latest
 * heading. Each detected step carries that heading, its observation time and a sequence number.
 * Every handled sensor event is also fired to the event manager.
 */
package net.pelvevik.android.ips;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.SystemClock;

import net.pelvevik.android.core.TimeHandler;
import net.pelvevik.android.core.events.EventManager;
import net.pelvevik.android.core.events.EventType;
import net.pelvevik.android.core.modules.Step;

/**
 * Detects steps from the accelerometer (a rise of the acceleration's magnitude through a threshold,
 * at most one per 300 ms) and takes the heading from the rotation vector. Each step goes to the
 * observation sender; each sensor event is fired as an event.
 */
final class StepDetector implements SensorEventListener {

    private static final double STEP_THRESHOLD = 11.5;
    private static final long MIN_STEP_INTERVAL_MS = 300;

    private final SensorManager sensorManager;
    private final TimeHandler timeHandler;
    private final EventManager eventManager;
    private final ObservationSender observationSender;

    private boolean above = false;
    private long lastStepTime = 0;
    private Double heading = null;
    private int sequenceNumber = 0;

    StepDetector(SensorManager sensorManager, TimeHandler timeHandler, EventManager eventManager,
                 ObservationSender observationSender) {
        this.sensorManager = sensorManager;
        this.timeHandler = timeHandler;
        this.eventManager = eventManager;
        this.observationSender = observationSender;
    }

    void start() {
        // A device lacking either sensor runs without it; with no rotation vector, every step has
        // a null heading.
        Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        Sensor rotation = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
        if (accelerometer != null) sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME);
        if (rotation != null) sensorManager.registerListener(this, rotation, SensorManager.SENSOR_DELAY_GAME);
    }

    void stop() {
        // One call removes both registrations, since both use this listener.
        sensorManager.unregisterListener(this);
    }

    /** A sensor has been quiet for over a second: register the listeners again. */
    void onMotion() {
        stop();
        start();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ROTATION_VECTOR) {
            // The 3x3 matrix form is used, and orientation[0] is the azimuth in radians, from -π
            // to π.
            float[] rotationMatrix = new float[9];
            float[] orientation = new float[3];
            SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values);
            SensorManager.getOrientation(rotationMatrix, orientation);
            // Maps the azimuth into 0 to 360 degrees: -90 becomes (-90+360)%360 = 270, and 45
            // stays 45.
            heading = (Math.toDegrees(orientation[0]) + 360.0) % 360.0;
            eventManager.eventTrigger(EventType.ROTATION_VECTOR);
        } else if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            // This is total acceleration including gravity, so a phone at rest reads about 9.8,
            // below the 11.5 threshold.
            double magnitude = Math.sqrt(event.values[0] * event.values[0] + event.values[1] * event.values[1]
                    + event.values[2] * event.values[2]);
            // Step spacing uses the boot clock, while the step's own time comes from the sensor
            // timestamp.
            long now = SystemClock.elapsedRealtime();
            // Counts only the rising edge. Samples of 10, 12, 12.5, 10, 12 give a step at the
            // first 12, and another at the last 12 only if it comes more than 300 ms later.
            // lastStepTime starting at 0 lets the first rise through.
            if (!above && magnitude > STEP_THRESHOLD && now - lastStepTime > MIN_STEP_INTERVAL_MS) {
                lastStepTime = now;
                observationSender.sendStep(new Step(timeHandler.getObservationTime(event.timestamp),
                        timeHandler.getCurrentTime(), heading, sequenceNumber));
                // Wraps to 0 instead of overflowing to a negative number.
                sequenceNumber = sequenceNumber == Integer.MAX_VALUE ? 0 : sequenceNumber + 1;
            }
            // Updated on every sample, even a rejected one, so a rise refused by the interval must
            // drop below the threshold and rise again to count.
            above = magnitude > STEP_THRESHOLD;
            eventManager.eventTrigger(EventType.ACCELEROMETER);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
