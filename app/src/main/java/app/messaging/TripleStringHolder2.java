package app.messaging;

/** Three related string values */
public final class TripleStringHolder2 {
    /**
     * Same shape as TripleTextHolder; the two types are not interchangeable.
     */
    public String first;
    public String second;
    public String third;
}
