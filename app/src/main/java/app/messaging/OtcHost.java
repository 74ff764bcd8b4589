/*
 * What the one-time-code screens hand their click handlers: the user id, session token and flow
 * id of the restore, and whether the user said they have no other device.
 */
package app.messaging;

public final class OtcHost {
    public final String userId;
    public final String sessionToken;
    public final String flowId;
    public final boolean dontHaveOtherDevices;

    public OtcHost(String userId, String sessionToken, String flowId, boolean dontHaveOtherDevices) {
        this.userId = userId;
        this.sessionToken = sessionToken;
        this.flowId = flowId;
        this.dontHaveOtherDevices = dontHaveOtherDevices;
    }
}
