/*
 * Holds the ambient controller of a Groot player; GrootAmbientHelperReleaseRunnable releases it and
 * clears the field.
 */
package app.messaging;

public final class FbGrootPlayerAmbientHelper {
    public AmbientController ambientController;
}
