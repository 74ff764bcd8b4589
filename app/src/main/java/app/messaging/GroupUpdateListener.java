/*
 * Reports a group update's success with a DualMap, string and two lists, or its failure with a
 * Throwable.
 */
package app.messaging;

import java.util.List;

public interface GroupUpdateListener {
    void onGroupError(GroupUpdateRequest groupUpdateRequest, DualMap dualMap, Throwable th);

    void onGroupUpdated(DualMap dualMap, String str, List list, List list2);
}
