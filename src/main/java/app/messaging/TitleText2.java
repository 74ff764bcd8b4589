/*
 * Captures a text's content, style and line limit and replays ApprovalBadgeContent.renderText with
 * them each time invoke receives a composer. All fields are final, so one instance always renders
 * the same text; weight and maxLines are read straight from the fields in invoke.
 */
package app.messaging;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import androidx.compose.runtime.Composer;

// Composable wrapper that forwards text, modifier, size, weight, max lines and the secondary/title flags to ApprovalBadgeContent.renderText.
public final class TitleText2 extends LambdaBase implements SuspendFunction2 {
    public final String text;
    public final boolean secondary;
    public final boolean title;
    public final Modifier modifier;
    public final TextSize2 size;
    public final FontWeight weight;
    public final int maxLines;
    public final int changed;
    public final int defaultFlags;

    /**
     * weight and size come before text, and secondary and title are the last two booleans. Both
     * booleans share a type, so reversing them at a call site is not caught by the compiler.
     */
    public TitleText2(Modifier modifier, FontWeight weight, TextSize2 size, String text, int maxLines, int changed, int defaultFlags, boolean secondary, boolean title) {
        super(2);
        this.text = text;
        this.secondary = secondary;
        this.title = title;
        this.modifier = modifier;
        this.size = size;
        this.weight = weight;
        this.maxLines = maxLines;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    // Casts (v0, v1) to a Composer and calls ApprovalBadgeContent.renderText with all fields; always returns Unit
    @Override
    public Object invoke(Object v0, Object v1) {
        Composer composer = LayoutHelpers.castToComposer(v0, v1);
        String text = this.text;
        boolean secondary = this.secondary;
        boolean title = this.title;
        Modifier modifier = this.modifier;
        TextSize2 size = this.size;
        ApprovalBadgeContent.renderText(composer, modifier, weight, size, text, maxLines, ChangeFlags.changedFlags(changed), defaultFlags, secondary, title);
        return Unit.INSTANCE; // kotlin.Unit
    }

}
