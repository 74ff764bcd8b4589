/*
 * Provides one shared instance through the static INSTANCE field.
 */
package app.messaging;

public final class SingletonHolderG {
    public static final SingletonHolderG INSTANCE = new SingletonHolderG(0);

    public SingletonHolderG() {
    }

    public SingletonHolderG(int i) {
    }
}
