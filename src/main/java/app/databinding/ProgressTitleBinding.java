/*
 * Base binding holding a progress bar, a content panel and a title view; the constructor stores
 * the views it receives, in parameter order, for subclasses and callers to use directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.yingjizhushou.view.TitleView;

public abstract class ProgressTitleBinding extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final TitleView titleView;
    public final ConstraintLayout contentPanel;

    public ProgressTitleBinding(Object bindingComponent, View root, int localFieldCount, ProgressBar progressBar, ConstraintLayout content, TitleView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.contentPanel = content;
        this.titleView = titleView;
    }
}
