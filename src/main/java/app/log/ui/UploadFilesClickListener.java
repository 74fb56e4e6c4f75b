/*
 * Starts uploading the files the user has selected. If none are selected it shows a short toast
 * asking the user to choose files first, then returns. Otherwise it resets uploadedText to a
 * header line, hands the list to the activity's uploadFiles and disables the upload button;
 * PendingUploadDecrement re-enables it later.
 */
package app.log.ui;

import android.view.View;
import android.widget.Toast;

import app.text.TextHelper;

import com.aliyun.iot.aep.sdk.log.ui.ALogActivity;

public class UploadFilesClickListener implements View.OnClickListener {

    public final ALogActivity activity;

    public UploadFilesClickListener(ALogActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        if (activity.selectedFiles == null || activity.selectedFiles.size() == 0) {
            Toast.makeText(activity.getApplicationContext(),
                    "请先选择要上传的文件", Toast.LENGTH_SHORT).show();
            return;
        }
        // A fresh builder drops lines from any earlier batch, so FileUploadCallback appends only
        // this batch's URLs after the header.
        activity.uploadedText = new StringBuilder();
        activity.uploadedText.append(TextHelper.newBuilder("已上传文件：").append(System.lineSeparator()).toString());
        activity.uploadFiles(activity.selectedFiles);
        activity.uploadButton.setEnabled(false);
    }
}
