/*
 * Item whose data comes back as a KeyValueLike value.
 */
package app.messaging;

public interface DogfoodingDeeplinkItem extends GraphQlNodeMarker {
    KeyValueLike getKeyValue();

    default KeyValueLike getItem() {
        return null;
    }

    default KeyValueLike getEntry() {
        return null;
    }
}
