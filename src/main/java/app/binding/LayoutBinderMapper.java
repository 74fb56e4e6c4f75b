/*
 * Turns a layout resource id plus an inflated root view into the matching generated binding
 * object, and turns a root-view tag string back into its layout resource id. getDataBinder first
 * translates the resource id through INTERNAL_LAYOUT_ID_LOOKUP into a small index from 1 to 105.
 * It then checks that the view's tag is the exact string expected for that layout and constructs
 * the binding class chosen by a switch on the index. getLayoutId reads LayoutIdLookup.idsByTag,
 * which holds the same 105 layouts keyed by those tag strings, so the two tables must list the
 * same layouts. Both tables are filled in static initializers, so they are complete before any
 * method runs, and collectDependencies adds the base adapters mapper as the one dependency.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.text.TextHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * As a DataBinderMapper subclass, its methods answer with null, or 0 for getLayoutId, whenever a
 * layout id or tag is not one of the 105 it lists, rather than throwing. That lets a caller treat
 * those inputs as not handled by this mapper; it throws only for a known layout whose view carries
 * a missing or wrong tag.
 */
public class LayoutBinderMapper extends DataBinderMapper {

  /**
   * Indices start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * reads 0 as an unknown layout. The values run from 1 to 105 without gaps, in the alphabetical
   * order of the layout names, which is also the order of the put calls and of the switch cases.
   */
  private static final int LAYOUT_ACTIVITYHOMELAYOUT = 1;

  private static final int LAYOUT_ACTIVITYLAUNCHERLAYOUT = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYWEBLAYOUT = 4;

  private static final int LAYOUT_ADAPTERALARMSTATISTICSLAYOUT = 5;

  private static final int LAYOUT_ALARMLISTITEMLAYOUT = 6;

  private static final int LAYOUT_ANNOUNCEMENTLAYPUT = 7;

  private static final int LAYOUT_APPUPDATAVERSIONLAYOUT = 8;

  private static final int LAYOUT_APPUPDATEITEMLAYOUT = 9;

  private static final int LAYOUT_CHANNELINFOITEMLAYOUT = 10;

  private static final int LAYOUT_DEVICELISTITEMLAYOUT = 11;

  private static final int LAYOUT_DISKINFOITEMLAYOUT = 12;

  private static final int LAYOUT_FIRMWAREUPDATAVERSIONLAYOUT = 13;

  private static final int LAYOUT_FOOTVIEWLAYOUT = 14;

  private static final int LAYOUT_FORENSICFEEDBACKITEMLAYOUT = 15;

  private static final int LAYOUT_FRAGMENTABOUTLAYOUT = 16;

  private static final int LAYOUT_FRAGMENTADDDEVICELAYOUT = 17;

  private static final int LAYOUT_FRAGMENTALARMCITYLAYOUT = 18;

  private static final int LAYOUT_FRAGMENTALARMDEALLAYOUT = 19;

  private static final int LAYOUT_FRAGMENTALARMDETAILSLAYOUT = 20;

  private static final int LAYOUT_FRAGMENTALARMFEEDBACKLAYOUT = 21;

  private static final int LAYOUT_FRAGMENTALARMLAYOUT = 22;

  private static final int LAYOUT_FRAGMENTALARMLISTMAINTAINLAYOUT = 23;

  private static final int LAYOUT_FRAGMENTAPPUPDATELAYOUT = 24;

  private static final int LAYOUT_FRAGMENTCALENDARLAYOUT = 25;

  private static final int LAYOUT_FRAGMENTCHANNELINFOLAYOUT = 26;

  private static final int LAYOUT_FRAGMENTCLEANCACHELAYOUT = 27;

  private static final int LAYOUT_FRAGMENTCUSTOMBITELAYOUT = 28;

  private static final int LAYOUT_FRAGMENTDEVICEBASEINFOLAYOUT = 29;

  private static final int LAYOUT_FRAGMENTDEVICEDISKINFOLAYOUT = 30;

  private static final int LAYOUT_FRAGMENTDEVICEEDITNICKNAMELAYOUT = 31;

  private static final int LAYOUT_FRAGMENTDEVICEINFOLAYOUT = 32;

  private static final int LAYOUT_FRAGMENTDEVICELAYOUT = 33;

  private static final int LAYOUT_FRAGMENTDEVICELISTMAINTAINLAYOUT = 34;

  private static final int LAYOUT_FRAGMENTDEVICESETLAYOUT = 35;

  private static final int LAYOUT_FRAGMENTDEVICESITELAYOUT = 36;

  private static final int LAYOUT_FRAGMENTDEVICETIMESETLAYOUT = 37;

  private static final int LAYOUT_FRAGMENTDIALOGDOWNLAYOUT = 38;

  private static final int LAYOUT_FRAGMENTDIALOGLAYOUT = 39;

  /**
   * fragment_dialog_layout2 has its own index, 40, next to fragment_dialog_layout at 39. The two
   * have different tag strings and resolve to different binding classes
   * (ToggleVisibilityBindingImpl and SwitchPanelBindingImpl), so the suffix must be kept in the
   * resource name, the tag and this constant alike.
   */
  private static final int LAYOUT_FRAGMENTDIALOGLAYOUT2 = 40;

  private static final int LAYOUT_FRAGMENTEDITLAYOUT = 41;

  private static final int LAYOUT_FRAGMENTEDITUSERINFOLAYOUT = 42;

  private static final int LAYOUT_FRAGMENTFEEDBACKLAYOUT = 43;

  private static final int LAYOUT_FRAGMENTFIRMWAREUPGRADINGLAYOUT = 44;

  private static final int LAYOUT_FRAGMENTFORENSICDEALLAYOUT = 45;

  private static final int LAYOUT_FRAGMENTFORENSICFEEDBACKLAYOUT = 46;

  private static final int LAYOUT_FRAGMENTFORENSICLISTFEEDBACKLAYOUT = 47;

  private static final int LAYOUT_FRAGMENTFORMATDISKPROGRESSLAYOUT = 48;

  private static final int LAYOUT_FRAGMENTHOMELAYOUT = 49;

  /**
   * Index 50 is the last one handled by the first switch in getDataBinder. Any value from 51 up
   * finds no case there and only reaches its own case after the greater-than-50 guard, so moving a
   * constant across this boundary also means moving its case.
   */
  private static final int LAYOUT_FRAGMENTIMAGELOADLAYOUT = 50;

  /**
   * First index of the second block: 51 through 100 are dispatched only after the first switch
   * finds nothing and the greater-than-50 test passes.
   */
  private static final int LAYOUT_FRAGMENTIMAGEZOOMLAYOUT = 51;

  private static final int LAYOUT_FRAGMENTLISTSTREETOFFICELAYOUT = 52;

  private static final int LAYOUT_FRAGMENTLOADINGLAYOUT = 53;

  /**
   * fragment_loading_layout2 is index 54, separate from fragment_loading_layout at 53. The two
   * resolve to LoadingWhiteBindingImpl and LoadingBinding respectively, each with its own tag
   * string.
   */
  private static final int LAYOUT_FRAGMENTLOADINGLAYOUT2 = 54;

  private static final int LAYOUT_FRAGMENTLOCATSETLAYOUT = 55;

  private static final int LAYOUT_FRAGMENTLOGINLAYOUT = 56;

  private static final int LAYOUT_FRAGMENTMEDIACOLORLAYOUT = 57;

  private static final int LAYOUT_FRAGMENTMEDIAENCODECHOOSELAYOUT = 58;

  private static final int LAYOUT_FRAGMENTMEDIAENCODELAYOUT = 59;

  private static final int LAYOUT_FRAGMENTMEDIAFILEFILTERLAYOUT = 60;

  private static final int LAYOUT_FRAGMENTMEDIAFILELISTDETAILEDLAYOUT = 61;

  private static final int LAYOUT_FRAGMENTMEDIAFILESHOWLAYOUT = 62;

  private static final int LAYOUT_FRAGMENTMEDIALAYOUT = 63;

  private static final int LAYOUT_FRAGMENTMEDIALIGHTBOARDLAYOUT = 64;

  private static final int LAYOUT_FRAGMENTMEDIAPLAYLANDSCAPEFUNCATIONLAYOUT = 65;

  private static final int LAYOUT_FRAGMENTMEDIAPLAYLAYOUT = 66;

  private static final int LAYOUT_FRAGMENTMEDIAPLAYVIDEOLAYOUT = 67;

  private static final int LAYOUT_FRAGMENTMEDIAPTZLAYOUT = 68;

  private static final int LAYOUT_FRAGMENTMEDIASETLAYOUT = 69;

  private static final int LAYOUT_FRAGMENTMEDIAVIDEOLAYOUT = 70;

  private static final int LAYOUT_FRAGMENTMEDIAVIDEOSETLAYOUT = 71;

  private static final int LAYOUT_FRAGMENTMESSAGECENTERLAYOUT = 72;

  private static final int LAYOUT_FRAGMENTMIRRORLAYOUT = 73;

  private static final int LAYOUT_FRAGMENTMYLAYOUT = 74;

  private static final int LAYOUT_FRAGMENTNETINFOLAYOUT = 75;

  private static final int LAYOUT_FRAGMENTNODATALAYOUT = 76;

  private static final int LAYOUT_FRAGMENTPICMODESELECTLAYOUT = 77;

  private static final int LAYOUT_FRAGMENTPRIVACYLAYOUT = 78;

  private static final int LAYOUT_FRAGMENTSELECTLISTLAYOUT = 79;

  private static final int LAYOUT_FRAGMENTSETTIMESERVERLAYOUT = 80;

  private static final int LAYOUT_FRAGMENTSHOWWEBLAYOUT = 81;

  private static final int LAYOUT_FRAGMENTSWITCHDEVICELAYOUT = 82;

  private static final int LAYOUT_FRAGMENTSYSTEMNOTIFYDETAILSLAYOUT = 83;

  private static final int LAYOUT_FRAGMENTTIMEFILTERLAYOUT = 84;

  /**
   * fragment_time_filter_layout2 (85) and fragment_time_filter_layout (84) are distinct layouts.
   * They yield WheelPickerDialogBinding and EditFieldsBinding, so the two indices cannot share a
   * case.
   */
  private static final int LAYOUT_FRAGMENTTIMEFILTERLAYOUT2 = 85;

  private static final int LAYOUT_FRAGMENTUSEREDITLAYOUT = 86;

  private static final int LAYOUT_HTTPRESETLAYOUT = 87;

  private static final int LAYOUT_ICONTEXTLAYOUT = 88;

  private static final int LAYOUT_LISTTEXTPOPUPITEM = 89;

  private static final int LAYOUT_LISTTEXTPOPUPLAYOUT = 90;

  private static final int LAYOUT_MEDIAFILECHILDITEMLAYOUT = 91;

  private static final int LAYOUT_MEDIAFILEITEMLAYOUT = 92;

  private static final int LAYOUT_MEDIAFILELISTDETAILEDITEMLAYOUT = 93;

  private static final int LAYOUT_MEDIAMIRRORITEMLAYOUT = 94;

  /**
   * media_play_function_key_layout2 has no unsuffixed counterpart among these constants. Its tag
   * and lookup key still carry the 2 exactly as the resource name does.
   */
  private static final int LAYOUT_MEDIAPLAYFUNCTIONKEYLAYOUT2 = 95;

  private static final int LAYOUT_PLAYVIDEOLAYOUT = 96;

  private static final int LAYOUT_SELECTLISTADAPTERITEMLAYOUT = 97;

  private static final int LAYOUT_STEPDIALOGLAYOUT = 98;

  private static final int LAYOUT_STREETOFFICEITEMLAYOUT = 99;

  /**
   * Last index of the second block. 101 and above pass through both earlier switches without a
   * match.
   */
  private static final int LAYOUT_SWITCHDEVICEITEMLAYOUT = 100;

  /**
   * Index 101 opens the third block, which is reached only when the index is above 100.
   */
  private static final int LAYOUT_SYSTEMNOTIFYITEMLAYOUT = 101;

  private static final int LAYOUT_TEXTIMAGEITEMLAYOUT = 102;

  private static final int LAYOUT_TIMECHOICEFRAGMENTLAYOUT = 103;

  private static final int LAYOUT_TITLEITEMLAYOUT = 104;

  /**
   * Highest index. The count 105 matches the capacity given to INTERNAL_LAYOUT_ID_LOOKUP and to
   * idsByTag, and the number of put calls in each static block.
   */
  private static final int LAYOUT_VIEWTITLELAYOUT = 105;

  // Maps layout resource ids to the internal indices used by getDataBinder.
  public static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(105);

  static {
    // Keys are the app.R.layout resource ids and values the indices above. SparseIntArray keeps
    // its keys sorted and finds them by binary search, so the get in getDataBinder needs no
    // boxing. Presizing to 105 holds every entry without the arrays having to grow during these
    // puts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.activity_home_layout, LAYOUT_ACTIVITYHOMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.activity_launcher_layout, LAYOUT_ACTIVITYLAUNCHERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.activity_web_layout, LAYOUT_ACTIVITYWEBLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.adapter_alarm_statistics_layout, LAYOUT_ADAPTERALARMSTATISTICSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.alarm_list_item_layout, LAYOUT_ALARMLISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.announcement_layput, LAYOUT_ANNOUNCEMENTLAYPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.app_updata_version_layout, LAYOUT_APPUPDATAVERSIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.app_update_item_layout, LAYOUT_APPUPDATEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.channel_info_item_layout, LAYOUT_CHANNELINFOITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.device_list_item_layout, LAYOUT_DEVICELISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.disk_info_item_layout, LAYOUT_DISKINFOITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.firmware_updata_version_layout, LAYOUT_FIRMWAREUPDATAVERSIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.foot_view_layout, LAYOUT_FOOTVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.forensic_feedback_item_layout, LAYOUT_FORENSICFEEDBACKITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.fragment_about_layout, LAYOUT_FRAGMENTABOUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.fragment_adddevice_layout, LAYOUT_FRAGMENTADDDEVICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.fragment_alarm_city_layout, LAYOUT_FRAGMENTALARMCITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.fragment_alarm_deal_layout, LAYOUT_FRAGMENTALARMDEALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.fragment_alarm_details_layout, LAYOUT_FRAGMENTALARMDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.fragment_alarm_feedback_layout, LAYOUT_FRAGMENTALARMFEEDBACKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.fragment_alarm_layout, LAYOUT_FRAGMENTALARMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.fragment_alarm_list_maintain_layout, LAYOUT_FRAGMENTALARMLISTMAINTAINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.fragment_app_update_layout, LAYOUT_FRAGMENTAPPUPDATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.fragment_calendar_layout, LAYOUT_FRAGMENTCALENDARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.fragment_channel_info_layout, LAYOUT_FRAGMENTCHANNELINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.fragment_clean_cache_layout, LAYOUT_FRAGMENTCLEANCACHELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.fragment_custom_bite_layout, LAYOUT_FRAGMENTCUSTOMBITELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.fragment_device_base_info_layout, LAYOUT_FRAGMENTDEVICEBASEINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.fragment_device_disk_info_layout, LAYOUT_FRAGMENTDEVICEDISKINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.fragment_device_edit_nickname_layout, LAYOUT_FRAGMENTDEVICEEDITNICKNAMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.fragment_device_info_layout, LAYOUT_FRAGMENTDEVICEINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.fragment_device_layout, LAYOUT_FRAGMENTDEVICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.fragment_device_list_maintain_layout, LAYOUT_FRAGMENTDEVICELISTMAINTAINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.fragment_device_set_layout, LAYOUT_FRAGMENTDEVICESETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.fragment_device_site_layout, LAYOUT_FRAGMENTDEVICESITELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.fragment_device_time_set_layout, LAYOUT_FRAGMENTDEVICETIMESETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.fragment_dialog_down_layout, LAYOUT_FRAGMENTDIALOGDOWNLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.fragment_dialog_layout, LAYOUT_FRAGMENTDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.fragment_dialog_layout2, LAYOUT_FRAGMENTDIALOGLAYOUT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.fragment_edit_layout, LAYOUT_FRAGMENTEDITLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.fragment_edit_user_info_layout, LAYOUT_FRAGMENTEDITUSERINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.fragment_feed_back_layout, LAYOUT_FRAGMENTFEEDBACKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.fragment_firmware_upgrading_layout, LAYOUT_FRAGMENTFIRMWAREUPGRADINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.fragment_forensic_deal_layout, LAYOUT_FRAGMENTFORENSICDEALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.fragment_forensic_feedback_layout, LAYOUT_FRAGMENTFORENSICFEEDBACKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.fragment_forensic_list_feedback_layout, LAYOUT_FRAGMENTFORENSICLISTFEEDBACKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.fragment_format_disk_progress_layout, LAYOUT_FRAGMENTFORMATDISKPROGRESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.fragment_home_layout, LAYOUT_FRAGMENTHOMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.fragment_image_load_layout, LAYOUT_FRAGMENTIMAGELOADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.fragment_image_zoom_layout, LAYOUT_FRAGMENTIMAGEZOOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.fragment_list_street_office_layout, LAYOUT_FRAGMENTLISTSTREETOFFICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.fragment_loading_layout, LAYOUT_FRAGMENTLOADINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.fragment_loading_layout2, LAYOUT_FRAGMENTLOADINGLAYOUT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.fragment_locat_set_layout, LAYOUT_FRAGMENTLOCATSETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.fragment_login_layout, LAYOUT_FRAGMENTLOGINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.fragment_media_color_layout, LAYOUT_FRAGMENTMEDIACOLORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.fragment_media_encode_choose_layout, LAYOUT_FRAGMENTMEDIAENCODECHOOSELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.fragment_media_encode_layout, LAYOUT_FRAGMENTMEDIAENCODELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.fragment_media_file_filter_layout, LAYOUT_FRAGMENTMEDIAFILEFILTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.fragment_media_file_list_detailed_layout, LAYOUT_FRAGMENTMEDIAFILELISTDETAILEDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.fragment_media_file_show_layout, LAYOUT_FRAGMENTMEDIAFILESHOWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.fragment_media_layout, LAYOUT_FRAGMENTMEDIALAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.fragment_media_light_board_layout, LAYOUT_FRAGMENTMEDIALIGHTBOARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.fragment_media_play_landscape_funcation_layout, LAYOUT_FRAGMENTMEDIAPLAYLANDSCAPEFUNCATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.fragment_media_play_layout, LAYOUT_FRAGMENTMEDIAPLAYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.fragment_media_play_video_layout, LAYOUT_FRAGMENTMEDIAPLAYVIDEOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.fragment_media_ptz_layout, LAYOUT_FRAGMENTMEDIAPTZLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.fragment_media_set_layout, LAYOUT_FRAGMENTMEDIASETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.fragment_media_video_layout, LAYOUT_FRAGMENTMEDIAVIDEOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.fragment_media_video_set_layout, LAYOUT_FRAGMENTMEDIAVIDEOSETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.fragment_message_center_layout, LAYOUT_FRAGMENTMESSAGECENTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.fragment_mirror_layout, LAYOUT_FRAGMENTMIRRORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.fragment_my_layout, LAYOUT_FRAGMENTMYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.fragment_net_info_layout, LAYOUT_FRAGMENTNETINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.fragment_no_data_layout, LAYOUT_FRAGMENTNODATALAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.fragment_pic_mode_select_layout, LAYOUT_FRAGMENTPICMODESELECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.fragment_privacy_layout, LAYOUT_FRAGMENTPRIVACYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.fragment_selectlist_layout, LAYOUT_FRAGMENTSELECTLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.fragment_set_time_server_layout, LAYOUT_FRAGMENTSETTIMESERVERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.fragment_show_web_layout, LAYOUT_FRAGMENTSHOWWEBLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.fragment_switch_device_layout, LAYOUT_FRAGMENTSWITCHDEVICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.fragment_system_notify_details_layout, LAYOUT_FRAGMENTSYSTEMNOTIFYDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.fragment_time_filter_layout, LAYOUT_FRAGMENTTIMEFILTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.fragment_time_filter_layout2, LAYOUT_FRAGMENTTIMEFILTERLAYOUT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.fragment_user_edit_layout, LAYOUT_FRAGMENTUSEREDITLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.http_reset_layout, LAYOUT_HTTPRESETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.icon_text_layout, LAYOUT_ICONTEXTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.list_text_popup_item, LAYOUT_LISTTEXTPOPUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.list_text_popup_layout, LAYOUT_LISTTEXTPOPUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.media_file_child_item_layout, LAYOUT_MEDIAFILECHILDITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.media_file_item_layout, LAYOUT_MEDIAFILEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.media_file_list_detailed_item_layout, LAYOUT_MEDIAFILELISTDETAILEDITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.media_mirror_item_layout, LAYOUT_MEDIAMIRRORITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.media_play_function_key_layout2, LAYOUT_MEDIAPLAYFUNCTIONKEYLAYOUT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.play_video_layout, LAYOUT_PLAYVIDEOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.select_list_adapter_item_layout, LAYOUT_SELECTLISTADAPTERITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.step_dialog_layout, LAYOUT_STEPDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.street_office_item_layout, LAYOUT_STREETOFFICEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.switch_device_item_layout, LAYOUT_SWITCHDEVICEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.system_notify_item_layout, LAYOUT_SYSTEMNOTIFYITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.text_image_item_layout, LAYOUT_TEXTIMAGEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.time_choice_fragment_layout, LAYOUT_TIMECHOICEFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.title_item_layout, LAYOUT_TITLEITEMLAYOUT);
    // A repeated resource id here would make the later put replace the earlier index. A layout
    // listed here but given no case in getDataBinder would produce a positive index that no switch
    // handles, so the call would end with null rather than an exception.
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.view_title_layout, LAYOUT_VIEWTITLELAYOUT);
  }

  /**
   * Returns the binding for a layout with a single root view. The result is null when layoutId is
   * not in INTERNAL_LAYOUT_ID_LOOKUP, an exception when the view's tag is null or not the expected
   * string, and otherwise a new binding built from bindingComponent and view. Example: an id never
   * put into the table gives index 0, skips the whole body and returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an id that was never put, which is why no index constant
    // uses 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is read only for known layouts. A foreign layout id passed with an untagged view
    // therefore returns null instead of throwing.
    if(localizedLayoutId > 0) {
      // Read once and shared by whichever case runs below, across all three switches.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched to any case, so every such
      // call throws here before any switch is reached.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Cases 1 to 50. Each case either returns a binding or throws, so execution leaves this
      // switch only for indices 51 and above, which have no case here and fall out of it.
      switch(localizedLayoutId) {
        // Example: activity_home_layout maps to index 1. This case compares the tag and, when it
        // matches, returns a new SimpleFrameBinding.
        case  LAYOUT_ACTIVITYHOMELAYOUT: {
          // The literal is on the left of equals, so a tag of another type, such as an Integer,
          // compares false instead of throwing. That case then leads to the
          // IllegalArgumentException below.
          if ("layout/activity_home_layout_0".equals(tag)) {
            // A new binding is constructed on every call; this mapper keeps no reference to it and
            // reuses nothing between calls.
            return new app.databinding.SimpleFrameBinding(bindingComponent, view);
          }
          // Reached when the tag is non-null but differs, for example when a view inflated from
          // another layout is passed with this id. The message is built by passing the fixed
          // prefix and the received tag to TextHelper.concatObject.
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for activity_home_layout is invalid. Received: ", tag));
        }
        // Index 2 yields a GuideBannerBinding. The string compared is "layout/" plus the resource
        // name plus "_0", the same form every case uses.
        case  LAYOUT_ACTIVITYLAUNCHERLAYOUT: {
          if ("layout/activity_launcher_layout_0".equals(tag)) {
            return new app.databinding.GuideBannerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for activity_launcher_layout is invalid. Received: ", tag));
        }
        // The tag repeats the resource name exactly, here layout/activity_main_0, even though the
        // name lacks the _layout ending most entries have.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new app.databinding.TitleTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for activity_main is invalid. Received: ", tag));
        }
        // Index 4, the last activity_ layout. The tag check is exact, so a view tagged
        // layout/activity_web_layout_1 would fail here and throw.
        case  LAYOUT_ACTIVITYWEBLAYOUT: {
          if ("layout/activity_web_layout_0".equals(tag)) {
            return new app.databinding.EmptyStateBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for activity_web_layout is invalid. Received: ", tag));
        }
        // Index 5 is the first name that does not start with activity_. The constants follow the
        // alphabetical order of the layout names, so each case sits in the same position as its
        // put call.
        case  LAYOUT_ADAPTERALARMSTATISTICSLAYOUT: {
          if ("layout/adapter_alarm_statistics_layout_0".equals(tag)) {
            return new app.databinding.AlarmStatisticsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for adapter_alarm_statistics_layout is invalid. Received: ", tag));
        }
        // alarm_list_item_layout yields AlarmItemBinding2, while fragment_alarm_details_layout at
        // index 20 yields AlarmItemBinding3. The class is fixed by the case, not by any
        // resemblance between names.
        case  LAYOUT_ALARMLISTITEMLAYOUT: {
          if ("layout/alarm_list_item_layout_0".equals(tag)) {
            return new app.databinding.AlarmItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for alarm_list_item_layout is invalid. Received: ", tag));
        }
        // Index 7 returns SystemNotifyItemBinding, while index 101 (system_notify_item_layout)
        // returns SystemNotifyItemBinding2. These are separate classes tied to separate layouts.
        case  LAYOUT_ANNOUNCEMENTLAYPUT: {
          if ("layout/announcement_layput_0".equals(tag)) {
            return new app.databinding.SystemNotifyItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for announcement_layput is invalid. Received: ", tag));
        }
        // Index 8 yields ContentTextBinding; a mismatched tag throws with
        // app_updata_version_layout named in the message.
        case  LAYOUT_APPUPDATAVERSIONLAYOUT: {
          if ("layout/app_updata_version_layout_0".equals(tag)) {
            return new app.databinding.ContentTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for app_updata_version_layout is invalid. Received: ", tag));
        }
        // app_update_item_layout is index 9. Its case sits between the two app_ entries and
        // channel_info_item_layout, in the same order as the table.
        case  LAYOUT_APPUPDATEITEMLAYOUT: {
          if ("layout/app_update_item_layout_0".equals(tag)) {
            return new app.databinding.VersionLogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for app_update_item_layout is invalid. Received: ", tag));
        }
        // Index 10 yields ChannelInfoBindingImpl. A ClassCastException is not possible here
        // because every case returns a ViewDataBinding subclass.
        case  LAYOUT_CHANNELINFOITEMLAYOUT: {
          if ("layout/channel_info_item_layout_0".equals(tag)) {
            return new app.databinding.ChannelInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for channel_info_item_layout is invalid. Received: ", tag));
        }
        // device_list_item_layout yields DeviceInfoBinding2, a different class from the
        // DeviceInfoBindingImpl returned for fragment_device_base_info_layout at index 29.
        case  LAYOUT_DEVICELISTITEMLAYOUT: {
          if ("layout/device_list_item_layout_0".equals(tag)) {
            return new app.databinding.DeviceInfoBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for device_list_item_layout is invalid. Received: ", tag));
        }
        // Index 12 yields DiskInfoBindingImpl, which differs from the DiskProgressBindingImpl
        // returned at index 48.
        case  LAYOUT_DISKINFOITEMLAYOUT: {
          if ("layout/disk_info_item_layout_0".equals(tag)) {
            return new app.databinding.DiskInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for disk_info_item_layout is invalid. Received: ", tag));
        }
        // Index 13 yields FirmwareUpdateBindingImpl, while fragment_firmware_upgrading_layout at
        // 44 yields FirmwareProgressBindingImpl.
        case  LAYOUT_FIRMWAREUPDATAVERSIONLAYOUT: {
          if ("layout/firmware_updata_version_layout_0".equals(tag)) {
            return new app.databinding.FirmwareUpdateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for firmware_updata_version_layout is invalid. Received: ", tag));
        }
        // foot_view_layout, index 14, yields LoadingLayoutBindingImpl; the index decides the
        // class, whatever the layout name suggests.
        case  LAYOUT_FOOTVIEWLAYOUT: {
          if ("layout/foot_view_layout_0".equals(tag)) {
            return new app.databinding.LoadingLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for foot_view_layout is invalid. Received: ", tag));
        }
        // forensic_feedback_item_layout yields ForensicFeedbackBinding, while
        // fragment_forensic_feedback_layout at 46 yields ForensicFeedbackItemBinding. Swapping
        // these two cases would hand each layout the other's binding.
        case  LAYOUT_FORENSICFEEDBACKITEMLAYOUT: {
          if ("layout/forensic_feedback_item_layout_0".equals(tag)) {
            return new app.databinding.ForensicFeedbackBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for forensic_feedback_item_layout is invalid. Received: ", tag));
        }
        // fragment_about_layout returns TitleListBindingImpl, fragment_channel_info_layout at 26
        // returns TitleListBindingImpl2, and fragment_media_encode_layout at 59 returns
        // TitleListBinding2. Each layout is tied to its own class.
        case  LAYOUT_FRAGMENTABOUTLAYOUT: {
          if ("layout/fragment_about_layout_0".equals(tag)) {
            return new app.databinding.TitleListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for fragment_about_layout is invalid. Received: ", tag));
        }
        // Index 17: the resource name is written fragment_adddevice_layout without an underscore
        // between add and device, and the tag string matches that spelling.
        case  LAYOUT_FRAGMENTADDDEVICELAYOUT: {
          if ("layout/fragment_adddevice_layout_0".equals(tag)) {
            return new app.databinding.TitleInputBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for fragment_adddevice_layout is invalid. Received: ", tag));
        }
        // Index 18 yields ChartPageBindingImpl; as in every case, only the exact tag
        // layout/fragment_alarm_city_layout_0 is accepted.
        case  LAYOUT_FRAGMENTALARMCITYLAYOUT: {
          if ("layout/fragment_alarm_city_layout_0".equals(tag)) {
            return new app.databinding.ChartPageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for fragment_alarm_city_layout is invalid. Received: ", tag));
        }
        // fragment_alarm_deal_layout, index 19, yields FaultFeedbackBinding.
        case  LAYOUT_FRAGMENTALARMDEALLAYOUT: {
          if ("layout/fragment_alarm_deal_layout_0".equals(tag)) {
            return new app.databinding.FaultFeedbackBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for fragment_alarm_deal_layout is invalid. Received: ", tag));
        }
        // Index 20 yields AlarmItemBinding3, the third alarm item class in this mapper after
        // AlarmStatisticsBindingImpl and AlarmItemBinding2.
        case  LAYOUT_FRAGMENTALARMDETAILSLAYOUT: {
          if ("layout/fragment_alarm_details_layout_0".equals(tag)) {
            return new app.databinding.AlarmItemBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for fragment_alarm_details_layout is invalid. Received: ", tag));
        }
        // Index 21 yields AlarmFeedBackBindingImpl. The capital B is part of the class name as
        // declared.
        case  LAYOUT_FRAGMENTALARMFEEDBACKLAYOUT: {
          if ("layout/fragment_alarm_feedback_layout_0".equals(tag)) {
            return new app.databinding.AlarmFeedBackBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for fragment_alarm_feedback_layout is invalid. Received: ", tag));
        }
        // Index 22, fragment_alarm_layout, yields ContainerBindingImpl.
        case  LAYOUT_FRAGMENTALARMLAYOUT: {
          if ("layout/fragment_alarm_layout_0".equals(tag)) {
            return new app.databinding.ContainerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for fragment_alarm_layout is invalid. Received: ", tag));
        }
        // Index 23 yields ListPageBindingImpl, distinct from the RecyclerPageBindingImpl returned
        // at 34 for the device list layout.
        case  LAYOUT_FRAGMENTALARMLISTMAINTAINLAYOUT: {
          if ("layout/fragment_alarm_list_maintain_layout_0".equals(tag)) {
            return new app.databinding.ListPageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for fragment_alarm_list_maintain_layout is invalid. Received: ", tag));
        }
        // Index 24 is one of the few cases whose binding class is named after its own layout,
        // FragmentAppUpdateLayoutBindingImpl. The other is FragmentMediaLayoutBindingImpl at 63.
        case  LAYOUT_FRAGMENTAPPUPDATELAYOUT: {
          if ("layout/fragment_app_update_layout_0".equals(tag)) {
            return new app.databinding.FragmentAppUpdateLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for fragment_app_update_layout is invalid. Received: ", tag));
        }
        // Index 25 yields CalendarBindingImpl.
        case  LAYOUT_FRAGMENTCALENDARLAYOUT: {
          if ("layout/fragment_calendar_layout_0".equals(tag)) {
            return new app.databinding.CalendarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for fragment_calendar_layout is invalid. Received: ", tag));
        }
        // Index 26 yields TitleListBindingImpl2; see index 16 for the unsuffixed class.
        case  LAYOUT_FRAGMENTCHANNELINFOLAYOUT: {
          if ("layout/fragment_channel_info_layout_0".equals(tag)) {
            return new app.databinding.TitleListBindingImpl2(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for fragment_channel_info_layout is invalid. Received: ", tag));
        }
        // fragment_clean_cache_layout yields TitleRecyclerBindingImpl, while
        // fragment_locat_set_layout at 55 yields TitleRecyclerBindingImpl2.
        case  LAYOUT_FRAGMENTCLEANCACHELAYOUT: {
          if ("layout/fragment_clean_cache_layout_0".equals(tag)) {
            return new app.databinding.TitleRecyclerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for fragment_clean_cache_layout is invalid. Received: ", tag));
        }
        // Index 28 yields TextInputBinding.
        case  LAYOUT_FRAGMENTCUSTOMBITELAYOUT: {
          if ("layout/fragment_custom_bite_layout_0".equals(tag)) {
            return new app.databinding.TextInputBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for fragment_custom_bite_layout is invalid. Received: ", tag));
        }
        // Index 29 yields DeviceInfoBindingImpl; compare DeviceInfoBinding2 at index 11.
        case  LAYOUT_FRAGMENTDEVICEBASEINFOLAYOUT: {
          if ("layout/fragment_device_base_info_layout_0".equals(tag)) {
            return new app.databinding.DeviceInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for fragment_device_base_info_layout is invalid. Received: ", tag));
        }
        // Index 30 yields RefreshTitleListBinding.
        case  LAYOUT_FRAGMENTDEVICEDISKINFOLAYOUT: {
          if ("layout/fragment_device_disk_info_layout_0".equals(tag)) {
            return new app.databinding.RefreshTitleListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for fragment_device_disk_info_layout is invalid. Received: ", tag));
        }
        // Index 31 yields InputFieldBindingImpl.
        case  LAYOUT_FRAGMENTDEVICEEDITNICKNAMELAYOUT: {
          if ("layout/fragment_device_edit_nickname_layout_0".equals(tag)) {
            return new app.databinding.InputFieldBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for fragment_device_edit_nickname_layout is invalid. Received: ", tag));
        }
        // Index 32 yields ListTitleActivityBinding, even though the layout name starts with
        // fragment_.
        case  LAYOUT_FRAGMENTDEVICEINFOLAYOUT: {
          if ("layout/fragment_device_info_layout_0".equals(tag)) {
            return new app.databinding.ListTitleActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for fragment_device_info_layout is invalid. Received: ", tag));
        }
        // Index 33 yields FrameLayoutItemBinding.
        case  LAYOUT_FRAGMENTDEVICELAYOUT: {
          if ("layout/fragment_device_layout_0".equals(tag)) {
            return new app.databinding.FrameLayoutItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for fragment_device_layout is invalid. Received: ", tag));
        }
        // Index 34 yields RecyclerPageBindingImpl.
        case  LAYOUT_FRAGMENTDEVICELISTMAINTAINLAYOUT: {
          if ("layout/fragment_device_list_maintain_layout_0".equals(tag)) {
            return new app.databinding.RecyclerPageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for fragment_device_list_maintain_layout is invalid. Received: ", tag));
        }
        // Index 35 yields ProfileTitleBindingImpl.
        case  LAYOUT_FRAGMENTDEVICESETLAYOUT: {
          if ("layout/fragment_device_set_layout_0".equals(tag)) {
            return new app.databinding.ProfileTitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for fragment_device_set_layout is invalid. Received: ", tag));
        }
        // Index 36 yields AreaDetailBindingImpl.
        case  LAYOUT_FRAGMENTDEVICESITELAYOUT: {
          if ("layout/fragment_device_site_layout_0".equals(tag)) {
            return new app.databinding.AreaDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for fragment_device_site_layout is invalid. Received: ", tag));
        }
        // Index 37 yields FrameRecyclerTitleBinding.
        case  LAYOUT_FRAGMENTDEVICETIMESETLAYOUT: {
          if ("layout/fragment_device_time_set_layout_0".equals(tag)) {
            return new app.databinding.FrameRecyclerTitleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for fragment_device_time_set_layout is invalid. Received: ", tag));
        }
        // TitleBarBindingImpl here, TitleBarBinding2 at index 69 and TitleBarBinding at index 105
        // are three different classes for three different layouts.
        case  LAYOUT_FRAGMENTDIALOGDOWNLAYOUT: {
          if ("layout/fragment_dialog_down_layout_0".equals(tag)) {
            return new app.databinding.TitleBarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for fragment_dialog_down_layout is invalid. Received: ", tag));
        }
        // Index 39 yields SwitchPanelBindingImpl; its sibling fragment_dialog_layout2 is the next
        // case.
        case  LAYOUT_FRAGMENTDIALOGLAYOUT: {
          if ("layout/fragment_dialog_layout_0".equals(tag)) {
            return new app.databinding.SwitchPanelBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for fragment_dialog_layout is invalid. Received: ", tag));
        }
        // Index 40. The tag has the 2 before the _0, as in layout/fragment_dialog_layout2_0, so
        // the suffix belongs to the name and not to the tag index.
        case  LAYOUT_FRAGMENTDIALOGLAYOUT2: {
          if ("layout/fragment_dialog_layout2_0".equals(tag)) {
            return new app.databinding.ToggleVisibilityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for fragment_dialog_layout2 is invalid. Received: ", tag));
        }
        // Index 41 yields TitleEditBinding2.
        case  LAYOUT_FRAGMENTEDITLAYOUT: {
          if ("layout/fragment_edit_layout_0".equals(tag)) {
            return new app.databinding.TitleEditBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for fragment_edit_layout is invalid. Received: ", tag));
        }
        // Index 42 yields NumberInputBindingImpl.
        case  LAYOUT_FRAGMENTEDITUSERINFOLAYOUT: {
          if ("layout/fragment_edit_user_info_layout_0".equals(tag)) {
            return new app.databinding.NumberInputBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for fragment_edit_user_info_layout is invalid. Received: ", tag));
        }
        // fragment_feed_back_layout yields NoteEditorBinding, while fragment_forensic_deal_layout
        // at 45 yields NoteEditBinding. The names differ by one word and the classes are distinct.
        case  LAYOUT_FRAGMENTFEEDBACKLAYOUT: {
          if ("layout/fragment_feed_back_layout_0".equals(tag)) {
            return new app.databinding.NoteEditorBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for fragment_feed_back_layout is invalid. Received: ", tag));
        }
        // Index 44 yields FirmwareProgressBindingImpl.
        case  LAYOUT_FRAGMENTFIRMWAREUPGRADINGLAYOUT: {
          if ("layout/fragment_firmware_upgrading_layout_0".equals(tag)) {
            return new app.databinding.FirmwareProgressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for fragment_firmware_upgrading_layout is invalid. Received: ", tag));
        }
        // Index 45 yields NoteEditBinding.
        case  LAYOUT_FRAGMENTFORENSICDEALLAYOUT: {
          if ("layout/fragment_forensic_deal_layout_0".equals(tag)) {
            return new app.databinding.NoteEditBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for fragment_forensic_deal_layout is invalid. Received: ", tag));
        }
        // Index 46 yields ForensicFeedbackItemBinding; see index 15 for ForensicFeedbackBinding.
        case  LAYOUT_FRAGMENTFORENSICFEEDBACKLAYOUT: {
          if ("layout/fragment_forensic_feedback_layout_0".equals(tag)) {
            return new app.databinding.ForensicFeedbackItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for fragment_forensic_feedback_layout is invalid. Received: ", tag));
        }
        // Index 47 yields SwipeRecyclerBindingImpl.
        case  LAYOUT_FRAGMENTFORENSICLISTFEEDBACKLAYOUT: {
          if ("layout/fragment_forensic_list_feedback_layout_0".equals(tag)) {
            return new app.databinding.SwipeRecyclerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for fragment_forensic_list_feedback_layout is invalid. Received: ", tag));
        }
        // Index 48 yields DiskProgressBindingImpl.
        case  LAYOUT_FRAGMENTFORMATDISKPROGRESSLAYOUT: {
          if ("layout/fragment_format_disk_progress_layout_0".equals(tag)) {
            return new app.databinding.DiskProgressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for fragment_format_disk_progress_layout is invalid. Received: ", tag));
        }
        // Index 49 yields TabSwitchBinding.
        case  LAYOUT_FRAGMENTHOMELAYOUT: {
          if ("layout/fragment_home_layout_0".equals(tag)) {
            return new app.databinding.TabSwitchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for fragment_home_layout is invalid. Received: ", tag));
        }
        // Index 50 is the last case of the first switch. An index of 51 passes through this switch
        // untouched and continues to the guard below.
        case  LAYOUT_FRAGMENTIMAGELOADLAYOUT: {
          if ("layout/fragment_image_load_layout_0".equals(tag)) {
            return new app.databinding.RecyclerTitleBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextHelper.concatObject("The tag for fragment_image_load_layout is invalid. Received: ", tag));
        }
      }
      // Runs only when the first switch matched nothing, which happens for indices 51 to 105.
      // Example: fragment_mirror_layout is index 73; it misses every case above, passes 73 > 50,
      // and returns TextRecyclerBindingImpl at its case in the next switch.
      if(localizedLayoutId > 50) {
        // Covers indices 51 to 100. An index from 101 to 105 has no case here and continues to the
        // next guard.
        switch(localizedLayoutId) {
          // fragment_image_zoom_layout maps to 51, the smallest value that passes the guard above,
          // and yields PagerBindingImpl.
          case  LAYOUT_FRAGMENTIMAGEZOOMLAYOUT: {
            if ("layout/fragment_image_zoom_layout_0".equals(tag)) {
              return new app.databinding.PagerBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException(TextHelper.concatObject("The tag for fragment_image_zoom_layout is invalid. Received: ", tag));
          }
          // Index 52 yields SwipeRefreshTitleBindingImpl.
          case  LAYOUT_FRAGMENTLISTSTREETOFFICELAYOUT: {
            if ("layout/fragment_list_street_office_layout_0".equals(tag)) {
              return new app.databinding.SwipeRefreshTitleBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException(TextHelper.concatObject("The tag for fragment_list_street_office_layout is invalid. Received: ", tag));
          }
          // fragment_loading_layout yields LoadingBinding, fragment_show_web_layout at 81 yields
          // LoadingBinding2, and foot_view_layout at 14 yields LoadingLayoutBindingImpl. All three
          // are separate classes.
          case  LAYOUT_FRAGMENTLOADINGLAYOUT: {
            if ("layout/fragment_loading_layout_0".equals(tag)) {
              return new app.databinding.LoadingBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(TextHelper.concatObject("The tag for fragment_loading_layout is invalid. Received: ", tag));
          }
          // Index 54 yields LoadingWhiteBindingImpl.
          case  LAYOUT_FRAGMENTLOADINGLAYOUT2: {
            if ("layout/fragment_loading_layout2_0".equals(tag)) {
              return new app.databinding.LoadingWhiteBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException(TextHelper.concatObject("The tag for fragment_loading_layout2 is invalid. Received: ", tag));
          }
          // Index 55 yields TitleRecyclerBindingImpl2.
          case  LAYOUT_FRAGMENTLOCATSETLAYOUT: {
            if ("layout/fragment_locat_set_layout_0".equals(tag)) {
              return new app.databinding.TitleRecyclerBindingImpl2(bindingComponent, view);
            }
            throw new IllegalArgumentException(TextHelper.concatObject("The tag for fragment_locat_set_layout is invalid. Received: ", tag));
          }
          // Index 56, fragment_login_layout, yields FilterItemBinding.
          case  LAYOUT_FRAGMENTLOGINLAYOUT: {
            if ("layout/fragment_login_layout_0".equals(tag)) {
              return new app.databinding.FilterItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(TextHelper.concatObject("The tag for fragment_login_layout is invalid. Received: ", tag));
          }
          // Index 57 yields SeekBarPanelBindingImpl.
          case  LAYOUT_FRAGMENTMEDIACOLORLAYOUT: {
            if ("layout/fragment_media_color_layout_0".equals(tag)) {
              return new app.databinding.SeekBarPanelBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException(TextHelper.concatObject("The tag for fragment_media_color_layout is invalid. Received: ", tag));
          }
          // Index 58 yields NoteListBinding.
          case  LAYOUT_FRAGMENTMEDIAENCODECHOOSELAYOUT: {
            if ("layout/fragment_media_encode_choose_layout_0".equals(tag)) {
              return new app.databinding.NoteListBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(TextHelper.concatObject("The tag for fragment_media_encode_choose_layout is invalid. Received: ", tag));
          }
          // Index 59 yields TitleListBinding2, which has no Impl in its name unlike
          // TitleListBindingImpl and TitleListBindingImpl2.
          case  LAYOUT_FRAGMENTMEDIAENCODELAYOUT: {
            if ("layout/fragment_media_encode_layout_0".equals(tag)) {
              return new app.databinding.TitleListBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException(TextHelper.concatObject("The tag for fragment_media_encode_layout is invalid. Received: ", tag));
          }
          // Index 60 yields MediaFileFilterBindingImpl.
          case  LAYOUT_FRAGMENTMEDIAFILEFILTERLAYOUT: {
            if ("layout/fragment_media_file_filter_layout_0".equals(tag)) {
              return new app.databinding.MediaFileFilterBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException(TextHelper.concatObject("The tag for fragment_media_file_filter_layout is invalid. Received: ", tag));
          }
          // fragment_media_file_list_detailed_layout yields MediaFileItemBindingImpl.
          // media_file_item_layout at 92 yields MediaListItemBinding, and
          // media_file_list_detailed_item_layout at 93 yields MediaItemBinding.
          case  LAYOUT_FRAGMENTMEDIAFILELISTDETAILEDLAYOUT: {
            if ("layout/fragment_media_file_list_detailed_layout_0".equals(tag)) {
              return new app.databinding.MediaFileItemBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException(TextHelper.concatObject("The tag for fragment_media_file_list_detailed_layout is invalid. Received: ", tag));
          }
          // fragment_media_file_show_layout yields PlayerControlBinding2, while
          // fragment_media_ptz_layout at 68 yields PlayerControlBinding.
          case  LAYOUT_FRAGMENTMEDIAFILESHOWLAYOUT: {
            if ("layout/fragment_media_file_show_layout_0".equals(tag)) {
              return new app.databinding.PlayerControlBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException(TextHelper.concatObject("The tag for fragment_media_file_show_layout is invalid. Received: ", tag));
          }
          // Index 63 yields FragmentMediaLayoutBindingImpl.
          case  LAYOUT_FRAGMENTMEDIALAYOUT: {
            if ("layout/fragment_media_layout_0".equals(tag)) {
              return new app.databinding.FragmentMediaLayoutBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException(TextHelper.concatObject("The tag for fragment_media_layout is invalid. Received: ", tag));
          }
          // Index 64 yields StorageBindingImpl.
          case  LAYOUT_FRAGMENTMEDIALIGHTBOARDLAYOUT: {
            if ("layout/fragment_media_light_board_layout_0".equals(tag)) {
              return new app.databinding.StorageBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException(TextHelper.concatObject("The tag for fragment_media_light_board_layout is invalid. Received: ", tag));
          }
          // Index 65: the name spells funcation, and the tag string repeats it letter for letter,
          // so both must change together.
          case  LAYOUT_FRAGMENTMEDIAPLAYLANDSCAPEFUNCATIONLAYOUT: {
            if ("layout/fragment_media_play_landscape_funcation_layout_0".equals(tag)) {
              return new app.databinding.ImageGridBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException(TextHelper.concatObject("The tag for fragment_media_play_landscape_funcation_layout is invalid. Received: ", tag));
          }
          // Index 66 yields DeviceDetailBindingImpl.
          case  LAYOUT_FRAGMENTMEDIAPLAYLAYOUT: {
            if ("layout/fragment_media_play_layout_0".equals(tag)) {
              return new app.databinding.DeviceDetailBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException(TextHelper.concatObject("The tag for fragment_media_play_layout is invalid. Received: ", tag));
          }
          // Index 67 yields PlayLayoutGridBinding.
          case  LAYOUT_FRAGMENTMEDIAPLAYVIDEOLAYOUT: {
            if ("layout/fragment_media_play_video_layout_0".equals(tag)) {
              return new app.databinding.PlayLayoutGridBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(TextHelper.concatObject("The tag for fragment_media_play_video_layout is invalid. Received: ", tag));
          }
          // Index 68 yields PlayerControlBinding.
          case  LAYOUT_FRAGMENTMEDIAPTZLAYOUT: {
            if ("layout/fragment_media_ptz_layout_0".equals(tag)) {
              return new app.databinding.PlayerControlBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(TextHelper.concatObject("The tag for fragment_media_ptz_layout is invalid. Received: ", tag));
          }
          // Index 69 yields TitleBarBinding2.
          case  LAYOUT_FRAGMENTMEDIASETLAYOUT: {
            if ("layout/fragment_media_set_layout_0".equals(tag)) {
              return new app.databinding.TitleBarBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException(TextHelper.concatObject("The tag for fragment_media_set_layout is invalid. Received: ", tag));
          }
          // Index 70 yields PlaybackControlsBinding.
          case  LAYOUT_FRAGMENTMEDIAVIDEOLAYOUT: {
            if ("layout/fragment_media_video_layout_0".equals(tag)) {
              return new app.databinding.PlaybackControlsBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(TextHelper.concatObject("The tag for fragment_media_video_layout is invalid. Received: ", tag));
          }
          // Index 71 yields RecordSettingBinding.
          case  LAYOUT_FRAGMENTMEDIAVIDEOSETLAYOUT: {
            if ("layout/fragment_media_video_set_layout_0".equals(tag)) {
              return new app.databinding.RecordSettingBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(TextHelper.concatObject("The tag for fragment_media_video_set_layout is invalid. Received: ", tag));
          }
          // Index 72 yields SwipeTitleListBinding.
          case  LAYOUT_FRAGMENTMESSAGECENTERLAYOUT: {
            if ("layout/fragment_message_center_layout_0".equals(tag)) {
              return new app.databinding.SwipeTitleListBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(TextHelper.concatObject("The tag for fragment_message_center_layout is invalid. Received: ", tag));
          }
          // Index 73 yields TextRecyclerBindingImpl; this is the case reached in the example
          // traced at the greater-than-50 guard.
          case  LAYOUT_FRAGMENTMIRRORLAYOUT: {
            if ("layout/fragment_mirror_layout_0".equals(tag)) {
              return new app.databinding.TextRecyclerBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException(TextHelper.concatObject("The tag for fragment_mirror_layout is invalid. Received: ", tag));
          }
          // Index 74 yields UserCardBindingImpl.
          case  LAYOUT_FRAGMENTMYLAYOUT: {
            if ("layout/fragment_my_layout_0".equals(tag)) {
              return new app.databinding.UserCardBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException(TextHelper.concatObject("The tag for fragment_my_layout is invalid. Received: ", tag));
          }
          // Index 75 yields NetCardDetailBinding.
          case  LAYOUT_FRAGMENTNETINFOLAYOUT: {
            if ("layout/fragment_net_info_layout_0".equals(tag)) {
              return new app.databinding.NetCardDetailBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(TextHelper.concatObject("The tag for fragment_net_info_layout is invalid. Received: ", tag));
          }
          // Index 76 yields ProgressPercentBinding.
          case  LAYOUT_FRAGMENTNODATALAYOUT: {
            if ("layout/fragment_no_data_layout_0".equals(tag)) {
              return new app.databinding.ProgressPercentBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(TextHelper.concatObject("The tag for fragment_no_data_layout is invalid. Received: ", tag));
          }
          // Index 77 yields ItemHeaderBindingImpl.
          case  LAYOUT_FRAGMENTPICMODESELECTLAYOUT: {
            if ("layout/fragment_pic_mode_select_layout_0".equals(tag)) {
              return new app.databinding.ItemHeaderBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException(TextHelper.concatObject("The tag for fragment_pic_mode_select_layout is invalid. Received: ", tag));
          }
          // Index 78 yields SpannableTextBindingImpl.
          case  LAYOUT_FRAGMENTPRIVACYLAYOUT: {
            if ("layout/fragment_privacy_layout_0".equals(tag)) {
              return new app.databinding.SpannableTextBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException(TextHelper.concatObject("The tag for fragment_privacy_layout is invalid. Received: ", tag));
          }
          // fragment_selectlist_layout, index 78 plus one, has no underscore between select and
          // list in its name or tag.
          case  LAYOUT_FRAGMENTSELECTLISTLAYOUT: {
            if ("layout/fragment_selectlist_layout_0".equals(tag)) {
              return new app.databinding.RecyclerListBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException(TextHelper.concatObject("The tag for fragment_selectlist_layout is invalid. Received: ", tag));
          }
          // Index 80 yields EditTextBinding.
          case  LAYOUT_FRAGMENTSETTIMESERVERLAYOUT: {
            if ("layout/fragment_set_time_server_layout_0".equals(tag)) {
              return new app.databinding.EditTextBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(TextHelper.concatObject("The tag for fragment_set_time_server_layout is invalid. Received: ", tag));
          }
          // Index 81 yields LoadingBinding2.
          case  LAYOUT_FRAGMENTSHOWWEBLAYOUT: {
            if ("layout/fragment_show_web_layout_0".equals(tag)) {
              return new app.databinding.LoadingBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException(TextHelper.concatObject("The tag for fragment_show_web_layout is invalid. Received: ", tag));
          }
          // Index 82 yields DeviceListBinding, while switch_device_item_layout at 100 yields
          // DeviceItemBindingImpl.
          case  LAYOUT_FRAGMENTSWITCHDEVICELAYOUT: {
            if ("layout/fragment_switch_device_layout_0".equals(tag)) {
              return new app.databinding.DeviceListBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(TextHelper.concatObject("The tag for fragment_switch_device_layout is invalid. Received: ", tag));
          }
          // Index 83 yields NotifyItemBinding, a class separate from both SystemNotifyItemBinding
          // classes.
          case  LAYOUT_FRAGMENTSYSTEMNOTIFYDETAILSLAYOUT: {
            if ("layout/fragment_system_notify_details_layout_0".equals(tag)) {
              return new app.databinding.NotifyItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(TextHelper.concatObject("The tag for fragment_system_notify_details_layout is invalid. Received: ", tag));
          }
          // Index 84 yields EditFieldsBinding.
          case  LAYOUT_FRAGMENTTIMEFILTERLAYOUT: {
            if ("layout/fragment_time_filter_layout_0".equals(tag)) {
              return new app.databinding.EditFieldsBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(TextHelper.concatObject("The tag for fragment_time_filter_layout is invalid. Received: ", tag));
          }
          // Index 85 yields WheelPickerDialogBinding.
          case  LAYOUT_FRAGMENTTIMEFILTERLAYOUT2: {
            if ("layout/fragment_time_filter_layout2_0".equals(tag)) {
              return new app.databinding.WheelPickerDialogBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(TextHelper.concatObject("The tag for fragment_time_filter_layout2 is invalid. Received: ", tag));
          }
          // Index 86 yields UserInfoBindingImpl, distinct from the UserCardBindingImpl at 74.
          case  LAYOUT_FRAGMENTUSEREDITLAYOUT: {
            if ("layout/fragment_user_edit_layout_0".equals(tag)) {
              return new app.databinding.UserInfoBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException(TextHelper.concatObject("The tag for fragment_user_edit_layout is invalid. Received: ", tag));
          }
          // http_reset_layout yields TextItemBindingImpl, while media_mirror_item_layout at 94
          // yields TextItemBinding. The two class names differ only by Impl.
          case  LAYOUT_HTTPRESETLAYOUT: {
            if ("layout/http_reset_layout_0".equals(tag)) {
              return new app.databinding.TextItemBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException(TextHelper.concatObject("The tag for http_reset_layout is invalid. Received: ", tag));
          }
          // Index 88 yields SwitchItemBinding.
          case  LAYOUT_ICONTEXTLAYOUT: {
            if ("layout/icon_text_layout_0".equals(tag)) {
              return new app.databinding.SwitchItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(TextHelper.concatObject("The tag for icon_text_layout is invalid. Received: ", tag));
          }
          // list_text_popup_item yields TextViewBinding, and list_text_popup_layout at 90 yields
          // ListBindingImpl; the names share a prefix but the layouts are separate.
          case  LAYOUT_LISTTEXTPOPUPITEM: {
            if ("layout/list_text_popup_item_0".equals(tag)) {
              return new app.databinding.TextViewBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(TextHelper.concatObject("The tag for list_text_popup_item is invalid. Received: ", tag));
          }
          case  LAYOUT_LISTTEXTPOPUPLAYOUT: {
            if ("layout/list_text_popup_layout_0".equals(tag)) {
              return new app.databinding.ListBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException(TextHelper.concatObject("The tag for list_text_popup_layout is invalid. Received: ", tag));
          }
          // Index 91 yields MediaThumbnailBindingImpl.
          case  LAYOUT_MEDIAFILECHILDITEMLAYOUT: {
            if ("layout/media_file_child_item_layout_0".equals(tag)) {
              return new app.databinding.MediaThumbnailBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException(TextHelper.concatObject("The tag for media_file_child_item_layout is invalid. Received: ", tag));
          }
          case  LAYOUT_MEDIAFILEITEMLAYOUT: {
            if ("layout/media_file_item_layout_0".equals(tag)) {
              return new app.databinding.MediaListItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(TextHelper.concatObject("The tag for media_file_item_layout is invalid. Received: ", tag));
          }
          case  LAYOUT_MEDIAFILELISTDETAILEDITEMLAYOUT: {
            if ("layout/media_file_list_detailed_item_layout_0".equals(tag)) {
              return new app.databinding.MediaItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(TextHelper.concatObject("The tag for media_file_list_detailed_item_layout is invalid. Received: ", tag));
          }
          case  LAYOUT_MEDIAMIRRORITEMLAYOUT: {
            if ("layout/media_mirror_item_layout_0".equals(tag)) {
              return new app.databinding.TextItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(TextHelper.concatObject("The tag for media_mirror_item_layout is invalid. Received: ", tag));
          }
          // Index 95 yields IconGridBinding2.
          case  LAYOUT_MEDIAPLAYFUNCTIONKEYLAYOUT2: {
            if ("layout/media_play_function_key_layout2_0".equals(tag)) {
              return new app.databinding.IconGridBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException(TextHelper.concatObject("The tag for media_play_function_key_layout2 is invalid. Received: ", tag));
          }
          // Index 96 yields VideoPreviewBinding.
          case  LAYOUT_PLAYVIDEOLAYOUT: {
            if ("layout/play_video_layout_0".equals(tag)) {
              return new app.databinding.VideoPreviewBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(TextHelper.concatObject("The tag for play_video_layout is invalid. Received: ", tag));
          }
          // Index 97 yields SimpleItemBinding.
          case  LAYOUT_SELECTLISTADAPTERITEMLAYOUT: {
            if ("layout/select_list_adapter_item_layout_0".equals(tag)) {
              return new app.databinding.SimpleItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(TextHelper.concatObject("The tag for select_list_adapter_item_layout is invalid. Received: ", tag));
          }
          // Index 98 yields HorizontalStepBinding.
          case  LAYOUT_STEPDIALOGLAYOUT: {
            if ("layout/step_dialog_layout_0".equals(tag)) {
              return new app.databinding.HorizontalStepBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(TextHelper.concatObject("The tag for step_dialog_layout is invalid. Received: ", tag));
          }
          // Index 99 yields CommunityDeviceInfoBindingImpl.
          case  LAYOUT_STREETOFFICEITEMLAYOUT: {
            if ("layout/street_office_item_layout_0".equals(tag)) {
              return new app.databinding.CommunityDeviceInfoBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException(TextHelper.concatObject("The tag for street_office_item_layout is invalid. Received: ", tag));
          }
          // Index 100 is the last case of the second block. 100 fails the greater-than-100 test
          // below, so it must be handled here.
          case  LAYOUT_SWITCHDEVICEITEMLAYOUT: {
            if ("layout/switch_device_item_layout_0".equals(tag)) {
              return new app.databinding.DeviceItemBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException(TextHelper.concatObject("The tag for switch_device_item_layout is invalid. Received: ", tag));
          }
        }
      }
      // Reached only for indices 101 to 105, since every index from 1 to 100 has already returned
      // or thrown. Example: title_item_layout is 104; it misses both switches, passes 104 > 100,
      // and gets a TitleItemLayoutBinding.
      if(localizedLayoutId > 100) {
        // A case runs only if its index passes every guard above it. Index 60 placed in this block
        // would never be reached, because 60 > 100 fails, and the call would fall through to
        // return null.
        switch(localizedLayoutId) {
          // Index 101 yields SystemNotifyItemBinding2.
          case  LAYOUT_SYSTEMNOTIFYITEMLAYOUT: {
            if ("layout/system_notify_item_layout_0".equals(tag)) {
              return new app.databinding.SystemNotifyItemBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException(TextHelper.concatObject("The tag for system_notify_item_layout is invalid. Received: ", tag));
          }
          // Index 102 yields ImageDividerTextBinding.
          case  LAYOUT_TEXTIMAGEITEMLAYOUT: {
            if ("layout/text_image_item_layout_0".equals(tag)) {
              return new app.databinding.ImageDividerTextBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(TextHelper.concatObject("The tag for text_image_item_layout is invalid. Received: ", tag));
          }
          // Index 103 yields TimePickerBindingImpl.
          case  LAYOUT_TIMECHOICEFRAGMENTLAYOUT: {
            if ("layout/time_choice_fragment_layout_0".equals(tag)) {
              return new app.databinding.TimePickerBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException(TextHelper.concatObject("The tag for time_choice_fragment_layout is invalid. Received: ", tag));
          }
          // Index 104 yields TitleItemLayoutBinding.
          case  LAYOUT_TITLEITEMLAYOUT: {
            if ("layout/title_item_layout_0".equals(tag)) {
              return new app.databinding.TitleItemLayoutBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(TextHelper.concatObject("The tag for title_item_layout is invalid. Received: ", tag));
          }
          // Index 105 is the highest. It yields TitleBarBinding, the unsuffixed member of the
          // three TitleBar classes.
          case  LAYOUT_VIEWTITLELAYOUT: {
            if ("layout/view_title_layout_0".equals(tag)) {
              return new app.databinding.TitleBarBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(TextHelper.concatObject("The tag for view_title_layout is invalid. Received: ", tag));
          }
        }
      }
    }
    // Reached only when layoutId is unknown (index 0), since every index from 1 to 105 returns or
    // throws above. Null tells the caller this mapper has no binding for the layout.
    return null;
  }

  /**
   * Overload for layouts inflated as several root views. It returns null when views is null or
   * empty, throws when the layout is known and the first view has no tag, and returns null in
   * every other case. No layout in this mapper therefore gets a binding through this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array cannot raise an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload. Only views[0]'s tag is examined, and the remaining
    // views are never read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unknown ids and also for known ids whose first view carries any non-null tag,
    // matching or not.
    return null;
  }

  /**
   * Works in the inverse direction of getDataBinder's lookup, from the root tag string to the
   * resource id, with 0 for both a null tag and a tag absent from idsByTag. Example:
   * layout/fragment_home_layout_0 returns app.R.layout.fragment_home_layout, while
   * layout/fragment_home_layout_1 returns 0 because only the _0 form is stored.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // Kept as Integer rather than int, so a missing tag shows up as null instead of failing during
    // unboxing.
    Integer tmpVal = LayoutIdLookup.idsByTag.get(tag);
    // The value is unboxed only when non-null. 0 is not a valid Android resource id, so callers
    // can read it as not found.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * No BR class is generated for this app: the bindings and beans use numeric property ids, so no
   * id has a name here. MergedDataBinderMapper then asks the base adapters' mapper, which names 0.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * Builds a new one-element list on each call, holding a freshly constructed base adapters
   * mapper, so separate calls never share the list or the mapper instance.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    List<DataBinderMapper> result = new ArrayList<>(1);
    // This is the base adapters library's own generated mapper. Listing it makes it this mapper's
    // only dependency.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  // Maps layout tags to their layout resource ids.
  public static class LayoutIdLookup {
    /**
     * Written only by the static block below in the shown code. getLayoutId reads it directly on
     * every call, without copying it.
     */
    public static final HashMap<String, Integer> idsByTag;

    static {
      // HashMap rounds a capacity of 105 up to a table of 128. With the default 0.75 load factor
      // it resizes once the size passes 96, so the 105 puts below trigger one resize to 256.
      idsByTag = new HashMap<>(105);
      // Each key is "layout/" plus the resource name plus "_0", the same literal getDataBinder
      // compares against. A tag that getLayoutId resolves here therefore also passes the matching
      // check in getDataBinder.
      idsByTag.put("layout/activity_home_layout_0", app.R.layout.activity_home_layout);
      idsByTag.put("layout/activity_launcher_layout_0", app.R.layout.activity_launcher_layout);
      idsByTag.put("layout/activity_main_0", app.R.layout.activity_main);
      idsByTag.put("layout/activity_web_layout_0", app.R.layout.activity_web_layout);
      idsByTag.put("layout/adapter_alarm_statistics_layout_0", app.R.layout.adapter_alarm_statistics_layout);
      idsByTag.put("layout/alarm_list_item_layout_0", app.R.layout.alarm_list_item_layout);
      idsByTag.put("layout/announcement_layput_0", app.R.layout.announcement_layput);
      idsByTag.put("layout/app_updata_version_layout_0", app.R.layout.app_updata_version_layout);
      idsByTag.put("layout/app_update_item_layout_0", app.R.layout.app_update_item_layout);
      idsByTag.put("layout/channel_info_item_layout_0", app.R.layout.channel_info_item_layout);
      idsByTag.put("layout/device_list_item_layout_0", app.R.layout.device_list_item_layout);
      idsByTag.put("layout/disk_info_item_layout_0", app.R.layout.disk_info_item_layout);
      idsByTag.put("layout/firmware_updata_version_layout_0", app.R.layout.firmware_updata_version_layout);
      idsByTag.put("layout/foot_view_layout_0", app.R.layout.foot_view_layout);
      idsByTag.put("layout/forensic_feedback_item_layout_0", app.R.layout.forensic_feedback_item_layout);
      idsByTag.put("layout/fragment_about_layout_0", app.R.layout.fragment_about_layout);
      idsByTag.put("layout/fragment_adddevice_layout_0", app.R.layout.fragment_adddevice_layout);
      idsByTag.put("layout/fragment_alarm_city_layout_0", app.R.layout.fragment_alarm_city_layout);
      idsByTag.put("layout/fragment_alarm_deal_layout_0", app.R.layout.fragment_alarm_deal_layout);
      idsByTag.put("layout/fragment_alarm_details_layout_0", app.R.layout.fragment_alarm_details_layout);
      idsByTag.put("layout/fragment_alarm_feedback_layout_0", app.R.layout.fragment_alarm_feedback_layout);
      idsByTag.put("layout/fragment_alarm_layout_0", app.R.layout.fragment_alarm_layout);
      idsByTag.put("layout/fragment_alarm_list_maintain_layout_0", app.R.layout.fragment_alarm_list_maintain_layout);
      idsByTag.put("layout/fragment_app_update_layout_0", app.R.layout.fragment_app_update_layout);
      idsByTag.put("layout/fragment_calendar_layout_0", app.R.layout.fragment_calendar_layout);
      idsByTag.put("layout/fragment_channel_info_layout_0", app.R.layout.fragment_channel_info_layout);
      idsByTag.put("layout/fragment_clean_cache_layout_0", app.R.layout.fragment_clean_cache_layout);
      idsByTag.put("layout/fragment_custom_bite_layout_0", app.R.layout.fragment_custom_bite_layout);
      idsByTag.put("layout/fragment_device_base_info_layout_0", app.R.layout.fragment_device_base_info_layout);
      idsByTag.put("layout/fragment_device_disk_info_layout_0", app.R.layout.fragment_device_disk_info_layout);
      idsByTag.put("layout/fragment_device_edit_nickname_layout_0", app.R.layout.fragment_device_edit_nickname_layout);
      idsByTag.put("layout/fragment_device_info_layout_0", app.R.layout.fragment_device_info_layout);
      idsByTag.put("layout/fragment_device_layout_0", app.R.layout.fragment_device_layout);
      idsByTag.put("layout/fragment_device_list_maintain_layout_0", app.R.layout.fragment_device_list_maintain_layout);
      idsByTag.put("layout/fragment_device_set_layout_0", app.R.layout.fragment_device_set_layout);
      idsByTag.put("layout/fragment_device_site_layout_0", app.R.layout.fragment_device_site_layout);
      idsByTag.put("layout/fragment_device_time_set_layout_0", app.R.layout.fragment_device_time_set_layout);
      idsByTag.put("layout/fragment_dialog_down_layout_0", app.R.layout.fragment_dialog_down_layout);
      idsByTag.put("layout/fragment_dialog_layout_0", app.R.layout.fragment_dialog_layout);
      idsByTag.put("layout/fragment_dialog_layout2_0", app.R.layout.fragment_dialog_layout2);
      idsByTag.put("layout/fragment_edit_layout_0", app.R.layout.fragment_edit_layout);
      idsByTag.put("layout/fragment_edit_user_info_layout_0", app.R.layout.fragment_edit_user_info_layout);
      idsByTag.put("layout/fragment_feed_back_layout_0", app.R.layout.fragment_feed_back_layout);
      idsByTag.put("layout/fragment_firmware_upgrading_layout_0", app.R.layout.fragment_firmware_upgrading_layout);
      idsByTag.put("layout/fragment_forensic_deal_layout_0", app.R.layout.fragment_forensic_deal_layout);
      idsByTag.put("layout/fragment_forensic_feedback_layout_0", app.R.layout.fragment_forensic_feedback_layout);
      idsByTag.put("layout/fragment_forensic_list_feedback_layout_0", app.R.layout.fragment_forensic_list_feedback_layout);
      idsByTag.put("layout/fragment_format_disk_progress_layout_0", app.R.layout.fragment_format_disk_progress_layout);
      idsByTag.put("layout/fragment_home_layout_0", app.R.layout.fragment_home_layout);
      idsByTag.put("layout/fragment_image_load_layout_0", app.R.layout.fragment_image_load_layout);
      idsByTag.put("layout/fragment_image_zoom_layout_0", app.R.layout.fragment_image_zoom_layout);
      idsByTag.put("layout/fragment_list_street_office_layout_0", app.R.layout.fragment_list_street_office_layout);
      idsByTag.put("layout/fragment_loading_layout_0", app.R.layout.fragment_loading_layout);
      idsByTag.put("layout/fragment_loading_layout2_0", app.R.layout.fragment_loading_layout2);
      idsByTag.put("layout/fragment_locat_set_layout_0", app.R.layout.fragment_locat_set_layout);
      idsByTag.put("layout/fragment_login_layout_0", app.R.layout.fragment_login_layout);
      idsByTag.put("layout/fragment_media_color_layout_0", app.R.layout.fragment_media_color_layout);
      idsByTag.put("layout/fragment_media_encode_choose_layout_0", app.R.layout.fragment_media_encode_choose_layout);
      idsByTag.put("layout/fragment_media_encode_layout_0", app.R.layout.fragment_media_encode_layout);
      idsByTag.put("layout/fragment_media_file_filter_layout_0", app.R.layout.fragment_media_file_filter_layout);
      idsByTag.put("layout/fragment_media_file_list_detailed_layout_0", app.R.layout.fragment_media_file_list_detailed_layout);
      idsByTag.put("layout/fragment_media_file_show_layout_0", app.R.layout.fragment_media_file_show_layout);
      idsByTag.put("layout/fragment_media_layout_0", app.R.layout.fragment_media_layout);
      idsByTag.put("layout/fragment_media_light_board_layout_0", app.R.layout.fragment_media_light_board_layout);
      idsByTag.put("layout/fragment_media_play_landscape_funcation_layout_0", app.R.layout.fragment_media_play_landscape_funcation_layout);
      idsByTag.put("layout/fragment_media_play_layout_0", app.R.layout.fragment_media_play_layout);
      idsByTag.put("layout/fragment_media_play_video_layout_0", app.R.layout.fragment_media_play_video_layout);
      idsByTag.put("layout/fragment_media_ptz_layout_0", app.R.layout.fragment_media_ptz_layout);
      idsByTag.put("layout/fragment_media_set_layout_0", app.R.layout.fragment_media_set_layout);
      idsByTag.put("layout/fragment_media_video_layout_0", app.R.layout.fragment_media_video_layout);
      idsByTag.put("layout/fragment_media_video_set_layout_0", app.R.layout.fragment_media_video_set_layout);
      idsByTag.put("layout/fragment_message_center_layout_0", app.R.layout.fragment_message_center_layout);
      idsByTag.put("layout/fragment_mirror_layout_0", app.R.layout.fragment_mirror_layout);
      idsByTag.put("layout/fragment_my_layout_0", app.R.layout.fragment_my_layout);
      idsByTag.put("layout/fragment_net_info_layout_0", app.R.layout.fragment_net_info_layout);
      idsByTag.put("layout/fragment_no_data_layout_0", app.R.layout.fragment_no_data_layout);
      idsByTag.put("layout/fragment_pic_mode_select_layout_0", app.R.layout.fragment_pic_mode_select_layout);
      idsByTag.put("layout/fragment_privacy_layout_0", app.R.layout.fragment_privacy_layout);
      idsByTag.put("layout/fragment_selectlist_layout_0", app.R.layout.fragment_selectlist_layout);
      idsByTag.put("layout/fragment_set_time_server_layout_0", app.R.layout.fragment_set_time_server_layout);
      idsByTag.put("layout/fragment_show_web_layout_0", app.R.layout.fragment_show_web_layout);
      idsByTag.put("layout/fragment_switch_device_layout_0", app.R.layout.fragment_switch_device_layout);
      idsByTag.put("layout/fragment_system_notify_details_layout_0", app.R.layout.fragment_system_notify_details_layout);
      idsByTag.put("layout/fragment_time_filter_layout_0", app.R.layout.fragment_time_filter_layout);
      idsByTag.put("layout/fragment_time_filter_layout2_0", app.R.layout.fragment_time_filter_layout2);
      idsByTag.put("layout/fragment_user_edit_layout_0", app.R.layout.fragment_user_edit_layout);
      idsByTag.put("layout/http_reset_layout_0", app.R.layout.http_reset_layout);
      idsByTag.put("layout/icon_text_layout_0", app.R.layout.icon_text_layout);
      idsByTag.put("layout/list_text_popup_item_0", app.R.layout.list_text_popup_item);
      idsByTag.put("layout/list_text_popup_layout_0", app.R.layout.list_text_popup_layout);
      idsByTag.put("layout/media_file_child_item_layout_0", app.R.layout.media_file_child_item_layout);
      idsByTag.put("layout/media_file_item_layout_0", app.R.layout.media_file_item_layout);
      idsByTag.put("layout/media_file_list_detailed_item_layout_0", app.R.layout.media_file_list_detailed_item_layout);
      idsByTag.put("layout/media_mirror_item_layout_0", app.R.layout.media_mirror_item_layout);
      idsByTag.put("layout/media_play_function_key_layout2_0", app.R.layout.media_play_function_key_layout2);
      idsByTag.put("layout/play_video_layout_0", app.R.layout.play_video_layout);
      idsByTag.put("layout/select_list_adapter_item_layout_0", app.R.layout.select_list_adapter_item_layout);
      idsByTag.put("layout/step_dialog_layout_0", app.R.layout.step_dialog_layout);
      idsByTag.put("layout/street_office_item_layout_0", app.R.layout.street_office_item_layout);
      idsByTag.put("layout/switch_device_item_layout_0", app.R.layout.switch_device_item_layout);
      idsByTag.put("layout/system_notify_item_layout_0", app.R.layout.system_notify_item_layout);
      idsByTag.put("layout/text_image_item_layout_0", app.R.layout.text_image_item_layout);
      idsByTag.put("layout/time_choice_fragment_layout_0", app.R.layout.time_choice_fragment_layout);
      idsByTag.put("layout/title_item_layout_0", app.R.layout.title_item_layout);
      // The 105 keys are all distinct, so no put replaces an earlier one. A repeated key would
      // keep only the last resource id put for it.
      idsByTag.put("layout/view_title_layout_0", app.R.layout.view_title_layout);
    }
  }
}
