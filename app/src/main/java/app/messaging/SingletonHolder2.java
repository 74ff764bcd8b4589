/*
 * Exposes one shared instance; the int constructor only delegates to the empty one.
 */
package app.messaging;

public final class SingletonHolder2 {
    public static final SingletonHolder2 INSTANCE = new SingletonHolder2(0);

    public SingletonHolder2() {
    }

    public SingletonHolder2(int i) {
        this();
    }
}
