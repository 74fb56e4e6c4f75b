/*
 * Runs on the activity's handler after each file upload finishes. It lowers the activity's
 * pending-upload count, and when the count hits zero and a report URL exists it re-enables the
 * upload and submit buttons.
 */
package app.log.ui;

import com.aliyun.iot.aep.sdk.log.ui.ALogActivity;

public class PendingUploadDecrement implements Runnable {

    public final FileUploadCallback callback;

    public PendingUploadDecrement(FileUploadCallback fileUploadCallback) {
        callback = fileUploadCallback;
    }

    public void run() {
        ALogActivity activity = callback.activity;
        --activity.pendingUploads;
        // Both conditions must hold. If reportUrl is still null, the buttons stay disabled even
        // after the last upload ends.
        if (activity.pendingUploads == 0 && callback.activity.reportUrl != null) {
            callback.activity.uploadButton.setEnabled(true);
            callback.activity.submitButton.setEnabled(true);
        }
    }
}
