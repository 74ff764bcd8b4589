/*
 * Global static boolean flag, false until some code sets it.
 */
package app.messaging;

public abstract class FeatureGate {
    public static boolean isEnabled;

    // A located gate handed on as the config that its flags are read from: CoroutineUtils.isGateEnabled
    // reads getBoolean(key) on what this returns.
    public static Object asFeatureGate(FeatureGate gate) {
        return gate;
    }
}
