/*
 * Maps a raw pair to two values. mappedValue is a linear scaling of the width. blendedValue eases
 * between a piecewise cubic of mappedValue and 0.01, weighted by the scaled height.
 */
package app.messaging;

public final class ScaledMetrics {
    public final double mappedValue;
    public final double blendedValue;

    public ScaledMetrics(double rawWidth, double rawHeight) {
        // For example, rawWidth 0 gives mappedValue 0.5, which takes the first branch and gives a
        // transformed value of about 1.592. With rawHeight 0, secondTerm is 0, so blendedValue is
        // also about 1.592.
        double tempX = 0.0 + ((rawWidth / 1.7) - 0.0) / (20.0 - 0.0) * (200.0 - 0.5);
        double tempY = 0.0 + ((rawHeight / 1.7) - 0.0) / (20.0 - 0.0) * (0.8 - 0.0);
        this.mappedValue = tempX + 0.5;
        double transformed;

        if (mappedValue <= 18.0) {
            transformed = 1.28 + (0.0007 * Math.pow(mappedValue, 3.0)
                    - 0.031 * Math.pow(mappedValue, 2.0)
                    + 0.64 * mappedValue);
        } else if (mappedValue > 18.0 && mappedValue <= 44.0) {
            transformed = 2.0 + (0.000044 * Math.pow(mappedValue, 3.0)
                    - 0.006 * Math.pow(mappedValue, 2.0)
                    + 0.36 * mappedValue);
        } else if (mappedValue > 44.0) {
            transformed = 5.84 + (0.00000045 * Math.pow(mappedValue, 3.0)
                    - 0.000332 * Math.pow(mappedValue, 2.0)
                    + 0.1078 * mappedValue);
        } else {
            // Only a NaN mappedValue fails all three comparisons and lands here.
            transformed = 0.0;
        }

        double firstTerm = 2.0 * tempY;
        // secondTerm = 2y − y² reaches 1 at y = 1, which is rawHeight 42.5, and blendedValue there
        // becomes exactly 0.01.
        double secondTerm = firstTerm - (tempY * tempY);
        this.blendedValue = 0.01 * secondTerm + transformed * (1.0 - secondTerm);
    }

}
