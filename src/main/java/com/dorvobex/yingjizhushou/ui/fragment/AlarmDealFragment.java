/*
 * Lets the user process one alarm: pick a fault type, write a description, attach pictures in four
 * slots, then submit. init registers on the message bus, binds info, faultTypeBean and listPath to
 * the layout and asks the view model for data. The fault-type list returns in handleMessage, which
 * selects its first entry or offers a retry dialog. Pictures arrive through picUrlCallBack from a
 * picker placed in fl_container, and each add or removal moves the add button and notifies the
 * binding. submit validates the inputs in a fixed order and passes a copy of the paths to the view
 * model; the outcome returns to handleMessage.
 */
package com.dorvobex.yingjizhushou.ui.fragment;

import android.os.Message;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import app.util.AppUtils;
import app.databinding.FaultTypeEditBinding;
import app.util2.ToastManager;
import app.viewmodel.AlarmDealPresenter;

import com.dorvobex.yingjizhushou.R;
import com.dorvobex.yingjizhushou.http.HttpRequestAPI;
import com.dorvobex.yingjizhushou.livedatabus.LiveDataBusController;
import com.dorvobex.yingjizhushou.model.AlarmBean;
import com.dorvobex.yingjizhushou.model.FaultTypeBean;
import com.dorvobex.yingjizhushou.ui.activity.HomeActivity;
import com.dorvobex.yingjizhushou.ui.base.BaseFragment;
import com.dorvobex.yingjizhushou.ui.base.BaseViewModelFragment;
import com.dorvobex.yingjizhushou.view.TitleView;

import java.util.ArrayList;
import java.util.List;

public class AlarmDealFragment extends BaseViewModelFragment<AlarmDealPresenter, FaultTypeEditBinding>
        implements TitleView.TitleClick,
        PictureModeSelectionFragment.PicUrlCallBack,
        LiveDataBusController.LiveDataBusCallBack,
        DialogFragment2.SelectCallback,
        SelectListItemFragment2.ClickCallBack {
    public static final String TAG = "AlarmDealFragment";

    /**
     * Description text bound to the layout; setInfo replaces it and onDestroyView resets it to
     * empty.
     */
    public ObservableField<String> info = new ObservableField<>("");
    /**
     * Picture paths in the order they were picked. The slot buttons index into this list as 0 to 3
     * for zooming and removal, and in-place edits must be followed by notifyChange.
     */
    public ObservableField<List<String>> listPath = new ObservableField<>(new ArrayList<>());
    public PictureModeSelectionFragment pictureModeSelectionFragment;

    public AlarmBean alarmBean;
    /**
     * A single instance that init hands to the binding. setFaultTypeBean copies into it rather
     * than replacing it, and checkSubmit refuses submission while its id is null.
     */
    public FaultTypeBean faultTypeBean = new FaultTypeBean();
    /**
     * Last fault-type list received from the view model; it is passed to the selection popup and
     * stays null until the first result arrives.
     */
    public List<FaultTypeBean> list;

    public static AlarmDealFragment getInstance() {
        return new AlarmDealFragment();
    }

    @Override
    public int getLayoutId() {
        return 2131492941;
    }

    @Override
    public Class<AlarmDealPresenter> getModelClass() {
        return AlarmDealPresenter.class;
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        //AlarmDealFragment viewmodel只服务于该页面
        return this;
    }

    /**
     * The fields outlive the view, so they are reset here and a recreated view starts with an
     * empty description and no pictures.
     */
    @Override
    public void onDestroyView() {
        //清空内容
        setInfo("");
        clearPath();
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        super.onDestroyView();
    }

    @Override
    public void onFastClick(View view) {

    }

    @Override
    public void onSingleClick(View v) {
        int id = v.getId();
        switch (id) {
            // The list may still be null here; the chosen item comes back through editChange.
            case R.id.fault_type: {
                //弹出选择列表
                ((HomeActivity) mActivity).creatSelectListItemFragment2(0,
                        mActivity.getResources().getString(2131755537),
                        list,
                        this);
                break;
            }
            case R.id.add_image: {
                creatPicModeFragment();
                break;
            }
            case R.id.deal_submit: {
                submit();
                break;
            }

            // Each image view opens the zoom viewer at its own slot index, and each matching
            // delete button removes the path at that index.
            case R.id.image_first: {
                creatImageZoomFragment(0);
                break;
            }
            case R.id.iv_image_first: {
                removePath(0);
                break;
            }
            case R.id.image_second: {
                creatImageZoomFragment(1);
                break;
            }
            case R.id.iv_image_second: {
                removePath(1);
                break;
            }
            case R.id.image_third: {
                creatImageZoomFragment(2);
                break;
            }
            case R.id.iv_image_third: {
                removePath(2);
                break;
            }
            case R.id.image_fourth: {
                creatImageZoomFragment(3);
                break;
            }
            case R.id.iv_image_fourth: {
                removePath(3);
                break;
            }
            case R.id.back: {
                mActivity.onBackPressed();
                break;
            }
        }
    }

    private void submit() {
        // checkSubmit returns an empty string when every check passes, otherwise the reason for
        // the first failing check.
        String msg = checkSubmit();
        // The paths are copied, so later changes here, such as the clear in onDestroyView, do not
        // alter the list the view model received.
        if (TextUtils.isEmpty(msg)) {
            //提交
            boolean load = baseViewModel.dealAlarm(alarmBean.getId(),
                    faultTypeBean.getId(),
                    info.get(),
                    new ArrayList<>(listPath.get()));
            // The overlay opens only when dealAlarm reports it started, and it is keyed by 65558,
            // the same value the submit result uses as its what.
            if (load) {
                //显示加载界面
                handleMessage(Message.obtain(null, 131075, 65558, 0));
            }
        } else {
            //通知原因
            ToastManager.getInstance().showToast(msg);
        }
    }

    /**
     * Checks run in order and stop at the first failure: an alarm with an id, a chosen fault type,
     * a non-empty description, at most 200 chars, no characters outside the Basic Multilingual
     * Plane, and at least one picture. length() counts UTF-16 units, so 201 units fails. An empty
     * description with no pictures reports only the description message.
     */
    private String checkSubmit() {
        String msg;
        if (alarmBean == null || alarmBean.getId() == null) {
            msg = mActivity.getResources().getString(2131755132);
        } else if (faultTypeBean.getId() == null) {
            msg = mActivity.getResources().getString(2131755220);
        } else if (TextUtils.isEmpty(info.get())) {
            msg = mActivity.getResources().getString(2131755217);
        } else if (info.get().length() > 200) {
            msg = mActivity.getResources().getString(2131755218);
        } else if (AppUtils.containsNonBmpChars(info.get())) {
            msg = mActivity.getResources().getString(2131755123);
        } else if (listPath.get() == null || listPath.get().size() <= 0) {
            msg = mActivity.getResources().getString(2131755356);
        } else {
            msg = "";
        }
        return msg;
    }

    /**
     * Always returns false. The loading cases take the request code in arg1, and the result cases
     * use arg1 0 for success.
     */
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 131074: {
                //关闭加载界面
                ((HomeActivity) mActivity).cancleLoading2(msg.arg1);
                break;
            }
            case 131075: {
                //开启加载界面
                ((HomeActivity) mActivity).creatLoading2(msg.arg1);
                break;
            }
            // A successful submit leaves the page through the activity's back handling. A failure
            // keeps every input, so the user can submit again.
            case 65558: {
                //回调
                if (msg.arg1 == 0) {
                    //关闭当前页面 提示说明
                    ToastManager.getInstance().showToast(mActivity.getResources().getString(2131755579));
                    mActivity.onBackPressed();
                } else {
                    //提示失败原因
                    HttpRequestAPI<AlarmBean> result = (HttpRequestAPI<AlarmBean>) msg.obj;
                    ToastManager.getInstance().showToast(result.getErrorMsg());
                }
                break;
            }
            case 65557: {
                // A null or empty list is handled like a failed request: both open the retry
                // dialog, whose confirm lands in selectTrue.
                if (msg.arg1 == 0) {
                    //请求成功 默认选中第一个故障类型
                    HttpRequestAPI<List<FaultTypeBean>> result = (HttpRequestAPI<List<FaultTypeBean>>) msg.obj;
                    list = result.getT();
                    if (list == null || list.isEmpty()) {
                        creatDialogGetFaultType();
                    } else {
                        setFaultTypeBean(list.get(0));
                    }
                } else {//请求失败  显示弹窗通知
                    creatDialogGetFaultType();
                }
                break;
            }
            // Only a nonzero arg1 produces the toast; success is silent.
            case 131081: {
                if (msg.arg1 != 0) {
                    //提示重新上传
                    ToastManager.getInstance().showToast(mActivity.getResources().getString(2131755307));
                }
                break;
            }
        }
        return false;
    }

    @Override
    public void init() {
        //注册消息总线
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        //设置标题
        getViewDataBinding().titleView.setContextTitleViewTypeInit(
                mActivity.getResources().getString(2131755059));
        getViewDataBinding().titleView.setClick(this);
        //绑定数据
        getViewDataBinding().setFaultName(info);
        getViewDataBinding().setFaultType(faultTypeBean);
        getViewDataBinding().setFaultOptions(listPath);
        //点击事件
        getViewDataBinding().submitView.setOnClickListener(this);
        //点击添加图片
        getViewDataBinding().addImageView.setOnClickListener(this);
        getViewDataBinding().faultTypeView.setOnClickListener(this);
        getViewDataBinding().deleteFirst.setOnClickListener(this);
        getViewDataBinding().deleteSecond.setOnClickListener(this);
        getViewDataBinding().deleteThird.setOnClickListener(this);
        getViewDataBinding().deleteFourth.setOnClickListener(this);
        getViewDataBinding().imageFirst.setOnClickListener(this);
        getViewDataBinding().imageSecond.setOnClickListener(this);
        getViewDataBinding().imageThird.setOnClickListener(this);
        getViewDataBinding().imageFourth.setOnClickListener(this);


        //获取故障类型列表
        baseViewModel.fetchAlarmDetail();
    }

    /**
     * Moves the add button right by one step per picture held: leftMargin = base offset + step ×
     * currentSize. With two pictures it sits two steps past the base offset. The cast expects the
     * button's parent to be a ConstraintLayout.
     */
    private void resetLpAddIm(int currentSize) {
        ViewGroup.MarginLayoutParams rlp = (ConstraintLayout.LayoutParams) getViewDataBinding().addImageView.getLayoutParams();
        int margin = mActivity.getResources().getDimensionPixelOffset(2131165384) * currentSize;
        rlp.leftMargin = mActivity.getResources().getDimensionPixelOffset(2131165344) + margin;
        getViewDataBinding().addImageView.setLayoutParams(rlp);
    }

    /**
     * With nothing in fl_container the press is left to the host. The picture picker gets first
     * say, and if it does not consume the press it is closed with the slide animation. Any other
     * child there, such as the retry dialog, is removed without animation. In both cases the press
     * is consumed.
     */
    @Override
    public boolean onBackPressed() {
        Fragment fragment = getFragment(R.id.fl_container);
        if (fragment == null) {
            return false;
        }
        if (fragment instanceof PictureModeSelectionFragment) {
            if (((PictureModeSelectionFragment) fragment).onBackPressed()) {
            } else {
                //关闭图片选择界面
                removeFragment((BaseFragment) fragment, R.anim.slide_in_dialog, R.anim.slide_out_dialog);
            }
            return true;//拦截事件
        } else {
            removeNoAnimFragment(R.id.fl_container);
            return true;
        }
    }


    private void creatPicModeFragment() {
        // One picker instance is reused, and the isFragmentAdded check keeps repeated taps from
        // adding it twice.
        if (pictureModeSelectionFragment == null) {
            pictureModeSelectionFragment = new PictureModeSelectionFragment();
        }
        if (!AppUtils.isFragmentAdded(pictureModeSelectionFragment)) {
            //设置用于回调的监听器
            pictureModeSelectionFragment.setBack(this, false);
            addFragment(pictureModeSelectionFragment, R.id.fl_container, "PictureModeSelectionFragment");
        }
    }

    /**
     * Each single picked URL is appended as one more picture.
     */
    @Override
    public void picUrlCallBack(String picUrl) {
        addPath(picUrl);
    }

    @Override
    public void picUrlCallBack(List<String> picUrl) {

    }

    /**
     * The button is moved only while fewer than four paths are held; after the fourth add it stays
     * where the third put it.
     */
    public void addPath(String path) {
        //添加到集合
        listPath.get().add(path);
        //调整添加按钮位置
        if (listPath.get().size() < 4) {
            resetLpAddIm(listPath.get().size());
        }
        //直接修改集合不会触发观察 需要手动通知发生改变
        listPath.notifyChange();
    }

    /**
     * Clears without notifyChange, so bound views are not told; in this class it is called only
     * from onDestroyView.
     */
    public void clearPath() {
        listPath.get().clear();
    }

    /**
     * Copies id and name into the instance the binding already holds instead of swapping the
     * field.
     */
    public void setFaultTypeBean(FaultTypeBean faultTypeBean) {
        this.faultTypeBean.setId(faultTypeBean.getId());
        this.faultTypeBean.setName(faultTypeBean.getName());
    }

    public void setInfo(String info) {
        // The explicit notifyChange makes bound views refresh even when set itself sees no change.
        this.info.set(info);
        this.info.notifyChange();
    }

    /**
     * Opens the zoom viewer on the whole path list starting at index; with no pictures nothing
     * happens.
     */
    private void creatImageZoomFragment(int index) {
        if (this.listPath.get() != null && this.listPath.get() != null && this.listPath.get().size() > 0) {
            ((HomeActivity) mActivity).creatImageZoomFragment(this.listPath.get(), index);
        }
    }


    /**
     * Offers to fetch the fault types again, and confirming calls selectTrue. The dialog sits in
     * fl_container, so a back press removes it through onBackPressed.
     */
    private void creatDialogGetFaultType() {
        DialogFragment2 fragment2 = DialogFragment2.getInstance();
        String dispatch = mActivity.getResources().getString(2131755268);
        //button 大小
        int[] px = new int[]{mActivity.getResources().getDimensionPixelOffset(2131165355),
                mActivity.getResources().getDimensionPixelOffset(2131165338)};
        fragment2.setInit("", new SpannableString(dispatch), px, true, false, false, this);
        addNoAnimFragment(fragment2, R.id.fl_container, DialogFragment2.TAG);
    }


    /**
     * 用于选择维修类型
     */
    @Override
    public void editChange(Object object, int tag) {
        //修改 维修类型id 和value
        setFaultTypeBean((FaultTypeBean) object);
    }

    /**
     * Removes only the first path equal to the given one, and does nothing to the list if none
     * matches. The button position and the binding are updated either way.
     */
    public void removePath(String path) {
        List<String> l = this.listPath.get();
        for (int i = 0; i < l.size(); i++) {
            if (l.get(i).equals(path)) {
                l.remove(i);
                break;
            }
        }
        if (listPath.get().size() < 4) {
            resetLpAddIm(listPath.get().size());
        }
        listPath.notifyChange();
    }


    /**
     * Must be called before submit; checkSubmit rejects a null alarm or one without an id.
     */
    public void setDeviceBean(AlarmBean alarmBean) {
        this.alarmBean = alarmBean;
    }

    /**
     * The tag is ignored; the same request that init makes is issued again.
     */
    @Override
    public void selectTrue(int tag) {
        //重新获取故障类型列表
        baseViewModel.fetchAlarmDetail();
    }

    /**
     * Removes by position through List.remove(int), unlike the overload that takes a path. The
     * indexes 0 to 3 come from the delete buttons in onSingleClick.
     */
    public void removePath(int index) {
        listPath.get().remove(index);
        if (listPath.get().size() < 4) {
            resetLpAddIm(listPath.get().size());
        }
        listPath.notifyChange();
    }
}
