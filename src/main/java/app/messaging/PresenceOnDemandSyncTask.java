/*
 * Requests an on-demand presence fetch for a list of users. The mailbox router is reached through
 * a service resolved from the session, and the fetch call is wrapped in two nested trace sections.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.presence.DefaultPresenceManager;

import java.util.List;

// Requests an on-demand presence fetch for the given users inside trace sections.
public final class PresenceOnDemandSyncTask implements Runnable {
    public static final String __redex_internal_original_name = "DefaultPresenceManager$requestOnDemandSync$task$1";
    public final DefaultPresenceManager manager;
    public final FbUserSession session;
    public final List usersToSubscribeTo;

    public PresenceOnDemandSyncTask(FbUserSession fbUserSession, DefaultPresenceManager defaultPresenceManager, List list) {
        this.session = fbUserSession;
        this.manager = defaultPresenceManager;
        this.usersToSubscribeTo = list;
    }

    @Override
    public final void run() {
        final ViewModelRouter firstSource = ((ThreeSourceHolder) ServiceLocator4.resolveService(session, 148735)).firstSource;
        final List usersToSubscribeTo = this.usersToSubscribeTo;
        final String tag = "MsysUnifiedPresenceClient.requestOnDemandSync";
        // Each beginSection is matched by exactly one endSection on every path: the inner catch
        // ends the inner section and rethrows, and the outer catch then ends the outer one.
        TraceSection.beginSection(tag, -590114863);
        try {
            final UnifiedPresenceMailbox router = firstSource.router;
            final String str = "UnifiedPresenceMailboxImpl.onDemandFetchPresence";
            TraceSection.beginSection(str, -1660796616);
            try {
                // The list is passed as given, with PresenceKeys.ON_DEMAND.
                router.fetcher.fetch(PresenceKeys.ON_DEMAND, usersToSubscribeTo);
            }
            catch (Throwable th2) {
                TraceSection.endSection(-59296511);
                throw th2;
            }
            // On success, the inner section ends here and the outer one ends at the last line. The
            // integer given to endSection differs on each path and is passed as given.
            TraceSection.endSection(-681137818);
        }
        catch (Throwable th) {
            TraceSection.endSection(-1110826802);
            throw th;
        }
        TraceSection.endSection(1506024610);
    }
}
