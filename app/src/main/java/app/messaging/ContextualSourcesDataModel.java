/*
 * Wraps a list of sources. Two models are equal when their lists hold equal elements in the same
 * order.
 */
package app.messaging;

import java.util.List;

public final class ContextualSourcesDataModel {
    public List sources;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ContextualSourcesDataModel)) {
                return false;
            }
            if (!Preconditions2.areEqual(this.sources, ((ContextualSourcesDataModel) obj).sources)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The list's order-dependent hash is used directly, so sources must be non-null.
        return this.sources.hashCode();
    }

    @Override
    public String toString() {
        return MessagingUtils2.formatWithParen("ContextualSourcesDataModel(sources=", this.sources);
    }
}
