/*
 * A LinkTransport subclass that passes callbacks, config, both streams, the two UUIDs and the
 * owner flag unchanged to the base constructor. It adds only a public linkType field, which stays
 * null until assigned.
 */
package app.messaging;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

public final class WiredTcpTransport extends LinkTransport {
    public LinkType linkType;

    public WiredTcpTransport(LinkCallbacks callbacks, LinkConfig config,
                             InputStream input, OutputStream output,
                             UUID id1, UUID id2, boolean isOwner) {
        super(callbacks, config, input, output, id1, id2, isOwner);
    }
}
