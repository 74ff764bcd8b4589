/*
 * Implements SpanApplier without touching the text. applySpan returns Unit.INSTANCE straight away,
 * and applyStyleRange only null-checks the entity and then walks items until the iterator runs out
 * or isEntryAssignable reports an AnalyticsLoggerK entry.
 */
package app.messaging;

import android.content.Context;
import android.text.SpannableStringBuilder;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SpanScanner implements SpanApplier {
    public ClassIterables items;

    @Override
    // app.messaging.SpanApplier
    public Object applySpan(Context context, SpannableStringBuilder spannable, NamedValueBase entity, Continuation continuation, int start, int end, int flags, int color, int linkColor) {
        return Unit.INSTANCE;
    }

    @Override
    public void applyStyleRange(SpannableStringBuilder spannable, NamedValueBase entity, int startIndex, int endIndex, int flags, int color, int linkColor) {
        // A null entity fails here, before any iteration.
        Preconditions2.checkNotNull(entity);
        Iterator it = ClassIterables.iteratorOf(AnalyticsLoggerK.class, this.items);
        while (it.hasNext() && !ViewHelpers2.isEntryAssignable(AnalyticsLoggerK.class, it)) {
        }
    }
}
