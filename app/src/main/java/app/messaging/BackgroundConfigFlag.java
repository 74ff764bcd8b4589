/*
 * Set by the InitBackgroundConfig init task in the default scope.
 */
package app.messaging;

public final class BackgroundConfigFlag {
    public static volatile boolean enabled;
}
