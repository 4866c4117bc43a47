/*
 * Holds the score screen's views as final fields: the doctor image and name, a back button and
 * title, a ScaleRatingBar, a submit text view and an EditText. It also holds an AddScoreViewModel
 * that layout expressions can read. A subclass passes the views to the constructor, which only
 * stores them.
 */
package com.brasaren.micmd.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.brasaren.micmd.ui.dashboard.score.AddScoreViewModel;
import com.willy.ratingbar.ScaleRatingBar;

public abstract class AddScoreFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView doctorHeader;

  @NonNull
  public final TextView doctorName;

  @NonNull
  public final ImageButton navBack;

  @NonNull
  public final TextView navTitle;

  /**
   * ScaleRatingBar comes from the com.willy.ratingbar library and is typed here so its rating
   * methods need no cast.
   */
  @NonNull
  public final ScaleRatingBar starBar;

  @NonNull
  public final TextView submit;

  @NonNull
  public final EditText text;

  @Bindable
  protected AddScoreViewModel mViewModel;

  protected AddScoreFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView doctorHeader, TextView doctorName, ImageButton navBack,
      TextView navTitle, ScaleRatingBar starBar, TextView submit, EditText text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doctorHeader = doctorHeader;
    this.doctorName = doctorName;
    this.navBack = navBack;
    this.navTitle = navTitle;
    this.starBar = starBar;
    this.submit = submit;
    this.text = text;
  }
}
