/*
 * The entry that the active call store keeps for a call that is on: the call's id, by which its
 * holder is found.
 */
package app.messaging;

public final class ActiveCallInfo {
    public String callId;
}
