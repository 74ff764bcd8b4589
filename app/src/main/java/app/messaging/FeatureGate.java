/*
 * Global static boolean flag, false until some code sets it.
 */
package app.messaging;

public abstract class FeatureGate {
    public static boolean isEnabled;

    // Whether the gate is on: the global flag above, read the same through the class or a located gate.
    public static boolean isEnabled() {
        return isEnabled;
    }

    // A located gate handed on as the config that its flags are read from: CoroutineUtils.isGateEnabled
    // reads getBoolean(key) on what this returns.
    public static Object asFeatureGate(FeatureGate gate) {
        return gate;
    }
}
