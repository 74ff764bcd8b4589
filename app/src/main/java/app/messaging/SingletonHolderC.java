/*
 * Exposes one shared instance; the int constructor only delegates to the empty one.
 */
package app.messaging;

public final class SingletonHolderC {
    public static final SingletonHolderC INSTANCE = new SingletonHolderC(0);

    public SingletonHolderC() {
    }

    public SingletonHolderC(int i) {
        this();
    }
}
