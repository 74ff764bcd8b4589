/*
 * Binding that carries a participant key. The no-argument form passes two nulls and the default
 * mode to the base, and the three-argument form forwards its arguments unchanged.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class MessageDeltaWithParticipant extends BindingBase {
    public ParticipantKey participant;

    public MessageDeltaWithParticipant() {
        super(null, null, IntEnum.DEFAULT);
        participant = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public MessageDeltaWithParticipant(ParticipantKey participantKey, ThreadKeyRef threadKeyRef, Integer mode) {
        super(participantKey, threadKeyRef, mode);
    }
}
