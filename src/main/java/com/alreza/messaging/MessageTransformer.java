/*
 * Converts a CodewordSignal into CodewordEventParams. It copies the volume, strength, position,
 * error, message, scheme, timestamp and offset fields unchanged and maps the confidence-typed
 * fields to DecoderConfidence. A null signal yields null.
 */
package com.alreza.messaging;

import com.alreza.CodewordEventParams;
import com.alreza.DecoderConfidence;
import com.alreza.thrift.generated.CodewordSignal;
import com.alreza.thrift.generated.DecodingConfidence;

public class MessageTransformer {

	/**
	 * Maps each DecodingConfidence constant to the DecoderConfidence of the same name; any other
	 * value becomes Unspecified.
	 */
	private static DecoderConfidence transformConfidence(
			DecodingConfidence sigConfidence) {
		switch (sigConfidence) {
		case Invalid:
			return DecoderConfidence.Invalid;
		case Unspecified:
			return DecoderConfidence.Unspecified;
		case Low:
			return DecoderConfidence.Low;
		case Medium:
			return DecoderConfidence.Medium;
		case High:
			return DecoderConfidence.High;
		default:
			return DecoderConfidence.Unspecified;
		}
	}

	public static CodewordEventParams transform(CodewordSignal signal) {
		if (signal == null) {
			return null;
		}
		// Argument order must match the CodewordEventParams constructor. The sync state goes
		// through the same confidence mapping as the two confidence fields.
		return new CodewordEventParams(
				transformConfidence(signal.getSyncState()),
				signal.getMeanVolume(), signal.getMeanSignalStrength(),
				signal.getCurrentVolume(), signal.getCurrentSignalStrength(),
				transformConfidence(signal.getSigConfidence()),
				transformConfidence(signal.getMsgConfidence()),
				signal.getBitSlicePosSig(), signal.getBitSlicePosMsg(),
				signal.getNFecErrors(), signal.getMsgSignalStrength95pc(),
				signal.getMsgVolume(), signal.getMsg(), signal.getMsgScheme(),
				signal.getSigScheme(), signal.getSteadyTimeStamp(),
				signal.getSystemTimeStamp(), signal.getEngineRef(),
				signal.getOffset(), signal.getCodewordDuration());
	}
}
