/*
 * Shows four seek bars for a device's video colour settings (brightness, saturation, hue and
 * contrast) and sends changes to the device. init reads the current values through the shared
 * MediaControlRequester. handleMessage receives the reply, fills the bars and labels, and keeps
 * the result in videoEffectBean. Dragging a bar edits that bean and updates its label. Releasing
 * the bar, or pressing reset, serialises the whole bean and sends it back. If the read fails, a
 * retry dialog opens, and confirming it reads again.
 */
package com.dorvobex.yingjizhushou.ui.fragment;

import android.os.Message;
import android.text.SpannableString;
import android.view.View;
import android.widget.SeekBar;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelStoreOwner;

import app.util.AppUtils;

import com.dorvobex.yingjizhushou.R;
import com.dorvobex.yingjizhushou.http.HttpRequestAPI;
import com.dorvobex.yingjizhushou.livedatabus.LiveDataBusController;
import com.dorvobex.yingjizhushou.model.ChildDeviceInfo;
import com.dorvobex.yingjizhushou.model.DeviceInfoBean;
import com.dorvobex.yingjizhushou.model.TransControlResult;
import com.dorvobex.yingjizhushou.model.TransControlV2Bean;
import com.dorvobex.yingjizhushou.model.VideoEffectBean;
import com.dorvobex.yingjizhushou.ui.base.BaseViewModelFragment;
import com.google.gson.Gson;

import app.databinding.SeekBarPanelBinding;
import app.viewmodel.MediaControlRequester;
import app.util2.ToastManager;
import com.google.gson.JsonObject;

/**
 * Acts as the retry dialog's callback through selectTrue and as a bus listener through
 * handleMessage.
 */
public class MediaColorFragment extends BaseViewModelFragment<MediaControlRequester, SeekBarPanelBinding> implements DialogFragment2.SelectCallback, LiveDataBusController.LiveDataBusCallBack {

    public static final String TAG = "MediaColorFragment";
    public ObservableField<SpannableString> brightness;
    public ObservableField<SpannableString> contrast;
    public ObservableField<SpannableString> saturation;
    public ObservableField<SpannableString> chroma;
    /**
     * Stays null until a read succeeds, and is set back to null when the reply carries a result
     * field. Every seek and reset path checks it first, so edits do nothing until valid values
     * arrive.
     */
    public VideoEffectBean videoEffectBean;
    /**
     * Must be set through setDeviceInfoBean before init runs, because init calls getVideoEffect,
     * which reads its IoT id.
     */
    public DeviceInfoBean deviceInfoBean;

    public static MediaColorFragment getInstance() {
        return new MediaColorFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_media_color_layout;
    }

    @Override
    public Class<MediaControlRequester> getModelClass() {
        return MediaControlRequester.class;
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        // Returning the parent fragment makes this fragment share one MediaControlRequester
        // instance with its parent.
        return getParentFragment();
    }

    @Override
    public void init() {
        // Registered under the same key that onDestroyView removes, so bus messages stop once the
        // view is gone.
        LiveDataBusController.getInstance().addRegister("MediaColorFragment",this,null);
        brightness = new ObservableField<>();
        contrast = new ObservableField<>();
        saturation = new ObservableField<>();
        chroma = new ObservableField<>();
        // The four observable fields are handed to the layout's label slots. The setters below
        // push new text into them.
        getViewDataBinding().setStartLabel(brightness);
        getViewDataBinding().setTitleLabel(saturation);
        getViewDataBinding().setMiddleLabel(contrast);
        getViewDataBinding().setEndLabel(chroma);
        getViewDataBinding().panelLayout.setOnClickListener(this);
        getViewDataBinding().startSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Programmatic setProgress calls also reach this method, because fromUser is
                // ignored. Loading values from the device therefore writes the same numbers back
                // into the bean.
                if (videoEffectBean != null) {
                    videoEffectBean.setBrightness(progress);
                    setBrightness(creatSpannableString(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Sending only when the finger is lifted gives one device command per drag rather
                // than one per progress step.
                if (videoEffectBean != null) {
                    setVideoEffect();
                }
            }
        });
        getViewDataBinding().titleSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (videoEffectBean != null) {
                    videoEffectBean.setSaturation(progress);
                    setSaturation(creatSpannableString(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (videoEffectBean != null) {
                    setVideoEffect();
                }
            }
        });
        getViewDataBinding().middleSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (videoEffectBean != null) {
                    // The middle bar writes hue into the bean and shows it in the chroma label.
                    videoEffectBean.setHue(progress);
                    setChroma(creatSpannableString(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (videoEffectBean != null) {
                    setVideoEffect();
                }
            }
        });
        getViewDataBinding().endSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (videoEffectBean != null) {
                    // The end bar writes contrast into the bean and shows it in the contrast
                    // label.
                    videoEffectBean.setContrast(progress);
                    setContrast(creatSpannableString(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (videoEffectBean != null) {
                    setVideoEffect();
                }
            }
        });
        getViewDataBinding().footerText.setOnClickListener(this);
        // Asks the device for its current values. The bars only become active after the reply is
        // handled.
        getVideoEffect();
    }

    @Override
    public void onSingleClick(View v) {
        int id = v.getId();
        if (id == R.id.panel_layout) {
            mActivity.onBackPressed();
        } else if (id == R.id.footer_text_2) {
            if (videoEffectBean != null) {
                // 128 is the middle of the 0 to 255 range that the labels display as "value/255".
                videoEffectBean.setContrast(128);
                videoEffectBean.setHue(128);
                videoEffectBean.setSaturation(128);
                videoEffectBean.setBrightness(128);
                getViewDataBinding().startSeek.setProgress(videoEffectBean.getBrightness());
                getViewDataBinding().titleSeek.setProgress(videoEffectBean.getSaturation());
                getViewDataBinding().endSeek.setProgress(videoEffectBean.getContrast());
                getViewDataBinding().middleSeek.setProgress(videoEffectBean.getHue());
                setBrightness(creatSpannableString(videoEffectBean.getBrightness()));
                setSaturation(creatSpannableString(videoEffectBean.getSaturation()));
                setContrast(creatSpannableString(videoEffectBean.getContrast()));
                setChroma(creatSpannableString(videoEffectBean.getHue()));
                setVideoEffect();
            } else {
                // With no values loaded there is nothing to reset, so the retry dialog is shown
                // instead.
                creatDialog();
            }
        }
    }

    @Override
    public void onFastClick(View v) {

    }

    @Override
    public boolean onBackPressed() {
        // An open retry dialog is closed first, and returning true consumes the back press.
        if (getFragment(R.id.dialog_fragment_group2) != null) {
            removeNoAnimFragment(R.id.dialog_fragment_group2);
            return true;
        }
        return false;
    }

    public void setBrightness(SpannableString brightness) {
        this.brightness.set(brightness);
        // notifyChange forces a refresh, so the label redraws even if set saw no change.
        this.brightness.notifyChange();
    }

    public void setContrast(SpannableString contrast) {
        this.contrast.set(contrast);
        this.contrast.notifyChange();
    }

    public void setSaturation(SpannableString saturation) {
        this.saturation.set(saturation);
        this.saturation.notifyChange();
    }

    public void setChroma(SpannableString chroma) {
        this.chroma.set(chroma);
        this.chroma.notifyChange();
    }

    private void setVideoEffect() {
        // Child devices are skipped, so neither reading nor writing happens for them.
        if (!(deviceInfoBean instanceof ChildDeviceInfo)) {
            // The whole bean is sent every time, wrapped as {"VideoEffect": {...}}, so all four
            // values go out even when only one bar moved.
            JsonObject effectJson = new Gson().toJsonTree(videoEffectBean).getAsJsonObject();
            JsonObject jsonParams = new JsonObject();
            jsonParams.add("VideoEffect", effectJson);
            TransControlV2Bean transControlV2Bean = AppUtils.createTransControlBean(2,
                    "frmVideoEffect", jsonParams,1);
            // MediaPlayFragment is told only when the request is accepted. Its arg1 0x1002f is the
            // same code that handleMessage treats as the write reply.
            if (baseViewModel.sendTransControlSlow(deviceInfoBean.getIotId(), transControlV2Bean)) {
                LiveDataBusController.getInstance().sendBusMessage("MediaPlayFragment",Message.obtain(null,0x20003,0x1002f,0));
            }
        }
    }

    private void getVideoEffect() {
        if (!(deviceInfoBean instanceof ChildDeviceInfo)) {
            TransControlV2Bean transControlV2Bean = AppUtils.createTransControlBeanWithData(2,
                    "frmVideoEffect", 0);
            // arg1 0x1002e matches the case in handleMessage that handles the read reply.
            if (baseViewModel.sendTransControlMode(deviceInfoBean.getIotId(), transControlV2Bean)) {
                LiveDataBusController.getInstance().sendBusMessage("MediaPlayFragment",Message.obtain(null,0x20003,0x1002e,0));
            }
        }
    }

    @Override
    public void selectTrue(int position) {
        // The retry dialog's confirm button repeats the read.
        getVideoEffect();
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 0x1002e:
            {
                HttpRequestAPI response = (HttpRequestAPI) msg.obj;
                // arg1 of 0 means the request succeeded and msg.obj holds the parsed payload in
                // getT.
                if (msg.arg1 == 0) {
                    videoEffectBean = (VideoEffectBean) response.getT();
                    if (videoEffectBean != null) {
                        // A non-null result marks an error payload rather than real values.
                        // Dropping the bean keeps the bars inactive and makes reset open the retry
                        // dialog.
                        if (videoEffectBean.getResult() != null) {
                            videoEffectBean = null;
                        } else {
                            getViewDataBinding().startSeek.setProgress(videoEffectBean.getBrightness());
                            getViewDataBinding().titleSeek.setProgress(videoEffectBean.getSaturation());
                            getViewDataBinding().endSeek.setProgress(videoEffectBean.getContrast());
                            getViewDataBinding().middleSeek.setProgress(videoEffectBean.getHue());
                            setBrightness(creatSpannableString(videoEffectBean.getBrightness()));
                            setSaturation(creatSpannableString(videoEffectBean.getSaturation()));
                            setContrast(creatSpannableString(videoEffectBean.getContrast()));
                            setChroma(creatSpannableString(videoEffectBean.getHue()));
                        }
                    }
                } else {
                    // A failed read shows the error text and offers a retry.
                    ToastManager.getInstance().showToast(response.getErrorMsg());
                    creatDialog();
                }
            }
                break;
            case 0x1002f:
            {
                HttpRequestAPI response = (HttpRequestAPI) msg.obj;
                if (msg.arg1 == 0) {
                    TransControlResult result = (TransControlResult) response.getT();
                    // A non-zero code is appended to the error text after "*". For example, code 3
                    // shows the set_error string followed by "*3".
                    if (result.getResultCode() != 0) {
                        ToastManager.getInstance().showToast(mActivity.getResources().getString(R.string.set_error) + "*" + result.getResultCode());
                    } else {
                        ToastManager.getInstance().showToast(mActivity.getResources().getString(R.string.set_succ));
                    }
                } else {
                    ToastManager.getInstance().showToast(response.getErrorMsg());
                }
            }
                break;
            default:
                break;
        }
        // Always returns false, whatever the message.
        return false;
    }

    private void creatDialog() {
        DialogFragment2 dialogFragment2 = DialogFragment2.getInstance();
        SpannableString error_tips = new SpannableString(mActivity.getResources().getString(R.string.error_tips2));
        int[] padding = {mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_70), mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_30)};
        // The dialog has an empty title, shows the error_tips2 text with the given pixel padding,
        // and reports back to this fragment.
        dialogFragment2.setInit("", error_tips, padding, true, false, false, this);
        addNoAnimFragment(dialogFragment2,R.id.dialog_fragment_group2,DialogFragment2.TAG);
    }

    // Shows "value/255" with the value part coloured
    private SpannableString creatSpannableString(int value) {
        // Worked example: 75 gives "75/255", and characters 0 to 2 ("75") are coloured yellow.
        return AppUtils.createColoredText(value + "/255", 0,
                String.valueOf(value).length(), R.color.yellow);
    }

    @Override
    public void onDestroyView() {
        // Unregistering happens before the base class tears down the view, so no bus message
        // touches the binding afterwards.
        LiveDataBusController.getInstance().removeRegister("MediaColorFragment",this,null);
        super.onDestroyView();
    }

    public void setDeviceInfoBean(DeviceInfoBean deviceInfoBean) {
        // Only stores the reference. Call it before init so the first read has a device.
        this.deviceInfoBean = deviceInfoBean;
    }
}
