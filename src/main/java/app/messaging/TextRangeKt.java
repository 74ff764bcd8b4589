/*
 * Returns the part of the receiver from span.start up to, but not including, span.end, using
 * CharSequence.subSequence.
 */
package app.messaging;

public abstract class TextRangeKt {
    public static final CharSequence subSequenceOf(CharSequence $this$subSequenceOf, TextSpan span) {
        Preconditions2.checkNotNull($this$subSequenceOf);
        return $this$subSequenceOf.subSequence(span.start, span.end);
    }
}
