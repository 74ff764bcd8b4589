/*
 * Produces Modifier values, one aligned by a Compose Alignment and one plainly wrapped.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.Alignment;

public interface ModifierAdapter {
    Modifier alignModifier(Alignment alignment, Modifier modifier2);

    Modifier wrapModifier(Modifier modifier2);
}
