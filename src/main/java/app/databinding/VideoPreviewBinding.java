/*
 * Concrete binding for a video preview layout that sets the visibility of five views and the text
 * of two from five observable inputs. Each setter registers its field in a slot, stores it and
 * sets one dirty bit, and onFieldChange maps later changes on a slot to the same bit.
 * executeBindings takes the bits and recomputes a value for each input whose bit, or full-rebind
 * bit 32, is set. So one input's change touches only its own view.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.aliyun.iotx.linkvisual.media.video.views.ZoomableTextureView;

public class VideoPreviewBinding extends VideoPlayerBinding {

    /**
     * Holds one id-to-slot entry: the ZoomableTextureView found by id lands in slot 6 of the
     * 7-slot array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bits: 1 muted, 2 subtitle, 4 title, 8 loading, 16 playing, 32 full pass; -1 marks everything
     * dirty until invalidateAll narrows it.
     */
    public long pendingFlags = -1L;

    static {
        sViewsWithIds.put(2131297126, 6);
    }

    public VideoPreviewBinding(DataBindingComponent component, View v) {
        this(component, v, ViewDataBinding.mapBindings(component, v, 7, null, sViewsWithIds));
    }

    // Receives the views already looked up from the layout, indexed by binding slot.
    private VideoPreviewBinding(DataBindingComponent component, View v, Object[] bindings) {
        // 5 is the number of observed local fields, matching cases 0 to 4 in onFieldChange(int, Object, int).
        super(component, v, 5, (TextView) bindings[4], (ConstraintLayout) bindings[0], (ProgressBar) bindings[1],
                (ZoomableTextureView) bindings[6], (TextView) bindings[3], (ImageView) bindings[2], (TextView) bindings[5]);
        // The six tagged views have their lookup tags cleared once stored; the texture view in
        // slot 6 came from the id table and is not cleared.
        this.errorText.setTag(null);
        this.controlLayout.setTag(null);
        this.loadingBar.setTag(null);
        this.durationText.setTag(null);
        this.coverImage.setTag(null);
        this.positionText.setTag(null);
        // Ties this binding to its root view so a lookup from that view finds it, then schedules
        // the first full pass.
        v.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Every mask tested in executeBindings() includes 0x20, so the first pass evaluates every
            // expression.
            this.pendingFlags = 32L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object object, int flags) {
        // Slot numbers match the setters' updateRegistration calls: 0 muted, 1 subtitle, 2 title,
        // 3 loading, 4 playing.
        switch (index) {
            case 0: {
                ObservableField busyField = (ObservableField) object;
                return this.onChangeBusy(flags);
            }
            case 1: {
                ObservableField subtitleField = (ObservableField) object;
                return this.onChangeSubtitle(flags);
            }
            case 2: {
                ObservableField captionField = (ObservableField) object;
                return this.onChangeCaption(flags);
            }
            case 3: {
                ObservableField controlsVisibleField = (ObservableField) object;
                return this.onChangeControlsVisible(flags);
            }
            case 4: {
                ObservableField loadingField = (ObservableField) object;
                return this.onChangeLoading(flags);
            }
            default:
                return false;
        }
    }

    public final boolean onChangeBusy(int flags) {
        // Each of the five onChange methods sets its bit and returns true only for a change
        // reported with id 0; other ids return false and schedule nothing.
        if (flags == 0) {
            synchronized (this) {
                this.pendingFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    public final boolean onChangeSubtitle(int flags) {
        if (flags == 0) {
            synchronized (this) {
                this.pendingFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    public final boolean onChangeCaption(int flags) {
        if (flags == 0) {
            synchronized (this) {
                this.pendingFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    public final boolean onChangeControlsVisible(int flags) {
        if (flags == 0) {
            synchronized (this) {
                this.pendingFlags |= 8L;
                return true;
            }
        } else {
            return false;
        }
    }

    public final boolean onChangeLoading(int flags) {
        if (flags == 0) {
            synchronized (this) {
                this.pendingFlags |= 16L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public void setMuted(ObservableField<Boolean> object) {
        // Registration precedes storing, so the listener follows the new field; bit 1 feeds the
        // 0x21 mask that sets coverImage visibility.
        this.updateRegistration(0, object);
        this.mMuted = object;
        synchronized (this) {
            this.pendingFlags |= 1L;
        }

        this.notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(ObservableField<String> object) {
        // Bit 2 feeds the 0x22 mask, which sets both the text and the visibility of errorText.
        this.updateRegistration(1, object);
        this.mSubtitle = object;
        synchronized (this) {
            this.pendingFlags |= 2L;
        }

        this.notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setTitle(ObservableField<String> object) {
        // Bit 4 feeds the 0x24 mask for positionText text and visibility.
        this.updateRegistration(2, object);
        this.mTitle = object;
        synchronized (this) {
            this.pendingFlags |= 4L;
        }

        this.notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public void setPlaying(ObservableField<Boolean> object) {
        // Playing uses slot 4 and bit 16, which the 0x30 mask turns into loadingBar visibility.
        this.updateRegistration(4, object);
        this.mPlaying = object;
        synchronized (this) {
            this.pendingFlags |= 16L;
        }

        this.notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setLoading(ObservableField<Boolean> object) {
        // Loading uses slot 3 and bit 8, read through the 0x28 mask for durationText.
        this.updateRegistration(3, object);
        this.mLoading = object;
        synchronized (this) {
            this.pendingFlags |= 8L;
        }

        this.notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags under the lock means changes during this pass set bits
            // for the next one instead of being lost.
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }

        ObservableField<Boolean> muted = this.mMuted;
        ObservableField<String> subtitle = this.mSubtitle;
        ObservableField<String> title = this.mTitle;
        ObservableField<Boolean> loading = this.mLoading;
        ObservableField<Boolean> playing = this.mPlaying;

        long mutedDirty = dirtyFlags & 0x21L;
        int coverVisibility;
        if (mutedDirty != 0L) {
            boolean isMuted = ViewDataBinding.safeUnbox(muted != null ? muted.get() : null);
            if (mutedDirty != 0L) {
                dirtyFlags |= isMuted ? 128L : 64L;
            }
            // Muted shows coverImage (0 is View.VISIBLE) and not muted hides it (8 is View.GONE);
            // a null field or value unboxes to false, so the cover is hidden.
            coverVisibility = isMuted ? 0 : 8;
        } else {
            coverVisibility = 0;
        }

        long subtitleDirty = dirtyFlags & 0x22L;
        String subtitleValue;
        int errorVisibility;
        if (subtitleDirty != 0L) {
            subtitleValue = subtitle != null ? subtitle.get() : null;
            // Only null hides errorText: an empty string leaves it visible with no text, and a
            // null subtitle field counts as null.
            boolean noSubtitle = subtitleValue == null;
            if (subtitleDirty != 0L) {
                dirtyFlags |= noSubtitle ? 512L : 256L;
            }
            errorVisibility = noSubtitle ? 8 : 0;
        } else {
            errorVisibility = 0;
            subtitleValue = null;
        }

        long titleDirty = dirtyFlags & 0x24L;
        String titleValue;
        int positionVisibility;
        if (titleDirty != 0L) {
            titleValue = title != null ? title.get() : null;
            boolean noTitle = titleValue == null;
            if (titleDirty != 0L) {
                dirtyFlags |= noTitle ? 8192L : 4096L;
            }
            // Same rule for the title: null gives GONE, and any string, including an empty one,
            // gives VISIBLE with that text.
            positionVisibility = noTitle ? 8 : 0;
        } else {
            titleValue = null;
            positionVisibility = 0;
        }

        long loadingDirty = dirtyFlags & 0x28L;
        int durationVisibility;
        if (loadingDirty != 0L) {
            boolean isLoading = ViewDataBinding.safeUnbox(loading != null ? loading.get() : null);
            if (loadingDirty != 0L) {
                dirtyFlags |= isLoading ? 2048L : 1024L;
            }
            // durationText shows only while loading is true; null counts as false and hides it.
            durationVisibility = isLoading ? 0 : 8;
        } else {
            durationVisibility = 0;
        }

        long playingDirty = dirtyFlags & 0x30L;
        int loadingBarVisibility;
        if (playingDirty != 0L) {
            boolean isPlaying = ViewDataBinding.safeUnbox(playing != null ? playing.get() : null);
            if (playingDirty != 0L) {
                dirtyFlags |= isPlaying ? 32768L : 16384L;
            }
            // loadingBar shows only while playing is true. Example: setPlaying with a field
            // holding true sets bit 16, 16 & 0x30 is non-zero, and the bar becomes visible.
            loadingBarVisibility = isPlaying ? 0 : 8;
        } else {
            loadingBarVisibility = 0;
        }

        // Text is written before visibility, and both only when the subtitle bit or full-pass bit
        // is set, so changes to other inputs never reset errorText.
        if ((dirtyFlags & 0x22L) != 0L) {
            TextViewBindingAdapter.setText(this.errorText, subtitleValue);
            this.errorText.setVisibility(errorVisibility);
        }

        if ((dirtyFlags & 0x30L) != 0L) {
            this.loadingBar.setVisibility(loadingBarVisibility);
        }

        if ((dirtyFlags & 0x28L) != 0L) {
            this.durationText.setVisibility(durationVisibility);
        }

        if ((dirtyFlags & 0x21L) != 0L) {
            this.coverImage.setVisibility(coverVisibility);
        }

        if ((dirtyFlags & 0x24L) != 0L) {
            TextViewBindingAdapter.setText(this.positionText, titleValue);
            this.positionText.setVisibility(positionVisibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are generated for this app: its variables are set through the typed setters.
        return false;
    }
}
