/*
 * Keeps one shared instance, built at class load; both constructors do nothing.
 */
package app.messaging;

public final class SingletonHolderD {
    public static final SingletonHolderD instance = new SingletonHolderD(0);

    public SingletonHolderD() {}

    public SingletonHolderD(int i) {}
}
