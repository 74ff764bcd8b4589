package app.messaging;

/**
 * A node that carries a label and an id.
 */
public interface LabeledIdSourceB extends GraphQlNodeMarker {
    String getLabel();

    String getId();
}
