/*
 * Compose's materialize under the names the screens call it by: the modifier with its composed
 * parts made for the composition that the composer is running.
 */
package app.messaging;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class ModifierCompositor {
    private ModifierCompositor() {
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
