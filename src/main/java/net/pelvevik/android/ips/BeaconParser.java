package net.pelvevik.android.ips;

import android.util.Log;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.UUID;

import static net.pelvevik.android.ips.StringDecoder.decode;

/**
 * A class that parses advertising packets from beacons
 */

final class BeaconParser {

    private BeaconParser() {}

    private static final char[] hexChars = decode("").toCharArray();

    /**
     * Build a service data beacon id
     *
     * @param serviceDataBytes The service data bytes attached to a BT LE packet
     * @return The parsed beacon ID
     */

    public static String buildServiceDataId(byte[] serviceDataBytes) {
        if (serviceDataBytes == null || serviceDataBytes.length < 12 + 6) return null;
        byte[] nid = Arrays.copyOfRange(serviceDataBytes, 2, 2 + 10);
        byte[] bid = Arrays.copyOfRange(serviceDataBytes, 12, 12 + 6);
        byte[] tid = concat(new byte[]{0x00, 0x00}, Arrays.copyOf(bid, bid.length)); // Move to Long
        return bytesToHex(nid) + ObservationSender.decode((Object) "") + ByteBuffer.wrap(tid).getLong();
    }

    /**
     * Parse the beacon ID from a set of advertising bytes
     *
     * @param scanRecord The advertising bytes
     * @return The beacon ID as a string
     */

    public static String parseIBeaconId(byte[] scanRecord) {

        String ret = null;
        int startByte = 0;
        boolean patternFound = false;

        try {
            while (patternFound == false) {
                if ((startByte + 6) >= scanRecord.length) break;
                // Check to see that it follows the format 0x<length>FF4C0002 15
                if (((scanRecord[startByte + 1]) == (byte) 0xff) && // Beacon code follows
                        (scanRecord[startByte + 2] == (byte) 0x4C) &&
                        (scanRecord[startByte + 3] == (byte) 0x00) &&
                        (scanRecord[startByte + 4] == (byte) 0x02) &&
                        (scanRecord[startByte + 5] == (byte) 0x15)) {
                    patternFound = true;
                    startByte += 6; // Set the start to the beginning of the UUID
                    break;
                } else {
                    startByte = startByte + (scanRecord[startByte] & 0xff) + 1;
                }
            }

            if (patternFound) {
                int major = (scanRecord[startByte + 16] & 0xff) * 0x100
                        + (scanRecord[startByte + 16 + 1] & 0xff);

                int minor = (scanRecord[startByte + 16 + 2] & 0xff) * 0x100
                        + (scanRecord[startByte + 16 + 3] & 0xff);

                byte[] uuid = Arrays.copyOfRange(scanRecord, startByte, startByte + 16);

                ByteBuffer bb = ByteBuffer.wrap(uuid);

                long high = bb.getLong();
                long low = bb.getLong();

                UUID idUuid = new UUID(high, low);
                ret = idUuid.toString() + ObservationSender.decode((Object) "") + major + decode("") + minor;
            }
        }
         catch (ArrayIndexOutOfBoundsException e) {
           Log.e(ObservationSender.decode((Object) ""), decode(""));
        }

        return ret;

    }

    /**
     * Parses the battery info
     *
     * @param scanRecord The BT advertising data
     * @return The battery level or -1
     */

    public static int parseBatteryLevel(byte[] scanRecord) {

        int batteryLevel = -1;

        // Check to see if the scanrecord is a valid size
        if (scanRecord.length == 31 || scanRecord.length == 62) {
            batteryLevel = scanRecord[30] & 0xff;
        }

        // If battery level is out of scope
        if (batteryLevel <= 0 || batteryLevel > 100) {
            batteryLevel = -1;
        }

        return batteryLevel;
    }

    /**
     * A helper method to convert Hex strings to Java byte arrays
     *
     * @param s The hex string
     * @return The byte array
     */

    public static byte[] hexToBytes(String s) {
        int len = s.length();
        byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            data[i / 2] = (byte) ((Character.digit(s.charAt(i), 16) << 4)
                    + Character.digit(s.charAt(i + 1), 16));
        }
        return data;
    }

    /**
     * Helper method to convert a UUID to bytes
     *
     * @param uuid The UUID object
     * @return The byte array
     */

    public static byte[] uuidToBytes(UUID uuid) {
        ByteBuffer bb = ByteBuffer.wrap(new byte[16]);
        bb.putLong(uuid.getMostSignificantBits());
        bb.putLong(uuid.getLeastSignificantBits());
        return bb.array();
    }

    /**
     * Helper method to convert a buffer to a hex string
     *
     * @param bytes The byte array
     * @return The hex string
     */

    private static String bytesToHex(byte[] bytes) {
        char[] hexChars = new char[bytes.length * 2];
        for (int j = 0; j < bytes.length; j++) {
            int v = bytes[j] & 0xFF;
            hexChars[j * 2] = BeaconParser.hexChars[v >>> 4];
            hexChars[j * 2 + 1] = BeaconParser.hexChars[v & 0x0F];
        }
        return new String(hexChars);
    }

    /**
     * A method to concatenate two byte arrays
     *
     * @param first The first byte array
     * @param second The second byte array
     * @return The appended byte array
     */

    private static byte[] concat(byte[] first, byte[] second) {
        byte[] result = Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, result, first.length, second.length);
        return result;
    }
}
