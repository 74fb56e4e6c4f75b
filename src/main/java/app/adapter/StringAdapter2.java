/*
 * Binds each non-empty string to its row through a new ObservableField and reports row taps with
 * the string and its position to the StringItemClickListener.
 */
package app.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import com.dorvobex.yingjizhushou.R;

import app.databinding.StringFieldBinding;

public class StringAdapter2 extends BaseListAdapter<String, StringAdapter2.StringItemClickListener> {
    @Override
    public void bindItem(BindingViewHolder holder, final int position) {
   final String text = data.get(position);
   // A null or empty string skips binding and click setup, so the recycled row keeps its earlier
   // text and handler.
   if(!TextUtils.isEmpty(text)){
       StringFieldBinding binding = (StringFieldBinding)holder.binding;
       binding.setTextField(new ObservableField<String>(text));
       binding.getRoot().setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               if(listener != null){
                   listener.onItemClick(text , position);
               }
           }
       });
   }
    }

    public interface StringItemClickListener {
        void onItemClick(String item , int position);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.media_mirror_item_layout;
    }
}
