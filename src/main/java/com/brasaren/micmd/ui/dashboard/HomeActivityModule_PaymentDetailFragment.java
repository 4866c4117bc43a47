/*
 * Declares a Dagger module with no bindings, only the subcomponent that injects
 * PaymentDetailFragment.
 */
package com.brasaren.micmd.ui.dashboard;

import com.brasaren.micmd.di.scope.FragmentScope;
import com.brasaren.micmd.ui.dashboard.payment.PaymentDetailFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Including this module in a component makes the subcomponent that component's child, so it can
 * use that component's bindings.
 */
@Module(subcomponents = HomeActivityModule_PaymentDetailFragment.PaymentDetailFragmentSubcomponent.class)
public abstract class HomeActivityModule_PaymentDetailFragment {

    private HomeActivityModule_PaymentDetailFragment() {
    }

    /**
     * Fragment-scoped subcomponent whose only job is to inject members into PaymentDetailFragment.
     */
    @FragmentScope
    @Subcomponent
    public interface PaymentDetailFragmentSubcomponent
            extends AndroidInjector<PaymentDetailFragment> {
        /**
         * Dagger writes the concrete builder; create(fragment) seeds the fragment, then builds.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PaymentDetailFragment> {
        }
    }
}
