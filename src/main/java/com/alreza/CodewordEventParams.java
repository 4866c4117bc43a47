/*
 * Holds the readings of one codeword event as public fields, filled once from the constructor
 * arguments. offset and systemOffset are passed to the superclass. The other arguments are stored
 * as given, with no checks or conversion.
 */
package com.alreza;

public class CodewordEventParams extends ProcessorEventParams {
  public DecoderConfidence mSyncState;
  public short mMeanVolume;
  public short mMeanSignalStrength;
  public short mCurrentVolume;
  public short mCurrentSignalStrength;
  /**
   * Confidence fields use DecoderConfidence, whose value() runs from 0 for Unspecified to 4 for
   * High.
   */
  public DecoderConfidence mSigConfidence;
  public DecoderConfidence mMsgConfidence;
  public short mBitSlicePosSig;
  public short mBitSlicePosMsg;
  public short mNFecErrors;
  public short mMsgSignalStrength95pc;
  public short mMsgVolume;
  public long mMsg;
  public int mMsgScheme;
  public int mSigScheme;
  public String mEngineRef;
  /**
   * The constructor fills this field from the length argument. The offset argument is kept only by
   * the superclass.
   */
  public long mOffset;
  public long mCodewordDuration;
  private String mDescription;

  /**
   * Arguments map to the fields of the same name, except these three: offset and systemOffset go
   * only to the superclass, and length fills mOffset.
   */
  public CodewordEventParams(DecoderConfidence syncState, short meanVolume, short meanSignalStrength,
                             short currentVolume, short currentSignalStrength, DecoderConfidence sigConfidence,
                             DecoderConfidence msgConfidence, short bitSlicePosSig, short bitSlicePosMsg,
                             short nFecErrors, short msgSignalStrength95pc, short msgVolume, long msg, int msgScheme, int sigScheme,
                             long offset,
                             long systemOffset,
                             String engineRef,
                             long length,
                             long duration) {
    super(offset, systemOffset);
    mSyncState = syncState;
    mMeanVolume = meanVolume;
    mMeanSignalStrength = meanSignalStrength;
    mCurrentVolume = currentVolume;
    mCurrentSignalStrength = currentSignalStrength;
    mSigConfidence = sigConfidence;
    mMsgConfidence = msgConfidence;
    mBitSlicePosSig = bitSlicePosSig;
    mBitSlicePosMsg = bitSlicePosMsg;
    mNFecErrors = nFecErrors;
    mMsgSignalStrength95pc = msgSignalStrength95pc;
    mMsgVolume = msgVolume;
    mMsg = msg;
    mMsgScheme = msgScheme;
    mSigScheme = sigScheme;
    mEngineRef = engineRef;
    mOffset = length;
    mCodewordDuration = duration;
  }

  @Override
  public String GetParamsDescription() {
    return mDescription;
  }
}
