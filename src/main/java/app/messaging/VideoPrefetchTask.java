/*
 * Timer task that takes one queued video from the orchestrator's prefetch queue and asks the
 * prefetch launcher to start loading it. Each queued item is a triple of strings. The third string
 * is the preferred URI, the second is the fallback, and the first goes to the launcher unchanged.
 * The launcher, user session and optional call reader come from the orchestrator's host. Each run
 * handles at most one item.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;

import java.util.TimerTask;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class VideoPrefetchTask extends TimerTask {

    public static final String __redex_internal_original_name = "ClientOrchestrator$onNextVideoPrepared$$inlined$timerTask$1";

    public final ClientOrchestrator orchestrator;

    public VideoPrefetchTask(ClientOrchestrator clientOrchestrator) {
        this.orchestrator = clientOrchestrator;
    }

    @Override
    public void run() {
        ClientOrchestrator clientOrchestrator = this.orchestrator;
        ConcurrentLinkedQueue queue = clientOrchestrator.prefetchQueue;

        // Stops early when there is nothing to prefetch.
        if (queue.isEmpty()) {
            return;
        }

        // poll can still return null if another consumer empties the queue after the isEmpty
        // check.
        TripleString triple = (TripleString) queue.poll();
        if (triple == null) {
            return;
        }

        OrchestratorHost host = clientOrchestrator.host;
        String first = triple.first;
        String third = triple.third;

        String uriStr;

        // Uses the third string when it is non-empty; otherwise falls back to the second.
        if (third.length() > 0) {
            uriStr = third;

        } else {
            uriStr = triple.second;
            if (uriStr.length() == 0) {
                uriStr = "";
            }
        }

        Uri parsedUri;
        try {
            parsedUri = UriParser.parse(uriStr);
        } catch (SecurityException | UnsupportedOperationException unused) {
            parsedUri = null;
        }

        if (parsedUri == null) {
            return;
        }

        // The launcher is looked up from the host's service locator on every run.
        PrefetchLauncher prefetchLauncher = (PrefetchLauncher) ServiceLocator7.getService(host.serviceLocator);
        FbUserSession userSession = host.userSession;
        PrefetchSource prefetchSource = PrefetchSource.MESSENGER_THREAD_VIEW_PREFETCH;
        CallReader callReader = host.callReader;

        // The call reader is optional. When present it is wrapped in CallReaderAdapter; otherwise
        // null is passed.
        prefetchLauncher.prefetch(parsedUri, userSession, callReader != null ? new CallReaderAdapter(callReader) : null, prefetchSource, first, null);
    }
}
