package app.messaging;

/**
 * A GraphQL node with: thread wrapper.
 */
public interface ThreadWrapperNSource extends GraphQlNodeMarker {
    ThreadWrapperSource getThreadWrapper();
}
