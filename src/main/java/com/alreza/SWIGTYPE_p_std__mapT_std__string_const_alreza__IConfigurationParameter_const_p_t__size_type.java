/*
 * Opaque holder for the address of a native map size_type value. It only stores the address: the
 * no-argument constructor sets it to 0, and getCPtr returns 0 for a null holder.
 */
package com.alreza;

public class SWIGTYPE_p_std__mapT_std__string_const_alreza__IConfigurationParameter_const_p_t__size_type {
  private transient long swigCPtr;

  protected SWIGTYPE_p_std__mapT_std__string_const_alreza__IConfigurationParameter_const_p_t__size_type(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_std__mapT_std__string_const_alreza__IConfigurationParameter_const_p_t__size_type() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_std__mapT_std__string_const_alreza__IConfigurationParameter_const_p_t__size_type obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
