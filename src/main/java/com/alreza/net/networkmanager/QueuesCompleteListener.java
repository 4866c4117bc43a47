/*
 * Callback with no arguments, invoked when processing of the queues completes.
 */
package com.alreza.net.networkmanager;

public interface QueuesCompleteListener
{
    public void onProcessQueuesComplete();
}
