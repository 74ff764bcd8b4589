/*
 * Callback that receives a collection of thread ids in one call.
 */
package app.messaging;

import java.util.Collection;

public interface ThreadIdsListener {
    void onThreadIds(Collection collection);
}
