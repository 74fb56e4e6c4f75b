/*
 * Binds one alarm bean to an item layout. The constructor maps views out of the inflated tree.
 * After that, setAlarmBean and whole-object changes reported by the bean raise bits in mDirtyFlags
 * and request a rebind. executeBindings later snapshots and clears those bits, reads the bean's
 * fields once, builds the address line and the picture visibility, and writes the results to the
 * views. Bit 0x1 stands for the bean and 0x2 for invalidate-all, so any bit in the 0x3 mask makes
 * every bound view be rewritten.
 */
package app.databinding;

import app.util.AppUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.yingjizhushou.model.AlarmBean;
import com.dorvobex.yingjizhushou.view.TitleView;
import com.umeng.umcrash.R;

import app.text.TextHelper;

public class AlarmItemBinding3 extends AlarmBaseBinding {

    /**
     * Maps layout view ids to slots in the array that mapBindings returns, for views that carry no
     * binding tag; for example the view with id R.id.title lands in slot 6 and becomes the
     * TitleView.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        sViewIds.put(R.id.title, 6);
        sViewIds.put(2131297156, 7);
        sViewIds.put(2131297158, 8);
        sViewIds.put(2131297160, 9);
        sViewIds.put(2131297162, 10);
    }
    // views
    public final ConstraintLayout rootLayout;

    public AlarmItemBinding3(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree into an 11-slot array: slot 0 is the root layout, tagged
        // views fill their numbered slots, and the ids in sViewIds fill slots 6 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewIds));
    }

    // the mapped views have to exist before the super constructor runs
    private AlarmItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved for the alarm bean; the caption views in slots 7 to 10
        // go to the base constructor, which does not keep them.
        super(bindingComponent, root, 1
                , (ImageView) bindings[5], (TitleView) bindings[6]
                , (TextView) bindings[7], (TextView) bindings[1]
                , (TextView) bindings[8], (TextView) bindings[2]
                , (TextView) bindings[9], (TextView) bindings[3]
                , (TextView) bindings[10], (TextView) bindings[4]);
        // The binding tags left on the mapped views by the layout are cleared once the views are
        // in hand.
        this.pictureView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.addressText.setTag(null);
        this.timeText.setTag(null);
        this.titleText.setTag(null);
        this.contentText.setTag(null);
        // Storing the binding under the dataBinding tag id lets the library find this binding
        // again from its root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Ends construction with a full rebind request, so the views are filled on the first
        // pending bind even while the bean is still null.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with the invalidate-all bit 0x2, which executeBindings treats the
     * same as a bean change.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending work, for example 0x2 right after construction.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setAlarmBean(AlarmBean alarmBean) {
        // Registers the new bean in local field slot 0, so that if it is observable its changes
        // reach onFieldChange; any bean previously held in that slot loses its registration.
        updateRegistration(0, alarmBean);
        this.mAlarmBean = alarmBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, set up by setAlarmBean; any other slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeAlarmBean(fieldId);
        }
        return false;
    }
    public final boolean onChangeAlarmBean(int fieldId) {
        // Field id 0 is the data binding id for a change to the whole object; a change to a single
        // property returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and then zeroing the bits under the lock means a change that arrives during the
        // bind sets fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // localize variables for thread safety
            int pictureViewVISIBLEPictureViewPictureU;
            AlarmBean alarmBean = mAlarmBean;
            // These defaults stay null when the bean is null, so the text views receive null and
            // the picture URL stays null.
            String pictureViewPictureUrl = null;
            boolean pictureViewPictureUrlNull = false;
            String alarmBeanTimeTimeText = null;
            String alarmBeanCityCityRegion = null;
            String alarmBeanTitleTitleText = null;
            String alarmBeanRegionCity = null;
            String alarmBeanStreetStreet = null;
            String alarmBeanCommunityCommunit = null;
            String alarmBeanContext = null;

        // Either a new bean (0x1) or invalidate-all (0x2) rebuilds every derived value; with
        // neither bit set, nothing below touches the views.
        if ((dirtyFlags & 0x3L) != 0) {

                if (alarmBean != null) {
                    // read alarmBean.time
                    alarmBeanTimeTimeText = alarmBean.getTime();
                    // read alarmBean.region
                    alarmBeanRegionCity = alarmBean.getRegion();
                    // read alarmBean.city
                    alarmBeanCityCityRegion = alarmBean.getCity();
                    // read alarmBean.street
                    alarmBeanStreetStreet = alarmBean.getStreet();
                    // read alarmBean.community
                    alarmBeanCommunityCommunit = alarmBean.getCommunity();
                    // read alarmBean.title
                    alarmBeanTitleTitleText = alarmBean.getTitle();
                    // read alarmBean.context
                    alarmBeanContext = alarmBean.getContext();
                    // read alarmBean.alarmPictureUrl
                    pictureViewPictureUrl = alarmBean.getAlarmPictureUrl();
                }


                // read (alarmBean.city) + ("/")
                alarmBeanCityCityRegion = alarmBeanCityCityRegion + "/";
                // read pictureViewPictureUrl == null
                pictureViewPictureUrlNull = pictureViewPictureUrl == null;
            // The null test on the URL decides the picture's visibility below: a null URL gives
            // GONE and any non-null URL gives VISIBLE. The extra bits 0x4 and 0x8 go only into the
            // local copy and record which side of the test was taken.
            if((dirtyFlags & 0x3L) != 0) {
                if(pictureViewPictureUrlNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // city/region/street/community joined into one address line
                alarmBeanRegionCity = TextHelper.concat(alarmBeanCityCityRegion, alarmBeanRegionCity) + "/";
                alarmBeanStreetStreet = TextHelper.concat(alarmBeanRegionCity, alarmBeanStreetStreet) + "/";
                // read pictureViewPictureUrl == null ? View.GONE : View.VISIBLE
                pictureViewVISIBLEPictureViewPictureU = ((pictureViewPictureUrlNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // Only this last value in the chain is written to addressText; the region and
                // street locals are reused to hold the intermediate results.
                alarmBeanCommunityCommunit = TextHelper.concat(alarmBeanStreetStreet, alarmBeanCommunityCommunit);
        }
        else {
            // This is a placeholder only: this branch runs when the 0x3 mask is clear, and the
            // apply step below tests the same mask, so the value is never written to a view.
            pictureViewVISIBLEPictureViewPictureU = 0;
        }
        // This is the same mask as above, so the views are written only when the values above have
        // just been derived.
        if ((dirtyFlags & 0x3L) != 0) {
            this.pictureView.setVisibility(pictureViewVISIBLEPictureViewPictureU);
            // The image loader is called even when the URL is null and the picture is hidden; it
            // is given a fixed resource id as its third argument.
            AppUtils.loadImageWithPlaceholder(this.pictureView, pictureViewPictureUrl, 2131558430);
            TextViewBindingAdapter.setText(this.addressText, alarmBeanCommunityCommunit);
            TextViewBindingAdapter.setText(this.timeText, alarmBeanTimeTimeText);
            TextViewBindingAdapter.setText(this.titleText, alarmBeanTitleTitleText);
            TextViewBindingAdapter.setText(this.contentText, alarmBeanContext);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        0: alarmBean
        1: invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are generated for this app: its variables are set through the typed setters.
        return false;
    }
}
