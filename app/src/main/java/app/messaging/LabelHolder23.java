package app.messaging;

/**
 * A GraphQL node with a single label string; a type separate from LabelSource.
 */
public interface LabelHolder23 extends GraphQlNodeMarker {
    String getLabel();
}
