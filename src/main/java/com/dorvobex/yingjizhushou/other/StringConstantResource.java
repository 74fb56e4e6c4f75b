package com.dorvobex.yingjizhushou.other;

/**
 * Fixed names the app uses: its package, its settings file, pages it opens and the text of an
 * unassigned device QR code.
 */
public class StringConstantResource {

    /** The package name; also the folder name under legacy external storage. */
    public static final String appName = "com.dorvobex.yingjizhushou";

    /** Preferences file of the local settings (disk_space, record_play, soft_decod, …). */
    public static final String sharedPrefsName = "local_settings";

    /** Whole text of the QR code on a device code not yet assigned to any device. */
    public static final String displayLabel = "unassigned";

    /** Pages shipped in the app's assets. */
    public static final String userAgreementUrl = "file:///android_asset/user_agreement.html";

    public static final String policyUrl = "file:///android_asset/privacy_policy.html";
}
