/*
 * Receives ThreadState changes with a List and an index, and ThreadEvent events that carry a
 * value.
 */
package app.messaging;

import java.util.List;

public interface ThreadListener6 {
    void onChanged(ThreadState threadState, ThreadState otherState, List list, int index);

    void onEvent(ThreadEvent threadEvent, Object value);
}
