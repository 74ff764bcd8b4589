package app.messaging;

import java.util.UUID;

/**
 * A link connection's session: the link's UUID and its index.
 */
public final class LinkSession {
    public UUID linkUuid;
    public int linkIndex;
}
