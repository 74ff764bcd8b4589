package app.messaging;

public final class IntPairFlag {

    /**
     * enabled starts false; first and second start at 0.
     */
    public boolean enabled;
    public int first;
    public int second;
}
