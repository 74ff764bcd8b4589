/*
 * Holds one shared AtomicReference with the latest publish state. publishThreadUpdate updates it
 * atomically, using a function built around a task that carries the session, participants and
 * thread key. matchesCurrentSession reads it back and compares the stored title and subtitle with
 * the session's user id and a given id.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.messaging.model.threadkey.ThreadKey;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public abstract class SessionThreadPublisher {
    public static final AtomicReference pendingPublish;
    
    @NeverInline
    public static final void publishThreadUpdate(FbUserSession session, ThreadKey threadKey, List participants) {
        SessionThreadTask task = new SessionThreadTask(12, session, participants, threadKey);
        // updateAndGet may apply the function more than once when threads contend, so applying it
        // must have no side effects beyond producing the new value.
        pendingPublish.updateAndGet(new SwitchedFunction(task, 3));
    }

    public static final boolean matchesCurrentSession(FbUserSession session, String fallbackUserId) {
        // Reading the reference once into a local means both comparisons see the same snapshot,
        // even if another thread publishes in between. Before any publish the value is null and
        // the method returns false.
        ThreadSummary7 activeSummary = (ThreadSummary7) pendingPublish.get();
        
        // The cast means only FbUserSessionImpl sessions work here; any other FbUserSession makes
        // it throw ClassCastException.
        if (activeSummary != null && activeSummary.title.equals(((FbUserSessionImpl) session).userId)) {
            // A null subtitle yields false, but a null fallbackUserId throws NullPointerException.
            if (fallbackUserId.equals(activeSummary.subtitle)) {
                return true;
            }
        }
        return false;
    }
    
    static {
        pendingPublish = AppointmentEventHelper.newReference();
    }
}
