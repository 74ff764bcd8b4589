package app.messaging;

/**
 * Stateless ComposerFactory with a shared INSTANCE; the int constructor ignores its argument.
 */
public final class NoneValue implements ComposerFactory {
    public static final NoneValue INSTANCE = new NoneValue(0);

    public NoneValue() {
    }

    public NoneValue(int i) {
        this();
    }
}
