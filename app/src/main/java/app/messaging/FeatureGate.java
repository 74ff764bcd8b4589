/*
 * Global static boolean flag, false until some code sets it.
 */
package app.messaging;

public abstract class FeatureGate {
    public static boolean isEnabled;
}
