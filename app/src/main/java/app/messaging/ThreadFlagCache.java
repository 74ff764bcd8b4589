/*
 * Holds a static cached Boolean and an int state that starts at -1.
 */
package app.messaging;

public abstract class ThreadFlagCache {
    public static Boolean cachedValue;
    public static int cachedState = -1;
}
