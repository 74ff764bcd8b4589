/*
 * Logs thread open and close by name, and logs thread actions keyed by thread key, name, id,
 * domain and suffix, with detailed, flagged, batch and state variants.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

import java.util.List;

import kotlin.jvm.functions.Function0;

public interface ThreadActionLogger {
    void logOpen(String name);

    void logClose(String name);

    void logAction(ThreadKey callback, String name, String id, String domain, String keySuffix);

    void logDetailedAction(ThreadKey callback, String name, String id, String domain, String keySuffix, String jid, String parent, String artId, int index, boolean requestKeySuffix);

    void logFlaggedAction(ThreadKey callback, String name, String id, String domain, String keySuffix, String jid, boolean requestKeys, boolean artId, boolean requestKeySuffix);

    /**
     * Takes two raw lists and a Kotlin Function0 where the other variants take single values.
     */
    void logBatchAction(ThreadKey callback, String name, String id, String domain, List peerJids, List requestKeys, Function0 keySuffix);

    void logStateAction(ThreadKey callback, String name, String id, String domain, boolean keySuffix);
}
