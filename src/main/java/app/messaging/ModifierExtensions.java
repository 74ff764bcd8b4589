/*
 * Appends configured, enabled modifier elements to an existing Modifier through
 * LayoutHelpers.chainModifier.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public abstract class ModifierExtensions {
    /**
     * Chains an enabled {@link PaddingParams} element holding the two values onto the modifier.
     */
    public static final Modifier offsetModifier(Modifier outer, float startPad, float endPad) {
        // The element is fully filled in before chaining, with enabled always true.
        PaddingParams params = new PaddingParams();
        params.start = startPad;
        params.end = endPad;
        params.enabled = true;
        return LayoutHelpers.chainModifier(outer, params);
    }

    /**
     * Chains an enabled {@link DrawModifierParams} element built from the callback onto the modifier.
     */
    public static final Modifier onDrawModifier(Modifier outer,
            Function1 onDraw) {
        // The same onDraw callback is stored both in the PlacementBlock and directly in the
        // element.
        PlacementBlock placement = PlacementBlock.of(onDraw, 26);
        DrawModifierParams config = new DrawModifierParams();
        config.onDraw = onDraw;
        config.enabled = true;
        config.placement = placement;
        return LayoutHelpers.chainModifier(outer, config);
    }
}
