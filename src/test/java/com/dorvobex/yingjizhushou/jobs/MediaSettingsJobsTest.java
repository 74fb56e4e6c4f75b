/*
 * Drives the live view of the device row "百花小区东门" through the helpers of JobTestBase, opening one
 * panel per test and acting on it with taps, typed text and touch events. After each change, the
 * test reads device iot-0001's JSON state from the backend to check what arrived. openPanel fills
 * the shared field play, and the later child lookups start from it. So every test must call
 * openPanel before it looks up a sub-panel.
 */
package com.dorvobex.yingjizhushou.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TimePicker;

import androidx.fragment.app.Fragment;

import com.dorvobex.yingjizhushou.R;
import com.dorvobex.yingjizhushou.ui.fragment.CustomBiteFragment;
import com.dorvobex.yingjizhushou.ui.fragment.MediaColorFragment;
import com.dorvobex.yingjizhushou.ui.fragment.MediaLightBoardFragment;
import com.dorvobex.yingjizhushou.ui.fragment.MediaPlayFragment;
import com.dorvobex.yingjizhushou.ui.fragment.MediaPtzFragment;
import com.dorvobex.yingjizhushou.ui.fragment.TimeChoiceFragment;
import com.itheima.wheelpicker.WheelPicker;
import com.google.gson.JsonObject;

import org.junit.Test;

/**
 * The live view's settings jobs: from the device list's live view of a camera, the
 * user opens the settings, PTZ, colour, mirror and light board panels; each change
 * reaches the device in the stand-in backend.
 */
public class MediaSettingsJobsTest extends JobTestBase {

    /**
     * Set by openPanel and read by the tests that fetch a follow-up page from play's
     * pop_fragment_container, so it is only valid after openPanel has run.
     */
    MediaPlayFragment play;

    /** Opens the camera's live view from the device list and one of its panels. */
    Fragment openPanel(int button) throws Exception {
        tap(openDeviceRow("百花小区东门"), R.id.snapshot);
        play = (MediaPlayFragment) page();
        tap(play, button);
        // Returns whatever fragment the tapped button placed in play's pop container; each caller
        // casts it, so a different panel there fails with a ClassCastException.
        return child(play, R.id.pop_fragment_container);
    }

    /**
     * Returns null when the page is absent, because Gson's getAsJsonObject yields null for a
     * missing member; the tests also use the returned object to edit the page before opening a
     * panel.
     */
    JsonObject devicePage(String name) {
        return backend.state(device("iot-0001")).getAsJsonObject("pages").getAsJsonObject(name);
    }

    @Test
    public void panTheCameraAndCallAPreset() throws Exception {
        MediaPtzFragment ptz = (MediaPtzFragment) openPanel(R.id.ptz);
        View pad = ptz.getViewDataBinding().remoteView;
        long time = SystemClock.uptimeMillis();
        // Presses near the top edge and the horizontal middle of the pad; settle lets the
        // resulting request reach the backend before Cmd is read.
        pad.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, pad.getWidth() / 2f, 5f, 0));
        settle();
        assertEquals(111, backend.state(device("iot-0001")).getAsJsonObject("ptz").get("Cmd").getAsInt());
        // The release reuses the press's down time, so both events form one gesture, and it must
        // bring Cmd to 100.
        pad.dispatchTouchEvent(MotionEvent.obtain(time, time + 200, MotionEvent.ACTION_UP, pad.getWidth() / 2f, 5f, 0));
        settle();
        assertEquals(100, backend.state(device("iot-0001")).getAsJsonObject("ptz").get("Cmd").getAsInt());
        tap(ptz, "预置点");
        // Turn the wheel up by seven numbers to 7, set that preset and call it.
        WheelPicker wheel = ptz.getViewDataBinding().wheelPicker;
        // Every event keeps the same down time; y moves from 8 × itemHeight to 1 × itemHeight, a
        // drag of seven rows.
        wheel.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 10f, 8f * wheel.itemHeight, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_MOVE, 10f, wheel.itemHeight, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(time, time + 200, MotionEvent.ACTION_UP, 10f, wheel.itemHeight, 0));
        // Setting must store Cmd 116 with Preset 7, and calling the preset afterwards stores Cmd
        // 115 with the same preset.
        tap(ptz, "设置");
        assertEquals(116, backend.state(device("iot-0001")).getAsJsonObject("ptz").get("Cmd").getAsInt());
        assertEquals(7, backend.state(device("iot-0001")).getAsJsonObject("ptz").get("Preset").getAsInt());
        tap(ptz, "调用");
        assertEquals(115, backend.state(device("iot-0001")).getAsJsonObject("ptz").get("Cmd").getAsInt());
        assertEquals(7, backend.state(device("iot-0001")).getAsJsonObject("ptz").get("Preset").getAsInt());
    }

    @Test
    public void aCancelledPanStopsTheCamera() throws Exception {
        View up = ((MediaPtzFragment) openPanel(R.id.ptz)).getViewDataBinding().upButton;
        long time = SystemClock.uptimeMillis();
        up.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 1f, 1f, 0));
        settle();
        assertEquals(111, backend.state(device("iot-0001")).getAsJsonObject("ptz").get("Cmd").getAsInt());
        // A cancel instead of a release must still stop the camera, giving Cmd 100 just as
        // ACTION_UP does.
        up.dispatchTouchEvent(MotionEvent.obtain(time, time + 200, MotionEvent.ACTION_CANCEL, 1f, 1f, 0));
        settle();
        assertEquals(100, backend.state(device("iot-0001")).getAsJsonObject("ptz").get("Cmd").getAsInt());
    }

    @Test
    public void setACustomBitrate() throws Exception {
        tap(openPanel(R.id.settings), "编码设置");
        // The encode page replaces the settings panel in the same container, so it is fetched
        // again from play rather than kept from openPanel.
        Fragment encode = child(play, R.id.pop_fragment_container);
        tap(encode, "码率");
        Fragment choose = child(encode, R.id.rootView);
        tap(choose, "自定义(32-8192)");
        // Choosing the custom entry opens CustomBiteFragment inside the chooser's
        // dialog_fragment_group2, where 3000 is typed and confirmed with second_text.
        CustomBiteFragment custom = (CustomBiteFragment) child(choose, R.id.dialog_fragment_group2);
        custom.getViewDataBinding().mSearchInput.setText("3000");
        tap(custom, R.id.second_text);
        tap(encode, "保存");
        assertEquals("设置成功", toast());
        // A custom rate is saved as VideoBitrate -1, with the typed value 3000 stored in Bit.
        assertEquals(-1, devicePage("frmVideoEncPara").get("VideoBitrate").getAsInt());
        assertEquals(3000, devicePage("frmVideoEncPara").get("Bit").getAsInt());
    }

    @Test
    public void setTheRecordPlan() throws Exception {
        tap(openPanel(R.id.settings), "录像设置");
        Fragment plan = child(play, R.id.pop_fragment_container);
        tap(plan, "六");
        // Worked case: Saturday's first slot runs from 08:00 to 18:00; its start becomes 19:30,
        // later than the end, so saving is refused with the toast checked below.
        tap(plan, "08:00");
        TimeChoiceFragment clock = (TimeChoiceFragment) child(plan, R.id.main_content);
        ((TimePicker) clock.getView().findViewById(R.id.time_picker)).setHour(19);
        ((TimePicker) clock.getView().findViewById(R.id.time_picker)).setMinute(30);
        tap(clock, "确定");
        tap(plan, "保存");
        assertEquals("星期六第1个时段的开始时间必须早于结束时间", toast());
        tap(plan, "19:30");
        // Each tap on a time opens a new TimeChoiceFragment, so the picker is fetched again
        // instead of reusing the first one.
        clock = (TimeChoiceFragment) child(plan, R.id.main_content);
        ((TimePicker) clock.getView().findViewById(R.id.time_picker)).setHour(9);
        ((TimePicker) clock.getView().findViewById(R.id.time_picker)).setMinute(30);
        tap(clock, "确定");
        // item_title opens a mode chooser in main_content; picking "全天录像" is stored as RecordMode
        // 1.
        tap(plan, R.id.item_title);
        tap(child(plan, R.id.main_content), "全天录像");
        tap(plan, "保存");
        assertEquals("设置成功", toast());
        JsonObject saved = devicePage("frmRecordPlan");
        // Index 5 of RecordSched holds the day "六"; its first slot must now read 09:30 to 18:00 as
        // [9,30,18,0].
        assertEquals("[9,30,18,0]", saved.getAsJsonArray("RecordSched").get(5).getAsJsonArray().get(0).toString());
        assertEquals(1, saved.get("RecordMode").getAsInt());
    }

    @Test
    public void backClosesARecordPlanThatDidNotLoad() throws Exception {
        // Removing the saved page before opening makes the plan load fail, and back must still
        // close the page.
        backend.state(device("iot-0001")).getAsJsonObject("pages").remove("frmRecordPlan");
        tap(openPanel(R.id.settings), "录像设置");
        Fragment plan = child(play, R.id.pop_fragment_container);
        tap(plan, R.id.back);
        // Passes whether the container now holds another fragment or none.
        assertNotSame(plan, child(play, R.id.pop_fragment_container));
    }

    @Test
    public void adjustTheBrightness() throws Exception {
        MediaColorFragment colour = (MediaColorFragment) openPanel(R.id.point_color);
        SeekBar brightness = colour.getViewDataBinding().startSeek;
        brightness.setProgress(200);
        // setProgress does not call onStopTrackingTouch, and the panel sends the value only from
        // that callback, so the test calls the listener through its Robolectric shadow.
        shadowOf(brightness).getOnSeekBarChangeListener().onStopTrackingTouch(brightness);
        settle();
        assertEquals("设置成功", toast());
        assertEquals(200, devicePage("frmVideoEffect").getAsJsonObject("VideoEffect").get("Brightness").getAsInt());
        // The row around the bar shows the new value out of 255.
        assertEquals("亮度|200/255|", text((View) brightness.getParent()));
    }

    @Test
    public void flipTheImage() throws Exception {
        tap(openPanel(R.id.mirror), "上下翻转");
        // Flipping stores MinorMode 2 and closes the panel, leaving the container empty.
        assertEquals(2, devicePage("frmVideoParaEx").get("MinorMode").getAsInt());
        assertNull(child(play, R.id.pop_fragment_container));
    }

    @Test
    public void setTheLightBoardToNight() throws Exception {
        MediaLightBoardFragment light = (MediaLightBoardFragment) openPanel(R.id.light_board);
        shown(light, "红外灯");
        tap(light, R.id.title_view);
        // The test taps the row that holds the text in the popup's content rather than the text
        // view itself.
        tap(((View) find(light.popupWindow.getContentView(), "双光源").getParent()));
        tap(light, R.id.summary_view);
        tap(((View) find(light.popupWindow.getContentView(), "夜晚").getParent()));
        tap(light, "保存");
        assertEquals("设置成功", toast());
        assertEquals(2, devicePage("frmVideoParaEx").getAsJsonObject("DayNightMode").get("DayNightMode").getAsInt());
        // Choosing the option "双光源" and then "夜晚" must store DayNightMode 2 and LightType
        // "Ir_White".
        assertEquals("Ir_White", devicePage("frmVideoParaEx").get("LightType").getAsString());
    }

    @Test
    public void aLightBoardWithoutDayNightModeOpens() throws Exception {
        // The device page loses its DayNightMode object, and the panel must still open and show
        // its "红外灯" label.
        devicePage("frmVideoParaEx").remove("DayNightMode");
        shown(openPanel(R.id.light_board), "红外灯");
    }
}
