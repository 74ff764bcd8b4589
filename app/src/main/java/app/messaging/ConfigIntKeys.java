/*
 * Exposes a single ScopeVersion constant, built once at class initialization.
 */
package app.messaging;

public abstract class ConfigIntKeys {
    public static final ScopeVersion configIntKey = new ScopeVersion(1628168637);
}
