package app.messaging;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

/**
 * A LinkTransport subclass that forwards all constructor arguments to the base class. It adds
 * three public fields: linkType, a boxed linkVersion and linkName. None of them is set by the
 * constructor, so all start as null.
 */
public final class WifiTcpIpTransport extends LinkTransport {
    public LinkType linkType;
    public Integer linkVersion;
    public String linkName;

    public WifiTcpIpTransport(LinkCallbacks callbacks, LinkConfig config,
                              InputStream input, OutputStream output,
                              UUID id1, UUID id2, boolean isOwner) {
        super(callbacks, config, input, output, id1, id2, isOwner);
    }
}
