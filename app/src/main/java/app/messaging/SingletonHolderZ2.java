/*
 * Holds one shared instance, built at class load; both constructors are empty.
 */
package app.messaging;

public final class SingletonHolderZ2 {
    public static final SingletonHolderZ2 instance = new SingletonHolderZ2(0);

    public SingletonHolderZ2() {}

    public SingletonHolderZ2(int i) {}
}
