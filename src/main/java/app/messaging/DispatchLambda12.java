/*
 * Packs five unrelated one-argument callbacks into one class, chosen by the type code given at
 * construction. invoke switches on type and casts the untyped fields first to fifth to whatever
 * that branch needs, so what each field holds depends on type. Branch 0 stores a decoded device
 * key after an add-device call, branch 1 logs a community event and opens a contextual profile,
 * branch 2 handles fetched card details, and branch 3 passes a push payload on to attachment-key
 * fetching. Branch 4 runs a claimed profile update, and any other code logs and reports the result
 * of a dispatch. Every branch returns Unit.
 */
package app.messaging;

import com.fasterxml.jackson.databind.JsonNode;

import android.content.Context;
import android.util.Base64;

import com.encryptedbackups.statemanager.model.AddDeviceException;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.communitymessaging.analytics.CommunityMessagingLoggerModel;
import com.facebook.messaging.communitymessaging.model.CommunityExtraData;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.notify.minos.plugins.pushdatahandler.MessengerMinosPushDataHandlerImpl;
import com.facebook.msys.mca.MailboxFutureImpl;
import com.facebook.user.model.User;
import com.facebook.xapp.messaging.profile.logging.ContextualProfileLoggingData;
import com.fbpay.w3c.CardDetails;
import com.google.common.collect.ImmutableMap;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DispatchLambda12 extends LambdaBase implements Function1 {

    /**
     * Values 0 to 4 have their own case, and every other value takes the default branch.
     */
    public final int type;

    public final String firstText;

    public final String secondText;

    /**
     * Each Object field is cast to a different class in each branch, so a wrong object in a slot
     * fails with ClassCastException only when invoke runs.
     */
    public final Object fifth;

    public final Object second;

    public final Object first;

    public final Object third;

    public final Object fourth;

    /**
     * The parameters are not in the same order as the assignments below, so callers must pass each
     * object in the position that the chosen branch casts.
     */
    public DispatchLambda12(Object first, Object second, Object third, Object fourth, Object fifth, String firstText, String secondText, int type) {
        super(1);
        this.type = type;
        this.third = third;
        this.first = first;
        this.firstText = firstText;
        this.secondText = secondText;
        this.fifth = fifth;
        this.second = second;
        this.fourth = fourth;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object input) {
        switch (this.type) {
            case 0: {
                // The input is the result as a long, later given both to the key-store task and to
                // the device-key step.
                long result = CollectionUtils2.toLong(input);
                AddDeviceTracker addDeviceTracker = (AddDeviceTracker) this.second;
                int markerId = addDeviceTracker.markerId;
                long markerInstance = addDeviceTracker.markerInstance;
                // The success marker is recorded on the tracker before the response map is
                // inspected, so it is logged even if the map is unusable.
                addDeviceTracker.logger.markerPoint(markerId, markerInstance, "add_device_over_gql_success");
                Map map = (Map) this.first;
                Object backupIdValue = map.get("backup_id");
                // backup_id counts only when it is a Number; absence or any other type leaves
                // backupId null and leads to the failure branch.
                Long backupId = backupIdValue instanceof Number ? IteratorUtil.boxLong((Number) backupIdValue) : null;
                Object publicKeyValue = map.get("device_public_key");
                String encodedKey = publicKeyValue instanceof String ? (String) publicKeyValue : null;
                byte[] publicKey = null;
                if (encodedKey != null) {
                    try {
                        // Flag 0 is Base64.DEFAULT; an IllegalArgumentException from bad input is
                        // caught and leaves publicKey null.
                        publicKey = Base64.decode(encodedKey, 0);
                    } catch (IllegalArgumentException e) {
                        // a malformed key is treated as missing
                    }
                }
                // Both a backup id and a decoded key are needed; without either, the tracker is
                // ended and the third callback fails with an AddDeviceException.
                if (backupId != null && publicKey != null) {
                    BackupContext backupContext = (BackupContext) this.fifth;
                    BackupManager backupManager = backupContext.backupManager;
                    long backupIdLong = backupId.longValue();
                    String text = this.secondText;
                    Preconditions2.checkNotNull(text);
                    BackupCallback storeCallback = BackupCallback.create();
                    BackupMailbox mailbox = backupManager.mailbox;
                    // A mailbox future is built on an acquired API handle, its result is forwarded
                    // to storeCallback, and a task that stores the key together with result,
                    // backup id and secondText is submitted on it.
                    ResultForwarder forwarder = new ResultForwarder(storeCallback, 2);
                    MailboxApiHandle executor = CoroutineErrors.acquireApi(mailbox, 2);
                    MailboxFutureImpl future = CancellableTask.createWithCallback(executor, forwarder);
                    BooleanUtils2.submit(future, executor, new StorePublicKeyTask(future, publicKey, mailbox, result, backupIdLong, text, 2));
                    // The follow-up StoreDeviceKeyTask is registered on storeCallback and carries
                    // the tracker, both callbacks, the backup id, both texts, the decoded key and
                    // the result.
                    storeCallback.register(new StoreDeviceKeyTask(backupContext, addDeviceTracker, (ParamHolder) this.fourth, (BackupCallback) this.third, backupId, text, this.firstText, publicKey, result));
                    break;
                } else {
                    addDeviceTracker.markAddDeviceEnd();
                    BackupCallback.fail((BackupCallback) this.third, new AddDeviceException(0));
                    break;
                }
            }
            case 1: {
                User user = (User) input;
                Preconditions2.checkNotNullAt(user, 0);
                FbUserSession fbUserSession = (FbUserSession) this.third;
                String firstText = this.firstText;
                String secondText = this.secondText;
                CommunityLogger communityLogger = (CommunityLogger) ServiceLocator2.getService(115562);
                UserIdRecorder userIdRecorder = (UserIdRecorder) ServiceLocator2.getService(115563);
                String userId = user.id;
                // The event is logged before userId is checked, so a user without an id is still
                // logged and then ends in an IllegalStateException.
                communityLogger.logEvent(fbUserSession, new CommunityMessagingLoggerModel(null, null, firstText, secondText, null, userId, StringTable4.getStringByIndex(399), StringTable3.lookupString(116), StringTable4.getStringByIndex(559), "messenger", null, null));
                if (userId == null) {
                    throw CollectionUtils2.throwNullIllegalState();
                }
                userIdRecorder.add(userId);
                ContextualProfileOpener opener = (ContextualProfileOpener) LazyProvider4.getNonNull(this.fourth);
                Context context = (Context) this.first;
                ThreadKey threadKey = (ThreadKey) this.fifth;
                NavigationHost navigationHost = (NavigationHost) this.second;
                // The logging data holds only the thread key, with an empty map, empty strings and
                // false.
                ContextualProfileLoggingData loggingData = new ContextualProfileLoggingData(threadKey, ImmutableMap.of(), "", "", false);
                SecondaryDataBuilder2 builder = new SecondaryDataBuilder2();
                // firstText must be a decimal number; Long.parseLong throws NumberFormatException
                // otherwise, after the event has already been logged and the user id recorded.
                builder.add(new CommunityExtraData(null, null, false, null, null, null, secondText, null, Long.parseLong(firstText)));
                opener.open(context, navigationHost, fbUserSession, threadKey, user, ThreadFolder.COMMUNITY_FOLDER, builder.build(), loggingData);
                break;
            }
            case 2: {
                CardDetails cardDetails = (CardDetails) input;
                Preconditions2.checkNotNullAt2(cardDetails);
                // The second field is a Function0 that reports whether loading was dismissed; if
                // so, only the dismissal is logged and the card details go unused.
                boolean dismissed = BooleanUtils2.invokeBoolean((Function0) this.second);
                AutofillService2 checkoutContext = (AutofillService2) this.first;
                if (dismissed) {
                    SrcLogger.log(checkoutContext, "USER_DISMISSED_LOADING");
                    break;
                } else {
                    Preconditions2.checkNotNullAt2(checkoutContext);
                    AutofillService2.log(checkoutContext, SrcLogger.logFor(checkoutContext, IntConstants.SRC_REQUEST_TYPE, IntConstants.SRC_REQUEST_TYPE_KEY, IntConstants.SRC_REQUEST_TYPE_VALUE), "src_request_type", "fetch");
                    ((SrcState) this.fifth).pending = null;
                    // With the fifth object's pending value cleared just above, the presenter and
                    // the context's pending card are also cleared before the card is saved as a
                    // tokenized card labelled src_virtual.
                    ResultPresenter.clear((ResultPresenter) this.fourth);
                    checkoutContext.pendingCard = null;
                    SrcCardHelper.saveTokenizedCard((CardNetwork) this.third, checkoutContext, cardDetails, this.secondText, this.firstText, "src_virtual");
                    break;
                }
            }
            case 3: {
                byte[] payload = (byte[]) input;
                Preconditions2.checkNotNullAt2(payload);
                MailboxContext mailboxContext = (MailboxContext) this.second;
                String text = this.firstText;
                MessengerMinosPushDataHandlerImpl messengerMinosPushDataHandlerImpl = (MessengerMinosPushDataHandlerImpl) this.fifth;
                MessageCallbacks dataSource = MessengerMinosPushDataHandlerImpl.getDataSource(messengerMinosPushDataHandlerImpl);
                // The payload goes both into the PushDataHandlerTask (mode 2) and as the last
                // argument to fetchAttachmentKey, which also receives that task.
                E2eeMessageHandler.fetchAttachmentKey(dataSource, mailboxContext, text, new PushDataHandlerTask((ThreadContext4) this.third, messengerMinosPushDataHandlerImpl, (DecryptionParams) this.fourth, mailboxContext, (JsonNode) this.first, this.secondText, text, payload, 2), payload);
                break;
            }
            case 4: {
                boolean value = CollectionUtils2.unboxBoolean(input);
                // The body runs only when tryClaim on the shared AtomicBoolean returns true.
                if (BooleanUtils2.tryClaim((AtomicBoolean) this.first)) {
                    // Only a false input triggers the profile update, while the enabled check runs
                    // whenever the claim succeeds, whatever the input.
                    if (!value) {
                        ((SocialCueMessageSender) this.fifth).delegate.onProfileUpdate((FbUserSession) this.third, (ContactInfo) this.fourth, (MessageThreadInfo) this.second, this.firstText, this.secondText);
                    }
                    ((SocialCueMessageSender) this.fifth).enabledCheck.invoke();
                }
                break;
            }
            default: {
                // The input must be non-null; it is passed with the fourth field to the fifth
                // field's function, whose Boolean result tells whether the send succeeded.
                Preconditions2.checkNotNullAt(input, 0);
                LazyInstance lazyInstance = ((LazyProvider4) this.first).instance;
                LogService logService = (LogService) lazyInstance.get();
                String mutationId = ((OptimisticMutation) this.third).mutationId;
                // Start and end or error entries are keyed by the mutation id under aria_dispatch,
                // and the log service is fetched again after the send.
                logService.logStart(mutationId, "aria_dispatch");
                boolean sent = CollectionUtils2.unboxBoolean(((SuspendFunction2) this.fifth).invoke(input, this.fourth));
                LogService logService2 = (LogService) lazyInstance.get();
                if (sent) {
                    logService2.logEnd(mutationId, "aria_dispatch");
                    break;
                } else {
                    // On failure the error is reported, a warning tagged with secondText is
                    // logged, and the second field's callback gets the failure with firstText.
                    MessengerHelpers.reportDcError(logService2, mutationId, "aria_dispatch", null);
                    Logger6.logger.w(this.secondText, StringUtils2.concatStrings("Send failed mutation=", mutationId));
                    MutationResult.reportFailure(this.firstText, "MEM send failed", (Function1) this.second, false);
                    break;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
