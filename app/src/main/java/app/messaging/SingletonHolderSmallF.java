/*
 * One shared instance built at class load; both of its constructors are empty.
 */
package app.messaging;

public final class SingletonHolderSmallF {
    public static final SingletonHolderSmallF instance = new SingletonHolderSmallF(0);

    public SingletonHolderSmallF() {}

    public SingletonHolderSmallF(int i) {}
}
