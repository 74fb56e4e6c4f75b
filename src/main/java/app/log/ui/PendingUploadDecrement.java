package app.log.ui;

import com.aliyun.iot.aep.sdk.log.ui.ALogActivity;

public class PendingUploadDecrement implements Runnable {

    public final FileUploadCallback callback;

    public PendingUploadDecrement(FileUploadCallback fileUploadCallback) {
        callback = fileUploadCallback;
    }

    public void run() {
        ALogActivity activity = callback.activity;
        --activity.r;
        if (activity.r == 0 && callback.activity.j != null) {
            callback.activity.e.setEnabled(true);
            callback.activity.d_4.setEnabled(true);
        }
    }
}
