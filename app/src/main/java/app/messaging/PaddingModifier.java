/*
 * Compose's padding modifiers under the names the screens call them by, in dips (see Modifiers).
 */
package app.messaging;

import androidx.compose.ui.Modifier;

public final class PaddingModifier {
    private PaddingModifier() {
    }

    /** The same padding on every side. */
    public static Modifier padding(Modifier m, float all) { return Modifiers.padding(m, all); }
    public static Modifier paddingAll(Modifier m, float all) { return padding(m, all); }
    public static Modifier withPadding(Modifier m, float all) { return padding(m, all); }

    /** Horizontal padding on the start and end, vertical on the top and bottom. */
    public static Modifier padding(Modifier m, float horizontal, float vertical) { return Modifiers.padding(m, horizontal, vertical); }
    public static Modifier symmetric(Modifier m, float horizontal, float vertical) { return padding(m, horizontal, vertical); }
    public static Modifier paddingSymmetric(Modifier m, float horizontal, float vertical) { return padding(m, horizontal, vertical); }
    public static Modifier edgePadding(Modifier m, float horizontal, float vertical) { return padding(m, horizontal, vertical); }
    public static Modifier paddingXY(Modifier m, float horizontal, float vertical) { return padding(m, horizontal, vertical); }

    /** Padding on each side: start, top, end, bottom. */
    public static Modifier padding(Modifier m, float start, float top, float end, float bottom) { return Modifiers.padding(m, start, top, end, bottom); }
    public static Modifier paddingEdges(Modifier m, float start, float top, float end, float bottom) { return padding(m, start, top, end, bottom); }
    public static Modifier paddingEach(Modifier m, float start, float top, float end, float bottom) { return padding(m, start, top, end, bottom); }
    public static Modifier only(Modifier m, float start, float top, float end, float bottom) { return padding(m, start, top, end, bottom); }
}
