/*
 * A transport of a device link (BLE L2CAP, Bluetooth RFCOMM, Wi-Fi or wired TCP), as the link
 * events and setup results carry it: the streams it runs over, the callbacks it reports to, its
 * config, the two ids of the link's ends and whether this side owns the link.
 */
package app.messaging;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

public abstract class LinkTransport {
    public final LinkCallbacks callbacks;
    public final LinkConfig config;
    public final InputStream input;
    public final OutputStream output;
    public final UUID id1;
    public final UUID id2;
    public final boolean isOwner;

    protected LinkTransport(LinkCallbacks callbacks, LinkConfig config, InputStream input,
                            OutputStream output, UUID id1, UUID id2, boolean isOwner) {
        this.callbacks = callbacks;
        this.config = config;
        this.input = input;
        this.output = output;
        this.id1 = id1;
        this.id2 = id2;
        this.isOwner = isOwner;
    }
}
