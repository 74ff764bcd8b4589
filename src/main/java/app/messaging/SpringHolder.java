/*
 * Holds a Dimension2 built from EasingCurve.defaultCurve and 15.
 */
package app.messaging;

public abstract class SpringHolder {
    public static final Dimension2 spring = Dimension2.of(EasingCurve.defaultCurve, 15);
}
