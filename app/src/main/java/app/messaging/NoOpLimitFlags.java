/*
 * Fixed NetworkErrorAutoRefreshConfig values: start index 1000, end index 0, and disabled; both
 * ints lie within the clamp ranges of ConfigurableLimitFlags.
 */
package app.messaging;

public final class NoOpLimitFlags implements NetworkErrorAutoRefreshConfig {
    @Override
    public int getStartIndex() {
        int result = 1000;
        return result;
    }

    @Override
    public int getEndIndex() {
        int result = 0;
        return result;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }
}
