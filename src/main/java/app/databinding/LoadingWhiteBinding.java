/*
 * Abstract binding holder for a layout with a single LoadingWhiteView; it accepts that view but
 * keeps no reference to it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorvobex.yingjizhushou.view.LoadingWhiteView;

public abstract class LoadingWhiteBinding extends ViewDataBinding {

    public LoadingWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount, LoadingWhiteView loadingWhiteView) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
