/*
 * Keeps a single shared instance built at class load; constructors are empty.
 */
package app.messaging;

public final class SingletonHolderP2 {
    public static final SingletonHolderP2 instance = new SingletonHolderP2(0);

    public SingletonHolderP2() {}

    public SingletonHolderP2(int i) {}
}
