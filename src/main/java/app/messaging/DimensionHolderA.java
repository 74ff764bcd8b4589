package app.messaging;

public abstract class DimensionHolderA {

    public static final Dimension value;


    static {
        value = Dimension.create(EasingCurve.standard, 250);
    }

}
