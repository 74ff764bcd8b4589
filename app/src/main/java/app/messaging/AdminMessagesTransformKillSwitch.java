/*
 * Static cache for the admin-message transform kill switch and the LoadState2.version it was
 * filled for.
 */
package app.messaging;

public abstract class AdminMessagesTransformKillSwitch {
    public static int cachedGeneration;
    public static Boolean cachedValue;

    static {
        cachedGeneration = -1;
    }
}
