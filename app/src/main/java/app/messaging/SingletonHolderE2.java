/*
 * Holds one shared instance, created at class load; constructors have no effect.
 */
package app.messaging;

public final class SingletonHolderE2 {
    public static final SingletonHolderE2 instance = new SingletonHolderE2(0);

    public SingletonHolderE2() {}

    public SingletonHolderE2(int i) {}
}
