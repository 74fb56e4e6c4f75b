package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Landscape function keys of the live view: eight icons and the definition text. No variables.
 */
public abstract class ImageGridBinding extends ViewDataBinding {

    public final ImageView cruiseIcon;
    public final TextView definitionText;
    public final ImageView exitIcon;
    public final ImageView monitorIcon;
    public final ImageView ptzIcon;
    public final ImageView recordIcon;
    public final ImageView screenShotIcon;
    public final ImageView shareIcon;
    public final ImageView talkIcon;

    public ImageGridBinding(final Object _bindingComponent, final View _root, final int _localFieldCount
            , final ImageView exitIcon, final TextView definitionText, final ImageView shareIcon
            , final ImageView monitorIcon, final ImageView ptzIcon, final ImageView screenShotIcon
            , final ImageView cruiseIcon, final ImageView talkIcon, final ImageView recordIcon
        ) {
            // In the Impl's slot order: ids id_5a (leave full screen), definition, share, monitor, ptz,
            // screen_shot, lock_icon_2, talk_back, record_icon.
            super(_bindingComponent, _root, _localFieldCount);
            this.cruiseIcon = cruiseIcon;
            this.definitionText = definitionText;
            this.exitIcon = exitIcon;
            this.monitorIcon = monitorIcon;
            this.ptzIcon = ptzIcon;
            this.recordIcon = recordIcon;
            this.screenShotIcon = screenShotIcon;
            this.shareIcon = shareIcon;
            this.talkIcon = talkIcon;
        }

}
