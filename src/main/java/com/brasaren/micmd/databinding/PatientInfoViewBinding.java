/*
 * Abstract base for the patient information binding: it holds the six id views that callers reach
 * directly and the @Bindable view model that the implementation reads during binding.
 */
package com.brasaren.micmd.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.brasaren.micmd.ui.userinfo.patient.PatientInfoViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class PatientInfoViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView arrowRz;
    @NonNull
    public final RelativeLayout changePassword;
    @NonNull
    public final CircleImageView headerImg;
    @NonNull
    public final RelativeLayout idcardLy;
    @NonNull
    public final ImageButton navBack;
    @NonNull
    public final RelativeLayout statusLy;
    /**
     * Set only through setViewModel in the implementation, which also marks it dirty; null is
     * allowed and leaves the bound texts null.
     */
    @Bindable
    protected PatientInfoViewModel mViewModel;

    /**
     * _localFieldCount is passed to ViewDataBinding to size the observable-field registrations;
     * the view arguments come from the bindings array and are stored as given.
     */
    protected PatientInfoViewBinding(DataBindingComponent _bindingComponent, View _root,
                                     int _localFieldCount,
                                     ImageView arrowRz,
                                     RelativeLayout changePassword,
                                     CircleImageView headerImg,
                                     RelativeLayout idcardLy,
                                     ImageButton navBack,
                                     RelativeLayout statusLy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowRz = arrowRz;
        this.changePassword = changePassword;
        this.headerImg = headerImg;
        this.idcardLy = idcardLy;
        this.navBack = navBack;
        this.statusLy = statusLy;
    }

}
