/*
 * Click handler that asks the log activity given at construction to clear its log, and does
 * nothing else.
 */
package app.log.ui;

import android.view.View;

import com.aliyun.iot.aep.sdk.log.ui.ALogActivity;

public class ClearLogClickListener implements View.OnClickListener {

    public final ALogActivity activity;

    public ClearLogClickListener(ALogActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.clearLog();
    }
}
