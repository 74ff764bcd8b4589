package app.messaging;

/**
 * A GraphQL node with: thread node.
 */
public interface ThreadWrapperSource extends GraphQlNodeMarker {
    MessageThreadSource getThreadNode();
}
