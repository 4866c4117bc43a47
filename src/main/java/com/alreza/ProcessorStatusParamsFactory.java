/*
 * Create checks the message type first and only then extracts the ProcessorStatusSignal, so the
 * cast applies only to a message already known to be that type. An Idle status becomes idle-status
 * params, and every other status becomes generic params wrapping the same signal.
 */
package com.alreza;

import com.alreza.thrift.generated.ProcessorStatus;
import com.alreza.thrift.generated.ProcessorStatusSignal;
import com.alreza.thrift.generated.ThriftMsgType;

/**
 * Creates IProcessorStatusParams objects from ISThriftParams objects carrying a
 * ProcessorStatusSignal; returns null for any other message type.
 */
public class ProcessorStatusParamsFactory
{
    private ProcessorStatusParamsFactory()
    {
    }

    public static IProcessorStatusParams Create(ISThriftParams thriftParams)
    {
        IProcessorStatusParams params = null;

        if (thriftParams.getType() == ThriftMsgType.ProcessorStatusSignal)
        {
            ProcessorStatusSignal signal = (ProcessorStatusSignal) thriftParams.returnMessageOfType(ThriftMsgType.ProcessorStatusSignal);

            if (signal.getStatus() == ProcessorStatus.Idle)
            {
                params = new AudioProcessorIdleStatusParams(signal);
            }
            else
            {
                params = new GenericStatusParams(signal);
            }
        }

        return params;
    }

}
