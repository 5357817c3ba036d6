/*
 * Holds the settings for an app key: beacon identifier lists, Bluetooth on and off cycle times,
 * flags for which data to send, geolocation switches and frequencies, a starting transmit value,
 * and minimum beacon and observation counts. It implements Transferable. Every setting uses a
 * boxed type, so each one can be null. Unboxing a null getter result throws NullPointerException,
 * so callers must check before using a value as a primitive.
 */
package net.pelvevik.android.core.modules;

import java.util.List;

import net.pelvevik.android.core.Location;

public final class Settings implements Transferable
{
    /* private variables */

    private String appKey;
    /**
     * Both identifier lists are kept by reference, so later changes to the caller's list show up
     * here too.
     */
    private List<String> beaconUUIDs;
    private List<String> beaconNIDs;

    /**
     * These flags are Boolean objects, so an unset flag is null rather than false. Use
     * Boolean.TRUE.equals where a null flag must count as off.
     */
    private Boolean foregroundOnly;
    private Boolean sendRawData;
    private Boolean sendPositionData;
    private Boolean sendBeaconBatteryLevel;
    private Boolean geoEnabled;

    /**
     * Frequencies and minimum counts are stored as given. No range, zero or sign check happens
     * here.
     */
    private Integer geoMediumFrequency;
    private Integer geoHighFrequency;
    private Integer minBeaconCount;
    private Integer minObsCount;

    private Double startingTx;

    /**
     * The on time and off time of the Bluetooth cycle are separate values, and this class fixes
     * neither their unit nor any relation between them.
     */
    private Long bluetoothCycleOnTime;
    private Long bluetoothCycleOffTime;

    /**
     * The argument order differs from the field order. The cycle times come straight after the
     * identifier lists, and foregroundOnly comes after startingTx. Positional calls must follow
     * this signature, or values of the same type land in the wrong field without any compile
     * error.
     */
    public Settings(String appKey, List<String> beaconUUIDs, List<String> beaconNIDs, Long bluetoothCycleOnTime, Long bluetoothCycleOffTime,
                    Boolean sendRawData, Boolean sendPositionData, Boolean sendBeaconBatteryLevel, Double startingTx,
                    Boolean foregroundOnly, Boolean geoEnabled, Integer geoMediumFrequency, Integer geoHighFrequency, Integer minBeaconCount, Integer minObsCount)
    {
        this.appKey = appKey;

        this.beaconUUIDs = beaconUUIDs;
        this.beaconNIDs = beaconNIDs;

        this.bluetoothCycleOnTime = bluetoothCycleOnTime;
        this.bluetoothCycleOffTime = bluetoothCycleOffTime;

        this.sendRawData = sendRawData;
        this.sendPositionData = sendPositionData;
        this.sendBeaconBatteryLevel = sendBeaconBatteryLevel;

        this.startingTx = startingTx;

        this.foregroundOnly = foregroundOnly;

        this.geoEnabled = geoEnabled;
        this.geoMediumFrequency = geoMediumFrequency;
        this.geoHighFrequency = geoHighFrequency;

        this.minBeaconCount = minBeaconCount;
        this.minObsCount = minObsCount;
    }

    public String getAppKey()
    {
        return appKey;
    }

    public List<String> getBeaconNIDs()
    {
        return beaconNIDs;
    }

    public List<String> getBeaconUUIDs()
    {
        return beaconUUIDs;
    }

    public Long getBluetoothCycleOffTime()
    {
        return bluetoothCycleOffTime;
    }

    public Long getBluetoothCycleOnTime()
    {
        return bluetoothCycleOnTime;
    }

    public Boolean getForegroundOnly()
    {
        return foregroundOnly;
    }

    public Boolean getGeoEnabled()
    {
        return geoEnabled;
    }

    public Integer getGeoHighFrequency()
    {
        return geoHighFrequency;
    }

    public Integer getGeoMediumFrequency()
    {
        return geoMediumFrequency;
    }

    public Integer getMinBeaconCount()
    {
        return minBeaconCount;
    }

    public Integer getMinObsCount()
    {
        return minObsCount;
    }

    public Boolean getSendBeaconBatteryLevel()
    {
        return sendBeaconBatteryLevel;
    }

    public Boolean getSendPositionData()
    {
        return sendPositionData;
    }

    public Boolean getSendRawData()
    {
        return sendRawData;
    }

    public Double getStartingTx()
    {
        return startingTx;
    }

    public void setAppKey(String appKey)
    {
        this.appKey = appKey;
    }

    public void setBeaconNIDs(List<String> beaconNIDs)
    {
        this.beaconNIDs = beaconNIDs;
    }

    public void setBeaconUUIDs(List<String> beaconUUIDs)
    {
        this.beaconUUIDs = beaconUUIDs;
    }

    public void setBluetoothCycleOffTime(Long bluetoothCycleOffTime)
    {
        this.bluetoothCycleOffTime = bluetoothCycleOffTime;
    }

    public void setBluetoothCycleOnTime(Long bluetoothCycleOnTime)
    {
        this.bluetoothCycleOnTime = bluetoothCycleOnTime;
    }

    public void setForegroundOnly(Boolean foregroundOnly)
    {
        this.foregroundOnly = foregroundOnly;
    }

    public void setGeoEnabled(Boolean geoEnabled)
    {
        this.geoEnabled = geoEnabled;
    }

    public void setGeoHighFrequency(Integer geoHighFrequency)
    {
        this.geoHighFrequency = geoHighFrequency;
    }

    public void setGeoMediumFrequency(Integer geoMediumFrequency)
    {
        this.geoMediumFrequency = geoMediumFrequency;
    }

    public void setMinBeaconCount(Integer minBeaconCount)
    {
        this.minBeaconCount = minBeaconCount;
    }

    public void setMinObsCount(Integer minObsCount)
    {
        this.minObsCount = minObsCount;
    }

    public void setSendBeaconBatteryLevel(Boolean sendBeaconBatteryLevel)
    {
        this.sendBeaconBatteryLevel = sendBeaconBatteryLevel;
    }

    public void setSendPositionData(Boolean sendPositionData)
    {
        this.sendPositionData = sendPositionData;
    }

    public void setSendRawData(Boolean sendRawData)
    {
        this.sendRawData = sendRawData;
    }

    public void setStartingTx(Double startingTx)
    {
        this.startingTx = startingTx;
    }

    @Override
    public String toString() {
        // Lists the fields with separators that alternate between the BeaconBatteryLevel and
        // Location helpers, beginning and ending with BeaconBatteryLevel. A literal quote follows
        // the app key and a closing brace ends the text. The output stops after geoHighFrequency,
        // so minBeaconCount and minObsCount do not appear in it.
        return BeaconBatteryLevel.decode("") + appKey + '\'' +
                Location.decode("") + beaconUUIDs +
                BeaconBatteryLevel.decode("") + beaconNIDs +
                Location.decode("") + bluetoothCycleOnTime +
                BeaconBatteryLevel.decode("") + bluetoothCycleOffTime +
                Location.decode("") + sendRawData +
                BeaconBatteryLevel.decode("") + sendPositionData +
                Location.decode("") + sendBeaconBatteryLevel +
                BeaconBatteryLevel.decode("") + startingTx +
                Location.decode("") + foregroundOnly +
                BeaconBatteryLevel.decode("") + geoEnabled +
                Location.decode("") + geoMediumFrequency +
                BeaconBatteryLevel.decode("") + geoHighFrequency + '}';
    }
}
