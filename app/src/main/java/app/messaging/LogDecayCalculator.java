/*
 * Computes the natural log of |f| * 0.35 divided by scale * rate, using the calculator's two float
 * fields.
 */
package app.messaging;

public final class LogDecayCalculator {
    public BrowserSettings settings;
    public float rate;
    public float scale;

    public static final double logDecay(LogDecayCalculator logDecayCalculator, float f) {
        float f2 = logDecayCalculator.scale * logDecayCalculator.rate;
        // f = 100 with scale * rate = 35 gives 1.0, so the log is 0; f = 0 gives negative
        // infinity.
        double abs = (double) (Math.abs(f) * 0.35f) / f2;
        return Math.log(abs);
    }
}
