/*
 * Holds a name and a list of entries with value equality over both. As a separate final type, it
 * never equals a NamedListState holding the same data.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class  NamedListStateA extends DataClassSuper {
    public String name;
    public List entries;

    @Override
    public int hashCode() {
        // The hash of name is passed as the seed when entries is combined in.
        return CoroutineUtils.combineHash(this.entries, CoroutineUtils.nullSafeStringHash(this.name));
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof NamedListStateA) {
                NamedListStateA namedListStateA = (NamedListStateA) other;
                // When the names differ, && stops after name and the entries list is never
                // compared.
                if (Preconditions2.areEqual(this.name, namedListStateA.name) && Preconditions2.areEqual(this.entries, namedListStateA.entries)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public NamedListStateA() {
        super(0);
    }
}
