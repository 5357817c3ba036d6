/*
 * Pairs a beacon identifier with the timestamp at which it was last seen. Both values are fixed at
 * construction and are exposed only through toString.
 */
package net.pelvevik.android.core.modules;

public final class BeaconLastSeen
{
    // Decodes a string by XOR-ing its characters from the end, alternating between two keys.
    public static String decode(Object obj)
    {
        String str = (String) obj;
        char[] chars = new char[str.length()];
        for (int i = str.length() - 1; i >= 0; --i)
        {
            chars[i] = (char) (str.charAt(i) ^ 98);
            if (--i < 0)
                break;
            chars[i] = (char) (str.charAt(i) ^ 78);
        }

        return new String(chars);
    }

    public static String getKey(Object obj)
    {
        return decode(obj);
    }

    /* private variables */

    private final String beaconId;
    private final long timestamp;

    public BeaconLastSeen(String beaconId, long timestamp)
    {
        this.beaconId = beaconId;
        this.timestamp = timestamp;
    }

    @Override
    public String toString()
    {
        // The separator between the id and the timestamp comes from Beacon's decode helper, so
        // changing that helper changes this output.
        return beaconId + Beacon.decode("") + timestamp;
    }
}
