/*
 * Holds one shared ScopeVersion, built from a fixed int when the class loads.
 */
package app.messaging;

public abstract class ScopeVersionHolder1052862948 {
    public static final ScopeVersion constant = new ScopeVersion(1052862948);
}
