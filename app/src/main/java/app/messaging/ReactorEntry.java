/*
 * Pairs a string id with a Reactor; both fields decide equality, and hashCode uses the same two
 * fields so equal entries hash alike.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.xapp.messaging.reactions.reactors.model.Reactor;

public final class ReactorEntry extends DataClassSuper {
    public String id;
    public Reactor reactor;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof ReactorEntry) {
            ReactorEntry other = (ReactorEntry) obj;
            return Preconditions2.areEqual(this.id, other.id) && Preconditions2.areEqual(this.reactor, other.reactor);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash starts from the id's hash, and combineHash folds in the reactor, in the same
        // id-then-reactor order that equals uses.
        return CoroutineUtils.combineHash(this.reactor, CoroutineUtils.hashCodeOrZero(this.id));
    }

    public ReactorEntry() {
        super(0);
    }
}
