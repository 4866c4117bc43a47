/*
 * Plain Java holder for a token id and its state bits, with an optional nested params object, plus
 * an enum that maps state bits to messages. The state is an int bit set built from State.asInt
 * values, and State.description picks one message by testing bits in a fixed order. The third
 * constructor fills the id and state by reading them from a TokenEventParamsNative across JNI.
 */
package com.alreza;

public class TokenEventParams implements IProcessorEventParams {

	public String mTokenId;
	/**
	 * A bit set of State.asInt values, not an enum ordinal.
	 */
	public int mTokenState;
	public TokenEventParams mInnerParams;
	private String mDescription;

	public enum State {
		Unknown(0, false), Valid(0, true), Empty(1, true), FailedToParse(2,true),
		FailedVerification(3,true), UnexpectedSchemaVersion(4,true),
		FailedEchoModParameters(5,true), Expired(6,true), NotYetValid(7,true),
		InvalidAppId(8,true),
		UnlicensedEngine(9,true);

		public final int bit;
		public final boolean set;

		State(int bit, boolean set) {
			this.bit = bit;
			this.set = set;
		}
		public int asInt() {
			// Unknown is the only constant with set false, so it yields 0; Valid gives 1<<0 = 1,
			// Empty 1<<1 = 2, up to UnlicensedEngine at 1<<9 = 512.
			if(set) return 1<<bit;
			else return 0;
		}
		public static String description(int stateNumber){
			String returnDescription;
			// The first matching bit wins in this order, so Valid outranks every failure: 6 (Empty
			// 2 plus FailedToParse 4) gives the empty message, 5 gives the valid one, and 0 falls
			// through to the unknown message.
			if ((Valid.asInt() & stateNumber) == Valid.asInt()) {
				returnDescription = "The Token is valid";
			} else if ((Empty.asInt() & stateNumber) == (Empty.asInt())) {
				returnDescription = "The Token is empty";
			} else if ((FailedToParse.asInt() & stateNumber) == (FailedToParse.asInt())) {
				returnDescription = "The Token could not be parsed";
			} else if ((FailedVerification.asInt() & stateNumber) == (FailedVerification.asInt())) {
				returnDescription = "The Token could not be verified";
			} else if ((UnexpectedSchemaVersion.asInt() & stateNumber) == (UnexpectedSchemaVersion.asInt())) {
				returnDescription = "The Token used an unexpected schema";
			} else if ((FailedEchoModParameters.asInt() & stateNumber) == (FailedEchoModParameters.asInt())) {
				returnDescription = "The Token contained a corrupt decoder description";
			} else if ((Expired.asInt() & stateNumber) == (Expired.asInt())) {
				returnDescription = "The Token has expired";
			} else if ((NotYetValid.asInt() & stateNumber) == (NotYetValid.asInt())) {
				returnDescription = "The Token is not yet valid";
			} else if ((InvalidAppId.asInt() & stateNumber) == (InvalidAppId.asInt())) {
				returnDescription = "The Token is not valid for this app ID.";
			} else if ((UnlicensedEngine.asInt() & stateNumber) == (UnlicensedEngine.asInt())) {
				returnDescription = "The token does not allow the required engine";
			} else {
				returnDescription = "Token state unknown";
			}
			return returnDescription;
		}
	}

	public TokenEventParams(String id, int state) {
		this.mTokenId = id;
		this.mTokenState = state;
		this.mInnerParams = null;
	}

	public TokenEventParams(String id, int state, TokenEventParams inner) {
		this.mTokenId = id;
		this.mTokenState = state;
		this.mInnerParams = inner;
	}

	public TokenEventParams(TokenEventParamsNative params) {
		this.mTokenId = params.getMTokenId();
		// The native short state widens to int; mInnerParams stays null, and the native object is
		// only read, not kept.
		this.mTokenState = params.getMTokenState();
  }

  @Override
  public String GetParamsDescription() {
  	return mDescription;
  }

}
