package com.alreza;

/**
 * Java copy of a native event params object. The native value is read once, so the copy no longer
 * depends on the native object, which the dictionary still owns.
 */
public class NativeEventParamsObject implements IEventParamsObject {

    private final Object mValue;

    private NativeEventParamsObject(Object value) {
        mValue = value;
    }

    /**
     * Tries each typed cast in turn. A null or unknown native object gives null.
     */
    public static IEventParamsObject fromNative(NativeSWIGIEventParamsObject nativeObject) {
        if (nativeObject == null) {
            return null;
        }
        BooleanEventParamsObject booleanObject = BooleanEventParamsObject.Cast(nativeObject);
        if (booleanObject != null) {
            return new NativeEventParamsObject(booleanObject.getMValue());
        }
        IntegerEventParamsObject integerObject = IntegerEventParamsObject.Cast(nativeObject);
        if (integerObject != null) {
            return new NativeEventParamsObject(integerObject.getMValue());
        }
        LongEventParamsObject longObject = LongEventParamsObject.Cast(nativeObject);
        if (longObject != null) {
            return new NativeEventParamsObject(longObject.getMValue());
        }
        DoubleEventParamsObject doubleObject = DoubleEventParamsObject.Cast(nativeObject);
        if (doubleObject != null) {
            return new NativeEventParamsObject(doubleObject.getMValue());
        }
        StringEventParamsObject stringObject = StringEventParamsObject.Cast(nativeObject);
        if (stringObject != null) {
            return new NativeEventParamsObject(stringObject.getMValue());
        }
        return null;
    }

    @Override
    public Object getValue() {
        return mValue;
    }

    @Override
    public String toString() {
        return String.valueOf(mValue);
    }
}
