/*
 * Gives the doctor's group-creation screen typed access to its search box, two avatar views, the
 * back and save controls, and an ExpandableListView of candidates. The views are fixed by the
 * constructor, and a DocCreateViewModel can be attached through the bindable mViewModel field.
 */
package com.brasaren.micmd.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.brasaren.micmd.ui.conversation.creategroup.DocCreateViewModel;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Doctor's create-group binding: search, the two picked avatars and the grouped member list.
 */
public abstract class DocCreateGroupFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableListView expandListView;

  @NonNull
  public final CircleImageView img1;

  @NonNull
  public final CircleImageView img2;

  @NonNull
  public final ImageButton navBack;

  /**
   * Typed as a TextView, unlike navBack, which is an ImageButton.
   */
  @NonNull
  public final TextView navSave;

  /**
   * The support-library SearchView, not the android.widget one.
   */
  @NonNull
  public final SearchView searchView;

  @Bindable
  protected DocCreateViewModel mViewModel;

  /**
   * Parameters follow field-name order, and the subclass maps its slots onto them.
   */
  protected DocCreateGroupFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ExpandableListView expandListView, CircleImageView img1,
      CircleImageView img2, ImageButton navBack, TextView navSave, SearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandListView = expandListView;
    this.img1 = img1;
    this.img2 = img2;
    this.navBack = navBack;
    this.navSave = navSave;
    this.searchView = searchView;
  }
}
