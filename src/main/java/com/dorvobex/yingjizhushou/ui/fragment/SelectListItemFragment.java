/*
 * Shows a list of strings whose panel height grows with the item count. The chosen item is sent to
 * a parent LocatSetFragment together with the type code given in initData, and the fragment then
 * closes. initData must be called before the view is created, because init reads the list and
 * title.
 */
package com.dorvobex.yingjizhushou.ui.fragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.dorvobex.yingjizhushou.R;
import com.dorvobex.yingjizhushou.ui.base.BaseFragment;

import app.adapter.TextItemAdapter;
import app.databinding.RecyclerListBinding;

import java.util.List;

public class SelectListItemFragment extends BaseFragment<RecyclerListBinding> implements TextItemAdapter.TextItemClickListener {

    public static final String TAG = "SelectListItemFragment";

    /**
     * The type code passed back unchanged to editChange, so the parent can tell which field the
     * choice is for.
     */
    public int mType;

    public TextItemAdapter selectListAdapter;

    public List<String> list;

    public String mTitle;

    @Override
    public void init() {
        resetViewSize();
        getViewDataBinding().bottomLayout.setOnClickListener(this);
        getViewDataBinding().emptyText.setText(mTitle);
        selectListAdapter = new TextItemAdapter();
        selectListAdapter.setData(list);
        selectListAdapter.listener = this;
        getViewDataBinding().listView.setAdapter(selectListAdapter);
    }

    /**
     * Height is one row more than the number of items, plus a fixed offset, capped at 11 rows.
     * With 40 px rows, 3 items give 160 px plus the offset, and 10 or more give 440 px plus the
     * offset. A null list leaves the height as it is.
     */
    private void resetViewSize() {
        if (null != list) {
            int listHeignt = 0;
            if (list.size() >= 10) {
                listHeignt = mActivity.getResources().getDimensionPixelOffset(2131165372) * 11;
            } else {
                listHeignt = (mActivity.getResources().getDimensionPixelOffset(2131165372) * list.size()) + mActivity.getResources().getDimensionPixelOffset(2131165372);
            }
            int offset = mActivity.getResources().getDimensionPixelOffset(2131165333);
            offset += listHeignt;
            ViewGroup.LayoutParams layoutParams = getViewDataBinding().topLayout.getLayoutParams();
            layoutParams.height = offset;
            getViewDataBinding().topLayout.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void onSingleClick(View view) {
        switch (view.getId()) {
            // A tap on the area below the list closes the picker without choosing anything.
            case R.id.bottom_layout:
                mActivity.onBackPressed();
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
        return 2131493001;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    public void initData(int type, String mTitle, List<String> list) {
        mType = type;
        this.list = list;
        this.mTitle = mTitle;
    }

    @Override
    public void onItemClick(String text, int position) {
        Fragment fragment = getParentFragment();
        // A parent other than LocatSetFragment gets nothing, but the picker still closes.
        if (fragment instanceof LocatSetFragment) {
            ((LocatSetFragment) fragment).editChange(text, mType);
        }
        mActivity.onBackPressed();
    }
}
