/*
 * Lists media files with a per-row select toggle, keeping selectedMap keyed by file path in step
 * with each bean's select flag. Tapping the second image flips the flag, updates the map, redraws
 * every row and calls selectChange; tapping the row reports the position and list through onClick.
 */
package app.adapter;

import android.view.View;

import androidx.databinding.ObservableField;

import com.dorvobex.yingjizhushou.R;
import com.dorvobex.yingjizhushou.model.MediaFileBean;

import app.databinding.AbstractMediaPreviewBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectableMediaAdapter extends BaseListAdapter<MediaFileBean , SelectableMediaAdapter.SelectListener> {

    public interface SelectListener{
        void  onClick(int position , List<MediaFileBean> list);
        void  selectChange();
    }

    /**
     * The same field instance is bound to every row as its selected variable, so one set on it
     * updates all bound rows at once.
     */
    public ObservableField emptyHint = new ObservableField();

    /**
     * Holds an entry for a bean exactly while its select flag is true, as long as selection is
     * only changed through the toggle below.
     */
    public Map<String, MediaFileBean> selectedMap = new HashMap<>();


    @Override
    public int getLayoutId(int viewType) {
        return R.layout.media_file_list_detailed_item_layout;
    }

    @Override
    public void bindItem(BindingViewHolder holder, final int position) {
       final  MediaFileBean bean = data.get(position);
       AbstractMediaPreviewBinding binding = (AbstractMediaPreviewBinding)holder.binding;
       if(binding != null && bean != null){
           binding.setBean(bean);
           binding.setSelected(emptyHint);
           binding.mSecondImage.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   // Entries are keyed by path, so two beans with the same path share one key and
                   // unselecting either removes it.
                   if(bean.isSelect()){
                       selectedMap.remove(bean.getFilePath());
                       bean.setSelect(false);
                   }else{
                       bean.setSelect(true);
                       selectedMap.put(bean.getFilePath() , bean);
                   }
                   // Redraws the whole list, not just the tapped row, before the listener is told
                   // of the change.
                   notifyDataSetChanged();
                   if(listener != null){
                       listener.selectChange();
                   }
               }
           });

           binding.getRoot().setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   if(listener != null){
                       listener.onClick(position , data);
                   }
               }
           });
       }
    }
}
