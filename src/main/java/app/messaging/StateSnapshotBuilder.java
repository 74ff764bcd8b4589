/*
 * Keeps a shared session id, timestamp and state, and turns them into a SessionSnapshot.
 * buildSnapshot throws when no session id has been set. Otherwise it copies the id and timestamp
 * into a fresh SessionInfo, pairs it with the current state, stores the result in cachedSnapshot
 * and returns it.
 */
package app.messaging;

import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import redex.$StoreFenceHelper;

public final class StateSnapshotBuilder {
    public static final StateSnapshotBuilder INSTANCE = new StateSnapshotBuilder();
    public String sessionId;
    public long timestamp;
    public volatile SessionSnapshot cachedSnapshot;
    public final Object monitor = CollectionFactory.newObject();
    public final ReentrantLock lock = new ReentrantLock();
    /**
     * Starts as READY, so a snapshot taken before any state change reports READY.
     */
    public SessionState state = SessionState.READY;
    public final List pending = CollectionFactory.newArrayList();

    public static final SessionSnapshot buildSnapshot(StateSnapshotBuilder stateSnapshotBuilder) {
        String str = stateSnapshotBuilder.sessionId;
        if (str == null) {
            throw CollectionFactory.throwNullIllegalState();
        }
        long time = stateSnapshotBuilder.timestamp;
        SessionInfo info = new SessionInfo();
        info.sessionId = str;
        info.timestamp = time;
        // publishes the fields before the object escapes
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        SessionState sessionState = stateSnapshotBuilder.state;
        SessionSnapshot snapshot = new SessionSnapshot();
        snapshot.info = info;
        snapshot.state = sessionState;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // The volatile write lets other threads see the newest snapshot; each call replaces the
        // previous one.
        stateSnapshotBuilder.cachedSnapshot = snapshot;
        return snapshot;
    }
}
