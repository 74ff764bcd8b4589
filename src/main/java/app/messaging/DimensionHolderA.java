/*
 * Builds one Dimension2 from the standard easing curve and 250.
 */
package app.messaging;

public abstract class DimensionHolderA {

    public static final Dimension2 value;


    static {
        value = Dimension2.create(EasingCurve.standard, 250);
    }

}
