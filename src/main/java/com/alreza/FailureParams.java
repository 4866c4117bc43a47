package com.alreza;

/**
 * A decoder failure as reported to DecoderListener.onDecoderFailed. The text is copied out of a
 * native failure at once, so the native object may go afterwards.
 */
public class FailureParams {

    private final String mDescription;

    public FailureParams(String description) {
        mDescription = description;
    }

    public FailureParams(FailureParamsNative params) {
        mDescription = (params == null) ? "Unknown failure" : params.GetDescription();
    }

    public String getDescription() {
        return mDescription;
    }
}
