/*
 * Exposes one shared instance; the int constructor only delegates to the empty one.
 */
package app.messaging;

public final class SingletonHolder5 {
    public static final SingletonHolder5 INSTANCE = new SingletonHolder5(0);

    public SingletonHolder5() {
    }

    public SingletonHolder5(int i) {
        this();
    }
}
