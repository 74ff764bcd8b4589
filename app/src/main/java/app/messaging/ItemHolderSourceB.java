package app.messaging;

/**
 * A node that holds one labelled item.
 */
public interface ItemHolderSourceB extends GraphQlNodeMarker {
    LabeledIdSourceC getItem();
}
