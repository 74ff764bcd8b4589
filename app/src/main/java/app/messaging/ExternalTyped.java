/*
 * Node interface with two typed values, an id and a TypedListOwner's list and thumbnail.
 */
package app.messaging;

public interface ExternalTyped extends GraphQlNodeMarker {
    PrimaryType getFirstType();
    TypedListOwner getTypedOwner();
    SecondaryType getSecondType();
    String getId();
}
