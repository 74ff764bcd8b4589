/*
 * Holds one ScopeVersion built from a fixed int.
 */
package app.messaging;

public abstract class IdHolder6 {
    public static final ScopeVersion id = new ScopeVersion(1914163169);
}
