/*
 * Fixed RedirectDetectionConfig: timeout 10000 and detection disabled.
 */
package app.messaging;

public final class NoOpTimingFlags implements RedirectDetectionConfig {
    @Override
    public long getTimeout() {
        return 10000;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }
}
