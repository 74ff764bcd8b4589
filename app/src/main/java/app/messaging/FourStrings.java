package app.messaging;

public final class FourStrings {

    /**
     * Declared out of order; all four start null.
     */
    public String third;
    public String fourth;
    public String first;
    public String second;
}
