/*
 * Wraps a fixed number in a single ScopeVersion, created at class load.
 */
package app.messaging;

public abstract class TokenHolderO {
    public static final ScopeVersion value = new ScopeVersion(866422773);
}
