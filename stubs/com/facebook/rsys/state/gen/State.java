/*
 * Stand-in for the maker's RTC library (rsys) generated state model, which can't be had: a snapshot
 * of a call's state as the native call engine reports it. The engine isn't rebuilt.
 */
package com.facebook.rsys.state.gen;

public final class State {
    /** The call's state code. */
    public final int callState;
    /** The id this device gives the call; the listeners key their call records by it. */
    public final String localCallId;

    public State(int callState, String localCallId) {
        this.callState = callState;
        this.localCallId = localCallId;
    }
}
