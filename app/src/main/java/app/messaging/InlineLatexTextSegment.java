/*
 * Immutable text segment with an optional scroll width in pixels, compared by text and width.
 */
package app.messaging;

public final class InlineLatexTextSegment {
    public final Integer scrollWidthPx;
    public final CharSequence text;

    public boolean equals(Object obj) {
        if (this != obj) {
            // Text equality depends on the text object's own equals; CharSequence itself defines
            // no content comparison.
            return (obj instanceof InlineLatexTextSegment) && this.text.equals(((InlineLatexTextSegment) obj).text) && Preconditions2.areEqual(this.scrollWidthPx, ((InlineLatexTextSegment) obj).scrollWidthPx);
        }
        return true;
    }

    public InlineLatexTextSegment(CharSequence text, Integer num) {
        this.text = text;
        this.scrollWidthPx = num;
    }

    public int hashCode() {
        // Only scrollWidthPx goes through the null-tolerant helpers; text is used directly and so
        // must be non-null.
        return CoroutineUtils.hashOfObject(this.text) + StringFormatter3.nullSafeHash(this.scrollWidthPx);
    }

    public String toString() {
        return MessagingUtils2.appendWrapped(this.scrollWidthPx, ", scrollWidthPx=", CollectionFactory.startBuilderWith(this.text, "InlineLatexTextSegment(text="));
    }
}
