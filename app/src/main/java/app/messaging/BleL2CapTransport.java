package app.messaging;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

/**
 * A LinkTransport subclass that delegates all construction to the base class. Its only addition is
 * a public linkType field, which is left null until set.
 */
public final class BleL2CapTransport extends LinkTransport {
    public LinkType linkType;

    public BleL2CapTransport(LinkCallbacks callbacks, LinkConfig config,
                             InputStream input, OutputStream output,
                             UUID id1, UUID id2, boolean isOwner) {
        super(callbacks, config, input, output, id1, id2, isOwner);
    }
}
