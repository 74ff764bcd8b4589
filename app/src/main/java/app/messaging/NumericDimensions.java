/*
 * Holds width, height, depth and scale as Number, plus an enabled flag that defaults to false.
 */
package app.messaging;

public final class NumericDimensions {
    public Number width;
    public Number height;
    public Number depth;
    public Number scale;
    public boolean enabled;
}
