/*
 * Holds one ScopeVersion built from a fixed integer once at class load.
 */
package app.messaging;

public abstract class IdHolder8 {
    public static final ScopeVersion id = new ScopeVersion(1651433207);;
}
