/*
 * At construction, copies the checked-file paths and checksums out of a native parameters object
 * into plain Java data. Later reads then need no native calls. The constructor walks two nested
 * cursors held by the native object: an outer one over files and an inner one over the current
 * file's checksum bytes. Each file becomes one path-to-bytes entry, in cursor order.
 */
package com.alreza;

import java.util.AbstractMap;
import java.util.ArrayList;

//*****************************************************************************
//class implementation
//*****************************************************************************

public class CheckedFilePreparedEventParams implements IProcessorEventParams {

    //*****************************************************************************
    //member variables
    //*****************************************************************************

    public ArrayList< AbstractMap.SimpleEntry< String,  byte[] > > mPathsToPreparedFilesAndChecks;

    private String mDescription;

    //*****************************************************************************
    //methods
    //*****************************************************************************

    public CheckedFilePreparedEventParams(CheckedFilePreparedEventParamsNative params) {

        mPathsToPreparedFilesAndChecks = new ArrayList< AbstractMap.SimpleEntry< String,  byte[] > >();


        mDescription = params.GetParamsDescription();

        for (params.BeginCheckedFileIterator(); params.NotEndCheckedFileIterator(); params.NextCheckedFile()) {
            // The inner cursor is restarted for every file because it walks the bytes of whichever
            // file the outer cursor is on.
            params.BeginChecksumIterator();

            String path = params.GetCurrentPath();

            byte[] checksum = new byte[params.GetCurrentChecksumSize()];

            int checksum_index = 0;
            for (; params.NotEndChecksumIterator(); params.NextChecksumByte(), ++checksum_index) {
                // The native value arrives as a short, and the cast keeps its low eight bits, so
                // 200 is stored as the Java byte -56.
                checksum[checksum_index] = (byte) params.GetCurrentChecksumByte();
            }
            mPathsToPreparedFilesAndChecks.add( new AbstractMap.SimpleEntry< String,  byte[] >(path, checksum));
        }
    }

    @Override
    public String GetParamsDescription() {
        return mDescription;
    }
}
