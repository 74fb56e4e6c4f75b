/*
 * Progress callback for the log text upload that ignores every progress report. The activity
 * passed to its constructor is not kept.
 */
package app.log.ui;

import com.aliyun.iot.aep.sdk.log.ui.ALogActivity;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

public class NoOpProgressListener implements OSSProgressCallback<PutObjectRequest> {

    public NoOpProgressListener(ALogActivity activity) {
    }

    @Override
    public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
        PutObjectRequest req = request;
    }
}
