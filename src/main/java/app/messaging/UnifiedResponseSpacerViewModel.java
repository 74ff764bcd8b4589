/*
 * Wraps spacer content with value semantics. Instances are equal when their content compares equal
 * through Preconditions2.areEqual, and shouldShow always returns false.
 */
package app.messaging;

public final class UnifiedResponseSpacerViewModel implements ViewModel2 {
    public UnifiedResponseSpacerContent content;

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof UnifiedResponseSpacerViewModel) && Preconditions2.areEqual(this.content, ((UnifiedResponseSpacerViewModel) obj).content);
        }
        return true;
    }

    public final int hashCode() {
        // Calls content.hashCode() directly, so content must be non-null before this object is
        // hashed.
        return this.content.hashCode();
    }

    public final String toString() {
        return TraceUtils.formatWithParen("UnifiedResponseSpacerViewModel(content=", this.content);
    }

    @Override // app.messaging.ViewModel2
    public boolean shouldShow() {
        return false;
    }
}
