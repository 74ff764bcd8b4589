/*
 * Holds one TypeRef, one level above its TypeRefData.
 */
package app.messaging;

public interface TypeRefHolder extends GraphQlNodeMarker {
    TypeRef getTypeRef();
}
