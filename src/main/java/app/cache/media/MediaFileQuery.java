/*
 * Reads JPEG and PNG image rows from the device's external MediaStore and turns each row into a
 * MediaFile holding its path, MIME type, bucket id and name, and date taken. The caller supplies
 * the Context whose ContentResolver runs the query. The returned list is already newest first,
 * because the query itself sorts by date taken descending.
 */
package app.cache.media;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.dorvobex.yingjizhushou.model.MediaFile;

import java.util.ArrayList;

public class MediaFileQuery {
    public Context context;

    public MediaFileQuery(Context context) {
        this.context = context;
    }

    public ArrayList queryImages() {
        ArrayList<MediaFile> mediaFileArrayList = new ArrayList<MediaFile>();
        final String projection[] = {
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.MIME_TYPE,
                MediaStore.Images.Media.BUCKET_ID,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Images.Media.DATE_TAKEN
        };
        // Two placeholders are filled in order from the selection arguments, so a row matches when
        // its MIME type equals either value.
        final String selection = MediaStore.Images.Media.MIME_TYPE + "=? or " + MediaStore.Images.Media.MIME_TYPE + "=?";
        final String selectionArge[] = {
                "image/jpeg", "image/png"
        };
        final String sortOrder = MediaStore.Images.Media.DATE_TAKEN + " desc";
        // query can return null; in that case the loop is skipped and an empty list is returned.
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, selection, selectionArge, sortOrder);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                String mime = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.MIME_TYPE));
                // Every column read here is one named in the projection, so each getColumnIndex
                // lookup finds its column.
                Integer folderId = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_ID));
                String folderName = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));
                long dateToken = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.DATE_TAKEN));
                MediaFile mediaFile = new MediaFile();
                mediaFile.setPath(path);
                mediaFile.setMime(mime);
                mediaFile.setFolderId(folderId);
                mediaFile.setFolderName(folderName);
                mediaFile.setDateToken(dateToken);
                mediaFileArrayList.add(mediaFile);
            }
            // The cursor is closed only after every row has been copied into the list.
            cursor.close();
        }
        return mediaFileArrayList;
    }
}
