/*
 * A retry policy that keeps a running tally of failures in attempts. A positive result resets the
 * tally.
 */
package app.messaging;

public final class RetryCounterPolicy implements RetryPolicy6 {
    public LazyValue4 limitSource;
    public int attempts;

    @Override
    public Integer evaluate(int result, boolean force) {
        if (result > 0) {
            attempts = 0;
        } else {
            // A non-positive result is subtracted: with attempts 1 and result -2, attempts becomes
            // 3. EXHAUSTED is returned while the tally is below the limit from limitSource.
            attempts -= result;
            if (attempts < BooleanUtils2.forLong(limitSource)) {
                return LazyMode.EXHAUSTED;
            }
        }
        return LazyMode.CONTINUE;
    }

    @Override
    public boolean shouldRetry() {
        return true;
    }

    @Override
    public void reset() {
        attempts = 0;
    }
}
