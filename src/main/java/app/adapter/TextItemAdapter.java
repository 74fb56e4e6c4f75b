/*
 * Shows plain strings as single labels and forwards label taps with the string and its position to
 * the TextItemClickListener.
 */
package app.adapter;

import android.text.TextUtils;
import android.view.View;

import com.dorvobex.yingjizhushou.R;

import app.databinding.SingleLabelBinding;

public class TextItemAdapter extends BaseListAdapter<String, TextItemAdapter.TextItemClickListener> {

    @Override
    public void bindItem(BindingViewHolder holder, final int position) {
      SingleLabelBinding binding = (SingleLabelBinding) holder.binding;
      final String text = data.get(position);
      // A null or empty string leaves the recycled label's text and click handler unchanged.
      if(!TextUtils.isEmpty(text)){
        binding.label.setText(text);
        binding.label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.onItemClick(text , position);
                }
            }
        });
      }
    }

    // 文本项点击回调
    public interface TextItemClickListener {
        void  onItemClick(String item , int position);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.select_list_adapter_item_layout;
    }
}
