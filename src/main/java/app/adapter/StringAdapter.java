/*
 * Lists plain strings through data binding; a tap on a row passes its text and the position it was
 * bound at to the listener.
 */
package app.adapter;

import android.view.View;

import com.dorvobex.yingjizhushou.R;

import app.databinding.TextBaseBinding;

public class StringAdapter extends BaseListAdapter<String, StringAdapter.StringItemClickListener> {
    @Override
    public int getLayoutId(int viewType) {
        // Every view type uses this layout.
        return R.layout.list_text_popup_item;
    }

    @Override
    public void bindItem(BindingViewHolder holder, final int position) {
        final String text = data.get(position);
        TextBaseBinding binding = (TextBaseBinding) holder.binding;
        binding.setText(text);
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(text,position);
                }
            }
        });
    }

    public interface StringItemClickListener {
        void onItemClick(String item,int position);
    }
}
