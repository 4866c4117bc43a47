package com.alreza;

/**
 * A named configuration value. Callers make an anonymous subclass, e.g.
 * new ConfigurationParameter&lt;Long&gt;("name", 22L) {}, because NativeConfigurationParameter reads
 * the type argument from the generic superclass to pick the native wrapper. The supported types
 * are Boolean, Integer, Long, Double, String and ISThriftParams.
 */
public abstract class ConfigurationParameter<T> implements IConfigurationParameter {

    private final String mName;
    private final T mValue;

    public ConfigurationParameter(String name, T value) {
        mName = name;
        mValue = value;
    }

    @Override
    public String getName() {
        return mName;
    }

    public T getValue() {
        return mValue;
    }
}
