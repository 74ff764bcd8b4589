/*
 * Identifies a tool call by its call id and tool name, and both strings decide equality and are
 * printed and hashed together.
 */
package app.messaging;

public final class PendingToolCall {
    public String toolCallId;
    public String toolName;

    @Override public String toString() {
        return PairFormatter.formatPair("PendingToolCall(toolCallId=", toolCallId, ", toolName=", toolName);
    }
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PendingToolCall)) return false;
        PendingToolCall that = (PendingToolCall) o;
        if (!Preconditions2.areEqual(this.toolCallId, that.toolCallId)) return false;
        if (!Preconditions2.areEqual(this.toolName, that.toolName)) return false;
        return true;
    }
    @Override public int hashCode() {
        // The tool name hash is added unscaled onto the call-id-based hash, so this method and
        // equals must keep using the same two fields.
        return HashHelper.leadingStringHash(toolCallId) + MiscUtils.hashCodeOrZero(toolName);
    }
}
