/*
 * Lets the user view and edit a device's fill-light board settings: day/night switching, light
 * type, control mode and brightness. init loads the label arrays and asks the device which light
 * types it supports. A successful support reply (code 65579) triggers a read of the current
 * settings (code 65580), and the LightBoardBean from that read fills the bound ObservableFields
 * and the seek bar. The three picker rows and the seek bar then edit that same bean in place, and
 * the save tap sends it back to the device, with the reply handled under code 65581. No request is
 * sent for ChildDeviceInfo devices, and deviceInfoBean must be set before init runs.
 */
package com.dorvobex.yingjizhushou.ui.fragment;

import android.content.res.Resources;
import android.os.Message;
import android.text.SpannableString;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.SeekBar;

import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import app.util.AppUtils;

import com.dorvobex.yingjizhushou.R;
import com.dorvobex.yingjizhushou.http.HttpRequestAPI;
import com.dorvobex.yingjizhushou.livedatabus.LiveDataBusController;
import com.dorvobex.yingjizhushou.model.ChildDeviceInfo;
import com.dorvobex.yingjizhushou.model.DeviceInfoBean;
import com.dorvobex.yingjizhushou.model.LightBoardBean;
import com.dorvobex.yingjizhushou.model.LightBoardSupportBean;
import com.dorvobex.yingjizhushou.model.TransControlResult;
import com.dorvobex.yingjizhushou.model.TransControlV2Bean;
import com.dorvobex.yingjizhushou.ui.base.BaseViewModelFragment;
import com.google.gson.Gson;

import app.adapter.StringAdapter;
import app.databinding.StorageBinding;
import app.util2.ToastManager;
import app.viewmodel.MediaControlRequester;
import app.text.TextHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Receives request replies through the bus callback and receives the retry dialog's confirmation
 * through SelectCallback.
 */
public class MediaLightBoardFragment extends BaseViewModelFragment<MediaControlRequester, StorageBinding> implements LiveDataBusController.LiveDataBusCallBack,
DialogFragment2.SelectCallback{
    public static final String TAG="MediaLightBoardFragment";

    /**
     * Light type names as the device reports them in the support list and in LightBoardBean.
     * creatSupport and the two light-type converters map them to and from the four entries of
     * lightTypeArray, and both combined types share the fourth label.
     */
    public final String LIGHT_TYPE_IR = "Ir";
    public final String LIGHT_TYPE_WARM = "Warm";
    public final String LIGHT_TYPE_WHITE = "White";
    public final String LIGHT_TYPE_IR_WARM = "Ir_Warm";
    public final String LIGHT_TYPE_IR_WHITE = "Ir_White";

    /**
     * Holds the supported light types from the last successful support reply. It is null until
     * then, and while it is null the type picker requests the support list again instead of
     * opening.
     */
    public List<String> lightBoard =null;
    /**
     * One popup is shared by all three picker rows, so a tap on any row while a popup is showing
     * closes it instead of opening another.
     */
    public PopupWindow popupWindow;
    // 灯板开关
    public ObservableField<String>dayNightSwitch=null;
    // 灯板类型
    public ObservableField<String>lightBoardType=null;
    // 控制方式
    public ObservableField<String>controlMethod =null;
    // 补光灯亮度
    public ObservableField<SpannableString>brightness =null;
    // 设备
    public DeviceInfoBean deviceInfoBean;

    /**
     * Holds the current settings read from the device. The pickers and the seek bar change it in
     * place, and save sends it whole. It stays null until a valid read arrives; until then those
     * edits do nothing and the save tap shows a hint instead.
     */
    public LightBoardBean lightBoardBean=null;
    /**
     * Label arrays loaded in init. The converters treat a label's position in its array as the
     * number stored in the bean, so the second day/night label stands for mode 1.
     */
    public String[] dayNightModeArray;

    public String[] lightModeArray;

    public String[] lightTypeArray;

    public MediaLightBoardFragment() {
    }

    /**
     * Shows the retry dialog in fragment_layout after a failed settings read. Passing this
     * fragment as the callback routes the dialog's selectTrue here, which reads the settings
     * again. onBackPressed removes the dialog while it is attached.
     */
    private void creatDialog(){
        DialogFragment2 fragment2 = DialogFragment2.getInstance();
        String string = mActivity.getResources().getString(R.string.a_008);
        int[] widthHeight = new int[2];
        widthHeight[0] = mActivity.getResources().getDimensionPixelOffset(R.dimen.text_size_30);
        widthHeight[1] = mActivity.getResources().getDimensionPixelOffset(R.dimen.text_size_18);
        fragment2.setInit("",new SpannableString(string), widthHeight,true,false,false, this);
        addNoAnimFragment(fragment2, R.id.fragment_layout, DialogFragment2.TAG);
    }

    /**
     * Formats a brightness as "value/100" with only the digits colored. For example, 75 gives
     * "75/100" with characters 0 to 2 (the "75") in color_FF.
     */
    private SpannableString creatSpan(Integer value){
        String string = value + "/100";
        int i =String.valueOf(value).length();
        SpannableString spannable = AppUtils.createColoredText(string, 0, i, R.color.color_FF);
        return spannable;
    }

    /**
     * Turns the device's supported type names into picker labels, keeping the device's order.
     * Unknown names are dropped. A device that reports both Ir_Warm and Ir_White gets the fourth
     * label twice.
     */
    private ArrayList<String>creatSupport(List<String> data){
        ArrayList<String> list = new ArrayList<>();
        String str;
        for (String datum : data) {
            if (datum.equals(LIGHT_TYPE_IR)){
                str=lightTypeArray[0];
                list.add(str);
            }else if (datum.equals(LIGHT_TYPE_WARM)){
                str=lightTypeArray[1];
                list.add(str);
            }else if (datum.equals(LIGHT_TYPE_WHITE)){
                str=lightTypeArray[2];
                list.add(str);
            } else if (datum.equals(LIGHT_TYPE_IR_WARM)||datum.equals(LIGHT_TYPE_IR_WHITE)) {
                str=lightTypeArray[3];
                list.add(str);
            }
        }
        return list;
    }
    /**
     * Maps a day/night label to its position 0 to 3 in dayNightModeArray. A label that is in none
     * of the first four slots gives -2.
     */
    private Integer dayNightModeArrayToString(String mode){
        Integer value=-2;
        if (dayNightModeArray[0].equals(mode)){
            value=0;
        } else if (dayNightModeArray[1].equals(mode)) {
            value=1;
        } else if (dayNightModeArray[2].equals(mode)) {
            value=2;
        } else if (dayNightModeArray[3].equals(mode)) {
            value=3;
        }
        return value;
    }

    /**
     * Reverse lookup for the day/night mode: values 0 to 3 index dayNightModeArray, and 4 or more
     * give an empty string.
     */
    private String dayNightModeArrayToString(Integer mode) {
        if (mode < 4) {
            return dayNightModeArray[mode];
        } else {
            return "";
        }
    }

    public static MediaLightBoardFragment getInstance() {
        return new MediaLightBoardFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_media_light_board_layout;
    }

    @Override
    public Class<MediaControlRequester> getModelClass() {
        return MediaControlRequester.class;
    }

    /**
     * Asks the device for its current settings with a "frmVideoParaEx" request. If the request is
     * sent, it posts code 65580 to MediaPlayFragment; that is the same code whose case in
     * handleMessage reads the LightBoardBean.
     */
    private void getLightBoard(){
        if (!(deviceInfoBean instanceof ChildDeviceInfo)){
            TransControlV2Bean controlBean = AppUtils.createTransControlBeanWithData(2,
                    "frmVideoParaEx", 0);
            boolean send = baseViewModel.sendTransControl(deviceInfoBean.getIotId(), controlBean);
            if (send){
                LiveDataBusController.getInstance().sendBusMessage("MediaPlayFragment",
                        Message.obtain(null,131075,
                                65580, 0));
            }
        }

    }

    /**
     * Variant used by init: it passes false, so no bus message is posted.
     */
    private void getLightBoardSupport(){
        getLightBoardSupport(false);
    }
    /**
     * Requests the supported light types with a "frmImageCapability" request. Only the dialog
     * variant posts code 65579 to MediaPlayFragment. handleMessage uses the isShowDialog value
     * attached to the reply to decide whether to reopen the type picker.
     */
    private void getLightBoardSupport(boolean showDialog){
        if (!(deviceInfoBean instanceof ChildDeviceInfo)){
            TransControlV2Bean controlBean = AppUtils.createTransControlBeanWithData(2,
                    "frmImageCapability", 0);
            boolean send = baseViewModel.sendTransControlWithDialog(deviceInfoBean.getIotId(), controlBean
                    ,showDialog);
            if (send&&showDialog){
                LiveDataBusController.getInstance().sendBusMessage("MediaPlayFragment",
                        Message.obtain(null,131075,
                                65579, 0));
            }
        }
    }

    /**
     * Maps a control-mode label to 0, 1 or 2 by its position in lightModeArray, or to -2 if no
     * label matches.
     */
    private Integer lightModeArrayToInt(String mode){
        Integer value=-2;
        if (lightModeArray[0].equals(mode)){
            value=0;
        } else if (lightModeArray[1].equals(mode)) {
            value=1;
        } else if (lightModeArray[2].equals(mode)) {
            value=2;
        }
        return value;
    }
    /**
     * Values 0 to 2 index lightModeArray; 3 or more give an empty string, which leaves the control
     * row blank.
     */
    private String lightModeArrayToString(Integer mode) {
        if (mode < 3) {
            return lightModeArray[mode];
        } else {
            return "";
        }
    }

    /**
     * Returns the device's type string for a picker label. The fourth label matches when it
     * contains the chosen text, and it stands for both combined types. In that case the method
     * scans lightBoard, which the picker guarantees is non-null, and takes whichever combined name
     * appears there; if both appear, the later entry wins, so ["Ir", "Ir_White"] gives Ir_White.
     * When nothing matches, the result is an empty string.
     */
    private String lightTypeArrayToInt(String type){
        String value="";
        if (lightTypeArray[0].equals(type)){
            value=LIGHT_TYPE_IR;
        } else if (lightTypeArray[1].equals(type)) {
            value =LIGHT_TYPE_WARM;
        } else if (lightTypeArray[2].equals(type)) {
            value=LIGHT_TYPE_WHITE;
        } else if (lightTypeArray[3].contains(type)) {
            for (String b : lightBoard) {
                if (b.contains(LIGHT_TYPE_IR_WARM)){
                    value =LIGHT_TYPE_IR_WARM;
                } else if (b.contains(LIGHT_TYPE_IR_WHITE)) {
                    value =LIGHT_TYPE_IR_WHITE;
                }

            }
        }
        return value;
    }

    /**
     * Returns the label for a device type name. Ir_Warm and Ir_White both show as the fourth
     * label, and an unknown or null type gives an empty string.
     */
    private String lightTypeArrayToString(String type) {
        String value = "";
        if (LIGHT_TYPE_IR.equals(type)) {
            value = lightTypeArray[0];
        } else if (LIGHT_TYPE_WARM.equals(type)) {
            value = lightTypeArray[1];
        } else if (LIGHT_TYPE_WHITE.equals(type)) {
            value = lightTypeArray[2];
        } else if (LIGHT_TYPE_IR_WARM.equals(type) || LIGHT_TYPE_IR_WHITE.equals(type)) {
            value = lightTypeArray[3];
        }

        return value;
    }

    /**
     * Scopes the view model to the parent fragment rather than to this fragment.
     */
    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return getParentFragment();
    }

    @Override
    public boolean handleMessage(Message msg) {
        ToastManager instance;
        Resources resources;
        switch (msg.what) {
            // Support reply, where arg1 0 means success. Any non-null isShowDialog in the
            // request's attached values counts as set; its actual value is never checked.
            case 65579:
                HttpRequestAPI instance1 = (HttpRequestAPI) msg.obj;
                Object isShowDialog =null;
                if (instance1.getAttachedValue()!=null){
                    isShowDialog = instance1.getAttachedValue().get("isShowDialog");
                }
                if (msg.arg1 == 0) {
                    LightBoardSupportBean lightBoardSupportBean=
                            (LightBoardSupportBean) instance1.getT();
                    // The list is stored before getLightBoard runs, so the type picker can be
                    // reopened below with the list already in place.
                    lightBoard = lightBoardSupportBean.getSupportLights();
                    if (lightBoard!=null&&lightBoard.size()>0){
                        getLightBoard();
                        // Posts 131074 with this code to MediaPlayFragment, then passes the title
                        // view to onSingleClick. That call now finds lightBoard set and shows the
                        // type list.
                        if (isShowDialog!=null){
                            LiveDataBusController.getInstance().sendBusMessage("MediaPlayFragment",
                                    Message.obtain(null,131074,
                                            msg.what, 0));
                            onSingleClick(getViewDataBinding().titleView);
                        }
                    }else {
                        // With no supported types there is nothing to edit, so the fragment shows
                        // a toast and leaves the screen.
                        instance=ToastManager.getInstance();
                        resources=mActivity.getResources();
                        instance.showToast(resources.getString(R.string.a_003));
                        mActivity.onBackPressed();
                    }
                } else {
                    // A failure is reported only when the request carried isShowDialog; otherwise
                    // nothing is shown.
                    if (isShowDialog!=null){
                        LiveDataBusController.getInstance().sendBusMessage("MediaPlayFragment",
                                Message.obtain(null,131074,
                                        msg.what, 0));
                        instance=ToastManager.getInstance();
                        resources=mActivity.getResources();
                        instance.showToast(resources.getString(R.string.d_000)
                                +","+instance1.getErrorMsg());
                    }

                }


                break;
            case 65580:
                HttpRequestAPI instance2 = (HttpRequestAPI) msg.obj;
                if (msg.arg1 == 0) {
                    LightBoardBean body = (LightBoardBean) instance2.getT();
                    // The body is assigned before the result check, so a body with a non-null
                    // result is first stored and then cleared. That leaves lightBoardBean null and
                    // the rows unfilled.
                    lightBoardBean = body;
                    if (body != null) {
                        if (body.getResult()!=null){
                            lightBoardBean =null;
                            return false;
                        }
                        // Progress is set while lightBoardBean already holds the body. If the seek
                        // bar's listener fires, it writes the same value back into the bean and
                        // refreshes the brightness text.
                        setProgress(body.getIcrLightAue());
                        setControlMethod(lightModeArrayToString(body.getIcrLightMode()));
                        // The day/night mode is optional in the body. When it is absent, the row
                        // keeps its previous text and the day/night picker ignores selections.
                        if (body.getDayNightMode() != null) {
                            setDayNightSwitch(dayNightModeArrayToString(body.getDayNightMode().getDayNightMode()));
                        }
                        setLightBoardType(lightTypeArrayToString(body.getLightType()));
                        setBrightness(creatSpan(body.getIcrLightAue()));
                        // Mode 0 locks the seek bar; any other mode unlocks it.
                        isProgressDrag(body.getIcrLightMode());
                    }
                } else {
                    // The settings read failed, so the fragment shows the error in a toast and
                    // opens the retry dialog.
                    ToastManager.getInstance().showToast(instance2.getErrorMsg());
                    creatDialog();
                }
                break;
            case 65581:
                HttpRequestAPI instance3 = (HttpRequestAPI) msg.obj;
                if (msg.arg1 == 0) {
                    TransControlResult transControlResult = (TransControlResult) instance3.getT();
                    // Save reply. Result code 0 shows a success toast and leaves the screen. Any
                    // other code is shown after the b_016 text, so code 3 gives "<b_016 text>*3".
                    if (transControlResult.getResultCode() == 0) {
                        instance=ToastManager.getInstance();
                        resources=mActivity.getResources();
                        instance.showToast(resources.getString(R.string.c_006));
                        mActivity.onBackPressed();
                    } else {
                        instance=ToastManager.getInstance();
                        resources=mActivity.getResources();
                        StringBuilder builder = new StringBuilder();
                        builder.append(resources.getString(R.string.b_016));
                        builder.append("*");
                        builder.append(transControlResult.getResultCode());
                        instance.showToast(builder.toString());
                    }
                } else {
                    instance=ToastManager.getInstance();
                    instance.showToast(instance3.getErrorMsg());
                }

                break;
        }


        // Always reports the message as not consumed.
        return false;
    }

    @Override
    public void init() {
        // Registers on the bus under TAG before any request is sent, and onDestroyView removes the
        // same registration. The fields are recreated on every call, so a rebuilt view binds fresh
        // observables and starts with no stale settings.
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        dayNightSwitch =new ObservableField<>();
        lightBoardType =new ObservableField<>();
        controlMethod =new ObservableField<>();
        brightness =new ObservableField<>();
        lightBoard =null;
        lightBoardBean =null;

        getViewDataBinding().frameLayout.setOnClickListener(this);
        getViewDataBinding().rootLayout.setOnClickListener(this);
        getViewDataBinding().summaryView.setOnClickListener(this);
        getViewDataBinding().titleView.setOnClickListener(this);
        getViewDataBinding().sizeView.setOnClickListener(this);
        getViewDataBinding().extraView.setOnClickListener(this);
        getViewDataBinding().setSpannedText(brightness);
        getViewDataBinding().setSummaryText(dayNightSwitch);
        getViewDataBinding().setTitleText(lightBoardType);
        getViewDataBinding().setSizeText(controlMethod);
        // Dragging edits lightBoardBean live and refreshes the brightness text. Before a settings
        // read has succeeded, the bean is null and moving the bar changes nothing.
        getViewDataBinding().progressBar2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (lightBoardBean !=null){
                    lightBoardBean.setIcrLightAue(progress);
                    setBrightness(creatSpan(lightBoardBean.getIcrLightAue()));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


        // The label arrays are loaded before the support request is sent, because the reply
        // handlers index into them.
        lightModeArray = mActivity.getResources().getStringArray(R.array.lightModeArray);
        dayNightModeArray = mActivity.getResources().getStringArray(R.array.dayNightModeArray);
        lightTypeArray = mActivity.getResources().getStringArray(R.array.lightTypeArray);
        lightBoard =null;
        getLightBoardSupport();

    }

    /**
     * Takes the control mode: 0 locks the seek bar, and any other mode clears the touch listener
     * so the bar can be dragged again.
     */
    public void isProgressDrag(int isModify) {
        if (isModify == 0) {
            // Swallow touches so the seek bar cannot be dragged in this mode
            getViewDataBinding().progressBar2.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
        } else
            getViewDataBinding().progressBar2.setOnTouchListener(null);
    }

    @Override
    public boolean onBackPressed() {
        // If an overlay such as the retry dialog is attached to fragment_layout, this closes it
        // and consumes the back press. Otherwise it returns false and leaves the back press to the
        // caller.
        Fragment fragment = getFragment(R.id.fragment_layout);
        if (fragment!=null){
            removeNoAnimFragment(R.id.fragment_layout);
            return true;
        }else {
            return false;
        }

    }

    @Override
    public void onDestroyView() {
        // Unregisters from the bus and dismisses any open picker, so neither outlives the view.
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onFastClick(View v) {

    }

    @Override
    public void onSingleClick(View v) {
        // Each picker row toggles: a tap while the shared popup is showing closes it, and
        // otherwise a list is built for that row. A selection updates lightBoardBean and the bound
        // text only when the bean exists; otherwise the popup stays open.
        switch (v.getId()) {
            case R.id.container:
                mActivity.onBackPressed();
                break;
            case R.id.summary_view:
                if (popupWindow!=null&&popupWindow.isShowing()){
                    popupWindow.dismiss();
                    popupWindow =null;
                }else {
                    StringAdapter.StringItemClickListener listener = new StringAdapter.StringItemClickListener() {
                        @Override
                        public void onItemClick(String data, int position) {

                            if (lightBoardBean !=null&&lightBoardBean.getDayNightMode()!=null){

                                // The label is converted back to its position 0 to 3 before it is
                                // stored in the bean.
                                lightBoardBean.getDayNightMode().setDayNightMode(dayNightModeArrayToString(data));
                                setDayNightSwitch(data);
                                popupWindow.dismiss();
                                popupWindow=null;
                            }

                        }
                    };
                    PopupWindow window = AppUtils.createListPopupWindow(mActivity, listener, Arrays.asList(dayNightModeArray));
                    popupWindow=window;
                    popupWindow.showAsDropDown(v);
                }

                break;
            case R.id.title_view:
                if (popupWindow!=null&&popupWindow.isShowing()){
                    popupWindow.dismiss();
                    popupWindow =null;
                }else {
                    // Without a support list, the tap requests the list again with the dialog, and
                    // the reply then reopens this picker.
                    if (lightBoard!=null){
                        ArrayList<String> creatSupport = creatSupport(lightBoard);
                        StringAdapter.StringItemClickListener listener = new StringAdapter.StringItemClickListener() {
                            @Override
                            public void onItemClick(String data, int position) {

                                if (lightBoardBean !=null){
                                    lightBoardBean.setLightType(lightTypeArrayToInt(data));
                                    setLightBoardType(data);
                                    popupWindow.dismiss();
                                    popupWindow=null;
                                }

                            }
                        };
                        PopupWindow window = AppUtils.createListPopupWindow(mActivity, listener, creatSupport);
                        popupWindow=window;
                        popupWindow.showAsDropDown(v);
                    }else {
                        getLightBoardSupport(true);
                    }
                }

                break;
            case R.id.size_view:
                if (popupWindow!=null&&popupWindow.isShowing()){
                    popupWindow.dismiss();
                    popupWindow =null;
                }else {
                    StringAdapter.StringItemClickListener listener = new StringAdapter.StringItemClickListener() {
                        @Override
                        public void onItemClick(String data, int position) {

                            if (lightBoardBean !=null){
                                // Choosing a new mode also locks or unlocks the seek bar to match.
                                lightBoardBean.setIcrLightMode(lightModeArrayToInt(data));
                                setControlMethod(data);
                                popupWindow.dismiss();
                                popupWindow=null;
                                isProgressDrag(lightBoardBean.getIcrLightMode());
                            }

                        }
                    };
                    PopupWindow window = AppUtils.createListPopupWindow(mActivity, listener, Arrays.asList(lightModeArray));
                    popupWindow=window;
                    popupWindow.showAsDropDown(v);
                }

                break;
            case R.id.start_hint_view:
                // Saving is only possible after the settings have been read.
                if (lightBoardBean !=null){
                    save(lightBoardBean);
                }else {
                    TextHelper.passResourceString(mActivity, R.string.a_010, ToastManager.getInstance());
                }

                break;
            default:
                break;
        }

    }

    @Override
    public void selectTrue(int tag) {
        getLightBoard();
    }

    /**
     * Serializes the whole bean with Gson into a "frmVideoParaEx" request. Every field read from
     * the device is sent back, including any changed by the pickers or the seek bar. If the
     * request is sent, it posts code 65581, whose case in handleMessage reports the outcome.
     */
    private void save(LightBoardBean lightBoardBean){
        if (!(deviceInfoBean instanceof ChildDeviceInfo)){
            Gson gson = new Gson();
            TransControlV2Bean controlBean = AppUtils.createTransControlBean(2,
                    "frmVideoParaEx",
                    gson.toJsonTree(lightBoardBean).getAsJsonObject(),1);
            boolean send = baseViewModel.sendTransControlAlt(deviceInfoBean.getIotId(), controlBean);
            if (send){
                LiveDataBusController.getInstance().sendBusMessage("MediaPlayFragment",
                        Message.obtain(null,131075,
                                65581, 0));
            }
        }

    }

    /**
     * Each setter calls notifyChange after set because ObservableField.set only notifies when the
     * new value is a different object. The bound view should refresh even when the same object is
     * set again.
     */
    public void setDayNightSwitch(String data) {
        dayNightSwitch.set(data);
        dayNightSwitch.notifyChange();
    }

    public void setLightBoardType(String data) {
        lightBoardType.set(data);
        lightBoardType.notifyChange();
    }

    public void setControlMethod(String data) {
        controlMethod.set(data);
        controlMethod.notifyChange();
    }

    public void setBrightness(SpannableString data) {
        brightness.set(data);
        brightness.notifyChange();
    }

    /**
     * Moves the seek bar. This can trigger its change listener, which copies the value into
     * lightBoardBean.
     */
    public void setProgress(Integer progress){
        getViewDataBinding().progressBar2.setProgress(progress);
    }

    /**
     * Must be called before init, because init's support request uses this device's iot id.
     */
    public void setDeviceInfoBean(DeviceInfoBean deviceInfoBean) {
        this.deviceInfoBean = deviceInfoBean;
    }

}
