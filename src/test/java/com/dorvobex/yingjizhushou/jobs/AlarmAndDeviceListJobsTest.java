/*
 * Works whole user jobs through the fragments of HomeActivity under Robolectric, with inherited
 * helpers doing the sign-in, taps, typing and waiting. Each test asserts what the screen shows,
 * mostly a row count or a text, and the jobs that write also read the backend's JSON records
 * afterwards, such as a device's bound flag, an alarm's handling or the size of the forensics
 * array. The expected counts and names follow the records the backend holds, so the two must
 * change together.
 */
package com.dorvobex.yingjizhushou.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvobex.yingjizhushou.R;
import com.dorvobex.yingjizhushou.ui.fragment.*;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * Jobs C (device lists by area), D (add a device), I (alarms) and J (fault reports): each test
 * signs in with an account of the role the job belongs to, opens the home page the way the
 * launcher does, and works the screens by taps and typed text against the stand-in backend.
 */
public class AlarmAndDeviceListJobsTest extends JobTestBase {

    // ---- C. Device lists by area

    @Test
    public void cityUserBrowsesDistrictsAndSearches() throws Exception {
        openDevices("city", "city1234");
        DeviceListCityFragment city = screen(DeviceListCityFragment.class);
        RecyclerView list = city.getViewDataBinding().recyclerView;
        assertEquals(2, rows(list));
        tap(city.getView(), R.id.first_image);
        // Typing 南山 narrows the two districts to 南山区, whose row 0 then opens the district page
        // holding 南头街道; without a search, row 0 is a different district, as the next test shows.
        type(city.getView(), R.id.device_list_search, "南山");
        assertEquals(1, rows(list));
        assertTrue(text(list).contains("南山区"));
        tapRow(list, 0, 0);
        DeviceListDistrictFragment district = screen(DeviceListDistrictFragment.class);
        assertTrue(text(district.getView()).contains("南头街道"));
    }

    @Test
    public void cityUserSwitchesTheDistrict() throws Exception {
        openDevices("city", "city1234");
        // Without a search, row 0 opens the district listing 园岭街道; item 1 of the area picker
        // switches the same page to the district holding 南头街道, whose row 0 then opens 南头城社区.
        tapRow(screen(DeviceListCityFragment.class).getViewDataBinding().recyclerView, 0, 0);
        DeviceListDistrictFragment district = screen(DeviceListDistrictFragment.class);
        assertTrue(text(district.getView()).contains("园岭街道"));
        tap(district.getView(), R.id.district_select_area);
        tapRow(screen(SelectListItemFragment2.class).getView().findViewById(R.id.recycler_view), 1, 0);
        assertTrue(text(district.getView()), text(district.getView()).contains("南头街道"));
        tapRow(district.getViewDataBinding().recyclerView, 0, 0);
        assertTrue(text(screen(DeviceListStreetOfficeFragment.class).getView()).contains("南头城社区"));
    }

    @Test
    public void streetUserOpensACommunity() throws Exception {
        openDevices("street", "street123");
        DeviceListStreetOfficeFragment street = screen(DeviceListStreetOfficeFragment.class);
        RecyclerView list = street.getViewDataBinding().recyclerView;
        assertEquals(2, rows(list));
        // Row 1 is the community whose device list holds exactly one device, 红荔社区录像机.
        tapRow(list, 1, 0);
        DeviceListMaintainFragment devices = screen(DeviceListMaintainFragment.class);
        assertEquals(1, rows(devices.getViewDataBinding().recyclerView));
        assertTrue(text(devices.getView()).contains("红荔社区录像机"));
    }

    @Test
    public void maintainerFiltersAndSearchesDevicesAndSupervisorSearches() throws Exception {
        openDevices("maintainer", "maint123");
        DeviceListMaintainFragment devices = screen(DeviceListMaintainFragment.class);
        RecyclerView list = devices.getViewDataBinding().recyclerView;
        assertEquals(6, rows(list));
        tap(devices.getView(), R.id.search);
        // Tapping the search icon must make the search box visible before text is typed into it.
        assertTrue(devices.getView().findViewById(R.id.device_list_search).isShown());
        type(devices.getView(), R.id.device_list_search, "百花");
        assertEquals(2, rows(list));
        // After the subtitle tap, choice 2 of the status popup also leaves two rows, but they
        // include 南头城牌坊, which does not match 百花, so the list is no longer the searched one.
        tap(devices.getView(), R.id.subtitle_label);
        tap(devices.getView(), R.id.toggle_all_status);
        RecyclerView choices = devices.popupWindow.getContentView().findViewById(R.id.reListView);
        tapRow(choices, 2, 0);
        assertEquals(2, rows(list));
        assertTrue(text(list).contains("南头城牌坊"));

        // Signs in again within the same test as a supervisor, whose device list must also honour
        // the search: 南园 matches one device.
        openDevices("supervisor", "super123");
        devices = screen(DeviceListMaintainFragment.class);
        type(devices.getView(), R.id.device_list_search, "南园");
        assertEquals(1, rows(devices.getViewDataBinding().recyclerView));
    }

    @Test
    public void propertyUserOpensADevicesPages() throws Exception {
        openDevices("property", "prop1234");
        RecyclerView list = screen(DeviceListMaintainFragment.class).getViewDataBinding().recyclerView;
        // The same list object is tapped after each back press, so the device list fragment's
        // views must survive the trip to each page and back; settle() lets the back navigation
        // finish before the next tap.
        tapRow(list, 0, R.id.config);
        assertTrue(page() instanceof DeviceSetFragment);
        home.onBackPressed();
        settle();
        tapRow(list, 0, R.id.person_report);
        assertTrue(page() instanceof AlarmListFragment);
        home.onBackPressed();
        settle();
        tapRow(list, 0, R.id.snapshot);
        assertTrue(page() instanceof MediaPlayFragment);
    }

    // ---- D. Add a device

    @Test
    public void maintainerAddsADeviceBySerial() throws Exception {
        openDevices("maintainer", "maint123");
        DeviceListMaintainFragment devices = screen(DeviceListMaintainFragment.class);
        tap(devices.getView(), R.id.first_image);
        // The add menu lives in the popup window opened by first_image, not in the fragment's own
        // view.
        tap(devices.popupWindow.getContentView(), R.id.manual_add_member);
        AddDeviceFragment add = screen(AddDeviceFragment.class);
        type(add.getView(), R.id.input_field, "SN10000007");
        tap(add.getView(), R.id.add);
        // After adding, both the site page and the forensic page must be found, and device
        // iot-0007, for serial SN10000007, must head the adapter's data and be bound in the
        // backend.
        assertNotNull(find(DeviceSiteFragment.class));
        assertNotNull(find(ForensicDealFragment.class));
        assertEquals("iot-0007", devices.deviceListAdapter.data.get(0).getIotId());
        assertTrue(device("iot-0007").get("bound").getAsBoolean());

        // A scanned code with a serial number goes through the device's licence.
        home.addDeviceFragment();
        settle();
        tap(screen(AddDeviceFragment.class).getView(), R.id.first_image);
        Intent scan = shadowOf(home).getNextStartedActivity();
        // The scanner is answered with RESULT_OK and a QRScanResult URL whose sn1 parameter
        // carries serial SN10000009, which must end as device iot-0009 at the top of the list.
        shadowOf(home).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("QRScanResult", "https://example.com/add?sn1=SN10000009"));
        settle();
        assertEquals("iot-0009", devices.deviceListAdapter.data.get(0).getIotId());
        assertTrue(device("iot-0009").get("bound").getAsBoolean());
    }

    // ---- I. Alarms

    @Test
    public void cityAlarmStatisticsSearchAndDrillDown() throws Exception {
        signIn("city", "city1234");
        AlarmCityFragment city = screen(AlarmCityFragment.class);
        // City alarm statistics mirror the device lists: two districts, one after searching 福田,
        // and row 0 opens the district page listing 园岭街道.
        RecyclerView list = city.getViewDataBinding().listView;
        assertEquals(2, rows(list));
        type(city.getView(), R.id.device_list_search, "福田");
        assertEquals(1, rows(list));
        tapRow(list, 0, 0);
        assertTrue(text(screen(AlarmDistrictFragment.class).getView()).contains("园岭街道"));
    }

    @Test
    public void districtAlarmStatisticsForAnotherDistrict() throws Exception {
        signIn("city", "city1234");
        tapRow(screen(AlarmCityFragment.class).getViewDataBinding().listView, 0, 0);
        AlarmDistrictFragment district = screen(AlarmDistrictFragment.class);
        assertEquals(2, rows(district.getViewDataBinding().listView));
        tap(district.getView(), R.id.district_select_area);
        // Item 1 of the area picker again selects the district of 南头街道, as on the device list
        // side.
        tapRow(screen(SelectListItemFragment2.class).getView().findViewById(R.id.recycler_view), 1, 0);
        assertTrue(text(district.getView()), text(district.getView()).contains("南头街道"));
        tapRow(district.getViewDataBinding().listView, 0, 0);
        assertTrue(text(screen(AlarmStreetOfficeFragment.class).getView()).contains("南头城社区"));
    }

    @Test
    public void streetUserAlarmStatisticsByCommunity() throws Exception {
        signIn("street", "street123");
        AlarmStreetOfficeFragment street = screen(AlarmStreetOfficeFragment.class);
        RecyclerView list = street.getViewDataBinding().listView;
        assertEquals(2, rows(list));
        assertTrue(text(list).contains("百花社区"));
        // Row 1 is the community with a single alarm.
        tapRow(list, 1, 0);
        assertEquals(1, rows(screen(AlarmListMaintainFragment.class).getViewDataBinding().recyclerView));
    }

    @Test
    public void communityAlarmListSearchAndSwitchCommunity() throws Exception {
        signIn("street", "street123");
        tapRow(screen(AlarmStreetOfficeFragment.class).getViewDataBinding().listView, 0, 0);
        AlarmListMaintainFragment alarms = screen(AlarmListMaintainFragment.class);
        RecyclerView list = alarms.getViewDataBinding().recyclerView;
        assertEquals(4, rows(list));
        // getChildAt(row) is taken as the adapter position, which relies on all four rows being
        // laid out; each row's text must show the alarm name followed by a dash.
        for (int row = 0; row < rows(list); row++) {
            String name = alarms.deviceListAdapter.data.get(row).getAlarmName();
            assertTrue(name, text(list.getChildAt(row)).contains(name + "-"));
        }
        tap(alarms.getView(), R.id.first_image);
        type(alarms.getView(), R.id.device_list_search, "人形");
        assertEquals(1, rows(list));
        // Searching 人形 left one of four alarms, and tapping the subtitle must bring all four back;
        // item 1 of the area picker then shows the single alarm of 红荔社区录像机.
        tap(alarms.getView(), R.id.subtitle_label);
        assertEquals(4, rows(list));
        tap(alarms.getView(), R.id.district_select_area);
        tapRow(screen(SelectListItemFragment2.class).getView().findViewById(R.id.recycler_view), 1, 0);
        assertEquals(1, rows(list));
        assertTrue(text(list).contains("红荔社区录像机"));
    }

    @Test
    public void deviceAlarmsFilteredByDay() throws Exception {
        openDevices("property", "prop1234");
        tapRow(screen(DeviceListMaintainFragment.class).getViewDataBinding().recyclerView, 0, R.id.person_report);
        AlarmListFragment alarms = screen(AlarmListFragment.class);
        RecyclerView list = alarms.getViewDataBinding().recyclerView;
        assertEquals(3, rows(list));
        // The second alarm's time is split on dashes and spaces into year, month, day and the
        // rest, so the filter can be set to that alarm's day.
        String[] day = alarms.deviceListAdapter.data.get(1).getTime().split("[- ]");
        tap(alarms.getView(), R.id.first_image);
        tap(alarms.getView(), R.id.device_list_search);
        TimeFilterFragment2 filter = screen(TimeFilterFragment2.class);
        // The year is found by its string in the picker data, while the month and day numbers are
        // used directly as positions, so month 05 selects position 5.
        filter.inflate.yearPicker.setSelectedItemPosition(filter.inflate.yearPicker.data.indexOf(day[0]));
        filter.inflate.monthPicker.setSelectedItemPosition(Integer.parseInt(day[1]));
        filter.inflate.dayPicker.setSelectedItemPosition(Integer.parseInt(day[2]));
        tap(filter.getView(), R.id.labelSecond);
        assertEquals(1, rows(list));
        // After confirming with labelSecond, one of the three alarms remains, and its time must
        // begin with the chosen year-month-day.
        assertTrue(alarms.deviceListAdapter.data.get(0).getTime().startsWith(day[0] + "-" + day[1] + "-" + day[2]));
    }

    @Test
    public void alarmDetailsLiveViewAndRecording() throws Exception {
        signIn("property", "prop1234");
        RecyclerView list = screen(AlarmListMaintainFragment.class).getViewDataBinding().recyclerView;
        // Each row action opens its own page: details with the 百花社区 text, playback as
        // MediaPlayFragment and the source as MediaVideoFragment; the back button and
        // onBackPressed return to the list between them.
        tapRow(list, 0, R.id.alarm_more_alarm_details);
        AlarmDetailsFragment details = screen(AlarmDetailsFragment.class);
        assertTrue(text(details.getView()).contains("百花社区"));
        tap(details.getView(), R.id.back);
        tapRow(list, 0, R.id.alarm_more_playback);
        assertTrue(page() instanceof MediaPlayFragment);
        home.onBackPressed();
        settle();
        tapRow(list, 0, R.id.alarm_more_source_code);
        assertTrue(page() instanceof MediaVideoFragment);
    }

    @Test
    public void propertyUserDealsWithAnAlarm() throws Exception {
        signIn("property", "prop1234");
        AlarmListMaintainFragment alarms = screen(AlarmListMaintainFragment.class);
        // The id is read before dealing, since the backend record is looked up by it after the
        // deal page has closed.
        String alarmId = alarms.deviceListAdapter.data.get(0).getId();
        tapRow(alarms.getViewDataBinding().recyclerView, 0, R.id.alarm_more_forensics);
        AlarmDealFragment deal = screen(AlarmDealFragment.class);
        tap(deal.getView(), R.id.fault_type);
        // Item 1 of the fault type picker must end up as faultName 网络故障 in the alarm's handling
        // object.
        tapRow(screen(SelectListItemFragment2.class).getView().findViewById(R.id.recycler_view), 1, 0);
        type(deal.getView(), R.id.description_edit, "网线松了，已重新插好");
        tap(deal.getView(), R.id.add_image);
        takePhoto();
        tap(deal.getView(), R.id.deal_submit);
        assertTrue(page() instanceof HomeFragment);
        JsonElement handling = alarm(alarmId).get("handling");
        assertNotNull(handling);
        assertEquals("网络故障", handling.getAsJsonObject().get("faultName").getAsString());
    }

    @Test
    public void dealScreenAsksAgainWhenNoFaultTypeComes() throws Exception {
        signIn("property", "prop1234");
        // Replacing faultTypes with an empty array before the deal page opens must make that page
        // show DialogFragment2 in fl_container.
        backend.data.add("faultTypes", new JsonArray());
        tapRow(screen(AlarmListMaintainFragment.class).getViewDataBinding().recyclerView, 0, R.id.alarm_more_forensics);
        assertTrue(child(screen(AlarmDealFragment.class), R.id.fl_container) instanceof DialogFragment2);
    }

    /** Taps the camera in the open picture picker and answers as the camera app does. */
    void takePhoto() throws Exception {
        // Storage is mounted and the camera permission granted before the camera option is tapped,
        // so the picker starts the camera activity at once; the JPEG must exist at
        // cameraSystemPicPath before the result is delivered, and the result carries no data
        // intent, as from a camera that writes to a given output.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        clearFileProviderRoots();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        PictureModeSelectionFragment picker = screen(PictureModeSelectionFragment.class);
        tap(picker.getView(), R.id.value_view);
        Intent camera = shadowOf(home).getNextStartedActivity();
        try (FileOutputStream out = new FileOutputStream(picker.cameraSystemPicPath)) {
            // A 40 by 30 pixel bitmap compressed as JPEG at quality 90 serves as the photo.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(home).receiveResult(camera, Activity.RESULT_OK, null);
        settle();
    }

    @Test
    public void cityUserReadsHowAnAlarmWasHandled() throws Exception {
        signIn("street", "street123");
        tapRow(screen(AlarmStreetOfficeFragment.class).getViewDataBinding().listView, 1, 0);
        // The same forensics action that opens AlarmDealFragment for the property account opens
        // AlarmFeedBackFragment here, showing how the alarm of community row 1 was handled.
        tapRow(screen(AlarmListMaintainFragment.class).getViewDataBinding().recyclerView, 0, R.id.alarm_more_forensics);
        AlarmFeedBackFragment feedback = screen(AlarmFeedBackFragment.class);
        assertTrue(text(feedback.getView()).contains("已清理遮挡物"));
        tap(feedback.getView(), R.id.image0);
        assertTrue(page() instanceof ImageZoomFragment);
    }

    // ---- J. Fault reports

    @Test
    public void supervisorReportsADeviceFault() throws Exception {
        openDevices("supervisor", "super123");
        // The size of the forensics array is taken first so the test can require exactly one new
        // record.
        int before = backend.data.getAsJsonArray("forensics").size();
        // For the supervisor, person_report opens ForensicDealFragment, while for the property
        // account it opens AlarmListFragment.
        tapRow(screen(DeviceListMaintainFragment.class).getViewDataBinding().recyclerView, 0, R.id.person_report);
        ForensicDealFragment report = screen(ForensicDealFragment.class);
        type(report.getView(), R.id.description_edit, "镜头被树枝挡住");
        tap(report.getView(), R.id.add_image);
        takePhoto();
        tap(report.getView(), R.id.save_icon);
        assertEquals(before + 1, backend.data.getAsJsonArray("forensics").size());
        assertTrue(page() instanceof HomeFragment);
    }

    @Test
    public void maintainerReadsFaultReportsAndCallsTheReporter() throws Exception {
        openDevices("maintainer", "maint123");
        DeviceListMaintainFragment devices = screen(DeviceListMaintainFragment.class);
        int row = 0;
        // Finds the row of device iot-0002; if it is absent the loop runs past the end and get()
        // throws IndexOutOfBoundsException.
        while (!devices.deviceListAdapter.data.get(row).getIotId().equals("iot-0002")) {
            row++;
        }
        tapRow(devices.getViewDataBinding().recyclerView, row, R.id.person_report);
        ForensicListFeedBackFragment reports = screen(ForensicListFeedBackFragment.class);
        RecyclerView list = reports.getViewDataBinding().recyclerView;
        assertEquals(1, rows(list));
        tapRow(list, 0, R.id.call_iv);
        // The call button must start an activity whose data is the reporter's tel: URI.
        assertEquals("tel:13800000003", shadowOf(home).getNextStartedActivity().getData().toString());
        // Tapping the row itself, not a button in it, opens the single report in
        // ForensicFeedBackFragment.
        tap(list.getChildAt(0));
        ForensicFeedBackFragment report = screen(ForensicFeedBackFragment.class);
        assertTrue(text(report.getView()).contains("摄像头断电"));
        tap(report.getView(), R.id.image1);
        assertTrue(page() instanceof ImageZoomFragment);
    }

    /**
     * Returns the backend's alarm record whose alarmId matches, so a test can read what dealing
     * stored on it.
     */
    JsonObject alarm(String alarmId) {
        return backend.find("alarms", "alarmId", alarmId, 0, "");
    }
}
