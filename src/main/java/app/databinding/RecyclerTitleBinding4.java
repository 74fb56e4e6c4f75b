/*
 * Base for a layout with a title bar and a recycler list, exposing those two views to callers. The
 * constructor takes seven views in a fixed order and keeps recyclerView and titleView from them,
 * so a subclass must pass its views in that parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvobex.yingjizhushou.view.TitleView;

public abstract class RecyclerTitleBinding4 extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TitleView titleView;

    public RecyclerTitleBinding4(Object _bindingComponent, View _root, int _localFieldCount,
                                    TextView device, ConstraintLayout deviceInfo, TextView deviceName, TextView devicenameText,
                                    RecyclerView recyclerView, TextView status, TitleView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }
}
