/*
 * Has the same shape as the other source-plus-flag payloads: a raw string and an isStreaming flag,
 * with equality, hashing and printing over both fields.
 */
package app.messaging;

public final class NodeCardPayload {
    public String raw;
    public boolean isStreaming;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NodeCardPayload)) {
            return false;
        }
        NodeCardPayload nodeCardPayload = (NodeCardPayload) other;
        // Raw text is compared by areEqual and the flag by ==, so the non-streaming copy of the
        // same raw text is a distinct value.
        return Preconditions2.areEqual(this.raw, nodeCardPayload.raw) && this.isStreaming == nodeCardPayload.isStreaming;
    }

    public int hashCode() {
        return BooleanHashHelper.combineBooleanHash(this.isStreaming, HashCodes.stringSeed(this.raw));
    }

    public String toString() {
        return Strings2.concatStringsBoolean("NodeCardPayload(raw=", this.raw, ", isStreaming=", ")", this.isStreaming);
    }
}
