/*
 * The session store that SessionValidator resolves from its locator (id 164430) and hands each
 * expired or re-reported entry to: the payload's key (null for a pending entry), the user session,
 * the two timestamps, the session id and its hash, whether the entry was pending, and whether the
 * call comes from the 30 s cleanup.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public interface SessionSyncer {
    void sync(SyncKey key, FbUserSession session, Long entryTimestamp, Long payloadTimestamp,
            String sessionId, int keyHash, boolean isPending, boolean fromCleanup);
}
