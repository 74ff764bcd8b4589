/*
 * Holds an agent id, request id, JSONState, session id and RecordContext as public mutable fields
 * and gives them value semantics: two payloads are equal when all five fields match, and hashCode
 * folds the same five fields into one int.
 */
package app.messaging;

import com.meta.hatch.model.JSONState;

public final class JsonStatePayload extends RecordBase {
    public String agentId;
    public String requestId;
    public JSONState state;
    public String sessionId;
    public RecordContext context;

    @Override
    public boolean equals(final Object o) {
        // The same reference is equal at once; otherwise the other object must be a
        // JsonStatePayload, so null or any other type returns false.
        if (this != o) {
            if (o instanceof JsonStatePayload) {
                final JsonStatePayload other = (JsonStatePayload) o;
                return Preconditions2.areEqual(agentId, other.agentId)
                        && Preconditions2.areEqual(requestId, other.requestId)
                        && Preconditions2.areEqual(state, other.state)
                        && Preconditions2.areEqual(sessionId, other.sessionId)
                        && Preconditions2.areEqual(context, other.context);
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        int result = CoroutineUtils.stringHashOrZero(agentId);
        result = StringFormatter3.combineStringHash(requestId, result);
        // sessionId is added after combineHash with no extra multiplier; int overflow wraps
        // silently, so the hash may be negative.
        result = StringFormatter3.combineHash(state, result) + MiscUtils.hashCodeOrZero(sessionId);
        result = result * 31 + ProviderFactory.hashOf(context);
        return result;
    }
}
