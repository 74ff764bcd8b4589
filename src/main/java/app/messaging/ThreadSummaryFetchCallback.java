/*
 * Handles a fetched thread summary by possibly starting a key sync for the other participant. It
 * takes the participant from the summary, parses its user id and the current user's id, and builds
 * the key list of current user then participant. With forceSync set it always runs a timed fetch
 * tagged e2ee_thread_enter and hands the clock, preferences and key to a LastSyncUpdater on
 * completion, optionally followed by a simple fetch. Without it, it runs only for qualifying
 * participants and when a config flag is on, using the nonfriend tag. Each participant has its own
 * stored last-sync value.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.messaging.model.messages.ParticipantInfo;
import com.facebook.messaging.model.threads.ThreadParticipant;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.Arrays;
import java.util.List;

/** Callback for thread summary fetch results. */
public final class ThreadSummaryFetchCallback implements ThreadListener3 {
    public final ThreadEntryKeyFetchHandler owner;
    public final boolean forceSync;

    public ThreadSummaryFetchCallback(ThreadEntryKeyFetchHandler handler, boolean force) {
        this.owner = handler;
        this.forceSync = force;
    }

    @Override
    public void onThreadUpdated(ThreadSummary summary) {
        // A null summary, a missing participant or a non-numeric id each end the callback with no
        // fetch.
        if (summary == null) {
            return;
        }

        ThreadEntryKeyFetchHandler handler = this.owner;
        boolean force = this.forceSync;
        ThreadParticipant participant = ThreadSummaryUtils.findParticipant(summary);
        if (participant == null) {
            return;
        }
        Long participantId = LongParser.parseNumber(ParticipantNames.getUserId(participant));
        if (participantId == null) {
            return;
        }
        // The participant id also names the per-participant last-sync preference key below.
        long syncKeyId = participantId.longValue();

        if (!force) {
            ParticipantInfo info = participant.participantInfo;
            Preconditions2.checkNotNull(info);
            // The unforced path continues only when both times are zero or flag bit 64 is set. For
            // example, lastMessageTime 0 with lastReadTime 0 continues, while lastReadTime 5
            // without the bit returns here.
            if (!(info.lastMessageTime == 0 && info.lastReadTime == 0)
                    && !info.flags.hasBit(64)) {
                return;
            }
        }

        FbUserSession session = handler.session;
        Long currentUserId = LongParser.parseNumber(((FbUserSessionImpl) session).userId);
        if (currentUserId == null) {
            return;
        }

        ComponentLocator componentLocator = ThreadViewHelper.newSizedCache();
        SessionScopedProvider prefKeyFactory = new SessionScopedProvider(session, 131131);
        ComponentLocator clockComponentLocator = ComponentLocator.of(197313);

        // Order is current user first, participant second.
        List keyList = Arrays.asList(new Long[]{currentUserId, participantId});

        if (force) {

            String syncStateKey = StringUtils2.concatLongString("MinosThreadEntryMMKFetchLastSync_", syncKeyId);
            FbSharedPreferences prefs = (FbSharedPreferences) componentLocator.get();
            PrefKeyFactory keyFactory = (PrefKeyFactory) prefKeyFactory.get();
            // Reads 0L when nothing has been stored yet for this participant.
            long lastSyncTime = prefs.getLong(keyFactory.create(syncStateKey), 0L);

            Clock3 clock = (Clock3) clockComponentLocator.get();
            FbSharedPreferences prefs2 = (FbSharedPreferences) componentLocator.get();
            PrefKeyFactory keyFactory2 = (PrefKeyFactory) prefKeyFactory.get();

            IteratorUtil.checkAllNotNull(2, clock, prefs2, keyFactory2);

            GraphQlExecutor executor = AtomicFlags.getExecutor(session);
            CacheStore cacheProvider = ThreadViewHelper.getCacheProvider(session);
            QuickPerformanceLogger perfLogger = (QuickPerformanceLogger) ServiceLocator3.get(16390);

            Provider4 configProvider = handler.mobileConfigRef.provider;
            boolean forceSyncFlag = CoroutineErrors.getBooleanConfig(
                    ((UserSessionState5) configProvider.get()).settings, 36314485381210322L);
            SyncTrace2 syncTrace = new SyncTrace2(0);
            // 86400000 ms is 24 hours. It is passed along with the stored last sync time, and the
            // completion updater gets the same key with mode 1.
            syncTrace.runFetchWithFlag(clock, executor, cacheProvider, perfLogger, 2L,
                    "e2ee_thread_enter", keyList, 86400000L, lastSyncTime, forceSyncFlag)
                    .onComplete(new LastSyncUpdater(clock, prefs2, keyFactory2, syncStateKey, 1));

            // A second config flag adds a simple fetch with the same executor, cache and key list,
            // without timing or last-sync bookkeeping.
            if (CoroutineErrors.getBooleanConfig(((UserSessionState5) configProvider.get()).settings, 36313841140178062L)) {

                SyncTrace2 syncTrace2 = new SyncTrace2(0);
                syncTrace2.runSimpleFetch(executor, cacheProvider, "e2ee_thread_enter", keyList);
                return;
            }
        } else {

            // The unforced path also needs this config flag; when it is off nothing is fetched,
            // even for qualifying participants.
            UserSessionState5 sessionState = (UserSessionState5) ServiceLocator7.resolve(handler.mobileConfigRef);
            if (CoroutineErrors.getBooleanConfig(sessionState.settings, 36314485379113144L)) {
                // This prefix differs from the forced path's, so the two paths keep separate
                // last-sync values per participant.
                String syncStateKey = StringUtils2.concatLongString("MinosThreadEntryKeyFetchLastSync_", syncKeyId);
                FbSharedPreferences prefs = (FbSharedPreferences) componentLocator.get();
                PrefKeyFactory keyFactory = (PrefKeyFactory) prefKeyFactory.get();
                long lastSyncTime = prefs.getLong(keyFactory.create(syncStateKey), 0L);
                Clock3 clock = (Clock3) clockComponentLocator.get();
                FbSharedPreferences prefs2 = (FbSharedPreferences) componentLocator.get();
                PrefKeyFactory keyFactory2 = (PrefKeyFactory) prefKeyFactory.get();
                IteratorUtil.checkAllNotNull(2, clock, prefs2, keyFactory2);

                // The executor comes from the session service lookup here, not from
                // AtomicFlags.getExecutor as on the forced path.
                GraphQlExecutor executor = (GraphQlExecutor) ServiceLocator4.getService(session, 65630);
                CacheStore cacheProvider = ThreadViewHelper.getCacheProvider(session);
                QuickPerformanceLogger perfLogger = (QuickPerformanceLogger) ServiceLocator3.get(16390);
                SyncTrace2 syncTrace = new SyncTrace2(0);
                syncTrace.runFetch(clock, executor, cacheProvider, perfLogger, 2L,
                        "nonfriend_e2ee_thread_enter", keyList, 86400000L, lastSyncTime)
                        .onComplete(new LastSyncUpdater(clock, prefs2, keyFactory2, syncStateKey, 0));
                return;
            }
        }
    }
}
