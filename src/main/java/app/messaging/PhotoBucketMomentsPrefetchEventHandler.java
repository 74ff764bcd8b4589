/*
 * Restarts a moments prefetch each time its accepted event arrives. Any job still stored from the
 * previous event is cancelled first, then a new FlowLauncher coroutine is started and its job
 * kept, so at most one prefetch started by this handler runs at a time.
 */
package app.messaging;

import kotlinx.coroutines.Job;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class PhotoBucketMomentsPrefetchEventHandler implements EventHandler4 {
    public Job prefetchJob;
    public final FbUserSession userSession;
    public final ThreadKey threadKey;
    public final ServiceLocator7 momentsProvider;

    public PhotoBucketMomentsPrefetchEventHandler(FbUserSession userSession, ThreadKey threadKey) {
        this.userSession = userSession;
        this.threadKey = threadKey;
        // The provider is tied to the session given here, so a handler serves exactly one user
        // session.
        this.momentsProvider = ServiceLocator.getLazyProvider(userSession, 114977);
    }

    @Override
    public String getHandlerName() {
        return "PhotoBucketMomentsPrefetchEventHandler";
    }

    @Override
    public void handleEvent(ComposerEvent3 composerEvent3, String str) {
        if (!AnimationFinisher.matchesEvent(composerEvent3, str)) {
            throw MessagingUtils.internalEventError(str);
        }
        // Cancel a prefetch that is still running before starting a new one
        Job job = this.prefetchJob;
        if (job != null) {
            // A null cause is passed, giving the default cancellation.
            job.cancel(null);
        }
        _1Qe dispatcher = _1QC.A08();
        // The new job replaces the field so the next event can cancel it.
        this.prefetchJob = _1Ui.A05(new FlowLauncher(this, null, 71), dispatcher);
    }
}
