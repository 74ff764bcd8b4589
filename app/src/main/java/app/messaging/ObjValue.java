/*
 * A ComposeValue that holds a Map of fields. Equality and hashing delegate to the map, so two
 * objects with equal map contents are equal.
 */
package app.messaging;

import com.meta.viewhierarchy.compose.ComposeValue;

import java.util.Map;

public final class ObjValue extends ComposeValue {
    public Map fields;

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ObjValue) {
                ObjValue other = (ObjValue) o;
                if (Checks.areEqual(fields, other.fields)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Map.hashCode sums its entry hashes, so the hash does not depend on the order of
        // insertion. The map must be non-null at this point.
        return this.fields.hashCode();
    }

    @Override
    public String toString() {
        // Prints the map through its own toString inside the Obj prefix.
        return MessagingUtils2.formatWithParen("Obj(fields=", fields);
    }
}
