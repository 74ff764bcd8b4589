/*
 * Binding that carries a thread key reference. The no-argument form passes two nulls and the
 * default mode to the base, and the three-argument form forwards its arguments unchanged.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class MessageDeltaWithThreadKey extends BindingBase {
    public ThreadKeyRef threadKey;

    public MessageDeltaWithThreadKey() {
        super(null, null, IntEnum.DEFAULT);
        threadKey = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public MessageDeltaWithThreadKey(ParticipantKey participantKey, ThreadKeyRef threadKeyRef, Integer mode) {
        super(participantKey, threadKeyRef, mode);
    }
}
