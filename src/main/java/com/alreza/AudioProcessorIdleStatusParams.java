/*
 * Keeps the status description read from a ProcessorStatusSignal at construction and returns it
 * through IProcessorStatusParams.
 */
package com.alreza;

import com.alreza.thrift.generated.ProcessorStatusSignal;

public class AudioProcessorIdleStatusParams implements IProcessorStatusParams {
	
	private String mDescription;

	public AudioProcessorIdleStatusParams(ProcessorStatusSignal thriftParams)
    {
        mDescription = thriftParams.getStatusDescription();
    }
	
	@Override
	public String GetDescription() {
		return mDescription;
	}

}
