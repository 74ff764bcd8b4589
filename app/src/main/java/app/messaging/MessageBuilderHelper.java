/*
 * A builder of a protobuf-lite message (protobuf's MessageLite.Builder): what a message's
 * createBuilder gives. AbstractMessageBuilder2 does the work.
 */
package app.messaging;

public interface MessageBuilderHelper {
    MessageBase build();

    MessageBase buildPartial();

    void mergeFrom(MessageBase other);
}
