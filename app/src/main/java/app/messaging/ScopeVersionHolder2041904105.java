/*
 * Holds one shared ScopeVersion, built from a fixed int when the class loads.
 */
package app.messaging;

public abstract class ScopeVersionHolder2041904105 {
    public static final ScopeVersion constant = new ScopeVersion(2041904105);
}
