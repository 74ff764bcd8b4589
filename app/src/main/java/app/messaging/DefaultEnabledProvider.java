/*
 * The handler that stands in for a missing one in PluginBuilder.addHandlerOrDefault: it is never
 * enabled, so it handles nothing.
 */
package app.messaging;

public final class DefaultEnabledProvider implements EnabledProvider {
    public static final DefaultEnabledProvider INSTANCE = new DefaultEnabledProvider();

    private DefaultEnabledProvider() {
    }

    @Override
    public boolean isEnabled() {
        return false;
    }
}
