/*
 * Completion callback for the log text upload started by SaveLogClickListener. On success it posts
 * PreviewUpdater to the activity's handler, which presigns the URL for objectKey, shows it and
 * enables submit there. On failure it prints any client exception and keeps submit disabled.
 */
package app.log.ui;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.aliyun.iot.aep.sdk.log.ui.ALogActivity;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

public class UploadCallback implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {

    /**
     * Key of the uploaded log object, kept so PreviewUpdater can presign its public URL.
     */
    public final String objectKey;

    public final ALogActivity activity;

    public UploadCallback(ALogActivity activity, String objectKey) {
        this.activity = activity;
        this.objectKey = objectKey;
    }

    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
        PutObjectRequest req = request;
        PutObjectResult res = result;
        String localUrl = res.getETag();
        String signUrl = res.getRequestId();
        activity.handler.post(new PreviewUpdater(this));
    }

    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
        PutObjectRequest req = request;
        if (clientException != null) {
            clientException.printStackTrace();
        }
        if (serviceException != null) {
            serviceException.getErrorCode();
            serviceException.getRequestId();
            serviceException.getHostId();
            serviceException.getRawMessage();
        }
        // Unlike the success path, the button is changed directly rather than through the handler.
        // reportUrl is left as it was before this upload.
        activity.submitButton.setEnabled(false);
    }
}
