/*
 * Wraps a list of payload items. Two payloads are equal when their lists hold equal elements in
 * the same order, per List.equals.
 */
package app.messaging;

import java.util.List;

public final class SideBySidePayload {
    public List payloadItems;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SideBySidePayload)) {
                return false;
            }
            if (!Preconditions2.areEqual(this.payloadItems, ((SideBySidePayload) obj).payloadItems)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // List.hashCode depends on order, which matches equals; payloadItems must be non-null.
        return this.payloadItems.hashCode();
    }

    @Override
    public String toString() {
        return MessagingUtils2.formatWithParen("SideBySidePayload(payloadItems=", this.payloadItems);
    }
}
