/*
 * Retry policy node exposing an opt-in flag, retry count and timeout in milliseconds as plain
 * integers, plus a RetryPolicyType enum read with UNSET_OR_UNRECOGNIZED_ENUM_VALUE as its default.
 */
package app.messaging;

public final class RetryPolicy4 extends GraphQlTree implements RetryPolicyModel {
    public RetryPolicy4(int index, int[] data) {
        super(index, data);
    }

    @Override
    public boolean isOptedIn() {
        return getBooleanValue(270940796);
    }

    @Override
    public int getRetryCount() {
        return getIntValue(-462657065);
    }

    @Override
    public int getTimeoutMs() {
        return getIntValue(-1140089659);
    }

    @Override
    public RetryPolicyType getPolicy() {
        return (RetryPolicyType) getCachedEnum(-1877500571, RetryPolicyType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
}
