/*
 * PageReadinessConfig with a fixed delay of 500 and both checks false, with no config read.
 */
package app.messaging;

public final class NoOpRetryFlags implements PageReadinessConfig {
    @Override
    public long getDelay() {
        return 500;
    }

    @Override
    public boolean checkRepeat() {
        return false;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }
}
