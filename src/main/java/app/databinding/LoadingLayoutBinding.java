/*
 * Abstract binding holder for a loading layout. It keeps two ConstraintLayouts and receives the
 * loading view and empty-state text without storing them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.yingjizhushou.view.LoadingView;

public abstract class LoadingLayoutBinding extends ViewDataBinding {
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout emptyLayout;

    public LoadingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LoadingView loading, ConstraintLayout centerVertical, ConstraintLayout contentLayout, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        // emptyLayout takes the centerVertical argument. The loading and emptyText arguments are
        // dropped.
        this.emptyLayout = centerVertical;
    }
}
