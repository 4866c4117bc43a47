/*
 * Opaque holder for a native std::exception address; the no-argument constructor leaves it at 0,
 * and nothing here frees it.
 */
package com.alreza;

public class SWIGTYPE_p_std__exception {
  private transient long swigCPtr;

  protected SWIGTYPE_p_std__exception(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_std__exception() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_std__exception obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
