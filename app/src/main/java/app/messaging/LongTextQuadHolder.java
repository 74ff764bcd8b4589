/*
 * Holds a string and four long timestamps, which start at zero.
 */
package app.messaging;

public final class LongTextQuadHolder {

    public String text;
    public long timestampA;
    public long timestampB;
    public long timestampC;
    public long timestampD;
}
