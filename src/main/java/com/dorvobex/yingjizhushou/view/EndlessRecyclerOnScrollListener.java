/*
 * Calls onLoadMore when a RecyclerView comes to rest with its last item visible after a scroll
 * toward the end. onScrolled records the latest scroll direction in isSlidingUpward, and
 * onScrollStateChanged reads it once scrolling goes idle.
 */
package com.dorvobex.yingjizhushou.view;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {
    public boolean isSlidingUpward = false;

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Any layout manager that is not a LinearLayoutManager or a subclass of it throws
        // ClassCastException here.
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView
                .getLayoutManager();
        // 当不滚动时
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // With 20 items, resting at last position 19 after a downward fling calls onLoadMore
            // once.
            int lastVisibleItem = manager.findLastVisibleItemPosition();
            int totalItemCount = manager.getItemCount();
            // 显示到最后一项 && isSlidingUpward 时加载更多
            if (lastVisibleItem == (totalItemCount - 1) && isSlidingUpward) {
                onLoadMore();
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // This is overwritten on every step, so only the final dy counts, and a dy of 0 counts as
        // not moving toward the end.
        super.onScrolled(recyclerView, dx, dy);
        // dy 大于0表示向列表末尾滚动
        isSlidingUpward = dy > 0;
	}


    /**
     * 加载更多回调
     */
    public abstract void onLoadMore();


}
