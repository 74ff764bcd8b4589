/*
 * Holds one ScopeVersion made from a fixed number when the class loads.
 */
package app.messaging;

public abstract class TokenHolderB {
    public static final ScopeVersion value = new ScopeVersion(1513260298);
}
