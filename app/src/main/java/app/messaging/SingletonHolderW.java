/*
 * A single shared instance built when the class loads; empty constructors.
 */
package app.messaging;

public final class SingletonHolderW {
    public static final SingletonHolderW instance = new SingletonHolderW(0);

    public SingletonHolderW() {}

    public SingletonHolderW(int i) {}
}
