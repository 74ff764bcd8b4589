package app.messaging;

public final class TextPair {

    /**
     * second is declared before first; both start null.
     */
    public String second;
    public String first;
}
