package app.messaging;

/**
 * A node that holds one labelled item.
 */
public interface ItemHolderSourceC extends GraphQlNodeMarker {
    LabeledIdSourceD getItem();
}
