/*
 * Drives a device settings screen. It builds a list of setting rows from a string array, and
 * tapping a row either opens a child fragment or confirmation dialog in the input_id container, or
 * sends a device request through the DeviceSettingsRequest view model. Whenever the view model
 * accepts a request, a 131075 message carrying that request's code in arg1 goes to
 * HomeActivity.creatLoading2, and handleMessage has a case under the same code that reads an
 * HttpRequestAPI from msg.obj. The property result marks the firmware row and is needed before a
 * firmware query can register the device. The device bean must be set through setDeviceInfo before
 * init runs, and the fragment stays registered on the LiveDataBus under TAG until its view is
 * destroyed.
 */
package com.dorvobex.yingjizhushou.ui.fragment;

import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import app.util.AppUtils;

import com.dorvobex.yingjizhushou.R;
import com.dorvobex.yingjizhushou.http.HttpRequestAPI;
import com.dorvobex.yingjizhushou.livedatabus.LiveDataBusController;
import com.dorvobex.yingjizhushou.model.AliModelBean;
import com.dorvobex.yingjizhushou.model.DeviceInfoBean;
import com.dorvobex.yingjizhushou.model.FirmwareUpdataInfoBean;
import com.dorvobex.yingjizhushou.model.PropertyBean;
import com.dorvobex.yingjizhushou.model.TitleItemBean;
import com.dorvobex.yingjizhushou.model.TransControlResult;
import com.dorvobex.yingjizhushou.ui.activity.HomeActivity;
import com.dorvobex.yingjizhushou.ui.base.BaseViewModelFragment;
import com.dorvobex.yingjizhushou.view.TitleView;

import app.adapter.TitleItemAdapter;
import app.session.UserSession;
import app.databinding.UserInfoHeaderBinding;
import app.viewmodel.DeviceSettingsRequest;
import app.util2.RoleChecker;
import app.util2.ToastManager;

import java.util.ArrayList;
import java.util.List;

/**
 *  设备设置
 */
public class DeviceSetFragment extends BaseViewModelFragment<DeviceSettingsRequest, UserInfoHeaderBinding>
        implements
        TitleView.TitleClick,
        TitleItemAdapter.TitleItemListener,
        LiveDataBusController.LiveDataBusCallBack,
        DialogFragment2.SelectCallback{


    /**
     * Key under which this fragment registers on and unregisters from the LiveDataBus.
     */
    public static final String TAG ="DeviceSetFragment";

    /**
     * 设备信息
     */
    public DeviceInfoBean deviceInfoBean;

    /**
     * Row labels loaded in init; creatTitle matches labels by position, so entries 0 to 6 must
     * exist and be distinct for each row type to appear once.
     */
    public String[] stringArray;

    public TitleItemAdapter myAdapter;

    public DeviceTimeSetFragment deviceTimeSetFragment;
    public DeviceInfoFragment deviceInfoFragment;
    /**
     * Rows currently shown by myAdapter, rebuilt by each updateAdapter call; the property result
     * searches this list for the firmware row.
     */
    public List<TitleItemBean> titleItemBeans;
    /**
     * Child fragments below are created once and reused, so the same instance is re-initialised
     * each time it is shown again.
     */
    public FirmwareUpdataFragment firmwareUpdataFragment;

    public FirmwareUpgradingFragment firmwareUpgradingFragment;

    /**
     * Plain factory; the device bean is not passed here and has to be supplied through
     * setDeviceInfo.
     */
    public static DeviceSetFragment getInstance(){
        DeviceSetFragment myFragment = new DeviceSetFragment();
        return myFragment;
    }

    @Override
    public int getLayoutId() {
        return 2131492957;
    }

    @Override
    public void init() {
        // Registering first means bus messages can reach this fragment from the start of init.
        registLiveDataBus();

        // Binds the current session user into the header layout.
        getViewDataBinding().setUserInfo(UserSession.getInstance().getUser());

        getViewDataBinding().titleView.setContextTitleViewTypeInit(2131558414, mActivity.getResources().getString(2131755155),null);
        getViewDataBinding().titleView.setClick(this);

        // Must run before updateAdapter, because initTitleBean and creatTitle both read this
        // array.
        stringArray = mActivity.getResources().getStringArray(2130903051);

        //创建适配器
        myAdapter = new TitleItemAdapter();
        myAdapter.listener = this;
        getViewDataBinding().recyclerView.setAdapter(myAdapter);
        // If deviceInfoBean is still null here, the nickname row shows an empty subtitle until
        // updateAdapter runs again.
        updateAdapter();

        getViewDataBinding().infoText.setOnClickListener(this);

        // The Handler is bound to the calling thread's looper, so the property query runs on that
        // thread 300 ms later; deviceInfoBean must be set by then or getIotId fails.
        new Handler().postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        //请求设备基础信息数据
                        requestDeviceBaseInfo();
                    }
                }
        ,300L);
    }

    @Override
    public void onSingleClick(View v){
        // View ids other than the two cases are ignored; the delete action only opens a
        // confirmation dialog, and deletion itself starts in selectTrue.
        switch (v.getId()){
            case R.id.delet_text:
                creatDialogDeletDevice();
                break;
            case R.id.back:
                ((HomeActivity)mActivity).onBackPressed();
                break;
        }
    }

    @Override
    public void onFastClick(View v) {

    }

    /**
     * 更新页面
     */
    public void updateAdapter(){
        // Builds a new list instead of editing the old one, so nickname changes and role-dependent
        // rows are picked up.
        titleItemBeans = initTitleBean(stringArray);
        myAdapter.setData(titleItemBeans);
    }

    public void setDeviceInfo(DeviceInfoBean deviceInfoBean){
        this.deviceInfoBean = deviceInfoBean;
    }

    /**
     * 删除视图
     */
    private void creatDialogDeletDevice(){
        // The dialog is given this fragment as its callback together with type 131102, the same
        // value selectTrue checks to start deletion.
        DialogFragment2 dialogFragment = DialogFragment2.getInstance();
        String content =mActivity.getResources().getString(2131755315);
        int[] dim = new int[2];
        dim[0] =mActivity.getResources().getDimensionPixelOffset(2131165355);
        dim[1] =mActivity.getResources().getDimensionPixelOffset(2131165338);

        // Empty title, the confirmation text as a SpannableString, and the two pixel sizes read
        // just above.
        dialogFragment.setInit("", new SpannableString(content),dim,true,false,false,this, 131102);
        addNoAnimFragment(dialogFragment,R.id.input_id, DialogFragment2.TAG);
    }

    /**
     * 提示语
     */
    private void creatDialog(String text,int type){
        // Shared confirmation builder; the type passed in is handed back to selectTrue, so callers
        // pass the row type (536 or 537) that selectTrue branches on.
        DialogFragment2 dialogFragment = DialogFragment2.getInstance();
        String content = text;
        int[] dim = new int[2];
        dim[0] =mActivity.getResources().getDimensionPixelOffset(2131165355);
        dim[1] =mActivity.getResources().getDimensionPixelOffset(2131165338);

        dialogFragment.setInit("", new SpannableString(content),dim,true,false,false,this, type);
        addNoAnimFragment(dialogFragment,R.id.input_id, DialogFragment2.TAG);
    }

    /**
     * 编辑别名
     */
    private void creatDeviceEditNickNameFragment(DeviceInfoBean deviceInfoBean){
        // A new editor is created each time and replaces whatever is in the container, unlike the
        // cached fragments that are added.
        DeviceEditNickNameFragment deviceEditNickNameFragment = new DeviceEditNickNameFragment();
        deviceEditNickNameFragment.setDeviceInfo(deviceInfoBean);
        replaceNoAnimFragment(deviceEditNickNameFragment,R.id.input_id,"DeviceEditNickNameFragment");
    }

    /**
     * 设备时间
     */
    private void creatDeviceTime(DeviceInfoBean deviceInfoBean){
        // The isFragmentAdded guard makes a second tap do nothing while the time screen is already
        // attached, and the bean is only refreshed when the fragment is added again.
        if(deviceTimeSetFragment == null){
            deviceTimeSetFragment = DeviceTimeSetFragment.getInstance();
        }
        if(!AppUtils.isFragmentAdded(deviceTimeSetFragment)){
            deviceTimeSetFragment.setDeviceInfoBean(deviceInfoBean);
            addFragment(deviceTimeSetFragment,R.id.input_id,"DeviceTimeSetFragment");
        }
    }


    /**
     * 设备信息
     * @param deviceInfoBean
     */
    private void creatDeviceInfoFragment(DeviceInfoBean deviceInfoBean){
        // Same create-once, add-if-not-attached pattern as the time screen.
        if(deviceInfoFragment == null){
            deviceInfoFragment = DeviceInfoFragment.getInstance();
        }
        if(!AppUtils.isFragmentAdded(deviceInfoFragment)){
            deviceInfoFragment.setDeviceInfoBean(deviceInfoBean);
            addFragment(deviceInfoFragment,R.id.input_id,"DeviceInfoFragment");
        }
    }

    /**
     * 固件升级
     */
    private void creatFirmwareUpdataFragment(FirmwareUpdataInfoBean firmwareUpdataInfoBean){
        // Runs only when registration returns a non-null FirmwareUpdataInfoBean; the dialog text
        // is a string resource, a space and the firmware version, e.g. version 2.1 gives "<text>
        // 2.1".
        if(firmwareUpdataFragment == null){
            firmwareUpdataFragment = new FirmwareUpdataFragment();
        }
        if(!AppUtils.isFragmentAdded(firmwareUpdataFragment)){
            firmwareUpdataFragment.setFirmwareUpdataInfoBean(firmwareUpdataInfoBean);

            String testString = mActivity.getResources().getString(2131755239)+ " "+ firmwareUpdataInfoBean.getVersion();

            firmwareUpdataFragment.setInit(testString,
                    new int[]{getResources().getDimensionPixelOffset(2131165355),getResources().getDimensionPixelOffset(2131165359)},
                    true,
                    true,
                    false);
            addNoAnimFragment(firmwareUpdataFragment,R.id.input_id, DialogFragment.TAG);
        }
    }

    private void creatFirmwareUpgradingFragment(DeviceInfoBean deviceInfoBean){
        // Opened after the upgrade request reports result code 0; it gets the device bean, not the
        // firmware bean.
        if(firmwareUpgradingFragment == null){
            firmwareUpgradingFragment = new FirmwareUpgradingFragment();
        }
        if(!AppUtils.isFragmentAdded(firmwareUpgradingFragment)){
            firmwareUpgradingFragment.setDeviceInfoBean(deviceInfoBean);
            addNoAnimFragment(firmwareUpgradingFragment,R.id.input_id,"FirmwareUpgradingFragment");
        }
    }

    /**
     * If queryProperty returns false, no loading message is sent and handleMessage gets no 65601
     * case from this call.
     */
    public void requestDeviceBaseInfo() {
        if(baseViewModel.queryProperty(deviceInfoBean.getIotId())){
            handleMessage(Message.obtain(null,131075, 65601,0));
        }
    }

    @Override
    public void itemClick(TitleItemBean titleItemBean, int postion){
        // Row types 532 to 538 come from creatTitle; any other type shows a fallback toast.
        switch (titleItemBean.getTitleType()){
            case 532://基本信息
                creatDeviceInfoFragment(deviceInfoBean);
                break;

            case 533://设备别名
                creatDeviceEditNickNameFragment(deviceInfoBean);
                break;

            case 534://设备时间
                creatDeviceTime(deviceInfoBean);
                break;

            case 535://设备位置
                // Bit 0x10 of the user's permission mask must be set; a null user is treated the
                // same as a missing bit.
                if(UserSession.getInstance().getUser()!= null && (UserSession.getInstance().getUser().getPermissions() & 0x10L) > 0L){
                    //拥有权限
                    ((HomeActivity)mActivity).creatDeviceSiteFragment(deviceInfoBean);
                }else{
                    ToastManager.getInstance().showToast(mActivity.getResources().getString(2131755415));
                }
                break;

            case 536://复位
                // Reset and reboot only ask for confirmation here, passing the row type as the
                // dialog type so selectTrue can tell them apart.
                creatDialog(mActivity.getResources().getString(2131755318),
                        536);
                break;

            case 537://重启
                creatDialog(mActivity.getResources().getString(2131755317),
                        537);
                break;

            case 538://固件升级
                queryFirmwareInfo(deviceInfoBean);
                break;

            default:
                ToastManager.getInstance().showToast(mActivity.getResources().getString(2131755563));
                break;

        }

    }

    /**
     * Two steps: the device property must be cached first, because registration sends its vendor,
     * firmware version and build date. Without it the query is sent again and the user is told to
     * wait, so a second tap is needed once the property has arrived.
     */
    private void queryFirmwareInfo(DeviceInfoBean deviceInfoBean) {
        //判断属性信息是否空
        if(baseViewModel.getProperty() == null){
            //空


            //请求基础信息
            requestDeviceBaseInfo();

            //提示先等待基础信息获取
            ToastManager.getInstance().showToast(mActivity.getResources().getString(2131755272));
        }else{
            //判断是否注册设备
            //注册设备
            if(baseViewModel.registerDevice(baseViewModel.getProperty().getVendor(),
                    deviceInfoBean.getSerialNo(),
                    baseViewModel.getProperty().getDevVersion(),
                    baseViewModel.getProperty().getBuildDate(),
                    mActivity.getResources().getString(2131755323))){

                // The registration result comes back under case 65599, which opens the upgrade
                // dialog.
                handleMessage(Message.obtain(null,131075,65599,0));
            }
        }
    }

    @Override
    public void swichClick(TitleItemBean titleItemBean, boolean b) {
        //点击无效
    }

    private List<TitleItemBean> initTitleBean(String[] stringArray){
        List<TitleItemBean> result = new ArrayList<>();
        // Rows that creatTitle returns as null are skipped, so the list can be shorter than the
        // array, and labels beyond position 6 never make rows.
        for(int i = 0; i < stringArray.length; i++){
            TitleItemBean myBean = creatTitle(stringArray[i]);
            if(myBean != null){
                result.add(myBean);
            }
        }
        return result;
    }

    private TitleItemBean creatTitle(String str){
        TitleItemBean part = null;
        // Only the first matching position counts. With seven labels and a non-maintenance user,
        // the result has six rows and the firmware row (538) sits at index 5 instead of 6.
        if(stringArray[0].equals(str)){
            part = new TitleItemBean(532,false,true,0, 2131558412,str);
        }else if(stringArray[1].equals(str)){
            // This constructor takes an extra boolean and a subtitle; the nickname row shows the
            // current nickname, or "" when no device bean is set.
            part = new TitleItemBean(533,false,true,true,0, 2131558412,str,(deviceInfoBean==null?"":deviceInfoBean.getDeviceNickName()));
        }else if(stringArray[2].equals(str)){
            part = new TitleItemBean(534,false,true,0, 2131558412,str);
        }else if(stringArray[3].equals(str)){
            // The position-3 row (site editing) is built only for maintenance users, so the list can be
            // one row shorter than stringArray. Code that walks titleItemBeans must search by
            // title type, not by index.
            if(RoleChecker.isMaintainRole()){
                part = new TitleItemBean(535,false,true,0, 2131558412,str);
            }
        }else if(stringArray[4].equals(str)){
            part = new TitleItemBean(536,false,true,0, 2131558412,str);
        }else if(stringArray[5].equals(str)){
            part = new TitleItemBean(537,false,true,0, 2131558412,str);
        }else if(stringArray[6].equals(str)){
            part = new TitleItemBean(538,false,true,0, 2131558412,str);
        }
        return part;
    }

    /**
     * 编辑别名
     * @param nickName
     */
    public void editNickName(String nickName){
        // The result arrives under case 65572, which copies the new name back into deviceInfoBean
        // and rebuilds the rows.
        if(baseViewModel.renameDevice(nickName,deviceInfoBean)){
            handleMessage(Message.obtain(null,131075,65572,0));
        }
    }

    @Override
    public boolean onBackPressed() {
        //判断fragment为空
        Fragment inputFragment = getFragment(R.id.input_id);
        if(inputFragment != null){
            // The time and info screens get first say on the back press; they are removed only
            // when they do not consume it themselves.
            if(inputFragment instanceof DeviceTimeSetFragment){
                if(!( (DeviceTimeSetFragment)inputFragment).onBackPressed()){
                    //返回建删除
                    removeFragment(R.id.input_id);
                }
            }else if(inputFragment instanceof DeviceInfoFragment){
                if(!((DeviceInfoFragment)inputFragment).onBackPressed()){
                    removeFragment(R.id.input_id);
                }
            }else{
                //移出
                removeNoAnimFragment(R.id.input_id);
            }
            return true;
        }else{
            return false;
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Result cases do not share one success test: 65601, 65572 and 65563 treat only arg1 == 0
        // as success, while 65599, 65594, 65595 and 65603 treat any arg1 other than 1 as success.
        // An arg1 of 2 is therefore a failure in the first group and a success in the second.
        switch (msg.what){
            case 65601://请求属性
                HttpRequestAPI tempat = (HttpRequestAPI) msg.obj;
                if(msg.arg1 == 0){
                    PropertyBean propertyBean = (PropertyBean) tempat.getT();
                    if(propertyBean != null){
                        // An upgrade status of 1 sets the right-hand image flag on the firmware
                        // row, found by title type since its index depends on the role.
                        if(Integer.parseInt(propertyBean.getUpgradeStatus()) == 1){
                            //有新版本
                            //找到升级的item显示红点
                            if(titleItemBeans != null){
                                for(int i = 0; i < titleItemBeans.size(); i++){
                                    if(titleItemBeans.get(i).getTitleType() == 538){
                                        titleItemBeans.get(i).setShowTextRightIm(true);
                                        // Only the changed row is redrawn; the loop stops at the
                                        // first 538 row.
                                        myAdapter.notifyItemChanged(i);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }else{
                    ToastManager.getInstance().showToast(tempat.getErrorMsg());
                }
                break;
            case 131075://开始菊花
                ((HomeActivity)mActivity).creatLoading2(msg.arg1);
                break;

            case 131074://结束菊花
                ((HomeActivity)mActivity).cancleLoading2(msg.arg1);
                break;

            case 131103://确认升级固件
                // This case expects msg.obj to be the FirmwareUpdataInfoBean chosen in the upgrade
                // dialog.
                updateFirmware((FirmwareUpdataInfoBean) msg.obj);
                break;

            case 65599://注册设备回调
                HttpRequestAPI registerhttp = (HttpRequestAPI) msg.obj;
                if(msg.arg1 == 1){
                    // Result code 3903 gets its own toast; every other failure shows the server's
                    // error message.
                    if(registerhttp.getResultCode() == 3903){
                        //重复注册不作为失败处理
                        ToastManager.getInstance().showToast(mActivity.getResources().getString(2131755144));
                    }else{
                        ToastManager.getInstance().showToast(registerhttp.getErrorMsg());
                    }
                }else{
                    FirmwareUpdataInfoBean entity = (FirmwareUpdataInfoBean) registerhttp.getT();
                    if(entity != null){
                        creatFirmwareUpdataFragment(entity);
                    }

                }
                break;

            case 65572://修改设备绰号
                HttpRequestAPI editnickName = (HttpRequestAPI) msg.obj;
                if(msg.arg1 == 0){
                    //成功
                    deviceInfoBean.setDeviceNickName((String) editnickName.getParameter("aliasName"));
                    //刷新界面
                    ToastManager.getInstance().showToast(mActivity.getResources().getString(2131755171));
                    //刷新设备信息界面
                    updateAdapter();
                    //移除自身
                    mActivity.onBackPressed();
                }else{
                    //失败
                    ToastManager.getInstance().showToast(editnickName.getErrorMsg());
                }
                break;

            case 65563://删除设备--》通知刷新界面
                HttpRequestAPI deletedeviceIotIdsactivity = (HttpRequestAPI) msg.obj;
                if(msg.arg1 == 0){
                    //通知设备列表刷新
                    Message message = Message.obtain();
                    message.what = 65563;
                    LiveDataBusController.getInstance().sendBusMessage("DeviceListMaintainFragment", message);
                    //告诉联动界面刷新
                    Message messageTempat = Message.obtain();
                    messageTempat.what = 65563;
                    LiveDataBusController.getInstance().sendBusMessage("AlarmListMaintainFragment",messageTempat);
                    //显示删除成功
                    ToastManager.getInstance().showToast(mActivity.getResources().getString(2131755139));
                    //退出当前界面返回设备列表
                    onSingleClick(getViewDataBinding().titleView.getLeftView());
                }else{
                    ToastManager.getInstance().showToast(deletedeviceIotIdsactivity.getErrorMsg());
                }
                break;

            case 65594://恢复出厂设置
                HttpRequestAPI restoreDefaults = (HttpRequestAPI) msg.obj;
                if(msg.arg1 != 1){
                    //成功
                    TransControlResult transControlResult = (TransControlResult) restoreDefaults.getT();
                    // A result code of 0 means success. Any other code is appended after "*", so
                    // code 5 shows "<text>*5".
                    if(transControlResult.getResultCode() == 0){
                        //成功
                        ToastManager.getInstance().showToast(mActivity.getResources().getString(2131755514));
                    }else{
                        ToastManager.getInstance().showToast(mActivity.getResources().getString(2131755216) + "*" +transControlResult.getResultCode());
                    }
                }else{
                    ToastManager.getInstance().showToast(restoreDefaults.getErrorMsg());
                }
                break;

            case 65595://重启设备
                HttpRequestAPI rebootDevice = (HttpRequestAPI) msg.obj;
                if(msg.arg1 != 1){
                    //成功
                    TransControlResult transControlResult = (TransControlResult) rebootDevice.getT();
                    // Same result handling as the reset case, with a different success string.
                    if(transControlResult.getResultCode() == 0){
                        //成功
                        ToastManager.getInstance().showToast(mActivity.getResources().getString(2131755507));
                    }else{
                        ToastManager.getInstance().showToast(mActivity.getResources().getString(2131755216) + "*"+transControlResult.getResultCode());
                    }
                }else{
                    ToastManager.getInstance().showToast(rebootDevice.getErrorMsg());
                }
                break;

            case 65603://固件升级
                HttpRequestAPI updataMessage = (HttpRequestAPI) msg.obj;
                if(msg.arg1 != 1){
                    //成功
                    AliModelBean aliModelBean = (AliModelBean) updataMessage.getT();
                    // Result code 0 opens the progress screen, 23 has its own toast, and any other
                    // code is appended with no separator.
                    if(aliModelBean.getResultCode() == 0){
                        //成功
                        creatFirmwareUpgradingFragment(deviceInfoBean);
                    }else if(aliModelBean.getResultCode() ==23){
                        //设备不在线
                        ToastManager.getInstance().showToast(mActivity.getResources().getString(2131755160));
                    }else{
                        ToastManager.getInstance().showToast(mActivity.getResources().getString(2131755613) + aliModelBean.getResultCode());
                    }
                }else{
                    ToastManager.getInstance().showToast(updataMessage.getErrorMsg());
                }
                break;
            default:
                break;
        }
        // Every case falls through to false, so the return value never signals that a message was
        // handled.
        return false;
    }

    @Override
    public void selectTrue(int type) {
        // The dialog is removed before the request is sent; if the view model refuses the request,
        // no loading message is sent and nothing else follows.
        if(type == 131102){
            //删除设备
            //隐藏弹窗完成动画
            removeFragment(R.id.input_id);
            //设置完成
            if(baseViewModel.deleteDevice(deviceInfoBean.getIotId())){
                handleMessage(Message.obtain(null, 131075,65563,0));
            }
        }else if(type == 536){
            //复位
            //隐藏弹窗完成动画
            removeFragment(R.id.input_id);
            //设置完成
            if(baseViewModel.restoreDefaults(deviceInfoBean.getIotId())){
                handleMessage(Message.obtain(null, 131075,65594,0));
            }
        }else if(type == 537){
            //重启
            //隐藏弹窗完成动画
            removeFragment(R.id.input_id);
            //请求重启设备
            if(baseViewModel.rebootDevice(deviceInfoBean.getIotId())){
                handleMessage(Message.obtain(null, 131075,65595,0));
            }
        }
    }

    /**
     * 更新固件
     */
    public void updateFirmware(FirmwareUpdataInfoBean updataInfoBean){

        // deviceInfoBean must be set, and the result comes back under case 65603.
        if(baseViewModel.upgradeFirmware(deviceInfoBean.getIotId(),updataInfoBean)){
            handleMessage(Message.obtain(null, 131075,65603,0));
        }
    }

    /**
     * 注册LiveDataBus
     */
    private void registLiveDataBus(){
        // Paired with removeRegister in onDestroyView using the same TAG, the same callback and
        // null.
        LiveDataBusController.getInstance().addRegister(TAG,this,null);
    }

    @Override
    public void onDestroyView() {
        LiveDataBusController.getInstance().removeRegister(TAG,this,null);
        // Clearing the cached property makes the next view query it again before any firmware
        // registration.
        baseViewModel.clearProperty();
        super.onDestroyView();
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        // The fragment itself is the store owner, so the DeviceSettingsRequest instance and its
        // cached property are scoped to this fragment.
        return this;
    }

    @Override
    public Class<DeviceSettingsRequest> getModelClass() {
        return DeviceSettingsRequest.class;
    }
}
