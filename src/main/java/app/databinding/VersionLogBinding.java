/*
 * Abstract binding base for one VersionInfoBean.LogListDTO, held in mLogList and set through
 * setLogList(); the ImageView its constructor receives is not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.dorvobex.yingjizhushou.model.VersionInfoBean;

public abstract class VersionLogBinding extends ViewDataBinding {

    public VersionInfoBean.LogListDTO mLogList;

    public VersionLogBinding(final Object _bindingComponent, final View _root, final int _localFieldCount
        , final ImageView imageView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setLogList(final VersionInfoBean.LogListDTO logList);
}
