/*
 * The transport that a serialized Thrift object is read back from: a stream over its bytes, with
 * nothing to write to.
 */
package app.messaging;

import java.io.InputStream;

public class ProtocolDefaults extends ProtocolTransport {
    /** The settings an object is read back with when its reader names none. */
    public static final ProtocolSettings DEFAULT = new ProtocolSettings();

    public ProtocolDefaults(InputStream in) {
        super(in, null);
    }
}
