/*
 * Shows a list of areas in a sheet whose height fits the item count. The caller passes type, title
 * and items through initData before init, which builds the AreaAdapter with this fragment as
 * listener. A picked item goes to a parent DeviceSiteFragment, and the bottom layout closes the
 * sheet.
 */
package com.dorvobex.yingjizhushou.ui.fragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.adapter.AreaAdapter;
import app.databinding.RecyclerListBinding;

import com.dorvobex.yingjizhushou.R;
import com.dorvobex.yingjizhushou.model.AreaBean;
import com.dorvobex.yingjizhushou.ui.base.BaseFragment;

import java.util.List;

public class AreaSelectListItemFragment extends BaseFragment<RecyclerListBinding> implements AreaAdapter.AreaClickListener {

    public static final String TAG = "SelectListItemFragment";

    public AreaAdapter selectListAdapter;
    public int mType;
    public String mTitle;
    public List<AreaBean> list;

    /**
     * init reads these values, so this must run first.
     */
    public void initData(int mType, String mTitle, List<AreaBean> list) {
        this.mType = mType;
        this.list = list;
        this.mTitle = mTitle;
    }

    @Override
    public void init() {
        resetViewSize();

        getViewDataBinding().bottomLayout.setOnClickListener(this);
        getViewDataBinding().emptyText.setText(mTitle);
        selectListAdapter = new AreaAdapter();
        selectListAdapter.setData(list);
        selectListAdapter.listener = this;
        getViewDataBinding().listView.setAdapter(selectListAdapter);

    }

    /**
     * 设置视图大小
     */
    private void resetViewSize() {

        // A null list keeps the layout's size. Otherwise there is room for the items plus one
        // extra row, capped at 11 rows from 10 items up, plus one further dimension; with a 40 px
        // row and 3 items the rows take 160 px.
        if(list != null) {
            int height = 0;
            if (list.size() >= 10) {// 10条及以上数据
                height = mActivity.getResources().getDimensionPixelOffset(2131165372) * 11;
            } else {
                height = mActivity.getResources().getDimensionPixelOffset(2131165372) * list.size() + mActivity.getResources().getDimensionPixelOffset(2131165372);
            }
            height += mActivity.getResources().getDimensionPixelOffset(2131165333);
            ViewGroup.LayoutParams params = getViewDataBinding().topLayout.getLayoutParams();
            params.height = height;
            getViewDataBinding().topLayout.setLayoutParams(params);
        }
    }

    @Override
    public int getLayoutId() {
        return 2131493001;
    }

    @Override
    public void onItemClick(AreaBean data, int positoin) {
        //回调接口
        Fragment fragment = getParentFragment();
        boolean setSedimentDevice = true;
        // A DeviceSiteFragment parent keeps the sheet open when editChange returns true; any other
        // parent always closes it.
        if (fragment instanceof DeviceSiteFragment) {
            setSedimentDevice = !((DeviceSiteFragment) fragment).editChange(data, mType);
        }
        if (setSedimentDevice) {
            mActivity.onBackPressed();
        }
    }

    @Override
    public void onSingleClick(View v) {
        int i = v.getId();
        if (i == R.id.bottom_layout) {
            mActivity.onBackPressed();

        }
    }

    @Override
    public void onFastClick(View v) {

    }

    @Override
    public boolean onBackPressed() {
        return false;
    }
}
