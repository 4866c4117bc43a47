/*
 * Gives the note list screen typed access to its toolbar buttons, the pull-to-refresh container
 * with its RecyclerView, and a separate empty-state layout. The subclass fills every view field
 * once in the constructor, and a DiagnosisViewModel can be attached through the bindable
 * mViewModel field.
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

import com.brasaren.micmd.ui.dashboard.diagnosis.DiagnosisViewModel;
import q.rorbin.qrefreshlayout.QRefreshLayout;

/**
 * Note list binding: the refreshable list, its empty-state layout and the add button.
 */
public abstract class DiagnosisFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton navBack;

  @NonNull
  public final ImageButton navSave;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final LinearLayout recycleLayout;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Pull-to-refresh container from the QRefreshLayout library.
   */
  @NonNull
  public final QRefreshLayout refresh;

  /**
   * Written by the subclass's setViewModel or setVariable, and null until then.
   */
  @Bindable
  protected DiagnosisViewModel mViewModel;

  /**
   * Parameters follow field-name order, not the view order in the subclass's ID table.
   */
  protected DiagnosisFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageButton navBack, ImageButton navSave, LinearLayout noDataLayout,
      LinearLayout recycleLayout, RecyclerView recycleView, QRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navBack = navBack;
    this.navSave = navSave;
    this.noDataLayout = noDataLayout;
    this.recycleLayout = recycleLayout;
    this.recycleView = recycleView;
    this.refresh = refresh;
  }
}
