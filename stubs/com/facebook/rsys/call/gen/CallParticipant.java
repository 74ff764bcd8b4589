/*
 * Stand-in for the maker's RTC library (rsys) generated call participant, which can't be had: an
 * immutable record of one participant as the native call engine reports it.
 */
package com.facebook.rsys.call.gen;

public final class CallParticipant {
    public final String userId;
    /** The participant's state code in the call (7: in the meeting). */
    public final int state;
    /** The id the participant is shown under, when another account represents them. */
    public final String representativeId;

    public CallParticipant(String userId, int state, String representativeId) {
        this.userId = userId;
        this.state = state;
        this.representativeId = representativeId;
    }
}
