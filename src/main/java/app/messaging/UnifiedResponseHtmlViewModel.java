/*
 * Wraps HTML content with value semantics. Two instances are equal when their content compares
 * equal through Preconditions2.areEqual, and shouldShow always returns false.
 */
package app.messaging;

public final class UnifiedResponseHtmlViewModel implements ViewModel2 {
    public UnifiedResponseHtmlContent content;

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof UnifiedResponseHtmlViewModel) && Preconditions2.areEqual(this.content, ((UnifiedResponseHtmlViewModel) obj).content);
        }
        return true;
    }

    public final int hashCode() {
        // Dereferences content directly, so hashing needs non-null content.
        return this.content.hashCode();
    }

    public final String toString() {
        return TraceUtils.formatWithParen("UnifiedResponseHtmlViewModel(content=", this.content);
    }

    @Override // app.messaging.ViewModel2
    public boolean shouldShow() {
        return false;
    }
}
