/*
 * Exposes one shared instance; the int constructor only delegates to the empty one.
 */
package app.messaging;

public final class SingletonHolder4 {
    public static final SingletonHolder4 INSTANCE = new SingletonHolder4(0);

    public SingletonHolder4() {
    }

    public SingletonHolder4(int i) {
        this();
    }
}
