package net.pelvevik.android.ips

import net.pelvevik.android.core.TimeHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BleTest {

    /** A 31-byte iBeacon advertisement (UUID f7826da6-..., major 100, minor 1) with battery 87 % in byte 30. */
    private val iBeacon = byteArrayOf(0x02, 0x01, 0x06, 0x1A, 0xFF.toByte(), 0x4C, 0x00, 0x02, 0x15) +
        "f7826da64fa24e988024bc5b71e0893e".chunked(2).map { it.toInt(16).toByte() } +
        byteArrayOf(0x00, 0x64, 0x00, 0x01, 0xC5.toByte(), 87)

    @Test
    fun scanRecordsAreParsedAndStoredAsFarAsTheHiddenStringsLet() {
        val store = BeaconStore(TimeHandler())
        store.onRawScanRecord(iBeacon, 1234L)
        // the separators in the id and in the record are hidden (""): UUID, major, minor and time run together
        assertEquals("f7826da6-4fa2-4e98-8024-bc5b71e0893e10011234", store.beaconsLastSeen.single().toString())
        assertEquals(1, store.batteryLevels.size)

        // Eddystone-UID: the hex alphabet is a hidden string, so the namespace can't be written out
        val serviceData = ByteArray(18).also { it[2] = 0xED.toByte() }
        assertThrows(ArrayIndexOutOfBoundsException::class.java) { BeaconParser.buildServiceDataId(serviceData) }

        // the scanner's service UUID is hidden: the class can't even be loaded, so no scan runs
        val error = assertThrows(ExceptionInInitializerError::class.java) {
            Class.forName("net.pelvevik.android.ips.BluetoothScanner", true, javaClass.classLoader)
        }
        assertEquals(IllegalArgumentException::class.java, error.cause!!.javaClass)
    }
}
