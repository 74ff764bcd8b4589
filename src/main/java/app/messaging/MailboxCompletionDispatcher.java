/*
 * Routes the completion of many unrelated mailbox calls through one MailboxCallback class. The
 * kind chosen at construction picks a branch in onCompletion, and that branch casts both the
 * incoming result and the stored target to the types it expects. Most branches unwrap a nullable
 * result row, read one cell from row 0 and post a follow-up task to an executor. Others settle a
 * future or a success callback, report a fixed failure message, swap a tracked observable, or
 * build and send a reply-notification mutation. A non-null target of the wrong type for its kind
 * throws ClassCastException at the cast.
 */
package app.messaging;

import com.encryptedbackups.statemanager.model.InitializeRestoreException;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.messaging.business.bmcconsiderationgrowth.buyerpersistentnavigation.plugins.composerpersistentnavigation.persistentnavigationcomposerlifecycle.PersistentNavigationComposerLifecycleImplementation;
import com.facebook.msys.mca.Mailbox;
import com.facebook.msys.mca.MailboxCallback;
import com.facebook.msys.mca.MailboxNullable;
import com.facebook.msys.mca.MailboxObservableImpl;
import com.facebook.presence.api.model.ColorFilterGlobalSetting;
import com.google.common.util.concurrent.SettableFuture;

import dalvik.annotation.optimization.NeverInline;

import redex.$StoreFenceHelper;

public final class MailboxCompletionDispatcher implements MailboxCallback {
    // Selects which completion branch handles the result.
    public final int kind;
    /**
     * Receiver of the outcome, whose required type depends on kind: for example a BackupCallback
     * for kind 0, a ResultSlot for kind 14, and a ResultFuture for kind 12 and for the default
     * branch.
     */
    public final Object target;

    @NeverInline
    public MailboxCompletionDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // com.facebook.msys.mca.MailboxCallback
    public void onCompletion(Object obj) {
        switch (this.kind) {
            case 0:
                MailboxNullable mailboxNullable = (MailboxNullable) obj;
                ParameterChecks.checkNotNull(mailboxNullable, 0);
                Object obj2 = mailboxNullable.value;
                BackupCallback backupCallback = (BackupCallback) this.target;
                // Only an Integer value equal to 0 counts as success. A null value, or any other
                // value such as 1 or a Long 0, delivers a FailureResult wrapping
                // InitializeRestoreException.
                if (obj2 != null && obj2.equals(0)) {
                    backupCallback.deliver(new SuccessResult(0));
                    return;
                } else {
                    backupCallback.deliver(new FailureResult(new InitializeRestoreException(0)));
                    return;
                }
            // Here the result is the Mailbox itself, and the target is registered on it as a
            // stored-procedure change listener.
            case 1:
                ((Mailbox) obj).addStoredProcedureChangedListener((ChangedListener) this.target);
                return;
            case 2:
                MailboxNullable mailboxNullable2 = (MailboxNullable) obj;
                NavigationResult navigationResult = (NavigationResult) mailboxNullable2.value;
                // A null value ends the branch with nothing run or posted.
                if (navigationResult != null) {
                    PersistentNavigationComposerLifecycleImplementation persistentNavigationComposerLifecycleImplementation = (PersistentNavigationComposerLifecycleImplementation) this.target;
                    ActionLogger actionLogger = (ActionLogger) ServiceLocator.getInstance(persistentNavigationComposerLifecycleImplementation.serviceContext, 66070);
                    // Both checks need row 0 and its column 4 set to true. With an empty result
                    // set the immediate path is skipped, so the logger's work is launched on the
                    // default coroutine dispatcher instead.
                    if ((navigationResult.resultSet.getCount() <= 0 || !navigationResult.resultSet.getBoolean(0, 4)) ? false : true) {
                        actionLogger.runImmediately();
                    } else {
                        CoroutineLauncher.launch(CoroutineDispatchers.DEFAULT, new ActionRunnable(actionLogger, null, 1), actionLogger);
                    }
                    Number nullableInteger;
                    // Column 8 of row 0 may be null; a null there and an empty result set both
                    // give 0.
                    int intValue = (navigationResult.resultSet.getCount() > 0 && (nullableInteger = navigationResult.resultSet.getNullableInteger(0, 8)) != null) ? nullableInteger.intValue() : 0;
                    // Example: one row with column 1 false and column 8 null gives intValue 0, so
                    // the fallback task runs. The same row with column 8 equal to 3 posts the
                    // success task instead. The two tasks reach the same executor holder by
                    // different paths.
                    if (navigationResult.resultSet.getCount() > 0 && (navigationResult.resultSet.getBoolean(0, 1) || intValue > 0)) {
                        ExecutorLookup.resolve(persistentNavigationComposerLifecycleImplementation.executorHolder).post(new NavigationSuccessTask(navigationResult, persistentNavigationComposerLifecycleImplementation));
                        return;
                    } else {
                        ((TaskRunner) persistentNavigationComposerLifecycleImplementation.executorHolder.provider.get()).post(new NavigationFallbackTask(persistentNavigationComposerLifecycleImplementation));
                        return;
                    }
                }
                return;
            case 3:
                // The row may be null; the count then defaults to 0, and a CountUpdateTask is
                // still posted.
                AbstractCqlRow cqlRow = MessagingUtils.getResultSetFromNullable(obj);
                int count = cqlRow != null ? cqlRow.resultSet.getInteger(0, 0) : 0;
                LocationSessionHolder locationSessionHolder = (LocationSessionHolder) this.target;
                ExecutorLookup.resolve(locationSessionHolder.executorHolder).post(new CountUpdateTask(locationSessionHolder, count));
                return;
            case 4:
                MailboxNullable mailboxNullable3 = (MailboxNullable) obj;
                ParameterChecks.checkNotNull(mailboxNullable3, 0);
                // The box starts at 0 and keeps that value when the row is null, so a
                // SessionCountTask is posted either way with row 0, column 0 or with 0.
                IntBox intBox = new IntBox(0);
                AbstractCqlRow cqlRow2 = (AbstractCqlRow) mailboxNullable3.value;
                if (cqlRow2 != null) {
                    intBox.element = cqlRow2.resultSet.getInteger(0, 0);
                }
                SessionHolder sessionHolder = (SessionHolder) this.target;
                ExecutorLookup.resolve(sessionHolder.executorHolder).post(new SessionCountTask(sessionHolder, intBox));
                return;
            case 5:
                Boolean bool = (Boolean) obj;
                // The error is logged only on false, but the Boolean goes to setResult in both
                // cases.
                if (!bool.booleanValue()) {
                    Logger4.error(StringTable.lookupString(37), "Failed to issue Homebase thread capability point query");
                }
                ResultWrapper.setResult(this.target, bool);
                return;
            case 6:
                Boolean bool2 = (Boolean) obj;
                // Null is treated like false, so only an explicit true reaches onSuccess.
                if (bool2 != null && bool2.booleanValue()) {
                    ((SuccessCallback) this.target).onSuccess();
                    return;
                }
                SessionCallback.fail((SessionCallback) this.target, "Failed to delete session");
                return;
            // Cases 7, 8, 9 and 11 ignore the result and fail their callback with a fixed
            // cancellation message. Cases 8 and 9 cast the target to LocationErrorCallback rather
            // than SessionCallback.
            case 7:
                SessionCallback.fail((SessionCallback) this.target, "Deleting live location session was cancelled");
                return;
            case 8:
                SessionCallback.fail((LocationErrorCallback) this.target, "Loading encrypted live location session was cancelled");
                return;
            case 9:
                SessionCallback.fail((LocationErrorCallback) this.target, "Loading live location session was cancelled");
                return;
            case 10:
                // Same rule as case 6: only true succeeds, while null or false fails with the
                // upsert message.
                Boolean bool3 = (Boolean) obj;
                if (bool3 != null && bool3.booleanValue()) {
                    ((SuccessCallback) this.target).onSuccess();
                    return;
                }
                SessionCallback.fail((SessionCallback) this.target, "Failed to upsert session");
                return;
            case 11:
                SessionCallback.fail((SessionCallback) this.target, "Upserting live location session was cancelled");
                return;
            // The result is ignored and the target future is cancelled, passing false.
            case 12:
                ((ResultFuture) this.target).cancel(false);
                return;
            case 13:
                MessageSyncInfo messageSyncInfo = (MessageSyncInfo) obj;
                Number number = messageSyncInfo.messageId;
                Long boxLong = number != null ? NumberBoxing.boxLong(number) : null;
                Number number2 = messageSyncInfo.senderOtid;
                Long boxLong2 = number2 != null ? NumberBoxing.boxLong(number2) : null;
                Number number3 = messageSyncInfo.messageTimestampMs;
                Long boxLong3 = number3 != null ? NumberBoxing.boxLong(number3) : null;
                Number number4 = messageSyncInfo.threadId;
                Long boxLong4 = number4 != null ? NumberBoxing.boxLong(number4) : null;
                // All four ids must be present; if any one is null, the branch returns without
                // sending anything.
                if (boxLong == null || boxLong2 == null || boxLong3 == null || boxLong4 == null) {
                    return;
                }
                // The record starts with is_e2ee set to true. The sender, timestamp and thread ids
                // are added next, and message_id is added last while the query is built.
                CallInputParams callInputParams = ThreadViewHelper.createInitializedRecord(GraphQlCallInput.inputFactory, true, "is_e2ee");
                CallInputParams.put(callInputParams, ProviderFactory.toParamValue(boxLong2), "sender_otid");
                CallInputParams.put(callInputParams, ProviderFactory.toParamValue(boxLong3), "msg_timestamp_ms");
                CallInputParams.put(callInputParams, ProviderFactory.toParamValue(boxLong4), "thread_id");
                GraphQlRequest request = GraphQlRequestFactory.create(MessengerUtils.buildInputQuery(callInputParams, ProviderFactory.toParamValue(boxLong), "message_id"), new GraphQlRequestDescriptor(MessengerContentReplyNotifResponse.class, "MessengerContentReplyNotifMutation", null, null, "fbandroid", -1509894773, 0, 565912264L, 565912264L, false, true));
                MsysPushNotificationHandler msysPushNotificationHandler = (MsysPushNotificationHandler) this.target;
                LogTag logTag = MsysPushNotificationHandler.LOG_TAG;
                // The request future gets a CompletionLogger callback on the handler's callback
                // executor; the branch does not wait for it.
                SettableFuture settableFuture = UiHelpers.createSettableFuture(request, msysPushNotificationHandler.userSession);
                FutureCallbacks.addCallback(msysPushNotificationHandler.callbackExecutor, new CompletionLogger(4), settableFuture);
                return;
            case 14:
                MailboxObservableImpl mailboxObservableImpl = (MailboxObservableImpl) obj;
                ResultSlot resultSlot = (ResultSlot) this.target;
                // Replace the tracked observable and cancel the one it supersedes.
                CancellableObservable previous = (CancellableObservable) resultSlot.observableRef.getAndSet(mailboxObservableImpl);
                // A null previous value means nothing was tracked yet, so only the swap takes
                // effect.
                if (previous != null) {
                    previous.cancel();
                }
                // The result callback is attached only after the new observable is stored in the
                // slot.
                mailboxObservableImpl.addResultCallback(CtwaRedirectRunnable.create(resultSlot, 135));
                return;
            case 15:
                MailboxNullable mailboxNullable4 = (MailboxNullable) obj;
                // A null wrapper or a null row ends the branch silently. Otherwise the integer in
                // row 0, column 5 is posted to the holder's lifecycle state.
                if (mailboxNullable4 != null) {
                    AbstractCqlRow cqlRow3 = (AbstractCqlRow) mailboxNullable4.value;
                    if (cqlRow3 != null) {
                        int integer = cqlRow3.resultSet.getInteger(0, 5);
                        LifecycleState lifecycleState = ((LifecycleHolder) this.target).state;
                        ((TaskRunner) lifecycleState.executorHolder.provider.get()).post(new LifecycleCountTask(lifecycleState, integer));
                        return;
                    }
                }
                return;
            default:
                // A null result fails the future with a message. An empty result set (row count
                // below 1) instead succeeds with null rather than a setting.
                AbstractCqlRow resultSetBase = MessagingUtils.getResultSetFromNullable(obj);
                if (resultSetBase == null) {
                    ResultWrapper.setFailure((ResultFuture) this.target, "Received null result from msys");
                    return;
                }
                int rowCount = CoroutineUtils.getRowCount(resultSetBase);
                ResultFuture resultFuture = (ResultFuture) this.target;
                ColorFilterGlobalSetting colorFilterGlobalSetting;
                if (rowCount < 1) {
                    colorFilterGlobalSetting = null;
                } else {
                    // Example: one row whose column 1 holds 2 yields a setting with value 2.
                    int filterValue = resultSetBase.resultSet.getInteger(0, 1);
                    colorFilterGlobalSetting = new ColorFilterGlobalSetting();
                    colorFilterGlobalSetting.value = filterValue;
                    // The volatile write comes after value is assigned, which orders that store
                    // before the setting is handed to the future.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                }
                resultFuture.set(colorFilterGlobalSetting);
                return;
        }
    }
}
