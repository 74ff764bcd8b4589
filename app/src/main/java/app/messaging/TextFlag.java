package app.messaging;

public final class TextFlag {

    /**
     * enabled starts false regardless of whether text has been set.
     */
    public String text;
    public boolean enabled;
}
