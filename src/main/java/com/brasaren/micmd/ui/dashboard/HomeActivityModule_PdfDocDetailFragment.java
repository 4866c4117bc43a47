/*
 * Declares a Dagger module whose only content is the subcomponent that injects
 * PDFDocDetailFragment from the conversation package.
 */
package com.brasaren.micmd.ui.dashboard;

import com.brasaren.micmd.di.scope.FragmentScope;
import com.brasaren.micmd.ui.conversation.PDFDocDetailFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Including this module makes the subcomponent a child of the including component, so it can use
 * that component's bindings.
 */
@Module(subcomponents = HomeActivityModule_PdfDocDetailFragment.PDFDocDetailFragmentSubcomponent.class)
public abstract class HomeActivityModule_PdfDocDetailFragment {

    private HomeActivityModule_PdfDocDetailFragment() {
    }

    /**
     * Fragment-scoped subcomponent whose only job is to inject members into PDFDocDetailFragment.
     */
    @FragmentScope
    @Subcomponent
    public interface PDFDocDetailFragmentSubcomponent
            extends AndroidInjector<PDFDocDetailFragment> {
        /**
         * Dagger generates this builder; create(fragment) seeds the fragment, then builds.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PDFDocDetailFragment> {
        }
    }
}
