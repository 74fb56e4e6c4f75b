/*
 * Shows the signed-in user from UserSession and a list of setting rows built from the
 * userinfo_titles array, and opens the profile editor, picture chooser and confirm dialogs as
 * child fragments in container 2131296580. It registers on the live-data bus under TAG in init and
 * unregisters in onDestroyView, and handleMessage handles both bus replies and messages the
 * fragment sends itself. A request started here first calls handleMessage with code 131075 and
 * arg1 set to the reply code it then handles: 131081 after a picture upload, 65556 after a picture
 * update, 65547 after account deletion. A reply with arg1 0 counts as success; other outcomes end
 * in a toast.
 */
package com.dorvobex.yingjizhushou.ui.fragment;

import android.os.Message;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;

import app.util.AppUtils;

import com.dorvobex.yingjizhushou.R;
import com.dorvobex.yingjizhushou.http.HttpRequestAPI;
import com.dorvobex.yingjizhushou.livedatabus.LiveDataBusController;
import com.dorvobex.yingjizhushou.model.TitleItemBean;
import com.dorvobex.yingjizhushou.ui.activity.HomeActivity;
import com.dorvobex.yingjizhushou.ui.base.BaseViewModelFragment;
import com.dorvobex.yingjizhushou.util.ShareFileUtils;
import com.dorvobex.yingjizhushou.view.TitleView;

import app.adapter.TitleItemAdapter;
import app.session.UserSession;
import app.databinding.UserInfoBinding;
import app.text.TextHelper;
import app.viewmodel.UserEditPresenter;
import app.util2.ToastManager;

import java.util.ArrayList;
import java.util.List;

public class UserEditFragment extends BaseViewModelFragment<UserEditPresenter, UserInfoBinding>
        implements LiveDataBusController.LiveDataBusCallBack, TitleItemAdapter.TitleItemListener,
        TitleView.TitleClick,  DialogFragment2.SelectCallback, PictureModeSelectionFragment.PicUrlCallBack {

    /**
     * Key under which this fragment registers and unregisters on the bus.
     */
    public static final String TAG = "UserEditFragment";
    //适配器
    public TitleItemAdapter myAdapter;
    //选择照片的界面
    public PictureModeSelectionFragment pictureModeSelectionFragment;
    //titile 内容
    public String[] stringArray;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_edit_layout;
    }

    @Override
    public Class getModelClass() {
        return UserEditPresenter.class;
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return this;
    }

    @Override
    public void onFastClick(View v) {
    }

    @Override
    public void itemClick(TitleItemBean titile, int position) {
        // Row types come from creatTitle: 518 and 519 open the profile editor with types 1 and 0,
        // 539 asks to delete the account, and 520 or any other type does nothing here.
        switch (titile.getTitleType()) {
            case 518:
                creatEditUserInfoFragment(1);
                break;
            case 519:
                creatEditUserInfoFragment(0);
                break;
            case 539:
                creatDialogDeletAccount();
                break;
            default:
                break;
        }
    }


    @Override
    public void swichClick(TitleItemBean titile, boolean check) {
    }

    @Override
    public boolean onBackPressed() {
        // A child shown in the overlay container is removed first and the back press is consumed;
        // only when the container is empty does the press pass on (false).
        if (getFragment(2131296580) != null) {
            removeFragment(2131296580);
            return true;
        }
        return false;
    }

    @Override
    public void init() {
        //注册消息
        LiveDataBusController.getInstance().addRegister(TAG, this, null);

        getViewDataBinding().titleView.setContextTitleViewTypeInit("");
        getViewDataBinding().titleView.setClick(this);
        getViewDataBinding().headLayout.setOnClickListener(this);
        getViewDataBinding().loginOutButton.setOnClickListener(this);

        // The binding shows the session user as read here; updataTitleBean later refreshes only
        // the rows, not this binding.
        getViewDataBinding().setUserInfo(UserSession.getInstance().getUser());
        //初始化title 内容
        stringArray = mActivity.getResources().getStringArray(R.array.userinfo_titles);
        // stringArray must be assigned before initTitleBean, because creatTitle matches each entry
        // against this same field.
        List<TitleItemBean> data = initTitleBean(stringArray);
        myAdapter = new TitleItemAdapter();
        // This fragment handles the adapter's row callbacks, itemClick and swichClick.
        myAdapter.listener = this;
        getViewDataBinding().recyclerView.setAdapter(myAdapter);
        myAdapter.setData(data);
    }

    private void creatDialogDeletAccount() {
        DialogFragment2 dialogFragment = DialogFragment2.getInstance();
        String text = mActivity.getResources().getString(R.string.user_info_delet_account);
        int[] padding = new int[2];
        padding[0] = mActivity.getResources().getDimensionPixelOffset(2131165355);
        padding[1] = mActivity.getResources().getDimensionPixelOffset(2131165338);
        // This fragment is the callback, so confirming this dialog runs selectTrue with type 539.
        dialogFragment.setInit("", new SpannableString(text), padding,
                true, false, false, this, 539);
        // Added with animation in the shared overlay container, so onBackPressed can remove it.
        addFragment(dialogFragment, 2131296580, DialogFragment2.TAG);
    }

    private void creatDialogLoginOut() {
        // Unlike the delete dialog, no type is passed, so selectTrue takes its loginOut path; this
        // one is added without animation.
        DialogFragment2 dialogFragment = DialogFragment2.getInstance();
        String text = mActivity.getResources().getString(R.string.user_info_fragment_out_dialog);
        int[] padding = new int[2];
        padding[0] = mActivity.getResources().getDimensionPixelOffset(2131165355);
        padding[1] = mActivity.getResources().getDimensionPixelOffset(2131165338);
        dialogFragment.setInit("", new SpannableString(text), padding,
                true, false, false, this);
        addNoAnimFragment(dialogFragment, 2131296580, DialogFragment2.TAG);
    }

    //选择照片fragment
    private void creatPicModeFragment() {
        // One chooser instance is reused; if it is already added the method returns, so repeated
        // taps do not stack copies.
        if (pictureModeSelectionFragment == null) {
            pictureModeSelectionFragment = new PictureModeSelectionFragment();
        }
        if (AppUtils.isFragmentAdded(pictureModeSelectionFragment)) {
            return;
        }
        // Registers this fragment as the PicUrlCallBack that receives the chosen picture.
        pictureModeSelectionFragment.setBack(this);
        addFragment(pictureModeSelectionFragment, 2131296580, "PictureModeSelectionFragment");
    }

    //创建profile fragment
    private void creatEditUserInfoFragment(int type) {
        EditUserInfoFragment profileFragment = new EditUserInfoFragment();
        if (AppUtils.isFragmentAdded(profileFragment)) {
            return;
        }
        // Type 1 comes from row 518 and 0 from row 519; the editor goes into the overlay container
        // under its tag.
        profileFragment.setType(type);
        addFragment(profileFragment, 2131296580, "EditUserInfoFragment");
    }

    public static UserEditFragment getInstance() {
        return new UserEditFragment();
    }

    //构造需要添加的title
    private List<TitleItemBean> initTitleBean(String[] stringArray) {
        List<TitleItemBean> data = new ArrayList<>();
        TitleItemBean titleItemBean = null;
        // Entries creatTitle does not match come back null and are dropped, so the list keeps only
        // matched rows, in array order.
        for (int i = 0; i < stringArray.length; i++) {
            titleItemBean = creatTitle(stringArray[i]);
            if (titleItemBean != null) {
                data.add(titleItemBean);
            }
        }
        return data;
    }

    //构造title
    private TitleItemBean creatTitle(String str) {
        TitleItemBean titleItemBean = null;

        // Matches against the first four entries of stringArray, the first match winning; only the
        // 519 row uses the longer constructor that also shows the user's alias name from the
        // session.
        if (stringArray[0].equals(str)) {
            titleItemBean = new TitleItemBean(518, false, true, 0,
                    2131558412, str);
        } else if (stringArray[1].equals(str)) {
            titleItemBean = new TitleItemBean(519, false, true, true, 0,
                    2131558412, str, UserSession.getInstance().getUser().getAliasName());
        } else if (stringArray[2].equals(str)) {
            titleItemBean = new TitleItemBean(520, false, true, 0,
                    2131558412, str);
        } else if (stringArray[3].equals(str)) {
            titleItemBean = new TitleItemBean(539, false, true, 0,
                    2131558412, str);
        }
        return titleItemBean;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Every branch returns false. For 65547 and 65556 a non-zero arg1 breaks out of the switch
        // to the error toast at the end, which reads the message from the HttpRequestAPI in obj.
        switch (msg.what) {
            case 65547:
                if (msg.arg1 == 0) {
                    ToastManager toastManager = ToastManager.getInstance();
                    // A successful 65547 reply, awaited after selectTrue's deletion, shows the
                    // logout text and then logs out through the activity.
                    TextHelper.passResourceString(mActivity, R.string.user_info_fragment_login_out, toastManager);
                    ((HomeActivity) mActivity).loginOut();
                    return false;
                }
                break;
            case 65556:
                if (msg.arg1 == 0) {
                    String success = mActivity.getResources().getString(R.string.user_info_update_success);
                    ToastManager.getInstance().showToast(success);
                    return false;
                }
                break;
            // Loading hide and show are passed to the activity with arg1 unchanged, which for
            // 131075 is the reply code being awaited.
            case 131074:
                ((HomeActivity) mActivity).cancleLoading2(msg.arg1);
                return false;
            case 131075:
                ((HomeActivity) mActivity).creatLoading2(msg.arg1);
                return false;
            case 131081:
                if (msg.arg1 == 0) {
                    // The upload reply carries the new picture URL under "picture"; a non-empty
                    // one goes to updatePicture, and when that returns true loading is shown
                    // awaiting 65556.
                    HttpRequestAPI httpRequestAPI = (HttpRequestAPI) msg.obj;
                    String url = (String) httpRequestAPI.getAttachedValue().get("picture");
                    if (!TextUtils.isEmpty(url)) {
                        if (baseViewModel.updatePicture(url)) {
                            handleMessage(Message.obtain(null, 131075, 65556, 0));
                        }
                        return false;
                    }
                }
                // Reached when the upload reply has a non-zero arg1 or no URL; both show the same
                // generic failure toast.
                String failue = mActivity.getResources().getString(R.string.infomation_other_failue);
                ToastManager.getInstance().showToast(failue);
                return false;
            default:
                return false;
        }
        //请求失败，提示错误信息
        HttpRequestAPI httpRequestAPI = (HttpRequestAPI) msg.obj;
        ToastManager.getInstance().showToast(httpRequestAPI.getErrorMsg());
        return false;
    }



    @Override
    public void onDestroyView() {
        //取消注册消息
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        super.onDestroyView();
    }

    @Override
    public void onSingleClick(View v) {
        switch (v.getId()) {
            case 2131296710://退出登陆
                creatDialogLoginOut();
                break;
            case 2131297183://选择照片
                creatPicModeFragment();
                break;
            case 2131296672://取消
                mActivity.onBackPressed();
                break;
            default:
                break;
        }
    }

    /**
     * Both the logout and delete-account dialogs call this. The delete-account dialog (type 539)
     * sends the deletion, and its reply 65547 logs out; the logout dialog calls loginOut.
     */
    @Override
    public void selectTrue(int type) {
        if (type == 539) {
            // Loading awaiting 65547 is shown only when deleteAccount returns true; otherwise
            // nothing happens.
            if (baseViewModel.deleteAccount()) handleMessage(Message.obtain(null, 131075, 65547, 0));
            return;
        }
        ((HomeActivity) mActivity).loginOut();
    }

    public void updataTitleBean() {
        // Rebuilds every row so the alias name is re-read from the session; does nothing before
        // init has created the adapter.
        if (myAdapter != null) {
            List<TitleItemBean> data = initTitleBean(stringArray);
            myAdapter.setData(data);
        }
    }

    @Override
    public void picUrlCallBack(List<String> urls) {

    }

    @Override
    public void picUrlCallBack(String url) {
        if (!TextUtils.isEmpty(url)) {
            // Splits at the last "/", so "a/b/c.jpg" gives path "a/b" and file "c.jpg"; url needs
            // at least one "/", since with none substring(0, -1) throws.
            int last = url.lastIndexOf("/");
            String path = url.substring(0, last);
            String fileName = url.substring(last + 1, url.length());
            ShareFileUtils.getContentUriForFile(ShareFileUtils.FileType.FILE_IMAGE, url);
            // When uploadPicture returns true, loading is shown awaiting 131081, the reply that
            // handleMessage turns into the picture update.
            if (baseViewModel.uploadPicture(path, fileName)) {
                handleMessage(Message.obtain(null, 131075, 131081, 0));
            }
        }
    }
}
