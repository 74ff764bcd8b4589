/*
 * Record for a tool call request: call id, argument string, kind, id, owner, HatchToolCallRequest,
 * name, status, duration in milliseconds and RecordContext. equals requires all ten fields to
 * match and hashCode folds them in a 31-based chain, with the long duration mixed in through
 * EventMatcher.combineLong near the end.
 */
package app.messaging;

import com.meta.hatch.model.HatchToolCallRequest;

public final class ToolCallRequestRecord extends RecordBase {
    public String callId;
    public String arguments;
    public String kind;
    public String id;
    public String owner;
    public HatchToolCallRequest request;
    public String name;
    public String status;
    public long durationMs;
    public RecordContext context;

    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof ToolCallRequestRecord) {
                final ToolCallRequestRecord other = (ToolCallRequestRecord) o;
                // Comparison short-circuits at the first mismatch; the primitive durationMs is
                // checked with ==, every other field through Preconditions2.areEqual.
                return Preconditions2.areEqual(callId, other.callId)
                        && Preconditions2.areEqual(arguments, other.arguments)
                        && Preconditions2.areEqual(kind, other.kind)
                        && Preconditions2.areEqual(id, other.id)
                        && Preconditions2.areEqual(owner, other.owner)
                        && Preconditions2.areEqual(request, other.request)
                        && Preconditions2.areEqual(name, other.name)
                        && Preconditions2.areEqual(status, other.status)
                        && durationMs == other.durationMs
                        && Preconditions2.areEqual(context, other.context);
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        int result = MiscUtils.hashCodeOrZero(callId) * 31;
        result = StringFormatter3.combineStringHash(arguments, result);
        result = StringFormatter3.combineStringHash(kind, result);
        // The parentheses add id before multiplying by 31, so the owner step that follows starts
        // from an already scaled value.
        result = (result + MiscUtils.hashCodeOrZero(id)) * 31;
        result = StringFormatter3.combineStringHash(owner, result);
        // request is combined through combineHash and name is added to its result without a
        // multiplier.
        result = StringFormatter3.combineHash(request, result) + MiscUtils.hashCodeOrZero(name);
        result = result * 31 + MiscUtils.hashCodeOrZero(status);
        result = EventMatcher.combineLong(durationMs, result * 31);
        result = ProviderFactory.hashOf(context) + result;
        return result;
    }
}
