/*
 * A stateless retry policy. Non-negative results continue, and negative ones give IMMEDIATE when
 * force is set and EXHAUSTED otherwise. shouldRetry is always false, and reset does nothing.
 */
package app.messaging;

public final class ImmediateRetryPolicy implements RetryPolicy6 {
    public static final ImmediateRetryPolicy INSTANCE = new ImmediateRetryPolicy(0);

    public ImmediateRetryPolicy() {
    }

    @Override
    public Integer evaluate(int result, boolean force) {
        if (result >= 0) {
            return LazyMode.CONTINUE;
        }
        return force ? LazyMode.IMMEDIATE : LazyMode.EXHAUSTED;
    }

    @Override
    public boolean shouldRetry() {
        return false;
    }

    @Override
    public void reset() {
    }

    public ImmediateRetryPolicy(int i) {
    }
}
