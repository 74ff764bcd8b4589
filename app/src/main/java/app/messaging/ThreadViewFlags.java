/*
 * Declares a static Boolean cache and a version field that starts at -1, with no logic of its own.
 */
package app.messaging;

public abstract class ThreadViewFlags {
    public static Boolean cachedValue;
    public static int cachedVersion = -1;
}
