/*
 * Abstract base for processor event params. It stores a steady and a system timestamp set by the
 * two-argument constructor, and the no-argument constructor leaves both at 0. Subclasses supply
 * GetParamsDescription.
 */
package com.alreza;

public abstract class ProcessorEventParams implements IProcessorEventParams
{
    protected long mSteadyTimeStamp;
    protected long mSystemTimeStamp;

    public ProcessorEventParams() {}

    public ProcessorEventParams(long steadyTimeStamp, long systemTimeStamp)
    {
        mSteadyTimeStamp = steadyTimeStamp;
        mSystemTimeStamp = systemTimeStamp;
    }

    public long getSteadyTimeStamp()
    {
        return mSteadyTimeStamp;
    }

    public long getSystemTimeStamp()
    {
        return mSystemTimeStamp;
    }

    @Override
    public abstract String GetParamsDescription();

}
