/*
 * Builds a pop-up window with a vertical RecyclerView list of folders backed by a
 * MediaFolderAdapter; callers reach that adapter through getAdapter to react to a pick.
 */
package com.dorvobex.yingjizhushou.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvobex.yingjizhushou.model.MediaFolder;

import java.util.List;

import app.adapter.MediaFolderAdapter;

/**
 * Pop-up list of the photo folders of the image picker, the first folder checked; picking one goes
 * to the adapter's listener.
 */
public class ImageFolderPopupWindow extends PopupWindow {

    public MediaFolderAdapter adapter;

    public ImageFolderPopupWindow(Context context, List<MediaFolder> folders) {
        // The width fills the parent and the height is half the screen's pixel height, so a 1920
        // px tall display gives a 960 px window.
        super(ViewGroup.LayoutParams.MATCH_PARENT, context.getResources().getDisplayMetrics().heightPixels / 2);
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new MediaFolderAdapter(context, folders, 0);
        recyclerView.setAdapter(adapter);
        setContentView(recyclerView);
        // A background, focus and outside touch together let a tap outside the window or the back
        // key close it.
        setBackgroundDrawable(new ColorDrawable(0xffffffff));
        setFocusable(true);
        setOutsideTouchable(true);
    }

    public MediaFolderAdapter getAdapter() {
        return adapter;
    }
}
