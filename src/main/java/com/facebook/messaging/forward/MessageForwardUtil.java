/*
 * Static helpers that prepare a message for forwarding. resolveForwardPayload is a suspending
 * state machine that handles rich response content in one of two ways: it applies a no-op forward
 * request, or it asks the rich response service for a result and turns that reply into a summary
 * or no-op request. withAiForwardedMetadata marks a message as forwarded, with sender names and a
 * source id. withAiGeneratedMetadata copies or builds AI-generated metadata onto a message. Both
 * message helpers return the input unchanged when nothing applies and otherwise a new Message
 * built from a MessageBuilder3 copy, so callers can chain them.
 */
package com.facebook.messaging.forward;

import app.messaging.MetadataKey;
import app.messaging.AdminMessageGroup;
import app.messaging.XmaMessageContent;
import app.messaging.AiForwardedMetadataKey;
import app.messaging.AiImagineType;
import app.messaging.AttributionKey;
import app.messaging.BotResponseKey;
import app.messaging.ContentSubtype;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import kotlin.collections.EmptyList;
import app.messaging.ForwardAction;
import app.messaging.ForwardContinuation;
import app.messaging.ForwardNoOpAction;
import app.messaging.ForwardRequest;
import app.messaging.ForwardResult;
import app.messaging.ForwardResultNone;
import app.messaging.ForwardResultWithSummary;
import app.messaging.ForwardSenderInfo;
import app.messaging.ForwardSenderInfoKey;
import app.messaging.ForwardSummaryAction;
import app.messaging.ForwardTarget;
import app.messaging.MessageBuilder3;
import app.messaging.MessageThreadInfo;
import app.messaging.MobileConfigProvider;
import app.messaging.MustacheChecker;
import app.messaging.Preconditions2;
import app.messaging.ReactionsAllowedMessageAlt;
import app.messaging.ResultUnwrapper2;
import app.messaging.RichResponseChecks;
import app.messaging.RuntimeHelpers;
import app.messaging.ServiceLocator6;
import app.messaging.StringTable12;
import app.messaging.StringUtils;
import app.messaging.TextAttribution;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.messages.ParticipantInfo;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.msys.thread.xma.richresponse.service.MsysRichResponseService;
import com.facebook.xapp.messaging.threadview.model.aibotforwarded.AiForwardedMetadata;
import com.facebook.xapp.messaging.threadview.model.aigenerated.AIGeneratedMetadata;
import com.facebook.xapp.messaging.threadview.model.botresponse.BotResponseMetadata;

import java.util.Collections;
import java.util.List;

import redex.$StoreFenceHelper;

public final class MessageForwardUtil {
    /**
     * Shared instance passed to resolveForwardPayload, which stores it in any new
     * ForwardContinuation it creates.
     */
    public static final MessageForwardUtil INSTANCE = new MessageForwardUtil(0);

    public MessageForwardUtil() {
    }

    /**
     * The int argument is ignored; it only gives INSTANCE a separate constructor.
     */
    public MessageForwardUtil(int marker) {
    }

    /**
     * Metadata is looked up in this order: a direct AIGeneratedMetadata entry, then one derived
     * from the bot response by MustacheChecker.fromBotResponse, then a synthesized entry. The
     * synthesized entry is made only for ReactionsAllowedMessageAlt items whose message type
     * equals a string table entry and whose bot response has non-empty text.
     */
    public static final Message withAiGeneratedMetadata(Message message, MessageThreadInfo threadInfo) {
        AIGeneratedMetadata metadata = (AIGeneratedMetadata) threadInfo.findByKey(new MetadataKey(AIGeneratedMetadata.class, null));
        if (metadata == null) {
            BotResponseKey botResponseKey = BotResponseKey.KEY;
            metadata = MustacheChecker.fromBotResponse((BotResponseMetadata) threadInfo.findByKey(botResponseKey));
            if (metadata == null) {
                BotResponseMetadata botResponse = (BotResponseMetadata) threadInfo.findByKey(botResponseKey);
                // Every remaining miss returns the message untouched: the wrong item type, a
                // non-matching message type, a missing bot response, or null or empty text.
                if (!(threadInfo instanceof ReactionsAllowedMessageAlt)) {
                    return message;
                }
                // The cast requires ReactionsAllowedMessageAlt items to also be AdminMessageGroup
                // instances; otherwise a ClassCastException is thrown.
                String messageType = ((AdminMessageGroup) threadInfo).messageInfo.type;
                if (!StringTable12.lookupString(83).equals(messageType) || botResponse == null) {
                    return message;
                }
                String str = botResponse.text;
                if (str == null || StringUtils.isNullOrEmpty(str)) {
                    return message;
                }
                // Bot responses of this type are marked as AI-animated photos
                List flags = Collections.singletonList(true);
                EmptyList emptyList = EmptyList.INSTANCE;
                List imagineTypes = Collections.singletonList(AiImagineType.AI_ANIMATED_PHOTO.toString());
                // Only the fourth and sixth arguments carry data, a single true and the
                // animated-photo type name. The three leading strings are null and the other lists
                // are empty.
                metadata = new AIGeneratedMetadata(null, null, null, flags, emptyList, imagineTypes, emptyList, emptyList);
            }
        }
        // The copy keeps labels, sources, tags and the prompt fields from whichever metadata was
        // found, but always passes empty lists for the last two arguments. Those two lists are
        // therefore never carried onto the forwarded message.
        MessageBuilder3 builder = new MessageBuilder3(message);
        EmptyList emptyList3 = EmptyList.INSTANCE;
        List list = metadata.labels;
        List list2 = metadata.sources;
        List list3 = metadata.tags;
        String str2 = metadata.promptTitle;
        String str3 = metadata.promptSubtitle;
        String str4 = metadata.promptId;
        RuntimeHelpers.checkNotNull3(list, list2, list3);
        builder.aiGeneratedMetadata = new AIGeneratedMetadata(str2, str3, str4, list, list2, list3, emptyList3, emptyList3);
        return new Message(builder);
    }

    public static final Message withAiForwardedMetadata(Message message, MessageThreadInfo threadInfo, String loggedInUserId) {
        Preconditions2.checkNotNull(message);
        Preconditions2.checkNotNullArgument(loggedInUserId);
        // Each of these three lookups may return null, and a null simply counts as that signal
        // being absent below.
        TextAttribution attribution = (TextAttribution) threadInfo.findByKey(AttributionKey.KEY);
        AiForwardedMetadata forwardedMetadata = (AiForwardedMetadata) threadInfo.findByKey(AiForwardedMetadataKey.KEY);
        ForwardSenderInfo senderInfo = (ForwardSenderInfo) threadInfo.findByKey(ForwardSenderInfoKey.KEY);
        ParticipantInfo participantInfo = message.sender;
        // Own messages without any attribution are forwarded unchanged
        if ((participantInfo == null || loggedInUserId.equals(participantInfo.userKey.id))
                && (attribution == null || !attribution.isEnabled)
                && forwardedMetadata == null
                && (senderInfo == null || senderInfo.displayName == null)) {
            // A null sender counts the same as the current user here, so a message with no sender
            // and no attribution is also returned as the same object.
            return message;
        }
        // Display name: the attribution's name if it is non-empty, otherwise the sender info's
        // name, which may still be null.
        String senderName = attribution != null ? attribution.displayName : null;
        if (senderName == null || senderName.length() == 0) {
            senderName = senderInfo != null ? senderInfo.displayName : null;
        }
        // The alternate name falls back the same way, but ends at the empty string instead of
        // null. For example, no attribution and a sender info whose alternateName is null gives
        // the empty string.
        String senderAlternateName = attribution != null ? attribution.alternateName : null;
        if (senderAlternateName == null || senderAlternateName.length() == 0) {
            if (senderInfo == null || (senderAlternateName = senderInfo.alternateName) == null) {
                senderAlternateName = "";
            }
        }
        ThreadKey threadKey = message.threadKey;
        // True when the message's own thread is an AI bot thread, or when the forwarded metadata
        // already says the message came from one.
        boolean fromAiThread = ThreadKey.isAiBot(threadKey) || forwardedMetadata != null && forwardedMetadata.fromAiThread;
        Long sourceId = null;
        Long metadataSourceId;
        // The source id prefers the id stored in the forwarded metadata, then the other
        // participant of a one-to-one thread. Otherwise it stays null; for example, a thread that
        // is not one-to-one with no stored id gives null.
        if (forwardedMetadata != null && (metadataSourceId = forwardedMetadata.sourceId) != null) {
            sourceId = metadataSourceId;
        } else if (threadKey != null && threadKey.isOneToOne()) {
            sourceId = threadKey.getOtherUserId();
        }
        MessageBuilder3 builder = new MessageBuilder3(message);
        builder.isForwarded = true;
        builder.forwardedSenderName = senderName;
        builder.forwardedSenderAlternateName = senderAlternateName;
        // Attribution display is kept only if the forwarded metadata requested it; missing
        // metadata means false.
        boolean showAttribution = forwardedMetadata != null && forwardedMetadata.showAttribution;
        builder.aiForwardedMetadata = new AiForwardedMetadata(sourceId, showAttribution, fromAiThread);
        return new Message(builder);
    }

    /**
     * Suspending function written as an explicit state machine. State 0 is the first call and
     * state 1 resumes after sendRichResponse. The return value is either the thread info to
     * forward or COROUTINE_SUSPENDED.
     */
    public static final Object resolveForwardPayload(FbUserSession fbUserSession, MessageForwardUtil messageForwardUtil, ThreadKey threadKey, MessageThreadInfo messageThreadInfo, Continuation continuation) {
        ForwardContinuation forwardContinuation;
        int currentLabel;
        // The caller's ForwardContinuation is reused only when its tag is 0 and the sign bit of
        // its label is set, which marks a resumed call. The bit is then cleared so the label holds
        // the real state; for example, 0x80000001 becomes 1. Any other continuation is wrapped in
        // a new ForwardContinuation.
        if (continuation instanceof ForwardContinuation && (forwardContinuation = (ForwardContinuation) continuation).typeTag == 0 && ((currentLabel = forwardContinuation.label) & 0x80000000) != 0) {
            forwardContinuation.label = currentLabel - Integer.MIN_VALUE;
        } else {
            forwardContinuation = new ForwardContinuation(messageForwardUtil, continuation, 0);
        }
        Object obj = forwardContinuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = forwardContinuation.label;
        if (state == 0) {
            ResultUnwrapper2.throwOnFailure(obj);
            // Items that are not ContentSubtype, or are not rich responses, are returned as is
            // without contacting any service.
            if (!(messageThreadInfo instanceof ContentSubtype)) {
                return messageThreadInfo;
            }
            ContentSubtype contentSubtype = (ContentSubtype) messageThreadInfo;
            if (!RichResponseChecks.isRichResponse(contentSubtype)) {
                return messageThreadInfo;
            }
            ServiceLocator6.getService(82480);
            Preconditions2.checkNotNull(fbUserSession);
            Preconditions2.checkNotNullParameter(threadKey, 1);
            // In advanced crypto threads, or when the config flag is off, no service call is made.
            // The item instead runs a no-op ForwardRequest against ForwardTarget, and that result
            // is returned directly.
            if (threadKey.isAdvancedCrypto() || !CoroutineUtils.getBoolean(MobileConfigProvider.getConfig(), 36319772464659459L)) {
                ForwardTarget forwardTarget = ForwardTarget.INSTANCE;
                ForwardNoOpAction forwardNoOpAction = ForwardNoOpAction.INSTANCE;
                ForwardRequest forwardRequest = new ForwardRequest();
                forwardRequest.action = forwardNoOpAction;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return contentSubtype.execute(forwardTarget, forwardRequest);
            }
            MsysRichResponseService msysRichResponseService = (MsysRichResponseService) ServiceLocator6.getService(83834);
            // This cast requires rich response items that reach this point to be XmaMessageContent
            // instances.
            String str = ((XmaMessageContent) contentSubtype).threadId;
            long j = CoroutineUtils.getLong(MobileConfigProvider.getConfig(), 36601247441491643L);
            // Only the thread info and the configured long are kept across the suspension. The
            // label is set to 1 before the call, so a resume restores messageThreadInfo from
            // savedObject2.
            forwardContinuation.savedObject1 = null;
            forwardContinuation.savedObject2 = messageThreadInfo;
            forwardContinuation.savedObject3 = null;
            forwardContinuation.savedObject4 = null;
            forwardContinuation.savedObject5 = null;
            forwardContinuation.savedLong = j;
            forwardContinuation.label = 1;
            obj = msysRichResponseService.sendRichResponse(fbUserSession, str, forwardContinuation, j);
            if (obj == suspended) {
                return suspended;
            }
        } else {
            if (state != 1) {
                throw CoroutineUtils.invalidState();
            }
            messageThreadInfo = (MessageThreadInfo) forwardContinuation.savedObject2;
            ResultUnwrapper2.throwOnFailure(obj);
        }
        // Both paths meet here with the service result. A ForwardResultWithSummary becomes a
        // ForwardSummaryAction carrying its summary and title, ForwardResultNone becomes the no-op
        // action, and any other type throws.
        ForwardResult forwardResult = (ForwardResult) obj;
        AdminMessageGroup messageGroup;
        ForwardTarget forwardTarget;
        Object action;
        if (forwardResult instanceof ForwardResultWithSummary) {
            // The cast requires the rich response item to also be an AdminMessageGroup instance.
            messageGroup = (AdminMessageGroup) messageThreadInfo;
            forwardTarget = ForwardTarget.INSTANCE;
            ForwardResultWithSummary resultWithSummary = (ForwardResultWithSummary) forwardResult;
            String summary = resultWithSummary.summary;
            String title = resultWithSummary.title;
            Preconditions2.checkNotNull(summary);
            Preconditions2.checkNotNullParameter(title, 1);
            ForwardSummaryAction summaryAction = new ForwardSummaryAction();
            action = summaryAction;
            summaryAction.summary = summary;
            summaryAction.title = title;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        } else {
            if (!(forwardResult instanceof ForwardResultNone)) {
                throw CoroutineUtils.unknownState();
            }
            messageGroup = (AdminMessageGroup) messageThreadInfo;
            forwardTarget = ForwardTarget.INSTANCE;
            action = ForwardNoOpAction.INSTANCE;
        }
        ForwardAction forwardAction = (ForwardAction) action;
        ForwardRequest forwardRequest = new ForwardRequest();
        forwardRequest.action = forwardAction;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // The request runs against the original thread info, and its return value becomes this
        // function's result, which launchForwardMessageFlow casts to MessageThreadInfo.
        return messageGroup.execute(forwardTarget, forwardRequest);
    }
}
