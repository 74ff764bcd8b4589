package app.messaging;

/**
 * A node that carries a label and an id.
 */
public interface LabeledIdSourceC extends GraphQlNodeMarker {
    String getLabel();

    String getId();
}
