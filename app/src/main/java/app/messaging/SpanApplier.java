/*
 * Applies spans to a SpannableStringBuilder for a NamedValueBase with five ints; applySpan takes a
 * Kotlin Continuation, the suspend calling shape, while applyStyleRange returns nothing.
 */
package app.messaging;

import android.content.Context;
import android.text.SpannableStringBuilder;

import kotlin.coroutines.Continuation;

public interface SpanApplier {
    Object applySpan(Context context, SpannableStringBuilder spannableStringBuilder, NamedValueBase namedValueBase, Continuation continuation, int i, int i2, int i3, int i4, int i5);

    void applyStyleRange(SpannableStringBuilder spannableStringBuilder, NamedValueBase namedValueBase, int i, int i2, int i3, int i4, int i5);
}
