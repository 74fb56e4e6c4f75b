package com.dorvobex.yingjizhushou.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.aliyun.iot.aep.sdk.log.ui.ALogActivity;
import com.aliyun.iot.aep.sdk.log.ui.ALogWebActivity;
import com.dorvobex.yingjizhushou.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The bug-report screen's listeners (app.log.ui): what they check before uploading, and the help page. */
@RunWith(RobolectricTestRunner.class)
public class LogScreenTest {

    @Test
    public void theReportScreenChecksItsInputAndOpensTheHelpPage() throws Exception {
        Intent start = new Intent().putExtra("helpUrl", "file:///android_asset/user_agreement.html");
        ALogActivity screen = Robolectric.buildActivity(ALogActivity.class, start).setup().get();
        JobTestBase.tap(screen.uploadButton);
        assertEquals("请先选择要上传的文件", ShadowToast.getTextOfLatestToast());
        screen.submitButton.setEnabled(true);
        screen.titleInput.setText("黑屏");
        JobTestBase.tap(screen.submitButton);
        assertEquals(screen.getString(R.string.toast_report_bug_item), ShadowToast.getTextOfLatestToast());
        ViewGroup buttons = (ViewGroup) screen.titleInput.getParent();
        JobTestBase.tap(buttons.getChildAt(buttons.getChildCount() - 1));
        Intent help = shadowOf(screen).getNextStartedActivity();
        assertEquals(ALogWebActivity.class.getName(), help.getComponent().getClassName());
        assertEquals("file:///android_asset/user_agreement.html", help.getStringExtra("weburl"));
    }
}
