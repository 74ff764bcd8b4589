/*
 * Wraps one fixed number in a ScopeVersion, built once at class load.
 */
package app.messaging;

public abstract class TokenHolderI {
    public static final ScopeVersion value = new ScopeVersion(2021592050);
}
