package app.messaging;

/**
 * The screen density that a composable lays out with: dp to pixels and back (density), and sp
 * through the font scale (FloatConverter). Pixel results that must be whole round to the
 * nearest pixel.
 */
public interface BrowserSettings extends FloatConverter {

    float getDensity();

    default float getFontScale() {
        return getFloatValue();
    }

    /** dp to pixels. */
    default float toPx(float dp) {
        return dp * getDensity();
    }

    default float dpToPx(float dp) {
        return toPx(dp);
    }

    /** dp to whole pixels. */
    default int toPx(int dp) {
        return roundPx(dp);
    }

    default int toPxWithDp(float dp) {
        return roundPx(dp);
    }

    default int scaleToPixels(float dp) {
        return roundPx(dp);
    }

    /** dp to whole pixels; an infinite size stays the largest int. */
    default int roundPx(float dp) {
        float px = toPx(dp);
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }

    /** An sp size (packed as FloatConverter packs it) to pixels. */
    default float toPx(long sp) {
        return toPx(longToFloat(sp));
    }

    /** pixels to dp. */
    default float toDp(float px) {
        return px / getDensity();
    }

    default float toDp(int px) {
        return px / getDensity();
    }

    default float normalizeFloat(float px) {
        return toDp(px);
    }

    default float intToFloat(int px) {
        return toDp(px);
    }
}
