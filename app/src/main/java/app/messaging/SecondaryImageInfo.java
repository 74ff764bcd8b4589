/*
 * A card's secondary image (CardInfo3.getSecondaryImage, read as ExtraUriNode).
 */
package app.messaging;

public interface SecondaryImageInfo extends GraphQlNodeMarker {
}
