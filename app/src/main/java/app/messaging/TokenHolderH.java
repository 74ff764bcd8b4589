/*
 * Holds a ScopeVersion built once from a fixed number and shared.
 */
package app.messaging;

public abstract class TokenHolderH {
    public static final ScopeVersion value = new ScopeVersion(2021592050);
}
