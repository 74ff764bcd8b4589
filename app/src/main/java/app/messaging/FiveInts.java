package app.messaging;

public final class FiveInts {

    /**
     * Declared out of order; all five start at 0.
     */
    public int third;
    public int second;
    public int first;
    public int fifth;
    public int fourth;
}
