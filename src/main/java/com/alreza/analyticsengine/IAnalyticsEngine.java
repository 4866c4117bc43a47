package com.alreza.analyticsengine;

import com.alreza.IEngine;

/**
 * Engine that keeps figures about the decoder's audio and processors and reports them through the
 * SDK log.
 */
public interface IAnalyticsEngine extends IEngine {
}
