/*
 * One interaction with the assistant whose performance marker is open: it stays in
 * pendingInteractions, under its key, until it completes or times out.
 */
package app.messaging;

import com.facebook.quicklog.QuickPerformanceLogger;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AssistantInteraction {
    public static final Map<String, AssistantInteraction> pendingInteractions = new ConcurrentHashMap<>();

    public final String key;
    public final QuickPerformanceLogger logger;
    public final int instanceKey;

    public AssistantInteraction(String key, QuickPerformanceLogger logger, int instanceKey) {
        this.key = key;
        this.logger = logger;
        this.instanceKey = instanceKey;
    }
}
