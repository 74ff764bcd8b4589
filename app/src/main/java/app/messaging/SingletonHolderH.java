/*
 * Keeps a single shared instance, made at class load; constructors do nothing.
 */
package app.messaging;

public final class SingletonHolderH {
    public static final SingletonHolderH instance = new SingletonHolderH(0);

    public SingletonHolderH() {}

    public SingletonHolderH(int i) {}
}
