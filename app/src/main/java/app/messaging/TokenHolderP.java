/*
 * Holds a ScopeVersion built once from a fixed number and shared.
 */
package app.messaging;

public abstract class TokenHolderP {
    public static final ScopeVersion value = new ScopeVersion(866422773);
}
