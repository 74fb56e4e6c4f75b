/*
 * Concrete binding for a playback screen's control layout. Each setter registers an observable
 * input in a numbered slot, stores it and sets that input's dirty bit, and onFieldChange maps
 * later changes on a slot to the same bit. executeBindings takes the bits and recomputes only the
 * expressions whose masks they touch. It applies a speed label, power and mute background
 * drawables, and the visibility of eleven views plus a date text that depends on recording and
 * device type. All state lives in pendingFlags and the inherited m-prefixed fields.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.yingjizhushou.model.DeviceInfoBean;
import com.dorvobex.yingjizhushou.view.PlayLayout;
import com.dorvobex.yingjizhushou.view.TitleView;
import com.dorvobex.yingjizhushou.view.timebar.TimeRuleView;

/**
 * Binding for the playback controls layout. Each observed input owns one bit of pendingFlags (1
 * speed, 2 power, 4 mute, 8 record, 16 status text, 32 device info), and bit 64 forces a full
 * rebind; executeBindings() tests these bits to decide which views to update.
 */
public class PlaybackControlsBinding extends DevicePlaybackBinding {

    /**
     * Each entry maps a view id to one of slots 15 to 20 in the 21-slot array that mapBindings
     * builds.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starting at -1 sets every bit, so the object counts as dirty until invalidateAll narrows
     * this to the full-rebind bit.
     */
    public long pendingFlags = -1L;

    static {
        sViewsWithIds.put(2131296802, 15);
        sViewsWithIds.put(2131296786, 16);
        sViewsWithIds.put(2131297016, 17);
        sViewsWithIds.put(2131296775, 18);
        sViewsWithIds.put(2131296774, 19);
        sViewsWithIds.put(2131296580, 20);
    }

    /**
     * mapBindings walks the view tree once and returns 21 slots: slots 0 to 14 hold tagged views
     * and slots 15 to 20 come from sViewsWithIds.
     */
    public PlaybackControlsBinding(DataBindingComponent bindingComponent, View viewRoot) {
        this(bindingComponent, viewRoot, ViewDataBinding.mapBindings(bindingComponent, viewRoot, 21, null, sViewsWithIds));
    }

    // Receives the views already looked up from the layout, indexed by binding slot.
    private PlaybackControlsBinding(DataBindingComponent bindingComponent, View viewRoot, Object[] bindings) {
        // 6 is the number of observed local fields, matching cases 0 to 5 in onFieldChange(int, Object, int).
        // Each cast must match the view type in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, viewRoot, 6, (TextView) bindings[2], (TextView) bindings[14], (FrameLayout) bindings[20],
                (ImageView) bindings[5], (ImageView) bindings[6], (ImageView) bindings[9], (ImageView) bindings[19],
                (ImageView) bindings[18], (TextView) bindings[4], (ImageView) bindings[3], (ImageView) bindings[7],
                (ImageView) bindings[10], (TimeRuleView) bindings[12], (TimeRuleView) bindings[13],
                (ImageView) bindings[8], (ImageView) bindings[11], (ConstraintLayout) bindings[0],
                (PlayLayout) bindings[16], (ConstraintLayout) bindings[15], (ImageView) bindings[17],
                (TitleView) bindings[1]);
        // These fifteen views were matched through their layout tags, so each tag is cleared after
        // the view is stored; views from the id table are not touched.
        this.timeText.setTag(null);
        this.dateText.setTag(null);
        this.snapshotButton.setTag(null);
        this.recordButton.setTag(null);
        this.ptzButton.setTag(null);
        this.speedText.setTag(null);
        this.zoomInButton.setTag(null);
        this.zoomOutButton.setTag(null);
        this.closeButton.setTag(null);
        this.timeRuleView.setTag(null);
        this.dayTimeRuleView.setTag(null);
        this.talkButton.setTag(null);
        this.soundButton.setTag(null);
        this.controlPanel.setTag(null);
        this.titleView.setTag(null);
        // Ties this binding to viewRoot so a lookup from the root finds it, then schedules the
        // first full pass.
        viewRoot.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True whenever any dirty bit is set, including the -1 start value before invalidateAll
        // runs.
        synchronized (this) {
            return this.pendingFlags != 0L;
        }
    }

    /**
     * Every mask tested in executeBindings() includes 0x40. Setting only 64 therefore makes the first pass
     * evaluate every expression.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 64L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object object, int flags) {
        // Slot numbers must match the setters' updateRegistration calls: 0 zoom level, 1 power
        // state, 2 muted, 3 recording, 5 device info.
        switch (index) {
            case 0: {
                ObservableField speedField = (ObservableField) object;
                return this.onChangeSpeed(flags);
            }
            case 1: {
                ObservableField pausedField = (ObservableField) object;
                return this.onChangePaused(flags);
            }
            case 2: {
                ObservableField mutedField = (ObservableField) object;
                return this.onChangeMuted(flags);
            }
            case 3: {
                ObservableField lockedField = (ObservableField) object;
                return this.onChangeLocked(flags);
            }
            case 4: {
                ObservableField statusTextField = (ObservableField) object;
                return this.onChangeStatusText(flags);
            }
            case 5: {
                DeviceInfoBean deviceInfoBean = (DeviceInfoBean) object;
                return this.onChangeDeviceInfo(flags);
            }
            default:
                return false;
        }
    }

    public final boolean onChangeSpeed(int flags) {
        // Same pattern in all six onChange methods: a change reported with id 0 sets the field's
        // bit and returns true, so a rebind is scheduled; any other id returns false and changes
        // nothing.
        if (flags == 0) {
            synchronized (this) {
                this.pendingFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    public final boolean onChangePaused(int flags) {
        if (flags == 0) {
            synchronized (this) {
                this.pendingFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    public final boolean onChangeMuted(int flags) {
        if (flags == 0) {
            synchronized (this) {
                this.pendingFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    public final boolean onChangeLocked(int flags) {
        if (flags == 0) {
            synchronized (this) {
                this.pendingFlags |= 8L;
                return true;
            }
        } else {
            return false;
        }
    }

    public final boolean onChangeStatusText(int flags) {
        if (flags == 0) {
            synchronized (this) {
                this.pendingFlags |= 16L;
                return true;
            }
        } else {
            return false;
        }
    }

    public final boolean onChangeDeviceInfo(int flags) {
        if (flags == 0) {
            synchronized (this) {
                this.pendingFlags |= 32L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public void setZoomLevel(ObservableField<Float> object) {
        // Registration comes before storing and flagging, so the listener follows the new object;
        // bit 1 makes the next executeBindings recompute the speed label.
        this.updateRegistration(0, object);
        this.mZoomLevel = object;
        synchronized (this) {
            this.pendingFlags |= 1L;
        }
        this.notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setPowerState(ObservableField<Boolean> object) {
        // Bit 2 feeds only the 0x42 mask, which picks the background drawable for recordButton and
        // ptzButton.
        this.updateRegistration(1, object);
        this.mPowerState = object;
        synchronized (this) {
            this.pendingFlags |= 2L;
        }
        this.notifyPropertyChanged(121);
        super.requestRebind();
    }

    @Override
    public void setMuted(ObservableField<Boolean> object) {
        // Bit 4 feeds only the 0x44 mask, which sets the background of zoomInButton.
        this.updateRegistration(2, object);
        this.mMuted = object;
        synchronized (this) {
            this.pendingFlags |= 4L;
        }
        this.notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public void setStatusText(ObservableField<String> object) {
    }

    @Override
    public void setRecording(ObservableField<Boolean> object) {
        // Bit 8 feeds both the 0x48 visibility block and the 0x68 date-text logic, so a recording
        // change updates both view groups and the date text.
        this.updateRegistration(3, object);
        this.mRecording = object;
        synchronized (this) {
            this.pendingFlags |= 8L;
        }
        this.notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public void setDeviceInfo(DeviceInfoBean object) {
        // Bit 32 is read only through the 0x68 mask in executeBindings(). The device type itself is read only
        // while recording is true.
        this.updateRegistration(5, object);
        this.mDeviceInfo = object;
        synchronized (this) {
            this.pendingFlags |= 32L;
        }
        this.notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flags under one lock lets changes made during this pass set new
        // bits for the next pass; all later tests use the local copy.
        synchronized (this) {
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        ObservableField<Float> zoomLevel = this.mZoomLevel;
        ObservableField<Boolean> powerState = this.mPowerState;
        ObservableField<Boolean> muteState = this.mMuted;
        ObservableField<Boolean> recordState = this.mRecording;
        DeviceInfoBean deviceInfo = this.mDeviceInfo;

        String speedLabel;
        // Zoom level maps to a speed label. Exact float equality works because each compared value
        // is a power of two and so exact in float. Example: 0.25F gives 1/4X, while 1.0F, 3.0F or
        // a null field all give 1X.
        if ((dirtyFlags & 0x41L) != 0L) {
            Float speed = zoomLevel != null ? zoomLevel.get() : null;
            if (speed != null) {
                if (speed.floatValue() == 0.0625F) {
                    speedLabel = "1/16X";
                } else if (speed.floatValue() == 0.125F) {
                    speedLabel = "1/8X";
                } else if (speed.floatValue() == 0.25F) {
                    speedLabel = "1/4X";
                } else if (speed.floatValue() == 0.5F) {
                    speedLabel = "1/2X";
                } else if (speed.floatValue() == 2.0F) {
                    speedLabel = "2X";
                } else if (speed.floatValue() == 4.0F) {
                    speedLabel = "4X";
                } else if (speed.floatValue() == 8.0F) {
                    speedLabel = "8X";
                } else {
                    speedLabel = "1X";
                }
            } else {
                speedLabel = "1X";
            }
        } else {
            speedLabel = null;
        }

        long powerDirty = dirtyFlags & 0x42L;
        Drawable powerDrawable;
        if (powerDirty != 0L) {
            // safeUnbox turns a null field or null value into false, so a missing power state
            // loads the drawable chosen for false.
            boolean powerOn = ViewDataBinding.safeUnbox(powerState != null ? powerState.get() : null);
            if (powerDirty != 0L) {
                dirtyFlags |= powerOn ? 256L : 128L;
            }
            // The drawable is loaded again from the root view's context on every pass where the
            // mask is dirty.
            Context context = getRoot().getContext();
            powerDrawable = context.getDrawable(powerOn ? 2131558472 : 2131558471);
        } else {
            powerDrawable = null;
        }

        long muteDirty = dirtyFlags & 0x44L;
        Drawable muteDrawable;
        if (muteDirty != 0L) {
            // Same null-to-false rule as power: with no muted field, zoomInButton gets the
            // drawable chosen for false.
            boolean muted = ViewDataBinding.safeUnbox(muteState != null ? muteState.get() : null);
            if (muteDirty != 0L) {
                dirtyFlags |= muted ? 1024L : 512L;
            }
            Context context = getRoot().getContext();
            muteDrawable = context.getDrawable(muted ? 2131558535 : 2131558534);
        } else {
            muteDrawable = null;
        }

        boolean recording;
        int recordVisibility;
        int idleVisibility;
        // 0x68 covers recording bit 8, device-info bit 32 and full-rebind bit 64. The recording
        // value is needed for the date text in all three cases, but the two visibility values only
        // when bit 8 or 64 is set.
        if ((dirtyFlags & 0x68L) != 0L) {
            recording = ViewDataBinding.safeUnbox(recordState != null ? recordState.get() : null);
            if ((dirtyFlags & 0x48L) != 0L) {
                dirtyFlags |= recording ? (0x4000L | 0x10000L) : (0x2000L | 0x8000L);
            }
            if ((dirtyFlags & 0x68L) != 0L) {
                // Bit 0x40000 is set only while recording, and it is the only thing that lets the
                // device-type block below run.
                dirtyFlags |= recording ? 0x40000L : 0x20000L;
            }
            if ((dirtyFlags & 0x48L) != 0L) {
                // 0 and 8 are View.VISIBLE and View.GONE, so the two groups always get opposite
                // values; for example, recording true gives recordVisibility 0 and idleVisibility
                // 8.
                recordVisibility = recording ? 0 : 8;
                idleVisibility = recording ? 8 : 0;
            } else {
                // Placeholders only: the 0x48 block that would apply them is skipped when neither
                // bit 8 nor bit 64 is set.
                recordVisibility = 0;
                idleVisibility = 0;
            }
        } else {
            // With bits 8, 32 and 64 all clear, recording defaults to false, but the date text is
            // then not touched either.
            recordVisibility = 0;
            recording = false;
            idleVisibility = 0;
        }

        // Only evaluated while recording: device type 3 hides the date text.
        long deviceTypeDirty = dirtyFlags & 0x40000L;
        int deviceTypeVisibility;
        if (deviceTypeDirty != 0L) {
            // A null deviceInfo or null type unboxes to 0, which is not 3, so the date stays
            // visible while recording.
            boolean isTypeThree = ViewDataBinding.safeUnbox(deviceInfo != null ? deviceInfo.getDeviceType() : null) == 3;
            if (deviceTypeDirty != 0L) {
                dirtyFlags |= isTypeThree ? 4096L : 2048L;
            }
            deviceTypeVisibility = isTypeThree ? 8 : 0;
        } else {
            deviceTypeVisibility = 0;
        }

        long dateDirty = dirtyFlags & 0x68L;
        // Traced: recording true with device type 3 gives 8 (hidden); recording true with any
        // other type gives 0; recording false gives 8 whatever the type; with bits 8, 32 and 64
        // all clear the value is unused.
        int dateVisibility = dateDirty != 0L ? (recording ? deviceTypeVisibility : 8) : 0;

        // Snapshot, record, zoom-out, day time rule, talk and title views follow recordVisibility;
        // the other five follow idleVisibility.
        if ((dirtyFlags & 0x48L) != 0L) {
            this.timeText.setVisibility(idleVisibility);
            this.snapshotButton.setVisibility(recordVisibility);
            this.recordButton.setVisibility(recordVisibility);
            this.ptzButton.setVisibility(idleVisibility);
            this.zoomOutButton.setVisibility(recordVisibility);
            this.closeButton.setVisibility(idleVisibility);
            this.timeRuleView.setVisibility(idleVisibility);
            this.dayTimeRuleView.setVisibility(recordVisibility);
            this.talkButton.setVisibility(recordVisibility);
            this.soundButton.setVisibility(idleVisibility);
            this.titleView.setVisibility(recordVisibility);
        }

        // Applied whenever bit 8, 32 or 64 is dirty, so a device-info change alone updates the
        // date text without touching the other views.
        if (dateDirty != 0L) {
            this.dateText.setVisibility(dateVisibility);
        }

        // Both buttons receive the one Drawable object loaded in the power block.
        if ((dirtyFlags & 0x42L) != 0L) {
            View recordButton = this.recordButton;
            recordButton.setBackground(powerDrawable);
            View ptzButton = this.ptzButton;
            ptzButton.setBackground(powerDrawable);
        }

        // speedLabel is never null when this mask is set, so the speed text is always given a
        // label here.
        if ((dirtyFlags & 0x41L) != 0L) {
            TextViewBindingAdapter.setText(this.speedText, speedLabel);
        }

        // Reuses the mute mask, so the background changes only when the muted input or a full pass
        // is pending.
        if ((dirtyFlags & 0x44L) != 0L) {
            View zoomInButton = this.zoomInButton;
            zoomInButton.setBackground(muteDrawable);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are generated for this app: its variables are set through the typed setters.
        return false;
    }
}
