package app.messaging;

/**
 * A GraphQL node with: retry count and whether it is enabled.
 */
public interface RetryInfo extends GraphQlNodeMarker {
    int getRetryCount();

    boolean isEnabled();
}
