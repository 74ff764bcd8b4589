/*
 * One shared instance built at class load; both constructors do nothing.
 */
package app.messaging;

public final class SingletonHolderT {
    public static final SingletonHolderT instance = new SingletonHolderT(0);

    public SingletonHolderT() {}

    public SingletonHolderT(int i) {}
}
