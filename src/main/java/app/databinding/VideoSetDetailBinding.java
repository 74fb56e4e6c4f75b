/*
 * Abstract binding for a video set detail screen that keeps the views a subclass fills: name,
 * time, duration and count, media properties such as size, resolution, bitrate, codec, channel,
 * sample, fps and speed, the date, device, source and storage values, and the remark, status,
 * footer and action areas. It also declares three bindable variables, a MediaVideoSetBean and two
 * observable integers, which the abstract setters accept. The constructor takes every mapped view
 * in layout order but keeps only the ones it assigns to fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.yingjizhushou.model.MediaVideoSetBean;
import com.dorvobex.yingjizhushou.view.TitleView;

public abstract class VideoSetDetailBinding extends ViewDataBinding {
    public final TextView actionText;
    public final ConstraintLayout actionLayout;
    /**
     * Non-final unlike the view fields and not assigned in this class, so it holds null until
     * something sets it.
     */
    public ObservableField<Integer> progressField;
    public final TextView bitrateText;
    public final TextView channelText;
    public final TextView codecText;
    public final TextView countText;
    public final TextView dateText;
    public final ConstraintLayout detailLayout;
    public final TextView deviceText;
    public final TextView durationText;
    public final TextView footerText;
    public final ConstraintLayout footerLayout;
    public final TextView fpsText;
    public final ImageView iconImage;
    public final ConstraintLayout infoLayout;
    public final TextView nameText;
    public final TextView remarkText;
    public final ConstraintLayout remarkLayout;
    public final TextView resolutionText;
    public final TextView sampleText;
    public final TextView sizeText;
    public final TextView sourceText;
    public final TextView speedText;
    /**
     * Like progressField, mutable and left unassigned by this class.
     */
    public ObservableField<Integer> statusField;
    public final TextView statusText;
    public final TextView storageText;
    public final TitleView toolbar;
    public final TextView timeText;
    /**
     * The bean shown on this screen; also not assigned in this class.
     */
    public MediaVideoSetBean videoSet;
    public final ImageView coverImage;

    public VideoSetDetailBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconImage, ConstraintLayout infoLayout,
                                 ImageView infoIcon, TextView nameLabel, TextView nameText,
                                 FrameLayout contentFrame, TextView timeText, View timeDivider, TextView durationText,
                                 ConstraintLayout detailLayout, ImageView detailIcon, TextView countLabel, TextView countText,
                                 ImageView coverImage, TextView sizeText, TextView resolutionText, TextView bitrateText,
                                 TextView codecText, TextView channelText, TextView sampleText,
                                 TextView dateLabel, TextView deviceLabel, TextView sourceLabel, TextView storageLabel,
                                 TextView dateText, TextView deviceText, TextView sourceText, TextView storageText,
                                 TextView fpsLabel, TextView speedLabel, TextView fpsUnit, TextView speedUnit,
                                 TextView fpsText, TextView speedText,
                                 ConstraintLayout dateRow, ConstraintLayout deviceRow, ConstraintLayout sourceRow,
                                 ConstraintLayout storageRow, TitleView toolbar, TextView remarkText,
                                 View firstDivider, View secondDivider, View thirdDivider, View fourthDivider,
                                 ConstraintLayout remarkLayout, ImageView remarkIcon, TextView remarkLabel, TextView statusText,
                                 ConstraintLayout footerLayout, ImageView footerIcon, TextView footerLabel, TextView footerText,
                                 ConstraintLayout actionLayout, TextView actionText) {
        // localFieldCount is the number of observable slots the subclass needs and is passed
        // straight to ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.infoLayout = infoLayout;
        this.nameText = nameText;
        this.timeText = timeText;
        this.durationText = durationText;
        this.detailLayout = detailLayout;
        this.countText = countText;
        this.coverImage = coverImage;
        this.sizeText = sizeText;
        this.resolutionText = resolutionText;
        this.bitrateText = bitrateText;
        this.codecText = codecText;
        this.channelText = channelText;
        this.sampleText = sampleText;
        this.dateText = dateText;
        this.deviceText = deviceText;
        this.sourceText = sourceText;
        this.storageText = storageText;
        this.fpsText = fpsText;
        this.speedText = speedText;
        this.toolbar = toolbar;
        this.remarkText = remarkText;
        this.remarkLayout = remarkLayout;
        this.statusText = statusText;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
        this.actionLayout = actionLayout;
        this.actionText = actionText;
    }

    /**
     * Takes the observable progress value; how it is registered and shown is left to the concrete
     * subclass.
     */
    public abstract void setProgress(ObservableField<Integer> progress);

    /**
     * Takes the observable status value; its handling is left to the concrete subclass.
     */
    public abstract void setStatus(ObservableField<Integer> status);

    /**
     * Takes the video set bean to display; its handling is left to the concrete subclass.
     */
    public abstract void setVideoSet(MediaVideoSetBean videoSet);
}
