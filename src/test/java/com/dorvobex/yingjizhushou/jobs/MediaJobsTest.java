/*
 * Walks the maintenance account through live view, recorder channels, snapshots, recording,
 * talk-back, device switching, playback by day and time, and the local media tab. Each test begins
 * from a prepared phone: permissions granted, external storage mounted with space, and a stored
 * login. It then opens the home page again and taps through to its screen. saved writes
 * placeholder pictures and a recording into the user's media folder. The media tab then lists
 * them, so the filter, edit, player and zoom tests act on known files. first finds views that
 * carry no text to search by.
 */
package com.dorvobex.yingjizhushou.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TimePicker;

import androidx.recyclerview.widget.RecyclerView;

import app.session.UserSession;
import app.util.AppUtils;

import com.dorvobex.yingjizhushou.R;
import com.dorvobex.yingjizhushou.ui.fragment.DeviceListMaintainFragment;
import com.dorvobex.yingjizhushou.ui.fragment.DialogFragment2;
import com.dorvobex.yingjizhushou.ui.fragment.ImageZoomFragment;
import com.dorvobex.yingjizhushou.ui.fragment.MediaFileFilterFragment;
import com.dorvobex.yingjizhushou.ui.fragment.MediaFileListDetailedFragment;
import com.dorvobex.yingjizhushou.ui.fragment.MediaFileShowFragment;
import com.dorvobex.yingjizhushou.ui.fragment.MediaFragment;
import com.dorvobex.yingjizhushou.ui.fragment.MediaPlayFragment;
import com.dorvobex.yingjizhushou.ui.fragment.MediaVideoFragment;
import com.dorvobex.yingjizhushou.ui.fragment.NoDataFragment;
import com.dorvobex.yingjizhushou.ui.fragment.SwitchDeviceFragment;
import com.dorvobex.yingjizhushou.view.MediaPlayHelper;
import com.dorvobex.yingjizhushou.view.MediaPlayVideoHelper;
import com.dorvobex.yingjizhushou.view.calendarview.Calendar;
import com.dorvobex.yingjizhushou.view.calendarview.CalendarView;
import com.dorvobex.yingjizhushou.view.timebar.TimeRuleView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.util.DataSource;

/**
 * Live view, playback and the local media tab, as the
 * maintenance account reaches them from the device list, against the stand-in backend.
 */
public class MediaJobsTest extends JobTestBase {

    /** A phone with storage, the permissions granted and the maintainer logged in before. */
    @Before
    public void loggedIn() throws Exception {
        // Storage access lets the app write snapshots and clips; audio lets talk-back start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Gives the external storage a block count and free space.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 50000, 50000);
        // Only the token is stored here; each test still has to open the home page itself.
        loggedInBefore("maintainer", "maint123");
    }

    /** The app started again with the stored login: the home page, on the device tab. */
    void openDeviceTab() throws Exception {
        openHome();
        tap(page(), R.id.home_tab_two);
    }

    /** A button of the device list's first row (百花小区东门, iot-0001). */
    void clickFirstDevice(int button) throws Exception {
        openDeviceTab();
        RecyclerView list = find(DeviceListMaintainFragment.class).getViewDataBinding().recyclerView;
        // The recycler's first child is the first row shown, here the first device.
        tap(list.getChildAt(0), button);
    }

    MediaPlayFragment liveView() throws Exception {
        // The snapshot button of a device row opens live view.
        clickFirstDevice(R.id.snapshot);
        return find(MediaPlayFragment.class);
    }

    /** Pictures and a recording saved earlier, named as the app names them. */
    File saved(String... names) throws Exception {
        // The app lists the files it finds in this per-user folder.
        File folder = new File(AppUtils.getSubDirectory(UserSession.getInstance().getUser().getUserId()));
        folder.mkdirs();
        long now = System.currentTimeMillis();
        for (int i = 0; i < names.length; i++) {
            // Each file is a minute older than the one before, and only the last is a recording.
            // saved("a", "b", "a") writes a.jpg at now, b.jpg at now minus 60 s and a.mp4 at now
            // minus 120 s; a single name gives one .mp4.
            Files.write(new File(folder, names[i] + "@_@" + (now - 60000L * i) + (i == names.length - 1 ? ".mp4" : ".jpg")).toPath(), new byte[]{1});
        }
        return folder;
    }

    /** The first view of this type in the tree, as find(View, String) looks for a text. */
    static <V extends View> V first(View view, Class<V> type) {
        // The type is tested before any child, so the match found is the first in depth-first
        // order.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            V found = first(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    MediaFragment mediaTab() throws Exception {
        openHome();
        tap(page(), R.id.home_tab_three);
        // The third home tab holds the local media list.
        return find(MediaFragment.class);
    }

    @Test
    public void liveVideoPlaysAndChangesDefinition() throws Exception {
        MediaPlayFragment live = liveView();
        MediaPlayHelper window = live.videoMap.get(0);
        assertEquals(MediaPlayHelper.MediaPlayHelperStatus.PLAYING, window.getPlayStatus());
        // The player's source is the backend's live-stream path for this device.
        assertTrue(window.player.dataSource.endsWith("/media/iot-0001/queryLiveStreaming"));
        tap(live, R.id.definition);
        // The definition button switches window 0 to stream 1 without stopping playback.
        assertEquals(1, window.getStream());
        assertEquals(MediaPlayHelper.MediaPlayHelperStatus.PLAYING, window.getPlayStatus());
        tap(live, R.id.zoom_icon);
        // Full screen hides the icon image and creates the landscape binding.
        assertEquals(View.GONE, live.getViewDataBinding().iconImage.getVisibility());
        assertTrue(live.landscapeBind != null);
    }

    @Test
    public void recorderPlaysItsChannelsInOneAndFourWindows() throws Exception {
        tap(openDeviceRow("红荔社区录像机"), R.id.snapshot);
        MediaPlayFragment live = find(MediaPlayFragment.class);
        // The app orders a recorder's channels from the highest (ChildDeviceInfo.compareTo): window 0 plays 通道2.
        MediaPlayHelper first = live.videoMap.get(0);
        assertEquals(MediaPlayHelper.MediaPlayHelperStatus.PLAYING, first.getPlayStatus());
        assertTrue(first.player.dataSource.endsWith("/media/iot-0003-2/queryLiveStreaming"));
        // In the one-window layout the second window is hidden.
        assertEquals(View.GONE, live.videoMap.get(1).getPlayLayout().getVisibility());
        // This button switches to four windows, which plays the other channel in window 1.
        tap(live, R.id.lock_icon_2);
        MediaPlayHelper second = live.videoMap.get(1);
        assertEquals(MediaPlayHelper.MediaPlayHelperStatus.PLAYING, first.getPlayStatus());
        assertEquals(MediaPlayHelper.MediaPlayHelperStatus.PLAYING, second.getPlayStatus());
        assertTrue(second.player.dataSource.endsWith("/media/iot-0003-1/queryLiveStreaming"));
        // Window 1 sits to the right of window 0.
        assertTrue(second.getPlayLayout().getLeft() >= first.getPlayLayout().getRight());
        // Window 3 is shown in the grid but plays nothing, while window 4 is outside the
        // four-window layout.
        assertTrue(live.videoMap.get(3).getPlayLayout().isShown());
        assertTrue(live.videoMap.get(3).isNoVideo());
        assertEquals(View.GONE, live.videoMap.get(4).getPlayLayout().getVisibility());
        // Window 1 is picked: the snapshot is its picture.
        tap(second.getPlayLayout());
        // A tap on window 1's layout makes it the selected window, so the next snapshot is taken
        // from it.
        assertEquals(1, live.getNowSelectIndex());
        tap(live, R.id.screen_shot);
        assertTrue(new File(live.shortPath).isFile());
    }

    @Test
    public void snapshotIsSavedShownInMediaAndShared() throws Exception {
        MediaPlayFragment live = liveView();
        tap(live, R.id.screen_shot);
        assertTrue(new File(live.shortPath).isFile());
        tap(live, R.id.share);
        // Sharing starts a chooser from the home activity.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(home).getNextStartedActivity().getAction());
        MediaFragment media = find(MediaFragment.class);
        // The newest file heads the first day group, so the snapshot just taken comes first.
        assertEquals(live.shortPath, media.mediaFileAdapter.data.get(0).getList().get(0).getFilePath());
    }

    @Test
    public void recordingWritesAClip() throws Exception {
        MediaPlayFragment live = liveView();
        tap(live, R.id.record_icon);
        // The first tap starts recording and the second stops it, leaving the clip file.
        tap(live, R.id.record_icon);
        File clip = new File(live.videoMap.get(0).getRecordPath());
        assertTrue(clip.isFile());
        // The clip name joins the iot id and the device name with "@_@" and ends in .mp4.
        assertTrue(clip.getName().startsWith("iot-0001@_@百花小区东门@_@") && clip.getName().endsWith(".mp4"));
    }

    @Test
    public void talkBackOpensAnIntercomSession() throws Exception {
        MediaPlayFragment live = liveView();
        tap(live, R.id.talk_back);
        assertTrue(live.liveIntercomPlay);
        // The intercom request goes to this device's intercom path on the backend.
        assertTrue(live.liveIntercomV2.request.url.endsWith("/media/iot-0001/queryVocIntercom"));
        tap(live, R.id.talk_back);
        // A second tap ends the talking.
        assertFalse(live.liveIntercomV2.talking);
    }

    @Test
    public void switchDevicePlaysTheChosenOne() throws Exception {
        MediaPlayFragment live = liveView();
        tap(live, R.id.map);
        // The map button opens the device switcher, where a tap on the name picks that device.
        tap(find(SwitchDeviceFragment.class), "南园社区广场");
        assertEquals("iot-0004", live.deviceInfoBean.getIotId());
        assertEquals("iot-0004", live.videoMap.get(0).getIotId());
        assertEquals(MediaPlayHelper.MediaPlayHelperStatus.PLAYING, live.videoMap.get(0).getPlayStatus());
    }

    @Test
    public void cameraOpensTheDevicesPlayback() throws Exception {
        MediaPlayFragment live = liveView();
        tap(live, R.id.camera);
        MediaVideoFragment playback = find(MediaVideoFragment.class);
        assertEquals("iot-0001", playback.deviceInfoBean.getIotId());
        // Today's parts so far: the stand-in records from 0:00, 8:00 and 14:00 (local time).
        long millis = System.currentTimeMillis();
        // Adding the zone offset before the modulo gives the local second of the day. At 09:30
        // local it is 34200: not under 28800 but under 50400, so two parts.
        long second = (millis + java.util.TimeZone.getDefault().getOffset(millis)) / 1000 % 86400;
        assertEquals(second < 8 * 3600 ? 1 : second < 14 * 3600 ? 2 : 3, playback.timePartlist.size());
    }

    @Test
    public void playbackByDayAndTime() throws Exception {
        // The row's video button opens playback directly.
        clickFirstDevice(R.id.video);
        MediaVideoFragment playback = find(MediaVideoFragment.class);
        MediaPlayVideoHelper player = playback.mediaPlayVideoHelper;
        assertEquals(MediaPlayVideoHelper.PlayStatus.PLAYING, player.getPlayStatus());
        // The calendar marks the days with recordings: this month's up to today, then, with last
        // year picked in its year list, every day of that month.
        CalendarView calendar = playback.mCalendarFragment.getViewDataBinding().calendarView;
        java.util.Calendar month = java.util.Calendar.getInstance();
        assertEquals(month.get(java.util.Calendar.MONTH) + 1, calendar.schemeMonth);
        // One bit per day from the 1st to today: on the 5th, (1L << 5) - 1 = 31, five bits set.
        // The long shift keeps a 31-day month from touching the sign bit of an int.
        assertEquals((1L << month.get(java.util.Calendar.DAY_OF_MONTH)) - 1, calendar.schemeDays);
        tap(playback.mCalendarFragment, R.id.header_layout);
        // The tap goes to the year text's parent, which holds the listener in the year popup.
        tap((View) find(playback.mCalendarFragment.mPopupWindow.getContentView(), "" + (month.get(java.util.Calendar.YEAR) - 1)).getParent());
        month.add(java.util.Calendar.YEAR, -1);
        assertEquals(month.get(java.util.Calendar.YEAR), calendar.year);
        assertEquals(calendar.month, calendar.schemeMonth);
        // For the picked past month every day is marked, up to its actual last day.
        assertEquals((1L << month.getActualMaximum(java.util.Calendar.DAY_OF_MONTH)) - 1, calendar.schemeDays);
        // Drag the time rule to 08:20: the part 08:00–12:00 plays from there.
        TimeRuleView rule = playback.getViewDataBinding().timeRuleView;
        // 30000 s is 08:20 (28800 + 1200); a touch down and up with no move ends the drag at that
        // time.
        rule.setCurrentTime(30000);
        long now = SystemClock.uptimeMillis();
        rule.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 10, 0));
        rule.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 100, 10, 0));
        settle();
        // The part that plays starts at 28800 s, 08:00.
        assertEquals(28800, player.getTimePart().getStartTime());
        assertEquals(MediaPlayVideoHelper.PlayStatus.PLAYING, player.getPlayStatus());
        // Pick yesterday in the calendar: its recordings are asked for and played.
        long today = playback.getSelectDayTime();
        java.util.Calendar yesterday = java.util.Calendar.getInstance();
        yesterday.add(java.util.Calendar.DAY_OF_MONTH, -1);
        playback.mCalendarFragment.getViewDataBinding().calendarView.select(new Calendar(yesterday.get(java.util.Calendar.YEAR),
                yesterday.get(java.util.Calendar.MONTH) + 1, yesterday.get(java.util.Calendar.DAY_OF_MONTH)), true, true);
        settle();
        assertNotEquals(today, playback.getSelectDayTime());
        // The new day's part begins at the picked day's time, so yesterday's recordings were
        // fetched.
        assertEquals(playback.getSelectDayTime(), player.getTimePart().getBeginTime());
        assertEquals(MediaPlayVideoHelper.PlayStatus.PLAYING, player.getPlayStatus());
    }

    @Test
    public void mediaTabListsSavedFilesByDay() throws Exception {
        // This writes two pictures and one recording, the last name, all on today.
        saved("iot-0001@_@CamA", "iot-0004@_@CamB", "iot-0001@_@CamA");
        MediaFragment media = mediaTab();
        assertEquals(2, media.mediaFileAdapter.data.get(0).getList().size());
        // The video tab lists only the .mp4.
        tap(media, R.id.right_tv_video);
        assertEquals(1, media.mediaFileAdapter.data.get(0).getList().size());
        assertTrue(media.mediaFileAdapter.data.get(0).getList().get(0).getFilePath().endsWith(".mp4"));
    }

    @Test
    public void filterByDeviceAndTime() throws Exception {
        // Read just before the files are written, so its hour and minute match the newest file's.
        java.util.Calendar before = java.util.Calendar.getInstance();
        saved("iot-0001@_@CamA", "iot-0004@_@CamB", "iot-0001@_@CamA");
        MediaFragment media = mediaTab();
        tap(media, R.id.search);
        MediaFileFilterFragment filter = find(MediaFileFilterFragment.class);
        // Tapping the device name in the filter keeps only CamB's file.
        tap(filter, "CamB");
        tap(filter, R.id.confirm_view);
        assertEquals(1, media.mediaFileAdapter.data.size());
        assertTrue(media.mediaFileAdapter.data.get(0).getList().get(0).getFilePath().contains("CamB"));
        // Any device, from the newest file's minute on: the files a minute and two older drop out.
        tap(media, R.id.search);
        filter = find(MediaFileFilterFragment.class);
        tap(filter, R.id.clear_device_view);
        tap(filter, R.id.filter_start_time);
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // The time picker sits in the dialog's custom view and has no text to search by.
        TimePicker clock = first(picker.findViewById(android.R.id.custom), TimePicker.class);
        clock.setHour(before.get(java.util.Calendar.HOUR_OF_DAY));
        clock.setMinute(before.get(java.util.Calendar.MINUTE));
        tap(picker.getButton(AlertDialog.BUTTON_POSITIVE));
        tap(filter, R.id.confirm_view);
        assertEquals(1, media.mediaFileAdapter.data.get(0).getList().size());
        assertTrue(media.mediaFileAdapter.data.get(0).getList().get(0).getFilePath().contains("CamA"));
    }

    @Test
    public void selectShareAndDeletePictures() throws Exception {
        // Two pictures and one recording; the edit screen works on the pictures.
        File folder = saved("iot-0001@_@CamA", "iot-0001@_@CamA", "iot-0001@_@CamA");
        MediaFragment media = mediaTab();
        tap(media, R.id.first_image);
        MediaFileListDetailedFragment edit = find(MediaFileListDetailedFragment.class);
        tap(edit, R.id.icon_one);
        // Select-all picks the two pictures only.
        assertEquals(2, edit.adapter.selectedMap.size());
        // The edit bar stays after select-all, so a second tap unselects all.
        tap(edit, R.id.icon_one);
        assertEquals(0, edit.adapter.selectedMap.size());
        tap(edit, R.id.icon_one);
        tap(edit, R.id.container_two);
        Intent chooser = shadowOf(home).getNextStartedActivity();
        // The chooser wraps a send-multiple intent holding the selection.
        assertEquals(Intent.ACTION_SEND_MULTIPLE, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        tap(edit, R.id.container_three);
        // Deleting asks first, and second_text in the dialog confirms.
        tap(find(DialogFragment2.class), R.id.second_text);
        settle();
        // Only the recording is left in the folder, so the picture list closes and the no-data
        // page shows.
        assertEquals(1, folder.list().length);
        assertTrue(find(MediaFileListDetailedFragment.class) == null);
        assertTrue(find(NoDataFragment.class) != null);
    }

    @Test
    public void playALocalRecording() throws Exception {
        // With one name the only file written is the .mp4.
        saved("iot-0001@_@CamA");
        MediaFragment media = mediaTab();
        tap(media, R.id.right_tv_video);
        // Each day row holds its own inner list of files; the first row's list holds the clip.
        RecyclerView clips = media.getViewDataBinding().recyclerView.getChildAt(0).findViewById(R.id.recycler_view_5);
        tap(clips.getChildAt(0));
        MediaFileShowFragment player = find(MediaFileShowFragment.class);
        // Robolectric's shadow player gets a 10 s clip for the file's source before the player is
        // prepared.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(player.bean.getFilePath()), new ShadowMediaPlayer.MediaInfo(10000, 0));
        ShadowSurfaceView.FakeSurfaceHolder surface = shadowOf(player.getViewDataBinding().surfaceView).getFakeSurfaceHolder();
        // The fake surface holder creates no surface itself, so its callbacks are run by hand to
        // let playback start.
        for (SurfaceHolder.Callback callback : surface.getCallbacks()) {
            callback.surfaceCreated(surface);
        }
        settle();
        assertTrue(player.mediaPlayer.isPlaying());
        tap(player, R.id.voice_record_show_layout_bottom_speed_faster_bt);
        // One tap of the faster button gives double speed.
        assertEquals("2X", player.getViewDataBinding().speedText.getText().toString());
        // The play button pauses a clip that is playing.
        tap(player, R.id.media_file_show_layout_bottom_play_bt);
        assertFalse(player.mediaPlayer.isPlaying());
    }

    @Test
    public void pictureOpensFullScreen() throws Exception {
        // Two pictures and a recording; the picture list holds the two pictures.
        saved("iot-0001@_@CamA", "iot-0001@_@CamA", "iot-0001@_@CamA");
        MediaFragment media = mediaTab();
        RecyclerView pictures = media.getViewDataBinding().recyclerView.getChildAt(0).findViewById(R.id.recycler_view_5);
        // Tapping the second picture opens the zoom on all pictures of that day.
        tap(pictures.getChildAt(1));
        ImageZoomFragment zoom = find(ImageZoomFragment.class);
        assertEquals(2, zoom.paths.size());
        // The zoom's second path is the adapter's second file, so the order is kept.
        assertEquals(media.mediaFileAdapter.data.get(0).getList().get(1).getFilePath(), zoom.paths.get(1));
    }
}
