/*
 * Turns a Thrift-carried processor event into event params by deserialising a
 * GenericProcessorEventSignal and keeping only its event string as the description.
 */
package com.alreza;

import com.alreza.thrift.generated.GenericProcessorEventSignal;
import com.alreza.thrift.generated.ThriftMsgType;

public class GenericProcessorEventParams implements IProcessorEventParams{

    //Member variables
    private String mDescription;

    public GenericProcessorEventParams(ISThriftParams thriftParams){

        // Rejects other message types first, because returnMessageOfType returns null on a type
        // mismatch and getEvent() below would then fail.
        if (thriftParams.getType() != ThriftMsgType.GenericProcessorEventSignal) 
        {
            throw new IllegalArgumentException("Cannot create GenericProcessorEventParams from Thrift type " + thriftParams.getType());
        }

        GenericProcessorEventSignal event = (GenericProcessorEventSignal) thriftParams.returnMessageOfType(ThriftMsgType.GenericProcessorEventSignal);

        mDescription = event.getEvent();
    }


    @Override
    public String GetParamsDescription() {
        return mDescription;
    }


}
