/*
 * The process's startup switch for deferred, non-blocking init. It is read before any config
 * exists, so it holds its default: off, and the application starts on the blocking path.
 */
package app.messaging;

public final class FeatureFlags6 {
    private static final FeatureFlags6 INSTANCE = new FeatureFlags6();

    public boolean enabled;

    /** The mode the process was started in (such as "background_e2ee"), or null for the usual one. */
    public String mode;

    public static FeatureFlags6 instance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getMode() {
        return mode;
    }
}
