/*
 * Item that exposes an AttributeLikeB value through one getter.
 */
package app.messaging;

public interface DogfoodingVariantItem extends GraphQlNodeMarker {
    AttributeLikeB getAttributeLikeB();
}
