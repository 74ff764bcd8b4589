/*
 * One assistant interaction whose performance marker is open: the key it waits under in
 * pendingInteractions, the logger that holds the marker and the marker's instance key.
 */
package app.messaging;

import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AssistantInteraction {
    /** The interactions still pending, by key; removing one claims the right to end its marker. */
    public static final Map<String, AssistantInteraction> pendingInteractions = new ConcurrentHashMap<>();

    public String key;
    public QuickPerformanceLogger logger;
    public int instanceKey;
}
