/*
 * Base for data-binding list adapters that can end in a loading footer. Subclasses supply layouts
 * through getLayoutId and fill rows in bindItem. The base creates holders through
 * BindingViewHolder, sends every bind to bindItem, and adds one footer row whenever loadMode is
 * not LOAD_MORE. setData and setLoadMode both refresh the whole list, and bindLoadingFooter draws
 * the footer for the current mode.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvobex.yingjizhushou.R;
import com.dorvobex.yingjizhushou.other.MyApplication;

import app.databinding.LoadingLayoutBinding;

import java.util.List;

public abstract class BaseListAdapter<T,V> extends RecyclerView.Adapter {

    /**
     * Null is allowed and counts as an empty list, even when a footer mode is set.
     */
    public List<T> data;

    public V listener;

    // 底部加载状态
    public int loadMode = LOAD_MORE;

    //布局类型
    protected static final int LOADING = 1;
    protected static final int LOAD_MORE = 2;
    protected static final int LOAD_END = 3;

    //浏览更多提示
    private static final int VIEW_TYPE_FOOTER_MORE = 2;

    /**
     * Keeps the caller's list itself, so later changes to that list appear after the next notify.
     */
    public void setData(List<T> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((BindingViewHolder) holder, position);
    }


    /**
     * A mode change can add or remove the footer row, hence the full refresh.
     */
    public void setLoadMode(int mode) {
        this.loadMode = mode;
        notifyDataSetChanged();
    }

    public void bindLoadingFooter(BindingViewHolder holder) {
        // LOAD_MORE has no case, so the footer views are left as they were; in that mode
        // getItemCount adds no footer anyway.
        if (holder.viewType == VIEW_TYPE_FOOTER_MORE) {
            switch (loadMode) {
                case LOAD_END:
                    ((LoadingLayoutBinding) holder.binding).emptyLayout.setVisibility(View.VISIBLE);
                    ((LoadingLayoutBinding) holder.binding).contentLayout.setVisibility(View.GONE);
                    break;
                case LOADING:
                    ((LoadingLayoutBinding) holder.binding).emptyLayout.setVisibility(View.GONE);
                    ((LoadingLayoutBinding) holder.binding).contentLayout.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getLayoutId picks the layout for each view type, so a subclass must return a real layout
        // for every type it can receive.
        return BindingViewHolder.create(MyApplication.instance, parent, getLayoutId(viewType), viewType);
    }

    @Override
    public int getItemCount() {
        // Example: with 10 items and loadMode LOADING the count is 11, and position 10 becomes the
        // footer.
        if (loadMode == LOAD_MORE) {
            return data == null ? 0 : data.size();
        }
        // 其他状态多出一个底部布局
        return data == null ? 0 : data.size() + 1;
    }

    public int getLayoutId(int viewType) {
        if (viewType == VIEW_TYPE_FOOTER_MORE) {
            return R.layout.foot_view_layout;
        }
        // 0 marks a non-footer type whose layout the subclass must supply.
        return 0;
    }

    public abstract void bindItem(BindingViewHolder holder, int position);

    @Override
    public int getItemViewType(int position) {
        // Any position at or beyond data.size() is the footer; with 10 items, position 10 gives 10
        // + 1 > 10.
        if (data != null && position + 1 > data.size()) {
            return VIEW_TYPE_FOOTER_MORE;
        } else {
            return VIEW_TYPE_ITEM;
        }
    }

    // 列表元素
    protected static final int VIEW_TYPE_ITEM = 1;
}
