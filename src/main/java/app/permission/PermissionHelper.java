/*
 * Defines the three calls each permission host must supply: a request with its code, a Context,
 * and the rationale check. forActivity chooses the legacy helper below Android M whatever the
 * Activity type, otherwise the AppCompatActivity helper when the Activity is one, and the plain
 * Activity helper for the rest.
 */
package app.permission;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Wraps the host (an Activity or a Fragment) through which runtime permissions are requested.
 */
public abstract class PermissionHelper<T> {

    public T host;

    public PermissionHelper(T host) {
        this.host = host;
    }

    public abstract void requestPermissions(int requestCode, String... permissions);

    public abstract Context getContext();

    public abstract boolean shouldShowRationale(String permission);

    public static PermissionHelper<? extends Activity> forActivity(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return new LegacyPermissionHelper<>(activity);
        } else if (activity instanceof AppCompatActivity) {
            return new AppCompatActivityPermissionHelper((AppCompatActivity) activity);
        } else {
            return new ActivityPermissionHelper(activity);
        }
    }
}
