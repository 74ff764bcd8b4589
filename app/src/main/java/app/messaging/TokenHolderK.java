/*
 * Wraps a fixed number in a single ScopeVersion, created at class load.
 */
package app.messaging;

public abstract class TokenHolderK {
    public static final ScopeVersion value = new ScopeVersion(2124531606);
}
