/*
 * Keeps the pop window's done text, back button, list and search box as public final fields
 * assigned once by the constructor, so the window code can attach a text watcher, an adapter and
 * click handlers directly.
 */
package com.brasaren.micmd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

/**
 * Pop window to choose a medical institution: a search box and the list.
 */
public abstract class OrganzitionPopWindowBinding extends ViewDataBinding {
  @NonNull
  public final TextView done;

  @NonNull
  public final ImageButton navBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchEdt;

  protected OrganzitionPopWindowBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView done, ImageButton navBack, RecyclerView recyclerView,
      EditText searchEdt) {
    // _localFieldCount fixes how many observable fields the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.done = done;
    this.navBack = navBack;
    this.recyclerView = recyclerView;
    this.searchEdt = searchEdt;
  }
}
