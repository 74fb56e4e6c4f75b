/*
 * RecyclerView adapter base that holds a list of items, builds one year view per item and forwards
 * item clicks to an optional ItemDelegate. View creation and binding cast this to YearAdapter and
 * each item to Month, so the concrete adapter must be a YearAdapter that holds Month items. The
 * view class comes from that adapter's delegate, and each bound view is sized to the adapter's
 * itemWidth and itemHeight.
 */
package ui.calendar.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvobex.yingjizhushou.view.calendarview.DefaultYearView;
import com.dorvobex.yingjizhushou.view.calendarview.YearView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseYearAdapter<T> extends RecyclerView.Adapter {
    public List<T> items;
    public Context context;
    public ItemDelegate itemDelegate;
    public ItemClickListener clickListener;

    public interface ItemDelegate {
        void onItemClick(int position, long itemId);
    }


    public BaseYearAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
        LayoutInflater.from(context);
        // One listener is shared by all item views and reads itemDelegate only at click time, so a
        // delegate set later still receives clicks.
        clickListener = new ItemClickListener() {
            @Override
            public void onClick(int position, long itemId) {
                if (itemDelegate != null) {
                    itemDelegate.onItemClick(position, itemId);
                }
            }
        };
    }

    public final T getItem(int index) {
        // An out-of-range index returns null instead of throwing.
        return (index >= 0 && index < items.size()) ? items.get(index) : null;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final void addItem(T item) {
        if (item != null) {
            items.add(item);
            // Only the appended position is announced, so existing rows are not rebound.
            notifyItemInserted(items.size() - 1);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        YearAdapter adapter = (YearAdapter) this;
        View view;
        // 未配置自定义年视图类时使用默认年视图，反射创建失败时同样回退
        if (TextUtils.isEmpty(adapter.delegate.yearViewClassPath)) {
            view = new DefaultYearView(adapter.context);
        } else {
            try {
                // The check uses yearViewClassPath but instantiates yearViewClass, which needs a
                // public constructor taking a single Context.
                view = (YearView) adapter.delegate.yearViewClass.getConstructor(Context.class).newInstance(adapter.context);
            } catch (Exception e) {
                e.printStackTrace();
                view = new DefaultYearView(adapter.context);
            }
        }
        // -1 is MATCH_PARENT for both width and height.
        view.setLayoutParams(new RecyclerView.LayoutParams(-1, -1));
        RecyclerView.ViewHolder holder = new YearAdapter.YearViewHolder(view, adapter.delegate);
        // The holder is stored as the view's tag so that ItemClickListener can recover it on
        // click.
        holder.itemView.setTag(holder);
        holder.itemView.setOnClickListener(clickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        T t = items.get(position);
        YearAdapter adapter = (YearAdapter) this;
        Month month = (Month) t;
        YearView yearView = ((YearAdapter.YearViewHolder) holder).yearView;
        yearView.init(month.getYear(), month.getMonth());
        // Each bind re-initialises the recycled view with this item's year and month, then applies
        // the adapter's item size.
        yearView.measureSize(adapter.itemWidth, adapter.itemHeight);
    }

    public abstract static class ItemClickListener implements View.OnClickListener {

        public ItemClickListener() {

        }

        @Override
        public void onClick(View v) {
            RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) v.getTag();
            // This can be RecyclerView.NO_POSITION (-1) if the item was removed before the click
            // is handled, and it is passed on unchecked.
            int adapterPosition = viewHolder.getAdapterPosition();
            long itemId = viewHolder.getItemId();
            onClick(adapterPosition, itemId);
        }

        public abstract void onClick(int position, long itemId);
    }


}
