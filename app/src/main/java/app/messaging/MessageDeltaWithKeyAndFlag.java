/*
 * Binding that hands one participant key to the base with two null arguments and also keeps it in
 * its own field.
 */
package app.messaging;

public final class MessageDeltaWithKeyAndFlag extends BindingBase {
    public final ParticipantKey key;

    public MessageDeltaWithKeyAndFlag() {
        this(null);
    }

    public MessageDeltaWithKeyAndFlag(ParticipantKey participantKey) {
        super(participantKey, null, null);
        this.key = participantKey;
    }
}
