package com.alreza;

/**
 * Marker for a decoder listener whose app supplies the device id itself (DecoderPrivate.setDeviceId).
 * Registering one sets the device id to 0 instead of -1.
 */
public interface IDeviceIdProviderDecoderListener extends DecoderListener {
}
