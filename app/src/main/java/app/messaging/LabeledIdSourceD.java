package app.messaging;

/**
 * A node that carries a label and an id.
 */
public interface LabeledIdSourceD extends GraphQlNodeMarker {
    String getLabel();

    String getId();
}
