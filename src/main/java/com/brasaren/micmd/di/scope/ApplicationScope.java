package com.brasaren.micmd.di.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * A scope identifier for objects that live as long as the application, such as a long-running
 * {@link android.app.Service}.
 */

@Scope
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface ApplicationScope {

}
