package com.brasaren.micmd.ui.common.listener;

/**
 * Listener that HomeActivity keeps for its consultation timer. It declares no callback of its
 * own, so an anonymous instance needs no body.
 */
public interface UpdateTimeListener {
}
