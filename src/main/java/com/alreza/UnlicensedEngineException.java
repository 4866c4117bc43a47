/*
 * Checked exception carrying only a message; getMessage adds no behavior.
 */
package com.alreza;

class UnlicensedEngineException extends Exception {

	public UnlicensedEngineException(String exc)	{
		super(exc);
	}

	public String getMessage() {
		return super.getMessage();
	}
}
