/*
 * Keeps one shared instance, made at class load; neither constructor does anything.
 */
package app.messaging;

public final class SingletonHolderSmallG {
    public static final SingletonHolderSmallG instance = new SingletonHolderSmallG(0);

    public SingletonHolderSmallG() {}

    public SingletonHolderSmallG(int i) {}
}
