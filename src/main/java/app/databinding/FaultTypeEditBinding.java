/*
 * Abstract data-binding base for editing a fault type. It keeps an add-image view, four image
 * views each paired with a delete view, type, description, count and hint texts, a title bar and a
 * submit view. It also holds a FaultTypeBean and observable name and option-list fields, each with
 * an abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.yingjizhushou.model.FaultTypeBean;
import com.dorvobex.yingjizhushou.view.TitleView;

import java.util.List;

public abstract class FaultTypeEditBinding extends ViewDataBinding {
   public final ImageView addImageView;
   public final ImageView imageFirst;
   public final ImageView deleteFirst;
   public final ImageView imageSecond;
   public final ImageView deleteSecond;
   public final ImageView imageThird;
   public final ImageView deleteThird;
   public final ImageView imageFourth;
   public final ImageView deleteFourth;
   public final TextView faultTypeView;
   public final EditText descriptionEdit;
   public final TextView countText;
   public final TitleView titleView;
   public final TextView hintText;
   public final TextView submitView;
   /**
    * Plain bean reference, unlike the two ObservableField members below; none of the three is
    * assigned in this class, so each is null at construction.
    */
   public FaultTypeBean faultType;
   public ObservableField<String> faultName;
   public ObservableField<List<String>> faultOptions;

   /**
    * The eight image arguments alternate between image and delete views: firstImage fills
    * imageFirst, secondImage fills deleteFirst, and so on until eighthImage fills deleteFourth.
    * submitText fills submitView, so callers must keep this exact order.
    */
   public FaultTypeEditBinding(Object obj, View root, int localFieldCount, ImageView addImage, FrameLayout imageLayout, ImageView firstImage, ImageView secondImage, ImageView thirdImage, ImageView fourthImage, ImageView fifthImage, ImageView sixthImage, ImageView seventhImage, ImageView eighthImage, TextView typeText, EditText descriptionEdit, TextView countText, TitleView titleView, TextView labelText, TextView hintText, TextView noteText, TextView submitText) {
      super(obj, root, localFieldCount);
      this.addImageView = addImage;
      this.imageFirst = firstImage;
      this.deleteFirst = secondImage;
      this.imageSecond = thirdImage;
      this.deleteSecond = fourthImage;
      this.imageThird = fifthImage;
      this.deleteThird = sixthImage;
      this.imageFourth = seventhImage;
      this.deleteFourth = eighthImage;
      this.faultTypeView = typeText;
      this.descriptionEdit = descriptionEdit;
      this.countText = countText;
      this.titleView = titleView;
      this.hintText = hintText;
      this.submitView = submitText;
   }

   public abstract void setFaultName(ObservableField<String> faultName);

   public abstract void setFaultOptions(ObservableField<List<String>> faultOptions);

   /**
    * Abstract like the other two setters, so how the bean reaches the views depends on the
    * concrete subclass.
    */
   public abstract void setFaultType(FaultTypeBean faultType);
}
