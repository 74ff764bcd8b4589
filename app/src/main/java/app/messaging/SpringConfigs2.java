/*
 * Produces width and height pairs by linear maps, either from fixed preset inputs or from raw
 * values first run through ScaledMetrics.
 */
package app.messaging;

public final class SpringConfigs2 {
    public double width;
    public double height;

    public SpringConfigs2(double width, double height) {
        this.width = width;
        this.height = height;
    }

    public static SpringConfigs2 defaultSize() {
        return fromScaledValues(140.0, 10.0);
    }

    public static SpringConfigs2 compactSize() {
        return fromScaledValues(40.0, 7.0);
    }

    public static SpringConfigs2 fromRawValues(double rawWidth, double rawHeight) {
        ScaledMetrics metrics = new ScaledMetrics(rawWidth, rawHeight);
        return fromScaledValues(metrics.mappedValue, metrics.blendedValue);
    }

    /**
     * Width grows 3.62 per unit above 30 and height 3 per unit above 8. For example, defaultSize
     * gives 194 + 110 × 3.62 = 592.2 and 25 + 2 × 3 = 31, while compactSize gives 230.2 and 22.
     */
    public static SpringConfigs2 fromScaledValues(double mappedValue, double blendedValue) {
        double newWidth = 194.0 + (mappedValue - 30.0) * 3.62;
        double newHeight = 25.0 + (blendedValue - 8.0) * 3.0;

        return new SpringConfigs2(newWidth, newHeight);
    }

}
