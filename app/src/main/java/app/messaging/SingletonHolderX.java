/*
 * Keeps one shared instance, made at class load; constructors have no effect.
 */
package app.messaging;

public final class SingletonHolderX {
    public static final SingletonHolderX instance = new SingletonHolderX(0);

    public SingletonHolderX() {}

    public SingletonHolderX(int i) {}
}
