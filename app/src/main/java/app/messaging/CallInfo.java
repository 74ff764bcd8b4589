/*
 * Plain record of call id, state, media type, start time and two party ids.
 */
package app.messaging;

public final class CallInfo {
    public String callId;
    public String callState;
    public String mediaType;
    public long startTime;
    public String callerId;
    public String calleeId;
}
