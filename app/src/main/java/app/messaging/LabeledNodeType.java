package app.messaging;

/**
 * A GraphQL node with: description, label.
 */
public interface LabeledNodeType extends GraphQlNodeMarker {
    String getDescription();

    String getLabel();
}
