package app.messaging;

/**
 * A GraphQL node with a single label name string.
 */
public interface LabelContract extends GraphQlNodeMarker {
    String getName();
}
