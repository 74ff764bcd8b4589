/*
 * Matches the fixed string against one of three input kinds, chosen by the type code given at
 * construction; type 1 keeps matching inputs, while the other types keep only inputs that do not
 * match.
 */
package app.messaging;

import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.threads.ThreadParticipant;
import com.google.common.base.Predicate;

public final class StringMatchPredicate implements Predicate {
    public final int type;
    public final String value;

    public StringMatchPredicate(String str, int i) {
        this.type = i;
        this.value = str;
    }

    @Override
    public boolean apply(Object input) {
        switch (this.type) {
            // Type 0 compares the input itself with the value and passes it only when the two
            // differ.
            case 0:
                if (Preconditions2.areEqual(input, this.value)) {
                    return false;
                }
                return true;
            case 1:
                return this.value.equals(((Message) input).messageId);
            // Every type other than 0 and 1 treats the input as a participant, requires it to be
            // non-null, and passes it when its name differs from the value.
            default:
                ThreadParticipant threadParticipant = (ThreadParticipant) input;
                Preconditions2.checkNotNullInput(threadParticipant);
                if (this.value.equals(ParticipantNames.nameOf(threadParticipant))) {
                    return false;
                }
                return true;
        }
    }
}
