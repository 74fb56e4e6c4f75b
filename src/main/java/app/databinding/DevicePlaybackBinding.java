/*
 * Declares the typed view fields and the observable state of a device playback layout binding, and
 * leaves the setters to a concrete subclass. The constructor hands the component, root and slot
 * count to ViewDataBinding and stores each passed view in a final field, so the views stay fixed
 * for the binding's lifetime. The ObservableField and bean fields stay public and mutable. Callers
 * supply state only through the abstract setters, and how each value is stored and watched for
 * changes is up to the implementing class.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.yingjizhushou.model.DeviceInfoBean;
import com.dorvobex.yingjizhushou.view.PlayLayout;
import com.dorvobex.yingjizhushou.view.TitleView;
import com.dorvobex.yingjizhushou.view.timebar.TimeRuleView;

public abstract class DevicePlaybackBinding extends ViewDataBinding {

    public ObservableField<Boolean> mPowerState;

    public ObservableField<Boolean> mRecording;

    public ObservableField<Boolean> mMuted;

    /**
     * Holds a Float wrapper, so both the field and its contained value can be null for whoever
     * reads it.
     */
    public ObservableField<Float> mZoomLevel;

    /**
     * Unlike the fields above it, the device info is a plain bean and is not wrapped in an
     * ObservableField.
     */
    public DeviceInfoBean mDeviceInfo;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final ImageView snapshotButton;

    @NonNull
    public final ImageView recordButton;

    @NonNull
    public final ImageView ptzButton;

    @NonNull
    public final ImageView audioButton;

    @NonNull
    public final ImageView fullscreenButton;

    @NonNull
    public final ImageView zoomInButton;

    @NonNull
    public final ImageView zoomOutButton;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final TimeRuleView timeRuleView;

    @NonNull
    public final TimeRuleView dayTimeRuleView;

    @NonNull
    public final ImageView talkButton;

    @NonNull
    public final ImageView soundButton;

    @NonNull
    public final ConstraintLayout controlPanel;

    @NonNull
    public final PlayLayout playLayout;

    @NonNull
    public final ConstraintLayout bottomPanel;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView speedText;

    @NonNull
    public final TitleView titleView;

    /**
     * _localFieldCount goes straight to the superclass. In the Impl classes below it equals the
     * number of observable slots their onFieldChange(int, Object, int) switch handles.
     */
    public DevicePlaybackBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    TextView timeText, TextView dateText, FrameLayout playContainer,
                                    ImageView snapshotButton, ImageView recordButton, ImageView ptzButton,
                                    ImageView audioButton, ImageView fullscreenButton, TextView speedText,
                                    ImageView zoomInButton, ImageView zoomOutButton, ImageView closeButton,
                                    TimeRuleView timeRuleView, TimeRuleView dayTimeRuleView,
                                    ImageView talkButton, ImageView soundButton, ConstraintLayout controlPanel,
                                    PlayLayout playLayout, ConstraintLayout bottomPanel, ImageView backButton,
                                    TitleView titleView) {
        // Views are stored exactly as passed, with no null checks, so the @NonNull promise on each
        // field holds only if callers pass real views.
        super(_bindingComponent, _root, _localFieldCount);
        this.timeText = timeText;
        this.dateText = dateText;
        this.snapshotButton = snapshotButton;
        this.recordButton = recordButton;
        this.ptzButton = ptzButton;
        this.audioButton = audioButton;
        this.fullscreenButton = fullscreenButton;
        this.speedText = speedText;
        this.zoomInButton = zoomInButton;
        this.zoomOutButton = zoomOutButton;
        this.closeButton = closeButton;
        this.timeRuleView = timeRuleView;
        this.dayTimeRuleView = dayTimeRuleView;
        this.talkButton = talkButton;
        this.soundButton = soundButton;
        this.controlPanel = controlPanel;
        this.playLayout = playLayout;
        this.bottomPanel = bottomPanel;
        this.backButton = backButton;
        this.titleView = titleView;
    }

    public abstract void setPowerState(@Nullable ObservableField<Boolean> powerState);

    public abstract void setZoomLevel(@Nullable ObservableField<Float> zoomLevel);

    public abstract void setStatusText(@Nullable ObservableField<String> statusText);

    public abstract void setDeviceInfo(@Nullable DeviceInfoBean deviceInfo);

    public abstract void setRecording(@Nullable ObservableField<Boolean> recording);

    public abstract void setMuted(@Nullable ObservableField<Boolean> muted);
}
