/*
 * Implements SpanApplier without changing the text: applySpan returns Unit.INSTANCE at once, and
 * applyStyleRange ignores its arguments and returns.
 */
package app.messaging;

import android.content.Context;
import android.text.SpannableStringBuilder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class NoOpSpanHandler implements SpanApplier {
    public final int caseIndex;

    public NoOpSpanHandler(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    // app.messaging.SpanApplier
    public Object applySpan(Context context, SpannableStringBuilder spannable, NamedValueBase entity, Continuation continuation, int start, int end, int flags, int color, int linkColor) {
        // Returning Unit.INSTANCE gives the caller its result directly, so the continuation is
        // never used.
        return Unit.INSTANCE;
    }

    @Override
    public void applyStyleRange(SpannableStringBuilder spannable, NamedValueBase entity, int startIndex, int endIndex, int flags, int color, int linkColor) {
    }
}
