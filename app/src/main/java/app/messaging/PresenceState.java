/*
 * Presence holder whose state string starts as "UNKNOWN", with a provider obtained at
 * construction.
 */
package app.messaging;

public final class PresenceState {
    public final ServiceLocator7 cache = ProviderFactory2.provide(65595);
    public String state = "UNKNOWN";
    public boolean isActive;
    public long lastUpdateTime;
}
