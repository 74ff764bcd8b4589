/*
 * Groups a CachedResult, a MobileConfigContext and an enabled flag.
 */
package app.messaging;

public final class SwitchState {
    public CachedResult cachedResult;
    public MobileConfigContext config;
    public boolean enabled;
}
