/*
 * Subcomponent declaration that lets the enclosing graph inject VerifyCodeFragment, the screen
 * ForgotPasswordFragment adds after an SMS request succeeds. Objects in FragmentScope are created
 * once per subcomponent, so once per injected fragment.
 */
package com.brasaren.micmd.ui.login;

import com.brasaren.micmd.di.scope.FragmentScope;
import com.brasaren.micmd.ui.login.forgetpassword.VerifyCodeFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = UserActivityModule_VerifyCodeFragment.VerifyCodeFragmentSubcomponent.class)
public abstract class UserActivityModule_VerifyCodeFragment {
    private UserActivityModule_VerifyCodeFragment() {}

    @FragmentScope
    @Subcomponent
    public abstract interface VerifyCodeFragmentSubcomponent extends AndroidInjector<VerifyCodeFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<VerifyCodeFragment> {}

    }
}
