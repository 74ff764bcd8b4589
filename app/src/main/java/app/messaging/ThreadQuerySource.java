package app.messaging;

/**
 * A GraphQL node with: thread result.
 */
public interface ThreadQuerySource extends GraphQlNodeMarker {
    ThreadWrapperNSource getThreadResult();
}
