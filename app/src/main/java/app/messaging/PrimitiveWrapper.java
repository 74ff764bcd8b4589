/*
 * Wraps a single public, mutable primitive field. equals is true for the same instance, or when
 * the other object is also a PrimitiveWrapper and ObjectChecks.areEqual holds for both fields.
 * hashCode dereferences the field, so it throws while primitive is null.
 */
package app.messaging;

public final class PrimitiveWrapper extends EntryJsonParser {

    public GraphQlNode primitive;

    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof PrimitiveWrapper) && ObjectChecks.areEqual(this.primitive, ((PrimitiveWrapper) other).primitive);
        }
        return true;
    }

    public int hashCode() {
        return this.primitive.hashCode();
    }

    public String toString() {
        return StringHelpers.concat("Primitive(primitive=", this.primitive);
    }
}
