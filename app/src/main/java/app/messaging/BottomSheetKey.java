package app.messaging;

/**
 * A design token that the colour schemes resolve: one value for the light schemes, one for the
 * dark ones.
 */
public final class BottomSheetKey {
    public final Object lightValue;
    public final Object darkValue;

    public BottomSheetKey(Object lightValue, Object darkValue) {
        this.lightValue = lightValue;
        this.darkValue = darkValue;
    }
}
