/*
 * Drives the settings page of the device with alias 百花小区东门, whose backend record is iot-0001,
 * through rows found by their visible labels, then reads that record or its state JSON to confirm
 * each change. Dialogs and sub-pages are reached as child fragments in known containers (input_id,
 * content, dialogFrameId, now_fragment_content). Long-running commands are waited for in loops
 * that advance the main looper in 3-second steps.
 */
package com.dorvobex.yingjizhushou.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dorvobex.yingjizhushou.R;
import com.dorvobex.yingjizhushou.ui.fragment.DeviceSetFragment;
import com.dorvobex.yingjizhushou.ui.fragment.DeviceSiteFragment;
import com.dorvobex.yingjizhushou.ui.fragment.HomeFragment;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.TimeZone;

import org.junit.Test;

/**
 * The device settings jobs: a maintenance user opens a device's settings from the
 * device list ("设置") and works the rows; each command reaches the stand-in backend, whose
 * device state is checked afterwards.
 */
public class DeviceSettingsJobsTest extends JobTestBase {

    /**
     * Taps the config button of the row with this alias and casts the current page, so landing on
     * any other page fails with ClassCastException.
     */
    DeviceSetFragment openSettings(String alias) throws Exception {
        tap(openDeviceRow(alias), R.id.config);
        return (DeviceSetFragment) page();
    }

    @Test
    public void settingsShowTheFirmwareBadge() throws Exception {
        DeviceSetFragment settings = openSettings("百花小区东门");
        // The badge sits in the same row as the label, so the label's parent is searched rather
        // than the whole page.
        View row = (View) shown(settings, "固件升级").getParent();
        assertTrue(row.findViewById(R.id.badge).isShown());
    }

    @Test
    public void renameTheDevice() throws Exception {
        DeviceSetFragment settings = openSettings("百花小区东门");
        tap(settings, "设备名称");
        // The name editor is the child fragment placed in the settings page's input_id container.
        Fragment editor = child(settings, R.id.input_id);
        ((EditText) editor.getView().findViewById(R.id.input_edit)).setText("东门摄像机");
        tap(editor, "确定");
        assertEquals("东门摄像机", device("iot-0001").get("aliasName").getAsString());
        shown(settings, "东门摄像机");
    }

    /** Opens the row of the device information page. */
    Fragment openInfo(String row) throws Exception {
        // Every info test uses the same device; the 基本信息 row opens the info list, and the named
        // row there puts its page in the content container.
        DeviceSetFragment settings = openSettings("百花小区东门");
        tap(settings, "基本信息");
        tap(settings.deviceInfoFragment, row);
        return child(settings.deviceInfoFragment, R.id.content);
    }

    @Test
    public void viewTheBaseInformation() throws Exception {
        Fragment info = openInfo("基本信息");
        shown(info, "SN10000001");
        // The text helper's output is read as labels and values joined by |, so a label and its
        // value must stay next to each other.
        assertTrue(text(info.getView()).contains("序列号|SN10000001|"));
        shown(info, "IPC");
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // onlineTime is stored in seconds, hence the factor of 1000, and is formatted in GMT+08:00
        // so the expected string does not depend on the machine's time zone.
        format.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));
        shown(info, format.format(new Date(device("iot-0001").get("onlineTime").getAsLong() * 1000)));
    }

    @Test
    public void viewTheNetworkInformation() throws Exception {
        Fragment info = openInfo("网络信息");
        String shown = text(info.getView());
        assertTrue(shown, shown.contains("网卡|eth0|IP地址|10.0.0.100|DHCP|开启|子网掩码|255.255.255.0|MAC地址|00:11:22:33:44:55|HTTP端口|80|RTMP端口|1935|"));
        // The default route must be the last pair on the page.
        assertTrue(shown, shown.endsWith("默认路由|eth0|"));
    }

    @Test
    public void viewTheChannels() throws Exception {
        Fragment info = openInfo("通道信息");
        shown(info, "CH1");
    }

    @Test
    public void formatADisk() throws Exception {
        Fragment disks = openInfo("硬盘信息");
        // Before formatting, 382.81 GB are used of 500.00 GB; afterwards FreeSpace must equal
        // Capacity.
        assertTrue(text(disks.getView()), text(disks.getView()).contains("382.81 GB|500.00 GB|已用容量|总容量|"));
        tap(disks, "500.00 GB");
        tap(child(disks, R.id.content), "确定");
        // Waits at most five rounds of 3 s plus settle(), stopping as soon as no dialog is left in
        // the content container.
        for (int i = 0; i < 5 && child(disks, R.id.content) != null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            settle();
        }
        assertEquals("格式化完成", toast());
        JsonObject disk = backend.state(device("iot-0001")).getAsJsonObject("pages").getAsJsonObject("frmHDInfo").getAsJsonArray("HDInfoList").get(0).getAsJsonObject();
        assertEquals(disk.get("Capacity"), disk.get("FreeSpace"));
    }

    @Test
    public void setTheTimeServerAndInterval() throws Exception {
        DeviceSetFragment settings = openSettings("百花小区东门");
        tap(settings, "时间设置");
        Fragment time = child(settings, R.id.input_id);
        shown(time, "(UTC+08:00) 北京");
        tap(time, "校时服务器");
        Fragment server = child(time, R.id.dialogFrameId);
        ((EditText) server.getView().findViewById(R.id.input)).setText("pool.ntp.org");
        tap(server, "确定");
        tap(time, "校时间隔");
        // Row 12 of the interval picker must be stored as TimeInterval 12, so the picker position
        // equals the interval value.
        tapRow(child(time, R.id.dialogFrameId).getView().findViewById(R.id.recycler_view_5), 12, 0);
        tap(time, "保存");
        assertEquals("设置成功", toast());
        JsonObject clock = backend.state(device("iot-0001")).getAsJsonObject("time");
        assertEquals("pool.ntp.org", clock.get("NTPServer").getAsString());
        assertEquals(12, clock.get("TimeInterval").getAsInt());
    }

    @Test
    public void setTheInstallSite() throws Exception {
        DeviceSetFragment settings = openSettings("百花小区东门");
        tap(settings, "安装位置");
        DeviceSiteFragment site = (DeviceSiteFragment) page();
        tap(site, "选择区县");
        // District, street and community are picked in turn from the list each layout opens in
        // now_fragment_content, and the picks must be stored as streetId 440305001 and communityId
        // 1004.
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
        // Again with a community typed in by hand.
        tap(settings, "安装位置");
        site = (DeviceSiteFragment) page();
        // Only the community is changed this time: 手动输入 opens a dialog in the same container, and
        // its typed name must be saved as communityName.
        tap(site, R.id.county_layout);
        tap(child(site, R.id.now_fragment_content), "手动输入");
        Fragment dialog = child(site, R.id.now_fragment_content);
        type(dialog.getView(), R.id.search_text, "桃源新村");
        tap(dialog, "确定");
        tap(site, R.id.selected_area_view);
        assertEquals("安装位置已更新", toast());
        assertEquals("桃源新村", backend.site(device("iot-0001")).getAsJsonObject().get("communityName").getAsString());
    }

    @Test
    public void resetAndRebootTheDevice() throws Exception {
        DeviceSetFragment settings = openSettings("百花小区东门");
        // The time server is changed first so the reset can be seen to bring back the seeded
        // value.
        backend.state(device("iot-0001")).getAsJsonObject("time").addProperty("NTPServer", "changed.example.com");
        tap(settings, "恢复出厂设置");
        tap(child(settings, R.id.input_id), "确定");
        assertEquals("已恢复出厂设置", toast());
        assertEquals("ntp.example.com", backend.state(device("iot-0001")).getAsJsonObject("time").get("NTPServer").getAsString());
        // onlineTime must grow strictly after the reboot.
        long before = device("iot-0001").get("onlineTime").getAsLong();
        tap(settings, "重启设备");
        tap(child(settings, R.id.input_id), "确定");
        assertEquals("设备正在重启", toast());
        assertTrue(device("iot-0001").get("onlineTime").getAsLong() > before);
    }

    @Test
    public void upgradeTheFirmware() throws Exception {
        DeviceSetFragment settings = openSettings("百花小区东门");
        tap(settings, "固件升级");
        tap(child(settings, R.id.input_id), "立即更新");
        // Waits at most six rounds of 3 s plus settle(), stopping once the input_id container is
        // empty.
        for (int i = 0; i < 6 && child(settings, R.id.input_id) != null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            settle();
        }
        assertEquals("1.1.0", backend.state(device("iot-0001")).getAsJsonObject("properties").get("DevVersion").getAsString());
        // Neither the progress page nor the confirmation dialog is left over the settings.
        assertNull(child(settings, R.id.input_id));
    }

    @Test
    public void theUpgradePageShowsThePercentInThePercentText() throws Exception {
        DeviceSetFragment settings = openSettings("百花小区东门");
        tap(settings, "固件升级");
        tap(child(settings, R.id.input_id), "立即更新");
        // Read straight after starting, before any looper time is advanced, so the first progress
        // text must already end in %.
        TextView percent = settings.firmwareUpgradingFragment.getView().findViewById(R.id.percent_text);
        assertTrue(percent.getText().toString(), percent.getText().toString().endsWith("%"));
    }

    @Test
    public void deleteTheDevice() throws Exception {
        DeviceSetFragment settings = openSettings("百花小区东门");
        tap(settings, R.id.delet_text);
        tap(child(settings, R.id.input_id), "确定");
        assertEquals("删除成功", toast());
        // Deleting unbinds the record rather than removing it, and the app returns to the home
        // page.
        assertFalse(device("iot-0001").get("bound").getAsBoolean());
        assertTrue(page() instanceof HomeFragment);
    }
}
