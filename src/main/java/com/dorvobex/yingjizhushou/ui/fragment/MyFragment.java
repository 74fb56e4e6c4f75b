/*
 * Shows the account screen: the signed-in user's details, an avatar that opens editing, and a list
 * of menu rows built from a string array resource. Each array entry is turned into a TitleItemBean
 * whose type code depends on its position in the array, and itemClick later switches on that code
 * to ask the hosting HomeActivity to open the matching screen. Tapping the avatar opens editing
 * only when the user's permission bits allow it, and shows a toast otherwise.
 */
package com.dorvobex.yingjizhushou.ui.fragment;

import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;

import com.dorvobex.yingjizhushou.R;
import com.dorvobex.yingjizhushou.model.TitleItemBean;
import com.dorvobex.yingjizhushou.ui.activity.HomeActivity;
import com.dorvobex.yingjizhushou.ui.base.BaseViewModelFragment;

import app.text.TextHelper;
import app.adapter.TitleItemAdapter;
import app.databinding.UserInfoGuideBinding;
import app.session.UserSession;
import app.util2.ToastManager;
import app.viewmodel.EmptyPresenter;

import java.util.ArrayList;
import java.util.List;

public class MyFragment extends BaseViewModelFragment<EmptyPresenter, UserInfoGuideBinding> implements TitleItemAdapter.TitleItemListener {

    public TitleItemAdapter myAdapter;
    /**
     * Kept as a field because creatTitle compares each title against fixed positions in this
     * array, so init must assign it before initTitleBean runs.
     */
    public String[] stringArray;

    public static MyFragment getInstance() {
        return new MyFragment();
    }

    @Override
    public void init() {
        // Binds whatever user the session holds at the moment the view is built.
        getViewDataBinding().setUserInfo(UserSession.getInstance().getUser());
        getViewDataBinding().avatarView.setOnClickListener(this);

        stringArray = mActivity.getResources().getStringArray(2130903064);
        List<TitleItemBean> list = initTitleBean(stringArray);
        myAdapter = new TitleItemAdapter();
        // Routes row taps back to itemClick here.
        myAdapter.listener = this;
        getViewDataBinding().listView.setAdapter(myAdapter);
        myAdapter.setData(list);
    }

    /**
     * Picks the type code by the position of the matching entry: the entry at index 2 gets 0x0205,
     * for example. Indices 0 to 5 are checked in order, so the array needs six entries unless an
     * earlier one matches. A string matching none of them returns null, and if two entries are
     * equal both get the first one's code.
     */
    private TitleItemBean creatTitle(String s) {
        TitleItemBean bean = null;
        if (stringArray[0].equals(s)) {//消息中心
            bean = new TitleItemBean(0x0200, true, true, 2131558497, 2131558412, s);
        } else if (stringArray[1].equals(s)) {
            bean = new TitleItemBean(0x0201, true, true, 2131558490, 2131558412, s);
        } else if (stringArray[2].equals(s)) {//清理缓存
            bean = new TitleItemBean(0x0205, true, true, 2131558420, 2131558412, s);
        } else if (stringArray[3].equals(s)) {//意见反馈
            bean = new TitleItemBean(0x0204, true, true, 2131558442, 2131558412, s);
        } else if (stringArray[4].equals(s)) {
            bean = new TitleItemBean(0x0202, true, true, 2131558446, 2131558412, s);
        } else if (stringArray[5].equals(s)) {//关于
            bean = new TitleItemBean(0x0203, true, true, 2131558400, 2131558412, s);
        }
        return bean;
    }

    /**
     * Keeps the array order and silently drops any entry that creatTitle maps to null.
     */
    private List<TitleItemBean> initTitleBean(String[] str) {
        List<TitleItemBean> list = new ArrayList<>();
        for (int i = 0; i < str.length; i++) {
            TitleItemBean bean = creatTitle(str[i]);
            if (null != bean) {
                list.add(bean);
            }
        }
        return list;
    }

    @Override
    public void onSingleClick(View view) {
        switch (view.getId()) {
            case R.id.avatar_view://编辑
                // Editing needs bit 0x08 of the permissions. For example, 0x0C & 0x08 gives 0x08,
                // which opens the editor, while 0x04 & 0x08 gives 0 and shows the toast instead.
                // With no user in the session the toast is shown as well.
                if (null != UserSession.getInstance().getUser() && (UserSession.getInstance().getUser().getPermissions() & 0x08) > 0x00) {//判断修改权限位:修改账号信息
                    creatEditFragment();
                } else {
                    ToastManager manager = ToastManager.getInstance();
                    TextHelper.passResourceString(mActivity, 2131755416, manager);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onFastClick(View view) {

    }

    @Override
    public int getLayoutId() {
        return 2131492996;
    }

    @Override
    public void swichClick(TitleItemBean titleBean, boolean switchStuts) {

    }

    @Override
    public void itemClick(TitleItemBean titleBean, int pisition) {
        // Dispatches on the code set in creatTitle. For example, a tap on the row built from the
        // entry at index 2 carries 0x0205 and opens clean-cache.
        switch (titleBean.getTitleType()) {
            case 0x0201:
                creatLocatSet();
                break;
            case 0x0203:
                //关于App
                creatAbout();
                break;
            case 0x0204://意见反馈
                creatFeedback();
                break;
            case 0x0205://清理缓存
                creatCleanCache();
                break;
            case 0x0200://消息中心
                creatMessageCenter();
                break;
            // Code 0x0202, given to the entry at index 4, has no case of its own and ends up here,
            // showing a toast.
            default:
                ToastManager toastManager = ToastManager.getInstance();
                TextHelper.passResourceString(mActivity, 2131755563, toastManager);
                break;
        }
    }

    private void creatAbout() {
        // Each creat helper casts the host, so this fragment has to be attached to a HomeActivity.
        HomeActivity activity = (HomeActivity) mActivity;
        activity.creatAboutFragment();
    }

    private void creatFeedback() {
        HomeActivity activity = (HomeActivity) mActivity;
        activity.creatFeedbackFragment();
    }

    private void creatCleanCache() {
        HomeActivity activity = (HomeActivity) mActivity;
        activity.creatCleanCacheFragment();
    }

    private void creatLocatSet() {
        HomeActivity activity = (HomeActivity) mActivity;
        activity.creatLocatSetFragment();
    }

    private void creatMessageCenter() {
        HomeActivity activity = (HomeActivity) mActivity;
        activity.creatMessageCenterFragment();
    }

    private void creatEditFragment() {
        HomeActivity activity = (HomeActivity) mActivity;
        activity.creatEditFragment();
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public Class<EmptyPresenter> getModelClass() {
        return EmptyPresenter.class;
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return this;
    }
}
