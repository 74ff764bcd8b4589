/*
 * A card's owner (CardInfo3.getOwner, read as NameUriNode).
 */
package app.messaging;

public interface NameUriInfo extends GraphQlNodeMarker {
}
