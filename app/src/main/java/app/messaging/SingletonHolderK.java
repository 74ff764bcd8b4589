/*
 * Exposes one shared instance; the int constructor only delegates to the empty one.
 */
package app.messaging;

public final class SingletonHolderK {
    public static final SingletonHolderK INSTANCE = new SingletonHolderK(0);

    public SingletonHolderK() {
    }

    public SingletonHolderK(int i) {
        this();
    }
}
