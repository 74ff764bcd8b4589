/*
 * A listener whose type, fixed at construction, picks what happens to each incoming object and
 * what the stored target is cast to. Types 0, 2 and the default expect a non-null StickerWrapper
 * and either act on its theme entry or reschedule a task. Type 1 forwards any non-null object to a
 * ComposerDataSourceBase. Each call returns nothing; its effects fall on the target and on
 * services fetched through the service locators.
 */
package app.messaging;

import android.os.Handler;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

import java.util.concurrent.Delayed;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class EventConsumer implements ObjectListener {
    public final /* synthetic */ Object target;
    public final /* synthetic */ int type;

    public EventConsumer(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public void onObject(Object obj) {
        switch (this.type) {
            case 0:
                ThreadInfo2 threadInfo;
                StickerWrapper wrapper = (StickerWrapper) obj;
                Preconditions2.requireNonNull(wrapper, 0);
                RequestContext requestContext = (RequestContext) this.target;
                ThemeEntry entry = (ThemeEntry) ((ThemeState3) wrapper.sticker).entry;
                // Acts only when the theme entry and its thread info both exist and the thread
                // info count is 0; any other state returns without effect.
                if (!(entry == null || (threadInfo = entry.threadInfo) == null || threadInfo.getCount() != 0)) {
                    ThreadEligibility eligibility = (ThreadEligibility) ServiceLocator3.get(82508);
                    ThreadKey threadKey = requestContext.threadKey;
                    boolean z = false;
                    // An eligible thread gets a number request through the mailbox actions, and z
                    // records that it was issued. An ineligible thread instead has a
                    // ReportRunnable posted on the handler.
                    if (eligibility.isAllowed(threadKey)) {
                        ((MailboxActions) ServiceLocator4.get(requestContext.context, 65568)).sendNumberRequest(new RequestCallback(requestContext, 2), ThreadKey.getTypeCode(threadKey.type), threadKey.getMsysId());
                        z = true;
                    }
                    if (!z) {
                        ((Handler) ServiceLocator5.get(16407)).post(new ReportRunnable(requestContext));
                    }
                    // The empty_thread_model event is reported only for community or announcement
                    // threads whose flags mark a broadcast channel. It carries the thread id, the
                    // type code and whether the request was issued.
                    if (threadKey.isCommunityOrAnnouncement() && ProviderFactory.isBroadcastChannel(requestContext.flags)) {
                        ServiceLocator7.getLogger(requestContext.logger).markEventBuilder(231291766, "empty_thread_model").annotate("thread_id", threadKey.getMsysId()).annotate("msys_thread_type", ThreadKey.getTypeCode(threadKey.type)).annotate("verification_issued", z).report();
                    }
                    return;
                }
                return;
            case 1:
                // Null objects are dropped rather than forwarded.
                if (obj != null) {
                    ((ComposerDataSourceBase) this.target).onUpdate(obj);
                    return;
                }
                return;
            case 2:
                StickerWrapper wrapper2 = (StickerWrapper) obj;
                Preconditions2.requireNonNull(wrapper2, 0);
                UpdateHandler updateHandler = (UpdateHandler) this.target;
                ThemeEntry entry2 = (ThemeEntry) ((ThemeState3) wrapper2.sticker).entry;
                if (entry2 != null) {
                    StringListProvider provider = entry2.listProvider;
                    // The provider is stored as the last one and applied in every mode. In POST
                    // mode it is also set as the cue controller's pending results, with the
                    // pending flag raised before the drain.
                    updateHandler.lastListProvider = provider;
                    UpdateHandler.apply(updateHandler, provider);
                    if (updateHandler.mode == UpdateMode.POST) {
                        SocialCueController cueController = updateHandler.cueController;
                        Preconditions2.requireNonNull(provider, 0);
                        cueController.pendingResults = provider;
                        cueController.updatePending.set(true);
                        SocialCueController.drainPendingUpdates(cueController);
                        return;
                    }
                    return;
                }
                return;
            default:
                StickerWrapper wrapper3 = (StickerWrapper) obj;
                Preconditions2.requireNonNull(wrapper3, 0);
                ScheduledTask task = (ScheduledTask) this.target;
                FbUserSession fbUserSession = task.session;
                Delayed delayed = task.future;
                boolean z2 = false;
                // z2 is true only when a scheduled future exists and its remaining delay is zero
                // or less, and then the event is ignored. With no future, or with time still left,
                // the task is rescheduled.
                if (delayed != null && delayed.getDelay(TimeUnit.MILLISECONDS) <= 0) {
                    z2 = true;
                }
                if (!z2) {
                    Future future = task.future;
                    if (future != null) {
                        // cancel(false) stops a pending run without interrupting one already in
                        // progress. The new run starts after a configured delay in milliseconds,
                        // so an event arriving with 200 ms left restarts the full wait.
                        future.cancel(false);
                    }
                    ScheduledExecutorService scheduledExecutorService = task.executor;
                    ScheduleRunnable runnable = new ScheduleRunnable(fbUserSession, task, wrapper3);
                    task.factory.provider.get();
                    task.future = scheduledExecutorService.schedule(runnable, ((MobileConfigUnsafeContext) MobileConfigProvider.getContext()).getLong(36596475731447226L), TimeUnit.MILLISECONDS);
                    return;
                }
                return;
        }
    }
}
