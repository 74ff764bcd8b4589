package app.messaging;

/**
 * One point of a piecewise-linear curve over the unit square: x is the progress (0 to 1, rising
 * from point to point) and y the weight at that progress.
 */
public final class CurvePoint2 {
    public double x;
    public double y;
}
