/*
 * Records a named battery reading and the time it was taken, for output as text. The name is fixed
 * at construction. Level and timestamp start at zero and are filled in through setters, and there
 * are no getters.
 */
package net.pelvevik.android.core.modules;

import net.pelvevik.android.core.AuthTokenProvider;

public final class BeaconBatteryLevel
{
    // Decodes a string by XOR-ing its characters from the end, alternating between two keys.
    public static String decode(Object obj)
    {
        String str = (String) obj;
        char[] chars = new char[str.length()];
        for (int i = str.length() - 1; i >= 0; --i)
        {
            chars[i] = (char) (str.charAt(i) ^ 45);
            if (--i < 0)
                break;
            chars[i] = (char) (str.charAt(i) ^ 7);
        }

        return new String(chars);
    }

    public static String getKey(Object obj)
    {
        return decode(obj);
    }

    /* private variables */

    private final String name;
    private int level;

    private long timestamp;

    public BeaconBatteryLevel(String name)
    {
        this.name = name;
    }

    public void setLevel(int level)
    {
        this.level = level;
    }

    public void setTimestamp(long timestamp)
    {
        this.timestamp = timestamp;
    }

    @Override
    public String toString()
    {
        // Joins name, level and timestamp with separators taken from the decode helpers of
        // BeaconLastSeen and AuthTokenProvider. This text format changes if either helper changes.
        return name + BeaconLastSeen.decode("") + level + AuthTokenProvider.decode("") + timestamp;
    }
}
