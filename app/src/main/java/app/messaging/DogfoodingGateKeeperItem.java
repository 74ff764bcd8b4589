/*
 * Item whose data comes back as an AttributeLike value. The models read that one field as
 * getAttributeValue, getItem or getStyle, so each name hands on to the next and a model gives the
 * one it uses.
 */
package app.messaging;

public interface DogfoodingGateKeeperItem extends GraphQlNodeMarker {
    default AttributeLike getAttributeValue() {
        return getItem();
    }

    default AttributeLike getItem() {
        return getStyle();
    }

    default AttributeLike getStyle() {
        return getAttributeValue();
    }
}
