/*
 * Compose's padding modifiers under the names the screens call them by, in dips (see Modifiers).
 */
package app.messaging;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;

import kotlin.jvm.functions.Function1;

public final class PaddingModifier {
    private PaddingModifier() {
    }

    /** The same padding on every side. */
    public static Modifier padding(Modifier m, float all) { return Modifiers.padding(m, all); }
    public static Modifier withPadding(Modifier m, float all) { return padding(m, all); }

    /** Horizontal padding on the start and end, vertical on the top and bottom. */
    public static Modifier padding(Modifier m, float horizontal, float vertical) { return Modifiers.padding(m, horizontal, vertical); }

    /** Padding on each side: start, top, end, bottom. */
    public static Modifier padding(Modifier m, float start, float top, float end, float bottom) { return Modifiers.padding(m, start, top, end, bottom); }

    /** Padding on one side or one axis only. */
    public static Modifier endPadding(Modifier m, float end) { return padding(m, 0f, 0f, end, 0f); }
    public static Modifier paddingHorizontal(Modifier m, float horizontal) { return padding(m, horizontal, 0f); }
    public static Modifier verticalPadding(Modifier m, float vertical) { return padding(m, 0f, vertical); }
    public static Modifier paddingTopBottom(Modifier m, float top, float bottom) { return padding(m, 0f, top, 0f, bottom); }

    /** The design system's default spacing on every side. */
    public static Modifier defaultPadding(Modifier m) { return padding(m, SpacingFactory.DEFAULT); }

    /** A packed dimension (dips, pixels or scaled pixels) on every side. */
    public static Modifier withPadding(Modifier m, long padding) { return ModifierFactory2.padding(m, padding); }

    /** Keeps the content clear of the status and navigation bars. */
    public static Modifier systemBars(Modifier m) { return WindowInsetsPadding_androidKt.systemBarsPadding(m); }

    /** Fills the width, or the width and height, before any padding that follows. */
    public static Modifier fillMaxWidth(Modifier m) { return Modifiers.fillWidth(m); }
    public static Modifier fillMax(Modifier m) { return Modifiers.fillMaxSize(m); }

    /** The content only as large as it needs, centred in what it is given. */
    public static Modifier wrap(Modifier m) { return Modifiers.wrapContent(m); }

    /** A draw layer whose properties (offset, scale, alpha) the block sets at draw time. */
    public static Modifier withDrawLayer(Modifier m, Function1 block) { return GraphicsLayerModifierKt.graphicsLayer(m, block); }
}
