/*
 * Shows the app's stored pictures and videos as grouped lists in a pull-to-refresh recycler, with
 * the title selector switching between the two kinds; getSelectTv() true means pictures. init
 * registers on the live-data bus, loads both kinds through the MediaFileManager view model and
 * binds the adapter. setFileData then fills the adapter with either the plain groups or the
 * filterMediaGroups result for the shown kind, and toggles an empty-state fragment. Each kind
 * keeps its own filter bean, set through handleMessage and cleared on refresh, and all list reads
 * pick the shown kind's filter through getMediaFileFilterBeanForType.
 */
package com.dorvobex.yingjizhushou.ui.fragment;

import android.Manifest;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorvobex.yingjizhushou.R;
import com.dorvobex.yingjizhushou.livedatabus.LiveDataBusController;
import com.dorvobex.yingjizhushou.model.MediaFileBean;
import com.dorvobex.yingjizhushou.model.MediaFileFilterBean;
import com.dorvobex.yingjizhushou.model.MediaFileListBean;
import com.dorvobex.yingjizhushou.ui.activity.HomeActivity;
import com.dorvobex.yingjizhushou.ui.base.BaseViewModelFragment;
import com.dorvobex.yingjizhushou.view.TitleView;

import app.text.TextHelper;
import app.adapter.MediaFileItemAdapter;
import app.adapter.MediaFileListAdapter;
import app.databinding.SwipeRecyclerTitleBinding;
import app.util2.ToastManager;
import app.viewmodel.MediaFileManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class MediaFragment extends BaseViewModelFragment<MediaFileManager, SwipeRecyclerTitleBinding> implements TitleView.TitleClick, MediaFileItemAdapter.MediaFileClickListener, MediaFileListAdapter.MediaFileListClickListener, LiveDataBusController.LiveDataBusCallBack, SwipeRefreshLayout.OnRefreshListener {
    public static final String TAG = "MediaFragment";
    /**
     * Carried in arg1 of the filter message and passed to creatMediaFileFilterFragment, so the
     * returned filter is stored on the right kind.
     */
    public static final int TYPE_PIC = 1;
    public static final int TYPE_VIDEO = 2;
    public MediaFileListAdapter mediaFileAdapter;
    /**
     * A null filter means the kind is shown unfiltered, with the view model's stored groups used
     * directly.
     */
    public MediaFileFilterBean mediaFileFilterBeanPic;
    public MediaFileFilterBean mediaFileFilterBeanVideo;
    /**
     * Compared with arg1 of message 131087 to force a reload even when the stored and shown counts
     * match.
     */
    public static final int FORCED_REFRESH = 0x0001;

    @Override
    public void init() {
        // Registered under TAG; onDestroyView removes the same registration.
        LiveDataBusController.getInstance().addRegister(TAG, this, null);

        getViewDataBinding().titleView.setContextTitleViewTypeInitShowSelect(new int[]{R.string.pic, R.string.video});
        getViewDataBinding().titleView.setClick(this);
        getViewDataBinding().swipeRefreshLayout.setOnRefreshListener(this);
        getViewDataBinding().swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary,
                android.R.color.holo_green_light, android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

        //开始获取数据时，获取所有文件
        baseViewModel.loadFiles(MediaFileBean.MediaFileTypeJPG);
        // Both kinds are loaded up front, so the counts read later by updataFile and
        // showHideNoDataFragment exist for the kind not yet shown.
        baseViewModel.loadFiles(MediaFileBean.MediaFileTypeMP4);

        // The adapter must exist before setFileData, which calls setData on it.
        mediaFileAdapter = new MediaFileListAdapter();
        getViewDataBinding().recyclerView.setAdapter(mediaFileAdapter);
        mediaFileAdapter.itemListener = this;
        mediaFileAdapter.listener = this;

        // Filters are still null here, so this shows the unfiltered picture or video groups.
        setFileData();

        //获取权限
        ((HomeActivity) mActivity).checkAppPermission(true, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * With refersh false, the shown kind reloads only when its stored count differs from the
     * adapter's entry count: getJpgCount() 12 against 12 entries skips the load, 13 against 12
     * reloads. With refersh true it always reloads.
     */
    public void updataFile(boolean refersh) {
        if (getViewDataBinding().titleView.getSelectTv()) {
            if (!refersh) {
                //判断当前的照片数是否和存储的照片数一样，如果一样不需要刷新
                int count = mediaFileAdapter.data.size();
                if (baseViewModel.getJpgCount() != count)
                    baseViewModel.loadFiles(MediaFileBean.MediaFileTypeJPG);
            } else
                baseViewModel.loadFiles(MediaFileBean.MediaFileTypeJPG);
        } else {
            if (!refersh) {
                //判断当前的视频数是否和存储的视频数一样，如果一样不需要刷新
                int count = mediaFileAdapter.data.size();
                if (baseViewModel.getMp4Count() != count)
                    baseViewModel.loadFiles(MediaFileBean.MediaFileTypeMP4);
            } else
                baseViewModel.loadFiles(MediaFileBean.MediaFileTypeMP4);
        }

        // Runs even when nothing was reloaded, so the filter, the empty state and the refresh
        // spinner are always brought up to date.
        setFileData();
    }

    private void creatNoDataFragment() {
        // Looked up by tag first so a second NoDataFragment is never added on top of the first.
        Fragment fragment = getFragment("NoDataFragment");
        if (fragment == null) {
            fragment = NoDataFragment.getInstance();
            addNoAnimFragment((NoDataFragment) fragment, R.id.view_lay, "NoDataFragment");
        }
    }

    public static MediaFragment getInstance() {
        MediaFragment mediaFragment = new MediaFragment();
        return mediaFragment;
    }

    private MediaFileFilterBean getMediaFileFilterBeanForType() {
        MediaFileFilterBean bean;
        if (getViewDataBinding().titleView.getSelectTv())
            bean = mediaFileFilterBeanPic;
        else
            bean = mediaFileFilterBeanVideo;

        return bean;
    }

    private void removeNoDataFragment() {
        // Checks the fragment currently in view_lay, so a different fragment in that container is
        // left in place.
        Fragment fragment = getFragment(R.id.view_lay);
        if (fragment instanceof NoDataFragment) {
            removeNoAnimFragment("NoDataFragment");
        }
    }

    /**
     * A kind switch always reloads the newly shown kind before filling the list, without the count
     * check used by updataFile.
     */
    public void changeFileTypeData() {
        //type不同查询数据的type
        if (getViewDataBinding().titleView.getSelectTv()) {
            baseViewModel.loadFiles(MediaFileBean.MediaFileTypeJPG);
        } else {
            baseViewModel.loadFiles(MediaFileBean.MediaFileTypeMP4);
        }

        //加载数据
        setFileData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_media_layout;
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return this;
    }

    @Override
    public Class getModelClass() {
        return MediaFileManager.class;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 131094:
                // Reverses showRightTvHideRightIm, the call made when a detail, edit or filter
                // screen is opened.
                getViewDataBinding().titleView.hideRightTvShowRightIm();
                break;
            case 131093:
                // arg1 says which kind's filter msg.obj holds.
                switch (msg.arg1) {
                    case TYPE_PIC:
                        mediaFileFilterBeanPic = (MediaFileFilterBean) msg.obj;
                        break;
                    case TYPE_VIDEO:
                        mediaFileFilterBeanVideo = (MediaFileFilterBean) msg.obj;
                        break;
                    default:
                        // An unknown kind leaves both filters unchanged and skips refiltering.
                        return false;
                }

                // Refilters the shown kind even when the message set the other kind's filter, so
                // that filter only takes effect after a switch.
                List<MediaFileListBean> list = baseViewModel.filterMediaGroups(getMediaFileFilterBeanForType(), getViewDataBinding().titleView.getSelectTv() ? MediaFileBean.MediaFileTypeJPG : MediaFileBean.MediaFileTypeMP4);
                Collections.sort(list);
                mediaFileAdapter.setData(list);

                // Checks the stored total rather than the filtered list, so a filter matching
                // nothing shows an empty list, not the no-data fragment.
                showHideNoDataFragment();
                break;
            case 131087:
                // new Handler() posts on the calling thread's looper; the check runs one second
                // later.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //去目录下读一次文件
                        if (getViewDataBinding().titleView.getSelectTv()) {
                            //判断当前的照片数是否和存储的照片数一样，如果一样不需要刷新
                            if (mediaFileAdapter.data == null || baseViewModel.getJpgCount() != mediaFileAdapter.data.size() || msg.arg1 == FORCED_REFRESH) {
                                baseViewModel.loadFiles(MediaFileBean.MediaFileTypeJPG);

                                setFileData();
                            }

                            //判断当前的视频数是否和存储的视频数一样，如果一样不需要刷新
                            if (baseViewModel.getMp4Groups() == null || baseViewModel.getMp4Count() != baseViewModel.getMp4Groups().size() || msg.arg1 == FORCED_REFRESH) {
                                baseViewModel.loadFiles(MediaFileBean.MediaFileTypeMP4);
                            }
                        } else {
                            //判断当前的视频数是否和存储的视频数一样，如果一样不需要刷新
                            if (mediaFileAdapter.data == null || baseViewModel.getMp4Count() != mediaFileAdapter.data.size() || msg.arg1 == FORCED_REFRESH) {
                                baseViewModel.loadFiles(MediaFileBean.MediaFileTypeMP4);

                                setFileData();
                            }

                            //判断当前的照片数是否和存储的照片数一样，如果一样不需要刷新
                            if (baseViewModel.getJpgGroups() == null || baseViewModel.getJpgCount() != baseViewModel.getJpgGroups().size() || msg.arg1 == FORCED_REFRESH) {
                                baseViewModel.loadFiles(MediaFileBean.MediaFileTypeJPG);
                            }
                        }

                    }
                }, 1000);

                break;
        }
        // Every case returns false.
        return false;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onClick(int position, List<MediaFileBean> list) {
        // Pictures open a zoom view over every path in the list at the tapped position; videos
        // open only the tapped bean.
        if (getViewDataBinding().titleView.getSelectTv()) {
            if (list != null && list.size() > 0) {
                ArrayList<String> paths = new ArrayList<>();
                for (MediaFileBean mediaFileBean : list) {
                    paths.add(mediaFileBean.getFilePath());
                }
                ((HomeActivity) mActivity).creatImageZoomFragment(paths, position);
                return;
            }
        } else {
            if (list != null && list.size() > 0) {
                MediaFileBean bean = list.get(position);
                ((HomeActivity) mActivity).creatMediaFileShowFragment(bean);
                return;
            }
        }

        //当前无文件
        TextHelper.passResourceString(mActivity, R.string.no_file, ToastManager.getInstance());
    }

    @Override
    public void onClick(View view, MediaFileListBean listBean) {
        ((HomeActivity) mActivity).creatMediaFileListDetailedFragment(listBean, MediaFileListDetailedFragment.SHOW_MEDIAFILE_DETAILED, getViewDataBinding().titleView.getSelectTv() ? MediaFileBean.MediaFileTypeJPG : MediaFileBean.MediaFileTypeMP4);
        getViewDataBinding().titleView.showRightTvHideRightIm(mActivity.getResources().getString(R.string.select));
    }

    @Override
    public void onDestroyView() {
        // Unregistered before the view is torn down so the bus stops calling this fragment.
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        super.onDestroyView();
    }

    @Override
    public void onFastClick(View v) {

    }

    /**
     * Only the shown kind's filter is cleared, along with the activity's filter state, then the
     * shown kind is reloaded without the count check.
     */
    @Override
    public void onRefresh() {
        //清除文件的筛选规则
        if (getViewDataBinding().titleView.getSelectTv())
            mediaFileFilterBeanPic = null;
        else
            mediaFileFilterBeanVideo = null;

        ((HomeActivity) mActivity).clearFileFilter();

        //刷新文件
        updataFile(true);

    }

    @Override
    public void onSingleClick(View v) {
        switch (v.getId()) {
            // Builds one group holding every file of the shown kind, or every file passing its
            // filter, and opens it in edit mode.
            case R.id.first_image: // right_im: the title's first right icon
                List<MediaFileListBean> mediaFileListBeans = null;
                MediaFileListBean mediaFileListBean = new MediaFileListBean();
                List<MediaFileBean> mediaFileBeans = new ArrayList<>();
                // The empty list is attached first, so the files added below end up in the bean
                // handed to the edit screen.
                mediaFileListBean.setList(mediaFileBeans);

                if (getMediaFileFilterBeanForType() == null) {
                    // No filter: flattens the per-device map into one sorted list.
                    Map<String, ArrayList<MediaFileBean>> map;
                    if (getViewDataBinding().titleView.getSelectTv()) {
                        map = baseViewModel.getJpgFilesByDevice();
                    } else {
                        map = baseViewModel.getMp4FilesByDevice();
                    }

                    // An empty result toasts and returns before the title changes.
                    if (map == null || map.size() <= 0) {
                        TextHelper.passResourceString(mActivity, R.string.list_filter_no_match, ToastManager.getInstance());
                        return;
                    }

                    //所有的总数
                    for (Map.Entry<String, ArrayList<MediaFileBean>> s : map.entrySet()) {
                        if (s.getValue() != null)
                            mediaFileBeans.addAll(s.getValue());
                    }
                    Collections.sort(mediaFileBeans);
                } else {
                    // With a filter, the matching groups are flattened instead; null groups are
                    // skipped.
                    mediaFileListBeans = baseViewModel.filterMediaGroups(getMediaFileFilterBeanForType(), getViewDataBinding().titleView.getSelectTv() ? MediaFileBean.MediaFileTypeJPG : MediaFileBean.MediaFileTypeMP4);
                    if (mediaFileListBeans == null || mediaFileListBeans.size() <= 0) {
                        TextHelper.passResourceString(mActivity, R.string.list_filter_no_match, ToastManager.getInstance());
                        return;
                    }

                    for (MediaFileListBean listBean : mediaFileListBeans) {
                        if (listBean != null)
                            mediaFileBeans.addAll(listBean.getList());
                    }
                    Collections.sort(mediaFileBeans);

                }
                ((HomeActivity) mActivity).creatMediaFileListDetailedFragment(mediaFileListBean, MediaFileListDetailedFragment.EDIT_MEDIAFILE_DETAILED, getViewDataBinding().titleView.getSelectTv() ? MediaFileBean.MediaFileTypeJPG : MediaFileBean.MediaFileTypeMP4);
                break;
            case R.id.right_tv_pic:
                //切换为图片类型
                if (!getViewDataBinding().titleView.getSelectTv()) {
                    getViewDataBinding().titleView.updataSelectTv(true);
                    changeFileTypeData();
                }
                // Returns here so the select title at the end of the method is not shown for a
                // kind switch.
                return;
            case R.id.right_tv_video:
                //切换为视频类型
                if (getViewDataBinding().titleView.getSelectTv()) {
                    getViewDataBinding().titleView.updataSelectTv(false);
                    changeFileTypeData();
                }
                return;
            case R.id.search: // right_im_edit: the title's second right icon
                // The device ids of the shown kind fill the filter screen; the current filter goes
                // through creatMediaFileFilterBean, or null is passed when none is set.
                List<String> devices = baseViewModel.listDeviceIds(getViewDataBinding().titleView.getSelectTv() ? MediaFileBean.MediaFileTypeJPG : MediaFileBean.MediaFileTypeMP4);
                MediaFileFilterBean mediaFileFilterBean = null;
                int type = TYPE_PIC;
                if (getViewDataBinding().titleView.getSelectTv()) {
                    type = TYPE_PIC;
                    if (mediaFileFilterBeanPic != null)
                        mediaFileFilterBean = mediaFileFilterBeanPic.creatMediaFileFilterBean();
                } else {
                    type = TYPE_VIDEO;
                    if (mediaFileFilterBeanVideo != null)
                        mediaFileFilterBean = mediaFileFilterBeanVideo.creatMediaFileFilterBean();
                }

                ((HomeActivity) mActivity).creatMediaFileFilterFragment(devices, mediaFileFilterBean, type);
                break;
            default:
                // Any other id leaves the title unchanged.
                return;
        }
        // Reached only after opening the edit or filter screen.
        getViewDataBinding().titleView.showRightTvHideRightIm(mActivity.getResources().getString(R.string.select));
    }

    /**
     * Fills the adapter with the shown kind's plain groups, or with filterMediaGroups when that
     * kind has a filter.
     */
    public void setFileData() {
        List<MediaFileListBean> list = null;
        if (getMediaFileFilterBeanForType() == null) {
            if (getViewDataBinding().titleView.getSelectTv()) {
                list = baseViewModel.getJpgGroups();
            } else {
                list = baseViewModel.getMp4Groups();
            }
        } else {
            list = baseViewModel.filterMediaGroups(getMediaFileFilterBeanForType(), getViewDataBinding().titleView.getSelectTv() ? MediaFileBean.MediaFileTypeJPG : MediaFileBean.MediaFileTypeMP4);
        }

        mediaFileAdapter.setData(list);

        showHideNoDataFragment();

        // Stops the refresh spinner whether or not a pull gesture started it.
        getViewDataBinding().swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Decides on the stored total of the shown kind: a count of 0 adds the no-data fragment, any
     * other count removes it if present.
     */
    public void showHideNoDataFragment() {
        if (getViewDataBinding().titleView.getSelectTv()) {
            if (baseViewModel.getJpgCount() == 0) {
                creatNoDataFragment();
            } else {
                removeNoDataFragment();
            }
        } else {
            if (baseViewModel.getMp4Count() == 0) {
                creatNoDataFragment();
            } else {
                removeNoDataFragment();
            }
        }
    }
}
