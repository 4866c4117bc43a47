/*
 * Holds the fields of a partial codeword event as public values. The constructor copies its
 * fourteen arguments into the matching fields without checks, and the fields stay writable
 * afterwards.
 */
package com.alreza;

public class ISPartialCodewordParams extends ProcessorEventParams
{

    /////////////////////////////////////////////////////////////////////////////////////
    // Variables
    private String mDescription;

    public String mPluginName;
    public int mEncoderId;
    public long mTimeShift;

    /**
     * Start and stop times are stored as longs exactly as passed, with no unit conversion here.
     */
    public long mStartTime;
    public long mStopTime;

    public boolean mStartTimeFinal;
    public boolean mStopTimeFinal;

    public int mEncodingScheme;
    public int mMetricInit;
    public int mMetricSum;
    public int mMetricNMerge;

    public int mNCodewords;
    public long mFirstCodeword;
    public long mTimeSeqStart;


    /////////////////////////////////////////////////////////////////////////////////////
    // Constructor
    public ISPartialCodewordParams(String pluginName, int encoderId, long timeShift, long startTime, long stopTime, 
            boolean startTimeFinal, boolean stopTimeFinal, int encodingScheme, int metricInit, int metricSum, int metricNMerge, int nCodewords, long firstCodeword, long timeSeqStart) 
    {
        // Each argument goes to the field of the same name, unchanged and with no range checks.
        mPluginName = pluginName;
        
        mEncoderId = encoderId;
        
        mTimeShift = timeShift;
        
        mStartTime = startTime;
        mStopTime  = stopTime;
        mStartTimeFinal = startTimeFinal;
        mStopTimeFinal = stopTimeFinal;

        mEncodingScheme = encodingScheme;
        mMetricInit = metricInit;
        mMetricSum = metricSum;
        mMetricNMerge = metricNMerge;

        mNCodewords = nCodewords;
        mFirstCodeword = firstCodeword;
        mTimeSeqStart = timeSeqStart;
    }



    // Methods

    @Override
    public String GetParamsDescription()
    {
        return mDescription;
    }
}
