/*
 * Declares a javax.inject scope annotation that is retained at runtime and, per its target, may
 * only mark types and methods.
 */
package com.brasaren.micmd.di.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.TYPE, ElementType.METHOD })
@Documented
public @interface FragmentScope {

}
