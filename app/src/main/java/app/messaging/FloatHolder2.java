package app.messaging;

/**
 * Mutable holder for an optional Float value and a boolean flag.
 */
public final class FloatHolder2 {
    /**
     * null, not 0f, until assigned; enabled starts false.
     */
    public Float value = null;
    public boolean enabled = false;
}
