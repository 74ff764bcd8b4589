/*
 * Turns a rich-response push payload into a MessengerRichResponseNotification, sends it through a
 * session-scoped CallNotificationSender and reports the outcome as a NotifyResult. For hatch
 * direct-message pushes it first builds a MuseChatPush from the "params" child, with an optional
 * MuseApprovalPush of checked decision options. It may also launch a coroutine that hands a reply
 * payload to an active hatch kit session. Only after that does a missing title or body give
 * INVALID_PAYLOAD, and a support-assistant thread type for an ineligible session give SUPPRESSED.
 * Otherwise the thread key and extras are attached and PUSHED is returned; both ServiceLocator7
 * fields are set once in the constructor.
 */
package com.facebook.messaging.notify.plugins.notifications.richresponse.pushdatahandler;

import app.messaging.ActionDispatcher2;
import app.messaging.AppContextProvider;
import app.messaging.AppHelpers;
import app.messaging.AppointmentEventHelper;
import app.messaging.BrowserHelpers;
import app.messaging.BuiltResult;
import app.messaging.CallNotificationSender;
import app.messaging.CollectionFactory;
import app.messaging.ContextualParser;
import app.messaging.CoroutineLauncher2;
import kotlinx.coroutines.CoroutineScope;
import app.messaging.CoroutineUtils;
import app.messaging.DispatchingSuspendLambda;
import kotlin.collections.EmptyList;
import app.messaging.ExecutorHolder4;
import app.messaging.HatchLauncherSource;
import app.messaging.HelpArticleEntrypoint;
import app.messaging.InternalHelpers;
import app.messaging.LaunchTag;
import app.messaging.Provider4;
import app.messaging.ListCopier;
import app.messaging.LongParser;
import app.messaging.Logger4;
import app.messaging.MessageContext;
import app.messaging.MobileConfigProvider;
import app.messaging.MuseHatchLauncher;
import app.messaging.MuseReplyPayload;
import app.messaging.NotificationType2;
import app.messaging.NotifyResult;
import app.messaging.Preconditions2;
import app.messaging.PushJsonHelpers;
import app.messaging.ResultWrapper;
import app.messaging.ServiceLocator2;
import app.messaging.ServiceLocator7;
import app.messaging.StringTable3;
import app.messaging.StringUtils;
import app.messaging.ThreadType5;
import app.messaging.ThreadViewHelper;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.accountswitch.model.MessengerAccountType;
import com.facebook.messaging.aibot.notify.MessengerRichResponseNotification;
import com.facebook.messaging.aibot.notify.MuseApprovalOption;
import com.facebook.messaging.aibot.notify.MuseApprovalPush;
import com.facebook.messaging.aibot.notify.MuseChatPush;
import com.facebook.messaging.hatchkit.MessengerHatchKitGating;
import com.facebook.messaging.hatchkit.MessengerHatchKitSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.notifications.constants.push.NotificationType;
import com.facebook.orca.sheul.R;
import com.facebook.push.constants.PushProperty;

import java.io.IOException;
import java.util.AbstractMap;
import java.util.List;

public final class RichResponsePushDataHandlerImpl {
    /**
     * Its provider yields the MessageContext used for account checks and the thread-key lookup in
     * handlePush.
     */
    public final ServiceLocator7 messageContext;
    /**
     * Opened with ServiceLocator7.ensureOpen and cast to CallNotificationSender only at dispatch
     * time.
     */
    public final ServiceLocator7 notificationDispatcher;
    public final FbUserSession userSession;

    public RichResponsePushDataHandlerImpl(FbUserSession fbUserSession) {
        Preconditions2.requireNonNull(fbUserSession);
        this.userSession = fbUserSession;
        this.messageContext = ThreadViewHelper.getCallProvider();
        this.notificationDispatcher = AppHelpers.createSessionScope();
    }

    /**
     * Returns INVALID_PAYLOAD, SUPPRESSED or PUSHED, and dispatches a notification only in the
     * PUSHED case; the hatch branch can start its reply coroutine even when the call later returns
     * INVALID_PAYLOAD or SUPPRESSED.
     */
    public final NotifyResult handlePush(PushProperty pushProperty, BuiltResult payload) {
        Provider4 messageContextProvider = this.messageContext.provider;
        // Title and body are resolved here but checked only after the hatch branch, so a push
        // missing either still runs that branch.
        String resolveTitle = ExecutorHolder4.resolveTitle(messageContextProvider, payload);
        String payloadBody = MessageContext.getPayloadBody(payload);
        messageContextProvider.get();
        // The "params" child may be null; the option, account, thread-key and extras steps below
        // check for that before using it.
        BuiltResult child = payload.getChild("params");
        MuseChatPush museChatPush = null;
        if (NotificationType.MSGR_HATCH_DIRECT_MESSAGE.matches(pushProperty.type)) {
            // True only for the exact value "hitl_approval"; the same flag decides whether an
            // approval push is built and is stored as isEphemeral.
            boolean equals = "hitl_approval".equals(PushJsonHelpers.getString(child, "hatch_notification_type"));
            String string3 = PushJsonHelpers.getString(child, "thread_id");
            String string4 = PushJsonHelpers.getString(child, "last_message_ts");
            // An absent last_message_ts leaves the timestamp null rather than zero.
            Long parseLong = string4 != null ? LongParser.parseLong(string4) : null;
            // This value becomes the approval request id; without it no MuseApprovalPush is built,
            // even for hitl_approval.
            String string5 = PushJsonHelpers.getString(child, StringTable3.lookupString(123));
            MuseApprovalPush museApprovalPush = null;
            if (string5 != null && equals) {
                // Stays empty when options are absent, cannot be parsed or fail the checks below.
                List list = EmptyList.INSTANCE;
                if (child != null) {
                    BuiltResult child2 = child.getChild("decision_options");
                    if (child2 != null) {
                        try {
                            // Options may arrive as JSON text instead of an array, so the text is
                            // parsed again into a node.
                            if (!child2.isArray()) {
                                child2 = ContextualParser.getInstance().parse(child2.getText());
                                Preconditions2.requireNonNullNode(child2);
                            }
                            if (child2.isArray()) {
                                List copyOf = ListCopier.copyOf(child2);
                                for (BuiltResult builtResult : (Iterable<BuiltResult>) child2) {
                                    Preconditions2.requireNonNullNode(builtResult);
                                    String string;
                                    String str2 = null;
                                    String optionalString = PushJsonHelpers.getOptionalString(builtResult, "kind");
                                    String optionalString2 = PushJsonHelpers.getOptionalString(builtResult, "label_text");
                                    // The "label" child is read once for scope and again for kind;
                                    // an empty string in either becomes null.
                                    BuiltResult child3 = builtResult.getChild("label");
                                    if (child3 != null) {
                                        string = PushJsonHelpers.getOptionalString(child3, "scope");
                                        if (StringUtils.isNullOrEmpty(string)) {
                                            string = null;
                                        }
                                    } else {
                                        string = null;
                                    }
                                    BuiltResult child4 = builtResult.getChild("label");
                                    if (child4 != null) {
                                        str2 = PushJsonHelpers.getOptionalString(child4, "kind");
                                        if (StringUtils.isNullOrEmpty(str2)) {
                                            str2 = null;
                                        }
                                    }
                                    // Each option keeps the top-level kind and label_text plus the
                                    // nested label scope and kind.
                                    MuseApprovalOption museApprovalOption = new MuseApprovalOption();
                                    museApprovalOption.kind = optionalString;
                                    museApprovalOption.labelText = optionalString2;
                                    museApprovalOption.scope = string;
                                    museApprovalOption.labelKind = str2;
                                    copyOf.add(museApprovalOption);
                                }
                                // Options are kept only when there are one to three, each of a known kind with a label.
                                int size = copyOf.size();
                                if (1 <= size && size < 4) {
                                    boolean allValid = true;
                                    for (MuseApprovalOption option : (List<MuseApprovalOption>) copyOf) {
                                        // One option with an unknown kind or an empty label text
                                        // discards the whole list, not just that option.
                                        if (!PushJsonHelpers.APPROVAL_KINDS.contains(option.kind) || option.labelText.length() <= 0) {
                                            allValid = false;
                                            break;
                                        }
                                    }
                                    if (allValid) {
                                        list = copyOf;
                                    }
                                }
                            }
                        } catch (IOException e) {
                            // Unparsable options leave the list empty.
                        }
                    }
                }
                String string6 = PushJsonHelpers.getString(child, "expires_at_ms");
                Long parseLong2 = string6 != null ? LongParser.parseLong(string6) : null;
                // A missing, zero or negative expiry such as "0" or "-5" becomes null.
                if (parseLong2 == null || parseLong2.longValue() <= 0) {
                    parseLong2 = null;
                }
                museApprovalPush = new MuseApprovalPush();
                museApprovalPush.requestId = string5;
                museApprovalPush.options = list;
                museApprovalPush.expiresAtMs = parseLong2;
            }
            // Parsed as an integer into chatType, which is later passed on as the reply payload
            // count.
            String string7 = PushJsonHelpers.getString(child, "unread_count");
            museChatPush = new MuseChatPush();
            museChatPush.messageId = string3;
            museChatPush.timestampMs = parseLong;
            museChatPush.isEphemeral = equals;
            museChatPush.chatType = string7 != null ? LongParser.parseInteger(string7) : null;
            // Sender and account type stay null unless the target uid check below matches an
            // account.
            museChatPush.senderId = null;
            museChatPush.accountType = null;
            museChatPush.approvalPush = museApprovalPush;
            messageContextProvider.get();
            String string9 = AppointmentEventHelper.getStringOrDefault(payload, "target_uid", null);
            // Runs only when params exist, the payload has target_uid and MessageContext confirms
            // an account for it. The push is then rebuilt with every field copied and the sender
            // id and account type added.
            if (child != null && string9 != null && ((MessageContext) messageContextProvider.get()).hasAccount(child, string9)) {
                MessengerAccountType accountType = ((MessageContext) messageContextProvider.get()).getAccountType(child, string9);
                MuseChatPush museChatPush3 = museChatPush;
                museChatPush = new MuseChatPush();
                museChatPush.messageId = museChatPush3.messageId;
                museChatPush.timestampMs = museChatPush3.timestampMs;
                museChatPush.isEphemeral = museChatPush3.isEphemeral;
                museChatPush.chatType = museChatPush3.chatType;
                museChatPush.senderId = string9;
                museChatPush.accountType = accountType;
                museChatPush.approvalPush = museChatPush3.approvalPush;
            }
            // A reply is forwarded only when thread_id was absent, the push is not hitl_approval
            // and no target account matched.
            if (museChatPush.messageId == null && !museChatPush.isEphemeral && museChatPush.senderId == null) {
                String str3 = payloadBody;
                try {
                    // A null launcher source skips forwarding silently.
                    HatchLauncherSource hatchLauncherSource = (HatchLauncherSource) InternalHelpers.getOptionalValue(497);
                    if (hatchLauncherSource != null) {
                        Context context = AppContextProvider.get();
                        // A null or empty body is replaced by a quantity-1 plural string for the
                        // reply text only; the notification still uses payloadBody.
                        if (payloadBody == null || StringUtils.isNullOrEmpty(payloadBody)) {
                            str3 = context.getResources().getQuantityString(R.plurals.plurals_0x7f120161, 1, 1);
                            Preconditions2.requireNonNullString(str3);
                        }
                        FbUserSession fbUserSession = this.userSession;
                        Integer num = museChatPush.chatType;
                        MuseHatchLauncher museHatchLauncher = (MuseHatchLauncher) hatchLauncherSource;
                        // Three gates must all pass: hatch kit enabled for the session, the
                        // launcher's intent factory matching the session, and a mobile config
                        // flag.
                        if (MessengerHatchKitGating.isHatchKitEnabledForSession(fbUserSession) && AppointmentEventHelper.matches(fbUserSession, museHatchLauncher.intentFactory) && CoroutineUtils.isGateEnabled(MobileConfigProvider.getConfig(), 36322422459877025L)) {
                            MessengerHatchKitSession messengerHatchKitSession = (MessengerHatchKitSession) museHatchLauncher.eventSink.invoke(context, fbUserSession);
                            // A session with empty state gets no reply payload.
                            if (!messengerHatchKitSession.state.isEmpty()) {
                                // The reply timestamp comes from the launcher's lazy value, not
                                // from the push's last_message_ts.
                                long longValue = CollectionFactory.toLongValue(museHatchLauncher.lazyValue.invoke());
                                MuseReplyPayload museReplyPayload = new MuseReplyPayload();
                                museReplyPayload.count = num;
                                museReplyPayload.text = str3;
                                museReplyPayload.timestampMs = longValue;
                                // When the session is already pending, no new launch happens and
                                // this payload is dropped.
                                if (!BrowserHelpers.readBooleanState(messengerHatchKitSession.pending)) {
                                    CoroutineScope coroutineScope2 = messengerHatchKitSession.scope;
                                    // The coroutine runs in the session's own scope; handlePush
                                    // does not wait for it.
                                    CoroutineLauncher2.launch(new LaunchTag("reply push"), new DispatchingSuspendLambda(museReplyPayload, messengerHatchKitSession, null, 82), coroutineScope2);
                                }
                            }
                        }
                    }
                } catch (RuntimeException e2) {
                    // Any runtime failure in forwarding is logged with the exception's simple
                    // name, and handling goes on to the notification.
                    Logger4.logFormatted("RichResponsePushDataHandlerImpl", "The Muse reply did not reach the kit: %s", BrowserHelpers.simpleNameArgs(e2));
                }
            }
        }
        if (resolveTitle == null || payloadBody == null) {
            return NotifyResult.INVALID_PAYLOAD;
        }
        ThreadKey threadKey = null;
        if (child != null) {
            BuiltResult child5 = child.getChild("tt");
            if (child5 != null) {
                String text = child5.getText();
                if (text != null) {
                    Number parseInteger = LongParser.parseInteger(text);
                    // A non-numeric or missing "tt" falls through; only the support-assistant type
                    // code with an ineligible session suppresses the push.
                    if (parseInteger != null && parseInteger.intValue() == ThreadKey.getTypeCode(ThreadType5.META_AI_SUPPORT_ASSISTANT) && !HelpArticleEntrypoint.isEligible(this.userSession)) {
                        return NotifyResult.SUPPRESSED;
                    }
                }
            }
            // Without params the thread key stays null on the notification.
            threadKey = ((MessageContext) messageContextProvider.get()).getThreadKey(this.userSession, child);
        }
        AbstractMap newMap = CoroutineUtils.newMap();
        if (child != null) {
            BuiltResult child6 = child.getChild("ai_sub_id");
            if (child6 != null) {
                ((ActionDispatcher2) ServiceLocator2.getService(82525)).initSession(this.userSession);
                // Extras are filled only when ai_sub_id is present, and that is also when the
                // action dispatcher session is started.
                newMap.put("ai_sub_id", child6.getText());
                Long threadId = null;
                if (threadKey != null) {
                    threadId = ResultWrapper.getThreadId(threadKey);
                }
                // With no thread key, String.valueOf stores the text "null" under this key.
                newMap.put("MSYS_THREAD_KEY_ID_LONG", String.valueOf(threadId));
            }
        }
        ServiceLocator7 serviceLocator72 = this.notificationDispatcher;
        NotificationType2 notificationType2 = NotificationType2.MSGR_GENAI_RICH_RESPONSE;
        MessengerRichResponseNotification messengerRichResponseNotification = new MessengerRichResponseNotification(notificationType2, pushProperty);
        messengerRichResponseNotification.title = resolveTitle;
        messengerRichResponseNotification.body = payloadBody;
        messengerRichResponseNotification.threadKey = threadKey;
        messengerRichResponseNotification.pushProperty = pushProperty;
        messengerRichResponseNotification.extras = newMap;
        messengerRichResponseNotification.isRich = false;
        messengerRichResponseNotification.chatPush = museChatPush;
        ((CallNotificationSender) ServiceLocator7.ensureOpen(serviceLocator72)).dispatch(this.userSession, messengerRichResponseNotification);
        return NotifyResult.PUSHED;
    }
}
