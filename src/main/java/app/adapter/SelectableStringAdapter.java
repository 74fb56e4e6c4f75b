/*
 * Shows a single-choice list of strings, with a check image beside the chosen one and a separator
 * under every row but the last. A tap on a new string reports it with its position and selectMode,
 * records it as selectedItem and redraws the list. In mode 555, a tap on the last row calls
 * creatCustomBite instead.
 */
package app.adapter;

import android.text.TextUtils;
import android.view.View;

import com.dorvobex.yingjizhushou.R;

import app.databinding.ImageDividerTextBaseBinding;

import java.util.List;

public class SelectableStringAdapter extends BaseListAdapter<String, SelectableStringAdapter.StringSelectListener> {
    /**
     * Compared by equals with each row's text, so duplicate strings in the list are checked
     * together.
     */
    public String selectedItem = "";

    public int selectMode = 0;

    @Override
    public void setData(List<String> data) {
        this.data = data;
        notifyDataSetChanged();
        // The reset runs before RecyclerView performs the rebind that notifyDataSetChanged
        // schedules, so the new rows are drawn against the reset value.
        selectedItem = "";
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.text_image_item_layout;
    }

    @Override
    public void bindItem(BindingViewHolder holder, final int position) {
        ImageDividerTextBaseBinding binding = (ImageDividerTextBaseBinding) holder.binding;
        final String text = data.get(position);
        if (TextUtils.isEmpty(text)) {
            return;
        }
        binding.textView.setText(text);
        if (text.equals(selectedItem)) {
            binding.imageView.setVisibility(View.VISIBLE);
        }else {
            binding.imageView.setVisibility(View.GONE);
        }
        // Only the last data row hides its separator; with 4 strings, that is position 3.
        if (position == data.size() - 1) {
            binding.separator.setVisibility(View.GONE);
        }else {
            binding.separator.setVisibility(View.VISIBLE);
        }
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // 自定义选项固定在最后一项
                    if (selectMode == 555 && position == getItemCount() - 1) {
                         listener.creatCustomBite();
                    }else {
                        // Tapping the text already selected does nothing, so the listener hears
                        // only of changes in choice.
                        if (!text.equals(selectedItem)) {
                            listener.onItemClick(text, position, selectMode);
                            selectedItem = text;
                            // The whole list is redrawn because the row holding the old check mark
                            // is not tracked.
                            notifyDataSetChanged();
                        }
                    }
                }
            }
        });
    }

    public interface StringSelectListener {
        void onItemClick(String item, int position, int selectMode);

        void creatCustomBite();
    }
}
