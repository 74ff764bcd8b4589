/*
 * Stand-in for the maker's UI component framework (not available): the text defaults that the
 * text components take when a screen gives none. The screens hand the default text direction on
 * under several names: the first strong character decides, left to right when there is none.
 */
package app.messaging;

import android.text.TextDirectionHeuristics;

public final class Typography {
    /** Whether the text from offset on reads right to left (first strong character; LTR when none). */
    public static final ClickableSpanProvider DEFAULT =
            (text, offset) -> TextDirectionHeuristics.FIRSTSTRONG_LTR.isRtl(text, offset, text.length() - offset);
    public static final ClickableSpanProvider DEFAULT_STYLE = DEFAULT;
    public static final ClickableSpanProvider DEFAULT_FONT = DEFAULT;
    public static final ClickableSpanProvider DEFAULT_SPAN = DEFAULT;
    public static final ClickableSpanProvider defaultFont = DEFAULT;
    public static final ClickableSpanProvider BODY = DEFAULT;
    public static final ClickableSpanProvider ellipsisSpan = DEFAULT;
    public static final ClickableSpanProvider DEFAULT_SPANS = DEFAULT;
    public static final ClickableSpanProvider DEFAULT_PROVIDER = DEFAULT;

    private Typography() {
    }
}
