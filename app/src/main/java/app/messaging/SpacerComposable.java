/*
 * Emits Compose spacers: empty boxes that take only the room their modifier (or the given height
 * or width, in dp) asks for, to put space between the pieces of a layout.
 */
package app.messaging;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class SpacerComposable {
    private SpacerComposable() {
    }

    /** A spacer sized by the modifier alone. */
    public static void spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /** A vertical spacer of the given height on top of the modifier. */
    public static void spacer(Composer composer, Modifier modifier, float height) {
        spacer(composer, Modifiers.height(modifier, height));
    }

    /** A horizontal spacer of the given width on top of the modifier, between the pieces of a row. */
    public static void horizontal(Composer composer, Modifier modifier, float width) {
        spacer(composer, Modifiers.width(modifier, width));
    }
}
