/*
 * Wraps one fixed number in a ScopeVersion, built once at class load.
 */
package app.messaging;

public abstract class TokenHolderQ {
    public static final ScopeVersion value = new ScopeVersion(1553278242);
}
