/*
 * Wraps a fixed number in a single ScopeVersion, created at class load.
 */
package app.messaging;

public abstract class TokenHolderC {
    public static final ScopeVersion value = new ScopeVersion(1513260298);
}
