/*
 * Holds one shared instance, created once when the class loads.
 */
package app.messaging;

public final class SingletonHolderN2 {
    public static final SingletonHolderN2 instance = new SingletonHolderN2();
}
