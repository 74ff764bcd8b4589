/*
 * Item whose data comes back as an AttributeLike value.
 */
package app.messaging;

public interface DogfoodingGateKeeperItem extends GraphQlNodeMarker {
    AttributeLike getAttributeValue();
}
