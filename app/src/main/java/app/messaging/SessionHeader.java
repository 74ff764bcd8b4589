package app.messaging;

import java.util.UUID;

public final class SessionHeader {

    public byte[] signature;
    public int version;
    public UUID sessionId;
    /**
     * Starts null; an empty array would be a different state from null.
     */
    public UUID[] peerIds;
}
