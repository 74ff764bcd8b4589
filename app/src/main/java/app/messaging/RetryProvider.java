package app.messaging;

/**
 * A node that holds its retry.
 */
public interface RetryProvider extends GraphQlNodeMarker {
    NameList getRetry();
}
