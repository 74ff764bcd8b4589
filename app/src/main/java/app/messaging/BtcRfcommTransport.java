package app.messaging;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

/**
 * A LinkTransport subclass whose constructor forwards every argument unchanged to the base class.
 * It adds only a public linkType field, which the constructor never sets.
 */
public final class BtcRfcommTransport extends LinkTransport {
    public LinkType linkType;

    public BtcRfcommTransport(LinkCallbacks callbacks, LinkConfig config,
                              InputStream input, OutputStream output,
                              UUID id1, UUID id2, boolean isOwner) {
        super(callbacks, config, input, output, id1, id2, isOwner);
    }
}
