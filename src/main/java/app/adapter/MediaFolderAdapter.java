/*
 * Lists media folders with a cover image, a name, a file count and a check icon on the folder at
 * selectedIndex. Rows are built from list_dir_item, and each holder looks up its views once. Each
 * row gets a FolderClickListener that updates selectedIndex and notifies the FolderChangeListener.
 * selectedIndex is shared state: the click handler writes it and binding reads it.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorvobex.yingjizhushou.R;
import com.dorvobex.yingjizhushou.model.MediaFolder;

import java.util.List;

public class MediaFolderAdapter extends RecyclerView.Adapter
{
    public List<MediaFolder> folders;
    public Context context;

    /**
     * Position of the checked folder; a value that matches no position leaves every row unchecked.
     */
    public int selectedIndex;
    public FolderChangeListener listener;

    public MediaFolderAdapter(Context context, List<MediaFolder> list, int selectedIndex) {
        this.context = context;
        this.folders = list;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FolderViewHolder(LayoutInflater.from(this.context).inflate(R.layout.list_dir_item, (ViewGroup)null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FolderViewHolder vh = (FolderViewHolder) holder;
        MediaFolder folder = this.folders.get(position);
        String path = folder.getFolderCover();
        String name = folder.getFolderName();
        int size = folder.getMediaFileList().size();
        // An empty or null name clears any text left on a recycled holder by its previous folder.
        vh.nameText.setText(name);
        // The count is the size of the folder's media list, passed as the single argument to a
        // format string taken from resources.
        vh.countText.setText(String.format(this.context.getString(2131755306), new Object[] { Integer.valueOf(size) }));
        if (this.selectedIndex == position) {
            // 0 and 8 are View.VISIBLE and View.GONE; both branches set the icon, so a recycled
            // holder drops an old check.
            vh.checkIcon.setVisibility(0);
        } else {
            vh.checkIcon.setVisibility(8);
        }
        // Glide errors here are printed and swallowed, leaving the row without a new cover instead
        // of failing the bind.
        try {
            Glide.with(this.context).load(path).into(vh.coverImage);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // The handler is attached only when a listener exists at bind time, since
        // FolderClickListener calls it without a check; a listener set later takes effect on the
        // next bind.
        if (this.listener != null)
            vh.itemView.setOnClickListener(new FolderClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return this.folders == null ? 0 : this.folders.size();
    }

    /**
     * Caches the four views of a folder row so binding does no view lookups.
     */
    public class FolderViewHolder extends RecyclerView.ViewHolder
    {
        public ImageView coverImage;
        public TextView nameText;
        public TextView countText;
        public ImageView checkIcon;

        public FolderViewHolder(View itemView) {
            super(itemView);
            this.coverImage = (ImageView)itemView.findViewById(R.id.cover_image);
            this.nameText = (TextView)itemView.findViewById(R.id.name_text);
            this.countText = (TextView)itemView.findViewById(R.id.count_text);
            this.checkIcon = (ImageView)itemView.findViewById(R.id.check_icon);
        }
    }

    public interface FolderChangeListener {
        void onImageFolderChange(View view, int position);
    }
}
