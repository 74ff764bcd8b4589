/*
 * Keeps one shared instance, made at class load; constructors are empty.
 */
package app.messaging;

public final class SingletonHolderU {
    public static final SingletonHolderU instance = new SingletonHolderU(0);

    public SingletonHolderU() {}

    public SingletonHolderU(int i) {}
}
