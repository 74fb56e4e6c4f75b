/*
 * Declares the views of a video player layout: a zoomable texture view, a cover image, a loading
 * bar, a control layout and three texts. It also declares five observable fields for title,
 * subtitle, loading, playing and muted state. The constructor passes the component, root and slot
 * count to ViewDataBinding and stores the views in final fields that stay fixed for the binding's
 * lifetime. The five setters are abstract and accept null, so implementations decide how each
 * field is watched and shown.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.aliyun.iotx.linkvisual.media.video.views.ZoomableTextureView;

public abstract class VideoPlayerBinding extends ViewDataBinding {

    public ObservableField<String> mTitle;

    public ObservableField<String> mSubtitle;

    /**
     * Boolean wrappers can be null both as the field and as the contained value, so whoever reads
     * them has to decide what null means.
     */
    public ObservableField<Boolean> mLoading;

    public ObservableField<Boolean> mPlaying;

    public ObservableField<Boolean> mMuted;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final ConstraintLayout controlLayout;

    @NonNull
    public final ProgressBar loadingBar;

    @NonNull
    public final ZoomableTextureView videoView;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final TextView positionText;

    public VideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 TextView errorText, ConstraintLayout controlLayout,
                                 ProgressBar loadingBar, ZoomableTextureView videoView,
                                 TextView durationText, ImageView coverImage, TextView positionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorText = errorText;
        this.controlLayout = controlLayout;
        this.loadingBar = loadingBar;
        this.videoView = videoView;
        this.durationText = durationText;
        this.coverImage = coverImage;
        this.positionText = positionText;
    }

    public abstract void setTitle(@Nullable ObservableField<String> title);

    public abstract void setLoading(@Nullable ObservableField<Boolean> loading);

    public abstract void setPlaying(@Nullable ObservableField<Boolean> playing);

    public abstract void setMuted(@Nullable ObservableField<Boolean> muted);

    public abstract void setSubtitle(@Nullable ObservableField<String> subtitle);
}
