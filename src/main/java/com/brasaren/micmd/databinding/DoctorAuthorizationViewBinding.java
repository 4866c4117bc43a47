/*
 * Declares the view fields and the view-model variable for a doctor authorization screen layout,
 * and leaves binding logic to subclasses. A subclass resolves each view from the inflated root and
 * passes the views, with its count of observed fields, to the protected constructor. That
 * constructor hands the component, root and count to ViewDataBinding and stores each view in a
 * final public field. Callers then reach views through these fields. mViewModel is marked
 * @Bindable, and no setter for it is declared here.
 */
package com.brasaren.micmd.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.example.library.AutoFlowLayout;
import com.brasaren.micmd.ui.userinfo.doctor.DoctorAuthorizationViewModel;

public abstract class DoctorAuthorizationViewBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView areaIcon;
    @NonNull
    public final android.widget.RelativeLayout areaLy;
    @NonNull
    public final android.widget.TextView commit;
    @NonNull
    public final android.widget.TextView employeeYearLbl;
    @NonNull
    public final android.widget.RelativeLayout goodAt;
    /**
     * A flow layout from an outside library rather than a framework view, so this binding depends
     * on that library being present.
     */
    @NonNull
    public final AutoFlowLayout labelContent;
    @NonNull
    public final android.widget.ImageButton navBack;
    @NonNull
    public final android.widget.TextView npiLbl;
    @NonNull
    public final android.widget.TextView orgLbl;
    @NonNull
    public final android.widget.ImageView orgnIcon;
    @NonNull
    public final android.widget.RelativeLayout orgranzitionLy;
    /**
     * A CircleImageView from the hdodenhof library; the other views are framework widgets.
     */
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView photo;
    @NonNull
    public final android.widget.RelativeLayout photoLy;
    @NonNull
    public final android.widget.ImageView sexIcon;
    @NonNull
    public final android.widget.RelativeLayout sexLy;
    @NonNull
    public final android.widget.ImageView specialIcon;
    @NonNull
    public final android.widget.RelativeLayout specialtyLy;
    @NonNull
    public final android.widget.ImageView titleIcon;
    @NonNull
    public final android.widget.RelativeLayout titleLy;
    @NonNull
    public final android.widget.RelativeLayout warningLy;
    // variables
    @Bindable
    protected DoctorAuthorizationViewModel mViewModel;

    /**
     * localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. The
     * views follow in alphabetical order of field name and must match the order of the subclass's
     * casts.
     */
    protected DoctorAuthorizationViewBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ImageView areaIcon
        , android.widget.RelativeLayout areaLy
        , android.widget.TextView commit
        , android.widget.TextView employeeYearLbl
        , android.widget.RelativeLayout goodAt
        , AutoFlowLayout labelContent
        , android.widget.ImageButton navBack
        , android.widget.TextView npiLbl
        , android.widget.TextView orgLbl
        , android.widget.ImageView orgnIcon
        , android.widget.RelativeLayout orgranzitionLy
        , de.hdodenhof.circleimageview.CircleImageView photo
        , android.widget.RelativeLayout photoLy
        , android.widget.ImageView sexIcon
        , android.widget.RelativeLayout sexLy
        , android.widget.ImageView specialIcon
        , android.widget.RelativeLayout specialtyLy
        , android.widget.ImageView titleIcon
        , android.widget.RelativeLayout titleLy
        , android.widget.RelativeLayout warningLy
    ) {
        // The view fields are final, so each is assigned exactly once, after the superclass is set
        // up.
        super(bindingComponent, root, localFieldCount);
        this.areaIcon = areaIcon;
        this.areaLy = areaLy;
        this.commit = commit;
        this.employeeYearLbl = employeeYearLbl;
        this.goodAt = goodAt;
        this.labelContent = labelContent;
        this.navBack = navBack;
        this.npiLbl = npiLbl;
        this.orgLbl = orgLbl;
        this.orgnIcon = orgnIcon;
        this.orgranzitionLy = orgranzitionLy;
        this.photo = photo;
        this.photoLy = photoLy;
        this.sexIcon = sexIcon;
        this.sexLy = sexLy;
        this.specialIcon = specialIcon;
        this.specialtyLy = specialtyLy;
        this.titleIcon = titleIcon;
        this.titleLy = titleLy;
        this.warningLy = warningLy;
    }

}
