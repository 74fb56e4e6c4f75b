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
 * FaultTypeEditBinding but no faultType or submitText.
 */
public abstract class FaultInputBinding extends ViewDataBinding {
   public final ImageView addImage;
   public final ImageView firstImage;
   public final ImageView secondImage;
   public final ImageView thirdImage;
   public final ImageView fourthImage;
   public final ImageView fifthImage;
   public final ImageView sixthImage;
   public final ImageView seventhImage;
   public final ImageView eighthImage;
   public final TextView typeText;
   public final EditText descriptionEdit;
   public final TextView countText;
   public final TitleView titleView;
   public final TextView hintText;
   public ObservableField<String> faultName;
   public ObservableField<List<String>> faultOptions;

   /**
    * Views are passed by position. The eight ImageViews in a row must stay in layout order, since
    * a swap still compiles.
    */
   public FaultInputBinding(Object obj, View root, int localFieldCount, ImageView addImage, FrameLayout imageLayout, ImageView firstImage, ImageView secondImage, ImageView thirdImage, ImageView fourthImage, ImageView fifthImage, ImageView sixthImage, ImageView seventhImage, ImageView eighthImage, TextView typeText, EditText descriptionEdit, TextView countText, TitleView titleView, TextView labelText, TextView hintText) {
      super(obj, root, localFieldCount);
      this.addImage = addImage;
      this.firstImage = firstImage;
      this.secondImage = secondImage;
      this.thirdImage = thirdImage;
      this.fourthImage = fourthImage;
      this.fifthImage = fifthImage;
      this.sixthImage = sixthImage;
      this.seventhImage = seventhImage;
      this.eighthImage = eighthImage;
      this.typeText = typeText;
      this.descriptionEdit = descriptionEdit;
      this.countText = countText;
      this.titleView = titleView;
      this.hintText = hintText;
   }

   /**
    * Subclasses implement this to take the observable fault name.
    */
   public abstract void setFaultName(ObservableField<String> faultName);

   /**
    * Subclasses implement this to take the observable list of fault options.
    */
   public abstract void setFaultOptions(ObservableField<List<String>> faultOptions);
}
