/*
 * Value wrapper around a Set whose equality and hash code both delegate to that set; EMPTY wraps
 * EmptyImmutableSet.EMPTY.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.Set;

public final class ParticipantSet extends DataClassSuper {
    public static final ParticipantSet EMPTY = new ParticipantSet(EmptyImmutableSet.EMPTY);
    public final Set values;

    public ParticipantSet(Set set) {
        super(0);
        this.values = set;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParticipantSet)) {
            return false;
        }
        ParticipantSet that = (ParticipantSet) other;
        // Two distinct instances with equal sets compare equal, which agrees with hashCode using
        // only the set's hash.
        return Preconditions2.areEqual(this.values, that.values);
    }

    @Override
    public int hashCode() {
        return this.values.hashCode();
    }
}
