/*
 * Holds a text's content and styling and replays TextContent2.render with them whenever invoke is
 * called with a composer. The fields are final and set once, so an instance always draws the same
 * text, and changed goes through ChangeFlags.changeBits on each call.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import androidx.compose.runtime.Composer;

// Composable wrapper that forwards text, modifier, style, color, alignment, max lines and overflow to TextContent2.render.
public final class StyledText extends LambdaBase implements SuspendFunction2 {
    public final String text;
    public final Modifier modifier;
    public final IconModel style;
    public final long color;
    public final int textAlign;
    public final int maxLines;
    public final int overflow;
    public final int changed;
    public final int defaultFlags;

    /**
     * textAlign, maxLines, overflow, changed and defaultFlags are five consecutive int parameters,
     * and color comes last as a long. Mixed-up ints still compile, so keep call sites in this
     * order.
     */
    public StyledText(Modifier modifier, IconModel style, String text, int textAlign, int maxLines, int overflow, int changed, int defaultFlags, long color) {
        super(2);
        this.text = text;
        this.modifier = modifier;
        this.style = style;
        this.color = color;
        this.textAlign = textAlign;
        this.maxLines = maxLines;
        this.overflow = overflow;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    // Calls TextContent2.render with all fields; always returns Unit.INSTANCE
    @Override
    public Object invoke(Object v0, Object v1) {
        Composer composer = LayoutHelpers.castToComposer(v0, v1);
        String text = this.text;
        Modifier modifier = this.modifier;
        IconModel style = this.style;
        long color = this.color;
        TextContent2.render(composer, modifier, style, text, textAlign, maxLines, overflow, ChangeFlags.changedFlags(changed), defaultFlags, color);
        return Unit.INSTANCE; // kotlin.Unit
    }

}
