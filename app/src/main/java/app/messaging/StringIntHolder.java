package app.messaging;

/**
 * Immutable record of a name with x and y ints, kept in constructor order.
 */
public final class StringIntHolder {
    public final String name;
    public final int x;
    public final int y;

    public StringIntHolder(String name, int x, int y) {
        this.name = name;
        this.x = x;
        this.y = y;
    }
}
