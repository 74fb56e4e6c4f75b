/*
 * Abstract binding that exposes fourteen IconTextView icons and one FlexboxLayout from an inflated
 * layout as public final references. A subclass looks the views up and passes them to the
 * constructor, which only stores them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorvobex.yingjizhushou.view.IconTextView;
import com.google.android.flexbox.FlexboxLayout;

public abstract class IconGridBinding extends ViewDataBinding {
  public final IconTextView backIcon;
  
  public final IconTextView cameraIcon;
  
  public final IconTextView closeIcon;
  
  public final IconTextView favoriteIcon;
  
  public final IconTextView flashIcon;
  
  public final IconTextView homeIcon;
  
  public final IconTextView lockIcon;
  
  public final IconTextView mapIcon;
  
  public final IconTextView micIcon;
  
  public final IconTextView moreIcon;
  
  public final IconTextView rotateIcon;
  
  public final IconTextView searchIcon;
  
  public final IconTextView shareIcon;
  
  public final FlexboxLayout tagLayout;
  
  public final IconTextView zoomIcon;
  
  /**
   * The parameters come in a different order from the field declarations (home, search, tagLayout,
   * share, …). A subclass must pass views in this parameter order, because swapping two same-typed
   * icons still compiles and wires the wrong view.
   */
  public IconGridBinding(Object bindingComponent, View root, int localFieldCount, IconTextView homeIcon, IconTextView searchIcon, FlexboxLayout tagLayout, IconTextView shareIcon, IconTextView favoriteIcon, IconTextView moreIcon, IconTextView backIcon, IconTextView cameraIcon, IconTextView micIcon, IconTextView lockIcon, IconTextView mapIcon, IconTextView flashIcon, IconTextView zoomIcon, IconTextView rotateIcon, IconTextView closeIcon) {
    super(bindingComponent, root, localFieldCount);
    this.homeIcon = homeIcon;
    this.searchIcon = searchIcon;
    this.tagLayout = tagLayout;
    this.shareIcon = shareIcon;
    this.favoriteIcon = favoriteIcon;
    this.moreIcon = moreIcon;
    this.backIcon = backIcon;
    this.cameraIcon = cameraIcon;
    this.micIcon = micIcon;
    this.lockIcon = lockIcon;
    this.mapIcon = mapIcon;
    this.flashIcon = flashIcon;
    this.zoomIcon = zoomIcon;
    this.rotateIcon = rotateIcon;
    this.closeIcon = closeIcon;
  }
}
