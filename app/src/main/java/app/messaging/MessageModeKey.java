/*
 * Keys a message by binder, state and mode as a value object; equals and hashCode use the same
 * three fields, so equal keys hash alike.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class MessageModeKey extends DataClassSuper {
    public final int mode;
    public final StickerBinder key;
    public final MessageState state;

    public MessageModeKey(StickerBinder stickerBinder, MessageState messageState, int i) {
        super(0);
        Preconditions2.checkParameter(stickerBinder, 2);
        this.mode = i;
        this.state = messageState;
        this.key = stickerBinder;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MessageModeKey) {
                MessageModeKey messageModeKey = (MessageModeKey) obj;
                // state is compared by reference while key goes through areEqual, so two keys
                // holding distinct but equal state objects are unequal.
                if (this.mode == messageModeKey.mode && this.state == messageModeKey.state && Preconditions2.areEqual(this.key, messageModeKey.key)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash starts from mode times 31, then folds in state and then key; for mode 2 the
        // seed is 62.
        return CoroutineUtils.combineHash(this.key, StringFormatter3.combineHash(this.state, this.mode * 31));
    }
}
