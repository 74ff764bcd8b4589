package app.messaging;

/**
 * A node that holds one labelled item.
 */
public interface ItemHolderSourceA extends GraphQlNodeMarker {
    LabeledIdSourceB getItem();
}
