package app.messaging;

/**
 * Mutable holder with a String field and a boolean field.
 */
public final class StringBoolHolder {
    public String text;
    public boolean flag;

    public StringBoolHolder() {
    }

    /**
     * The int is unused; text starts null and flag false.
     */
    public StringBoolHolder(int i) {
    }
}
