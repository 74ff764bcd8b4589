/*
 * Keeps one shared instance, made when the class loads; both constructors do nothing.
 */
package app.messaging;

public final class SingletonHolderSmallD {
    public static final SingletonHolderSmallD instance = new SingletonHolderSmallD(0);

    public SingletonHolderSmallD() {}

    public SingletonHolderSmallD(int i) {}
}
