package app.messaging;

import java.util.List;

/**
 * A piecewise-linear curve given by its points (CurvePoint2), in ascending x from (0,0) to (1,1);
 * between two points the weight is interpolated linearly.
 */
public final class PiecewiseCurve {
    public List<CurvePoint2> items;
}
