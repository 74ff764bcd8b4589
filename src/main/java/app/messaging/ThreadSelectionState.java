/*
 * Holds a session's current thread selection (thread key, active flag and pending selection). It
 * answers whether that key appears in the thread list state, which is obtained lazily through the
 * session's service locator.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import dalvik.annotation.optimization.NeverInline;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ThreadSelectionState {

	public final FbUserSession userSession;
	public final ServiceLocator7 sessionLazy;
	public final ThreadListener2 listener;
	public String threadKey;
	public boolean isActive;
	public PendingSelection pendingSelection;

	@NeverInline
	public ThreadSelectionState(FbUserSession userSession) {
		Preconditions2.checkNotNull(userSession);
		this.userSession = userSession;
		this.sessionLazy = ServiceLocator4.lazyInstance(userSession, 147525);
		listener = new ThreadMatchCallback(this, 3);
	}

	public static final boolean hasMatchingThread(ThreadSelectionState threadSelectionState) {
		ServiceLocator7 sessionLazy = threadSelectionState.sessionLazy;
		Object threadListState = ServiceLocator7.get(sessionLazy);
		List entries = ((ThreadListState2) threadListState).entries;
		boolean hasMatch = false;
		// An empty list returns false without iterating. Otherwise the scan stops at the first
		// entry whose key equals threadKey, so with keys a, b, c and threadKey b only two entries
		// are examined.
		if (!(entries instanceof Collection && entries.isEmpty())) {
			Iterator iterator = entries.iterator();
			while (iterator.hasNext()) {
				ThreadEntry3 entry = (ThreadEntry3) iterator.next();
				if (Preconditions2.areEqual(entry.threadKey, threadSelectionState.threadKey)) {
					hasMatch = true;
					break;
				}
			}
		}
		return hasMatch;
	}
}
