/*
 * Builds settings-style rows from TitleItemBean: each bind repositions the label and sub-label
 * depending on whether the left and right images are shown, binds the bean, and wires a row tap
 * and a toggle. Row taps report the bean and position, and toggle changes report the bean and the
 * new checked state, but only when the user pressed the toggle. getItemCount reports zero while
 * data is null.
 */
package app.adapter;

import android.os.Build;
import android.view.View;
import android.widget.CompoundButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorvobex.yingjizhushou.R;
import com.dorvobex.yingjizhushou.model.TitleItemBean;
import com.dorvobex.yingjizhushou.other.MyApplication;

import app.databinding.TitleItemBinding;

public class TitleItemAdapter extends BaseListAdapter<TitleItemBean , TitleItemAdapter.TitleItemListener>{

    @Override
    public void bindItem(BindingViewHolder holder, final int position) {
        TitleItemBinding binding = (TitleItemBinding)holder.binding;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
           // View.setForeground needs API 23, hence the version check; when foregroundEnabled is
           // true the container's foreground is removed.
           if(foregroundEnabled)binding.container.setForeground(null);
        }
        final  TitleItemBean bean =  data.get(position);
        if(bean != null){
            boolean left = bean.getShowLeftIm();
            ConstraintLayout.LayoutParams params =  (ConstraintLayout.LayoutParams)binding.label.getLayoutParams();
            // With the left image shown the label sits 8dp right of arrow_image; otherwise it is
            // pinned 16dp from the parent's left edge, as leftToLeft 0 is ConstraintLayout's
            // parent id.
            if(left){
                params.leftMargin = MyApplication.instance.getResources().getDimensionPixelOffset(R.dimen.dp_8);
                params.leftToRight =  R.id.arrow_image;
                // The anchor not in use is reset to UNSET so a recycled row never carries both
                // left constraints at once.
                params.leftToLeft = ConstraintLayout.LayoutParams.UNSET;
            }else{
                params.leftMargin = MyApplication.instance.getResources().getDimensionPixelOffset(R.dimen.dp_16);
                params.leftToRight = ConstraintLayout.LayoutParams.UNSET;
                params.leftToLeft = 0;
            }
            // Setting the params back makes the changed margin and anchors take effect in the next
            // layout.
            binding.label.setLayoutParams(params);

            boolean showRight = bean.getShowRightIm();
            // Every row sets the sub-label's margin and anchors, since recycled rows keep the previous values.
            ConstraintLayout.LayoutParams sub2params =  (ConstraintLayout.LayoutParams)binding.subLabel.getLayoutParams();
            // Mirrors the label logic on the right: 8dp left of arrow_image_2 when the right image
            // shows, else 16dp from the parent's right edge with rightToRight 0.
            if(showRight){
                sub2params.rightMargin = MyApplication.instance.getResources().getDimensionPixelOffset(R.dimen.dp_8);
                sub2params.rightToLeft = R.id.arrow_image_2;
                sub2params.rightToRight = ConstraintLayout.LayoutParams.UNSET;
            }else{
                sub2params.rightMargin = MyApplication.instance.getResources().getDimensionPixelOffset(R.dimen.dp_16);
                sub2params.rightToLeft = ConstraintLayout.LayoutParams.UNSET;
                sub2params.rightToRight = 0;
            }
            binding.subLabel.setLayoutParams(sub2params);
            binding.setItem(bean);
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null){
                        listener.itemClick(bean , position);
                    }
                }
            });
            binding.toggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // isPressed is false for checked changes made by code, such as binding a
                    // recycled row's toggle, so only user taps reach swichClick.
                    if(listener != null && buttonView.isPressed()){
                        listener.swichClick(bean , isChecked);
                    }
                }
            });
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.title_item_layout;
    }

    public interface  TitleItemListener{
        void itemClick(TitleItemBean item , int position);
        void swichClick(TitleItemBean item , boolean open);
    }

    /**
     * False by default, which leaves the container's foreground untouched.
     */
    public boolean foregroundEnabled = false;


    @Override
    public int getItemCount() {
        // Null data counts as an empty list.
        return data == null  ? 0 : data.size();
    }
}
