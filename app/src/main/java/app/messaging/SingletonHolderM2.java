/*
 * One shared instance made when the class loads; constructors do nothing.
 */
package app.messaging;

public final class SingletonHolderM2 {
    public static final SingletonHolderM2 instance = new SingletonHolderM2(0);

    public SingletonHolderM2() {}

    public SingletonHolderM2(int i) {}
}
