/*
 * Pairs a string name with a list of entries; two states are equal only when both agree, and the
 * hash comes from both.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class  NamedListState extends DataClassSuper {
    public String name;
    public List entries;

    @Override
    public int hashCode() {
        // The hash of name seeds the combination with entries.
        return CoroutineUtils.combineHash(this.entries, CoroutineUtils.nullSafeStringHash(this.name));
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof NamedListState) {
                NamedListState namedListState = (NamedListState) other;
                // name is compared first, so the lists are compared only when the names match.
                if (Preconditions2.areEqual(this.name, namedListState.name) && Preconditions2.areEqual(this.entries, namedListState.entries)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public NamedListState() {
        super(0);
    }
}
