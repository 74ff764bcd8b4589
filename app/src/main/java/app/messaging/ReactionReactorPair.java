/*
 * Pairs a Reaction with a Reactor so the two can be stored or deduplicated as one value; equality
 * needs both to match, and the hash seeds from the Reaction and then folds in the Reactor.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.xapp.messaging.reactions.model.Reaction;
import com.facebook.xapp.messaging.reactions.reactors.model.Reactor;

public final class ReactionReactorPair extends DataClassSuper {
    /**
     * Public and mutable, like A01, so set both before using the object as a hash key.
     */
    public Reaction A00;
    public Reactor A01;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ReactionReactorPair) && Equality.areEqual(this.A00, ((ReactionReactorPair) obj).A00) && Equality.areEqual(this.A01, ((ReactionReactorPair) obj).A01);
        }
        return true;
    }

    public int hashCode() {
        return CoroutineErrors.finishHash(this.A01, CoroutineErrors.startHash(this.A00));
    }

    public ReactionReactorPair() {
        super(0);
    }
}
