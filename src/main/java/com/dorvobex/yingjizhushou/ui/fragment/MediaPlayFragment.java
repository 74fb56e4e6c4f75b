/*
 * Shows live video for one device across a grid of play windows and routes every control to the
 * window that is selected. init binds one MediaPlayHelper per PlayLayout into videoMap, keyed by
 * window position, and prepares each one; nowSelectIndex then decides which helper a click acts
 * on. Split changes (1, 4, 9 or 16 windows) pass through screenSpilChange, which gives a channel
 * of deviceInfoBean to each window. handleMessage receives bus messages, while two main-thread
 * Handlers run delayed jobs and the repeating cover capture. setDeviceInfoBean must be called
 * before init, because init reads the device at once; onDestroyView stops recording and releases
 * every player and the talk session.
 */
package com.dorvobex.yingjizhushou.ui.fragment;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.asynclayoutinflater.view.AsyncLayoutInflater;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import app.util.AppUtils;

import com.aliyun.iotx.linkvisual.media.audio.AudioParams;
import com.aliyun.iotx.linkvisual.media.audio.LiveIntercomException;
import com.aliyun.iotx.linkvisual.media.audio.LiveIntercomRequest;
import com.aliyun.iotx.linkvisual.media.audio.LiveIntercomV2;
import com.aliyun.iotx.linkvisual.media.audio.listener.LiveIntercomV2Listener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.dorvobex.yingjizhushou.http.HttpRequestAPI;
import com.dorvobex.yingjizhushou.livedatabus.LiveDataBusController;
import com.dorvobex.yingjizhushou.model.ChildDeviceInfo;
import com.dorvobex.yingjizhushou.model.DeviceInfoBean;
import com.dorvobex.yingjizhushou.model.LiveAbilityBean;
import com.dorvobex.yingjizhushou.model.TalkBackUrlBean;
import com.dorvobex.yingjizhushou.other.MyApplication;
import com.dorvobex.yingjizhushou.other.StringConstantResource;
import com.dorvobex.yingjizhushou.ui.activity.HomeActivity;
import com.dorvobex.yingjizhushou.ui.base.BaseFragment;
import com.dorvobex.yingjizhushou.ui.base.BaseViewModelFragment;
import com.dorvobex.yingjizhushou.util.ShareFileUtils;
import com.dorvobex.yingjizhushou.view.MediaPlayHelper;
import com.dorvobex.yingjizhushou.view.PlayLayout;
import com.dorvobex.yingjizhushou.view.TitleView;
import com.google.android.flexbox.FlexboxLayout;
import com.umeng.umcrash.R;

import app.databinding.DeviceDetailBinding;
import app.databinding.IconGridBinding;
import app.databinding.ImageGridBinding;
import app.layout.ButtonLayoutHelper;
import app.util2.CachePathUtils;
import app.util2.ToastManager;
import app.viewmodel.MediaControlRequester;
import app.session.UserSession;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;

public class MediaPlayFragment extends BaseViewModelFragment<MediaControlRequester, DeviceDetailBinding> implements
		TitleView.TitleClick, MediaPlayHelper.MediaPlayListener, LiveDataBusController.LiveDataBusCallBack {

	/**
	 * Window counts for each split mode; the split button steps through them in the order 1, 4, 9,
	 * 16 and then back to 1.
	 */
	public static final int SCREEN_SPIL_ONE = 1;
	public static final int SCREEN_SPIL_FOUR = 4;
	public static final int SCREEN_SPIL_NINE = 9;
	public static final int SCREEN_SPIL_SIXTEEN = 16;
	public static final String TAG = "MediaPlayFragment";

	// 当前屏数
	public int nowScreenSpil = SCREEN_SPIL_ONE;
	// 上次屏数
	public int lastScreenSpil = SCREEN_SPIL_ONE;
	// 当前选中的屏幕坐标
	public int nowSelectIndex = -1;
	/**
	 * Device on screen. Where getDeviceType() is 3, the device's own iotId is played and
	 * configured; other types look up the child channel that the selected window plays.
	 */
	public DeviceInfoBean deviceInfoBean;
	// 视频播放器
	public Map<Integer, MediaPlayHelper> videoMap = new LinkedHashMap<>();
	/**
	 * Lays out the play windows (arrangeChildren), wires the control buttons (bindControls) and
	 * maps a split count through gridSizeFor. Some methods declare a local MediaPlayHelper with
	 * this same name, which hides this field inside them.
	 */
	public ButtonLayoutHelper mediaPlayHelp;
	/**
	 * Null until the icon grid finishes its async inflation in lazyLoad; fullScreenChange and the
	 * icon updaters dereference it, so they need that inflation to be done.
	 */
	public IconGridBinding functionBind;
	/**
	 * Non-null only while the landscape panel is attached to footerLayout; every updater checks it
	 * before touching landscape icons.
	 */
	public ImageGridBinding landscapeBind;
	// 切换机构fragment
	public SwitchDeviceFragment switchDeviceFragment;
	// 视频对讲操作对象
	public LiveIntercomV2 liveIntercomV2;
	/**
	 * True from openTalkBack until closeTalkBack; while true, the monitor button shows a toast
	 * instead of toggling sound, and the talk button closes the session.
	 */
	public boolean liveIntercomPlay = false;
	// 是否退出设备操作
	public boolean isExit = false;
	// 是否在分享页
	public boolean isShareAciton = false;
	/**
	 * In the shown code, the only effect is in initFunctionView: FORM_OTHER hides the zoom icon,
	 * so full screen cannot be entered from the portrait grid.
	 */
	public FORMTYPE form = FORMTYPE.FORM_OTHER;
	// 视频设置
	public MediaSetFragment mediaSetFragment;
	//云台设置
	public MediaPtzFragment mediaPtzFragment;
	//截图及关闭提示
	public Handler handler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// Delayed jobs on the main looper: 131088 hides the screenshot thumbnail 3 s after a
			// capture, 131092 pauses all playback 30 s after sharing starts, and 65577 sends the
			// ability request again after a failure.
			switch (msg.what) {
				case 131088:
					getViewDataBinding().closeIcon.setVisibility(View.GONE);

					break;
				case 131092:
					closeAllMediaPlay();
					break;
				case 65577:
					// the abilities request failed: asked again 5 s later (handleMessage's retry)
					baseViewModel.startLiveView(deviceInfoBean);
					break;

			}
		}
	};
	/**
	 * False until the first onResume after init, which only sets it, because init has already
	 * started the players; later resumes restart them.
	 */
	public boolean isAddFaction = false;
	//截屏剪下地址
	public String shortPath = "";
	public MediaEncodeIPCFragment mediaEncodeIPCFragment;
	public MediaVideoSetFragment mediaVideoSetFragment;
	public MediaMirrorFragment mediaMirrorFragment;
	public MediaColorFragment mediaColourFragment;
	public MediaLightBoardFragment mediaLightBoardFragment;

	/**
	 * Tells where the page was opened from; setForm has to run before the icon grid finishes
	 * inflating to affect the zoom icon.
	 */
	public enum FORMTYPE {
		FORM_DEVICE_LIST,
		FORM_OTHER

	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_media_play_layout;
	}

	@Override
	public Class<MediaControlRequester> getModelClass() {
		return MediaControlRequester.class;
	}

	@Override
	public ViewModelStoreOwner getViewModelStoreOwner() {
		return this;
	}

	/**
	 * Returns a new fragment on each call, without a device; the caller sets the device before the
	 * fragment is shown.
	 */
	public static MediaPlayFragment getInstance() {
		return new MediaPlayFragment();
	}

	@Override
	public int getScreen() {
		return getNowScreenSpil();
	}

	/**
	 * Order matters: the selection and the players exist before screenSpilChange arranges the
	 * windows, and the cover timer and the talk object come last. The icon grid inflates
	 * asynchronously, so functionBind may still be null when this method returns.
	 */
	@Override
	public void init() {
		// The registration under TAG lets handleMessage receive bus messages; onDestroyView
		// removes it.
		LiveDataBusController.getInstance().addRegister(TAG, this, null);
		isAddFaction = false;
		isShareAciton = false;

		((HomeActivity) mActivity).keepScreenLight();
		liveIntercomPlay = false;
		isExit = false;
		getViewDataBinding().setDeviceInfo(deviceInfoBean);
		getViewDataBinding().titleBar.setContextTitleViewTypeInit(deviceInfoBean.getDeviceNickName());
		getViewDataBinding().titleBar.setClick(this);
		getViewDataBinding().iconImage.setOnClickListener(this);
		getViewDataBinding().closeIcon.setOnClickListener(this);
		// 初始化button视图的绑定工具类
		mediaPlayHelp = new ButtonLayoutHelper();
		// Selection starts at window 0, so every lookup by nowSelectIndex made during setup finds
		// the first window.
		setNowSelectIndex(0);
		// 加载功能图标
		lazyLoad();
		// 点击事件的响应
		getViewDataBinding().headerLayout.setOnClickListener(this);
		// 初始化播放器视图
		LinkedList<PlayLayout> playLayouts = mediaPlayHelp.bindPlayLayouts(getViewDataBinding(),this);
		// 初始化播放器并播放
		for (int i = 0; i < playLayouts.size(); i++) {
			// Each window gets its own helper, keyed by its list position, and prepareVideo needs
			// that entry to exist first or it throws.
			setVideoConfiguration(playLayouts.get(i), i);
			prepareVideo(i);
		}
		// 设置当前播放窗口位置

		screenSpilChange(getNowScreenSpil());
		setNowSelectIndex(0);
		// Starts the cover-capture chain: first capture after 1 s when no cached cover exists for
		// the device, otherwise after 60 s.
		delayedScreenShot();
		// 视频对讲参数
		liveIntercomV2 = initLiveIntercom();
	}

	/**
	 * 横屏界面功能
	 */
	public void landscapeFuncation() {
		// AsyncLayoutInflater inflates off the UI thread and calls back on it. The 0×0 size with
		// all four edges tied to the parent makes the panel fill footerLayout, and it is attached
		// only when footerLayout is a ConstraintLayout.
		new AsyncLayoutInflater(mActivity).inflate(R.layout.fragment_media_play_landscape_funcation_layout,
				getViewDataBinding().footerLayout, new AsyncLayoutInflater.OnInflateFinishedListener() {
					@Override
					public void onInflateFinished(View view, int layoutId, ViewGroup viewGroup) {
						if (viewGroup instanceof ConstraintLayout) {
							landscapeBind = DataBindingUtil.bind(view);
							ConstraintLayout.LayoutParams constraintLayoutParams = new ConstraintLayout.LayoutParams(0, 0);
							constraintLayoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
							constraintLayoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
							constraintLayoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
							constraintLayoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
							viewGroup.addView(landscapeBind.getRoot(), constraintLayoutParams);

							// 绑定控件
							initLandscapeFunctionView(landscapeBind);
						}
					}
				});
	}


	/**
	 * 加载功能图标
	 */
	public void lazyLoad() {
		// Inflates the icon grid, attaches it under the split layout, binds its buttons and then
		// asks the view model for the device's abilities. handleMessage's 65577 case reveals icons
		// from that list or schedules the request again.
		new AsyncLayoutInflater(mActivity).inflate(R.layout.media_play_function_key_layout2, getViewDataBinding().bodyLayout,
				new AsyncLayoutInflater.OnInflateFinishedListener() {
					@Override
					public void onInflateFinished(View view, int layoutId, ViewGroup viewGroup) {
						if (viewGroup instanceof ConstraintLayout) {
							if (view instanceof FlexboxLayout) {
								for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
									View child = ((ViewGroup) view).getChildAt(i);
									ViewGroup.LayoutParams params = child.getLayoutParams();
									// Five icons per row: for a 1080 px wide parent, each child is
									// set to 1080 / 5 = 216 px.
									params.width = viewGroup.getWidth() / 5;
									child.setLayoutParams(params);
								}
							}
							// 截到上层图标
							ConstraintLayout.LayoutParams constraintLayoutParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
									ViewGroup.LayoutParams.WRAP_CONTENT);
							constraintLayoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
							constraintLayoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
							constraintLayoutParams.topToBottom = R.id.screen_spil_layout;
							constraintLayoutParams.topMargin = mActivity.getResources().getDimensionPixelOffset(R.dimen.vertical_margin_10);

							ViewDataBinding iconGridBinding = DataBindingUtil.bind(view);
							int count = viewGroup.getChildCount();
							// Inserted before the last two existing children, so those two are
							// drawn above the grid; this index needs bodyLayout to already hold at
							// least two children.
							viewGroup.addView(iconGridBinding.getRoot(), count - 2, constraintLayoutParams);
							// 绑定控件
							initFunctionView(iconGridBinding);
							baseViewModel.startLiveView(deviceInfoBean);
						}
					}
				});
	}

	/**
	 * 设置播放器属性
	 *
	 * @param playLayout
	 * @param i
	 */
	private void setVideoConfiguration(PlayLayout playLayout, int i) {
		// The listener is this fragment, so the helper's play-status and move callbacks land in
		// changePlayStatus and moveVideo.
		MediaPlayHelper videoPlayHelper = new MediaPlayHelper(MyApplication.instance);
		videoPlayHelper.setPlayLayout(playLayout);
		videoPlayHelper.setMediaPlayListener(this);
		videoMap.put(i, videoPlayHelper);
	}

	/**
	 * 准备播放器
	 *
	 * @param i
	 */
	private void prepareVideo(int i) {
		// Fails fast on a missing helper instead of skipping, so it must follow
		// setVideoConfiguration for the same index.
		MediaPlayHelper videoPlayHelper = videoMap.get(i);
		if (videoPlayHelper == null) {
			throw new NullPointerException("videoPlayHelper is null for startPlayVideo");
		}
		videoPlayHelper.videoPrepare();
	}

	/**
	 * 切换选中位置，刷新边框
	 * @param lastIndex
	 * @param nowIndex
	 */
	private void changeSelectIndex(int lastIndex, int nowIndex) {
		// lastIndex is -1 before anything is chosen, so only the new window gets its highlight
		// padding; missing helpers are skipped on both sides.
		if (lastIndex >= 0) {
			MediaPlayHelper lastMediaPlayHelp =videoMap.get(lastIndex);
			if(lastMediaPlayHelp!=null)
				lastMediaPlayHelp.showHidePlayVideoRootPadding(false);
		}
		MediaPlayHelper mediaPlayHelp =videoMap.get(nowIndex);
		if(mediaPlayHelp!=null)
			mediaPlayHelp.showHidePlayVideoRootPadding(true);

	}

	/**
	 * 全屏处理
	 */
	private void fullScreenChange(boolean screenFlag) {

		((HomeActivity) mActivity).changeStatusBar(screenFlag);
		((HomeActivity) mActivity).screenCrientation(screenFlag);
		MediaPlayHelper mediaPlayHelp = null;
		ImageView iconImage = getViewDataBinding().iconImage;
		if (screenFlag) {

			if (iconImage != null) {
				getViewDataBinding().iconImage.setVisibility(View.GONE);
			}
			getViewDataBinding().titleBar.setVisibility(View.GONE);
			// Dereferenced without a null check, so full screen needs the icon grid to be inflated
			// already.
			functionBind.getRoot().setVisibility(View.GONE);

			getViewDataBinding().nameText.setVisibility(View.GONE);

			ConstraintLayout.LayoutParams constraintLayoutParams = (ConstraintLayout.LayoutParams) getViewDataBinding().footerLayout.getLayoutParams();
			constraintLayoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
			constraintLayoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
			constraintLayoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
			constraintLayoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
			constraintLayoutParams.dimensionRatio = "0:0";
			getViewDataBinding().footerLayout.setLayoutParams(constraintLayoutParams);

			//横屏添加功能界面
			showLandscapeFuncationFragment(screenFlag);

			mediaPlayHelp = videoMap.get(0);
			if (mediaPlayHelp != null) {
				mediaPlayHelp.resetMediaTimeLy(screenFlag);
			}
		} else {

			if (iconImage != null) {
				getViewDataBinding().iconImage.setVisibility(View.VISIBLE);
			}

			getViewDataBinding().titleBar.setVisibility(View.VISIBLE);
			functionBind.getRoot().setVisibility(View.VISIBLE);
			// The name text comes back only for device type 2; for other types it stays hidden
			// after leaving full screen.
			if (deviceInfoBean != null && deviceInfoBean.getDeviceType() == 2) {
				getViewDataBinding().nameText.setVisibility(View.VISIBLE);
			}
			ConstraintLayout.LayoutParams constraintLayoutParams = (ConstraintLayout.LayoutParams) getViewDataBinding().footerLayout.getLayoutParams();
			constraintLayoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
			constraintLayoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
			constraintLayoutParams.topToBottom = R.id.title;
			constraintLayoutParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
			constraintLayoutParams.topToTop = ConstraintLayout.LayoutParams.UNSET;
			constraintLayoutParams.dimensionRatio = "1.34:1";
			getViewDataBinding().footerLayout.setLayoutParams(constraintLayoutParams);

			showLandscapeFuncationFragment(screenFlag);

			mediaPlayHelp = videoMap.get(0);

			if (mediaPlayHelp != null) {
				mediaPlayHelp.resetMediaTimeLy(screenFlag);
			}
		}
		// Any exception while clearing zoom is dropped, so the orientation switch still completes.
		try {
			cleanAllScale();
		} catch (Exception e) {

		}
	}

	/**
	 * 横屏添加功能界面，或删除
	 *
	 * @param screenFlag
	 */
	private void showLandscapeFuncationFragment(boolean screenFlag) {
		if (screenFlag) {
			// The landscape panel is inflated 300 ms after the orientation request. On leaving
			// full screen, the panel is removed and the binding nulled, so the icon updaters stop
			// touching it.
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					landscapeFuncation();
				}
			}, 300);
			;
		} else {
			if (landscapeBind != null) {
				getViewDataBinding().footerLayout.removeView(landscapeBind.getRoot());
				landscapeBind = null;
			}
		}
	}


	/**
	 * 播放开始
	 *
	 */
	@Override
	public void changePlayStatus(String iotId, MediaPlayHelper.MediaPlayHelperStatus status) {

	}

	/**
	 * 切换位置
	 *
	 * @param from
	 */
	@Override
	public void moveVideo(boolean from) {

	}

	/**
	 * 参数设置
	 *
	 * @param v
	 */
	@Override
	public void onSingleClick(View v) {
		// Dispatches by view id. Most actions use the helper at nowSelectIndex and first run
		// checkIsNoVideo or checkIsPlaying; those show a toast and return true when the window
		// cannot act, and the case then breaks.
		MediaPlayHelper mediaPlayHelper = null;
		switch (v.getId()) {
			case R.id.screen_shot:
				mediaPlayHelper = videoMap.get(nowSelectIndex);
				if (mediaPlayHelper != null) {
					//判断连接状态
					if (checkIsNoVideo(mediaPlayHelper)||checkIsPlaying(mediaPlayHelper)) {
						//检测是否正常连接
						break;
					}
					// Saves the frame to shortPath and shows a thumbnail in closeIcon; see
					// screenShot.
					screenShot(mediaPlayHelper);
				}
				break;
			case R.id.monitor:
				//检查是否进行对讲
				if(liveIntercomPlay){
					ToastManager.getInstance().showToast(mActivity.getResources().getString(R.string.talk_back_no_monitor));
					break;
				}
				mediaPlayHelper = videoMap.get(nowSelectIndex);
				if (mediaPlayHelper != null) {
					//判断连接状态
					if (checkIsNoVideo(mediaPlayHelper)||checkIsPlaying(mediaPlayHelper)) {
						break;

					}
					// changeMonitor flips the volume between 0 and 1, and the icon is then redrawn
					// from the new volume.
					changeMonitor(mediaPlayHelper);
					updateMonitorIcon(mediaPlayHelper);
				}
				break;
			case R.id.definition:
				mediaPlayHelper = videoMap.get(nowSelectIndex);
				if (mediaPlayHelper != null) {
					//判断连接状态
					if (checkIsNoVideo(mediaPlayHelper)||checkIsPlaying(mediaPlayHelper)) {
						break;
					}
					// Restarts the window on the other stream index and redraws the quality label
					// from the new stream.
					changeDefinition(mediaPlayHelper);
					updateDefinition(mediaPlayHelper);
				}
				break;
			case R.id.talk_back:
				// Talk starts only when the audio permission check returns true. A second tap
				// while talking ends the session instead of fetching a new address.
				if (AppUtils.checkAndRequestPermissions(mActivity, true, new String[]{"android.permission.RECORD_AUDIO"})) {
						if (liveIntercomPlay) {
							closeTalkBack();
						} else {
							mediaPlayHelper = videoMap.get(nowSelectIndex);
							if (mediaPlayHelper != null) {
								getTalkBackUrl(mediaPlayHelper.getIotId());
							}
						}
				}


				break;
			case R.id.share:
				// Sharing needs a screenshot path from an earlier capture.
				if(!TextUtils.isEmpty(shortPath))shareImgFile(shortPath);
				break;
			case R.id.exit_icon:
				exit();
				break;
			case R.id.zoom_icon:
				fullScreenChange(true);
				break;
			// Leaves full screen, the reverse of zoom_icon.
			case 2131296346:
				fullScreenChange(false);
				break;
			case R.id.ico_back:
				mActivity.onBackPressed();
				break;
			case R.id.record_icon:
				mediaPlayHelper =  videoMap.get(nowSelectIndex);
				// A recording window can always be stopped; the stream checks guard only the
				// start.
				if (mediaPlayHelper!=null) {
					//检查当前是否在录制
					if (mediaPlayHelper.isRecordFlag()) {
						stopRecord(mediaPlayHelper);
					} else {
						//检测是否正常连接
						if (checkIsNoVideo(mediaPlayHelper)||checkIsPlaying(mediaPlayHelper)) {
							break;
						}
						startRecord(mediaPlayHelper);
					}
				}

				break;
			case 2131296765:
				// Type 3 devices get a toast instead of a split change.
				if(deviceInfoBean.getDeviceType() == 3){
					ToastManager.getInstance().showToast(mActivity.getResources().getString(R.string.media_group_device_tip));
				} else {
					// 分屏: 1, 4, 9, 16 windows in turn
					screenSpilChange(nowScreenSpil == SCREEN_SPIL_ONE ? SCREEN_SPIL_FOUR : nowScreenSpil == SCREEN_SPIL_FOUR ? SCREEN_SPIL_NINE
							: nowScreenSpil == SCREEN_SPIL_NINE ? SCREEN_SPIL_SIXTEEN : SCREEN_SPIL_ONE);
				}
				break;
			case R.id.settings:
				creatMediaSetFragment(deviceInfoBean);

				break;
			case R.id.ptz:
				creatMediaPtzFragment(deviceInfoBean);
				break;

			case R.id.map:
				creatSwitchDeviceFragment(deviceInfoBean);
				break;
			// Needs a logged-in user whose permissions have bit 7 set. Even then, only a type 3
			// device opens the video fragment and pauses playback; other types do nothing and show
			// no toast.
			case R.id.camera:
				// 需要用户具有相应权限
				if (UserSession.getInstance().getUser() != null
						&& AppUtils.isBit7Set(UserSession.getInstance().getUser().getPermissions())) {
					if (deviceInfoBean.getDeviceType() == 3) {
						(((HomeActivity)mActivity)).creatMediaVideoFragment(deviceInfoBean,false);
						closeAllMediaPlay();
					}
					break;
				}
				ToastManager.getInstance().showToast(mActivity.getResources().getString(2131755419));

				break;
			case R.id.light_board:
				creatMediaLightBoardFragment(deviceInfoBean);
				break;
			case R.id.point_color:
				creatMediaColourFragment(deviceInfoBean);
				break;
			case R.id.mirror:
				creatMirrorFragment(deviceInfoBean);
				break;
			default:
				// a play window: selects it, so the icons act on its video
				for (Map.Entry<Integer, MediaPlayHelper> entry : videoMap.entrySet()) {
					// Views are matched by identity with each window's PlayLayout;
					// changeSelectIndex runs before the index is stored because it still needs the
					// old index to remove its highlight.
					if (entry.getValue().getPlayLayout() == v) {
						changeSelectIndex(nowSelectIndex, entry.getKey());
						setNowSelectIndex(entry.getKey());
					}
				}
				break;

		}

	}

	/**
	 * @param deviceInfoBean
	 */
	private void creatMirrorFragment(DeviceInfoBean deviceInfoBean) {
		DeviceInfoBean data = null;
		// For a device that is not type 3, the child whose iotId equals the selected window's
		// iotId is configured; if no child matches, no panel opens. The same lookup is used for
		// the light board, colour, PTZ and settings panels.
		if (deviceInfoBean.getDeviceType() != 3) {
			MediaPlayHelper mediaPlayHelper = videoMap.get(nowSelectIndex);
			if (mediaPlayHelper != null) {
				String iotId = mediaPlayHelper.getIotId();
				if (deviceInfoBean.getChildDeviceList() != null) {
						for(DeviceInfoBean deviceInfo: deviceInfoBean.getChildDeviceList()){
							if (deviceInfo.getIotId().equals(iotId)) {
								data = deviceInfo;
								break;
							}
						}
				}
			}
		} else {
			data = deviceInfoBean;
		}
		if (data != null) {
			if(mediaMirrorFragment == null){
				mediaMirrorFragment = MediaMirrorFragment.getInstance();
			}
			// The panel is created once and reused; while it is already added, a second tap does
			// not add it again or replace its data.
			if(!AppUtils.isFragmentAdded(mediaMirrorFragment)) {
				mediaMirrorFragment.setIotId(data);
				addFragment(mediaMirrorFragment, R.id.pop_fragment_container, "MediaMirrorFragment", R.anim.show, R.anim.hide);
			}
		}
	}

	/**
	 * 视频设置
	 * @param deviceInfoBean
	 */
	public void creatMediaVideoSetFragment(DeviceInfoBean deviceInfoBean){
		// Unlike the channel panels, this one receives the whole device and is added without
		// animation, which matches the unanimated removal in onBackPressed.
		if(mediaVideoSetFragment == null){
			mediaVideoSetFragment = MediaVideoSetFragment.getInstance();
		}
		if(!AppUtils.isFragmentAdded(mediaVideoSetFragment)) {
			mediaVideoSetFragment.setDeviceInfoBean(deviceInfoBean);
			addFragment(mediaVideoSetFragment, R.id.pop_fragment_container, "MediaVideoSetFragment");
		}
	}
	/**
	 * 编码设置
	 * @param deviceInfoBean
	 */
	public void creatMediaEncodeIPCFragment(DeviceInfoBean deviceInfoBean){
		// Whole device, lazily created and added without animation, like the video settings panel.
		if(mediaEncodeIPCFragment == null){
			mediaEncodeIPCFragment = MediaEncodeIPCFragment.getInstance();
		}
		if(!AppUtils.isFragmentAdded(mediaEncodeIPCFragment)) {
			mediaEncodeIPCFragment.setDeviceInfo(deviceInfoBean);
			addFragment(mediaEncodeIPCFragment, R.id.pop_fragment_container, "MediaEncodeIPCFragment");
		}
	}
	/**
	 * 创建灯光设置菜单
	 * @param deviceInfoBean
	 */
	private void creatMediaLightBoardFragment(DeviceInfoBean deviceInfoBean) {
		DeviceInfoBean data = null;
		// Same child-channel lookup as creatMirrorFragment; the match is handed to the light board
		// panel.
		if (deviceInfoBean.getDeviceType() != 3) {
			MediaPlayHelper mediaPlayHelper = videoMap.get(nowSelectIndex);
			if (mediaPlayHelper != null) {
				String iotId = mediaPlayHelper.getIotId();
				if (deviceInfoBean.getChildDeviceList() != null) {
					for(DeviceInfoBean deviceInfo: deviceInfoBean.getChildDeviceList()){
						if (deviceInfo.getIotId().equals(iotId)) {
							data = deviceInfo;
							break;
						}
					}
				}
			}

		} else {
			data = deviceInfoBean;
		}
		if (data != null) {
			if(mediaLightBoardFragment == null){
				mediaLightBoardFragment = MediaLightBoardFragment.getInstance();
			}
			if(!AppUtils.isFragmentAdded(mediaLightBoardFragment)) {
				mediaLightBoardFragment.setDeviceInfoBean(data);
				addFragment(mediaLightBoardFragment, R.id.pop_fragment_container, "MediaLightBoardFragment", R.anim.show, R.anim.hide);
			}
		}

	}

	/**
	 * 创建亮点及白平衡设置界面
	 * @param deviceInfoBean
	 */
	private void creatMediaColourFragment(DeviceInfoBean deviceInfoBean) {
		DeviceInfoBean data = null;
		// Same child-channel lookup as creatMirrorFragment, feeding the colour panel.
		if (deviceInfoBean.getDeviceType() != 3) {
			MediaPlayHelper mediaPlayHelper = videoMap.get(nowSelectIndex);
			if (mediaPlayHelper != null) {
				String iotId = mediaPlayHelper.getIotId();
				if (deviceInfoBean.getChildDeviceList() != null) {
					for(DeviceInfoBean deviceInfo: deviceInfoBean.getChildDeviceList()){
						if (deviceInfo.getIotId().equals(iotId)) {
							data = deviceInfo;
							break;
						}
					}
				}
			}
		} else {
			data = deviceInfoBean;
		}
		if (data != null) {
			if(mediaColourFragment == null){
				mediaColourFragment = MediaColorFragment.getInstance();
			}
			if(!AppUtils.isFragmentAdded(mediaColourFragment)) {
				mediaColourFragment.setDeviceInfoBean(data);
				addFragment(mediaColourFragment, R.id.pop_fragment_container, "MediaColorFragment", R.anim.show, R.anim.hide);
			}
		}
	}

	/**
	 * 设置机构选择
	 * @param deviceInfoBean
	 */
	private void creatSwitchDeviceFragment(DeviceInfoBean deviceInfoBean){
			// Receives the whole device; a null device opens nothing.
			if(deviceInfoBean!=null){
				if(switchDeviceFragment == null){
					switchDeviceFragment = SwitchDeviceFragment.getInstance();
				}
				if(!AppUtils.isFragmentAdded(switchDeviceFragment)) {
					switchDeviceFragment.setDeviceInfoBean(deviceInfoBean);

					addFragment(switchDeviceFragment, R.id.pop_fragment_container, "SwitchDeviceFragment", R.anim.show, R.anim.hide);
				}
			}

	}

	/**
	 * 云台设置
	 * @param deviceInfoBean
	 */
	private void creatMediaPtzFragment(DeviceInfoBean deviceInfoBean) {
		DeviceInfoBean data = null;
		// Same child-channel lookup as creatMirrorFragment; the PTZ panel is added with the show
		// and hide animations.
		if (deviceInfoBean.getDeviceType() != 3) {
			MediaPlayHelper mediaPlayHelper = videoMap.get(nowSelectIndex);
			if (mediaPlayHelper != null) {
				String iotId = mediaPlayHelper.getIotId();
				if (deviceInfoBean.getChildDeviceList() != null) {

					for(DeviceInfoBean deviceInfo: deviceInfoBean.getChildDeviceList()){
						if (deviceInfo.getIotId().equals(iotId)) {
							data = deviceInfo;
							break;
						}
					}
				}
			}
		} else {
			data = deviceInfoBean;
		}
		if (data != null) {
			if(mediaPtzFragment == null){
				mediaPtzFragment = MediaPtzFragment.getInstance();
			}
			if(!AppUtils.isFragmentAdded(mediaPtzFragment)) {
				mediaPtzFragment.setDeviceInfoBean(data);
				addFragment(mediaPtzFragment, R.id.pop_fragment_container, "MediaPtzFragment", R.anim.show, R.anim.hide);
			}
		}
	}

	/**
	 * 视频设置
	 * @param deviceInfoBean
	 */
	private void creatMediaSetFragment(DeviceInfoBean deviceInfoBean) {
		DeviceInfoBean data = null;
		// The settings panel is added without animation, and onBackPressed removes it the same
		// way.
		if (deviceInfoBean.getDeviceType() != 3) {
			MediaPlayHelper mediaPlayHelper = videoMap.get(nowSelectIndex);
			if (mediaPlayHelper != null) {
				String iotId = mediaPlayHelper.getIotId();
				if (deviceInfoBean.getChildDeviceList() != null) {
					for(DeviceInfoBean deviceInfo: deviceInfoBean.getChildDeviceList()){
						if (deviceInfo.getIotId().equals(iotId)) {
							data = deviceInfo;
							break;
						}
					}
				}
			}

		} else {
			data = deviceInfoBean;
		}
		if (data != null) {
			if(mediaSetFragment == null){
				mediaSetFragment = MediaSetFragment.getInstance();
			}
			if(!AppUtils.isFragmentAdded(mediaSetFragment)) {
				mediaSetFragment.setDeviceInfo(data);
				addFragment(mediaSetFragment, R.id.pop_fragment_container, "MediaSetFragment");
			}
		}

	}

	/**
	 * 分享文件
	 * @param shortPath
	 */
	private void shareImgFile(String shortPath) {
		//延时关闭播放
		isShareAciton = true;
		handler.sendEmptyMessageDelayed(131092, 30000L);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			ShareFileUtils.copyAndShare(mActivity, shortPath, ShareFileUtils.FileType.FILE_IMAGE);
		} else {
			ShareFileUtils.shareFile(mActivity, shortPath, ShareFileUtils.FileType.FILE_IMAGE);
		}
	}

	/**
	 * 获取对讲信息
	 *
	 * @param devIccId
	 */
	private void getTalkBackUrl(String devIccId) {
		// When the request goes out, it calls this fragment's own handleMessage with 131075 to
		// show a loading dialog keyed by 65576, the same code as the talk-back result case.
		if (baseViewModel.sendPlayRequest(devIccId))
			handleMessage(Message.obtain(null, 131075, 65576, 0));
	}

	/**
	 * 通知设备列表切换到下一个设备
	 */
	private void getDeviceFormListNext() {
		// Sends the current device to the list page under 131106 through the bus.
		LiveDataBusController.getInstance().sendBusMessage("DeviceListMaintainFragment",
				Message.obtain(null, 131106, deviceInfoBean));
	}

	/**
	 * Returns false in every case. 12 falls through into 131074, so ending a share also closes the
	 * loading dialog. For 65576 and 65577, arg1 of 0 means the HttpRequestAPI in obj holds a
	 * result. Ability values 101, 102, 107 and 108 each reveal one icon; other values are ignored,
	 * and no icon is hidden here.
	 */
	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.what) {
			case 131075:
				((HomeActivity) mActivity).creatLoading2(msg.arg1);
				break;
			case 12:
				isShareAciton = false;
				handler.removeMessages(131092);
				// 继续取消加载框
			case 131074:
				((HomeActivity) mActivity).cancleLoading2(msg.arg1);
				break;
			case 65576: {
				HttpRequestAPI hp = (HttpRequestAPI) msg.obj;
				if (msg.arg1 == 0) {
					TalkBackUrlBean talkBackUrlBean = (TalkBackUrlBean) hp.getT();
					if (talkBackUrlBean != null) {
						openTalkBack(talkBackUrlBean);
					} else {
						ToastManager.getInstance().showToast(mActivity.getResources().getString(R.string.get_talk_back_url_fail));
					}
				} else {
					ToastManager.getInstance().showToast(mActivity.getResources().getString(R.string.get_talk_back_url_fail) + ":" + hp.getResultCode());
				}
				break;
			}
			case 65577: {
				HttpRequestAPI hp = (HttpRequestAPI) msg.obj;
				if (msg.arg1 == 0) {
					ArrayList<LiveAbilityBean> iconList = (ArrayList<LiveAbilityBean>) hp.getT();
					if (iconList != null) {
						for (LiveAbilityBean liveAbilityBean : iconList) {

							switch (liveAbilityBean.getValue()) {
								case 101:
									functionBind.cameraIcon.setVisibility(View.VISIBLE);
									break;
								case 102:
									functionBind.homeIcon.setVisibility(View.VISIBLE);
									break;
								case 107:
									functionBind.mapIcon.setVisibility(View.VISIBLE);
									break;
								case 108:
									functionBind.shareIcon.setVisibility(View.VISIBLE);
									break;
							}
						}
					}

				} else {
					handler.sendMessageDelayed(Message.obtain(null, 65577), 5000L);
				}
				break;
			}
			case 131104:
				resumeMediaPlay();
				break;
			case 131107:
				if (msg.obj instanceof DeviceInfoBean) {
					switchDevice((DeviceInfoBean) msg.obj);
				}
				break;

			default:
				break;
		}
		return false;
	}

	/**
	 * Order matters: after exit(), portrait is restored and false lets the activity handle the
	 * back press. Full screen is detected by the hidden iconImage. An open popup panel gets the
	 * back press first and is removed if it does not consume it.
	 */
	@Override
	public boolean onBackPressed() {
		if (isExit) {
			((HomeActivity) mActivity).changeStatusBar(false);
			((HomeActivity) mActivity).screenCrientation(false);
			return false;
		}
		// 全屏时先退出全屏
		if (getViewDataBinding().iconImage.getVisibility() == View.GONE) {
			fullScreenChange(false);
			return true;
		}
		Fragment fragment = getFragment(R.id.pop_fragment_container);
		if (fragment != null) {
			BaseFragment baseFragment = (BaseFragment) fragment;
			if (baseFragment.onBackPressed()) {
				return true;
			}
			if (!(fragment instanceof MediaSetFragment) && !(fragment instanceof MediaEncodeIPCFragment)
					&& !(fragment instanceof MediaVideoSetFragment)) {
				removeFragment(baseFragment, R.anim.show, R.anim.hide);
			} else {
				removeFragment(baseFragment);
			}
			return true;
		}
		return false;
	}


	/**
	 * The first resume after init is skipped because the players were just started; later resumes
	 * restart them only while this fragment is the activity's current one.
	 */
	@Override
	public void onResume() {
		super.onResume();
		if (!isAddFaction) {
				isAddFaction = true;
		}else {
			if( ((HomeActivity) mActivity).getCurFragmentById() instanceof MediaPlayFragment)resumeMediaPlay();

		}

	}

	private void resumeMediaPlay() {
		for (Map.Entry<Integer, MediaPlayHelper> entry : videoMap.entrySet()) {
			MediaPlayHelper mediaPlayHelper = entry.getValue();
			if (mediaPlayHelper != null) {
				mediaPlayHelper.onResume();
			}

		}
	}



	/**
	 * Pauses everything only when this fragment is current and no share is in progress, so the 30
	 * s job in shareImgFile decides when a share pauses playback.
	 */
	@Override
	public void onPause() {
		super.onPause();
		if( ((HomeActivity) mActivity).getCurFragmentById() instanceof MediaPlayFragment) {
			if (!isShareAciton) {
				closeAllMediaPlay();

			}
		}

	}

	/**
	 * Both handlers are cleared before the players are released, so no pending hide, pause or
	 * cover capture runs against the emptied videoMap.
	 */
	@Override
	public void onDestroyView() {
		LiveDataBusController.getInstance().removeRegister(TAG, this, null);
		handler.removeCallbacksAndMessages(null);
		screenShotHandler.removeCallbacksAndMessages(null);
		stopAllRecord();
		destroyRelease();
		((HomeActivity) mActivity).stopScreenLight();
		super.onDestroyView();

	}

	/**
	 * 点击返回键，竖屏时切换播放状态，并将全屏取消
	 */
	public void exit() {
		isExit = true;
		mActivity.onBackPressed();
	}


	/**
	 * 释放播放器对象
	 */
	private void destroyRelease() {
		if (liveIntercomV2 != null)
			liveIntercomV2.release();
		MediaPlayHelper mediaPlayHelper;
		for (Map.Entry<Integer, MediaPlayHelper> entry : videoMap.entrySet()) {
			mediaPlayHelper = entry.getValue();
			if (mediaPlayHelper != null) {
				if(mediaPlayHelper.isRecordFlag())stopRecord(mediaPlayHelper);
				mediaPlayHelper.stopRelease();
				mediaPlayHelper.release();
			}
		}
		videoMap.clear();
	}

	/**
	 * 是否验证配置成功
	 *
	 * @return
	 */
	public boolean checkPlayIsPrePare() {
		for (Map.Entry<Integer, MediaPlayHelper> entry : videoMap.entrySet()) {
			if (entry.getValue().getPlayStatus() == MediaPlayHelper.MediaPlayHelperStatus.PREPARE) {
				return false;
			}

		}
		return true;
	}

	/**
	 * 当前屏是否准备好视频
	 *
	 * @return
	 */
	public boolean checkNowSelcetPlayIsPrePare() {
		// A missing helper counts as ready; only a selected window still in PREPARE blocks.
		MediaPlayHelper mediaPlayHelper = videoMap.get(nowSelectIndex);
		if (mediaPlayHelper != null && mediaPlayHelper.getPlayStatus() == MediaPlayHelper.MediaPlayHelperStatus.PREPARE) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * 获取正常状态的播放源
	 *
	 * @param mediaPlayHelper
	 * @return
	 */
	public boolean checkIsNoVideo(MediaPlayHelper mediaPlayHelper) {
		// true means blocked: a toast is shown and the caller stops. A null helper passes.
		if (mediaPlayHelper != null && mediaPlayHelper.isNoVideo()) {
			ToastManager.getInstance().showToast(mActivity.getResources().getString(R.string.media_no_video));
			return true;
		}
		return false;
	}

	public boolean checkIsPlaying(MediaPlayHelper mediaPlayHelper) {
		// Also true means blocked: a null helper or one that is not playing shows the preparing
		// toast.
		if (mediaPlayHelper == null || !mediaPlayHelper.isPlaying()) {
			ToastManager.getInstance().showToast(mActivity.getResources().getString(R.string.media_is_prepare));
			return true;
		}
		return false;
	}


	public int getNowScreenSpil() {
		return nowScreenSpil;
	}

	/**
	 * 设置屏幕切换
	 *
	 * @param screenSpil
	 */
	public void screenSpilChange(int screenSpil) {
		screenSpilChange(screenSpil, true);
	}

	/**
	 * @param screenSpil 分屏数
	 * @param b
	 */
	public void screenSpilChange(int screenSpil, boolean b) {
		// Switching to one window moves the selected window's channel and stream into window 0.
		// Example with 4 windows and window 2 selected on channel C: window 0 is stopped first,
		// then selection moves to 0, window 0 takes window 2's stream, window 2 is stopped, window
		// 0 opens C, and windows 3 and above are stopped as not selected. In multi-window mode,
		// window i plays channel i, and a window is restarted only if its channel changed or it is
		// not playing.
		if (!checkPlayIsPrePare()) {
			ToastManager.getInstance().showToast(mActivity.getResources().getString(R.string.media_is_creating));
			return;
		}

		MediaPlayHelper mediaPlayHelper;
			// Recorded before nowScreenSpil is overwritten, so it holds the value gridSizeFor
			// gives for the old split.
			lastScreenSpil = mediaPlayHelp.gridSizeFor(nowScreenSpil);
			nowScreenSpil = screenSpil;
			if (nowScreenSpil == SCREEN_SPIL_ONE) {

				mediaPlayHelp.arrangeChildren(SCREEN_SPIL_ONE, getViewDataBinding().headerLayout);
				//全屏退回一屏
				for (Map.Entry<Integer, MediaPlayHelper> entry : videoMap.entrySet()) {

					// getNowSelectIndex() can change to 0 during this loop, so windows visited
					// after the move are compared with window 0.
					if (entry.getKey() != getNowSelectIndex()) {
						entry.getValue().stopClean();

					} else {
						mediaPlayHelper = entry.getValue();
						cleanAllScale();

							if (deviceInfoBean.getDeviceType() == 3) {
								changeSelectIndex(nowSelectIndex,0);
								setNowSelectIndex(0);
								changeOpenDevice(deviceInfoBean.getIotId());
							}else {
								//多屏切换到单屏, or window 0 plays nothing (the page opens, another device was picked)
								if(nowSelectIndex!=0 || !entry.getValue().isPlaying()) {

									MediaPlayHelper mediaHelp = entry.getValue();
									changeSelectIndex(nowSelectIndex,0);
									setNowSelectIndex(0);
									mediaPlayHelp.arrangeChildren(SCREEN_SPIL_ONE, getViewDataBinding().headerLayout);
									MediaPlayHelper mp = videoMap.get(nowSelectIndex);
									DeviceInfoBean mdb;
									mp.setStream(mediaHelp.getStream());
									// Falls back to the first child when the selected window's
									// iotId is not in the child map, such as a window that never
									// played.
									mdb = deviceInfoBean.getChildDeviceMap().get(mediaHelp.getIotId());
									if (mdb == null)
										mdb = deviceInfoBean.getChildDeviceList().get(0);
									else
										mdb = deviceInfoBean.getChildDeviceMap().get(mediaHelp.getIotId());
									if (entry.getKey() != 0)
										mediaHelp.stopClean();

									changeOpenDevice(mdb.getIotId());

									showChannelName();
								}
							}

					}
				}
			} else {
				// 多屏 (a device with channels): window i plays channel i, the windows past the channels stay empty
				mediaPlayHelp.arrangeChildren(nowScreenSpil, getViewDataBinding().headerLayout);
				ArrayList<ChildDeviceInfo> channels = deviceInfoBean.getChildDeviceList();
				for (Map.Entry<Integer, MediaPlayHelper> entry : videoMap.entrySet()) {
					mediaPlayHelper = entry.getValue();
					// Example with 4 windows and 2 channels: windows 0 and 1 get channels 0 and 1,
					// and windows 2, 3 and any higher keys get null, so they are stopped, cleared
					// and restarted with no device.
					String iotId = entry.getKey() < Math.min(nowScreenSpil, channels.size()) ? channels.get(entry.getKey()).getIotId() : null;
					if (iotId == null || !iotId.equals(mediaPlayHelper.getIotId()) || !mediaPlayHelper.isPlaying()) {
						mediaPlayHelper.stopClean();
						mediaPlayHelper.setIotId(iotId);
						mediaPlayHelper.startVideo();
					}
				}
				showChannelName();
			}

	}

	/**
	 * Stream toggles between 0 and 1. Recording is stopped directly on the helper, so no
	 * end-of-record toast or bus message follows, and sound is muted before the restart.
	 */
	private void changeDefinition(MediaPlayHelper mediaPlayHelper) {
			int changeStream = mediaPlayHelper.getStream() == 0 ? 1 : 0;
			mediaPlayHelper.stopPlay();
			//每次切换清晰度时，直接将视频停止
			if(mediaPlayHelper.isRecordFlag())mediaPlayHelper.stopRecord();
			closeMonitor(mediaPlayHelper);
			mediaPlayHelper.setStream(changeStream);
			mediaPlayHelper.startVideo();


	}


	public String changeOpenDevice(DeviceInfoBean deviceInfoBean) {
	  // Returns "" without switching while the selected window is still preparing; otherwise
	  // returns the iotId the window played before.
	  if(!checkNowSelcetPlayIsPrePare()){
		  ToastManager.getInstance().showToast(mActivity.getResources().getString(R.string.media_is_creating));
		  return "";
	  }
		String iotId = changeOpenDevice(deviceInfoBean.getIotId());
		//给每个设备添加通道
		showChannelName();
		return iotId;
	}

	/**
	 * 切换播放设备
	 *
	 * @param iotId
	 */
	public String changeOpenDevice(String iotId) {
		// Returns "" when there is no helper at the selection; otherwise the window is stopped if
		// playing, pointed at iotId and started.
		MediaPlayHelper mediaPlayHelper = videoMap.get(nowSelectIndex);
		String lastIotId = "";
		if (mediaPlayHelper != null) {
			lastIotId = mediaPlayHelper.getIotId();
			//切换设备前停止当前播放
			if(mediaPlayHelper.isPlaying())mediaPlayHelper.stopPlay();
			mediaPlayHelper.setIotId(iotId);
			mediaPlayHelper.startVideo();
		}
		return lastIotId;
	}

	/**
	 * 在各播放窗口显示通道名
	 */
	private void showChannelName() {
		// Only devices that are not type 3 get labels; a window whose iotId is not in the child
		// map keeps whatever label it had, and any exception is dropped.
		try {
			if (deviceInfoBean.getDeviceType() != 3) {
				Map<String, ChildDeviceInfo> childDeviceMap = deviceInfoBean.getChildDeviceMap();
				for (MediaPlayHelper mediaPlayHelper : videoMap.values()) {
					ChildDeviceInfo childDeviceInfo = childDeviceMap.get(mediaPlayHelper.getIotId());
					if (childDeviceInfo != null) {
						mediaPlayHelper.getPlayLayout().setChannelName(String.valueOf(childDeviceInfo.getChannel()));
					}
				}
			}
		} catch (Exception e) {

		}
	}

	/**
	 * 清除所有缩放状态
	 */
	public void cleanAllScale() {
		// Resets pinch zoom on every window, so a layout change does not leave a scaled picture.
		for (Map.Entry<Integer, MediaPlayHelper> entry : videoMap.entrySet()) {
			entry.getValue().getPlayLayout().clearScale();
		}
	}

	/**
	 * 获取当前选中的屏幕坐标
	 *
	 * @return
	 */
	public int getNowSelectIndex() {
		return nowSelectIndex;
	}

	/**
	 * 设置当前选中的屏幕坐标
	 *
	 * @param nowSelectIndex
	 */
	public void setNowSelectIndex(int nowSelectIndex) {
		this.nowSelectIndex = nowSelectIndex;
	}

	private void closeTalkBack() {
		// Does nothing unless a session is running, so closeAllMediaPlay can call it more than
		// once.
		if (liveIntercomV2 != null && liveIntercomPlay) {
			liveIntercomV2.stop();
			liveIntercomPlay = false;
			updateTalkBack();
		}
	}

	/**
	 * 初始化对讲参数、句柄
	 */
	private LiveIntercomV2 initLiveIntercom() {

		// Two-way talk with mono 8 kHz G.711A audio and send gain 3. An error shows its code and
		// ends the session, and the start of microphone recording mutes the selected window's
		// playback.
		LiveIntercomV2 liveIntercom = new LiveIntercomV2(mActivity, "",
				LiveIntercomV2.LiveIntercomMode.DoubleTalk, AudioParams.AUDIOPARAM_MONO_8K_G711A);
		// 设置发送端增益
		liveIntercom.setGainLevel(3);
		liveIntercom.setLiveIntercomV2Listener(new LiveIntercomV2Listener() {

			@Override
			public void onError(LiveIntercomException e) {
				ToastManager.getInstance().showToast(mActivity.getResources().getString(R.string.media_talk_back_error) + e.getCode());
				MediaPlayHelper mediaPlayHelper = videoMap.get(nowSelectIndex);
				if (mediaPlayHelper != null) {
					closeTalkBack();
				}
			}

			@Override
			public void onTalkReady() {
			}

			@Override
			public void onRecordStart() {
				MediaPlayHelper mediaPlayHelper = videoMap.get(nowSelectIndex);
				if (mediaPlayHelper != null) {
					closeMonitor(mediaPlayHelper);
				}
			}

			@Override
			public void onRecordEnd() {
			}

			@Override
			public void onRecordBufferReceived(byte[] recordBuffer, int offset, int length) {

			}
		});

		return liveIntercom;
	}

	/**
	 * 打开对讲
	 *
	 * @param talkBackUrlBean
	 */
	private void openTalkBack(TalkBackUrlBean talkBackUrlBean) {
		// The IV and key are Base64 decoded with NO_PADDING before the request starts. The flag is
		// set as soon as the request is started, not when onTalkReady fires, and a second call
		// while talking does nothing.
		if (liveIntercomV2 != null && !liveIntercomPlay) {
			LiveIntercomRequest liveIntercomRequest = new LiveIntercomRequest();
			liveIntercomRequest.setIv(Base64.decode(talkBackUrlBean.getDecryptIv(), Base64.NO_PADDING));
			liveIntercomRequest.setKey(Base64.decode(talkBackUrlBean.getDecryptKey(), Base64.NO_PADDING));
			liveIntercomRequest.setUrl(talkBackUrlBean.getPath());

			liveIntercomV2.startWithExternalRequest(liveIntercomRequest);
			liveIntercomPlay = true;
			updateTalkBack();
		}
	}

	/**
	 * 切换对讲状态
	 */
	private void updateTalkBack() {
		// rotateIcon in the portrait grid and talkIcon in landscape both show the talk state.
		if (liveIntercomPlay) {
			functionBind.rotateIcon.setIcon(R.drawable.image_speaker_on_small);
			if (landscapeBind != null) {
				landscapeBind.talkIcon.setBackgroundResource(R.drawable.image_speaker_on);
			}
		} else {
			functionBind.rotateIcon.setIcon(R.drawable.image_speaker_small);
			if (landscapeBind != null) {
				landscapeBind.talkIcon.setBackgroundResource(R.drawable.image_speaker);
			}
		}
	}

	/**
	 * 切换视频预览质量
	 *
	 * @param mediaPlayHelper
	 */
	private void updateDefinition(MediaPlayHelper mediaPlayHelper) {
		// Stream 1 shows the high-resolution label; any other value shows low resolution.
		// searchIcon carries this label.
		if (mediaPlayHelper.getStream() == 1) {

			functionBind.searchIcon.setIcon(R.drawable.image_hq_small, R.string.high_resolution);
			if (landscapeBind != null) {
				landscapeBind.definitionText.setText(mActivity.getResources().getString(R.string.high_resolution));
			}
		} else {
			functionBind.searchIcon.setIcon(R.drawable.image_lq_small, R.string.low_resolution);
			if (landscapeBind != null) {
				landscapeBind.definitionText.setText(mActivity.getResources().getString(R.string.low_resolution));
			}
		}

	}

	/**
	 * 开启录制
	 *
	 * @param mediaPlayHelper
	 */
	private boolean startRecord(MediaPlayHelper mediaPlayHelper) {
		// Storage permissions are only checked here, not requested. The free-space threshold is
		// the "disk_space" preference parsed as a long, defaulting to 50, and the file name uses
		// the nickname, or the device name when the nickname is empty.
		if (AppUtils.hasPermissions(mActivity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"})) {
			boolean b = AppUtils.hasEnoughStorage(Long.parseLong(
					AppUtils.getStringPref(StringConstantResource.sharedPrefsName, "disk_space","50")));
			if(!b){
				ToastManager.getInstance().showToast(mActivity.getResources().getString(R.string.have_not_size_to_phone));
				return false;
			}
			boolean isStart = mediaPlayHelper.startRecord(
					CachePathUtils.buildVideoName(deviceInfoBean.getIotId(), TextUtils.isEmpty(deviceInfoBean.getDeviceNickName()) ? deviceInfoBean.getDeviceName() : deviceInfoBean.getDeviceNickName()));
			if (isStart) {
				ToastManager.getInstance().showToast(mActivity.getResources().getString(R.string.start_record));
			} else {
				ToastManager.getInstance().showToast(mActivity.getResources().getString(R.string.record_fails));
			}
			return isStart;
		}
		return false;
	}



	/**
	 * 关闭录制
	 *
	 * @param mediaPlayHelper
	 */
	private void stopRecord(MediaPlayHelper mediaPlayHelper) {
		// Only a successful stop notifies the media page with 131087 and shows the end toast.
		boolean stop = mediaPlayHelper.stopRecord();
		if (stop) {
			LiveDataBusController.getInstance().sendBusMessage("MediaFragment", Message.obtain(null, 131087));
			mediaPlayHelper.getRecordPath();

			ToastManager.getInstance().showToast(mActivity.getResources().getString(R.string.end_record));
		}

	}

	/**
	 * 关闭正在录制的
	 */
	private void stopAllRecord() {
		// Calls stopRecord for every helper without checking isRecordFlag; the toast and notice
		// follow only where the helper reports a stop.
		for (Map.Entry<Integer, MediaPlayHelper> entry : videoMap.entrySet()) {
			if (entry.getValue() != null) {
				stopRecord(entry.getValue());
			}
		}
	}

	/**
	 * 切换设备
	 * @param deviceInfoBean
	 */
	private void switchDevice(DeviceInfoBean deviceInfoBean) {
		//检查监控状态
		if(checkPlayIsPrePare()){
			MediaPlayHelper mediaPlayHelper = videoMap.get(nowSelectIndex);
			if (mediaPlayHelper != null) {
				closeMonitor(mediaPlayHelper);
			}
			closeAllMediaPlay();
			setDeviceInfoBean(deviceInfoBean);
			getViewDataBinding().setDeviceInfo(deviceInfoBean);
			getViewDataBinding().titleBar.setContextTitleViewTypeInit(deviceInfoBean.getDeviceNickName());
			screenSpilChange(getNowScreenSpil());
			screenShotHandler.removeCallbacksAndMessages(null);
			getViewDataBinding().closeIcon.setVisibility(View.GONE);
			handler.removeCallbacksAndMessages(null);
			delayedScreenShot();


		}

	}

	private void closeAllMediaPlay(){
		// Each helper is paused after its recording ends; the talk session closes on the first
		// helper, and the flag check keeps later passes from closing it again.
		for (Map.Entry<Integer, MediaPlayHelper> entry : videoMap.entrySet()) {
			MediaPlayHelper mediaPlayHelper = entry.getValue();
			if (mediaPlayHelper != null) {
				if (mediaPlayHelper.isRecordFlag()) {
					stopRecord(mediaPlayHelper);
				}
				//对讲开启时关闭对讲
				if (liveIntercomPlay) {
					closeTalkBack();
				}

				mediaPlayHelper.onPause();
			}

		}
	}
	/**
	 * 关闭监听状态
	 *
	 * @param mediaPlayHelper
	 */
	private void closeMonitor(MediaPlayHelper mediaPlayHelper) {
		float volume = mediaPlayHelper.getVolume();
		// Mutes only when the volume is exactly 1, which is the level changeMonitor sets.
		if (volume == 1f) {
			mediaPlayHelper.setVolume(0f);
			updateMonitorIcon(mediaPlayHelper);
		}

	}

	/**
	 * 切换监听状态
	 *
	 * @param mediaPlayHelper
	 */
	private void changeMonitor(MediaPlayHelper mediaPlayHelper) {
		float volume = mediaPlayHelper.getVolume();
		// 0 becomes 1, and any other volume becomes 0.
		if (volume == 0f) {
			mediaPlayHelper.setVolume(1f);
		} else {
			mediaPlayHelper.setVolume(0f);
		}
	}

	/**
	 * 刷新监听图标状态
	 *
	 * @param mediaPlayHelper
	 */
	private void updateMonitorIcon(MediaPlayHelper mediaPlayHelper) {
		// Volume 0 shows the muted icon, any other value the speaker icon, on both the portrait
		// and landscape bars.
		if (mediaPlayHelper.getVolume() == 0f) {
			functionBind.moreIcon.setIcon(R.drawable.ic_volume_off_black_24dp);
			if (landscapeBind != null) {
				landscapeBind.monitorIcon.setBackgroundResource(R.drawable.image_volume_off);
			}
		} else {
			functionBind.moreIcon.setIcon(R.drawable.ic_volume_up_black_24dp);
			if (landscapeBind != null) {
				landscapeBind.monitorIcon.setBackgroundResource(R.drawable.image_volume_up);
			}
		}

	}

	@Override
	public void onFastClick(View v) {

	}

	/**
	 * 初始化维主界面功能按钮
	 *
	 * @param iconGridBinding
	 */
	private void initFunctionView(ViewDataBinding iconGridBinding) {
		// The binding is accepted only when it is an IconGridBinding; bindControls routes its
		// clicks to onSingleClick.
		if (iconGridBinding instanceof IconGridBinding) {
			functionBind = (IconGridBinding) iconGridBinding;
			mediaPlayHelp.bindControls(functionBind,this);
			if (form == FORMTYPE.FORM_OTHER) {
				//退出设备隐藏
				functionBind.zoomIcon.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * 为横屏的功能次级布局设置控件
	 * @param bind
	 */
	private void initLandscapeFunctionView(ImageGridBinding bind) {
		// Every landscape button routes to onSingleClick; cruise and PTZ are hidden, and the talk,
		// quality and sound icons are synced to the selected window when it exists.
		bind.screenShotIcon.setOnClickListener(this);
		bind.shareIcon.setOnClickListener(this);
		bind.talkIcon.setOnClickListener(this);
		bind.recordIcon.setOnClickListener(this);
		bind.exitIcon.setOnClickListener(this);
		bind.ptzIcon.setOnClickListener(this);
		bind.cruiseIcon.setOnClickListener(this);
		bind.monitorIcon.setOnClickListener(this);
		bind.definitionText.setOnClickListener(this);
		bind.cruiseIcon.setVisibility(View.GONE);
		bind.ptzIcon.setVisibility(View.GONE);
		MediaPlayHelper mediaPlayHelp = videoMap.get(nowSelectIndex);
		if (mediaPlayHelp != null) {
			//横屏按钮状态
			updateTalkBack();

			updateDefinition(mediaPlayHelp);
			updateMonitorIcon(mediaPlayHelp);
		}

	}

	/**
	 * deviceInfoBean must be non-null, since childListSort is called on it.
	 */
	public void setDeviceInfoBean(DeviceInfoBean deviceInfoBean) {
		this.deviceInfoBean = deviceInfoBean;
		// orders the channels and indexes them by iotId (childDeviceMap), which screenSpilChange reads
		deviceInfoBean.childListSort();
	}
	public Handler screenShotHandler = new Handler(Looper.getMainLooper()){
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// Pending messages are dropped before handling, so only one capture chain stays
			// queued; what 0 triggers a cover capture.
			screenShotHandler.removeCallbacksAndMessages(null);
			switch (msg.what) {
				case 0:
					screenShotCover();
					break;

			}
		}
	};

	/**
	 * 延迟截图，第一次初始化时（未截过图），截图时间为1秒，后续间隔60秒
	 */
	private void delayedScreenShot() {
		// Whether a cached cover file exists for the device's iotId picks the delay; each capture
		// calls this again from its finally block, so the chain repeats until a handler clear
		// stops it.
		if(TextUtils.isEmpty(CachePathUtils.findCachedFile(deviceInfoBean.getIotId())))
			screenShotHandler.sendEmptyMessageDelayed(0,1000);
		else
			screenShotHandler.sendEmptyMessageDelayed(0,1000*60);
	}

	/**
	 * 截取设备封面
	 * @param monitoredDevice 是否继续定时截图
	 */
	private void screenShotCover(boolean monitoredDevice) {
	 		try {
				// A cover is taken only while the selected window is PLAYING. It is saved under
				// the device's iotId even when a child channel is playing, replaces the old file
				// and tells the list page with 131086. Exceptions are dropped, and the next
				// capture is still scheduled when monitoredDevice is true.
				MediaPlayHelper mediaPlayHelper = videoMap.get(nowSelectIndex);
				MediaPlayHelper.MediaPlayHelperStatus playStatus = mediaPlayHelper.getPlayStatus();
				// 获取封面
				if (mediaPlayHelper != null && playStatus == MediaPlayHelper.MediaPlayHelperStatus.PLAYING) {
					String buildCachedImagePath = CachePathUtils.buildCachedImagePath(deviceInfoBean.getIotId());
					boolean isSuccess = mediaPlayHelper.screenShot(new File(buildCachedImagePath));
					if (isSuccess) {
						CachePathUtils.replaceOldFile(deviceInfoBean.getIotId(), buildCachedImagePath);
						//通知刷新
						LiveDataBusController.getInstance().sendBusMessage("DeviceListMaintainFragment",
								Message.obtain(null, 131086));
					}
				}
			} catch (Exception e) {
			} finally {
				if (monitoredDevice) {
	 				delayedScreenShot();
				}
		 	}
	}
	/**
	 * 截取封面并继续定时截图
	 */
	private void screenShotCover(){
 		// The path used by screenShotHandler, which keeps the periodic capture going.
 		screenShotCover(true);
	}

	/**
	 * 截图
	 *
	 * @param mediaPlayHelper
	 */
	private void screenShot(MediaPlayHelper mediaPlayHelper) {
		// On success, any pending hide is cancelled, the capture is shown in closeIcon with 25 px
		// rounded corners, 131088 hides it 3 s later, and the media page is told with 131087.
		if (AppUtils.checkAndRequestPermissions(mActivity, true, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})) {
			shortPath = CachePathUtils.buildUserImageName(deviceInfoBean.getIotId(),
					TextUtils.isEmpty(deviceInfoBean.getDeviceNickName()) ? deviceInfoBean.getDeviceName() : deviceInfoBean.getDeviceNickName());
			boolean isSuccess = mediaPlayHelper.screenShot(new File(shortPath));

			if (isSuccess) {
				handler.removeMessages(131088);
				getViewDataBinding().closeIcon.setVisibility(View.VISIBLE);
				Glide.with(mActivity)
						.load(shortPath)
						.centerCrop()
						.apply(RequestOptions.bitmapTransform(new RoundedCorners(25)))
						.into(getViewDataBinding().closeIcon);
				handler.sendMessageDelayed(Message.obtain(null, 131088), 3000L);
				LiveDataBusController.getInstance().sendBusMessage("MediaFragment", Message.obtain(null, 131087));
				ToastManager.getInstance().showToast(mActivity.getResources().getString(R.string.screen_shot_successful));
			} else {
				ToastManager.getInstance().showToast(mActivity.getResources().getString(R.string.screen_shot_fails));
			}
		}
	}
	/**
	 * 获取本地截图路径
	 *
	 * @param shotType
	 * @return
	 */
	public String getLocalCaptureURL(int shotType) {
		// The path is built from the user id, an iotId and shotType: the device's own id for type
		// 3, otherwise the selected window's. Any exception, such as no logged-in user or no
		// selected helper, gives "".
		String capureURL = "";
		try {
			MediaPlayHelper mediaPlayHelper = videoMap.get(nowSelectIndex);
			if(deviceInfoBean.getDeviceType() == 3)
				capureURL =CachePathUtils.buildImageName(UserSession.getInstance().getUser().getUserId(), deviceInfoBean.getIotId(), shotType);
			else
				capureURL = CachePathUtils.buildImageName(UserSession.getInstance().getUser().getUserId(), mediaPlayHelper.getIotId(), shotType);

		}catch (Exception e){

		}
		return capureURL;
	}
	public FORMTYPE getForm() {
		return form;
	}

	public void setForm(FORMTYPE form) {
		this.form = form;
	}

	private String screenShotCruise(int capturedIndex) {
		// Captures the selected window into the same path getLocalCaptureURL builds for
		// capturedIndex; returns that path only when the window is PLAYING and the capture
		// succeeds, otherwise "".
		String pathURL ="";
		MediaPlayHelper mediaPlayHelper = null;
		try {
			mediaPlayHelper = videoMap.get(nowSelectIndex);
			MediaPlayHelper.MediaPlayHelperStatus playStatus = mediaPlayHelper.getPlayStatus();
			if (playStatus == MediaPlayHelper.MediaPlayHelperStatus.PLAYING) {
				String buildCachedImagePath = "";
				if(deviceInfoBean.getDeviceType() == 3)
					buildCachedImagePath = CachePathUtils.buildImageName(UserSession.getInstance().getUser().getUserId(), deviceInfoBean.getIotId(), capturedIndex);
				else
					buildCachedImagePath = CachePathUtils.buildImageName(UserSession.getInstance().getUser().getUserId(), mediaPlayHelper.getIotId(), capturedIndex);
				boolean isSuccess = mediaPlayHelper.screenShot(new File(buildCachedImagePath));
				if (isSuccess) {
					pathURL = buildCachedImagePath;
				}
			}
		} catch (Exception e) {
		}
		return pathURL;
	}
}
