// Stand-in for the host library's com.expofp.pelvevik.PermissionsRequestActivity (not served):
// asks for the permissions PelveVikProvider waits for, then closes.
package com.expofp.pelvevik;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;

public class PermissionsRequestActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] permissions = Build.VERSION.SDK_INT >= 31
                ? new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT"}
                : new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.BLUETOOTH", "android.permission.BLUETOOTH_ADMIN"};
        requestPermissions(permissions, 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        finish();
    }
}
