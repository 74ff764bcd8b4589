/*
 * Retry policy that only stores a maximum attempt count given at construction and adds no
 * behaviour of its own.
 */
package com.meta.mdcore.retry;

import app.messaging.RetryPolicy2;

public final class MDCoreRetryPolicyFactory$retryWithNetworkAwareExponentialBackoff$1 extends RetryPolicy2 {
    public final int $maxAttempts;

    public MDCoreRetryPolicyFactory$retryWithNetworkAwareExponentialBackoff$1(int i) {
        this.$maxAttempts = i;
    }
}
