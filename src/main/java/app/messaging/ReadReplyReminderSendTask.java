/*
 * Decides from mobile config values, read for the session, how one read-reply reminder candidate
 * is handled, then moves on through the candidate list. loadConfig on the handler is called before
 * every config read. One pair of checks can trigger ReminderFallbackHandler. A separate check
 * chooses between two paths: send the candidate's message ids through a mailbox call with
 * XmaUpdateTask run on completion, or log a read event and confirm the cap. Both paths end with
 * scheduleNext on the same candidate list.
 */
package app.messaging;

import com.google.common.util.concurrent.ListeningExecutorService;

import com.facebook.msys.mca.MailboxFutureImpl;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.notify.replyreminder.plugins.readreplyreminder.pushdatahandler.ReadReplyReminderPushDataHandlerImpl;
import com.facebook.push.constants.PushProperty;

import java.util.List;
import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReadReplyReminderSendTask extends LambdaBase implements Function0 {
    public final ReadReplyReminderPushDataHandlerImpl handler;
    public final FbUserSession fbUserSession;
    public final ThreadKey threadKey;
    public final Long senderId;
    public final PushProperty pushProperty;
    public final String extraData;
    public final CapConfirmation capConfirmation;
    public final int index;
    public final ReplyReminderMailbox replyReminderMailbox;
    public final List candidates;
    public final Executor executor;
    public final ReadReminderCandidate candidate;
    public final Long threadPk;
    public final ListeningExecutorService nonUiExecutorService;
    public final String mncdsJewelNotifId;

    public ReadReplyReminderSendTask(FbUserSession fbUserSession, ThreadKey threadKey, ReadReminderCandidate candidate, CapConfirmation capConfirmation, ReadReplyReminderPushDataHandlerImpl handler, PushProperty pushProperty, ReplyReminderMailbox replyReminderMailbox, ListeningExecutorService nonUiExecutorService, Long senderId, Long threadPk, String extraData, String mncdsJewelNotifId, List candidates, Executor executor, int index) {
        super(0);
        this.handler = handler;
        this.fbUserSession = fbUserSession;
        this.threadKey = threadKey;
        this.senderId = senderId;
        this.pushProperty = pushProperty;
        this.extraData = extraData;
        this.capConfirmation = capConfirmation;
        this.index = index;
        this.replyReminderMailbox = replyReminderMailbox;
        this.candidates = candidates;
        this.executor = executor;
        this.candidate = candidate;
        this.threadPk = threadPk;
        this.nonUiExecutorService = nonUiExecutorService;
        this.mncdsJewelNotifId = mncdsJewelNotifId;
    }

    @Override
    public Object invoke() {
        ReadReplyReminderPushDataHandlerImpl.loadConfig(this.handler);
        ExperimentConfig config = ProviderFactory.mobileConfig(this.fbUserSession, 0);
        MobileConfigOptions options = MobileConfigOptions.defaults;
        // The fallback runs only when this key and the next one both read false, and it does not
        // stop the rest of invoke.
        if (!CoroutineUtils.getBoolean(options, config, 72341134895095526L)) {
            ReadReplyReminderPushDataHandlerImpl.loadConfig(this.handler);
            if (!CoroutineUtils.getBoolean(options, ProviderFactory.mobileConfig(this.fbUserSession, 0), 72341134895161063L)) {
                ReadReplyReminderPushDataHandlerImpl.loadConfig(this.handler);
                ReminderFallbackHandler.handle(this.fbUserSession);
            }
        }
        ReadReplyReminderPushDataHandlerImpl.loadConfig(this.handler);
        // This key chooses the branch and is read independently of the two above, so the fallback
        // and either branch can both run in one invoke.
        if (CoroutineUtils.getBoolean(options, ProviderFactory.mobileConfig(this.fbUserSession, 0), 72341134894505697L)) {
            ReadReplyReminderPushDataHandlerImpl impl = this.handler;
            ReplyReminderMailbox mailbox = this.replyReminderMailbox;
            Executor executor = this.executor;
            ReadReminderCandidate candidate = this.candidate;
            Number threadPk = this.threadPk;
            ThreadKey threadKey = this.threadKey;
            Number senderId = this.senderId;
            PushProperty pushProperty = this.pushProperty;
            ListeningExecutorService nonUiExecutorService = this.nonUiExecutorService;
            CapConfirmation capConfirmation = this.capConfirmation;
            String mncdsJewelNotifId = this.mncdsJewelNotifId;
            List candidates = this.candidates;
            int index = this.index;
            List messageIds = candidate.messageIds;
            // Unboxing a null threadPk or senderId throws NullPointerException before the mailbox
            // call is made.
            long threadPkValue = threadPk.longValue();
            long senderIdValue = senderId.longValue();
            ReadReplyReminderPushDataHandlerImpl.loadConfig(impl);
            boolean secondModeEnabled = CoroutineUtils.isEnabled(MobileConfigProvider.get(), 72341134894374624L);
            boolean providerFlag = ExecutorHolder4.isTrue(ThreadViewHelper.getTypedProvider());
            MailboxApiHandle api = CoroutineErrors.acquireApi(mailbox, 0);
            MailboxFutureImpl task = CancellableTask.create(api);
            int mode;
            // mode is 2 when the config flag read above is on and 1 otherwise; the same value goes
            // to both the mailbox call and XmaUpdateTask.
            if (secondModeEnabled) {
                mode = 2;
            } else {
                mode = 1;
            }
            // The mailbox call is given the task it reports into and is handed to
            // RuntimeHelpers.cancelIfNotDoneWith along with that task and the api handle.
            RuntimeHelpers.cancelIfNotDoneWith(task, api, new ReadReminderMailboxCall(task, mailbox, messageIds, mode, threadPkValue, senderIdValue, providerFlag), false);
            // The completion callback runs on the given executor; scheduleNext below is called
            // straight away and does not wait for it.
            task.onComplete(new XmaUpdateTask(capConfirmation, impl, threadKey, nonUiExecutorService, pushProperty, mncdsJewelNotifId, mode, senderIdValue), executor);
            // The index is passed unchanged here, not index + 1.
            ReadReplyReminderPushDataHandlerImpl.scheduleNext(mailbox, index, candidates);
        } else {
            ReadReplyReminderPushDataHandlerImpl impl = this.handler;
            // This branch never touches the mailbox; it only logs, confirms and schedules.
            SeenStateTracker tracker = ExecutorHolder4.seenStateTracker(impl.reminderStore);
            Integer integer = 15;
            ThreadKey threadKey = this.threadKey;
            String senderId = ProviderFactory.asString(this.senderId);
            String pushId = this.pushProperty.pushId;
            String extraData = this.extraData;
            // Reason code 15 is mapped to a name; when the mapping returns null no event is
            // logged, but the cap is still confirmed.
            String reasonName = ReplyReminderReasonNames.replyReminderReasonName(integer);
            if (reasonName != null) {
                SeenStateTracker.logEvent(impl.userSession, threadKey, tracker, reasonName, senderId, "read", pushId, extraData, null);
            }
            this.capConfirmation.confirm();
            ReadReplyReminderPushDataHandlerImpl.loadConfig(this.handler);
            // Passes the current index when this config key is on and null when it is off, so what
            // scheduleNext receives depends on config.
            Integer nextIndex = CoroutineUtils.getBoolean(options, ProviderFactory.mobileConfig(this.fbUserSession, 0), 72341134895029989L) ? Integer.valueOf(this.index) : null;
            ReadReplyReminderPushDataHandlerImpl.scheduleNext(this.replyReminderMailbox, nextIndex, this.candidates);
        }
        return Unit.INSTANCE;
    }
}
