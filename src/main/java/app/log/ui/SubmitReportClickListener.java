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
        if (activity.g.getText().length() == 0 || activity.h.getText().length() == 0 ||
                activity.j == null) {
            isValid = false;
            Toast.makeText(activity, R.string.toast_report_bug_item, Toast.LENGTH_SHORT).show();
        }

        if (!isValid) {
            return;
        }

        if (activity.l.size() == 0) {
            activity.a(activity.g.getText().toString(),
                    activity.h.getText().toString(), activity.j, "alogurl");
            return;
        }

        JSONArray attachmentArray = new JSONArray();
        for (Iterator iterator = activity.l.iterator(); iterator.hasNext(); ) {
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

        activity.a(activity.g.getText().toString(),
                activity.h.getText().toString(), activity.j, "alogurl", attachments.toString());
    }
}
