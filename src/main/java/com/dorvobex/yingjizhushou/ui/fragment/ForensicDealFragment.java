/*
 * Collects a fault description and image paths for a device and uploads them through the view
 * model. Images come back from PictureModeSelectionFragment through picUrlCallBack into addPath,
 * and the text and the path list are ObservableFields bound to the layout. submit runs checkSubmit
 * and, when uploadContent accepts the call, shows a loading view; the reply with what 65561 closes
 * the screen and, in TYPE_FROM_ADD, passes the device to HomeActivity. setType must be called
 * before init, and setDeviceBean before submit.
 */
package com.dorvobex.yingjizhushou.ui.fragment;

import android.os.Message;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import app.databinding.FaultInputBinding;
import app.util2.ToastManager;
import app.viewmodel.ForensicUploadRequest;
import app.util.AppUtils;

import com.dorvobex.yingjizhushou.R;
import com.dorvobex.yingjizhushou.http.HttpRequestAPI;
import com.dorvobex.yingjizhushou.livedatabus.LiveDataBusController;
import com.dorvobex.yingjizhushou.model.DeviceInfoBean;
import com.dorvobex.yingjizhushou.ui.activity.HomeActivity;
import com.dorvobex.yingjizhushou.ui.base.BaseFragment;
import com.dorvobex.yingjizhushou.ui.base.BaseViewModelFragment;
import com.dorvobex.yingjizhushou.view.TitleView;

import java.util.ArrayList;
import java.util.List;

public class ForensicDealFragment extends BaseViewModelFragment<ForensicUploadRequest, FaultInputBinding>
implements TitleView.TitleClick, PictureModeSelectionFragment.PicUrlCallBack, LiveDataBusController.LiveDataBusCallBack, DialogFragment2.SelectCallback{

    public static final String TAG = "ForensicDealFragment";

    public PictureModeSelectionFragment pictureModeSelectionFragment;

    public List list;

    public enum ForensicDealType{
        TYPE_FROM_SET,  //表明当前故障处理页面是从设置进入的
        /**
         * Entered while adding a device: the title has no back control, and leaving is blocked
         * until an upload succeeds.
         */
        TYPE_FROM_ADD
    }
    //默认设置进入故障处理
    public ForensicDealType type = ForensicDealType.TYPE_FROM_SET;

    public static ForensicDealFragment getInstance(){
        return new ForensicDealFragment();
    }

    public DeviceInfoBean deviceInfoBean;

    public ObservableField<String> info = new ObservableField<String>("");

    public ObservableField<List<String>> listPath = new ObservableField<List<String>>(new ArrayList<>());  //图片地址列表


    public boolean IsTypeAddIsSetForensicDeal() {
        return typeAddIsSetForensicDeal;
    }

    //是否已经设置了故障处理
    public boolean typeAddIsSetForensicDeal = false;

    /**
     * Reset to false in init and set true only after a successful upload.
     */
    public void setTypeAddIsSetForensicDeal(boolean typeAddIsSetForensicDeal){
        this.typeAddIsSetForensicDeal = typeAddIsSetForensicDeal;
    }


    @Override
    public int getLayoutId() {
        return 2131492967;
    }


    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return this;
    }

    @Override
    public Class<ForensicUploadRequest> getModelClass() {
        return ForensicUploadRequest.class;
    }

    @Override
    public boolean onBackPressed() {
        // A child shown in common_container takes the back press first. The picture chooser may
        // consume it itself, a DialogFragment2 is removed without animation to match how
        // creatDialog added it, and anything else is removed normally; in each case the press
        // stops here.
        Fragment fragment = getFragment(R.id.common_container);
        if(fragment != null){
            if(fragment instanceof PictureModeSelectionFragment){
                boolean  in = ((PictureModeSelectionFragment)fragment).onBackPressed();
                if(in) return true;
                removeFragment((BaseFragment) fragment, R.anim.slide_in_dialog, R.anim.slide_out_dialog);
            }else  if(fragment instanceof DialogFragment2){
                removeNoAnimFragment(R.id.common_container);
            }else{
                removeFragment(R.id.common_container);
            }

            return true;
        }
        // Only reached with no child open; in add mode back is refused with a dialog until an
        // upload has succeeded.
        if(!typeAddIsSetForensicDeal && type == ForensicDealType.TYPE_FROM_ADD){
            //如果是添加时进入的故障处理，提示用户
            creatDialog();
            return true;
        }
        return false;
    }


    @Override
    public void onDestroyView() {
        // The fields outlive the view, so clearing them here makes a reopened view start with an
        // empty form.
        setInfo("");
        clearPath();
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        super.onDestroyView();
    }

    @Override
    public void init() {
        LiveDataBusController.getInstance().addRegister(TAG, this, null);

        // Each new view needs a fresh upload before add mode lets the user leave.
        setTypeAddIsSetForensicDeal(false);

        if(type == ForensicDealType.TYPE_FROM_ADD){
            getViewDataBinding().titleBar.setContextTitleViewTypeInitNoBack(mActivity.getResources().getString(2131755255));
        }else{
            getViewDataBinding().titleBar.setContextTitleViewTypeInit(mActivity.getResources().getString(2131755255));
        }
        getViewDataBinding().titleBar.setClick(this);

        getViewDataBinding().setFaultName(info);
        getViewDataBinding().setFaultOptions(listPath);

        getViewDataBinding().hintText.setOnClickListener(this);
        getViewDataBinding().backIcon.setOnClickListener(this);
        getViewDataBinding().clearIcon.setOnClickListener(this);
        getViewDataBinding().editIcon.setOnClickListener(this);
        getViewDataBinding().searchIcon.setOnClickListener(this);
        getViewDataBinding().confirmIcon.setOnClickListener(this);
        getViewDataBinding().closeIcon.setOnClickListener(this);
        getViewDataBinding().moreIcon.setOnClickListener(this);
        getViewDataBinding().saveIcon.setOnClickListener(this);
        getViewDataBinding().cancelIcon.setOnClickListener(this);

    }

    @Override
    public void onFastClick(View v) {

    }

    @Override
    public void onSingleClick(View v) {
        switch (v.getId()){
            //图片选择
            case R.id.add_image:
                creatPicModeFragment();
                break;
            case R.id.image1:
                creatImageZoomFragment(0);
                break;
            case R.id.clear_image1:
                removePath(0);
                break;
            case R.id.image2:
                creatImageZoomFragment(1);
                break;
            case R.id.clear_image2:
                removePath(1);
                break;
            case R.id.image3:
                creatImageZoomFragment(2);
                break;
            case R.id.clear_image3:
                removePath(2);
                break;
            case R.id.image4:
                creatImageZoomFragment(3);
                break;
            case R.id.clear_image4:
                removePath(3);
                break;
            case R.id.save_icon:
                submit();
                break;
            case R.id.back:
                mActivity.onBackPressed();
                break;
        }
    }

    private void submit(){
        String checkinfo = checkSubmit();
        if(TextUtils.isEmpty(checkinfo)){
            // The path list is copied, so later edits to listPath do not change what was handed
            // over. The loading view is shown only when uploadContent returns true, and it is
            // keyed by 65561, the same what its reply carries.
            if(baseViewModel.uploadContent(deviceInfoBean.getIotId(), info.get(), new ArrayList<>(listPath.get())))
                handleMessage(Message.obtain(null, 131075, 65561,0));
        }else{
            ToastManager.getInstance().showToast(checkinfo);
        }
    }

    //返回第一条不通过的提示，全部通过时返回空串
    private String checkSubmit(){
        // Checks run in order and the first failure wins: missing device or serial number, empty
        // text, text over 200 characters (200 passes, 201 fails), text flagged by
        // AppUtils.containsNonBmpChars, then no image at all.
        if(deviceInfoBean == null || deviceInfoBean.getSerialNo() == null) return mActivity.getResources().getString(2131755132);
        if(TextUtils.isEmpty(info.get())) return mActivity.getResources().getString(2131755257);
        if(info.get().length() > 200) return mActivity.getResources().getString(2131755258);
        if(AppUtils.containsNonBmpChars(info.get()))return mActivity.getResources().getString(2131755123);
        if (!(null != listPath.get() && listPath.get().size() > 0)) return mActivity.getResources().getString(2131755356);
        return "";
    }

    @Override
    public void picUrlCallBack(List<String> path) {

    }

    @Override
    public void picUrlCallBack(String path) {
        // Images arrive here one path at a time.
        addPath(path);
    }

    @Override
    public void selectTrue(int index) {

    }

    public void setDeviceBean(DeviceInfoBean deviceInfoBean) {
        this.deviceInfoBean = deviceInfoBean;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what){
            case 65561:
                //请求完成成功
                if(msg.arg1 == 0){
                    ToastManager.getInstance().showToast(mActivity.getResources().getString(2131755579));
                    // The flag is set before onBackPressed so the add-mode guard lets this exit
                    // through; the HomeActivity message goes out after the screen has closed.
                    setTypeAddIsSetForensicDeal(true);
                    mActivity.onBackPressed();
                    if(type == ForensicDealType.TYPE_FROM_ADD)
                    LiveDataBusController.getInstance().sendBusMessage("HomeActivity", Message.obtain(null, 131105, deviceInfoBean));
                }else{
                    // On failure obj holds the request, whose error message is shown while the
                    // form stays open.
                    HttpRequestAPI httpRequestAPI = (HttpRequestAPI)msg.obj;
                    ToastManager.getInstance().showToast(httpRequestAPI.getErrorMsg());
                }
                break;
            case 131081:
                if(msg.arg1 != 0) {
                    ToastManager.getInstance().showToast(mActivity.getResources().getString(2131755307));
                }

                break;
            // 131075 and 131074 show and hide HomeActivity's loading view for the request id in
            // arg1.
            case 131075:
                ((HomeActivity)mActivity).creatLoading2(msg.arg1);
                break;
            case 131074:
                ((HomeActivity)mActivity).cancleLoading2(msg.arg1);
                break;
        }
        return false;
    }

    private void creatPicModeFragment(){
        // One chooser instance is kept and reused; the added check stops a second tap from adding
        // it twice while it is open.
        if (pictureModeSelectionFragment == null) {
            pictureModeSelectionFragment = new PictureModeSelectionFragment();
        }
        if (!AppUtils.isFragmentAdded(pictureModeSelectionFragment)) {
            pictureModeSelectionFragment.setBack(this, false);
            addFragment(pictureModeSelectionFragment,  R.id.common_container, "PictureModeSelectionFragment", R.anim.slide_in_dialog, R.anim.slide_out_dialog);
        }
    }

    private void creatDialog(){
        // Shown from onBackPressed in add mode, with this fragment as its SelectCallback; it is
        // added without animation and removed the same way.
        DialogFragment2 dialogFragment2 = DialogFragment2.getInstance();
        String hint3 = mActivity.getResources().getString(2131755145);
        int textsize[] = {mActivity.getResources().getDimensionPixelOffset(2131165355),
                mActivity.getResources().getDimensionPixelOffset(2131165338)};
        dialogFragment2.setInit("", new SpannableString(hint3), textsize, true,
                false, false, this);
        addNoAnimFragment(dialogFragment2, R.id.common_container, DialogFragment2.TAG);
    }

    private void creatImageZoomFragment(int paramas){
        // Nothing opens without images; the index is passed to HomeActivity's zoom view as given.
        if (listPath.get() == null || !(listPath.get().size() > 0)) return;
        ((HomeActivity)mActivity).creatImageZoomFragment(listPath.get(), paramas);
    }

    //按已有图片数重新设置添加按钮的左边距
    private void resetLpAddIm(int position){
        // The margin grows by one thumbnail width per image on top of a base offset: with 2 images
        // it is 2 × width plus the offset.
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams)getViewDataBinding().backIcon.getLayoutParams();
        int width = mActivity.getResources().getDimensionPixelOffset(2131165384);
        int margin = width*position + mActivity.getResources().getDimensionPixelOffset(2131165344);
        lp.leftMargin = margin;
        getViewDataBinding().backIcon.setLayoutParams(lp);
    }

    public void addPath(String path){
        listPath.get().add(path);
        // Only counts below 4 move the control, so from the fourth image on the margin stays at
        // three widths.
        if(listPath.get().size()<4){
            resetLpAddIm(listPath.get().size());
        }
        // The list is changed in place, so notifyChange is what makes the bound layout redraw.
        listPath.notifyChange();
    }

    public void removePath(int position){
        // position must be an existing index, 0 to size-1; remove with an int removes by index and
        // throws IndexOutOfBoundsException otherwise.
        listPath.get().remove(position);
        // Dropping from four images to three moves the control back to three widths.
        if(listPath.get().size()<4){
            resetLpAddIm(listPath.get().size());
        }
        listPath.notifyChange();
    }

    public void clearPath(){
        listPath.get().clear();
    }

    public void setInfo(String info){
        this.info.set(info);
        // ObservableField.set notifies only when a different value is set, so notifyChange forces
        // a rebind even for the same string.
        this.info.notifyChange();
    }

    public void setType(ForensicDealType type) {
        this.type = type;
    }

    public ForensicDealType getType() {
        return type;
    }
}
