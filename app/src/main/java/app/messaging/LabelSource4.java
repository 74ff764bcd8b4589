package app.messaging;

/**
 * A GraphQL node with: label.
 */
public interface LabelSource4 extends GraphQlNodeMarker {
    String getLabel();
}
