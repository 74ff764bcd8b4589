/*
 * Two ScopeVersion keys built from fixed integer identifiers.
 */
package app.messaging;

public abstract class ThemeColorKeys {
    public static final ScopeVersion PRIMARY_KEY = new ScopeVersion(1902291802);
    public static final ScopeVersion SECONDARY_KEY = new ScopeVersion(2048220023);
}
