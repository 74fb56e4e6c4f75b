/*
 * Sends permission requests and the rationale check through the host Fragment, so the result
 * arrives in that Fragment's onRequestPermissionsResult; getContext returns the Fragment's
 * Activity, which is null while the Fragment is detached.
 */
package app.permission;

import android.content.Context;

import androidx.fragment.app.Fragment;

public class FragmentPermissionHelper extends HostPermissionHelper<Fragment> {

    public FragmentPermissionHelper(Fragment fragment) {
        super(fragment);
    }

    @Override
    public void requestPermissions(int requestCode, String... permissions) {
        host.requestPermissions(permissions, requestCode);
    }

    @Override
    public Context getContext() {
        return host.getActivity();
    }

    @Override
    public boolean shouldShowRationale(String permission) {
        return host.shouldShowRequestPermissionRationale(permission);
    }
}
