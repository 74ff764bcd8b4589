package app.messaging;

import androidx.compose.ui.Modifier;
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

    public static Modifier backgroundColor(Modifier modifier, long color) {
        return background(modifier, color);
    }

    /** The colour behind the content, in the given shape. */
    public static Modifier background(Modifier modifier, Shape shape, long color) {
        return ProgressBarComposables.background(modifier, color, shape);
    }

    public static Modifier backgroundWith(Modifier modifier, Shape shape, long color) {
        return background(modifier, shape, color);
    }

    /** The content (and what is drawn after) is cut to the shape. */
    public static Modifier clip(Modifier modifier, Shape shape) {
        return Boxing.clip(modifier, shape);
    }

    public static Modifier clipTo(Modifier modifier, Shape shape) {
        return clip(modifier, shape);
    }

    public static Modifier withCardShape(Modifier modifier, Shape shape) {
        return clip(modifier, shape);
    }
}
