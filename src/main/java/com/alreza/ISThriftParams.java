/*
 * Carries one Thrift message as a type tag plus its binary-protocol bytes, so the message can
 * cross the native boundary and be rebuilt as a generated struct. A message comes in as a type
 * number with raw bytes, as a ThriftParamsNative whose ByteVec is copied out, or as a struct
 * serialised by its own write method. makeNative copies the bytes into a new ThriftParamsNative,
 * and returnMessageOfType reads them into a fresh struct through its read method. TypeMap links
 * each known ThriftMsgType to its struct class and drives both directions by reflection.
 */
package com.alreza;

import com.alreza.log.Logger;
import com.alreza.thrift.generated.AMDBSignal;
import com.alreza.thrift.generated.AMSignal;
import com.alreza.thrift.generated.AssetAction;
import com.alreza.thrift.generated.AssetActionList;
import com.alreza.thrift.generated.AssetInfo;
import com.alreza.thrift.generated.AssetInfoList;
import com.alreza.thrift.generated.AssetMessage;
import com.alreza.thrift.generated.AudioSignal;
import com.alreza.thrift.generated.BackgroundData;
import com.alreza.thrift.generated.CodewordSignal;
import com.alreza.thrift.generated.ContentSignal;
import com.alreza.thrift.generated.DownloadStatusSignal;
import com.alreza.thrift.generated.EventData;
import com.alreza.thrift.generated.GenericProcessorEventSignal;
import com.alreza.thrift.generated.JavascriptMessage;
import com.alreza.thrift.generated.LogSignal;
import com.alreza.thrift.generated.NotificationData;
import com.alreza.thrift.generated.PartialCodewordSignal;
import com.alreza.thrift.generated.PowerDetectorMsg;
import com.alreza.thrift.generated.ProcessorStatusSignal;
import com.alreza.thrift.generated.RecorderEvent;
import com.alreza.thrift.generated.SignDataRequest;
import com.alreza.thrift.generated.SignedData;
import com.alreza.thrift.generated.StringRequest;
import com.alreza.thrift.generated.SyncEngineSignal;
import com.alreza.thrift.generated.ThriftMsgType;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.transport.TMemoryBuffer;

public class ISThriftParams extends ProcessorEventParams
{

    private static String TAG = "ThriftParams";
    /**
     * Filled once in the static block; only the types listed here can be serialised from an object
     * or read back.
     */
    private static HashMap<ThriftMsgType, Class<?>> TypeMap;

    //Static initializer
    static
    {
        TypeMap = new HashMap<ThriftMsgType, Class<?>>();
        TypeMap.put(ThriftMsgType.EventData, EventData.class);
        TypeMap.put(ThriftMsgType.PartialCodewordSignal, PartialCodewordSignal.class);
        TypeMap.put(ThriftMsgType.DownloadStatusSignal, DownloadStatusSignal.class);
        TypeMap.put(ThriftMsgType.ContentSignal, ContentSignal.class);
        TypeMap.put(ThriftMsgType.PowerDetectorMsg, PowerDetectorMsg.class);
        TypeMap.put(ThriftMsgType.LogSignal, LogSignal.class);
        TypeMap.put(ThriftMsgType.CodewordSignal, CodewordSignal.class);
        TypeMap.put(ThriftMsgType.AudioSignal, AudioSignal.class);
        TypeMap.put(ThriftMsgType.NotificationData, NotificationData.class);
        TypeMap.put(ThriftMsgType.BackgroundData, BackgroundData.class);
        TypeMap.put(ThriftMsgType.AssetMessage, AssetMessage.class);
        TypeMap.put(ThriftMsgType.AssetInfo, AssetInfo.class);
        TypeMap.put(ThriftMsgType.AssetInfoList, AssetInfoList.class);
        TypeMap.put(ThriftMsgType.AssetAction, AssetAction.class);
        TypeMap.put(ThriftMsgType.AssetActionList, AssetActionList.class);
        TypeMap.put(ThriftMsgType.StringRequest, StringRequest.class);
        TypeMap.put(ThriftMsgType.SignDataRequest, SignDataRequest.class);
        TypeMap.put(ThriftMsgType.SignedData, SignedData.class);
        TypeMap.put(ThriftMsgType.ProcessorStatusSignal, ProcessorStatusSignal.class);
        TypeMap.put(ThriftMsgType.GenericProcessorEventSignal, GenericProcessorEventSignal.class);
        TypeMap.put(ThriftMsgType.AMSignal, AMSignal.class);
        TypeMap.put(ThriftMsgType.AMDBSignal, AMDBSignal.class);
        TypeMap.put(ThriftMsgType.RecorderEvent, RecorderEvent.class);
        TypeMap.put(ThriftMsgType.JavascriptMessage, JavascriptMessage.class);
        TypeMap.put(ThriftMsgType.SyncEngineSignal, SyncEngineSignal.class);
    }


    //Member variables
    private ThriftMsgType mMsgType = ThriftMsgType.Invalid;
    /**
     * init keeps type and data together, so null here means type Invalid, except in the native
     * constructor, which sets the type even when the vector is null.
     */
    private byte[] mData = null;
    private String mDescription;

    //Constructors
    public ISThriftParams(int MsgType, byte[] data)
    {
        // findByValue gives null for an unknown number, which becomes Invalid; null data also
        // forces Invalid inside init.
        ThriftMsgType type = ThriftMsgType.findByValue(MsgType);
        this.init(type != null ? type : ThriftMsgType.Invalid, data);
    }

    public ISThriftParams(ThriftParamsNative nativeParams)
    {
        //Convert ByteVec to byte[]
        ByteVec nativeData = nativeParams.getMData();
        // Copies element by element into a new array sized by the vector size cast to int; a null
        // vector leaves mData null.
        if(nativeData != null)
        {
            mData = new byte[(int) nativeData.size()];
            for (int i = 0; i < mData.length; i++)
            {
                mData[i] = nativeData.get(i);
            }
        }

        //Set MsgType
        ThriftMsgType ttype = ThriftMsgType.findByValue(nativeParams.getMMsgType());
        if(ttype == null)
        {
            mMsgType = ThriftMsgType.Invalid;
        } else
        {
            mMsgType = ttype;
        }
    }


    public ISThriftParams(Object message)
    {
        // Starts as Invalid with null data, so a message that matches nothing or fails to write
        // leaves that state.
        this.init(ThriftMsgType.Invalid, null);

        //Create a TMemoryBuffer to store the serialised data in.
        TMemoryBuffer buffer = new TMemoryBuffer(0);
        //Create a protocol to serialise with
        TBinaryProtocol protocol = new TBinaryProtocol(buffer);

        boolean found = false;

        // The first class whose isInstance accepts the message is used, and the loop stops after
        // it whether the write worked or not.
        for(Map.Entry<ThriftMsgType, Class<?>> item : TypeMap.entrySet())
        {
            if(item.getValue().isInstance(message))
            {
                try
                {
                    // Calls write(TProtocol) by reflection to fill the buffer, then copies only
                    // buffer.length() bytes, since the backing array can be longer than the
                    // written data.
                    Method m = item.getValue().cast(message).getClass().getMethod("write", TProtocol.class);
                    m.invoke(item.getValue().cast(message), protocol);
                    this.init(item.getKey(), Arrays.copyOf(buffer.getArray(), buffer.length()));
                    found = true;
                } catch (Exception e)
                {
                    // Any reflection or write failure lands here, leaving type Invalid and found
                    // false.
                    Logger.wtf(TAG, "No write method in class");
                    e.printStackTrace();
                }

                break;
            }
        }

        if(!found)
        {
            Logger.warn(TAG, "Could not write message to ISThriftParams ");
        }
    }

    //Init method to avoid code duplication.
    private void init(ThriftMsgType MsgType, byte[] data)
    {
        // Null data forces type Invalid whatever MsgType was, so a type is never kept without
        // bytes.
        if (data != null)
        {
            mMsgType = MsgType;
            mData = data;
        } else
        {
            mMsgType = ThriftMsgType.Invalid;
            mData = null;
        }
    }


    //Getters
    public ThriftMsgType getType()
    {
        return mMsgType;
    }

    public int getTypeAsInt()
    {
        // Uses the enum's Thrift value, not its ordinal, which is what findByValue expects.
        return mMsgType.getValue();
    }

    /**
     * Returns the internal array itself, so changes made by the caller show up here.
     */
    public byte[] getBytes() { return mData; }

    public ThriftParamsNative makeNative()
    {
        // Needs non-null mData, so this works only after a constructor has stored bytes.
        ByteVec nativeData = new ByteVec(mData.length);
        for(int i = 0; i < mData.length; i++)
        {
            nativeData.set(i, mData[i]);
        }
        ThriftParamsNative nat = new ThriftParamsNative();
        nat.setMData(nativeData);
        nat.setMMsgType(mMsgType.getValue());

        return nat;
    }

    public Object returnMessageOfType(ThriftMsgType type)
    {
        Object response = null;

        // A type mismatch skips all work and returns null, as does an unknown type or a failed
        // read.
        if(mMsgType == type)
        {
            //Create a TMemoryBuffer to store the serialised data in.
            TMemoryBuffer buffer = new TMemoryBuffer(mData.length);
            //Create a protocol to deserialise with
            buffer.write(mData, 0, mData.length);
            // The buffer is filled with the stored bytes first, so the protocol reads them from
            // the start.
            TBinaryProtocol protocol = new TBinaryProtocol(buffer);

            //Try and extract the response object from a list of possibilities
            if(TypeMap.containsKey(type))
            {
                try
                {
                    Class<?> responseClass = TypeMap.get(type);
                    // newInstance needs a public no-argument constructor on the struct class, and
                    // read then fills that empty struct.
                    response = responseClass.newInstance();
                    //Struct contains a method to read itself.
                    Method readMethod = responseClass.getMethod("read", TProtocol.class);

                    //Call the read method
                    readMethod.invoke(response, protocol);
                } catch (Exception e)
                {
                    Logger.warn(TAG, "Explosion in reading message of type " + type + " in ThriftParams::returnMessageOfType");
                    e.printStackTrace();
                    // A partly read struct is dropped, so callers get either a complete struct or
                    // null.
                    response = null;
                }
            } else
            {
                Logger.warn(TAG, "Unexpected message type " + type + " in ThriftParams::returnMessageOfType");
            }

        }

        return response;

    }


    //ProcessorEventParams override
    @Override
    public String GetParamsDescription() {
        return mDescription;
    }
}
