/*
 * The process's startup switch for deferred, non-blocking init. It is read before any config
 * exists, so it holds its default: off, and the application starts on the blocking path.
 */
package app.messaging;

public final class FeatureFlags6 {
    private static final FeatureFlags6 INSTANCE = new FeatureFlags6();

    public boolean enabled;

    public static FeatureFlags6 instance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
