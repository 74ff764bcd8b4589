/*
 * Periodic sweep for SessionValidator, posted on its main-thread handler. Under the validator's
 * lock it removes entries that are at least 30 seconds old, then either reposts itself or clears
 * cleanupScheduled. It then syncs each removed entry through the SessionSyncer outside the lock,
 * and finally prunes stale last-seen times.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;

public final class SessionCleanupRunnable implements Runnable {

    public static final String __redex_internal_original_name = "MSGR2MSessionValidator$cleanupRunnable$1";
    public final SessionValidator owner;

    public SessionCleanupRunnable(SessionValidator owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        SessionValidator msgr2MSessionValidator = this.owner;
        // Entry ages use the injected clock, which matches the createdAt values that reportSession
        // stores. Last-seen pruning below uses System.currentTimeMillis, as reportSession does for
        // that map.
        long now = ServiceLocator7.currentTime(msgr2MSessionValidator.clockProvider);
        FbUserSession session = AppContext2.getSession();
        AbstractCollection keysToRemove = CollectionFactory.newArrayList();
        synchronized (msgr2MSessionValidator.lock) {
            // Collect entries that have been waiting for at least 30 seconds
            AbstractMap map = msgr2MSessionValidator.validatedEntries;
            Iterator iterator = CollectionFactory.iteratorOf(map);
            while (iterator.hasNext()) {
                Object next = ((Map.Entry) iterator.next()).getValue();
                SessionEntry entry = (SessionEntry) next;
                // Example: an entry created at 1,000 ms is removed by a run at 31,000 ms (age
                // 30,000). One created at 10,000 ms survives that run and waits for the next run
                // 30 seconds later, so an entry can stay close to 60 seconds.
                if ((now - (entry instanceof PendingSessionEntry
                        ? ((PendingSessionEntry) entry).createdAt
                        : ((ValidatedSessionEntry) entry).createdAt)) >= 30000L) {
                    keysToRemove.add(entry);
                    iterator.remove();
                }
            }
            // Reposting while entries remain keeps the sweep going; clearing the flag lets the
            // next reportSession schedule a fresh run.
            if (!map.isEmpty()) {
                msgr2MSessionValidator.mainHandler.postDelayed(
                        msgr2MSessionValidator.cleanupRunnable, 30000L);
            } else {
                msgr2MSessionValidator.cleanupScheduled = false;
            }
        }
        // Syncing runs after the lock is released, so reportSession is not held up by syncer
        // calls; the entries are already out of the map.
        for (SessionEntry entry : (AbstractCollection<SessionEntry>) keysToRemove) {
            SessionSyncer syncer;
            Long payloadTimestamp;
            SyncKey key;
            boolean isPending;
            Long entryTimestamp;
            String sessionId;
            int keyHash;
            if (entry instanceof PendingSessionEntry) {
                syncer =
                        (SessionSyncer)
                                ServiceLocator7.resolve(msgr2MSessionValidator.sessionStoreProvider);
                PendingSessionEntry pending = (PendingSessionEntry) entry;
                keyHash = pending.keyHash;
                SessionKey sessionKey = pending.key;
                sessionId = sessionKey.sessionId;
                entryTimestamp = sessionKey.timestamp;
                isPending = true;
                // Pending entries have no SyncKey or payload timestamp; their id and timestamp
                // come from the SessionKey that reportSession built.
                key = null;
                payloadTimestamp = null;
            } else {
                if (!(entry instanceof ValidatedSessionEntry)) {
                    throw CoroutineUtils.illegalStateError();
                }
                syncer =
                        (SessionSyncer)
                                ServiceLocator7.resolve(msgr2MSessionValidator.sessionStoreProvider);
                ValidatedSessionEntry validated = (ValidatedSessionEntry) entry;
                keyHash = validated.keyHash;
                SessionPayload2 payload = validated.payload;
                sessionId = payload.sessionId;
                payloadTimestamp = payload.timestamp;
                key = payload.key;
                isPending = false;
                entryTimestamp = null;
            }
            // The last argument is true here, while reportSession passes false when it consumes a
            // validated entry directly.
            syncer.sync(
                    key,
                    session,
                    entryTimestamp,
                    payloadTimestamp,
                    sessionId,
                    keyHash,
                    isPending,
                    true);
        }
        // Drop last-seen times older than a minute or lying in the future
        long currentTimeMillis = System.currentTimeMillis();
        Iterator iterator = CollectionFactory.iteratorOf(msgr2MSessionValidator.lastSeenTimes);
        while (iterator.hasNext()) {
            Object value = ((Map.Entry) iterator.next()).getValue();
            long age = currentTimeMillis - CollectionFactory.toLong(value);
            // Example: a time stored at 100,000 ms with now at 159,999 ms has age 59,999 and is
            // kept; at 160,000 ms it is removed. This pass runs outside the lock over a
            // ConcurrentHashMap.
            if (age < 60000L && age >= 0L) {
                continue;
            }
            iterator.remove();
        }
    }
}
