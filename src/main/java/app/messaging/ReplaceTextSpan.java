/*
 * Replaces an entity's range in a SpannableStringBuilder with the entity's own text, then marks
 * the new range with a link span and a foreground colour taken from the flags field. Both
 * SpanApplier entry points do the same work, and applyStyleRange null-checks its arguments first.
 */
package app.messaging;

import android.content.Context;
import android.text.SpannableStringBuilder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ReplaceTextSpan implements SpanApplier {
    /**
     * Colour value handed to applyForegroundSpan, separate from the flags parameter that each
     * method passes as the Spannable span mode.
     */
    public int flags;
    public ClassIterables spanTree;

    @Override
    // app.messaging.SpanApplier
    public Object applySpan(Context context, SpannableStringBuilder spannable, NamedValueBase entity, Continuation continuation, int start, int end, int flags, int color, int linkColor) {
        ReplaceTextEntity replaceEntity = (ReplaceTextEntity) entity;
        String text = replaceEntity.text;
        spannable.replace(start, end, text);
        // The end is recomputed because replace changes the length. For example, replacing 5..9
        // with "hello" gives spans over 5..10, not 5..9.
        int newEnd = text.length() + start;
        spannable.setSpan(new IteratorDrainLinkSpan(this, replaceEntity), start, newEnd, flags);
        UiFactory.applyForegroundSpan(spannable, this.flags, start, newEnd, flags);
        return Unit.INSTANCE;
    }

    @Override
    public void applyStyleRange(SpannableStringBuilder spannable, NamedValueBase entity, int startIndex, int endIndex, int flags, int color, int linkColor) {
        ReplaceTextEntity replaceEntity = (ReplaceTextEntity) entity;
        Preconditions2.checkNotNullParameter(spannable);
        Preconditions2.checkNotNull(replaceEntity);
        String text = replaceEntity.text;
        spannable.replace(startIndex, endIndex, text);
        int newEnd = text.length() + startIndex;
        spannable.setSpan(new IteratorDrainLinkSpan(this, replaceEntity), startIndex, newEnd, flags);
        UiFactory.applyForegroundSpan(spannable, this.flags, startIndex, newEnd, flags);
    }
}
