/*
 * Styles a BoldEntity's range as a coloured, clickable, bold run. Both SpanApplier methods
 * delegate to applyBoldSpan, which builds a LinkColorSpan from the context, callbacks and colour
 * fields. It then layers a foreground colour and a bold StyleSpan over the same range.
 */
package app.messaging;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import redex.$StoreFenceHelper;

public final class BoldSpanHandler implements SpanApplier {
    public int flags;
    public Context context;
    public TitleProvider callbacks;

    /**
     * The text length never changes here, so startIndex and endIndex serve all three spans as
     * given; each call adds new span objects to the range.
     */
    private final void applyBoldSpan(SpannableStringBuilder spannable, BoldEntity entity, int startIndex, int endIndex, int flags) {
        Context context = this.context;
        TitleProvider callbacks = this.callbacks;
        // The flags field holds the colour, distinct from the flags parameter used as the span
        // mode.
        int color = this.flags;
        Preconditions2.checkNotNullParameter(entity);
        LinkColorSpan linkSpan = new LinkColorSpan(null, null);
        linkSpan.context = context;
        linkSpan.entity = entity;
        linkSpan.callbacks = callbacks;
        linkSpan.color = color;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        spannable.setSpan(linkSpan, startIndex, endIndex, flags);
        UiFactory.applyForegroundSpan(spannable, color, startIndex, endIndex, flags);
        // Style 1 is Typeface.BOLD.
        spannable.setSpan(new StyleSpan(1), startIndex, endIndex, flags);
    }

    @Override
    // app.messaging.SpanApplier
    public Object applySpan(Context context, SpannableStringBuilder spannable, NamedValueBase entity, Continuation continuation, int start, int end, int flags, int color, int linkColor) {
        applyBoldSpan(spannable, (BoldEntity) entity, start, end, flags);
        return Unit.INSTANCE;
    }

    @Override
    public void applyStyleRange(SpannableStringBuilder spannable, NamedValueBase entity, int startIndex, int endIndex, int flags, int color, int linkColor) {
        BoldEntity boldEntity = (BoldEntity) entity;
        Preconditions2.checkNotNullParameter(spannable);
        Preconditions2.checkNotNull(boldEntity);
        applyBoldSpan(spannable, boldEntity, startIndex, endIndex, flags);
    }
}
