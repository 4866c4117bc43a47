package com.brasaren.micmd.di.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * An {@link android.app.Activity} scope identifier.
 */

@Scope
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface ActivityScope {

}
