package app.messaging;

/**
 * Holder for a boolean flag and a string value.
 */
public final class FlagStringHolder2 {
    public final boolean flag;
    public final String text;

    /**
     * Constructs the holder with a flag and a text value.
     *
     * @param flag the boolean flag
     * @param text the string value
     */
    public FlagStringHolder2(boolean flag, String text) {
        // Both values stored as given; text is not null-checked and both are final.
        this.flag = flag;
        this.text = text;
    }
}
