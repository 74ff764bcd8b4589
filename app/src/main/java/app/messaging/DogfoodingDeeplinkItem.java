/*
 * Item whose data comes back as a KeyValueLike value.
 */
package app.messaging;

public interface DogfoodingDeeplinkItem extends GraphQlNodeMarker {
    default KeyValueLike getKeyValue() {
        return null;
    }

    default KeyValueLike getItem() {
        return null;
    }

    default KeyValueLike getEntry() {
        return null;
    }
}
