/*
 * Rejects any edit whose resulting text would be wider than maxWidth when measured with paint, and
 * invokes onLimitReached each time it rejects one.
 */
package app.messaging;

import android.graphics.Paint;
import android.text.InputFilter;
import android.text.Spanned;

import kotlin.jvm.functions.Function0;

public final class WidthLimitFilter implements InputFilter {
    public int maxWidth;
    public Paint paint;
    public Function0 onLimitReached;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String str = dest != null ? dest.toString() : null;
        if (str == null) {
            str = "";
        }
        String piece = source != null ? source.subSequence(start, end).toString() : "";
        String logJoin = StringUtils2.concatThreeStrings(
                str.substring(0, dstart),
                piece,
                str.substring(dend)
        );
        if (this.paint.measureText(logJoin) > this.maxWidth) {
            this.onLimitReached.invoke();
            // Returning dest's own replaced slice leaves the old text in place, so the whole edit
            // becomes a no-op instead of being truncated.
            return dest != null ? dest.subSequence(dstart, dend) : "";
        }
        return null;
    }
}
