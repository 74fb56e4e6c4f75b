/*
 * Abstract binding for a feedback item: it holds the bound feedback bean, four picture views, a
 * title bar, and two text views for content and alias. Concrete subclasses map the views, pass
 * them through the constructor and implement setFeedbackBean.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorvobex.yingjizhushou.model.ForensicFeedBackBean;
import com.dorvobex.yingjizhushou.view.TitleView;

public abstract class ForensicFeedbackBaseBinding extends ViewDataBinding {
    // variables
    public ForensicFeedBackBean mFeedbackBean;
    // views
    public final ImageView picture1;
    public final ImageView picture2;
    public final ImageView picture3;
    public final ImageView picture4;
    public final TitleView titleView;
    public final TextView contentText;
    public final TextView aliasText;

    /**
     * The two caption TextViews, carContentTitle and carParameterTitle, are accepted but not
     * stored.
     */
    public ForensicFeedbackBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView picture1, ImageView picture2
        , ImageView picture3, ImageView picture4
        , TitleView titleView, TextView carContentTitle
        , TextView contentText
        , TextView carParameterTitle
        , TextView aliasText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.picture1 = picture1;
        this.picture2 = picture2;
        this.picture3 = picture3;
        this.picture4 = picture4;
        this.titleView = titleView;
        this.contentText = contentText;
        this.aliasText = aliasText;
    }

    public abstract void setFeedbackBean(ForensicFeedBackBean feedbackBean);
}
