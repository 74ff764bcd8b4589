/*
 * Carries a source string plus an isStreaming flag. Equality covers both fields, and the hash
 * seeds from source and then combines the flag.
 */
package app.messaging;

public final class MermaidPayload {
    public String source;
    public boolean isStreaming;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MermaidPayload)) {
            return false;
        }
        MermaidPayload mermaidPayload = (MermaidPayload) other;
        // Two payloads with identical source still differ when only one is streaming, so a change
        // in the flag alone counts as a new value.
        return Preconditions2.areEqual(this.source, mermaidPayload.source) && this.isStreaming == mermaidPayload.isStreaming;
    }

    public int hashCode() {
        return BooleanHashHelper.combineBooleanHash(this.isStreaming, HashCodes.stringSeed(this.source));
    }

    public String toString() {
        return Strings2.concatStringsBoolean("MermaidPayload(source=", this.source, ", isStreaming=", ")", this.isStreaming);
    }
}
