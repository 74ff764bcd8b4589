/*
 * Exposes a single ScopeVersion constant, built once when the class loads.
 */
package app.messaging;

public abstract class PushIntKeys {
    public static final ScopeVersion pushIntKey = new ScopeVersion(1802284869);
}
