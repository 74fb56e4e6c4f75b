/*
 * Drives a four-tab bar from one ObservableField<Integer>: the selected index decides, for each
 * tab, which of two icon resources and which of two colors it shows. The ViewPager, guidelines,
 * containers and extra view are only looked up and passed to the base class. setSelectedIndex and
 * later set() calls on the field raise bit 1, and invalidateAll raises bit 2. executeBindings
 * rewrites all eight icon and text views when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import androidx.databinding.DataBindingComponent;
import com.umeng.umcrash.R;

public class TabSwitchBinding extends MainTabsBinding  {

    // view id -> index in the bound views array
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        // Ten ids fill slots 9 to 18; slots 1 to 8 hold the tagged tab icons and texts, and slot 0
        // holds the root, in a 19-slot array.
        viewIdToIndex.put(2131296621, 9);
        viewIdToIndex.put(2131296600, 10);
        viewIdToIndex.put(2131296624, 11);
        viewIdToIndex.put(2131296601, 12);
        viewIdToIndex.put(2131296618, 13);
        viewIdToIndex.put(2131296602, 14);
        viewIdToIndex.put(2131296627, 15);
        viewIdToIndex.put(2131296603, 16);
        viewIdToIndex.put(R.id.line1, 17);
        viewIdToIndex.put(2131296630, 18);
    }

    /**
     * Bit 1 is selectedIndex and bit 2 is a full refresh. Starting at -1 sets every bit, so hasPendingBindings()
     * reports pending work before the first executeBindings().
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public TabSwitchBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 19, null, viewIdToIndex));
    }

    private TabSwitchBinding(DataBindingComponent bindingComponent, View view, Object[] objArray) {
        // 1 is the count of observed fields, for the selected-index registration id 0. Icons come
        // from slots 1, 3, 5 and 7, each with its text in the following slot.
        super(bindingComponent, view, 1, (Guideline) objArray[10], (Guideline) objArray[12], (Guideline) objArray[14], (Guideline) objArray[16], (ConstraintLayout) objArray[13], (ImageView) objArray[5], (TextView) objArray[6], (ConstraintLayout) objArray[9], (ImageView) objArray[1], (TextView) objArray[2], (ConstraintLayout) objArray[11], (ImageView) objArray[3], (TextView) objArray[4], (ConstraintLayout) objArray[15], (ImageView) objArray[7], (TextView) objArray[8], (ViewPager) objArray[18], (View) objArray[17]);
        tabOneIcon.setTag(null);
        tabOneText.setTag(null);
        tabTwoIcon.setTag(null);
        tabTwoText.setTag(null);
        tabThreeIcon.setTag(null);
        tabThreeText.setTag(null);
        tabFourIcon.setTag(null);
        tabFourText.setTag(null);
        rootLayout = (ConstraintLayout) objArray[0];
        rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Raises bit 2, so the first pass styles every tab.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = dirtyFlags;
            dirtyFlags = 0L;
        }
        Integer selectedIndexGet = null;
        ObservableField<Integer> selectedIndexField = this.mSelectedIndex;
        int tabOneIconRes = 0;
        int tabOneTextColor = 0;
        int tabTwoIconRes = 0;
        int tabTwoTextColor = 0;
        int tabThreeIconRes = 0;
        int tabThreeTextColor = 0;
        int tabFourIconRes = 0;
        int tabFourTextColor = 0;
        if ((j & 3L) != 0L) {
            if (selectedIndexField != null) {
                selectedIndexGet = selectedIndexField.get();
            }

            // safeUnbox maps a null field or a null value to 0, so tab one shows as selected until
            // an index is set. Tab one follows 0, tab two 1, tab three 2 and tab four 3. Any other
            // value, such as -1 or 4, matches no tab, and every tab takes its unselected look.
            int value = ViewDataBinding.safeUnbox(selectedIndexGet);
            boolean isIndexZero = (value == 0);
            boolean isIndexThree = (value == 3);
            boolean isIndexTwo = (value == 2);
            boolean isIndexOne = (value == 1);

            if ((j & 3L) != 0L) {
                if (isIndexZero) j |= 8192L;
                else j |= 4096L;
                j |= isIndexZero ? 131072L : 65536L;
            }

            if ((j & 3L) != 0L) {
                if (isIndexThree) j |= 32L;
                else j |= 16L;
                j |= isIndexThree ? 512L : 256L;
            }

            if ((j & 3L) != 0L) {
                if (isIndexTwo) j |= 8L;
                else j |= 4L;
                j |= isIndexTwo ? 2048L : 1024L;
            }

            if ((j & 3L) != 0L) {
                if (isIndexOne) j |= 128L;
                else j |= 64L;
                j |= isIndexOne ? 32768L : 16384L;
            }

            // A tab that matches the index takes the first of its two icon resources and the first
            // of the two colors. For index 2, tab three gets its first icon and first color, while
            // tabs one, two and four get their second. Context.getColor needs API level 23 or
            // later.
            tabOneIconRes = isIndexZero ? 2131558407 : 2131558406;
            tabOneTextColor = isIndexZero
                    ? getRoot().getContext().getColor(2131099757)
                    : getRoot().getContext().getColor(2131099760);

            tabFourIconRes = isIndexThree ? 2131558499 : 2131558498;
            tabFourTextColor = isIndexThree
                    ? getRoot().getContext().getColor(2131099757)
                    : getRoot().getContext().getColor(2131099760);

            tabThreeTextColor = isIndexTwo
                    ? getRoot().getContext().getColor(2131099757)
                    : getRoot().getContext().getColor(2131099760);

            tabThreeIconRes = isIndexTwo ? 2131558496 : 2131558495;

            tabTwoTextColor = isIndexOne
                    ? getRoot().getContext().getColor(2131099757)
                    : getRoot().getContext().getColor(2131099760);

            tabTwoIconRes = isIndexOne ? 2131558435 : 2131558434;
        }

        // All eight views are written on every pass, so the previously selected tab is reset in
        // the same pass that marks the new one.
        if ((j & 3L) != 0L) {
            this.tabOneIcon.setImageResource(tabOneIconRes);
            this.tabOneText.setTextColor(tabOneTextColor);
            this.tabTwoIcon.setImageResource(tabTwoIconRes);
            this.tabTwoText.setTextColor(tabTwoTextColor);
            this.tabThreeIcon.setImageResource(tabThreeIconRes);
            this.tabThreeText.setTextColor(tabThreeTextColor);
            this.tabFourIcon.setImageResource(tabFourIconRes);
            this.tabFourText.setTextColor(tabFourTextColor);
        }
    }

    /**
     * Registering under id 0 makes later set() calls on the field reach onFieldChange; passing
     * null drops the old registration.
     */
    @Override
    public void setSelectedIndex(ObservableField<Integer> value) {
        // Raises only bit 1, so the next executeBindings() reapplies all four tabs.
        updateRegistration(0, value);
        this.mSelectedIndex = value;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int id, Object object, int fieldId) {
        if (id != 0) {
            return false;
        }
        ObservableField field = (ObservableField) object;
        return this.onChangeStatus(fieldId);
    }

    /**
     * fieldId 0 is what ObservableField.set reports, so each new index raises bit 1 and returns
     * true; other field ids return false.
     */
    public final boolean onChangeStatus(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    /**
     * Bit 2 alone is enough, because 2 & 3 is non-zero.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are generated for this app: its variables are set through the typed setters.
        return false;
    }
}
