/*
 * Draws its text bold, recolors it with the LINK color token through ColorResolver3 and the held
 * scope, and switches underlining off.
 */
package app.messaging;

import android.text.TextPaint;
import android.text.style.StyleSpan;

public final class BoldNoUnderlineSpan extends StyleSpan {
    public final ComponentScope textStyle;

    public BoldNoUnderlineSpan(ComponentScope composeScope) {
        super(1);
        this.textStyle = composeScope;
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        Preconditions2.checkArgNotNull(textPaint, 0);
        super.updateDrawState(textPaint);
        ColorResolver3.applyColorToPaint(textPaint, this.textStyle, ColorToken.LINK, null);
        // Set last, after the super call and the recolor, so the span never draws underlined.
        textPaint.setUnderlineText(false);
    }
}
