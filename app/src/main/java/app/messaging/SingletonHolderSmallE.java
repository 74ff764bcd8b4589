/*
 * Holds a single shared instance, created once when the class loads.
 */
package app.messaging;

public final class SingletonHolderSmallE {
    public static final SingletonHolderSmallE instance = new SingletonHolderSmallE();
}
