/*
 * A socket transport that serves connections; SocketServerTransportHolder keeps one.
 */
package com.meta.wearable.warp.core.api.transport.socket;

public interface SocketServerTransport {
}
