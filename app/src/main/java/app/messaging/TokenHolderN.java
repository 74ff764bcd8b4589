/*
 * Holds one ScopeVersion made from a fixed number when the class loads.
 */
package app.messaging;

public abstract class TokenHolderN {
    public static final ScopeVersion value = new ScopeVersion(2048220023);
}
