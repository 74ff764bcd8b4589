/*
 * Exposes one shared instance; the int constructor only delegates to the empty one.
 */
package app.messaging;

public final class SingletonHolder8 {
    public static final SingletonHolder8 INSTANCE = new SingletonHolder8(0);

    public SingletonHolder8() {
    }

    public SingletonHolder8(int i) {
        this();
    }
}
