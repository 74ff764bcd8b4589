/*
 * Keeps the SocketServerTransport given at construction in a final field, so the transport can be
 * passed around as one object.
 */
package app.messaging;

import com.meta.wearable.warp.core.api.transport.socket.SocketServerTransport;

public final class SocketServerTransportHolder {
    public final SocketServerTransport transport;

    public SocketServerTransportHolder(SocketServerTransport socketServerTransport) {
        this.transport = socketServerTransport;
    }
}
