/*
 * A card's banner (CardInfo3.getBanner, read as StringListHolderNode2).
 */
package app.messaging;

public interface ImageHolderInfo extends GraphQlNodeMarker {
}
