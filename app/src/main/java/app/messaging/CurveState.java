/*
 * Stores coordinates in three parallel double arrays with size, count and dimension. Nothing
 * checks the array lengths.
 */
package app.messaging;

public final class CurveState {
    public int size;
    public int count;
    public int dimension;
    public double[] xs;
    public double[] ys;
    public double[] zs;
}
