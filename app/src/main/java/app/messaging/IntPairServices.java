/*
 * Holds two SpanService references, two ints and a SpanController.
 */
package app.messaging;

public final class IntPairServices {
    public SpanService first;
    public SpanService second;
    public int x;
    public int y;
    public SpanController helper;
}
