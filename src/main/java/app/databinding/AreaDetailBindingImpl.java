/*
 * Binds five area beans to the area-detail screen. Each typed setter registers its bean for
 * property changes, records a dirty bit and asks for a rebind; executeBindings later turns the
 * collected bits into text and style updates. Bean property events come back through
 * onFieldChange, which routes by registration slot to one onChange method per area, and those
 * methods only set bits, so all view work waits for executeBindings. mDirtyFlags is the shared
 * state, read and written under the object's lock. Name texts are refreshed per area, while the
 * selected-area view's color and background depend on a chain of id checks across all five beans.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.umeng.umcrash.R;

public class AreaDetailBindingImpl extends AreaDetailBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views with no binding expression are found by resource id and placed at slots 7 to 18 of
        // the bindings array. Slot 0 is the root and slots 1 to 6 are the six bound text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.province_layout, 8);
        sViewsWithIds.put(R.id.province_name, 9);
        sViewsWithIds.put(R.id.city_layout, 10);
        sViewsWithIds.put(R.id.city_name, 11);
        sViewsWithIds.put(R.id.county_layout, 12);
        sViewsWithIds.put(R.id.county_name, 13);
        sViewsWithIds.put(R.id.town_layout, 14);
        sViewsWithIds.put(R.id.town_name, 15);
        sViewsWithIds.put(R.id.village_layout, 16);
        sViewsWithIds.put(R.id.village_name, 17);
        sViewsWithIds.put(R.id.banner_block, 18);
    }
    /**
     * The layout root, taken from slot 0. The base class has no field for it.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public AreaDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array, one entry for each slot from 0 to 18.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    /**
     * Hands the bindings entries to the base constructor by position, so the order of these casts,
     * not the parameter names, decides which view lands in which field. The label views and slot
     * 18 go to parameters that the base class does not keep.
     */
    private AreaDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 local fields, one per area bean, so each bean's property changes can reach the switch
        // in onFieldChange(int, Object, int).
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (com.dorvobex.yingjizhushou.view.TitleView) bindings[7]
            );
        // Clears the layout tags that mapBindings matched to locate the bound views.
        this.cityNameView.setTag(null);
        this.countyNameView.setTag(null);
        this.provinceNameView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.townNameView.setTag(null);
        this.villageNameView.setTag(null);
        this.selectedAreaView.setTag(null);
        // Tagging the root with this binding lets the library return this object when it is later
        // asked for that view's binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, after every field is set, so the first executeBindings pass fills all views.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Flag 15 (0x8000) appears in every mask in executeBindings(), so this refreshes every view.
                mDirtyFlags = 0x8000L;
        }
        // requestRebind schedules executeBindings instead of running it here, so several changes
        // made together are applied in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter call or property change until executeBindings takes the flags
            // and sets mDirtyFlags back to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setProvince(@Nullable com.dorvobex.yingjizhushou.model.AreaBean province) {
        // Slot 0 must match case 0 in onFieldChange and bit 0x1. updateRegistration drops the
        // listener on any previous province bean and listens to the new one, so passing null stops
        // updates from the old bean.
        updateRegistration(0, province);
        this.mProvince = province;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setCounty(@Nullable com.dorvobex.yingjizhushou.model.AreaBean county) {
        // County uses slot 2 and bit 0x4, not slot 1. The slot order is province, city, county,
        // town, village, whatever order the setters appear in.
        updateRegistration(2, county);
        this.mCounty = county;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setVillage(@Nullable com.dorvobex.yingjizhushou.model.AreaBean village) {
        updateRegistration(4, village);
        this.mVillage = village;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    @Override
    public void setCity(@Nullable com.dorvobex.yingjizhushou.model.AreaBean city) {
        updateRegistration(1, city);
        this.mCity = city;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setTown(@Nullable com.dorvobex.yingjizhushou.model.AreaBean town) {
        updateRegistration(3, town);
        this.mTown = town;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in the setters, so 0 to 4 map to
        // province, city, county, town and village. Any other value returns false and requests no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeProvince(fieldId);
            case 1 :
                return onChangeCity(fieldId);
            case 2 :
                return onChangeCounty(fieldId);
            case 3 :
                return onChangeTown(fieldId);
            case 4 :
                return onChangeVillage(fieldId);
        }
        return false;
    }
    // fieldId 0: whole bean, 96: name, 17: id
    public final boolean onChangeProvince(int fieldId) {
        // Returning true tells the library the change matters, and a rebind is requested. An
        // unknown fieldId returns false and the views stay as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 96) {
            synchronized(this) {
                    // A name change sets only bit 0x20, so executeBindings rewrites this one text
                    // and leaves the selected-area style alone.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    // An id change sets 0x40, which is inside the 0xd55f mask, so the
                    // selected-area color and background are recomputed.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as onChangeProvince with county's bits: 0x4 for the whole bean, 0x200 for its
     * name and 0x400 for its id.
     */
    public final boolean onChangeCounty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 96) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * City's bits are 0x2, 0x80 and 0x100. 0x80 falls only in the 0x8082 and 0xd5df masks, so a
     * city name change never restyles the selected-area view.
     */
    public final boolean onChangeCity(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 96) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Town's bits are 0x8, 0x800 and 0x1000.
     */
    public final boolean onChangeTown(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 96) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Village's bits are 0x10, 0x2000 and 0x4000.
     */
    public final boolean onChangeVillage(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 96) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change made during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The beans are read once into locals, so every check in this pass sees the same five
        // objects.
        com.dorvobex.yingjizhushou.model.AreaBean province = mProvince;
        com.dorvobex.yingjizhushou.model.AreaBean city = mCity;
        com.dorvobex.yingjizhushou.model.AreaBean county = mCounty;
        com.dorvobex.yingjizhushou.model.AreaBean town = mTown;
        com.dorvobex.yingjizhushou.model.AreaBean village = mVillage;
        java.lang.String provinceName = null;
        java.lang.String cityName = null;
        java.lang.String countyName = null;
        java.lang.String townName = null;
        java.lang.String villageName = null;
        // each flag is only true if every area checked before it has a non-zero id too
        boolean cityIdSet = false;
        boolean provinceIdSet = false;
        boolean villageIdSet = false;
        boolean townIdSet = false;
        boolean countyIdSet = false;
        int selectedAreaTextColor = 0;
        android.graphics.drawable.Drawable selectedAreaBackground = null;

        // 0x8021 is flag 15, province and province.name. The province text is recomputed only when
        // one of these is dirty.
        if ((dirtyFlags & 0x8021L) != 0) {


                if (province != null) {
                    // read province.name
                    provinceName = province.getName();
                }
        }
        if ((dirtyFlags & 0xd5dfL) != 0) {


            // 0xd55f covers flag 15, all five beans and all five ids, which are the inputs of the
            // selected-area style.
            if ((dirtyFlags & 0xd55fL) != 0) {

                    // read (city.id) != (0)
                    cityIdSet = (city != null ? city.getId() : 0L) != 0L;
                if((dirtyFlags & 0xd55fL) != 0) {
                    if(cityIdSet) {
                            // Bits 16 and above exist only in this local copy. They record which
                            // branch each id check took, so the next check in the chain knows
                            // whether to read its bean.
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
            }


            if ((dirtyFlags & 0x8082L) != 0) {
                if (city != null) {
                    // read city.name
                    cityName = city.getName();
                }
            }
        }
        if ((dirtyFlags & 0x8204L) != 0) {



                if (county != null) {
                    // read county.name
                    countyName = county.getName();
                }
        }
        if ((dirtyFlags & 0x8808L) != 0) {



                if (town != null) {
                    // read town.name
                    townName = town.getName();
                }
        }
        if ((dirtyFlags & 0xa010L) != 0) {



                if (village != null) {
                    // read village.name
                    villageName = village.getName();
                }
        }
        // The province id is read only when the city id was non-zero. Otherwise provinceIdSet
        // stays false without calling getId.
        if ((dirtyFlags & 0x800000L) != 0) {
                // read (province.id) != (0)
                provinceIdSet = (province != null ? province.getId() : 0L) != 0L;
        }
        if ((dirtyFlags & 0xd55fL) != 0) {

                if(!cityIdSet) {
                    provinceIdSet = false;
                }
                if(provinceIdSet) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
        }
        // Village is gated the same way: its id is read only when province's branch set 0x80000.
        if ((dirtyFlags & 0x80000L) != 0) {
                // read (village.id) != (0)
                villageIdSet = (village != null ? village.getId() : 0L) != 0L;
        }
        if ((dirtyFlags & 0xd55fL) != 0) {
                if(!provinceIdSet) {
                    villageIdSet = false;
                }
                if(villageIdSet) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
        }

        if ((dirtyFlags & 0x2000000L) != 0) {
                // read (town.id) != (0)
                townIdSet = (town != null ? town.getId() : 0L) != 0L;
        }
        if ((dirtyFlags & 0xd55fL) != 0) {
                if(!villageIdSet) {
                    townIdSet = false;
                }
                if(townIdSet) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
        }

        if ((dirtyFlags & 0x8000000L) != 0) {
                // read (county.id) != (0)
                countyIdSet = (county != null ? county.getId() : 0L) != 0L;
        }
        // Worked case: city id 4, province id 9, village id 0. cityIdSet and provinceIdSet are
        // true and villageIdSet is false, so 0x1000000 is set. The town and county ids are never
        // read, and countyIdSet stays false.
        if ((dirtyFlags & 0xd55fL) != 0) {

                if(!townIdSet) {
                    countyIdSet = false;
                }
                if(countyIdSet) {
                        dirtyFlags |= 0x20000L | 0x200000L;
                }
                else {
                        dirtyFlags |= 0x10000L | 0x100000L;
                }

            // the selected-area view is highlighted only when every area has been chosen
            selectedAreaTextColor = getRoot().getContext().getColor(countyIdSet ? 2131099905 : 2131099756);
            // The two literal values in each call are resource ids passed to getColor and
            // getDrawable. Which one is used depends only on countyIdSet, the end of the chain.
            selectedAreaBackground = getRoot().getContext().getDrawable(countyIdSet ? 2131230908 : 2131230917);
        }
        // Each text is set only when its mask matches. A null bean leaves its name null, and that
        // null is set on the view.
        if ((dirtyFlags & 0x8021L) != 0) {

            TextViewBindingAdapter.setText(this.provinceNameView, provinceName);
        }
        if ((dirtyFlags & 0x8204L) != 0) {

            TextViewBindingAdapter.setText(this.cityNameView, countyName);
        }
        if ((dirtyFlags & 0xa010L) != 0) {

            TextViewBindingAdapter.setText(this.countyNameView, villageName);
        }
        if ((dirtyFlags & 0x8082L) != 0) {

            TextViewBindingAdapter.setText(this.townNameView, cityName);
        }
        if ((dirtyFlags & 0x8808L) != 0) {

            TextViewBindingAdapter.setText(this.villageNameView, townName);
        }
        // Uses the same mask as the computation above, so the color and background written here
        // were always computed in this pass.
        if ((dirtyFlags & 0xd55fL) != 0) {

            this.selectedAreaView.setTextColor(selectedAreaTextColor);
            this.selectedAreaView.setBackground(selectedAreaBackground);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8000
     * before any binding runs. Bits 0 to 15 follow the mapping below.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): province
        flag 1 (0x2L): city
        flag 2 (0x4L): county
        flag 3 (0x8L): town
        flag 4 (0x10L): village
        flag 5 (0x20L): province.name
        flag 6 (0x40L): province.id
        flag 7 (0x80L): city.name
        flag 8 (0x100L): city.id
        flag 9 (0x200L): county.name
        flag 10 (0x400L): county.id
        flag 11 (0x800L): town.name
        flag 12 (0x1000L): town.id
        flag 13 (0x2000L): village.name
        flag 14 (0x4000L): village.id
        flag 15 (0x8000L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are generated for this app: its variables are set through the typed setters.
        return false;
    }
}
