/*
 * Abstract binding base for a media file list layout. It holds a MediaFileListBean and three
 * ObservableField variables (selected state, checked state and keyword text), each set through an
 * abstract setter that a subclass provides. It exposes eleven of the twelve views its constructor
 * receives.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvobex.yingjizhushou.model.MediaFileListBean;

public abstract class MediaFileListBinding2 extends ViewDataBinding {

    public MediaFileListBean mMediaFileList;
    public ObservableField<Boolean> mSelectedState;
    public ObservableField<Boolean> mCheckedState;
    public ObservableField<String> mKeywordText;

    public final ConstraintLayout labelOne;

    public final RecyclerView listView;

    public final ConstraintLayout iconThree;

    public final ImageView iconOne;

    public final ImageView labelThree;

    public final ConstraintLayout containerThree;

    public final TextView containerOne;

    public final TextView containerTwo;

    public final ImageView iconTwo;

    public final TextView labelTwo;

    public final ImageView iconFour;

    /**
     * Views are matched to fields by argument position, not by name, and the progressLayout
     * argument is dropped. Several parameters share a type, so passing views in the wrong order
     * would still compile but fill the wrong fields.
     */
    public MediaFileListBinding2(final Object _bindingComponent, final View _root, final int _localFieldCount
            , final ImageView imageOne
            , final ConstraintLayout layoutOne
            , final FrameLayout progressLayout
            , final ConstraintLayout layoutTwo
            , final RecyclerView listView
            , final ImageView imageTwo
            , final ConstraintLayout layoutThree
            , final TextView fileListLabel
            , final TextView timeLineText
            , final ImageView imageThree
            , final TextView keywordLabel
            , final ImageView imageFour
        ) {
            super(_bindingComponent, _root, _localFieldCount);
            this.iconOne = imageOne;
            // iconThree is a ConstraintLayout taken from layoutOne, and labelThree below is an
            // ImageView taken from imageTwo.
            this.iconThree = layoutOne;
            // The layoutTwo argument is exposed through the labelOne field.
            this.labelOne = layoutTwo;
            this.listView = listView;
            this.labelThree = imageTwo;
            this.containerThree = layoutThree;
            // containerOne and containerTwo hold the fileListLabel and timeLineText text views.
            this.containerOne = fileListLabel;
            this.containerTwo = timeLineText;
            this.iconTwo = imageThree;
            this.labelTwo = keywordLabel;
            this.iconFour = imageFour;
        }

        public abstract void setSelectedState(final ObservableField<Boolean> SelectedState);

        public abstract void setMediaFileList(final MediaFileListBean MediaFileList);

        public abstract void setKeyword(final ObservableField<String> Keyword);

        public abstract void setCheckedState(final ObservableField<Boolean> CheckedState);
}
