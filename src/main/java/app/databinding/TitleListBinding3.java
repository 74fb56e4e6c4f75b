/*
 * Declares the views of a page with a title bar, a RecyclerView and a message TextView for a
 * ViewDataBinding subclass; it declares no variables.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvobex.yingjizhushou.view.TitleView;

public abstract class TitleListBinding3 extends ViewDataBinding {

  public final RecyclerView listView;

  public final TextView messageText;

  public final TitleView titleBar;

  /**
   * The emptyText argument is kept as messageText.
   */
  public TitleListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentView, RecyclerView listView, TextView emptyText, TitleView titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.messageText = emptyText;
    this.titleBar = titleBar;
  }
}
