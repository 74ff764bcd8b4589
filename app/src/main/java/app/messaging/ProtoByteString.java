/*
 * The base class that some generated protobuf-lite messages extend under this name: the message
 * base ProtoParser2, whose static helpers they call through it.
 */
package app.messaging;

public abstract class ProtoByteString extends ProtoParser2 {
}
