/*
 * Base binding for a titled list screen, holding the title view, a recycler view and three text
 * views that a subclass passes in by position.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvobex.yingjizhushou.view.TitleView;

public abstract class TitleListBinding extends ViewDataBinding {
    public final TextView titleText;
    public final RecyclerView recyclerView;
    public final TitleView titleView;
    public final TextView footerText;
    public final TextView summaryText;

    /**
     * Fields are filled by position, not by name: title goes to titleText, submit to recyclerView,
     * pause to titleView, summary to footerText and stop to summaryText.
     */
    public TitleListBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout constraintLayout, TextView line2, ImageView line1, View line3, TextView title, RecyclerView submit, TitleView pause, TextView summary, TextView stop) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = title;
        this.recyclerView = submit;
        this.titleView = pause;
        this.footerText = summary;
        this.summaryText = stop;
    }
}
