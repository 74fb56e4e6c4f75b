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
        if (activity.q == null || activity.q.size() == 0) {
            Toast.makeText(activity.getApplicationContext(),
                    "请先选择要上传的文件", Toast.LENGTH_SHORT).show();
            return;
        }
        activity.k = new StringBuilder();
        activity.k.append(TextHelper.newBuilder("已上传文件：").append(System.lineSeparator()).toString());
        activity.a(activity.m);
        activity.e.setEnabled(false);
    }
}
