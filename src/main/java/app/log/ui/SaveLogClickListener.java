/*
 * On click, uploads the current log text to OSS as a .txt object named after the current
 * millisecond time under the activity's key prefix. The text is sent as UTF-8 bytes with matching
 * content headers. Submit is disabled while the upload runs; UploadCallback leaves it off on
 * failure, and PreviewUpdater turns it back on after success.
 */
package app.log.ui;

import android.view.View;

import app.text.TextHelper;

import com.aliyun.iot.aep.sdk.log.ui.ALogActivity;

import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

import java.io.UnsupportedEncodingException;

public class SaveLogClickListener implements View.OnClickListener {

    public final ALogActivity activity;

    public SaveLogClickListener(ALogActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        String logText = activity.readLog("V");
        // For a click at time 1234 ms the file name is "1234.txt", so uploads in different
        // milliseconds get different names.
        String fileName = TextHelper.newBuilder("").append(System.currentTimeMillis()).append(".txt").toString();
        String objectKey = TextHelper.appendStrings(new StringBuilder(), activity.keyPrefix, fileName);
        ObjectMetadata meta = new ObjectMetadata();
        meta.setHeader("Content-Type", "text/plain;charset=utf-8");
        meta.setHeader("Content-Encoding", "utf-8");

        PutObjectRequest put = null;
        try {
            put = new PutObjectRequest(activity.bucket, objectKey, logText.getBytes("UTF-8"), meta);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        put.setProgressCallback(new NoOpProgressListener(activity));
        activity.submitButton.setEnabled(false);
        // objectKey goes to UploadCallback so PreviewUpdater can presign the URL of exactly this
        // object once the upload completes.
        activity.ossClient.asyncPutObject(put, new UploadCallback(activity, objectKey));
    }
}
