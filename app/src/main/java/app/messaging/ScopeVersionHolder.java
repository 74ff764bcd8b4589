/*
 * Holds one ScopeVersion built from a fixed integer, shared as the default.
 */
package app.messaging;

public abstract class ScopeVersionHolder {
    public static final ScopeVersion defaultScopeVersion = new ScopeVersion(1612606635);

}
