package app.messaging;

/**
 * The companion object of ValueHolder7 (its Companion field): one instance, holding nothing of its own.
 */
public final class ValueHolderCompanion {
    public static final ValueHolderCompanion INSTANCE = new ValueHolderCompanion();

    private ValueHolderCompanion() {
    }
}
