package com.alreza.eventengine.statemachine;

import com.alreza.CodewordEventParams;

/**
 * A state of the event engine's machine. Each state overrides only what it reacts to.
 */
public abstract class State
{
	public void onEntry()
	{
	}

	public void onExit()
	{
	}

	public void onCodewordReceived(CodewordEventParams codewordParams)
	{
	}

	public void onStop()
	{
	}

	public void onPause()
	{
	}
}
