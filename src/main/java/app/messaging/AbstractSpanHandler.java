/*
 * Base for span appliers whose colour and enabled state are read once from ThemeTokenResolver at
 * construction. Its applySpan only acts when the instance is a LinkSpan3. In that case it replaces
 * the range with the TextEntity's text, then links and tints the new range with resolvedIndex. For
 * every other subclass it returns Unit.INSTANCE without change.
 */
package app.messaging;

import android.content.Context;
import android.text.SpannableStringBuilder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract class AbstractSpanHandler implements SpanApplier {
    public final boolean enabled;
    public final int resolvedIndex;

    public AbstractSpanHandler(int index, int abIndex) {
        ThemeTokenResolver resolver = new ThemeTokenResolver();
        // ALTERNATE_INDEX chooses abIndex over index; for example, index 3 and abIndex 7 with the
        // feature on give 7.
        this.resolvedIndex = resolver.isTokenEnabled(FeatureId.ALTERNATE_INDEX) ? abIndex : index;
        this.enabled = new ThemeTokenResolver().isTokenEnabled(FeatureId.HANDLER_ENABLED);
    }

    @Override
    // app.messaging.SpanApplier
    public Object applySpan(Context context, SpannableStringBuilder spannable, NamedValueBase entity, Continuation continuation, int start, int end, int flags, int color, int linkColor) {
        if (this instanceof LinkSpan3) {
            LinkSpan3 span = (LinkSpan3) this;
            TextEntity textEntity = (TextEntity) entity;
            String text = textEntity.text;
            spannable.replace(start, end, text);
            int newEnd = start + text.length();
            LinkClickableSpan link = new LinkClickableSpan(span, textEntity);
            int color2 = span.resolvedIndex;
            spannable.setSpan(link, start, newEnd, flags);
            UiFactory.applyForegroundSpan(spannable, color2, start, newEnd, flags);
        }
        return Unit.INSTANCE;
    }
}
