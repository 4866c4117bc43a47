/*
 * Declares the root singleton Dagger graph: it combines the support injection module with the
 * application, activity, service, location, network, receiver, database and preference modules,
 * and can inject MicMDApplication. Callers must go through the Builder and pass the Application
 * before calling build().
 */
package com.brasaren.micmd.di.component;

import android.app.Application;

import com.brasaren.micmd.MicMDApplication;
import com.brasaren.micmd.di.module.ActivityBuilderModule;
import com.brasaren.micmd.di.module.ApplicationModule;
import com.brasaren.micmd.di.module.DatabaseModule;
import com.brasaren.micmd.di.module.LocationModule;
import com.brasaren.micmd.di.module.NetworkModule;
import com.brasaren.micmd.di.module.PreferenceModule;
import com.brasaren.micmd.di.module.ReceiverBuilderModule;
import com.brasaren.micmd.di.module.ServiceBuilderModule;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

@Singleton
@Component(modules = {
        AndroidSupportInjectionModule.class,
        ApplicationModule.class,
        ActivityBuilderModule.class,
        ServiceBuilderModule.class,
        LocationModule.class,
        NetworkModule.class,
        ReceiverBuilderModule.class,
        DatabaseModule.class,
        PreferenceModule.class
})
public interface AppComponent extends AndroidInjector<MicMDApplication> {

    // The Application given here is bound into the graph as an instance, so providers such as the
    // database factory can ask for it by type.
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder application(Application application);

        AppComponent build();
    }
}
