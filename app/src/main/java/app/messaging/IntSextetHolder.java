package app.messaging;

/**
 * Fields:
 *   first: int
 *   second: int
 *   third: int
 *   fourth: int
 *   fifth: int
 *   sixth: int
 */
public final class IntSextetHolder {
    /**
     * All six ints start at 0 until a caller assigns them.
     */
    public int first;

    public int second;

    public int third;

    public int fourth;

    public int fifth;

    public int sixth;
}
