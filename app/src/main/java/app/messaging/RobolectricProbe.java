/*
 * Checks at class load whether libcore.io.Memory and the Robolectric class can be loaded.
 */
package app.messaging;

public abstract class RobolectricProbe {
    public static final Class memoryClass;
    public static final boolean robolectricPresent;

    static {
        Class maybeClass = null;

        // Catching Throwable keeps a missing or broken class from failing initialization;
        // memoryClass then stays null.
        try {
            maybeClass = Class.forName("libcore.io.Memory");
        } catch (Throwable t) {
            // ignore
        }

        memoryClass = maybeClass;

        boolean present;
        try {
            Class robolectric = Class.forName("org.robolectric.Robolectric");
            // forName never yields null on success, so present is true exactly when the class
            // loads.
            present = (robolectric != null);
        } catch (Throwable t) {
            present = false;
        }

        robolectricPresent = present;
    }
}
