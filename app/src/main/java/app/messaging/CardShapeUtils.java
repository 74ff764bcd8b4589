package app.messaging;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Shape;

/**
 * The modifiers that give cards, badges and bubbles their shape and fill: a colour drawn behind
 * the content (in a rectangle, or in a shape), and clipping of the content to a shape. Colours are
 * Compose colours (long).
 */
public final class CardShapeUtils {
    private CardShapeUtils() {
    }

    /** A rectangle of the colour behind the content. */
    public static Modifier background(Modifier modifier, long color) {
        return ProgressBarComposables.background(modifier, color);
    }

    /** The colour behind the content, in the given shape. */
    public static Modifier background(Modifier modifier, Shape shape, long color) {
        return ProgressBarComposables.background(modifier, color, shape);
    }

    /** The content (and what is drawn after) is cut to the shape. */
    public static Modifier clip(Modifier modifier, Shape shape) {
        return Boxing.clip(modifier, shape);
    }

    public static Modifier background(long color, Modifier modifier) { return background(modifier, color); }

    /** The colour at the given alpha behind the content. */
    public static Modifier tintedBackground(Modifier modifier, float alpha, long color) {
        return background(modifier, ColorValue.alpha(alpha, color));
    }

    /** A brush (a gradient) painted behind the content in the given shape. */
    public static Modifier gradientBackground(Modifier modifier, Brush brush, Shape shape) {
        return BackgroundKt.background(modifier, brush, shape, 1f);
    }
}
