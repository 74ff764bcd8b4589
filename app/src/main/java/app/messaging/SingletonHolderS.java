/*
 * Holds a single shared instance, built when the class loads.
 */
package app.messaging;

public final class SingletonHolderS {
    public static final SingletonHolderS instance = new SingletonHolderS();
}
