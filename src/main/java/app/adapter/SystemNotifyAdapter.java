/*
 * Lists system notifications with a loading footer: rows whose viewType is 1 bind a notification
 * and forward taps with the bean and position, while any other type is drawn by bindLoadingFooter.
 * The layout id comes from the inherited getLayoutId unless that returns 0.
 */
package app.adapter;

import android.view.View;

import com.dorvobex.yingjizhushou.R;
import com.dorvobex.yingjizhushou.model.SystemNotifyBean;

import app.databinding.NotifyItemBinding2;

public class SystemNotifyAdapter extends BaseListAdapter<SystemNotifyBean , SystemNotifyAdapter.SystemNotifyClickListener> {

    @Override
    public int getLayoutId(int viewType) {
        // A non-zero inherited id is used as is; only 0 falls back to system_notify_item_layout.
        int  id =  super.getLayoutId(viewType);
        if(id == 0){
            return R.layout.system_notify_item_layout;
        }
        return id;
    }

    @Override
    public void bindItem(BindingViewHolder holder, final int position) {
        final int currentType = holder.viewType;
        if(currentType == 1){
            NotifyItemBinding2 binding2 = (NotifyItemBinding2)holder.binding;
            // The bean is read only for type 1 rows, so footer positions never index data.
            final SystemNotifyBean bean = data.get(position);
            if(bean != null){
                binding2.setNotifyBean(bean);
                binding2.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(listener != null){
                            listener.itemClick(bean , position);
                        }
                    }
                });
            }
        }else{
            bindLoadingFooter(holder);
        }
    }

    public interface  SystemNotifyClickListener{
        void  itemClick(SystemNotifyBean data  , int position);
    }
}
