package app.messaging;

/**
 * Fields:
 *   first: int
 *   second: int
 *   third: int
 *   fourth: int
 */
public final class IntQuadHolder {
    /**
     * All four ints start at 0 until a caller assigns them.
     */
    public int first;

    public int second;

    public int third;

    public int fourth;
}
