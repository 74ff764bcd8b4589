/*
 * Exposes one shared instance; the int constructor only delegates to the empty one.
 */
package app.messaging;

public final class SingletonHolderA {
    public static final SingletonHolderA INSTANCE = new SingletonHolderA(0);

    public SingletonHolderA() {
    }

    public SingletonHolderA(int i) {
        this();
    }
}
