/*
 * Stand-in for the maker's wearables data-exchange library (datax) connection, which can't be had:
 * its native side frames the byte stream of a wearable device. Here a connection only keeps the
 * transport it was built over; the bytes a link hands it are not parsed, since no device protocol
 * runs in this build.
 */
package com.facebook.wearable.datax;

import java.nio.ByteBuffer;

public class Connection {
    public final Object transport;

    public Connection(Object transport) {
        this.transport = transport;
    }

    /** Inbound bytes from a link; the native frame parser is not part of this build. */
    public void onReceivedWithInterrupt(ByteBuffer buffer) {
    }

    /** Drops the state of the current link so the next one starts afresh. */
    public void reset() {
    }

    /** Releases the native peer of a connection; there is none in this build. */
    public static void deallocateNative(long handle) {
    }
}
