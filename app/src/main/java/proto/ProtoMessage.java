/*
 * The base class that some generated protobuf-lite messages extend under this name: the message
 * base app.messaging.ProtoParser2, whose static helpers they call through it.
 */
package proto;

import app.messaging.ProtoParser2;

public abstract class ProtoMessage extends ProtoParser2 {
}
