/*
 * Shows one device channel's video encoding parameters as a list of rows. Lets the user change
 * each row in a child chooser fragment, then sends the edited parameters back through the view
 * model. init registers for bus messages, sets up the title and adapter, and asks the view model
 * for encoding ability. The reply arrives in handleMessage, which stores videoIPCSetParaBean and
 * rebuilds the rows through initItemData and creatTitleBean. A row tap goes to itemClick, which
 * builds an option list and opens MediaEncodeChooseFragment; the pick comes back through
 * chooseEncode, which writes the value into videoIPCSetParaBean and rebuilds the rows. Nothing is
 * sent to the device until the scroll_bottom_layout view is clicked.
 */
package com.dorvobex.yingjizhushou.ui.fragment;

import android.os.Message;
import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;

import app.util.AppUtils;

import com.dorvobex.yingjizhushou.R;
import com.dorvobex.yingjizhushou.http.HttpRequestAPI;
import com.dorvobex.yingjizhushou.livedatabus.LiveDataBusController;
import com.dorvobex.yingjizhushou.model.DeviceInfoBean;
import com.dorvobex.yingjizhushou.model.TitleItemBean;
import com.dorvobex.yingjizhushou.model.TransControlResult;
import com.dorvobex.yingjizhushou.model.VideoEcondeAbilityBean;
import com.dorvobex.yingjizhushou.model.VideoIPCSetParaBean;
import com.dorvobex.yingjizhushou.ui.base.BaseViewModelFragment;
import com.dorvobex.yingjizhushou.view.TitleView;

import app.adapter.TitleItemAdapter;
import app.databinding.RecyclerTitleBinding2;
import app.util2.ToastManager;
import app.viewmodel.VideoEncodeAbilityRequest;

import java.util.ArrayList;
import java.util.List;

/**
 *  媒体编码设置界面
 */

public class MediaEncodeIPCFragment extends BaseViewModelFragment<VideoEncodeAbilityRequest,
        RecyclerTitleBinding2> implements TitleView.TitleClick, TitleItemAdapter.TitleItemListener,
        LiveDataBusController.LiveDataBusCallBack, MediaEncodeChooseFragment.EncodeChooseListener {

    /**
     * Key for registering with LiveDataBusController; init and onDestroyView must pass the same
     * key so the callback added here is the one removed.
     */
    public static final String TAG = "MediaEncodeIPCFragment" ;

    /**
     * Device whose encoding ability is requested. It is set through setDeviceInfo; while it is
     * null, getVideoAbility sends nothing and the list stays empty.
     */
    public DeviceInfoBean bean;
    /**
     * Row adapter; its listener is this fragment, so row taps reach itemClick.
     */
    public TitleItemAdapter myAdapter;

    public static final int MEDIAENCODE_MAIN = 0;  //请求的是主码流的编码能力
    public static final int MEDIAENCODE_CHILD = 1;  //请求的是子码流的编码能力
    /**
     * Parameters being edited, replaced on each successful ability reply. It stays null until the
     * first reply, and itemClick and onSingleClick return early while it is null. The chooser is
     * only opened from itemClick, so chooseEncode runs after it is set.
     */
    public VideoIPCSetParaBean videoIPCSetParaBean;
    /**
     * Chooser created on first use and reused for every later row tap, each time with new data
     * from setData.
     */
    public MediaEncodeChooseFragment mediaEncodeChooseFragment;

    /**
     * Returns a fresh fragment with no device; call setDeviceInfo before the fragment runs init,
     * or no ability request is sent.
     */
    public static MediaEncodeIPCFragment getInstance(){
        MediaEncodeIPCFragment mediaEncodeFragment = new MediaEncodeIPCFragment();
        return mediaEncodeFragment;
    }

    @Override
    public int getLayoutId() {
        return 2131492981;
    }

    @Override
    public void init() {
        // Registers before the first request so the ability reply is delivered to handleMessage.
        LiveDataBusController.getInstance().addRegister(TAG,this,null);

        getViewDataBinding().titleView.setContextTitleViewTypeInit(mActivity.getResources().
                getString(2131755113));
        getViewDataBinding().titleView.setClick(this);

        // Clicks on emptyText are handed to this fragment's own click handling.
        getViewDataBinding().emptyText.setOnClickListener(this);

        myAdapter = new TitleItemAdapter();
        myAdapter.listener = this;
        // Attaches the adapter while it is still empty; rows appear only after the ability reply
        // reaches initItemData.
        getViewDataBinding().recyclerView.setAdapter(myAdapter);
        // The first request always uses ability type 0; choosing another type in chooseEncode
        // requests again with that type.
        getVideoAbility(0);
    }

    @Override
    public Class<VideoEncodeAbilityRequest> getModelClass() {
        return VideoEncodeAbilityRequest.class;
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        // Scopes the view model to this fragment, so it is not shared with other fragments of the
        // activity.
        return this;
    }

    @Override
    public void onSingleClick(View view) {
        switch (view.getId()){
            case R.id.scroll_bottom_layout:
                // Saves the whole parameter object as edited in place by chooseEncode; with no
                // loaded parameters the click does nothing.
                if (videoIPCSetParaBean != null) {
                    setVideoCoding(videoIPCSetParaBean);
                }
                break;
            case R.id.back:
                // Routes back through the activity, which may end up in this fragment's
                // onBackPressed to close an open chooser first.
                mActivity.onBackPressed();
                break;
            default:
                break;
        }
    }

    /**
     * 展示选择框fragment
     */
    private void chooseChannelFragment(int titleType, String title, String rightChoose, List<String> options){
        // Created lazily once and kept for later taps.
        if (mediaEncodeChooseFragment == null){
            mediaEncodeChooseFragment = mediaEncodeChooseFragment.getInstance();
        }
        // A chooser already on screen makes a second tap a no-op, so the same fragment is never
        // added twice.
        if (AppUtils.isFragmentAdded(mediaEncodeChooseFragment)){
            return;
        }
        // The row type code is handed to the chooser, which returns it with the picked text to
        // chooseEncode.
        mediaEncodeChooseFragment.setData(titleType, title,rightChoose,options ,this);
        // Placed in the rootView container; onBackPressed removes whatever fragment sits there.
        addFragment(mediaEncodeChooseFragment, R.id.rootView, "MediaEncodeChooseFragment");
    }

    /**
     * Same as the overload above but also gives the chooser the ability bean; itemClick uses this
     * form only for the bit rate row (555).
     */
    private void chooseChannelFragment(int titleType, String title,String rightChoose,List<String> options, VideoEcondeAbilityBean videoEcondeAbilityBean){
        if (mediaEncodeChooseFragment == null){
            mediaEncodeChooseFragment = mediaEncodeChooseFragment.getInstance();
        }
        if (AppUtils.isFragmentAdded(mediaEncodeChooseFragment)){
            return;
        }
        mediaEncodeChooseFragment.setData(titleType, title,rightChoose,options ,this);
        mediaEncodeChooseFragment.setAbilityBean(videoEcondeAbilityBean);
        addFragment(mediaEncodeChooseFragment, R.id.rootView, "MediaEncodeChooseFragment");
    }

    /**
     * 根据编码参数刷新列表
     */
    private void initItemData(VideoIPCSetParaBean videoIPCSetParaBean){
        // Row titles come from one string array resource. Each title is matched by text in
        // creatTitleBean, which gives the row for array index i the type code 550 + i.
        String [] titles = mActivity.getResources().getStringArray(2130903054);
        List<TitleItemBean> data = new ArrayList<>();
        // Titles that match none of the first ten array entries come back null and are skipped.
        // Example: an array of ten entries yields ten rows with codes 550 to 559.
        for(int i =0; i<titles.length;i++){
            TitleItemBean titleItemBean = creatTitleBean(titles[i],i,videoIPCSetParaBean);
            if (titleItemBean!=null) {
                data.add(titleItemBean);
            }
        }
        // Replaces the adapter's data on every call, so each edit redraws the full list.
        myAdapter.setData(data);
    }

    /**
     * 标题,是否title被选中，默认值0，右侧选中项 ，需要右侧点击tittle
     */
    private TitleItemBean creatTitleBean(String title,int position,VideoIPCSetParaBean videoIPCSetParaBean){
        // Finds the row by comparing the title text with array entries 0 to 9 in order. The first
        // equal entry wins, even if a later entry has the same text. Every row carries the same
        // flag values and the same icon value; only the type code and the right-hand text differ.
        // Ability-based rows look up the ability bean through the view model by ability type and
        // iotId.
        TitleItemBean titleItemBean = null;
        String [] titles = mActivity.getResources().getStringArray(2130903054);
        if (titles[0].equals(title)) {
            titleItemBean = new TitleItemBean(
                    550, false,true,true,
                    0, 2131558412, title, videoIPCSetParaBean.getChannelName());
        }else if (mActivity.getResources().getStringArray(2130903054)[1].equals(title)){
            titleItemBean = new TitleItemBean(
                    551, false,true,true,
                    0, 2131558412, title, videoIPCSetParaBean.abilityTypeToString());
        }else if (mActivity.getResources().getStringArray(2130903054)[2].equals(title)){
            // The bean returns the English labels "Main Stream" or "Aux Stream"; these are swapped
            // for localized strings, and any other value shows as empty text.
            String avType = videoIPCSetParaBean.avTypeToString(baseViewModel.getAbility(videoIPCSetParaBean.getAbilityType(),videoIPCSetParaBean.getIotId()));
            String avType2 = "";
            if (avType.equals("Main Stream")){
                avType2 = mActivity.getResources().getString(2131755076);
            }else if (avType.equals("Aux Stream")){
                avType2 = mActivity.getResources().getString(2131755075);
            }
            titleItemBean = new TitleItemBean(
                    552, false,true,true,
                    0, 2131558412, title, avType2);
        }else if (mActivity.getResources().getStringArray(2130903054)[3].equals(title)){
            // Resolution text is shown exactly as the ability bean reports it, with no
            // localization.
            String resloution = videoIPCSetParaBean.resolutionToString(
                    baseViewModel.getAbility(videoIPCSetParaBean.getAbilityType(), videoIPCSetParaBean.getIotId()));
            titleItemBean = new TitleItemBean(
                    553, false,true,true,
                    0, 2131558412, title, resloution);
        }else if (mActivity.getResources().getStringArray(2130903054)[4].equals(title)){
            String bitType = videoIPCSetParaBean.bitTypeToString(baseViewModel.getAbility(videoIPCSetParaBean.getAbilityType(), videoIPCSetParaBean.getIotId()));
            String bitType2 ="";
            // Same mapping as the stream row: "VBR" and "CBR" get localized text, and anything
            // else shows as empty.
            if (bitType.equals("VBR")){
                bitType2 = mActivity.getResources().getString(2131755568);
            }else if (bitType.equals("CBR")){
                bitType2 = mActivity.getResources().getString(2131755567);
            }
            titleItemBean = new TitleItemBean(
                    554, false,true,true,
                    0, 2131558412, title, bitType2);
        }else if (mActivity.getResources().getStringArray(2130903054)[5].equals(title)){
            String bitRate = videoIPCSetParaBean.bitRateToString(baseViewModel.getAbility(videoIPCSetParaBean.getAbilityType(), videoIPCSetParaBean.getIotId()));
            titleItemBean = new TitleItemBean(
                    555, false,true,true,
                    0, 2131558412, title, bitRate);
        }else if (mActivity.getResources().getStringArray(2130903054)[6].equals(title)){
            String frameRate = videoIPCSetParaBean.frameRateToString(baseViewModel.getAbility(videoIPCSetParaBean.getAbilityType(), videoIPCSetParaBean.getIotId()));
            String frameRate2 = frameRate;
            // Only the special value "FULL" is localized; numeric frame rates are shown as
            // returned.
            if (frameRate.equals("FULL")){
              frameRate2 = mActivity.getResources().getString(2131755266);
            }
            titleItemBean = new TitleItemBean(
                    556, false,true,true,
                    0, 2131558412, title, frameRate2);
        }else if (mActivity.getResources().getStringArray(2130903054)[7].equals(title)){
            // Picture quality is converted without the ability bean, unlike the rows above.
            titleItemBean = new TitleItemBean(
                    557, false,true,true,
                    0, 2131558412, title, videoIPCSetParaBean.picQualityToString());
        }else if (mActivity.getResources().getStringArray(2130903054)[8].equals(title)){
            String videoEncType = videoIPCSetParaBean.videoEncTypeToString(baseViewModel.getAbility(videoIPCSetParaBean.getAbilityType(), videoIPCSetParaBean.getIotId()));
            titleItemBean = new TitleItemBean(
                    558, false,true,true,
                    0, 2131558412, title, videoEncType);
        }else if (mActivity.getResources().getStringArray(2130903054)[9].equals(title)){
            titleItemBean = new TitleItemBean(
                    559, false,true,true,
                    0, 2131558412, title, videoIPCSetParaBean.iFrameIntervalToString());
        }

        return titleItemBean;
    }

    /**
     * 获取视频编码能力
     */
    private void getVideoAbility(int videoAbility){
        // Hides emptyText while a request is pending; handleMessage shows it again after a
        // successful reply.
        getViewDataBinding().emptyText.setVisibility(View.GONE);
        if (bean != null) {
            // The reply comes back to handleMessage as message 65587.
            baseViewModel.requestAbility(videoAbility,bean);
        }
    }

    /**
     * 设置视频编码能力
     */
    private void setVideoCoding(VideoIPCSetParaBean videoIPCSetParaBean){
        // The save reply comes back to handleMessage as message 65588.
        baseViewModel.saveIpcSetPara(videoIPCSetParaBean);
    }

    /**
     * 点击item
     */
    @Override
    public void itemClick(TitleItemBean t,int position) {
        // Taps before the first ability reply are ignored, because every option list depends on
        // the loaded parameters.
        if (videoIPCSetParaBean == null){
            return;
        }
        // Any exception while building the options, for example from the ability lookup or the
        // string mappings, ends in a toast instead of a crash, and no chooser opens.
        try {
            int titleType = t.getTitleType();
            List<String> common = new ArrayList<>();
            switch (titleType){
                case 550:
                    // This row only reads the device type and opens no chooser.
                    int channelId = bean.getDeviceType();
                    break;
                case 552:
                    List<String> abilityAv = new ArrayList<>();
                    VideoEcondeAbilityBean videoEcondeAbilityBean = baseViewModel.getAbility(videoIPCSetParaBean.getAbilityType(),videoIPCSetParaBean.getIotId());
                    // Options are the values of the ability map, in the map's iteration order; the
                    // chooser returns the chosen text, not a key.
                    abilityAv.addAll(videoEcondeAbilityBean.getAVTypeMap().values());
                    List<String> abilityAv2 = new ArrayList<>();
                    for(int i = 0; i < abilityAv.size(); i ++){
                        String text = abilityAv.get(i);
                        String result;
                        // Unknown labels become empty strings instead of being dropped, so the
                        // list keeps one entry per map value.
                        if (text.equals("Main Stream")){
                            result = mActivity.getResources().getString(2131755076);
                        }else if (text.equals("Aux Stream")){
                            result = mActivity.getResources().getString(2131755075);
                        }else {
                            result = "";
                        }
                        abilityAv2.add(result);
                    }
                    // The current value is localized the same way as the options so the chooser
                    // can match it against them.
                    String selected = videoIPCSetParaBean.avTypeToString(videoEcondeAbilityBean);
                    String selected2 = "";
                    if (selected.equals("Main Stream")){
                        selected2 = mActivity.getResources().getString(2131755076);
                    }else if (selected.equals("Aux Stream")){
                        selected2 = mActivity.getResources().getString(2131755075);
                    }
                    chooseChannelFragment(t.getTitleType(),mActivity.getResources().getStringArray(2130903054)[2],selected2,abilityAv2);
                    break;
                case 551:
                    // Two fixed localized options; chooseEncode converts the picked text back with
                    // abilityTypeToInt.
                    common.add(mActivity.getResources().getString(2131755571));
                    common.add(mActivity.getResources().getString(2131755570));
                    chooseChannelFragment(t.getTitleType(),mActivity.getResources().getStringArray(2130903054)[1],videoIPCSetParaBean.abilityTypeToString(),common);
                    break;
                case 553:
                    List<String> resolutionAbility = new ArrayList<>();
                    VideoEcondeAbilityBean videoEcondeAbilityBean1 = baseViewModel.getAbility(videoIPCSetParaBean.getAbilityType(),videoIPCSetParaBean.getIotId());
                    // Resolution options are left as the map reports them, so chooseEncode can
                    // pass the picked text straight to resolutionToInt.
                    resolutionAbility.addAll(videoEcondeAbilityBean1.getResolutionMap().values());
                    chooseChannelFragment(t.getTitleType(),mActivity.getResources().getStringArray(2130903054)[3],videoIPCSetParaBean.resolutionToString(videoEcondeAbilityBean1),resolutionAbility);
                    break;
                case 554:
                    List<String> bitTypeAbility = new ArrayList<>();
                    VideoEcondeAbilityBean videoEcondeAbilityBean2 = baseViewModel.getAbility(videoIPCSetParaBean.getAbilityType(),videoIPCSetParaBean.getIotId());
                    bitTypeAbility.addAll(videoEcondeAbilityBean2.getBitTypeMap().values());
                    List<String> bitTypeAbility2 = new ArrayList<>();
                    for(int i = 0; i < bitTypeAbility.size(); i ++){
                        String text = bitTypeAbility.get(i);
                        String result;
                        if (text.equals("VBR")){
                            result = mActivity.getResources().getString(2131755568);
                        }else if (text.equals("CBR")){
                            result = mActivity.getResources().getString(2131755567);
                        }else {
                            result = "";
                        }
                        bitTypeAbility2.add(result);
                    }
                    String selected3 = videoIPCSetParaBean.bitTypeToString(videoEcondeAbilityBean2);
                    String selected4 = "";
                    if (selected3.equals("VBR")){
                        selected4 = mActivity.getResources().getString(2131755568);
                    }else if (selected3.equals("CBR")){
                        selected4 = mActivity.getResources().getString(2131755567);
                    }
                    chooseChannelFragment(t.getTitleType(),mActivity.getResources().getStringArray(2130903054)[4],selected4,bitTypeAbility2);
                    break;
                case 555:
                    List<String> bitRateAbility = new ArrayList<>();
                    VideoEcondeAbilityBean videoEcondeAbilityBean3 = baseViewModel.getAbility(videoIPCSetParaBean.getAbilityType(),videoIPCSetParaBean.getIotId());
                    bitRateAbility.addAll(videoEcondeAbilityBean3.getBitRateMap().values());
                    // Only the bit rate row sends the ability bean to the chooser, through the
                    // five-argument overload.
                    chooseChannelFragment(t.getTitleType(),mActivity.getResources().getStringArray(2130903054)[5],videoIPCSetParaBean.bitRateToString(videoEcondeAbilityBean3),bitRateAbility,videoEcondeAbilityBean3);
                    break;
                case 556:
                    List<String> frameRateAbility = new ArrayList<>();
                    VideoEcondeAbilityBean videoEcondeAbilityBean4 = baseViewModel.getAbility(videoIPCSetParaBean.getAbilityType(),videoIPCSetParaBean.getIotId());
                    frameRateAbility.addAll(videoEcondeAbilityBean4.getFrameRateMap().values());
                    // "FULL" is localized both in the current value and in every option so they
                    // compare equal in the chooser; chooseEncode reverses this before converting.
                    String frameRate = videoIPCSetParaBean.frameRateToString(videoEcondeAbilityBean4);
                    if (frameRate.equals("FULL")){
                        frameRate = mActivity.getResources().getString(2131755266);
                    }
                    List<String> frameRate2 = new ArrayList<>();
                    for(int i = 0; i < frameRateAbility.size(); i ++){
                        String text = frameRateAbility.get(i);
                        String result = text;
                        if (text.equals("FULL")){
                            result = mActivity.getResources().getString(2131755266);
                        }
                        frameRate2.add(result);
                    }
                    chooseChannelFragment(t.getTitleType(),mActivity.getResources().getStringArray(2130903054)[6],frameRate,frameRate2);
                    break;
                case 557:
                    List<String> picQuality = new ArrayList<>();
                    // Six fixed localized options; picQualityToInt converts the picked text back
                    // to a number.
                    picQuality.add(mActivity.getResources().getString(2131755449));
                    picQuality.add(mActivity.getResources().getString(2131755450));
                    picQuality.add(mActivity.getResources().getString(2131755451));
                    picQuality.add(mActivity.getResources().getString(2131755452));
                    picQuality.add(mActivity.getResources().getString(2131755453));
                    picQuality.add(mActivity.getResources().getString(2131755454));
                    chooseChannelFragment(t.getTitleType(),mActivity.getResources().getStringArray(2130903054)[7],videoIPCSetParaBean.picQualityToString(),picQuality);
                    break;
                case 558:
                    List<String> vEncType = new ArrayList<>();
                    VideoEcondeAbilityBean videoEcondeAbilityBean5 = baseViewModel.getAbility(videoIPCSetParaBean.getAbilityType(),videoIPCSetParaBean.getIotId());
                    vEncType.addAll(videoEcondeAbilityBean5.getVideoEncTypeMap().values());
                    chooseChannelFragment(t.getTitleType(),mActivity.getResources().getStringArray(2130903054)[8],videoIPCSetParaBean.videoEncTypeToString(videoEcondeAbilityBean5),vEncType);
                    break;
                case 559:
                    List<String> iFrameInterval = new ArrayList<>();
                    // Offers 10 to 100 inclusive, 91 entries. A pick such as "25" is read back
                    // with Integer.parseInt in chooseEncode.
                    for (int i = 10;i<101;i++){
                        iFrameInterval.add(i+"");
                    }
                    chooseChannelFragment(t.getTitleType(),mActivity.getResources().getStringArray(2130903054)[9],videoIPCSetParaBean.iFrameIntervalToString(),iFrameInterval);
                    break;
            }
        }catch (Exception e){
            ToastManager.getInstance().showToast(mActivity.getResources().getString(2131755132));
        }
    }

    @Override
    public void swichClick(TitleItemBean t, boolean isCheck) {

    }

    @Override
    public void onFastClick(View view) {

    }


    @Override
    public boolean handleMessage(Message message) {
        // Bus message codes: 65587 is the ability reply, 65588 the save reply, and 65584 reports
        // only failures.
        switch (message.what){
            case 65587:
                //请求视频编码能力
                HttpRequestAPI httpRequestAPI = (HttpRequestAPI) message.obj;
                // arg1 equal to 1 marks a failed request; its error text is shown and the current
                // parameters are kept.
                if (message.arg1 == 1) {
                    ToastManager.getInstance().showToast(httpRequestAPI.getErrorMsg());
                } else {
                    // Replaces the edited parameters with the reply. Channel name and iotId are
                    // copied onto it from the request, because later ability lookups and the
                    // defaults in chooseEncode read them from this object.
                    videoIPCSetParaBean = (VideoIPCSetParaBean)httpRequestAPI.getT();

                    videoIPCSetParaBean.setChannelName((String)httpRequestAPI.getAttachedValue().get("channelName"));
                    videoIPCSetParaBean.setIotId((String)httpRequestAPI.getParameter("iotId"));
                    initItemData(videoIPCSetParaBean);
                    getViewDataBinding().emptyText.setVisibility(View.VISIBLE);
                }
                break;
            case 65588:
                //请求视频编码
                HttpRequestAPI setCoding = (HttpRequestAPI) message.obj;
                if (message.arg1 == 1){
                    ToastManager.getInstance().showToast(setCoding.getErrorMsg());
                }else {
                    TransControlResult transControlResult = (TransControlResult)setCoding.getT();
                    // Result code 0 shows the success text. Any other code is appended after "*"
                    // to the failure text; a code of 3, for example, gives the failure text
                    // followed by "*3".
                    if (transControlResult.getResultCode() == 0){
                        ToastManager.getInstance().showToast(mActivity.getResources().getString(2131755581));
                    }else {
                        ToastManager.getInstance().showToast(mActivity.getResources().getString(2131755216) + "*" + transControlResult.getResultCode());
                    }
                }
                break;
            case 65584:
                if (message.arg1 == 1){
                    ToastManager.getInstance().showToast(((HttpRequestAPI) message.obj).getErrorMsg());
                }
                break;
            default:
                // Every branch returns false, so the return value never tells the caller whether
                // the message was handled.
                return false;
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        // Unregisters before the base class tears down the view, so no bus message reaches a
        // fragment without a view.
        LiveDataBusController.getInstance().removeRegister(TAG,this,null);
        super.onDestroyView();
    }

    @Override
    public boolean onBackPressed() {
        // An open chooser in rootView is closed first and the back press is consumed; with no
        // chooser, false is returned and handling goes on.
        if (getFragment(R.id.rootView) != null){
            removeFragment(R.id.rootView);
            return true;
        }
        return false;
    }

    @Override
    public void chooseEncode(String name,int type) {
        int result ;
        switch (type){
            // A new ability type resets every field to defaults for that type, keeping iotId and
            // channel name. The list is redrawn, and then the ability for that type is requested,
            // whose reply replaces the parameters again. It returns early to skip the shared
            // redraw below.
            case 551:
                //选择编码能力类型,此处的abilityType是0或者1
                int abilityType = videoIPCSetParaBean.abilityTypeToInt(name);
                //重新设置默认值
                videoIPCSetParaBean = videoIPCSetParaBean.defultVideoIPCSetParaBean(videoIPCSetParaBean.getIotId(),videoIPCSetParaBean.getChannelName(),abilityType);
                //根据abilityType,获取对应的编码信息
                initItemData(videoIPCSetParaBean);
                getVideoAbility(abilityType);
                return;
            case 552:
                String aVType = "";
                // Turns the localized label back into the English label the bean expects; text
                // that matches neither label is passed on as an empty string.
                if (name.equals(mActivity.getResources().getString(2131755076))){
                    aVType = "Main Stream";
                }else if (name.equals(mActivity.getResources().getString(2131755075))){
                    aVType = "Aux Stream";
                }
                result  = videoIPCSetParaBean.avTypeToInt(aVType,
                        baseViewModel.getAbility(videoIPCSetParaBean.getAbilityType(),videoIPCSetParaBean.getIotId()));
                // Field changes here stay in memory until the save click in onSingleClick sends
                // them.
                videoIPCSetParaBean.setStreamType(result);
                break;
            case 553:
                result  = videoIPCSetParaBean.resolutionToInt(name,
                        baseViewModel.getAbility(videoIPCSetParaBean.getAbilityType(),videoIPCSetParaBean.getIotId()));
                videoIPCSetParaBean.setResolution(result);
                break;
            case 554:
                String bitType = "";
                if (name.equals(mActivity.getResources().getString(2131755568))){
                    bitType = "VBR";
                }else if (name.equals(mActivity.getResources().getString(2131755567))){
                    bitType = "CBR";
                }
                result = videoIPCSetParaBean.bitTypeToInt(bitType,
                        baseViewModel.getAbility(videoIPCSetParaBean.getAbilityType(),videoIPCSetParaBean.getIotId()));
                videoIPCSetParaBean.setBitrateType(result);
                break;
            case 555:
                result = videoIPCSetParaBean.bitRateToInt(name,
                        baseViewModel.getAbility(videoIPCSetParaBean.getAbilityType(),videoIPCSetParaBean.getIotId()));
                // A result of -1 leaves the bit rate unchanged and skips the redraw.
                if (result == -1) return;
                videoIPCSetParaBean.setVideoBitrate(result);
                break;
            case 556:
                String frameRate =  name;
                // Reverses the "FULL" localization from itemClick before the conversion.
                if (name.equals(mActivity.getResources().getString(2131755266))){
                    frameRate = "FULL";
                }
                result = videoIPCSetParaBean.frameRateToInt(frameRate,
                        baseViewModel.getAbility(videoIPCSetParaBean.getAbilityType(),videoIPCSetParaBean.getIotId()));
                videoIPCSetParaBean.setVideoFrameRate(result);
                break;
            case 557:
                result = videoIPCSetParaBean.picQualityToInt(name);
                videoIPCSetParaBean.setPicQuality(result);
                break;
            case 558:
                result = videoIPCSetParaBean.videoEncTypeToInt(name,
                        baseViewModel.getAbility(videoIPCSetParaBean.getAbilityType(),videoIPCSetParaBean.getIotId()));
                videoIPCSetParaBean.setVideoEncType(result);
                break;
            case 559:
                // The options from itemClick are all digit strings, so parsing only sees numbers
                // from 10 to 100.
                result = Integer.parseInt(name);
                videoIPCSetParaBean.setiFrameInterval(result);
                break;
            default:
                return;
        }
        // Redraws the rows so the right-hand text shows the value just picked.
        initItemData(videoIPCSetParaBean);
    }

    /**
     * Sets the bit rate field to -1 and stores the given value with setInBit, then redraws. It
     * reads videoIPCSetParaBean with no null check, so it may only run after the parameters are
     * loaded.
     */
    public void customBite(int inBit){
        videoIPCSetParaBean.setVideoBitrate(-1);
        videoIPCSetParaBean.setInBit(inBit);

        initItemData(videoIPCSetParaBean);
    }

    /**
     * Must be called before init runs; init reads this field to decide whether to send the first
     * ability request.
     */
    public void setDeviceInfo(DeviceInfoBean bean) {
        this.bean = bean;
    }
}
