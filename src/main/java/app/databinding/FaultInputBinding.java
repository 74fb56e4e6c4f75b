/*
 * Abstract data-binding base for a fault input screen. The constructor stores fourteen view
 * references from its positional arguments. Two observable fields hold a fault name and a list of
 * option strings, and setting them is left to two abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.yingjizhushou.view.TitleView;

import java.util.List;

/**
 * Base binding for the fault input screen. It has the same image and text views as
 * FaultTypeEditBinding but no faultType.
 */
public abstract class FaultInputBinding extends ViewDataBinding {
   public final ImageView backIcon;
   public final ImageView closeIcon;
   public final ImageView clearIcon;
   public final ImageView moreIcon;
   public final ImageView editIcon;
   public final ImageView saveIcon;
   public final ImageView searchIcon;
   public final ImageView cancelIcon;
   public final ImageView confirmIcon;
   public final TextView titleText;
   public final EditText inputField;
   public final TextView hintText;
   public final TitleView titleBar;
   public final TextView submitText;
   /**
    * Both are ObservableField wrappers, so the held value can change without replacing the field;
    * this class never assigns either one, so both start as null.
    */
   public ObservableField<String> mFaultName;
   public ObservableField<List<String>> mFaultOptions;

   /**
    * Arguments land by position, not by name. The parameter hintText fills submitText, countText
    * fills hintText, typeText fills titleText and descriptionEdit fills inputField. addImage
    * becomes backIcon, and firstImage to eighthImage become closeIcon through confirmIcon in
    * order.
    */
   public FaultInputBinding(Object obj, View root, int localFieldCount, ImageView addImage, FrameLayout imageLayout, ImageView firstImage, ImageView secondImage, ImageView thirdImage, ImageView fourthImage, ImageView fifthImage, ImageView sixthImage, ImageView seventhImage, ImageView eighthImage, TextView typeText, EditText descriptionEdit, TextView countText, TitleView titleView, TextView labelText, TextView hintText) {
      super(obj, root, localFieldCount);
      this.backIcon = addImage;
      this.closeIcon = firstImage;
      this.clearIcon = secondImage;
      this.moreIcon = thirdImage;
      this.editIcon = fourthImage;
      this.saveIcon = fifthImage;
      this.searchIcon = sixthImage;
      this.cancelIcon = seventhImage;
      this.confirmIcon = eighthImage;
      this.titleText = typeText;
      this.inputField = descriptionEdit;
      this.hintText = countText;
      this.titleBar = titleView;
      this.submitText = hintText;
   }

   /**
    * Abstract, so what happens to the observable name depends on the concrete binding.
    */
   public abstract void setFaultName(ObservableField<String> faultName);

   public abstract void setFaultOptions(ObservableField<List<String>> faultOptions);
}
