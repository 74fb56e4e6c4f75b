/*
 * Runs on the activity's handler after the log text upload succeeds. It stores a presigned public
 * URL for the uploaded object as reportUrl, shows the URL's first 50 characters underlined and
 * followed by "......", then enables submit.
 */
package app.log.ui;

import android.text.Html;

import app.text.TextHelper;

public class PreviewUpdater implements Runnable {

    public final UploadCallback owner;

    public PreviewUpdater(UploadCallback callback) {
        owner = callback;
    }

    public void run() {
        owner.activity.reportUrl = owner.activity.ossClient.presignPublicObjectURL(owner.activity.bucket, owner.objectKey);
        // Html.fromHtml turns the surrounding <u> tags into underline styling on the text view.
        owner.activity.reportUrlText.setText(Html.fromHtml(TextHelper.newBuilder("<u>").append(owner.activity.reportUrl.substring(0, 50)).append("......").append("</u>").toString()));
        owner.activity.submitButton.setEnabled(true);
    }
}
