/*
 * Holds one ScopeVersion built from a fixed int.
 */
package app.messaging;

public abstract class SeedHolder {
    public static final ScopeVersion seed = new ScopeVersion(1209394615);
}
