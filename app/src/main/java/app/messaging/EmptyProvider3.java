/*
 * Stateless ComposerFactory whose one shared instance is built in the static initializer.
 */
package app.messaging;

public final class EmptyProvider3 implements ComposerFactory {
    public static final EmptyProvider3 INSTANCE;

    static {
        EmptyProvider3 instance = new EmptyProvider3();
        INSTANCE = instance;
    }
}
