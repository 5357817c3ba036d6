/*
 * Reacts to Bluetooth adapter broadcasts on behalf of a BluetoothScanner. When the action matches,
 * it reads the adapter state extra. On STATE_OFF with the scanner enabled, it clears the flag and
 * calls enable on the adapter. On STATE_ON with the scanner running, it stops the scan and starts
 * it again, so scanning resumes on the re-enabled adapter.
 */
package net.pelvevik.android.ips;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;

final class BluetoothStateReceiver extends BroadcastReceiver
{
    final BluetoothScanner scanner;

    BluetoothStateReceiver(@NonNull final BluetoothScanner scanner)
    {
        super();
        this.scanner = scanner;
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        final String action = intent.getAction();

        if (action.equals(ObservationSender.decode((Object) "")))
        {
            // A missing extra defaults to BluetoothAdapter.ERROR, which matches neither case and
            // is ignored.
            final int state = intent.getIntExtra(IpsBuildConfig.decode(""), BluetoothAdapter.ERROR);
            switch (state)
            {
                case BluetoothAdapter.STATE_OFF:
                    if (scanner.enabled)
                    {
                        // The flag is cleared before enable, so a later STATE_OFF is acted on only
                        // if something sets enabled again; failures from enable are logged, not
                        // rethrown.
                        scanner.enabled = false;

                        try
                        {
                            scanner.bluetoothAdapter.enable();
                        }
                        catch (Exception ex)
                        {
                            Log.e(ObservationSender.decode((Object) ""), IpsBuildConfig.decode(""), ex);
                        }
                    }
                    break;

                case BluetoothAdapter.STATE_ON:
                    if (scanner.running)
                    {
                        /* Restart the scan */
                        scanner.stop();
                        scanner.startScan();
                    }
                    break;
            }
        }
    }
}
