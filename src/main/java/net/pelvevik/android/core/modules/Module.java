package net.pelvevik.android.core.modules;

import android.content.Context;

import net.pelvevik.android.core.Core;
import net.pelvevik.android.core.TimeHandler;

/**
 * A positioning engine that Core starts, stops and feeds with configuration.
 */
public interface Module {

    /**
     * @return null when started, else the error
     */
    String start(Context context, TimeHandler timeHandler, Core core);

    void stop();

    void startNavigation();

    void stopNavigation();

    void heartbeat();

    String getName();

    void flushData();

    MonitoringInfo getMonitoringInfo();

    void transferConfig(Transferable config, boolean liveUpdate);
}
