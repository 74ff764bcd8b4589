/*
 * A view that XmaMessageUpdater implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface XmaMetadata {
    void updateMessageBuilder(MessageBuilder messageBuilder);
}
