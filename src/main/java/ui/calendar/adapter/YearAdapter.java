/*
 * Extends the generic year adapter with Month items, keeping the calendar delegate given at
 * construction and one size for every item; its view holder hands each item view on as a YearView.
 */
package ui.calendar.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvobex.yingjizhushou.view.calendarview.CalendarViewDelegate;
import com.dorvobex.yingjizhushou.view.calendarview.YearView;

/**
 * The months of a year page, each drawn by the delegate's year view at itemWidth by itemHeight.
 */
public class YearAdapter extends BaseYearAdapter<Month> {

    public CalendarViewDelegate delegate;
    public int itemWidth;
    public int itemHeight;

    public YearAdapter(Context context, CalendarViewDelegate delegate) {
        super(context);
        this.delegate = delegate;
    }

    public static class YearViewHolder extends RecyclerView.ViewHolder {

        public YearView yearView;

        public YearViewHolder(View itemView, CalendarViewDelegate delegate) {
            super(itemView);
            // Every item view must be a YearView, since any other view fails this cast with
            // ClassCastException.
            yearView = (YearView) itemView;
        }
    }
}
