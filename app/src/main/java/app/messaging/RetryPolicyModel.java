/*
 * A retry policy node: whether the user opted in, how many retries, the timeout in milliseconds,
 * and the kind of policy.
 */
package app.messaging;

public interface RetryPolicyModel extends GraphQlNodeMarker {
    boolean isOptedIn();

    int getRetryCount();

    int getTimeoutMs();

    RetryPolicyType getPolicy();
}
