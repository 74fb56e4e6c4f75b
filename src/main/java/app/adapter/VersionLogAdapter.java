/*
 * Fills update-log rows by handing each LogListDTO to its binding; rows have no click handling.
 */
package app.adapter;

import com.dorvobex.yingjizhushou.R;
import com.dorvobex.yingjizhushou.model.VersionInfoBean;

import app.databinding.VersionLogBinding;

public class VersionLogAdapter extends BaseListAdapter<VersionInfoBean.LogListDTO, Object> {
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.app_update_item_layout;
    }

    @Override
    public void bindItem(BindingViewHolder holder, int position) {
        VersionInfoBean.LogListDTO versionLog = data.get(position);
        VersionLogBinding binding = (VersionLogBinding) holder.binding;
        // A holder without a binding returns before the null check on the log entry.
        if (binding ==null) {
            return;
        }
        if (versionLog !=null) {
            binding.setLogList(versionLog);
        }
    }
}
