/*
 * Shows community device records in rows of one layout, handing each record to the row's binding
 * and reporting taps on the whole row to the DeviceClickListener with that record.
 */
package app.adapter;

import android.view.View;

import com.dorvobex.yingjizhushou.R;
import com.dorvobex.yingjizhushou.model.CommunityDeviceInfoBean;

import app.databinding.CommunityDeviceBinding;

public class CommunityDeviceAdapter extends BaseListAdapter<CommunityDeviceInfoBean, CommunityDeviceAdapter.DeviceClickListener> {

    public interface DeviceClickListener {
        void itemClick(CommunityDeviceInfoBean device);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.street_office_item_layout;
    }

    @Override
    public void bindItem(BindingViewHolder holder,final int position) {
        final CommunityDeviceInfoBean infoBean = data.get(position);
        // A null entry leaves the recycled row as it was, with neither new data nor a new click
        // handler.
        if (infoBean != null) {
            CommunityDeviceBinding binding = (CommunityDeviceBinding) holder.binding;
            binding.setCommunityDevice(infoBean);
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at tap time, so one assigned after binding still
                    // receives the click.
                    if (listener != null) {
                        listener.itemClick(infoBean);
                    }
                }
            });
        }
    }

}
