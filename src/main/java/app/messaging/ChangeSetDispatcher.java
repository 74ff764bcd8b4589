/*
 * Replays a list of pending changes in list order. For each one it dispatches the target and its
 * two arguments to the state with ChangeSource.NONE.
 */
package app.messaging;

import java.util.Iterator;
import java.util.List;

public abstract class ChangeSetDispatcher {
    public static void dispatchChanges(BooleanSource state, List changeSet) {
        // A null list fails here, before any change is dispatched.
        Preconditions2.checkArgumentNotNull(changeSet);
        Iterator iter = changeSet.iterator();
        while (iter.hasNext()) {
            PendingChange pendingChange = (PendingChange) iter.next();
            state.dispatchChange(
                    ChangeSource.NONE, pendingChange.target, pendingChange.arg1, pendingChange.arg2);
        }
    }
}
