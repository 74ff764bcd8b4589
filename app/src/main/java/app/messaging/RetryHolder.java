/*
 * Node interface pairing an int retry count with an isEnabled boolean.
 */
package app.messaging;

public interface RetryHolder extends GraphQlNodeMarker {
    int getRetryCount();
    boolean isEnabled();
}
