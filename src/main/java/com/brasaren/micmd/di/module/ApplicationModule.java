/*
 * Dagger module whose only content is including ViewModelModule into the root graph.
 */
package com.brasaren.micmd.di.module;

import dagger.Module;

@Module(includes = {
        ViewModelModule.class
})
public abstract class ApplicationModule {

}
