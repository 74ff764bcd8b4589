/*
 * Abstract action base that keeps the message metadata passed at construction in a final field.
 */
package app.messaging;

public abstract class BaseWrapperAction implements Marker42 {
    public final MessageMetadata wrapped;

    public BaseWrapperAction(MessageMetadata messageMetadata) {
        this.wrapped = messageMetadata;
    }
}
