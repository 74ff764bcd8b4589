/*
 * Holds a ScopeVersion built once from a fixed number and shared.
 */
package app.messaging;

public abstract class TokenHolderL {
    public static final ScopeVersion value = new ScopeVersion(1902291802);
}
