/*
 * Exposes one shared instance; the int constructor only delegates to the empty one.
 */
package app.messaging;

public final class SingletonHolder6 {
    public static final SingletonHolder6 INSTANCE = new SingletonHolder6(0);

    public SingletonHolder6() {
    }

    public SingletonHolder6(int i) {
        this();
    }
}
