/*
 * Kinds of failure the content engine reports to listeners through onFailed.
 */
package com.alreza.contentengine;

public enum ContentEngineError {
    webviewNotAvailable,
    corruptBundle,
    bundleNotFound,
}
