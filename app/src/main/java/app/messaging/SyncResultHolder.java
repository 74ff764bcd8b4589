/*
 * Iterable of changes, plus completion with two raw maps or error with a Set.
 */
package app.messaging;

import java.util.Map;
import java.util.Set;

public interface SyncResultHolder {
    Iterable getChanges();

    void onSyncComplete(Map map, Map map2);

    void onSyncError(Exception exc, Set set);
}
