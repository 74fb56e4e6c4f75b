/*
 * Per-file progress callback: each report is wrapped in a ProgressUpdate together with this
 * listener's file and posted to the activity's handler, where the percentage is shown.
 */
package app.log.ui;

import com.aliyun.iot.aep.sdk.log.ui.ALogActivity;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

import java.io.File;

public class UploadProgressListener implements OSSProgressCallback<PutObjectRequest> {

    public final File file;

    public final ALogActivity activity;

    public UploadProgressListener(ALogActivity activity, File file) {
        this.activity = activity;
        this.file = file;
    }

    public void onProgress(PutObjectRequest request, long totalNow, long totalSize) {
        PutObjectRequest req = request;
        activity.handler.post(new ProgressUpdate(this, totalNow, totalSize));
    }
}
