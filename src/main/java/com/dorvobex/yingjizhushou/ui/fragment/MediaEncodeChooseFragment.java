/*
 * Shows a titled list of strings and reports the item the user picks. Call setData first, because
 * init hands its title, list, selected string and mode to a SelectableStringAdapter. Tapping an
 * item closes this screen and passes the name and id to the EncodeChooseListener. The adapter can
 * also ask for a custom bitrate screen, which opens in the dialog container with abilityBean. That
 * screen reports back through customBite, which passes the choice to a parent
 * MediaEncodeIPCFragment.
 */
package com.dorvobex.yingjizhushou.ui.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.util.AppUtils;

import com.dorvobex.yingjizhushou.R;
import com.dorvobex.yingjizhushou.model.VideoEcondeAbilityBean;
import com.dorvobex.yingjizhushou.ui.base.BaseFragment;
import com.dorvobex.yingjizhushou.view.TitleView;

import app.adapter.SelectableStringAdapter;
import app.databinding.ListTitleBinding;

import java.util.List;

public class MediaEncodeChooseFragment extends BaseFragment<ListTitleBinding> implements TitleView.TitleClick, SelectableStringAdapter.StringSelectListener {

    public static final String TAG = "MediaEncodeChooseFragment";
    public int titleType;
    public String title;
    public List<String> list;
    public String selectString;
    public EncodeChooseListener click;
    public CustomBiteFragment customBiteFragment;
    /**
     * Set by customBite, and while set, back presses no longer close the dialog container. init
     * clears it again.
     */
    public boolean isExit = false;
    public VideoEcondeAbilityBean abilityBean;

    public static MediaEncodeChooseFragment getInstance() {
        return new MediaEncodeChooseFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_media_encode_choose_layout;
    }

    @Override
    public void init() {
        isExit = false;
        getViewDataBinding().titleView.setContextTitleViewTypeInit(title);
        getViewDataBinding().titleView.setClick(this);
        SelectableStringAdapter adapter = new SelectableStringAdapter();
        adapter.setData(list);
        adapter.selectedItem = selectString;
        // titleType is passed as the adapter's select mode.
        adapter.selectMode = titleType;
        adapter.listener = this;
        getViewDataBinding().recyclerView.setAdapter(adapter);
    }

    @Override
    public void onSingleClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            mActivity.onBackPressed();
        }
    }

    @Override
    public void onFastClick(View v) {

    }

    @Override
    public void onItemClick(String name, int position, int id) {
        // Without a listener the tap does nothing, not even close the screen. With one, the screen
        // closes first and the choice is reported afterwards.
        if (click != null) {
            mActivity.onBackPressed();
            click.chooseEncode(name, id);
        }
    }

    @Override
    public boolean onBackPressed() {
        // The dialog is closed only when isExit is false. After customBite has run, back presses
        // fall through to the default handling.
        if (getFragment(R.id.dialog_fragment_group2) != null && !isExit) {
            removeNoAnimFragment(R.id.dialog_fragment_group2);
            return true;
        }
        return false;
    }

    public void setData(int titleType, String title, String selectString, List<String> list, EncodeChooseListener click) {
        this.titleType = titleType;
        this.title = title;
        this.list = list;
        this.selectString = selectString;
        this.click = click;
    }


    @Override
    public void onDestroyView() {
        hideSoftInput();
        super.onDestroyView();
    }

    @Override
    public void creatCustomBite() {
        // Builds the custom bitrate fragment once and reuses it, and the isFragmentAdded check
        // stops it being added twice.
        if (customBiteFragment == null) {
            customBiteFragment = CustomBiteFragment.getInstance();
        }
        if (!AppUtils.isFragmentAdded(customBiteFragment)) {
            // The current ability bean is handed over each time the fragment is added, so a later
            // setAbilityBean takes effect on the next open.
            customBiteFragment.setChannelEcondeAbilityBean(abilityBean);
            addNoAnimFragment(customBiteFragment, R.id.dialog_fragment_group2, "CustomBiteDialogFragment");
        }
    }

    public void customBite(int type) {
        isExit = true;
        Fragment fragment = getParentFragment();
        // Only a MediaEncodeIPCFragment parent receives the type. Under any other parent the call
        // just sets isExit.
        if (fragment instanceof MediaEncodeIPCFragment) {
            ((MediaEncodeIPCFragment) fragment).customBite(type);
        }
    }

    public VideoEcondeAbilityBean getAbilityBean() {
        return abilityBean;
    }

    public void setAbilityBean(VideoEcondeAbilityBean abilityBean) {
        this.abilityBean = abilityBean;
    }

    public interface EncodeChooseListener {
        void chooseEncode(String encode, int type);
    }
}
