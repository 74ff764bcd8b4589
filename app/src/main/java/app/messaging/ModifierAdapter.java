/*
 * Produces Modifier2 values, one aligned by a Compose Alignment and one plainly wrapped.
 */
package app.messaging;

import androidx.compose.ui.Alignment;

public interface ModifierAdapter {
    Modifier2 alignModifier(Alignment alignment, Modifier2 modifier2);

    Modifier2 wrapModifier(Modifier2 modifier2);
}
