/*
 * Collects the strings of a ProcessorStatusSignal into a public list and a description joined with
 * newlines.
 */
package com.alreza;

import com.alreza.thrift.generated.ProcessorStatusSignal;

import java.util.ArrayList;

public class GenericStatusParams implements IProcessorStatusParams
{
    public GenericStatusParams(ProcessorStatusSignal thriftParams ) 
    {
        // Example: strings "a" and "b" give the description "a\nb\n", and no strings give "empty
        // status\n".
        for(String message : thriftParams.getStatusStrings() )
        {
            mStatusStrings.add(message);

            mDescription = mDescription.concat(message).concat("\n");
        }

        if( mDescription.contentEquals( "" ) )
        {
            mDescription = "empty status\n"; 
        }
    }


    public ArrayList<String> mStatusStrings  = new ArrayList<String>();

    private String mDescription = "";

    @Override
    public String GetDescription() 
    {
        return mDescription;
    }
}
