/*
 * Wraps a fixed number in a single ScopeVersion, created at class load.
 */
package app.messaging;

public abstract class TokenHolderG {
    public static final ScopeVersion value = new ScopeVersion(2021592050);
}
