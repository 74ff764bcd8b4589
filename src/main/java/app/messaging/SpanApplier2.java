/*
 * Marks a LinkEntity's range as clickable through SecondIteratorDrainLinkSpan and tints it with
 * the colour stored in the flags field. The text itself is left unchanged, so start and end stay
 * valid for both spans.
 */
package app.messaging;

import android.content.Context;
import android.text.SpannableStringBuilder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SpanApplier2 implements SpanApplier {
    /**
     * Colour passed to applyForegroundSpan; the flags parameter of each method is the separate
     * Spannable span mode.
     */
    public int flags;
    public ClassIterables spanTree;

    @Override
    // app.messaging.SpanApplier
    public Object applySpan(Context context, SpannableStringBuilder spannable, NamedValueBase entity, Continuation continuation, int start, int end, int flags, int color, int linkColor) {
        // The cast throws ClassCastException if the caller passes any entity that is not a
        // LinkEntity.
        LinkEntity linkEntity = (LinkEntity) entity;
        spannable.setSpan(new SecondIteratorDrainLinkSpan(this, linkEntity), start, end, flags);
        UiFactory.applyForegroundSpan(spannable, this.flags, start, end, flags);
        return Unit.INSTANCE;
    }

    @Override
    public void applyStyleRange(SpannableStringBuilder spannable, NamedValueBase entity, int startIndex, int endIndex, int flags, int color, int linkColor) {
        LinkEntity linkEntity = (LinkEntity) entity;
        Preconditions2.checkNotNullParameter(spannable);
        Preconditions2.checkNotNull(linkEntity);
        spannable.setSpan(new SecondIteratorDrainLinkSpan(this, linkEntity), startIndex, endIndex, flags);
        UiFactory.applyForegroundSpan(spannable, this.flags, startIndex, endIndex, flags);
    }
}
