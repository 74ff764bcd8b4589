package app.messaging;

public abstract class SpringHolder {
    /**
     * Built once from the default curve with 15, then shared.
     */
    public static final Dimension spring = Dimension.of(EasingCurve.defaultCurve, 15);
}
