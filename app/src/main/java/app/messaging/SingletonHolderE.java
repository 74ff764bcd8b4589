/*
 * Exposes one shared instance; the int constructor only delegates to the empty one.
 */
package app.messaging;

public final class SingletonHolderE {
    public static final SingletonHolderE INSTANCE = new SingletonHolderE(0);

    public SingletonHolderE() {
    }

    public SingletonHolderE(int i) {
        this();
    }
}
