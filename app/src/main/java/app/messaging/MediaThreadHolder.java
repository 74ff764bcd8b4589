package app.messaging;

/**
 * A GraphQL node with: thread.
 */
public interface MediaThreadHolder extends GraphQlNodeMarker {
    MediaThreadInfo getThread();
}
