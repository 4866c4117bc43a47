/*
 * Declares a Dagger module whose only content is the subcomponent that injects
 * PaymentRecordFragment.
 */
package com.brasaren.micmd.ui.dashboard;

import com.brasaren.micmd.di.scope.FragmentScope;
import com.brasaren.micmd.ui.dashboard.payment.PaymentRecordFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * The component that installs this module becomes the subcomponent's parent, lending it every
 * binding it has.
 */
@Module(subcomponents = HomeActivityModule_PaymentRecordFragment.PaymentRecordFragmentSubcomponent.class)
public abstract class HomeActivityModule_PaymentRecordFragment {

    private HomeActivityModule_PaymentRecordFragment() {
    }

    /**
     * Fragment-scoped subcomponent whose only job is to inject members into PaymentRecordFragment.
     */
    @FragmentScope
    @Subcomponent
    public interface PaymentRecordFragmentSubcomponent
            extends AndroidInjector<PaymentRecordFragment> {
        /**
         * Dagger generates this builder; create(fragment) seeds the fragment and then calls
         * build().
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PaymentRecordFragment> {
        }
    }
}
