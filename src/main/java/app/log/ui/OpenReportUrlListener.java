/*
 * Click handler that opens the web page activity on the activity's current reportUrl, passing it
 * under the "weburl" intent extra.
 */
package app.log.ui;

import android.content.Intent;
import android.view.View;

import com.aliyun.iot.aep.sdk.log.ui.ALogActivity;
import com.aliyun.iot.aep.sdk.log.ui.ALogWebActivity;

public class OpenReportUrlListener implements View.OnClickListener {

    public final ALogActivity activity;

    public OpenReportUrlListener(ALogActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        Intent gotoActivityIntent = new Intent(activity, ALogWebActivity.class);
        // reportUrl is read at click time. PreviewUpdater sets it after a successful log upload;
        // until then it may still be null, and the extra then carries null.
        gotoActivityIntent.putExtra("weburl", activity.reportUrl);
        activity.startActivity(gotoActivityIntent);
    }
}
