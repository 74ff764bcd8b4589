package app.messaging;

/**
 * Stateless ComposerFactory shared as INSTANCE. The int constructor ignores its argument.
 */
public final class DefaultFilter2 implements ComposerFactory {
    public static final DefaultFilter2 INSTANCE = new DefaultFilter2(0);

    public DefaultFilter2() {}

    public DefaultFilter2(int i) {}
}
