package app.messaging;

/**
 * Fields:
 *   value: LazyValue4
 */
public final class ContextHolder {
    /**
     * Null until assigned; the holder never initializes it itself.
     */
    public LazyValue4 value;
}
