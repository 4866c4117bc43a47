/*
 * Engine listener extended with a callback for each reported trigger.
 */
package com.alreza.triggerengine;

import com.alreza.IEngineListener;

public interface ITriggerEngineListener extends IEngineListener {
    void onTriggerReceived(ITrigger trigger);
}

/* eof */
