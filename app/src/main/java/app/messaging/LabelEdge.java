package app.messaging;

/**
 * A GraphQL node with: label, id, name.
 */
public interface LabelEdge extends GraphQlNodeMarker {
    LabelNode getLabel();

    String getId();

    String getName();
}
