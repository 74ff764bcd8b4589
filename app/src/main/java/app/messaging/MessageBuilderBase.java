/*
 * The class that the builders of protobuf-lite messages extend (through AbstractMessageBuilder2),
 * the same builder type as MessageBuilderHelper.
 */
package app.messaging;

public abstract class MessageBuilderBase implements MessageBuilderHelper {
}
