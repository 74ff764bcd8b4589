package app.messaging;

/**
 * A GraphQL node with one deadline child tree.
 */
public interface DeadlineProvider extends GraphQlNodeMarker {
    GraphQlTreeType getDeadline();
}
