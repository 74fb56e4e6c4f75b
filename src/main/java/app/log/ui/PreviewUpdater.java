package app.log.ui;

import android.text.Html;

import app.text.TextHelper;

public class PreviewUpdater implements Runnable {

    public final UploadCallback owner;

    public PreviewUpdater(UploadCallback callback) {
        owner = callback;
    }

    public void run() {
        owner.activity.j = owner.activity.b_4.a(owner.activity.c, owner.objectKey);
        owner.activity.f.setText(Html.fromHtml(TextHelper.newBuilder("<u>").append(owner.activity.j.substring(0, 50)).append("......").append("</u>").toString()));
        owner.activity.d_4.setEnabled(true);
    }
}
