/*
 * Keeps one shared instance, created once when the class loads.
 */
package app.messaging;

public final class SingletonHolderR {
    public static final SingletonHolderR instance = new SingletonHolderR();
}
