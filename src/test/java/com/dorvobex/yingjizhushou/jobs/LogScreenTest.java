package com.dorvobex.yingjizhushou.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import app.viewmodel.HttpViewModel;

import com.aliyun.iot.aep.sdk.log.ui.ALogActivity;
import com.aliyun.iot.aep.sdk.log.ui.ALogWebActivity;
import com.dorvobex.yingjizhushou.R;

import java.io.File;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The bug-report screen's listeners (app.log.ui): what they check before uploading, the help page,
 * and a report with the saved log and two files, stored by the stand-in backend's OSS bucket.
 */
@Config(qualifiers = "w400dp-h3000dp")
public class LogScreenTest extends JobTestBase {

    @Test
    public void theReportScreenChecksItsInputAndOpensTheHelpPage() throws Exception {
        // The same URL comes back as the help intent's weburl, so the screen passes it through
        // unchanged.
        Intent start = new Intent().putExtra("helpUrl", "file:///android_asset/user_agreement.html");
        ALogActivity screen = Robolectric.buildActivity(ALogActivity.class, start).setup().get();
        // No files were given, so the upload tap is refused with this toast.
        JobTestBase.tap(screen.uploadButton);
        assertEquals("请先选择要上传的文件", ShadowToast.getTextOfLatestToast());
        // The submit button is enabled by hand so the tap reaches its listener; with only a title
        // filled in, the report is still refused.
        screen.submitButton.setEnabled(true);
        screen.titleInput.setText("黑屏");
        JobTestBase.tap(screen.submitButton);
        assertEquals(screen.getString(R.string.toast_report_bug_item), ShadowToast.getTextOfLatestToast());
        ViewGroup buttons = (ViewGroup) screen.titleInput.getParent();
        // The last child of the title input's parent is the help button.
        JobTestBase.tap(buttons.getChildAt(buttons.getChildCount() - 1));
        Intent help = shadowOf(screen).getNextStartedActivity();
        assertEquals(ALogWebActivity.class.getName(), help.getComponent().getClassName());
        assertEquals("file:///android_asset/user_agreement.html", help.getStringExtra("weburl"));
    }

    @Test
    public void theReportScreenSavesTheLogUploadsTwoFilesAndSubmitsTheReport() throws Exception {
        File notes = new File(RuntimeEnvironment.getApplication().getFilesDir(), "notes.txt");
        File shot = new File(RuntimeEnvironment.getApplication().getFilesDir(), "shot.png");
        Files.write(notes.toPath(), "画面黑屏".getBytes(StandardCharsets.UTF_8));
        // The bytes are arbitrary; they are only compared byte for byte with what the backend
        // stored.
        Files.write(shot.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 0, 1, 2});
        ALogActivity screen = open(ALogActivity.class, new Intent().putExtra("files", new String[]{notes.getPath(), shot.getPath()}));
        tap(find(screen.findViewById(android.R.id.content), "save"));
        // The submit button is enabled once the saved log has been uploaded.
        await(() -> screen.submitButton.isEnabled());
        // substring(1) drops the leading '/' of the URL path, which gives the key the backend
        // stored the log under.
        assertTrue(screen.reportUrl, backend.objects.containsKey(URI.create(screen.reportUrl).getPath().substring(1)));
        tap(find(screen.findViewById(android.R.id.content), "upload"));
        await(() -> screen.uploadButton.isEnabled());
        // Each file is stored under "alog/" plus its own name.
        assertArrayEquals(Files.readAllBytes(notes.toPath()), backend.objects.get("alog/notes.txt"));
        assertArrayEquals(Files.readAllBytes(shot.toPath()), backend.objects.get("alog/shot.png"));
        screen.titleInput.setText("黑屏");
        screen.contentInput.setText("东门摄像机画面全黑");
        tap(find(screen.findViewById(android.R.id.content), "submit"));
        // A complete report closes the screen.
        assertTrue(screen.isFinishing());
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ALogActivity");
        // The last message logged under the ALogActivity tag is the report as JSON.
        JSONObject report = new JSONObject(logs.get(logs.size() - 1).msg);
        assertEquals(screen.reportUrl, report.getString("alogurl"));
        // "attachments" is a JSON string inside the report, so it is parsed again; undoing the
        // escaped slashes lets the URLs be matched as plain text.
        String attached = new JSONObject(report.getString("attachments")).getJSONArray("attachmentFiles").toString().replace("\\/", "/");
        assertTrue(attached, attached.contains(HttpViewModel.baseUrl + "alog/notes.txt") && attached.contains(HttpViewModel.baseUrl + "alog/shot.png"));
    }

    @Test
    public void aFailedUploadEnablesTheUploadButtonAgain() throws Exception {
        File notes = new File(RuntimeEnvironment.getApplication().getFilesDir(), "notes.txt");
        Files.write(notes.toPath(), "画面黑屏".getBytes(StandardCharsets.UTF_8));
        File gone = new File(RuntimeEnvironment.getApplication().getFilesDir(), "gone.png");
        // gone.png is never written, so uploading it fails.
        ALogActivity screen = open(ALogActivity.class, new Intent().putExtra("files", new String[]{notes.getPath(), gone.getPath()}));
        tap(find(screen.findViewById(android.R.id.content), "save"));
        await(() -> screen.submitButton.isEnabled());
        tap(find(screen.findViewById(android.R.id.content), "upload"));
        // await returns when the button is enabled or when 10 s have passed; the assert that
        // follows tells the two apart.
        await(() -> screen.uploadButton.isEnabled());
        assertTrue(screen.uploadButton.isEnabled());
    }

    /** Runs the main looper until the OSS client's replies (on its own threads) have come: 10 s at most. */
    static void await(BooleanSupplier done) throws InterruptedException {
        // settleUntil also stops after eight quiet rounds without the request map being busy,
        // which can happen while the OSS threads still work; looping on it until the wall-clock
        // deadline covers that.
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            settleUntil(done);
        }
    }
}
