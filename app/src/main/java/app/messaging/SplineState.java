package app.messaging;

/**
 * The arrays of a spline: its values, its positions and its per-point values (see EmptyArrays).
 */
public final class SplineState {
    public final float[] values;
    public final int[] positions;
    public final float[][] points;

    public SplineState(float[] values, int[] positions, float[][] points) {
        this.values = values;
        this.positions = positions;
        this.points = points;
    }
}
