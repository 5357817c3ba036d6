/*
 * Holds one beacon's record: its rfid, the surface it belongs to, an app key, a type, and an
 * encrypted string together with the value's length before encryption. Every field is mutable
 * through a setter, while equals and hashCode read every field. A beacon stored in a hash-based
 * collection therefore stays filed under its old hash if it is changed in place. getKey only
 * forwards to decode.
 */
package net.pelvevik.android.core.modules;

import java.util.Objects;

public final class Beacon
{
    // Decodes a string by XOR-ing its characters from the end, alternating between two keys.
    public static String decode(Object obj)
    {
        // Walks backward from the last character with its own key pair, using the first key on
        // even steps from the end and the second on the others. An odd-length input therefore ends
        // on the first key at index 0. A non-String argument fails the cast with
        // ClassCastException.
        String str = (String) obj;
        char[] chars = new char[str.length()];
        for (int i = str.length() - 1; i >= 0; --i)
        {
            chars[i] = (char) (str.charAt(i) ^ 117);
            if (--i < 0)
                break;
            chars[i] = (char) (str.charAt(i) ^ 80);
        }

        return new String(chars);
    }

    public static String getKey(Object obj)
    {
        return decode(obj);
    }

    /* private variables */

    private String appKey;
    private String encryptedString;

    private BeaconType beaconType;

    private String rfid;
    private String surfaceId;

    private int preEncryptedValueLength;

    public Beacon(String rfid, String surfaceId, String encryptedString, int preEncryptedValueLength, String appKey, BeaconType beaconType)
    {
        this.rfid = rfid;
        this.surfaceId = surfaceId;
        this.encryptedString = encryptedString;
        this.preEncryptedValueLength = preEncryptedValueLength;
        this.appKey = appKey;
        this.beaconType = beaconType;
    }


    public String getAppKey()
    {
        return appKey;
    }

    public BeaconType getBeaconType()
    {
        return beaconType;
    }

    public String getEncryptedString()
    {
        return encryptedString;
    }

    public int getPreEncryptedValueLength()
    {
        return preEncryptedValueLength;
    }

    public String getRfid()
    {
        return rfid;
    }

    public String getSurfaceId()
    {
        return surfaceId;
    }
    @Override
    public int hashCode()
    {
        // Hashes the same six fields that equals compares, so equal beacons get equal hash codes.
        // Objects.hash tolerates null fields.
        return Objects.hash(rfid, surfaceId, encryptedString, preEncryptedValueLength, appKey, beaconType);
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (obj == null || getClass() != obj.getClass())
        {
            return false;
        }
        Beacon beacon = (Beacon) obj;
        // The int and the enum are compared directly and the strings with equals. Each string
        // field of this beacon must therefore be non-null, or the comparison throws
        // NullPointerException.
        return preEncryptedValueLength == beacon.preEncryptedValueLength &&
                rfid.equals(beacon.rfid) &&
                surfaceId.equals(beacon.surfaceId) &&
                encryptedString.equals(beacon.encryptedString) &&
                appKey.equals(beacon.appKey) &&
                beaconType == beacon.beaconType;
    }

    public void setAppKey(String appKey)
    {
        this.appKey = appKey;
    }

    public void setBeaconType(BeaconType beaconType)
    {
        this.beaconType = beaconType;
    }

    public void setEncryptedString(String encryptedString)
    {
        this.encryptedString = encryptedString;
    }

    public void setPreEncryptedValueLength(int preEncryptedValueLength)
    {
        this.preEncryptedValueLength = preEncryptedValueLength;
    }

    public void setRfid(String rfid)
    {
        this.rfid = rfid;
    }

    public void setSurfaceId(String surfaceId)
    {
        this.surfaceId = surfaceId;
    }
}
