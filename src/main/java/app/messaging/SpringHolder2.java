/*
 * Holds a MotionSpec built from EasingCurve.fastCurve and 300.
 */
package app.messaging;

public abstract class SpringHolder2 {
    public static final MotionSpec spring = Dimension2.of(EasingCurve.fastCurve, 300);
}
