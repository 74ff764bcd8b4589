/*
 * Holds one ScopeVersion made from a fixed number when the class loads.
 */
package app.messaging;

public abstract class TokenHolderJ {
    public static final ScopeVersion value = new ScopeVersion(659577519);
}
