package app.messaging;

/**
 * A GraphQL node with: panels.
 */
public interface PersonListModelFields extends GraphQlNodeMarker {
    com.google.common.collect.ImmutableList getPanels();
}
