/*
 * Wraps a native map from string keys to configuration parameters. The map is itself a
 * configuration parameter, so a map can be stored as a value in another map. set passes each
 * value's native pointer. count returns an opaque native size wrapper. Lifetime follows the usual
 * ownership flag, and delete hands off to the base class after releasing an owned map.
 */
package com.alreza;

public class ConfigurationMap extends NativeSWIGIConfigurationParameter {
  private transient long swigCPtr;

  protected ConfigurationMap(long cPtr, boolean cMemoryOwn) {
    super(NativeConfigurationMapJNI.ConfigurationMap_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(ConfigurationMap obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeConfigurationMapJNI.delete_ConfigurationMap(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public ConfigurationMap() {
    this(NativeConfigurationMapJNI.new_ConfigurationMap__SWIG_0(), true);
  }

  public ConfigurationMap(ConfigurationMap p) {
    this(NativeConfigurationMapJNI.new_ConfigurationMap__SWIG_1(ConfigurationMap.getCPtr(p), p), true);
  }

  public void set(String key, NativeSWIGIConfigurationParameter val) {
    // A null val reaches native code as a zero pointer, because getCPtr maps null to 0.
    NativeConfigurationMapJNI.ConfigurationMap_set(swigCPtr, this, key, NativeSWIGIConfigurationParameter.getCPtr(val), val);
  }

  public SWIGTYPE_p_std__mapT_std__string_const_alreza__IConfigurationParameter_const_p_t__size_type count(String key) {
    // The native count comes back wrapped in an owning opaque type rather than as a Java number,
    // so it cannot be compared or tested directly in Java.
    return new SWIGTYPE_p_std__mapT_std__string_const_alreza__IConfigurationParameter_const_p_t__size_type(NativeConfigurationMapJNI.ConfigurationMap_count(swigCPtr, this, key), true);
  }

  public NativeSWIGIConfigurationParameter clone() {
    long cPtr = NativeConfigurationMapJNI.ConfigurationMap_clone(swigCPtr, this);
    return (cPtr == 0) ? null : new NativeSWIGIConfigurationParameter(cPtr, true);
  }

  public String GetValueAsString() {
    return NativeConfigurationMapJNI.ConfigurationMap_GetValueAsString(swigCPtr, this);
  }

}
