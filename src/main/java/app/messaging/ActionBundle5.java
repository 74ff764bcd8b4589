package app.messaging;

import kotlin.jvm.functions.Function1;

/**
 * Immutable bundle of an icon, text content, a text spec and a Function1. Constructor parameter
 * order differs from field order, so match arguments by type.
 */
public final class ActionBundle5 {
    public final TextSpec textSpec;
    public final IconGlyph icon;
    public final TextContent3 content;
    public final Function1 function;

    public ActionBundle5(IconGlyph iconGlyph, TextContent3 textContent3, TextSpec textSpec, Function1 function1) {
        this.textSpec = textSpec;
        this.icon = iconGlyph;
        this.content = textContent3;
        this.function = function1;
    }
}
