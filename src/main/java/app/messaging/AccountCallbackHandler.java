/*
 * Routes the results of asynchronous operations from many unrelated features into one
 * ResultCallback, with the integer type choosing which behaviour runs. Each instance carries three
 * untyped slots whose meaning depends on the type, and each branch of onSuccess and onFailure
 * casts them to the classes it expects. Most branches finish inside the switch, but a few fall out
 * of it on purpose: failures of types 3, 4 and 5 pass the throwable on to the primary slot, and
 * successes of types 2 and 10 log the analytics event they filled in. Type 0 sends success and
 * failure through the same static helper, and type 9 turns a null success into a failure.
 */
package app.messaging;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.preference.PreferenceGroup;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.graphql.executor.OfflineMutationsManager;
import com.facebook.ixt.playground.IXTContentTriggerTestUserActivity;
import com.facebook.messaging.accountswitch.protocol.GetUnseenCountsNotificationResult;
import com.facebook.messaging.accountswitch.protocol.SwitchAccountFetchResult;
import com.facebook.messaging.attribution.ChatHeadsReplyFlowHandlerActivity;
import com.facebook.messaging.notify.MultipleAccountsNewMessagesNotification;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.quickpromotion.push.QuickPromotionRefreshMqttPushHandler$Options;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.lanvedor.accountlinking.ipc.api.models.GetEncryptedProfileInfoOperationResultSuccess;
import com.lanvedor.accountlinking.ipc.api.models.OperationResult;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeoutException;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Instances are immutable once built, so one handler always runs one behaviour. The three slots
 * must hold objects of the classes that the branch for its type casts to; a mismatch only shows up
 * as a ClassCastException when the callback fires.
 */
public final class AccountCallbackHandler implements ResultCallback {
    /**
     * Role varies by type: a session for types 0 and 2, a Context for types 1, 11, 15 and 16, a
     * logger for types 13 and 14, and the target that receives the result or failure for types 3,
     * 4 and 5.
     */
    public final Object primary;
    /**
     * Usually the feature object that owns the operation, such as a login handler, accounts
     * helper, config holder or preference group, depending on the type.
     */
    public final Object secondary;
    /**
     * Holds whatever the branch needs last, such as a session, a list to append to, a callback to
     * finish, or the host activity or object that launched the request.
     */
    public final Object tertiary;
    // Selects which callback behaviour this instance implements.
    public final int type;

    /**
     * Used for session-and-context handlers such as type 15. Context always lands in primary,
     * session in secondary and host in tertiary.
     */
    public AccountCallbackHandler(Context context, FbUserSession session, DialogHost host, int i) {
        this.type = i;
        // Both branches make the same assignments and differ only in their order, so the resulting
        // fields are identical for every type.
        if (i != 15) {
            this.primary = context;
            this.secondary = session;
        } else {
            this.secondary = session;
            this.primary = context;
        }
        this.tertiary = host;
    }

    @NeverInline
    public AccountCallbackHandler(int i, Object r2, Object r3, Object str) {
        this.type = i;
        this.primary = r2;
        this.secondary = r3;
        this.tertiary = str;
    }

    /**
     * Shared by both outcomes of type 0. The retry flag is cleared before the failed-mutation
     * store is queried, so it stays cleared even if that query or the listener throws.
     */
    public static void sub_case_retry_success(AccountCallbackHandler handler) {
        OfflineMutationsManager mutationsManager = (OfflineMutationsManager) handler.tertiary;

        // set "in progress" state to false
        mutationsManager.retryInProgress.set(false);

        // Notify listener of failed mutations status update
        MutationResultSetter listener = (MutationResultSetter) handler.secondary;
        FbUserSession session = (FbUserSession) handler.primary;
        // Reports true when the store still holds at least one failed mutation for this session,
        // so a retry that succeeded overall can still leave the failed state on.
        listener.setHasFailedMutations(!mutationsManager.mutationStore.getFailedMutations(session).isEmpty());
    }

    @Override
    public void onFailure(Throwable th) {
        QuickPerformanceLogger firstPartyPerformanceLoggerLightWeight;
        int j;
        String str2;
        switch (this.type) {
            case 0: {
                // A failed retry clears the in-progress flag and refreshes the failed-mutation
                // state exactly as a success does, then adds an error log.
                sub_case_retry_success(this);
                Logs.classErrorWithCause(OfflineMutationsManager.class, "Unexpected failure during retry", th);
                return;
            }
            case 5: {
                // Precondition that the throwable is non-null. The checks run from most specific
                // to most general, and anything not matched by the first three falls to the
                // generic Exception branch.
                Checks.checkNotNull(th);
                if (th instanceof ExecutionException) {
                    Logger4.warn("MsgCaaAccountsHelper", "Failed to fetch Block store nonce accounts");
                    ProviderHelpers.toViewModelWrapper(this.secondary).recordFetchFailure((FbUserSession) this.tertiary, StringResources.get(148), "fetch_failed");
                } else if (th instanceof InterruptedException) {
                    Logger4.warn("MsgCaaAccountsHelper", "Interrupted when fetching Block store nonce  accounts");
                    ProviderHelpers.toViewModelWrapper(this.secondary).recordFetchFailure((FbUserSession) this.tertiary, StringResources.get(148), "interrupted");
                } else if (th instanceof TimeoutException) {
                    Logger4.warnWithCause("MsgCaaAccountsHelper", th, "Timed out when fetching Block store nonce accounts");
                    ProviderHelpers.toViewModelWrapper(this.secondary).recordFetchFailure((FbUserSession) this.tertiary, StringResources.get(148), "timeout");
                } else if (th instanceof Exception) {
                    // Uses the exception's own message as the reason and falls back to the fixed
                    // text when the message is null. A Throwable that is not an Exception, such as
                    // an Error, records no reason here but still gets the end marker and the final
                    // setFailure.
                    ViewModelWrapper wrapper = ProviderHelpers.toViewModelWrapper(this.secondary);
                    FbUserSession fbUserSession = (FbUserSession) this.tertiary;
                    String message = th.getMessage();
                    if (message == null) {
                        message = "other_exception";
                    }
                    wrapper.recordFetchFailure(fbUserSession, StringResources.get(148), message);
                }
                // The end marker point is recorded on every path of this branch, whether or not a
                // reason was recorded, before falling through to setFailure.
                firstPartyPerformanceLoggerLightWeight = ServiceLocator7.perfLogger(((AccountsHelper) this.secondary).perfLoggerProvider);
                j = 896612552;
                str2 = "fetch_block_store_nonce_end";
                firstPartyPerformanceLoggerLightWeight.markerPoint(j, str2);
                break;
            }

            case 3: {
                // Same classification as type 5, except that there is no generic Exception branch.
                // Any other exception records no reason but still reaches the marker and
                // setFailure.
                Checks.checkNotNull(th);
                if (th instanceof ExecutionException) {
                    Logger4.warn("MsgCaaAccountsHelper", "Failed to fetch Block store previously authenticated accounts");
                    ProviderHelpers.toViewModelWrapper(this.secondary).recordFetchFailure((FbUserSession) this.tertiary, "cloud_previously_authenticated_nonce", "fetch_failed");
                } else if (th instanceof InterruptedException) {
                    Logger4.warn("MsgCaaAccountsHelper", "Interrupted when fetching Block store previously authenticated  accounts");
                    ProviderHelpers.toViewModelWrapper(this.secondary).recordFetchFailure((FbUserSession) this.tertiary, "cloud_previously_authenticated_nonce", "interrupted");
                } else if (th instanceof TimeoutException) {
                    Logger4.warnWithCause("MsgCaaAccountsHelper", th, "Timed out when fetching Block store previously authenticated accounts");
                    ProviderHelpers.toViewModelWrapper(this.secondary).recordFetchFailure((FbUserSession) this.tertiary, "cloud_previously_authenticated_nonce", "timeout");
                }
                firstPartyPerformanceLoggerLightWeight = ServiceLocator7.perfLogger(((AccountsHelper) this.secondary).perfLoggerProvider);
                j = 896612552;
                str2 = "fetch_previously_authenticated_cloud_accounts_end";
                firstPartyPerformanceLoggerLightWeight.markerPoint(j, str2);
                break;
            }

            case 4: {
                Checks.checkNotNull(th);
                // Every failure is logged at error level. The reason starts as "other" and is
                // replaced only for the three known exception classes.
                Logger4.errorWithCause("MsgCaaAccountsHelper", th, "Failed to fetch WhatsApp NTA profile info");
                String str3 = "other";
                if (th instanceof ExecutionException) {
                    str3 = StringLookupB.lookupString(935);
                } else if (th instanceof InterruptedException) {
                    str3 = "interrupted";
                } else if (th instanceof TimeoutException) {
                    str3 = "timeout";
                }
                AccountsHelper accountsHelper = (AccountsHelper) this.secondary;
                // Example: a TimeoutException annotates the marker with "timeout", adds a separate
                // timeout point, then the end point, and finally falls through to setFailure with
                // the same throwable.
                ServiceLocator7.perfLogger(accountsHelper.perfLoggerProvider).markerAnnotate(896612552, "whatsapp_fetch_failure_reason", str3);
                if (th instanceof TimeoutException) {
                    ServiceLocator7.perfLogger(accountsHelper.perfLoggerProvider).markerPoint(896612552, "whatsapp_fetch_timeout");
                }
                ServiceLocator7.perfLogger(accountsHelper.perfLoggerProvider).markerPoint(896612552, "add_whatsapp_accounts_end");
                break;
            }

            case 2: {
                Checks.checkNotNull(th);
                LoginHandler loginHandler = (LoginHandler) this.secondary;
                // The login flow is finished before the failure is logged. The logged message
                // comes straight from the throwable and may be null.
                DialogPresenter.finishFlow(loginHandler);
                AppUtils.actionHandlerOf(loginHandler.actionHandlerProvider).logFailure((FbUserSession) this.primary, ActionContext.OAUTH_TOKEN_FETCH, th.getMessage(), loginHandler.flowPrefix);
                return;
            }

            case 6: {
                PaymentFutureHandler handler = (PaymentFutureHandler) this.secondary;
                // A failure only releases the future. The success path releases it too, in its
                // finally block, so both outcomes release it exactly once.
                PaymentFutureHandler.release((PaymentFuture) this.primary, handler);
                return;
            }

            case 9: {
                CallbackFunction1 callbackFunction1 = (CallbackFunction1) this.primary;
                // The failure path delivers the DEFAULT executor value through the primary
                // callback, whereas success delivers the parsed value through the secondary one.
                // Both pass tertiary along.
                ProviderHelpers.deliverResult(CallbackExecutors.DEFAULT, callbackFunction1, this.tertiary);
                return;
            }

            case 7: {
                Checks.checkNotNull(th);
                // Cancellation resolves the tertiary slot and any other failure resolves the
                // primary one, so the caller can tell the two outcomes apart.
                FutureResolver.resolve(th instanceof CancellationException ? this.tertiary : this.primary);
                return;
            }

            case 8: {
                Checks.checkParameterNotNull(th, 0);
                ChatHeadsReplyFlowHandlerActivity chatHeadsReplyFlowHandlerActivity = (ChatHeadsReplyFlowHandlerActivity) this.tertiary;
                Dialog dialog = ((ChatHeadsReplyFlowHandlerActivity) this.tertiary).progressDialog;
                // The progress dialog is dismissed only if it exists and is showing, which avoids
                // dismissing a dialog that was never shown.
                if (dialog != null && dialog.isShowing()) {
                    Dialog dialog2 = chatHeadsReplyFlowHandlerActivity.progressDialog;
                    if (dialog2 != null) {
                        dialog2.dismiss();
                    }
                }
                // The error is soft-reported before the user sees the error dialog.
                ServiceLocator7.errorReporter(chatHeadsReplyFlowHandlerActivity.errorReporterProvider).softReport("ChatHeadsReplyFlowHandlerActivity", th);
                DialogBuilder builder = chatHeadsReplyFlowHandlerActivity.dialogFactory.create(chatHeadsReplyFlowHandlerActivity);
                builder.setTitle(2132023492);
                builder.setMessage(2132023490);
                Object obj = this.secondary;
                // The button listener receives the activity and the secondary slot, which holds
                // the outer reply Intent in the success path.
                DialogClickListener dialogClickListener = new DialogClickListener(chatHeadsReplyFlowHandlerActivity, obj, 1);
                builder.setButton(dialogClickListener, 2132023491);
                // Because the dialog is not cancelable, the only way out is its single button.
                builder.setCancelable(false);
                builder.show();
                return;
            }

            case 10: {
                Checks.checkParameterNotNull(th, 0);
                // Failures of the message request summary logger are only logged; no callback or
                // state is changed.
                Logger4.warnFormatted("ProfileBadgeMessageRequestSummaryLoggerConditionalWorker", "Error with message request summary logger", CollectionFactory.argsOf(th));
                return;
            }

            case 11: {
                Checks.checkNotNull(th);
                ((GarvoriaCallback) this.tertiary).onError(th);
                return;
            }

            case 16:
                // The interstitial failure is only logged with the throwable as the format
                // argument.
                Logs.classErrorFormatted(DialogHost.class, "Failed to show free to paid interstitial: %s", CollectionFactory.argsOf(th));
                return;

            case 15: {
                // Fetches the flow handle afresh from the host's provider, ends the flow as failed
                // and sets its id to 0. The success path does the same when the result is null.
                FlowHandle flowHandle = (FlowHandle) ((DialogHost) this.tertiary).flowHandleProvider.get();
                AtomicFlags.flowLogger(flowHandle.loggerProvider).flowEndFail(flowHandle.flowId, "nt_fetch_failed", "");
                flowHandle.flowId = 0L;
                return;
            }

            case 17: {
                ActionInfo actionInfo = (ActionInfo) this.primary;
                String str4 = th.getMessage();
                ProviderHolder providerHolder = (ProviderHolder) this.tertiary;
                // The provider is read for its effect only; the returned value is not used.
                providerHolder.localBroadcastManagerProvider.get();
                String actionId = ((ActionIdSource) ServiceLocator.getInstance((TitleProvider) this.secondary, 49293)).getActionId();
                ActionDispatcher7 actionDispatcher7 = actionInfo.dispatcher;
                ActionSource actionSource = actionInfo.source;
                ActionRequest actionRequest = new ActionRequest(actionSource);
                // A failure is always dispatched with status 1 and the throwable's message,
                // whereas success dispatches the code and message carried by the result.
                actionRequest.status = 1;
                actionRequest.message = str4;
                actionRequest.actionId = actionId;
                // Volatile write placed after all request fields are assigned and before the
                // request is handed to the dispatcher.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                actionDispatcher7.dispatch(actionRequest);
                return;
            }

            case 13: {
                ((ConfigHolder) this.secondary).requestPending = false;
                ConfigLogger configLogger = (ConfigLogger) this.primary;
                configLogger.markPoint("failed_request");
                configLogger.markPoint("delete_config_fail");
                ProviderFactory.invokeWith(false, (Function1) this.tertiary);
                return;
            }
            case 14: {
                ConfigHolder configHolder = (ConfigHolder) this.secondary;
                // A failed start request clears the pending flag and closes the logger with the
                // fail end, without notifying listeners.
                configHolder.requestPending = false;
                ConfigLogger configLogger = (ConfigLogger) this.primary;
                configLogger.markPoint("failed_request");
                configLogger.markEnd("start_config_fail");
                return;
            }
            default:
                return;
        }
        // Reached only through the break statements of types 3, 4 and 5.
        ProviderHelpers.setFailure(this.primary, th);
    }

    @Override
    public void onSuccess(Object obj) {
        AnalyticsEvent2 event;
        Function1 function;
        Object value;
        switch (this.type) {
            case 0: {
                sub_case_retry_success(this);
                return;
            }

            case 2: {
                String str3;
                List list = (List) obj;
                LoginHandler loginHandler = (LoginHandler) this.secondary;
                // A null token list is logged as "empty tokens" and finishes the flow. An empty
                // but non-null list still takes the success path and logs a count of 0.
                if (list != null) {
                    Activity activity = loginHandler.activity;
                    // A non-null token list with no activity to post to throws instead of silently
                    // dropping the tokens.
                    if (activity != null) {
                        List list2 = (List) this.tertiary;
                        // The token list and the tertiary list are processed on the UI thread.
                        // Analytics below are built only when the event is sampled; otherwise the
                        // branch returns without logging.
                        activity.runOnUiThread(new TokenFetchRunnable(loginHandler, list, list2));
                        SessionActionHandler actionHandler = AppUtils.actionHandlerOf(loginHandler.actionHandlerProvider);
                        FbUserSession fbUserSession = (FbUserSession) this.primary;
                        int size = list.size();
                        String str4 = loginHandler.flowPrefix;
                        event = AppUtils.eventFor(fbUserSession);
                        if (event.isSampled()) {
                            // The event name is the flow prefix followed by the fixed suffix; for
                            // example, the prefix "A_" gives
                            // "A_NON_GMAIL_OAUTH_TOKEN_FETCH_SUCCESS". The extra map carries the
                            // list size, for example 3 for three tokens.
                            String eventName = Strings2.concat(str4, "NON_GMAIL_OAUTH_TOKEN_FETCH_SUCCESS");
                            HashMap map = CollectionFactory.newHashMap();
                            ProviderHelpers.putStringified("NON_GMAIL_OAUTH_TOKEN_COUNT", map, size);
                            ActionContextHelper.addActionContext(actionHandler, map);
                            MessagingUtils.setEventName(event, eventName);
                            event.addMap("extra", map);
                            // Leaves the switch so that the final event.log() sends the event.
                            break;
                        }
                        return;
                    }
                    throw CollectionFactory.nullValueException();
                }
                str3 = "empty tokens";
                AppUtils.actionHandlerOf(loginHandler.actionHandlerProvider).logFailure((FbUserSession) this.primary, ActionContext.OAUTH_TOKEN_FETCH, str3, loginHandler.flowPrefix);
                DialogPresenter.finishFlow(loginHandler);
                return;
            }

            case 4: {
                OperationResult operationResult = (OperationResult) obj;
                // Only the success subclass adds an account entry. Any other OperationResult skips
                // straight to the end marker and is still passed on as the value.
                if (operationResult instanceof GetEncryptedProfileInfoOperationResultSuccess) {
                    List list = (List) this.tertiary;
                    Pair2 accountType = Pair2.of("account_type", "Whatsapp");
                    Pair2 credentialType = Pair2.of("credential_type", "whatsapp_pre_linking_info_fetch");
                    GetEncryptedProfileInfoOperationResultSuccess success = (GetEncryptedProfileInfoOperationResultSuccess) operationResult;
                    Pair2 dataBundle = Pair2.of("wa_data_bundle", success.waDataBundle);
                    // Each entry is a four-key map holding the auth proof, the account type, the
                    // credential type and the data bundle, appended to the shared list in
                    // tertiary.
                    list.add(MapFactory2.mapOf(Pair2.of("wa_authproof", success.waLlinkingAuthProof), accountType, credentialType, dataBundle));
                    String fetchStrategy = success.fetchStrategy;
                    // The fetch strategy annotation is added only when the result carries one.
                    if (fetchStrategy != null) {
                        ServiceLocator7.perfLogger(((AccountsHelper) this.secondary).perfLoggerProvider).markerAnnotate(896612552, "whatsapp_fetch_strategy", fetchStrategy);
                    }
                }
                ServiceLocator7.perfLogger(((AccountsHelper) this.secondary).perfLoggerProvider).markerPoint(896612552, "add_whatsapp_accounts_end");
                // The end point is recorded before the value is set, on every success, whatever
                // subtype the result has.
                MessagingUtils.setValue(this.primary, operationResult);
                return;
            }

            case 12: {
                PromotionRefreshHandler promotionRefreshHandler = (PromotionRefreshHandler) this.secondary;
                byte[] payload = (byte[]) this.primary;
                QuickPromotionRefreshMqttPushHandler$Options payloadObject;
                try {
                    // The raw payload bytes are parsed and bound to the options class. Any parse
                    // failure is reported as an error and ends the branch, and a null result ends
                    // it silently.
                    payloadObject = (QuickPromotionRefreshMqttPushHandler$Options) ((PayloadParser) ServiceLocator7.instance(promotionRefreshHandler.parserProvider)).parse(payload).readValueAs(QuickPromotionRefreshMqttPushHandler$Options.class);
                    if (payloadObject == null) {
                        return;
                    }
                } catch (Throwable th) {
                    ErrorBuilder errorBuilder = ErrorInfo3.create(PromotionRefreshHandler.class.getSimpleName(), "Failed to parse payload.");
                    errorBuilder.cause = th;
                    ErrorInfo3 errorInfo = new ErrorInfo3(errorBuilder);
                    ServiceLocator7.errorReporter(promotionRefreshHandler.errorReporterProvider).report(errorInfo);
                    return;
                }
                Boolean bool = payloadObject.shouldResetForcedStates;
                // Only an explicit true clears forced states; null or false leaves them alone. The
                // reset runs before the force-on below, so a payload carrying both clears old
                // entries and then sets the new one.
                if (bool != null && bool.booleanValue()) {
                    FbSharedPreferences preferences = ServiceLocator7.sharedPrefs(promotionRefreshHandler.prefsProvider);
                    PrefKey prefKey = PromotionPrefKeys.ROOT;
                    Checks.checkNotNull(preferences);
                    PrefsEditor2 edit = preferences.edit();
                    // Removes every preference stored under the forced-on root in one edit.
                    edit.clearUnder(PromotionPrefKeys.FORCED_ON);
                    edit.commit();
                }
                if (payloadObject.promotionToForceOn != null) {
                    PrefsEditor2 editor = ServiceLocator7.prefsEditor(promotionRefreshHandler.prefsProvider);
                    String str9 = payloadObject.promotionToForceOn;
                    // Stores 1 under the forced-on key extended with the URI-encoded promotion id,
                    // so characters in the id are escaped before they become part of the key.
                    editor.putInt(BooleanUtils2.extend(PromotionPrefKeys.FORCED_ON, Uri.encode(str9)), 1);
                    editor.commit();
                    return;
                }
                return;
            }

            case 6: {
                com.facebook.fbservice.service.OperationResult operationResult2 = (com.facebook.fbservice.service.OperationResult) obj;
                // The finally block releases the future on every exit, including the exceptions
                // thrown for null user data below.
                try {
                    PaymentFutureHandler paymentFutureHandler = (PaymentFutureHandler) this.secondary;
                    FbUserSession fbUserSession3 = (FbUserSession) this.tertiary;
                    if (paymentFutureHandler.notificationsEnabled) {
                        // Runs the notification logic when the first flag is not true or the
                        // config switch is on, and only if a result object exists. When
                        // notifications are enabled but this condition fails, nothing happens
                        // apart from the release.
                        if ((!CollectionFactory.isTrue(ProviderFactory.flagValue().or(CollectionFactory.absentValue())) || CoroutineUtils.isEnabled(MobileConfigProvider.get(), 36310619889271991L))
                                && operationResult2 != null) {
                            SwitchAccountFetchResult fetchResult = (SwitchAccountFetchResult) operationResult2.getResult();
                            if (fetchResult != null) {
                                AbstractCollection abstractCollection = fetchResult.results;
                                if (abstractCollection != null && !abstractCollection.isEmpty()) {
                                    ViewerContext viewerContext2 = (ViewerContext) ProviderFactory.getService(134);
                                    // With no viewer context the current id is null, so an entry
                                    // whose user id is also null is treated as the current viewer
                                    // and skipped instead of throwing.
                                    String str10 = viewerContext2 != null ? viewerContext2.mUserId : null;
                                    Iterator iterator = abstractCollection.iterator();
                                    while (iterator.hasNext()) {
                                        GetUnseenCountsNotificationResult getUnseenCountsNotificationResult = (GetUnseenCountsNotificationResult) iterator.next();
                                        String str11 = getUnseenCountsNotificationResult.userId;
                                        // The current viewer's own entry is skipped. Every other
                                        // entry must have a user id and a user name, otherwise an
                                        // IllegalStateException ends the loop partway through.
                                        if (!Checks.areEqual(str11, str10)) {
                                            if (str11 == null) {
                                                throw CollectionFactory.stateException("Required value was null.");
                                            }
                                            String str12 = getUnseenCountsNotificationResult.userName;
                                            if (str12 == null) {
                                                throw CollectionFactory.stateException("Required value was null.");
                                            }
                                            int i2 = getUnseenCountsNotificationResult.unseenCount;
                                            MultipleAccountsNewMessagesNotification multipleAccountsNewMessagesNotification = new MultipleAccountsNewMessagesNotification(str11, str12, i2);
                                            ((CallNotificationSender) ComponentLocator2.get(AppContextProvider.get(), 131426)).send(fbUserSession3, multipleAccountsNewMessagesNotification);
                                        }
                                    }
                                    ServiceLocator7.warmUp(paymentFutureHandler.notificationProvider);
                                    if (!FeatureFlag.isEnabled()) {
                                        // The badge gets the size of the whole collection,
                                        // including the viewer's own entry. For example, entries
                                        // for A (the viewer) and B send one notification for B and
                                        // set a count of 2.
                                        paymentFutureHandler.badgeUpdater.updateCount(fbUserSession3, abstractCollection.size());
                                    }
                                }
                            }
                        }
                    } else {
                        // With notifications disabled, the badge count is cleared instead of
                        // updated, unless the feature flag is on.
                        ServiceLocator7.warmUp(paymentFutureHandler.notificationProvider);
                        if (!FeatureFlag.isEnabled()) {
                            paymentFutureHandler.badgeUpdater.clearCount(fbUserSession3);
                        }
                    }
                } finally {
                    PaymentFutureHandler.release((PaymentFuture) this.primary, (PaymentFutureHandler) this.secondary);
                }
                return;
            }

            case 7: {
                UploadResponse uploadResponse = (UploadResponse) obj;
                // A non-null response hands its result to the secondary function. A null response
                // resolves the primary slot, the same slot a non-cancellation failure resolves.
                if (uploadResponse != null) {
                    function = (Function1) this.secondary;
                    value = uploadResponse.result;
                    function.invoke(value);
                } else {
                    FutureResolver.resolve(this.primary);
                }
                return;
            }

            case 8:
                List list4 = (List) obj;
                // Exactly one media resource is required; null, empty or multiple results throw.
                if (list4 == null || list4.size() != 1) {
                    throw CollectionFactory.illegalStateException();
                }
                Intent intent = (Intent) this.primary;
                if (intent == null) {
                    throw CollectionFactory.nullValueException();
                }
                MediaResource mediaResource = (MediaResource) CoroutineUtils.first(list4);// For chat heads, only 1 attachment can be sent
                // Points the reply Intent at the media's URI while keeping the Intent's existing
                // MIME type.
                intent.setDataAndType(mediaResource.uri, intent.getType());
                intent.putExtra("IS_URI_COPIED", true);
                Intent intent2 = (Intent) this.secondary;
                // The updated reply Intent is nested in the outer Intent as an extra before the
                // outer one is forwarded.
                intent2.putExtra("com.facebook.orca.chatheads.EXTRA_REPLY_INTENT", intent);
                ChatHeadsReplyFlowHandlerActivity chatHeadsReplyFlowHandlerActivity2 = (ChatHeadsReplyFlowHandlerActivity) this.tertiary;
                Dialog dialog3 = ((ChatHeadsReplyFlowHandlerActivity) this.tertiary).progressDialog;
                // Every path forwards the outer Intent exactly once, after dismissing the progress
                // dialog when it is showing.
                if (dialog3 != null && dialog3.isShowing()) {
                    Dialog dialog4 = chatHeadsReplyFlowHandlerActivity2.progressDialog;
                    if (dialog4 != null) {
                        dialog4.dismiss();
                        ChatHeadsReplyFlowHandlerActivity.forwardReplyIntent(intent2, chatHeadsReplyFlowHandlerActivity2);
                        return;
                    }
                }
                ChatHeadsReplyFlowHandlerActivity.forwardReplyIntent(intent2, chatHeadsReplyFlowHandlerActivity2);
                return;

            case 10: {
                Number number = (Number) obj;
                // A null count skips logging entirely. Otherwise a session is required, and a null
                // one fails the check.
                if (number != null) {
                    ServiceLocator7.warmUp(((BadgeLoggerHolder) this.secondary).initializer);
                    FbUserSession session = ((SessionSupplier) this.tertiary).getSession();
                    Checks.checkValueNotNull(session);
                    long tabValue = ((TabPlugin) ServiceLocator7.lazyValue(this.primary)).data.value;
                    // The count goes through intValue, so a Number outside the int range is
                    // truncated before being widened to long.
                    long count = number.intValue();
                    event = EventLoggers.forSession(session).createEvent(StringResources.get(806));
                    String badgeType = StringResources.get(724);
                    // The event gets the badge type, the count and the tab value only when
                    // sampled, then breaks to the final event.log().
                    if (event.isSampled()) {
                        event.addString("profile_badge_type", badgeType);
                        event.addLong(StringTable2.get(244), Long.valueOf(count));
                        event.addLong(StringTable2.get(179), Long.valueOf(tabValue));
                        break;
                    }
                }
                return;
            }

            case 11: {
                ParsedBundle parsedBundle = (ParsedBundle) obj;
                // A null parse result is reported through onError with a runtime exception rather
                // than being rendered.
                if (parsedBundle == null) {
                    ((GarvoriaCallback) this.tertiary).onError(CollectionFactory.runtimeException("Garvoria payload parse result is null"));
                    return;
                }
                FbUserSession session = ((SessionHolder) this.secondary).session;
                Context context = (Context) this.primary;
                GarvoriaRenderer.render(context, parsedBundle, GarvoriaHostFactory.create(context, session), CallbackExecutors.DEFAULT, GarvoriaDefaults.empty());
                ((GarvoriaCallback) this.tertiary).onComplete();
                return;
            }

            case 15: {
                GraphQlResult graphQlResult = (GraphQlResult) obj;
                if (graphQlResult != null) {
                    Object data = graphQlResult.getData();
                    // Only a result whose data includes a message dialog counts as success. A null
                    // result, null data or a missing dialog all fall through to the nt_fetch_null
                    // failure below.
                    if (data != null && ((GraphQlMessageResult) data).getMessageDialog() != null) {
                        DialogHost dialogHost = (DialogHost) this.tertiary;
                        FlowHandle flowHandle = (FlowHandle) dialogHost.flowHandleProvider.get();
                        AtomicFlags.flowLogger(flowHandle.loggerProvider).flowMarkPoint(flowHandle.flowId, "nt_fetch_success");
                        Executor executor = ProviderHelpers.executorOf(dialogHost.executorProvider);
                        // Marks the success point, then hands the context, the result and this
                        // handler to a runnable on the host's executor, which does the rest of the
                        // work off this callback.
                        executor.execute(new NotificationRunnable((Context) this.primary, graphQlResult, this));
                        return;
                    }
                }
                // Ends the flow as failed with the null reason and sets the flow id to 0, as the
                // failure path does.
                FlowHandle flowHandle = (FlowHandle) ((DialogHost) this.tertiary).flowHandleProvider.get();
                AtomicFlags.flowLogger(flowHandle.loggerProvider).flowEndFail(flowHandle.flowId, "nt_fetch_null", "");
                flowHandle.flowId = 0L;
                Logs.classError(DialogHost.class, "Unexpected null GraphQL result");
                return;
            }

            case 17: {
                ActionResult actionResult = (ActionResult) obj;
                ActionInfo actionInfo = (ActionInfo) this.primary;
                // There is no null check, so the result must be non-null here. Its code and
                // message replace the fixed status 1 and throwable message used on failure.
                int status = actionResult.code;
                String message = actionResult.message;
                ((ProviderHolder) this.tertiary).localBroadcastManagerProvider.get();
                String actionId = ((ActionIdSource) ServiceLocator.getInstance((TitleProvider) this.secondary, 49293)).getActionId();
                ActionDispatcher7 actionDispatcher7 = actionInfo.dispatcher;
                ActionSource actionSource = actionInfo.source;
                ActionRequest actionRequest = new ActionRequest(actionSource);
                actionRequest.status = status;
                actionRequest.message = message;
                actionRequest.actionId = actionId;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                actionDispatcher7.dispatch(actionRequest);
                return;
            }

            case 9: {
                SecureFdidResult secureFdidResult = (SecureFdidResult) obj;
                // A missing result or missing FDID is turned into a failure, which for this type
                // delivers the DEFAULT value through the primary callback.
                if (secureFdidResult != null) {
                    String str13 = secureFdidResult.secureFdid;
                    if (str13 != null) {
                        CallbackFunction1 callbackFunction1 = (CallbackFunction1) this.secondary;
                        // The FDID string is parsed and the resulting value is delivered through
                        // the secondary callback together with tertiary.
                        ProviderHelpers.deliverResult(FdidParser.parse(str13).toValue(), callbackFunction1, this.tertiary);
                        return;
                    }
                }
                onFailure(new Throwable("null secure FDID"));
                return;
            }

            case 1: {
                GraphQlResult graphQlResult = (GraphQlResult) obj;
                if (graphQlResult != null) {
                    ReportPayload reportPayload = (ReportPayload) graphQlResult.getData();
                    // Every level of the nested response is checked for null; if any level is
                    // missing, no preferences are added.
                    if (reportPayload != null && reportPayload.getViewer() != null && reportPayload.getViewer().getReportSection() != null &&
                            reportPayload.getViewer().getReportSection().getReports() != null) {
                        Iterator iterator = reportPayload.getViewer().getReportSection().getReports().list.iterator();
                        while (iterator.hasNext()) {
                            ReportItem reportItem = (ReportItem) iterator.next();
                            // Reports without an id are skipped, because the click listener needs
                            // the id.
                            if (reportItem.getId() != null) {
                                IXTContentTriggerTestUserActivity iXTContentTriggerTestUserActivity = (IXTContentTriggerTestUserActivity) this.tertiary;
                                FbUserSession fbUserSession4 = iXTContentTriggerTestUserActivity.session;
                                Context context2 = (Context) this.primary;
                                // The title is "Report " followed by the item's name; for example,
                                // a report named "Spam" gives "Report Spam".
                                String title = Strings2.concat("Report ", reportItem.getName());
                                String id = reportItem.getId();
                                // Create a report preference
                                ReportPreference reportPreference = new ReportPreference(context2);
                                reportPreference.session = fbUserSession4;
                                reportPreference.colorScheme = ColorSchemeProvider2.get(148823);
                                reportPreference.hostContext = context2;
                                reportPreference.setTitle(title);
                                // The click listener receives the activity's session, the
                                // preference itself and the report id.
                                reportPreference.setOnPreferenceClickListener(new ReportClickListener(fbUserSession4, reportPreference, id));
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                ((PreferenceGroup) this.secondary).addPreference(reportPreference);
                            }
                        }
                    }
                }
                return;
            }

            case 16: {
                GraphQlResult graphQlResult = (GraphQlResult) obj;
                if (graphQlResult != null) {
                    GraphQlNotificationResult notificationResult = (GraphQlNotificationResult) graphQlResult.getData();
                    if (notificationResult != null && notificationResult.getInterstitial() != null) {
                        GraphQLOperationModel operationModel = notificationResult.getInterstitial().getModel();
                        Context context3 = (Context) this.primary;
                        // The launcher is looked up from the context by component id, and the
                        // interstitial model is launched with the session from secondary. Nothing
                        // happens when the data or the interstitial is missing.
                        InterstitialLauncher launcher = (InterstitialLauncher) ComponentLocator.get(context3, 133156);
                        BaseBundle bundle = CollectionFactory.newBundle();
                        bundle.putBoolean("hide_dialtone_toggle", true);
                        bundle.putBoolean(StringTable2.get(407), true);
                        launcher.launch(context3, (FbUserSession) this.secondary, operationModel);
                    }
                }
                return;
            }

            case 14: {
                GraphQlResult graphQlResult = (GraphQlResult) obj;
                ElementNode configNode = null;
                if (graphQlResult != null) {
                    ElementNode root = MessagingUtils.rootOf(graphQlResult);
                    if (root != null) {
                        // Walks down from the result root to the response node and then to the
                        // payload node; if any step is missing, configNode stays null.
                        ElementNode response = CoroutineUtils.childOf(root, ConfigResponse.class, -211098936, 1016666706);
                        if (response != null) {
                            configNode = CoroutineUtils.childOf(response, ConfigPayload.class, -889887463, 722470703);
                        }
                    }
                }
                ConfigHolder configHolder2 = (ConfigHolder) this.secondary;
                // The pending flag is cleared before branching, so both the failure and the
                // success outcome release it.
                configHolder2.requestPending = false;
                if (configNode == null) {
                    ConfigLogger configLogger2 = (ConfigLogger) this.primary;
                    configLogger2.markPoint("failed_request");
                    configLogger2.markEnd("start_config_fail");
                    return;
                }
                // The config id comes from an integer field, for example 42 becomes "42". The id
                // stored in preferences below comes from the node's string id, a different getter.
                configHolder2.configId = String.valueOf(configNode.getIntValue(806522818));
                kotlin.jvm.internal.Ref.ObjectRef valueRef = (kotlin.jvm.internal.Ref.ObjectRef) this.tertiary;
                // The string id is written into the caller's shared reference, so the caller can
                // read it after this callback, and the same value is then persisted.
                valueRef.element = String.valueOf(configNode.getStringId());
                PrefsEditor2 edit2 = ServiceLocator7.prefsEditor(configHolder2.prefsProvider);
                edit2.putString(BooleanUtils2.keyOf(SessionService2.CONFIG_ID_KEY), (String) valueRef.element);
                // The change is committed before listeners are notified, so notification follows
                // the write.
                edit2.commitImmediately();
                ConfigHolder.notifyChanged(configHolder2);
                ConfigLogger configLogger3 = (ConfigLogger) this.primary;
                String str14 = configHolder2.configId;
                // The logger is annotated with the new config id before being closed with the
                // success end.
                configLogger3.annotate(StringResources.get(1399), str14);
                configLogger3.markEnd("start_config_success");
                return;
            }

            case 13: {
                ConfigHolder configHolder3 = (ConfigHolder) this.secondary;
                PrefsEditor2 edit3 = ServiceLocator7.prefsEditor(configHolder3.prefsProvider);
                // Deleting the config means storing null under the key and committing immediately,
                // before the pending flag is cleared and listeners are notified.
                edit3.putString(BooleanUtils2.keyOf(SessionService2.CONFIG_ID_KEY), null);
                edit3.commitImmediately();
                configHolder3.requestPending = false;
                ConfigHolder.notifyChanged(configHolder3);
                ((ConfigLogger) this.primary).markPoint("delete_config_success");
                function = (Function1) this.tertiary;
                value = CollectionFactory.unit();
                // The completion function receives Unit on success; the failure path passes false
                // to the same function.
                function.invoke(value);
                return;
            }

            default: {
                return;
            }

        }
        // Reached only from the sampled branches of types 2 and 10, after their fields have been
        // added.
        event.log();
    }
}
