/*
 * Holds one ScopeVersion constant, created once and shared by all readers.
 */
package app.messaging;

public abstract class SurfaceIntKeys {
    public static final ScopeVersion surfaceIntKey = new ScopeVersion(1389534350);
}
