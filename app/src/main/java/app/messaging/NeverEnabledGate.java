/*
 * EnabledFlag singleton whose isEnabled always returns false, for callers that need a flag that is
 * permanently off.
 */
package app.messaging;

public final class NeverEnabledGate implements EnabledFlag {
    public static final NeverEnabledGate INSTANCE = new NeverEnabledGate();

    @Override
    public final boolean isEnabled() {
        return false;
    }
}
