/*
 * Wraps a list of horizontally scrolled items, compared and hashed by List semantics in order.
 */
package app.messaging;

import java.util.List;

public final class UnifiedResponseHScrollUiState {
    public List items;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof UnifiedResponseHScrollUiState)) {
                return false;
            }
            if (!Preconditions2.areEqual(this.items, ((UnifiedResponseHScrollUiState) obj).items)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // items must be non-null when hashed; the list's own hash is returned unchanged.
        return this.items.hashCode();
    }

    @Override
    public String toString() {
        return MessagingUtils2.formatWithParen("UnifiedResponseHScrollUiState(items=", this.items);
    }
}
