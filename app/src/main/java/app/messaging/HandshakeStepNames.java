/*
 * Maps a handshake step number to a name. Steps 2 to 5 have their own names, and every other
 * number, such as 0, 1 or 6, maps to "credential_fetch"; a null step throws when it is unboxed.
 */
package app.messaging;

public abstract class HandshakeStepNames {

    public static String toStepName(Integer step) {
        switch (step.intValue()) {
            case 2:
                return "ws_open";
            case 3:
                return "ws_upgrade";
            case 4:
                return "noise_handshake";
            case 5:
                return "ws_subscribe_ack";
            default:
                return "credential_fetch";
        }
    }
}
