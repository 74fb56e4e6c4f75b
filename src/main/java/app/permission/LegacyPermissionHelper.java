/*
 * Covers hosts below Android M, where permissions are granted at install: requesting one throws
 * IllegalStateException, the rationale check always answers false, and getContext accepts only an
 * Activity or Fragment host, throwing for anything else.
 */
package app.permission;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

public class LegacyPermissionHelper<T> extends PermissionHelper<T> {

    public LegacyPermissionHelper(T host) {
        super(host);
    }

    @Override
    public void requestPermissions(int requestCode, String... permissions) {
        throw new IllegalStateException("Should never be requesting permissions on API < 23!");
    }

    @Override
    public Context getContext() {
        if (host instanceof Activity) {
            return (Context) host;
        } else if (host instanceof Fragment) {
            return ((Fragment) host).getContext();
        } else {
            throw new IllegalStateException("Unknown host: " + host);
        }
    }

    @Override
    public boolean shouldShowRationale(String permission) {
        return false;
    }
}
