/*
 * Holds one shared ScopeVersion, built from a fixed int when the class loads.
 */
package app.messaging;

public abstract class ScopeVersionHolder223050186 {
    public static final ScopeVersion constant = new ScopeVersion(223050186);
}
