/*
 * Record for a tool call outcome: id, name, call id, output text, HatchToolCallResult, status
 * string, duration in milliseconds and RecordContext, with equals over all eight fields and a
 * hashCode that folds the same eight in order.
 */
package app.messaging;

import com.meta.hatch.model.HatchToolCallResult;

public final class ToolCallResultRecord extends RecordBase {
    public String id;
    public String name;
    public String callId;
    public String output;
    public HatchToolCallResult result;
    public String status;
    public long durationMs;
    public RecordContext context;

    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof ToolCallResultRecord) {
                final ToolCallResultRecord other = (ToolCallResultRecord) o;
                // durationMs is a primitive long, so it is compared with == instead of through
                // Preconditions2.areEqual.
                return Preconditions2.areEqual(id, other.id)
                        && Preconditions2.areEqual(name, other.name)
                        && Preconditions2.areEqual(callId, other.callId)
                        && Preconditions2.areEqual(output, other.output)
                        && Preconditions2.areEqual(result, other.result)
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
        int result = MiscUtils.hashCodeOrZero(id) * 31;
        result = StringFormatter3.combineStringHash(name, result);
        result = StringFormatter3.combineStringHash(callId, result);
        result = StringFormatter3.combineStringHash(output, result);
        // The local int named result shadows the field here, so this.result is needed to reach the
        // HatchToolCallResult rather than the running hash.
        result = StringFormatter3.hashOf(this.result) + result;
        result = result * 31 + MiscUtils.hashCodeOrZero(status);
        // The long duration goes through EventMatcher.combineLong after a multiply by 31.
        result = EventMatcher.combineLong(durationMs, result * 31);
        result = ProviderFactory.hashOf(context) + result;
        return result;
    }
}
