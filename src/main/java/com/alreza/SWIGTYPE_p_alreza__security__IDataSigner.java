/*
 * Holds a native IDataSigner address without owning it: there is no delete or finalize, and
 * getCPtr maps a null holder to 0.
 */
package com.alreza;

public class SWIGTYPE_p_alreza__security__IDataSigner {
  private transient long swigCPtr;

  protected SWIGTYPE_p_alreza__security__IDataSigner(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_alreza__security__IDataSigner() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_alreza__security__IDataSigner obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
