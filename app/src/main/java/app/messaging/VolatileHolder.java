package app.messaging;

/**
 * The value stays null until assigned; the int constructor ignores its argument.
 */
public final class VolatileHolder {
    public volatile Pair2 value;

    public VolatileHolder() {
    }

    public VolatileHolder(int i) {
    }
}
