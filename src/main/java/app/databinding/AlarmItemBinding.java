/*
 * Abstract data-binding base for one alarm list item. It holds fourteen view references and the
 * AlarmBean being shown, and leaves writing that bean into the views to a concrete subclass
 * through setAlarm.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.yingjizhushou.model.AlarmBean;

public abstract class AlarmItemBinding extends ViewDataBinding {
   public final TextView titleText;
   public final TextView timeText;
   public final TextView typeText;
   public final ConstraintLayout contentLayout;
   public final ImageView thumbImage;
   public final TextView statusText;
   public final ImageView playImage;
   public final ImageView checkImage;
   public final ConstraintLayout itemLayout;
   public final ConstraintLayout detailLayout;
   public final ConstraintLayout rootLayout;
   public final ImageView alarmIcon;
   public final TextView descText;
   public final ImageView actionIcon;
   /**
    * Not final and never assigned or read in this class, so it stays null unless other code sets
    * it.
    */
   public AlarmBean alarm;

   /**
    * Views are taken by position, and several fields are filled from parameters with other names:
    * actionLayout becomes rootLayout, markImage becomes alarmIcon, labelText becomes descText and
    * arrowImage becomes actionIcon. Callers must follow the parameter order, not the field names.
    */
   public AlarmItemBinding(Object obj, View root, int localFieldCount, TextView titleText, TextView timeText, TextView typeText, ConstraintLayout contentLayout, ImageView thumbImage, TextView statusText, ImageView playImage, ImageView checkImage, ConstraintLayout itemLayout, ImageView markImage, TextView labelText, ConstraintLayout detailLayout, ImageView iconImage, TextView captionText, ConstraintLayout actionLayout, ImageView arrowImage) {
      super(obj, root, localFieldCount);
      this.titleText = titleText;
      this.timeText = timeText;
      this.typeText = typeText;
      this.contentLayout = contentLayout;
      this.thumbImage = thumbImage;
      this.statusText = statusText;
      this.playImage = playImage;
      this.checkImage = checkImage;
      this.itemLayout = itemLayout;
      this.detailLayout = detailLayout;
      this.rootLayout = actionLayout;
      this.alarmIcon = markImage;
      this.descText = labelText;
      this.actionIcon = arrowImage;
   }

   /**
    * Abstract, so how the bean reaches the views depends on the concrete binding.
    */
   public abstract void setAlarm(AlarmBean alarm);
}
