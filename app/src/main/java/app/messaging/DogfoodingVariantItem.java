/*
 * Item that exposes an AttributeLikeB value through one getter.
 */
package app.messaging;

public interface DogfoodingVariantItem extends GraphQlNodeMarker {
    default AttributeLikeB getAttributeLikeB() {
        return null;
    }

    default AttributeLikeB getItem() {
        return null;
    }

    default AttributeLikeB getShape() {
        return null;
    }
}
