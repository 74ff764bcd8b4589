/*
 * Bundles an Android Context, a user session and a Message; all three must match for equality and
 * all three feed the hash.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.messaging.model.messages.Message;

public final class MessageContext2 extends DataClassSuper {
    public Context context;
    public FbUserSession userSession;
    public Message message;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof MessageContext2) {
            MessageContext2 other = (MessageContext2) obj;
            return Preconditions2.areEqual(this.context, other.context) && Preconditions2.areEqual(this.userSession, other.userSession) && Preconditions2.areEqual(this.message, other.message);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash is built from the inside out: the context's hashNullable value is the seed,
        // StringFormatter3.combineHash folds in the session, and CoroutineUtils.combineHash folds
        // in the message last, matching the order of equals.
        return CoroutineUtils.combineHash(this.message, StringFormatter3.combineHash(this.userSession, CoroutineUtils.hashNullable(this.context)));
    }

    public MessageContext2() {
        super(0);
    }
}
