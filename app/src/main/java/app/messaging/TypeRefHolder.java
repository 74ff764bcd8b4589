/*
 * Holds one TypeRef, one level above its TypeRefData.
 */
package app.messaging;

public interface TypeRefHolder extends GraphQlNodeMarker {
    default TypeRef getTypeRef() {
        return null;
    }

    TypeRef getRefType();
}
