/*
 * Holds final references to the speciality window's views: a back button, a done label, the list
 * of entries, and a search area with an edit field and search icon. Subclasses pass each view, the
 * root and the observable count in on construction; this class binds no data itself.
 */
package com.brasaren.micmd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class SpecialityPopWindowBinding extends ViewDataBinding {
  @NonNull
  public final TextView done;

  @NonNull
  public final ImageButton navBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchEdt;

  @NonNull
  public final SearchView searchIcon;

  @NonNull
  public final RelativeLayout searchLy;

  protected SpecialityPopWindowBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView done, ImageButton navBack, RecyclerView recyclerView,
      EditText searchEdt, SearchView searchIcon, RelativeLayout searchLy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.done = done;
    this.navBack = navBack;
    this.recyclerView = recyclerView;
    this.searchEdt = searchEdt;
    this.searchIcon = searchIcon;
    this.searchLy = searchLy;
  }
}
