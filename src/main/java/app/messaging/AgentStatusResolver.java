/*
 * Resolves an AI agent's activity status from a thread and looks up its display details.
 * parseActivityStatus reads the status from the thread's serialized metadata. resolveStatus picks
 * the matching record from a ThreadStatusMap and turns it into an AgentStatusInfo, treating a
 * missing status as ONLINE.
 */
package app.messaging;

import com.facebook.messaging.dataclasses.threadmetadata.ThreadMetadata;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.msys.cql.dataclasses.ThreadMetadataAdapter;

public final class AgentStatusResolver {

    /**
     * Shared stateless instance, built through the int constructor.
     */
    public static final AgentStatusResolver INSTANCE = new AgentStatusResolver(0);

    public static final ServiceLocator7 loggerProvider = ProviderFactory2.getProvider(131134);

    public AgentStatusResolver() {}

    public final AgentStatus parseActivityStatus(ThreadSummary threadSummary) {
        // A null at any step, whether the summary, the serialized string or the adapted object,
        // returns null without reporting.
        try {
            if (threadSummary != null) {
                String str = threadSummary.serializedThreadMetadata;
                if (str != null) {
                    ThreadMetadata obj = ThreadMetadataAdapter.INSTANCE.toNullableAdaptedObject(str);
                    if (obj != null) {
                        return obj.getAgentActivityStatus();
                    }
                }
            }
        } catch (RuntimeException ex) {
            // Only a RuntimeException from adapting or reading is caught here. It is soft-reported
            // and null is returned, so a bad metadata string never throws to the caller.
            ((ErrorReporter9) ServiceLocator7.getErrorReporter(loggerProvider)).softReport("HatchVideoAvatarResolver",
                    "Failed to parse AI agent activity status from thread metadata", ex);
            return null;
        }
        return null;
    }

    public final AgentStatusInfo resolveStatus(AgentStatus status, ThreadStatusMap map) {
        if (status == null || status == AgentStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) {
            // Null and unrecognized statuses fall back to ONLINE, so a thread without metadata
            // still gets the ONLINE record if the map has one.
            status = AgentStatus.ONLINE;
        }
        if (map != null) {
            TripleRecord record = (TripleRecord) map.entries.get(status);
            if (record != null) {
                String label = record.primary;
                String flagValue = record.secondary;
                Long timestamp = record.version;
                // Record fields map as follows: primary becomes the label, secondary the detail
                // and version the timestamp.
                return new AgentStatusInfo(status, timestamp, label, flagValue);
            }
        }
        // Any miss, whether a null map or no record for the status, returns the shared EMPTY info
        // and never null.
        return AgentStatusInfo.EMPTY;
    }

    public AgentStatusResolver(int ignored) {}
}
