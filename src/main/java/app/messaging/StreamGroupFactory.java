/*
 * A view that GuardedStreamGroupFactory implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

import java.util.Map;
import kotlin.coroutines.Continuation;

public interface StreamGroupFactory {
    void registerStream(String serviceId, int ownerPid, Map headers);

    Object createStreamGroup(StreamGroupRequest streamGroupRequest, Continuation $completion);
}
