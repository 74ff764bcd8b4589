/*
 * Creates a SplineState over small zeroed arrays, plus shared zero-length int and float arrays.
 */
package app.messaging;

public abstract class EmptyArrays {
    public static final SplineState splineState;
    public static final int[] emptyIntArray;
    public static final float[] emptyFloatArray;

    static {
        // Java zero-fills new arrays, so the spline starts with two zero ints, two zero floats and
        // a 2×2 grid of zero floats.
        int[] ints = new int[2];
        float[] floats = new float[2];
        float[] floats2 = new float[2];
        float[][] twoDFloats = {floats2, new float[2]};
        splineState = new SplineState(floats, ints, twoDFloats);

        // A zero-length array can hold no elements, so one instance per type can be shared by
        // every caller.
        int[] emptyInts = new int[0];
        emptyIntArray = emptyInts;

        float[] emptyFloats = new float[0];
        emptyFloatArray = emptyFloats;
    }
}
