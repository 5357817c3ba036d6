/*
 * Bridges Android's BLE scan callbacks to BluetoothScanner: single and batched results both go to
 * handleScanResult one at a time, with batches in list order.
 */
package net.pelvevik.android.ips;

import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.util.Log;

import java.util.List;

/**
 * Hands each BLE scan result to the scanner.
 */
final class BluetoothScanCallback extends ScanCallback {

    final BluetoothScanner scanner;

    BluetoothScanCallback(BluetoothScanner scanner) {
        this.scanner = scanner;
    }

    @Override
    public void onScanResult(int callbackType, ScanResult result) {
        scanner.handleScanResult(result);
    }

    @Override
    public void onBatchScanResults(List<ScanResult> results) {
        for (ScanResult result : results) scanner.handleScanResult(result);
    }

    @Override
    public void onScanFailed(int errorCode) {
        // Failures are only logged with the platform's error code; the scanner is not told.
        Log.e("BluetoothScanCallback", "scan failed: " + errorCode);
    }
}
