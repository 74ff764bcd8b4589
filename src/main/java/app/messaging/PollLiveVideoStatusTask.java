/*
 * Runs one live-query poll by calling LivePoller.pollViaLiveQuery with the stored user session and
 * poller; any repetition depends on whoever posts this task.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class PollLiveVideoStatusTask implements Runnable {
    public final /* synthetic */ FbUserSession $userSession;
    public final /* synthetic */ LivePoller this$0;
    public static final String __redex_internal_original_name = "LiveStatusPoller$pollLiveVideoBroadcastStatusViaLiveQuery$1";
    public PollLiveVideoStatusTask(FbUserSession fbUserSession, LivePoller livePoller) {
        this.this$0 = livePoller;
        this.$userSession = fbUserSession;
    }

    @Override
    public final void run() {
        LivePoller livePoller = this.this$0;
        LivePoller.pollViaLiveQuery(this.$userSession, livePoller);
    }
}
