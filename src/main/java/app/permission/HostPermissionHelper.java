/*
 * Only passes the host up to PermissionHelper; the AppCompatActivity and Fragment helpers extend
 * it.
 */
package app.permission;

public abstract class HostPermissionHelper<T> extends PermissionHelper<T> {
    public HostPermissionHelper(T host) {
        super(host);
    }
}
