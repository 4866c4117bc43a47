/*
 * Declares the native entry points for a configuration map. They create, copy and clone the map
 * and set a named NativeSWIGIConfigurationParameter. They also count entries under a key, render
 * the map as a string, upcast its address and delete it.
 */
package com.alreza;

class NativeConfigurationMapJNI {
  public final static native long new_ConfigurationMap__SWIG_0();
  public final static native long new_ConfigurationMap__SWIG_1(long jarg1, ConfigurationMap jarg1_);
  public final static native long ConfigurationMap_clone(long jarg1, ConfigurationMap jarg1_);
  /**
   * The parameter is passed as both its native address and its wrapper, keyed by the string
   * argument.
   */
  public final static native void ConfigurationMap_set(long jarg1, ConfigurationMap jarg1_, String jarg2, long jarg3, NativeSWIGIConfigurationParameter jarg3_);
  public final static native long ConfigurationMap_count(long jarg1, ConfigurationMap jarg1_, String jarg2);
  public final static native String ConfigurationMap_GetValueAsString(long jarg1, ConfigurationMap jarg1_);
  public final static native long ConfigurationMap_SWIGUpcast(long jarg1);
  public final static native void delete_ConfigurationMap(long jarg1);
}
