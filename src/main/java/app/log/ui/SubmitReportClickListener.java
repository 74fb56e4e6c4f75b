/*
 * Checks the bug report form and hands it to the activity for submission. Title, content and
 * reportUrl must all be present; otherwise a toast is shown and nothing is sent. With no uploaded
 * files it submits title, content, reportUrl and "alogurl". Otherwise it also builds an attachment
 * JSON from uploadedKeys and passes its string as a fifth argument.
 */
package app.log.ui;

import android.view.View;
import android.widget.Toast;

import com.aliyun.iot.aep.sdk.log.R;
import com.aliyun.iot.aep.sdk.log.ui.ALogActivity;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SubmitReportClickListener implements View.OnClickListener {

    public final ALogActivity activity;

    public SubmitReportClickListener(ALogActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        boolean isValid = true;
        if (activity.titleInput.getText().length() == 0 || activity.contentInput.getText().length() == 0 ||
                activity.reportUrl == null) {
            isValid = false;
            Toast.makeText(activity, R.string.toast_report_bug_item, Toast.LENGTH_SHORT).show();
        }

        if (!isValid) {
            return;
        }

        // An empty uploadedKeys list selects the four-argument submitReport call, so no attachment
        // JSON is built.
        if (activity.uploadedKeys.size() == 0) {
            activity.submitReport(activity.titleInput.getText().toString(),
                    activity.contentInput.getText().toString(), activity.reportUrl, "alogurl");
            return;
        }

        JSONArray attachmentArray = new JSONArray();
        // Each uploaded URL becomes its own object, and a JSONException drops only that entry.
        // With URLs a and b the result is
        // {"attachmentFiles":[{"attachmentFile":"a"},{"attachmentFile":"b"}]}.
        for (Iterator iterator = activity.uploadedKeys.iterator(); iterator.hasNext(); ) {
            String str = (String) iterator.next();
            JSONObject obj1 = new JSONObject();
            try {
                obj1.put("attachmentFile", str);
                attachmentArray.put(obj1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        JSONObject attachments = new JSONObject();
        try {
            attachments.put("attachmentFiles", attachmentArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        attachments.toString();

        activity.submitReport(activity.titleInput.getText().toString(),
                activity.contentInput.getText().toString(), activity.reportUrl, "alogurl", attachments.toString());
    }
}
