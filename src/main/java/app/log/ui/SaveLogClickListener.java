package app.log.ui;

import android.view.View;

import app.text.TextHelper;

import com.aliyun.iot.aep.sdk.log.ui.ALogActivity;

import d.a.b.a.a.h.e_2;
import d.a.b.a.a.h.f_2;

import java.io.UnsupportedEncodingException;

public class SaveLogClickListener implements View.OnClickListener {

    public final ALogActivity activity;

    public SaveLogClickListener(ALogActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        String logText = ALogActivity.a(activity, "V");
        String fileName = TextHelper.newBuilder("").append(System.currentTimeMillis()).append(".txt").toString();
        String objectKey = TextHelper.appendStrings(new StringBuilder(), activity.p, fileName);
        e_2 meta = new e_2();
        meta.b.put("Content-Type", "text/plain;charset=utf-8");
        meta.b.put("Content-Encoding", "utf-8");

        f_2 put = null;
        try {
            put = new f_2(activity.c, objectKey, logText.getBytes("UTF-8"), meta);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        put.k = new NoOpProgressListener(activity);
        activity.d_4.setEnabled(false);
        activity.b_4.a.a(put, new UploadCallback(activity, objectKey));
    }
}
