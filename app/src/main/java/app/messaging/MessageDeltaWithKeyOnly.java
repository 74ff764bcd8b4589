/*
 * Binding that passes a participant key plus two nulls to the base and keeps the key in a field.
 */
package app.messaging;

public final class MessageDeltaWithKeyOnly extends BindingBase {
    public final ParticipantKey key;

    public MessageDeltaWithKeyOnly() {
        this(null);
    }

    public MessageDeltaWithKeyOnly(ParticipantKey key) {
        super(key, null, null);
        this.key = key;
    }
}
