/*
 * Binds forensic feedback rows through data binding and sends taps on either of the row's two main
 * layouts to the listener with the row's bean; footer rows are drawn by the base loading footer.
 */
package app.adapter;

import android.view.View;

import com.dorvobex.yingjizhushou.R;
import com.dorvobex.yingjizhushou.model.ForensicFeedBackBean;

import app.databinding.AbstractForensicFeedbackBinding;

public class ForensicFeedbackAdapter extends BaseListAdapter<ForensicFeedBackBean,ForensicFeedbackAdapter.ForensicClickListener> {
    @Override
    public int getLayoutId(int viewType) {
        // A 0 from the base marks a feedback row; the footer type keeps the base layout.
        if (super.getLayoutId(viewType) == 0) {
            return R.layout.forensic_feedback_item_layout;
        }
        return super.getLayoutId(viewType);
    }

    @Override
    public void bindItem(BindingViewHolder holder, int position) {

        if (holder.viewType == VIEW_TYPE_ITEM) {
            final ForensicFeedBackBean feedback = data.get(position);
            if (feedback == null) {
                return;
            }
            AbstractForensicFeedbackBinding binding = (AbstractForensicFeedbackBinding) holder.binding;
            binding.setBean(feedback);
            // One handler serves both layouts and captures this row's feedback bean; taps do
            // nothing while listener is null.
            View.OnClickListener clickAction = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClick(v, feedback);
                    }
                }
            };
            binding.mSideLayout.setOnClickListener(clickAction);
            binding.mMainLayout.setOnClickListener(clickAction);
        } else {
            // Any non-item view type is the footer, whose binding is a LoadingLayoutBinding.
            bindLoadingFooter(holder);
        }
    }


    public interface ForensicClickListener{
        void onClick(View v,ForensicFeedBackBean bean);
    }
}
