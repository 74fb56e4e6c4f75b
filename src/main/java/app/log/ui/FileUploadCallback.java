/*
 * Completion callback for one file upload to OSS. On success it gets a presigned public URL for
 * the file, adds it to the activity's uploadedKeys list and appends it as a line to uploadedText.
 * On success and on failure alike it posts a PendingUploadDecrement to the activity's handler, so
 * the pending-upload count drops on the handler's thread.
 */
package app.log.ui;

import app.text.TextHelper;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.aliyun.iot.aep.sdk.log.ui.ALogActivity;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

public class FileUploadCallback implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {

    public final ALogActivity activity;

    public final String fileName;

    public FileUploadCallback(ALogActivity activity, String fileName) {
        this.activity = activity;
        this.fileName = fileName;
    }

    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
        PutObjectRequest req = request;
        PutObjectResult res = result;
        String localUrl = res.getETag();
        String signUrl = res.getRequestId();
        String bucket = activity.bucket;
        // fileName is used as the object key here. The local named objectKey actually holds the
        // presigned URL, and that URL is what goes into uploadedKeys and later into the report's
        // attachment list.
        String objectKey = activity.ossClient.presignPublicObjectURL(bucket, fileName);
        activity.uploadedKeys.add(objectKey);
        activity.uploadedText.append(TextHelper.newBuilder(objectKey).append(System.lineSeparator()).toString());
        activity.handler.post(new PendingUploadDecrement(this));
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
        // Posting the decrement on failure too keeps the pending count balanced. The buttons can
        // then come back once every upload has answered, whether or not it succeeded.
        activity.handler.post(new PendingUploadDecrement(this));
    }
}
