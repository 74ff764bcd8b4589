/*
 * Immutable send settings: a nullable action state, a priority flag and a required action,
 * defaulting to no state, DefaultSendAction.INSTANCE and priority true.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class SendOptions extends DataClassSuper {
    public final SendActionState silent;
    public final boolean priority;
    public final SendAction payload;

    public SendOptions() {
        this(null, DefaultSendAction.INSTANCE, true);
    }

    public SendOptions(SendActionState sendActionState, SendAction sendAction, boolean z) {
        super(0);
        // Rejects a null action with NullPointerException; the state argument may be null.
        sendAction.getClass();
        this.silent = sendActionState;
        this.priority = z;
        this.payload = sendAction;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SendOptions) {
                SendOptions sendOptions = (SendOptions) obj;
                if (ObjectChecks.areEqual(this.silent, sendOptions.silent) && this.priority == sendOptions.priority && ObjectChecks.areEqual(this.payload, sendOptions.payload)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the state hash times 31, folds in priority, then the action, so each field's
        // position affects the result.
        return CoroutineUtils.combineHash(this.payload, BooleanHashHelper.combine(this.priority, HashMixer.hashOf(this.silent) * 31));
    }
}
