/*
 * Wraps text content with value semantics. Equality and hashing follow content alone, and
 * shouldShow always returns false.
 */
package app.messaging;

public final class UnifiedResponseTextViewModel implements ViewModel2 {
    public UnifiedResponseTextContent content;

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof UnifiedResponseTextViewModel) && Preconditions2.areEqual(this.content, ((UnifiedResponseTextViewModel) obj).content);
        }
        return true;
    }

    public final int hashCode() {
        // Dereferences content directly, so a null content fails here.
        return this.content.hashCode();
    }

    public final String toString() {
        return MessagingUtils2.formatWithParen("UnifiedResponseTextViewModel(content=", this.content);
    }

    @Override // app.messaging.ViewModel2
    public boolean shouldShow() {
        return false;
    }
}
