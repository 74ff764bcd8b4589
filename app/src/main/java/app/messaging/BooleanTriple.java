package app.messaging;

public final class BooleanTriple {

    /**
     * Declared second, third, first; all three start false.
     */
    public boolean second;
    public boolean third;
    public boolean first;
}
