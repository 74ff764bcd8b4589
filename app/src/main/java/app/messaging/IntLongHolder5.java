package app.messaging;

/**
 * Holds an int and a long, both zero until callers set them.
 */
public final class IntLongHolder5 {
    public int intValue;
    public long longValue;
}
