/*
 * Does for an AppCompatActivity what the plain Activity helper does, through the same
 * ActivityCompat calls and with the Activity as Context, but extends HostPermissionHelper;
 * forActivity chooses it for AppCompatActivity hosts on Android M and later.
 */
package app.permission;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

public class AppCompatActivityPermissionHelper extends HostPermissionHelper<AppCompatActivity> {

    public AppCompatActivityPermissionHelper(AppCompatActivity host) {
        super(host);
    }

    @Override
    public void requestPermissions(int requestCode, String... permissions) {
        ActivityCompat.requestPermissions(host, permissions, requestCode);
    }

    @Override
    public Context getContext() {
        return host;
    }

    @Override
    public boolean shouldShowRationale(String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(host, permission);
    }
}
