/*
 * Declares the bound view references and five area-bean slots (province, city, county, town,
 * village) for an area-detail screen built with Android data binding. The constructor takes every
 * view the layout yields but keeps only the five name texts, their five layouts, the selected-area
 * text and the title. The label views and the banner container are passed in and not stored. Each
 * abstract setter is filled in by a concrete subclass, which stores the bean in the matching field
 * and schedules a rebind of the views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.yingjizhushou.model.AreaBean;
import com.dorvobex.yingjizhushou.view.TitleView;

public abstract class AreaDetailBinding extends ViewDataBinding {
  /**
   * Public and non-final. AreaDetailBindingImpl writes these five fields only inside its setters,
   * so assigning one directly skips the listener registration and dirty flag those setters add.
   */
  public AreaBean mProvince;

  public AreaBean mCounty;

  public AreaBean mVillage;

  public AreaBean mCity;

  public AreaBean mTown;

  @NonNull
  public final TextView provinceNameView;

  @NonNull
  public final ConstraintLayout provinceLayout;

  @NonNull
  public final TextView cityNameView;

  @NonNull
  public final ConstraintLayout cityLayout;

  @NonNull
  public final TextView countyNameView;

  @NonNull
  public final ConstraintLayout countyLayout;

  @NonNull
  public final TextView townNameView;

  @NonNull
  public final ConstraintLayout townLayout;

  @NonNull
  public final TextView villageNameView;

  @NonNull
  public final ConstraintLayout villageLayout;

  @NonNull
  public final TextView selectedAreaView;

  @NonNull
  public final TitleView titleView;

  public AreaDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView provinceNameView, ConstraintLayout provinceLayout, TextView provinceLabelView,
      TextView cityNameView, ConstraintLayout cityLayout, TextView cityLabelView,
      TextView countyNameView, ConstraintLayout countyLayout, TextView countyLabelView,
      FrameLayout bannerContainer, TextView townNameView, ConstraintLayout townLayout,
      TextView townLabelView, TextView villageNameView, ConstraintLayout villageLayout,
      TextView villageLabelView, TextView selectedAreaView, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.provinceNameView = provinceNameView;
    this.provinceLayout = provinceLayout;
    this.cityNameView = cityNameView;
    this.cityLayout = cityLayout;
    this.countyNameView = countyNameView;
    this.countyLayout = countyLayout;
    this.townNameView = townNameView;
    this.townLayout = townLayout;
    this.villageNameView = villageNameView;
    this.villageLayout = villageLayout;
    this.selectedAreaView = selectedAreaView;
    this.titleView = titleView;
  }

  /**
   * Null is accepted. In AreaDetailBindingImpl a null bean gives a null name text and counts as an
   * id of zero.
   */
  public abstract void setProvince(@Nullable AreaBean province);

  public abstract void setCounty(@Nullable AreaBean county);

  public abstract void setVillage(@Nullable AreaBean village);

  public abstract void setCity(@Nullable AreaBean city);

  public abstract void setTown(@Nullable AreaBean town);
}
