package app.messaging;

public final class IntTriple {

    /**
     * Declared third, second, first; all three start at 0.
     */
    public int third;
    public int second;
    public int first;
}
