/*
 * Declares the typed view handles and the view-model slot for the user info layout, and leaves the
 * lookup of those views to a concrete subclass. The subclass finds each view once, casts it, and
 * passes it to the protected constructor. That constructor stores each view in a public final
 * field, which never changes afterwards. The LinearLayout fields are containers that can be shown
 * or hidden as a unit. The EditText fields take typed input, and the TextView fields cannot be
 * typed into. mViewModel is declared here, but it is written by the subclass's setViewModel.
 */
package com.brasaren.micmd.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brasaren.micmd.ui.dashboard.UserInfo.UserInfoViewModel;
import com.willy.ratingbar.ScaleRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Profile editor of the signed-in user. Rows that do not apply to the role are hidden by
 * the fragment.
 */
public abstract class UserInfoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView acceptLanguage;

  @NonNull
  public final TextView acceptLanguageEdit;

  @NonNull
  public final TextView birthdayEdit;

  @NonNull
  public final LinearLayout birthdayLayout;

  @NonNull
  public final TextView changePasswordEdit;

  @NonNull
  public final TextView consultantEdit;

  @NonNull
  public final LinearLayout consultantLayout;

  @NonNull
  public final TextView countryEdit;

  @NonNull
  public final LinearLayout countryLayout;

  @NonNull
  public final TextView emailEdit;

  /**
   * This is an EditText, so its value comes from typing, while neighbouring fields such as
   * birthdayEdit are TextViews and cannot be typed into.
   */
  @NonNull
  public final EditText employeeYearEdit;

  @NonNull
  public final LinearLayout employeeYearLayout;

  @NonNull
  public final EditText firstNameEdit;

  @NonNull
  public final CircleImageView headerImg;

  @NonNull
  public final EditText lastNameEdit;

  @NonNull
  public final TextView majorEdit;

  @NonNull
  public final LinearLayout majorLayout;

  @NonNull
  public final ImageButton navBack;

  @NonNull
  public final TextView navSave;

  @NonNull
  public final EditText npdEdit;

  @NonNull
  public final TextView npi;

  @NonNull
  public final LinearLayout personalEditLayout;

  @NonNull
  public final EditText personalText;

  @NonNull
  public final LinearLayout scoreLy;

  @NonNull
  public final TextView scoreTxt;

  @NonNull
  public final TextView sexEdit;

  @NonNull
  public final ScaleRatingBar star;

  @NonNull
  public final TextView stateEdit;

  @Bindable
  protected UserInfoViewModel mViewModel;

  /**
   * Parameters follow the fields in alphabetical order, and the subclass must supply views in
   * exactly this order. For example, its first view argument is bindings[22], the accept_language
   * view, and it lands in acceptLanguage. Swapping two arguments of the same type still compiles
   * but puts the wrong view in the field.
   */
  protected UserInfoFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView acceptLanguage, TextView acceptLanguageEdit,
      TextView birthdayEdit, LinearLayout birthdayLayout, TextView changePasswordEdit,
      TextView consultantEdit, LinearLayout consultantLayout, TextView countryEdit,
      LinearLayout countryLayout, TextView emailEdit, EditText employeeYearEdit,
      LinearLayout employeeYearLayout, EditText firstNameEdit, CircleImageView headerImg,
      EditText lastNameEdit, TextView majorEdit, LinearLayout majorLayout, ImageButton navBack,
      TextView navSave, EditText npdEdit, TextView npi, LinearLayout personalEditLayout,
      EditText personalText, LinearLayout scoreLy, TextView scoreTxt, TextView sexEdit,
      ScaleRatingBar star, TextView stateEdit) {
    // _localFieldCount sizes the base class's table of observed fields before any field here is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptLanguage = acceptLanguage;
    this.acceptLanguageEdit = acceptLanguageEdit;
    this.birthdayEdit = birthdayEdit;
    this.birthdayLayout = birthdayLayout;
    this.changePasswordEdit = changePasswordEdit;
    this.consultantEdit = consultantEdit;
    this.consultantLayout = consultantLayout;
    this.countryEdit = countryEdit;
    this.countryLayout = countryLayout;
    this.emailEdit = emailEdit;
    this.employeeYearEdit = employeeYearEdit;
    this.employeeYearLayout = employeeYearLayout;
    this.firstNameEdit = firstNameEdit;
    this.headerImg = headerImg;
    this.lastNameEdit = lastNameEdit;
    this.majorEdit = majorEdit;
    this.majorLayout = majorLayout;
    this.navBack = navBack;
    this.navSave = navSave;
    this.npdEdit = npdEdit;
    this.npi = npi;
    this.personalEditLayout = personalEditLayout;
    this.personalText = personalText;
    this.scoreLy = scoreLy;
    this.scoreTxt = scoreTxt;
    this.sexEdit = sexEdit;
    this.star = star;
    this.stateEdit = stateEdit;
  }
}
