/*
 * Holds one shared instance created at class load; constructors do nothing.
 */
package app.messaging;

public final class SingletonHolderV {
    public static final SingletonHolderV instance = new SingletonHolderV(0);

    public SingletonHolderV() {}

    public SingletonHolderV(int i) {}
}
