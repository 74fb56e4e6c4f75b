package com.dorvobex.yingjizhushou.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.session.UserSession;
import app.viewmodel.HttpViewModel;
import app.viewmodel.LoginRequest;
import backend.BackendServer;

import com.dorvobex.yingjizhushou.R;
import com.dorvobex.yingjizhushou.livedatabus.LiveDataBusController;
import com.dorvobex.yingjizhushou.other.MyApplication;
import com.dorvobex.yingjizhushou.ui.activity.HomeActivity;
import com.dorvobex.yingjizhushou.ui.fragment.DeviceSetFragment;
import com.dorvobex.yingjizhushou.ui.fragment.DeviceSiteFragment;
import com.dorvobex.yingjizhushou.ui.fragment.HomeFragment;
import com.google.gson.JsonObject;

import java.io.File;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The device settings jobs (J16-J26): a maintenance user opens a device's settings from the
 * device list ("设置") and works the rows; each command reaches the stand-in backend, whose
 * device state is checked afterwards.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class DeviceSettingsJobsTest {

    static BackendServer backend;
    static HomeActivity home;

    @Before
    public void start() throws Exception {
        backend = new BackendServer(new File("stubs/backend/backend-data.json")).start(0);
        HttpViewModel.baseUrl = "http://127.0.0.1:" + backend.port() + "/";
        UserSession.instance = null;
        LiveDataBusController.instance = null;
    }

    @After
    public void stop() {
        backend.stop();
    }

    static void settle() throws Exception {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(25);
        }
    }

    static Fragment page() {
        return home.getSupportFragmentManager().findFragmentById(R.id.ll_frag_fragment);
    }

    static Fragment child(Fragment parent, int container) {
        return parent.getChildFragmentManager().findFragmentById(container);
    }

    static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text) && view.isShown()) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Finds the text on the page (a tall screen, so that every row of a list is laid out). */
    static View shown(Fragment fragment, String text) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View view = find(fragment.getView(), text);
        assertNotNull(text, view);
        return view;
    }

    /** Taps the text, or the row holding it. */
    static void tap(Fragment fragment, String text) throws Exception {
        View view = shown(fragment, text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        settle();
    }

    static void tap(Fragment fragment, int id) throws Exception {
        fragment.getView().findViewById(id).performClick();
        settle();
    }

    static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text)).getText().toString();
    }

    static JsonObject device(String iotId) {
        return backend.find("devices", "iotId", iotId, 0, "");
    }

    /** Signs in as the maintenance user, opens the home page and the device tab; returns the device's row. */
    static View openDeviceRow(String alias) throws Exception {
        MyApplication.instance.init();
        new LoginRequest().login("maintainer", "maint123");
        settle();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class);
        home = Robolectric.buildActivity(HomeActivity.class, intent.putExtra("home.activiyt.show.fragment.tag", 12293)).setup().get();
        settle();
        while (home.getSupportFragmentManager().findFragmentById(R.id.ll_dialog_fragment) != null) {
            home.onBackPressed();
            settle();
        }
        tap(page(), R.id.home_tab_two);
        return (View) shown(((HomeFragment) page()).deviceFragment, alias).getParent();
    }

    static DeviceSetFragment openSettings(String alias) throws Exception {
        openDeviceRow(alias).findViewById(R.id.config).performClick();
        settle();
        return (DeviceSetFragment) page();
    }

    @Test
    public void j16SettingsShowTheFirmwareBadge() throws Exception {
        backend.state(device("iot-0001")).getAsJsonObject("properties").addProperty("UpgradeStatus", "1");
        DeviceSetFragment settings = openSettings("百花小区东门");
        View row = (View) shown(settings, "固件升级").getParent();
        assertTrue(row.findViewById(R.id.badge).isShown());
    }

    @Test
    public void j17RenameTheDevice() throws Exception {
        DeviceSetFragment settings = openSettings("百花小区东门");
        tap(settings, "设备名称");
        Fragment editor = child(settings, R.id.input_id);
        ((EditText) editor.getView().findViewById(R.id.input_edit)).setText("东门摄像机");
        tap(editor, "确定");
        assertEquals("东门摄像机", device("iot-0001").get("aliasName").getAsString());
        shown(settings, "东门摄像机");
    }

    /** Opens the row of the device information page. */
    static Fragment openInfo(String row) throws Exception {
        DeviceSetFragment settings = openSettings("百花小区东门");
        tap(settings, "基本信息");
        tap(settings.deviceInfoFragment, row);
        return child(settings.deviceInfoFragment, R.id.content);
    }

    @Test
    public void j18ViewTheBaseInformation() throws Exception {
        Fragment info = openInfo("基本信息");
        shown(info, "SN10000001");
        shown(info, "IPC");
    }

    @Test
    public void j19ViewTheNetworkInformation() throws Exception {
        Fragment info = openInfo("网络信息");
        shown(info, "10.0.0.100");
        shown(info, "00:11:22:33:44:55");
    }

    @Test
    public void j20ViewTheChannels() throws Exception {
        Fragment info = openInfo("通道信息");
        shown(info, "CH1");
    }

    @Test
    public void j21FormatADisk() throws Exception {
        Fragment disks = openInfo("硬盘信息");
        tap(disks, "500.00 GB");
        tap(child(disks, R.id.content), "确定");
        for (int i = 0; i < 5 && child(disks, R.id.content) != null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            settle();
        }
        assertEquals("格式化完成", toast());
        JsonObject disk = backend.state(device("iot-0001")).getAsJsonObject("pages").getAsJsonObject("frmHDInfo").getAsJsonArray("HDInfoList").get(0).getAsJsonObject();
        assertEquals(disk.get("Capacity"), disk.get("FreeSpace"));
    }

    @Test
    public void j22SetTheTimeServerAndInterval() throws Exception {
        DeviceSetFragment settings = openSettings("百花小区东门");
        tap(settings, "时间设置");
        Fragment time = child(settings, R.id.input_id);
        tap(time, "校时服务器");
        Fragment server = child(time, R.id.dialogFrameId);
        ((EditText) server.getView().findViewById(R.id.input)).setText("pool.ntp.org");
        tap(server, "确定");
        tap(time, "校时间隔");
        tap(child(time, R.id.dialogFrameId), "12");
        tap(time, "保存");
        assertEquals("设置成功", toast());
        JsonObject clock = backend.state(device("iot-0001")).getAsJsonObject("time");
        assertEquals("pool.ntp.org", clock.get("NTPServer").getAsString());
        assertEquals(12, clock.get("TimeInterval").getAsInt());
    }

    @Test
    public void j23SetTheInstallSite() throws Exception {
        DeviceSetFragment settings = openSettings("百花小区东门");
        tap(settings, "安装位置");
        DeviceSiteFragment site = (DeviceSiteFragment) page();
        tap(site, R.id.village_layout);
        tap(child(site, R.id.now_fragment_content), "南山区");
        tap(site, R.id.town_layout);
        tap(child(site, R.id.now_fragment_content), "南头街道");
        tap(site, R.id.county_layout);
        tap(child(site, R.id.now_fragment_content), "南头城社区");
        tap(site, R.id.selected_area_view);
        assertEquals("安装位置已更新", toast());
        assertEquals("440305001", device("iot-0001").get("streetId").getAsString());
        assertEquals("1004", device("iot-0001").get("communityId").getAsString());
        assertTrue(page() instanceof DeviceSetFragment);
    }

    @Test
    public void j24ResetAndRebootTheDevice() throws Exception {
        DeviceSetFragment settings = openSettings("百花小区东门");
        backend.state(device("iot-0001")).getAsJsonObject("time").addProperty("NTPServer", "changed.example.com");
        tap(settings, "恢复出厂设置");
        tap(child(settings, R.id.input_id), "确定");
        assertEquals("已恢复出厂设置", toast());
        assertEquals("ntp.example.com", backend.state(device("iot-0001")).getAsJsonObject("time").get("NTPServer").getAsString());
        long before = device("iot-0001").get("onlineTime").getAsLong();
        tap(settings, "重启设备");
        tap(child(settings, R.id.input_id), "确定");
        assertEquals("设备正在重启", toast());
        assertTrue(device("iot-0001").get("onlineTime").getAsLong() > before);
    }

    @Test
    public void j25UpgradeTheFirmware() throws Exception {
        DeviceSetFragment settings = openSettings("百花小区东门");
        tap(settings, "固件升级");
        tap(child(settings, R.id.input_id), "立即更新");
        for (int i = 0; i < 6 && child(settings, R.id.input_id) != null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            settle();
        }
        assertEquals("1.1.0", backend.state(device("iot-0001")).getAsJsonObject("properties").get("DevVersion").getAsString());
    }

    @Test
    public void j26DeleteTheDevice() throws Exception {
        DeviceSetFragment settings = openSettings("百花小区东门");
        tap(settings, R.id.delet_text);
        tap(child(settings, R.id.input_id), "确定");
        assertEquals("删除成功", toast());
        assertFalse(device("iot-0001").get("bound").getAsBoolean());
        assertTrue(page() instanceof HomeFragment);
    }
}
