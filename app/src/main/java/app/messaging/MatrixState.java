/*
 * Scratch arrays for a transform: four doubles for rotation and three each for position, scale,
 * skew and fullTransform, all zero at start.
 */
package app.messaging;

public final class MatrixState {
    public double[] rotation;
    public double[] positionVector;
    public double[] scaleVector;
    public double[] skewVector;
    public double[] fullTransform;

    public MatrixState() {
        this.rotation = new double[4];
        this.positionVector = new double[3];
        this.scaleVector = new double[3];
        this.skewVector = new double[3];
        this.fullTransform = new double[3];
    }
}
