/*
 * Holds one permission request in final fields. The permission array is copied in the constructor
 * and copied again by getPerms, so later changes to the caller's array, or to a returned one,
 * leave the stored array as it was.
 */
package app.permission;

/**
 * One runtime-permission request: the host's helper, the permissions, the request code and the
 * texts of a rationale dialog.
 */
public class PermissionRequest {

    public final PermissionHelper helper;
    public final String[] perms;
    public final int requestCode;
    public final String rationale;
    public final String positiveButtonText;
    public final String negativeButtonText;
    public final int theme;

    public PermissionRequest(PermissionHelper helper, String[] perms, int requestCode, String rationale,
                             String positiveButtonText, String negativeButtonText, int theme) {
        this.helper = helper;
        // A null perms fails here with a NullPointerException.
        this.perms = perms.clone();
        this.requestCode = requestCode;
        this.rationale = rationale;
        this.positiveButtonText = positiveButtonText;
        this.negativeButtonText = negativeButtonText;
        this.theme = theme;
    }

    public String[] getPerms() {
        return perms.clone();
    }
}
