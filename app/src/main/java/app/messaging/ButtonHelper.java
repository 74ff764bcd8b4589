/*
 * View-property helpers under the names that the screens use here, for both kinds of style they
 * chain: a component style (ComponentBox), where each helper adds a StyleItem that the view takes
 * when it is shown, and a Compose Modifier, where Compose's own modifiers do the work. A colour is
 * an ARGB int.
 */
package app.messaging;

import android.graphics.drawable.Drawable;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.RotateKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.platform.TestTagKt;

public final class ButtonHelper {
    private ButtonHelper() {
    }

    // Component styles

    /** The tag that tests find the view by. */
    public static ComponentBox testTag(ComponentBox style, String tag) {
        return style.addModifier(StyleItem.object(StyleItem.Kind.TAG, tag));
    }

    /** The drawable as the view's background. */
    public static ComponentBox createBackground(Drawable background, ComponentBox style) {
        return style.addModifier(StyleItem.object(StyleItem.Kind.BACKGROUND, background));
    }

    public static ComponentBox alpha(ComponentBox style, float alpha) {
        return style.addModifier(StyleItem.value(StyleItem.Kind.ALPHA, alpha));
    }

    /** The handler runs when the view is clicked; StyleItem runs each kind of handler there is. */
    public static ComponentBox withClickHandler(ComponentBox style, Object handler) {
        return style.addModifier(StyleItem.object(StyleItem.Kind.CLICK, handler));
    }

    // Compose modifiers

    /** A rectangle of the colour behind the content. */
    public static Modifier backgroundColor(Modifier modifier, int argb) {
        return ProgressBarComposables.background(modifier, ColorKt.Color(argb));
    }

    /** Turns the content by the given degrees, clockwise. */
    public static Modifier rotate(Modifier modifier, float degrees) {
        return RotateKt.rotate(modifier, degrees);
    }

    /** The tag that tests find the node by. */
    public static Modifier withKey(Modifier modifier, String tag) {
        return TestTagKt.testTag(modifier, tag);
    }
}
