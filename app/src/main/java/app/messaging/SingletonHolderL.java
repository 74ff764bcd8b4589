/*
 * Keeps one shared instance, built at class load; both constructors are empty.
 */
package app.messaging;

public final class SingletonHolderL {
    public static final SingletonHolderL instance = new SingletonHolderL(0);

    public SingletonHolderL() {}

    public SingletonHolderL(int i) {}
}
