/*
 * An animated value driven by a spring; drawables read its current value (a progress bar draws
 * currentValue of its width).
 */
package app.messaging;

public class SpringValue {
    public double currentValue;

    public SpringValue(double currentValue) {
        this.currentValue = currentValue;
    }
}
