/*
 * Abstract binding base for a disk progress layout that holds the DiskProgressBean set through
 * setDiskProgress(). Its constructor receives six views but keeps only four, leaving the two plain
 * View arguments unstored.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DiskProgressBinding extends ViewDataBinding {

    public com.dorvobex.yingjizhushou.model.DiskProgressBean mDiskProgress;

    public final TextView allPath;
    public final ProgressBar progressBar;
    public final TextView percentText;
    public final TextView sizeText;

    public DiskProgressBinding(final Object _bindingComponent, final View _root, final int _localFieldCount
        , final TextView allPath
        , final View barGuide
        , final View guideEnd
        , final ProgressBar loadingProgress
        , final TextView progressLabel
        , final TextView usePath
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allPath = allPath;
        this.progressBar = loadingProgress;
        // Arguments are stored under other names: percentText holds the usePath view and sizeText
        // holds the progressLabel view.
        this.percentText = usePath;
        this.sizeText = progressLabel;
    }

    public abstract void setDiskProgress(final com.dorvobex.yingjizhushou.model.DiskProgressBean DiskProgress);
}
