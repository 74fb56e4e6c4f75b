/*
 * Runnable that clears Glide's disk cache and then sends two messages, 131091 then 131090, to the
 * CleanCacheFragment channel of the live-data bus.
 */
package app.util2;

import android.content.Context;
import android.os.Message;

import com.bumptech.glide.Glide;
import com.dorvobex.yingjizhushou.livedatabus.LiveDataBusController;

/**
 * dec : 清除Glide磁盘缓存，并通知清理缓存页面
 */
public final class CacheCleaner implements Runnable {
    public final Context context;

    public CacheCleaner(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        // Glide requires clearDiskCache to run off the main thread, so this task belongs on a
        // background thread.
        Glide.get(context).clearDiskCache();
        // Both messages go out only after clearing returns, and always in this order.
        LiveDataBusController.getInstance().sendBusMessage("CleanCacheFragment", Message.obtain(null, 131091));
        LiveDataBusController.getInstance().sendBusMessage("CleanCacheFragment", Message.obtain(null, 131090));
    }
}
