/*
 * Immutable input pairing a string key with a map of values. Equality checks both, and the hash
 * seeds the key's hash with the map's hash.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.HashMap;

public final class SnapshotInput extends DataClassSuper {

    public final HashMap values;
    public final String key;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof SnapshotInput) && Preconditions2.areEqual(this.values, ((SnapshotInput) obj).values) && Preconditions2.areEqual(this.key, ((SnapshotInput) obj).key);
        }
        return true;
    }

    @Override
    public int hashCode() {
        return MessagingHelpers2.hashWithSeed(this.key, CoroutineUtils.hashCodeOf(this.values));
    }

    /**
     * The argument order is key then values, the reverse of the order the fields are declared in.
     */
    public SnapshotInput(String key, HashMap values) {
        super(0);
        // Both arguments are checked before either field is assigned, and the caller's map
        // instance is stored as is.
        Preconditions2.checkNotNullArgument(values);
        Preconditions2.checkNotNull(key);
        this.values = values;
        this.key = key;
    }
}
