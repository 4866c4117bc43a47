/*
 * Gives the folder list screen direct access to its back and select controls, the folder grid and
 * the bottom selection bar, plus a FolderViewModel slot. The subclass finds the six views and
 * passes them in, and its setter fills the slot.
 */
package com.brasaren.micmd.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brasaren.micmd.ui.dashboard.document.FolderViewModel;

/**
 * Folder list binding: the folder grid, the select toggle and the bottom select bar.
 */
public abstract class FolderFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView allSelect;

  @NonNull
  public final TextView delete;

  @NonNull
  public final ImageButton navBack;

  @NonNull
  public final TextView navSelect;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final LinearLayout selectLayout;

  /**
   * Null until the subclass's setViewModel runs; there it is reached as variable id 2.
   */
  @Bindable
  protected FolderViewModel mViewModel;

  /**
   * Fields are assigned in parameter order; the subclass maps its slots onto this order.
   */
  protected FolderFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView allSelect, TextView delete, ImageButton navBack,
      TextView navSelect, RecyclerView recycleView, LinearLayout selectLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allSelect = allSelect;
    this.delete = delete;
    this.navBack = navBack;
    this.navSelect = navSelect;
    this.recycleView = recycleView;
    this.selectLayout = selectLayout;
  }
}
