/*
 * Holds one shared instance, made at class load; constructors have no effect.
 */
package app.messaging;

public final class SingletonHolderQ {
    public static final SingletonHolderQ instance = new SingletonHolderQ(0);

    public SingletonHolderQ() {}

    public SingletonHolderQ(int i) {}
}
