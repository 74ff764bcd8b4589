/*
 * Holds int width and height with long start and end values.
 */
package app.messaging;

public final class IntLongPairB {
    public int width;
    public int height;
    public long start;
    public long end;
}
