package app.messaging;
import androidx.compose.ui.graphics.colorspace.WhitePoint;

/**
 * Standard illuminant white points as (x, y) chromaticities, plus the D50 white point in XYZ.
 */
public abstract class WhitePointConstants {
    public static final WhitePoint illuminantC = new WhitePoint(0.31006F, 0.31616F);
    public static final WhitePoint illuminantD50 = new WhitePoint(0.34567F, 0.3585F);
    public static final WhitePoint illuminantD60 = new WhitePoint(0.32168F, 0.33767F);
    public static final WhitePoint illuminantD65 = new WhitePoint(0.31271F, 0.32902F);
    /**
     * D50 in XYZ with Y set to 1.0, from the chromaticity above: X = 0.34567 / 0.3585 ≈ 0.9642.
     */
    public static final float[] illuminantD50Xyz = { 0.964212F, 1.0F, 0.825188F };
}
