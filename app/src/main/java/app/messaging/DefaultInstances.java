/*
 * The app's table of default instances: one for the process, handed out by ServiceProvider's kind 1.
 * No caller reads a member of it yet.
 */
package app.messaging;

public final class DefaultInstances {
    private static final DefaultInstances INSTANCE = new DefaultInstances();

    private DefaultInstances() {
    }

    public static DefaultInstances get() {
        return INSTANCE;
    }
}
