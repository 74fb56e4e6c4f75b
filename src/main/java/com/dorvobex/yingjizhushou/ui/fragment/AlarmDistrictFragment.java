/*
 * Shows alarm statistics for one area below a city: a title bar holding the area name, a
 * seven-point chart and a searchable per-area list. setDistrictId must run before the fragment is
 * added, since init puts name in the title and onRefresh looks the title text up under cityId to
 * find areaBean. onRefresh starts the request through the view model, and the result reaches
 * handleMessage as code 65553. A success fills the list and chart; a failure shows a retry overlay
 * whose resetHttp call dispatches the request again. Picking another area through editChange
 * renames the title and repeats onRefresh, and tapping a list row asks the parent AlarmFragment to
 * open the street office view.
 */
package com.dorvobex.yingjizhushou.ui.fragment;

import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;

import com.dorvobex.yingjizhushou.R;
import com.dorvobex.yingjizhushou.http.HttpRequestAPI;
import com.dorvobex.yingjizhushou.livedatabus.LiveDataBusController;
import com.dorvobex.yingjizhushou.model.AlarmPolylineBean;
import com.dorvobex.yingjizhushou.model.AlarmStatisticsBean;
import com.dorvobex.yingjizhushou.model.AreaBean;
import com.dorvobex.yingjizhushou.model.HttpAlarmResultBean;
import com.dorvobex.yingjizhushou.model.UserInfoBean;
import com.dorvobex.yingjizhushou.sql.DB;
import com.dorvobex.yingjizhushou.ui.activity.HomeActivity;
import com.dorvobex.yingjizhushou.ui.base.BaseViewModelFragment;
import com.dorvobex.yingjizhushou.view.TitleView;
import com.google.android.material.appbar.AppBarLayout;

import app.adapter.StatisticsAdapter;
import app.databinding.ChartPageBinding;
import app.session.UserSession;
import app.util2.RoleChecker;
import app.util2.ToastManager;
import app.viewmodel.AlarmViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AlarmDistrictFragment extends BaseViewModelFragment<AlarmViewModel, ChartPageBinding> implements TextWatcher, LiveDataBusController.LiveDataBusCallBack
        , StatisticsAdapter.StatisticsClickListener, TitleView.TitleClick, SelectListItemFragment2.ClickCallBack, HttpResetFragment.ResetHttp {
    public static final String TAG="AlarmDistrictFragment";
    /**
     * Parent id used both to look up areaBean by title and, for city-role users, to list the areas
     * they can switch to.
     */
    public String cityId;
    public String name;
    public StatisticsAdapter alarmStatisticsAdapter;
    /**
     * Area matched by the last onRefresh; null when the lookup finds nothing, in which case
     * onRefresh sends no request.
     */
    public AreaBean areaBean;

    /**
     * Callback from the area picker. The pending statistics request for the old area is cancelled
     * first so its late result cannot fill the list after the switch; the title is renamed before
     * onRefresh because onRefresh reads the area name back from the title.
     */
    @Override
    public void editChange(Object item, int position) {
      baseViewModel.cancelRequests(65553);
      removeFailFragment();
      getViewDataBinding().titleBar.updataTitleName( ((AreaBean)item).getName());
        // Chart and list are emptied so the old area's data is not shown while the new request
        // loads.
        getViewDataBinding().chartView.clear();
        alarmStatisticsAdapter.data = new ArrayList<>();
        alarmStatisticsAdapter.notifyDataSetChanged();
        onRefresh();

    }

    @Override
    public void init() {
        // Starts collapsed; the app bar is expanded only once a statistics request succeeds and
        // collapsed again on failure.
        getViewDataBinding().appBar.setExpanded(false);
        LiveDataBusController.getInstance().addRegister(TAG,this,null);
        // District-role users get a title set up with 0 and false, other roles with a resource
        // icon and true; both use name as the title text.
        if(UserSession.getInstance().getUser().getRoleType()==UserInfoBean.RoleType.DISTRICT_ROLE){

            getViewDataBinding().titleBar.setContextTitleViewTypeInit(0,false,name,new int[]{2131558515});
        }else {
            getViewDataBinding().titleBar.setContextTitleViewTypeInit(2131558414,true, name, new int[]{2131558515});
        }
        getViewDataBinding().titleBar.setTextWatcher(this);
        getViewDataBinding().titleBar.setClick(this);
        getViewDataBinding().titleBar.setHint(mActivity.getResources().getString(2131755480));

        alarmStatisticsAdapter = new StatisticsAdapter();
        alarmStatisticsAdapter.listener = this;
        getViewDataBinding ().listView.setAdapter(alarmStatisticsAdapter);
        // Any collapse or expand of the app bar dismisses the chart's detail display.
        getViewDataBinding().appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                getViewDataBinding().chartView.hideDetails();
            }
        });
        onRefresh();
 }


    @Override
    public void onSingleClick(View view) {

        switch (view.getId()) {
            case R.id.back:
                mActivity.onBackPressed();
                break;
            case R.id.title:
            case R.id.district_select_area:
                // Only city-role users can switch area; the picker reports the chosen item back
                // through editChange.
                if(RoleChecker.isCityRole()) {
                    //获取城市下级区域
                    List<AreaBean > list=DB.getInstance().queryAreaBean(cityId);
                    ((HomeActivity)mActivity).creatSelectListItemFragment2(0,
                            mActivity.getResources().getString(2131755536), list,this);
                }

                break;
            case R.id.first_image:
                getViewDataBinding().titleBar.updataSearch(true);
                getViewDataBinding().titleBar.updateDefault(false);
                break;

            // No break here, so tapping subtitle_label also runs the left_icon branch and clears
            // the search text after leaving search mode.
            case R.id.subtitle_label:
                getViewDataBinding().titleBar.updataSearch(false);
                getViewDataBinding().titleBar.updateDefault(true);

            case R.id.left_icon:
                getViewDataBinding().titleBar.updataSearchTv("");

                break;
            default:
                break;

        }
    }

    @Override
    public void onFastClick(View view) {

    }

    /**
     * Looks up the area whose name is the current title under cityId. When requestAlarmStatistics
     * returns true, the loading indicator is shown tagged with 65553, the code the result later
     * arrives under. An open search box is emptied so the new list is not filtered by an old
     * query.
     */
    public void onRefresh() {
      String region = getViewDataBinding().titleBar.getTitleString();
      areaBean = DB.getInstance().queryStreetOffice(cityId,region);
      if(areaBean!=null){
          if(baseViewModel.requestAlarmStatistics(areaBean.id+"","4")){
              handleMessage(Message.obtain(null, 131075,  65553, 0));
          }
          if(getViewDataBinding().titleBar.getTitleViewBean().getShowSearch()){
              getViewDataBinding().titleBar.updataSearchTv("");
          }
      }

    }
    private void drawPolyline(List<AlarmPolylineBean> dayCountList) {
        if(dayCountList!=null){
            // Sorted by the bean's natural ordering, then only the first seven entries are
            // charted, so the list needs at least seven; a null list leaves the chart unchanged.
            Collections.sort(dayCountList);
            String[] lableStrings= new String[7];
            String[] datas= new String[7];
            for(int i=0;i<7;i++){
                AlarmPolylineBean dayCount=dayCountList.get(i);
                lableStrings[i]=dayCount.getDay();
                datas[i]=dayCount.getTotal()+"";
            }
            getViewDataBinding().chartView.setxLabel(lableStrings);
            getViewDataBinding().chartView.setData(datas);
            getViewDataBinding().chartView.fresh();
        }
    }

    @Override
    public int getLayoutId() {
        return 2131492940;
    }

    @Override
    public Class<AlarmViewModel> getModelClass() {
        return AlarmViewModel.class;
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        // Uses the parent's view model store, so with AlarmFragment as parent both work on one
        // AlarmViewModel; this fragment clears only district data, and AlarmFragment clears all of
        // it when its own view goes.
        return getParentFragment();
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
          // show loading
          case 131075:
              ((HomeActivity) mActivity).creatLoading2(msg.arg1);
              break;
          // hide loading
          case 131074:
              ((HomeActivity) mActivity).cancleLoading2(msg.arg1);
              break;
          // alarm statistics request result, arg1 == 0 on success
          case 65553:
                if (msg.arg1 == 0) {
                    getViewDataBinding().appBar.setExpanded(true);
                    // The list is refiltered with the current search text rather than reset, so an
                    // active query still applies after a refresh.
                    HttpRequestAPI<HttpAlarmResultBean> request = (HttpRequestAPI<HttpAlarmResultBean>) msg.obj;
                    HttpAlarmResultBean result=request.getT();
                    updateSearchAlarmList(getViewDataBinding().titleBar.getSearchTv());
                    drawPolyline(result.getDaysTotal());
                    removeFailFragment();
                } else {
                    HttpRequestAPI<HttpAlarmResultBean> request = (HttpRequestAPI<HttpAlarmResultBean>) msg.obj;
                    ToastManager.getInstance().showToast(request.getErrorMsg());
                    getViewDataBinding().appBar.setExpanded(false);
                    // The failed message itself is handed to the retry overlay so resetHttp can
                    // dispatch it again.
                    showFailFragment(msg);
                }
                break;

        }
        // Always returns false, including for codes it does not handle.
        return false;
    }

    public static AlarmDistrictFragment getInstance() {
        return new AlarmDistrictFragment();
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onDestroyView() {
        getViewDataBinding().chartView.hideDetails();
        // Unregisters under the same TAG used in init.
        LiveDataBusController.getInstance().removeRegister(TAG,this,null);
        baseViewModel.clearDistrictData();
        super.onDestroyView();
    }

    private void updateSearchAlarmList(String s) {
        List<AlarmStatisticsBean> list=baseViewModel.searchAlarmStatistics(s);
        alarmStatisticsAdapter.setData(list);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Every edit refilters the list through the view model's search.
        updateSearchAlarmList(s.toString());

    }

  @Override
  public void itemClick(AlarmStatisticsBean alarmStatisticsBean) {
      // Performing a click on the search cancel view leaves search mode before the parent opens
      // the street office view for areaBean's id and the tapped row's name; the parent must be an
      // AlarmFragment.
      getViewDataBinding().chartView.hideDetails();
      onSingleClick(getViewDataBinding().titleBar.getSearchCancleView());
             ((AlarmFragment)getParentFragment()).addAlarmStreetOfficeFragment(areaBean.id+"",alarmStatisticsBean.getName());

  }


    @Override
    public void resetHttp(final Message msg) {
        // Dispatches the failed request again, removes the overlay and shows loading keyed by
        // msg.what, the request code handleMessage will receive.
        baseViewModel.dispatchRequest(msg);
        removeNoAnimFragment(R.id.device_list_frame);
        handleMessage(Message.obtain(null, 131075,  msg.what, 0));

    }

    /**
     * Must be called before the fragment is added; AlarmFragment does so and skips the call when
     * the instance is already added.
     */
    public void setDistrictId( String id,String name) {
        cityId=id;
       this.name=name;
    }

    public void hideDetails() {
        // Skipped when the fragment is not added, so callers need not check its state.
        if(isAdded()) {
            getViewDataBinding().chartView.hideDetails();
        }
    }

    private void removeFailFragment() {
        removeNoAnimFragment("HttpResetFragment");
    }
    public void showFailFragment(Message message) {
        // Null messages or objects that are not HttpRequestAPI show nothing. The stored result is
        // cleared before the message goes to the overlay, which is added under the tag that
        // removeFailFragment removes.
        if (message != null && message.obj != null && message.obj instanceof HttpRequestAPI) {
            ((HttpRequestAPI<?>) message.obj).cleanResult();
            HttpResetFragment httpResetFragment = HttpResetFragment.getInstance();
            httpResetFragment.setData(message, this);
            addNoAnimFragment(httpResetFragment, R.id.device_list_frame, "HttpResetFragment");
        }
    }
}
