/*
 * Node whose getBadge returns TypeRefData; TypeRefHolder wraps it.
 */
package app.messaging;

public interface TypeRef extends GraphQlNodeMarker {
    TypeRefData getBadge();
}
