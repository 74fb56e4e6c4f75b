/*
 * Shows local media thumbnails with an optional header row and tracks which files are checked in
 * selectedFiles, keyed by path. getItemViewType maps adapter positions to view types (1 header, 2
 * file without duration, 3 file with duration), onCreateViewHolder inflates the matching layout,
 * and onBindViewHolder shifts the position by one when a header is present before reading files.
 * Click handlers are attached only while itemClickListener is set, by building MediaClickListener
 * and MediaSelectListener with this adapter and the holder.
 */
package app.adapter;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorvobex.yingjizhushou.R;
import com.dorvobex.yingjizhushou.model.MediaFile;
import com.dorvobex.yingjizhushou.util.ShareFileUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MediaFileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<MediaFile> files;
    public int layoutMode;
    public boolean hasHeader = false;

    /**
     * Keyed by file path; a present key makes the row show the selected check icon. setFiles
     * clears it so selections do not carry over to a new list.
     */
    public Map<String, MediaFile> selectedFiles;

    public MediaFileAdapter(Context context, List<MediaFile> files, int mode, boolean withHeader) {
        layoutMode = 1;
        hasHeader = false;
        layoutMode = mode;
        selectedFiles = new HashMap<>();
        this.context = context;
        this.files = files;
        hasHeader = withHeader;
    }

    @Override
    public int getItemViewType(int position) {
        // with a header, position 0 is the header and the files start at position 1
        if (hasHeader) {
            if (position == 0) {
                return 1;
            }
            position--;
        }
        // A positive duration gives type 3, zero or less gives type 2; with a header, position 3
        // reads files.get(2).
        return files.get(position).getDuration() > 0 ? 3 : 2;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder base = (BaseViewHolder) holder;
        // Both the view type and the file index come from the holder's adapter position rather
        // than the position argument.
        int imageType = getItemViewType(base.getAdapterPosition());
        int adapterPosition = base.getAdapterPosition();
        MediaFile mediaFile;
        if (hasHeader) {
            if (adapterPosition == 0) {
                // The header row has no file, so mediaFile stays null and the image branch below
                // is skipped for it.
                mediaFile = null;
            } else {
                mediaFile = files.get(adapterPosition - 1);
            }
        } else {
            mediaFile = files.get(adapterPosition);
        }
        if (imageType == 2 || imageType == 3) {
            ImageViewHolder imageViewHolder = (ImageViewHolder) base;
            String path = mediaFile.getPath();
            // An empty path skips the check icon and thumbnail updates, leaving whatever the
            // recycled holder showed before.
            if (!TextUtils.isEmpty(path)) {
                MediaFile selectedFile = selectedFiles.get(path);
                if (selectedFile != null) {
                    imageViewHolder.checkIcon.setImageResource(R.mipmap.btn_buy_sel);
                } else {
                    imageViewHolder.checkIcon.setImageResource(R.mipmap.btn_buy_nor);
                }
                try {
                    // Before Android Q Glide gets the raw file path; from Q on the path is first
                    // turned into a content Uri through ShareFileUtils, and any exception from
                    // either load is only logged.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        Glide.with(context).load(path).into(imageViewHolder.thumbnail);
                    } else {
                        Uri contentUri = ShareFileUtils.getContentUriForFile(
                                ShareFileUtils.FileType.FILE_IMAGE, path);
                        Glide.with(context).load(contentUri).into(imageViewHolder.thumbnail);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // onCreateViewHolder builds a GifViewHolder for both types 2 and 3, so this badge
                // check runs for every file row.
                if (imageViewHolder instanceof GifViewHolder) {
                    // The extension is the text after the last dot, upper-cased, so a.gif and
                    // a.GIF both show the badge; a path with no dot yields the whole path, which
                    // does not match.
                    String format = path.substring(path.lastIndexOf(".") + 1).toUpperCase();
                    boolean isGif = format.equals("GIF");
                    GifViewHolder viewHolder = (GifViewHolder) imageViewHolder;
                    viewHolder.gifBadge.setVisibility(isGif ? View.VISIBLE : View.GONE);
                }
            }
        }
        // With no itemClickListener no handlers are set, and handlers from an earlier bind stay on
        // a recycled holder.
        if (itemClickListener != null) {
            base.container.setOnClickListener(new MediaClickListener(this, base));
            if (base instanceof ImageViewHolder) {
                ImageViewHolder viewHolder = (ImageViewHolder) base;
                viewHolder.checkIcon.setOnClickListener(new MediaSelectListener(this, mediaFile, base));
            }
        }
    }

    @Override
    public int getItemCount() {
        if (files == null) {
            return 0;
        } else {
            // The header adds one row: 5 files with a header give 6 items.
            return hasHeader ? files.size() + 1 : files.size();
        }
    }

    /**
     * Only swaps the list and clears selections; the RecyclerView still has to be notified for
     * rows to redraw.
     */
    public void setFiles(List<MediaFile> files) {
        selectedFiles.clear();
        this.files = files;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder stash = null;
        if (viewType == 1) {
            // BaseViewHolder looks up banner_container in this header layout and uses it as the
            // row's click target.
            View header = LayoutInflater.from(context).inflate(R.layout.banner_header, null);
            stash = new BaseViewHolder(header);
        } else if (viewType == 2 || viewType == 3) {
            View view = LayoutInflater.from(context).inflate(R.layout.gif_item, null);
            // Types 2 and 3 share the gif_item layout and holder class; the badge is then shown or
            // hidden from the file extension during bind.
            stash = new GifViewHolder(view);
        }
        return stash;
    }

    /**
     * Null by default; while null, onBindViewHolder attaches no click handlers.
     */
    public OnMediaClickListener itemClickListener;

    public interface OnMediaClickListener {
        void onMediaClick(View view, int position);
    }

    /**
     * These holders are inner, non-static classes, so each one keeps a reference to the adapter
     * that created it.
     */
    public class BaseViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout container;

        public BaseViewHolder(View itemView) {
            super(itemView);
            // The same id is looked up in both the header and item layouts, so every row has a
            // container for the click handler.
            container = itemView.findViewById(R.id.banner_container);
        }
    }

    public class ImageViewHolder extends BaseViewHolder {
        public ImageView thumbnail;
        public ImageView checkIcon;

        public ImageViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.thumbnail);
            checkIcon = itemView.findViewById(R.id.check_icon);
        }
    }

    public class GifViewHolder extends ImageViewHolder {
        public ImageView gifBadge;

        public GifViewHolder(View itemView) {
            super(itemView);
            gifBadge = itemView.findViewById(R.id.bottom_left_icon);
        }
    }
}
