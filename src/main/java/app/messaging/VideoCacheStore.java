/*
 * A view that VideoCacheDbStore implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

import java.util.List;

public interface VideoCacheStore {
    void applyBatchUpdates(List list);

    List getAllEntries();
}
