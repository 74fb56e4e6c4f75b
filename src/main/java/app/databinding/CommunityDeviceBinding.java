/*
 * Base binding for a community device item. The constructor hands the shared binding state to
 * ViewDataBinding and keeps the name, device type and status text views, and a subclass implements
 * setCommunityDevice to fill them from a CommunityDeviceInfoBean.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorvobex.yingjizhushou.model.CommunityDeviceInfoBean;

public abstract class CommunityDeviceBinding extends ViewDataBinding {

    public final TextView nameText;
    public final TextView deviceTypeText;
    public final TextView statusText;
    /**
     * Starts null, and nothing in this class assigns it.
     */
    public CommunityDeviceInfoBean mCommunityDevice;
    public CommunityDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView nameText , ImageView statusIcon , TextView deviceInfoText
        , TextView deviceTypeText , TextView deviceRemark , TextView statusText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.deviceTypeText = deviceTypeText;
        this.statusText = statusText;
}
    public abstract void setCommunityDevice(CommunityDeviceInfoBean CommunityDevice);
}
