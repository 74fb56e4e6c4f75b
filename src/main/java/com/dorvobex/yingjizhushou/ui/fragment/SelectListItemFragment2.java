/*
 * Shows a list in a recycler adapter and reports the tapped item, with a caller-chosen type code,
 * to a callback. Callers must call initData before init, because init sizes the top panel from
 * list, puts mTitle into emptyText and gives list to the adapter. init also makes this fragment
 * the adapter's item listener and the bottom layout's click listener. A tapped item first pops the
 * screen and is then forwarded only when the callback is an instance of one of nine listed
 * fragment classes. Tapping the bottom layout just pops the screen.
 */
package com.dorvobex.yingjizhushou.ui.fragment;

import android.view.View;
import android.view.ViewGroup;

import com.dorvobex.yingjizhushou.R;
import com.dorvobex.yingjizhushou.ui.base.BaseFragment;

import app.adapter.GenericTextAdapter;
import app.databinding.RecyclerListBinding;

import java.util.List;

public class SelectListItemFragment2<T> extends BaseFragment<RecyclerListBinding>
        implements GenericTextAdapter.ObjectItemClickListener {
	public static final String TAG = "SelectListItemFragment";
	public GenericTextAdapter selectListAdapter;
	public List<T> list;
	public String mTitle;
	public ClickCallBack back ;
	/**
	 * Passed back unchanged in editChange, so one callback can tell which of its selections
	 * produced the result.
	 */
	public int mType = 0;



	@Override
	public void init() {
		resetViewSize();
		getViewDataBinding().bottomLayout.setOnClickListener(this);
		getViewDataBinding().emptyText.setText(mTitle);
		selectListAdapter = new GenericTextAdapter<>();
		selectListAdapter.setData(list);
		selectListAdapter.listener = this;
		getViewDataBinding().listView.setAdapter(selectListAdapter);
	}

	/**
	 * Height is one row unit per item plus one extra unit, capped at 11 units once the list has 10
	 * or more items, and a second dimension is then added. If the row unit were 40px, 4 items
	 * would give 4*40+40 = 200 and 15 items would give 11*40 = 440. A null list leaves the top
	 * layout at its inflated height.
	 */
	private void resetViewSize() {
		if (this.list != null) {
			int height = 0;
			if (list.size() >= 10) {
				height = mActivity.getResources().getDimensionPixelOffset(2131165372) * 11;
			} else if (list.size() < 10) {
				height = mActivity.getResources().getDimensionPixelOffset(2131165372) * list.size() + mActivity.getResources().getDimensionPixelOffset(2131165372);
			}
			int topHeight = height + mActivity.getResources().getDimensionPixelOffset(2131165333);
			ViewGroup.LayoutParams layoutParams = getViewDataBinding().topLayout.getLayoutParams();
			layoutParams.height = topHeight;
			getViewDataBinding().topLayout.setLayoutParams(layoutParams);
		}
	}

	@Override
	public int getLayoutId() {
		return 2131493001;
	}

	public void initData(int type, String title, List<T> list, ClickCallBack back) {
		mType = type;
		this.list = list;
		this.mTitle = title;
		this.back = back;
	}

	@Override
	public boolean onBackPressed() {
		return false;
	}

	@Override
	public void onFastClick(View view) {

	}

	@Override
	public void onItemClick(Object info, int position) {
		// The screen is popped before the callback runs, so editChange is called after this
		// selector has been dismissed.
		mActivity.onBackPressed();
		if (back instanceof DeviceListMaintainFragment ||
				back instanceof DeviceListStreetOfficeFragment ||
				back instanceof DeviceListDistrictFragment ||
				back instanceof DeviceListCityFragment ||
				back instanceof AlarmDistrictFragment ||
				back instanceof AlarmStreetOfficeFragment ||
				back instanceof AlarmListMaintainFragment ||
				back instanceof AlarmDealFragment ||
				back instanceof FeedbackFragment){
			back.editChange(info, mType);
		}

	}

	@Override
	public void onSingleClick(View v) {
		if (v.getId() == R.id.bottom_layout) {
			mActivity.onBackPressed();
		}
	}

	public interface ClickCallBack {
		public void editChange(Object cont, int type);
	}
}
