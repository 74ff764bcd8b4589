/*
 * Pairs a set of ids with a boolean flag; equality needs an equal set and the same flag value.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.Set;

public final class SetFlag extends DataClassSuper {
    public Set ids;
    public boolean enabled;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof SetFlag) {
            SetFlag other = (SetFlag) obj;
            return Preconditions2.areEqual(this.ids, other.ids) && this.enabled == other.enabled;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The set's hashNullable value is the base, and combineBooleanHash folds the flag into it.
        return BooleanHashHelper.combineBooleanHash(this.enabled, CoroutineUtils.hashNullable(this.ids));
    }

    public SetFlag() {
        super(0);
    }
}
