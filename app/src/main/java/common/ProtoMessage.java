/*
 * The type that some generated protobuf-lite messages implement under this name: a message or its
 * builder, app.messaging.MessageOrBuilder.
 */
package common;

import app.messaging.MessageOrBuilder;

public interface ProtoMessage extends MessageOrBuilder {
}
