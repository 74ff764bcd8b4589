package app.messaging;

import java.util.List;

/**
 * What VideoCacheDbStore implements: applyBatchUpdates, getAllEntries.
 */
public interface VideoCacheStore {
    void applyBatchUpdates(List list);

    List getAllEntries();
}
