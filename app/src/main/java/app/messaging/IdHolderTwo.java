/*
 * Holds one ScopeVersion created once at class load from a fixed integer.
 */
package app.messaging;

public abstract class IdHolderTwo {
    public static final ScopeVersion id = new ScopeVersion(1065948245);;
}
