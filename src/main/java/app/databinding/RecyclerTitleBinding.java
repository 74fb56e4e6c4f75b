/*
 * Abstract binding base that keeps the RecyclerView and TitleView of a list layout and passes the
 * root view and local field count straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvobex.yingjizhushou.view.TitleView;

public abstract class RecyclerTitleBinding extends ViewDataBinding {
   public final RecyclerView recyclerView;
   public final TitleView titleView;

   /**
    * Views are stored by position; only recyclerView and titleView become fields.
    */
   public RecyclerTitleBinding(Object obj, View root, int localFieldCount, FrameLayout rootLayout, RecyclerView recyclerView, TitleView titleView) {
      super(obj, root, localFieldCount);
      this.recyclerView = recyclerView;
      this.titleView = titleView;
   }
}
