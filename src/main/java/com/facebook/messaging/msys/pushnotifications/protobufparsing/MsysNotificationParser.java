/*
 * Turns a decrypted push payload into a notification outcome through two suspending steps.
 * parseNotification first runs MsysNotificationParser$getThreadLevelResult$2 for the thread and
 * sender checks. It then picks a single NotificationVariant from the consumer-application or
 * armadillo content, filters the variant's type against notificationTypes and a config flag,
 * checks for a silent command, and suspends on the variant's parseContent. A ParseContinuation
 * frame carries the inputs and the chosen variant across both suspensions, and its label says
 * which step resumes. The result is a SuccessResult wrapping a MsysNotification, a DecisionResult,
 * a FailureResult with a reason, IgnoreSentinel or SkipSentinel.
 */
package com.facebook.messaging.msys.pushnotifications.protobufparsing;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CollectionFactory;
import X.CommandType;
import X.ContentParseResult;
import app.messaging.ContextRunner;
import kotlin.coroutines.Continuation;
import app.messaging.CoroutineUtils;
import X.DecisionContentResult;
import X.DecisionResult;
import app.messaging.EmptyNotification;
import X.EventLogger14;
import X.FailedContentResult;
import X.FailureResult;
import X.IgnoreSentinel;
import X.IntegerBoxes;
import app.messaging.KClassRef;
import app.messaging.LazyHolder;
import app.messaging.Logger4;
import X.LongBoxes;
import X.LongParser;
import app.messaging.MediaNotification;
import app.messaging.MessagingHelpers2;
import app.messaging.MobileConfigProvider;
import app.messaging.MsysNotification;
import app.messaging.MsysNotificationContentParser;
import X.NoTextContentResult;
import app.messaging.NotificationData2;
import X.NotificationDecision;
import X.NotificationOutcome;
import X.NotificationSpec;
import app.messaging.NotificationVariant;
import X.NumberBoxes;
import X.ParseContinuation;
import app.messaging.ParsedPayload;
import app.messaging.ProtoList;
import app.messaging.ProviderFactory;
import X.ProviderHelpers;
import app.messaging.ResultUnwrapper2;
import app.messaging.RuntimeHelpers;
import app.messaging.SetFactory2;
import X.SkipContentResult;
import X.SkipSentinel;
import app.messaging.SuccessResult;
import X.TextContentResult;
import app.messaging.TextNotification;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.msys.pushnotifications.protobufparsing.contentparsers.ReactionContentParser;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ArmadilloApplication$Armadillo;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ArmadilloApplication$Armadillo$Content;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ArmadilloApplication$Armadillo$Content$RavenMessage;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ArmadilloApplication$Armadillo$Payload;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.Common$Command;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.Common$MessageText;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ConsumerApplicationOuterClass$ConsumerApplication;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ConsumerApplicationOuterClass$ConsumerApplication$Content;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ConsumerApplicationOuterClass$ConsumerApplication$Payload;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MsgApplication$MessageApplication;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MsgApplication$MessageApplication$Metadata;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import redex.$StoreFenceHelper;

/*
Parses the decrypted message payload of a push notification.
Picks a content parser for the payload and decides whether and how to notify.
*/
public final class MsysNotificationParser {

    /**
     * The parser keeps no per-instance state, so this single shared instance can serve every call.
     */
    public static final MsysNotificationParser instance = new MsysNotificationParser(0);

    /**
     * Types the handler accepts. A variant whose getType is missing from this set gets no logging
     * and no content parsing, and the outcome falls back to the thread-level result or
     * IgnoreSentinel. Type 0 is also gated by a config flag at the acceptance check.
     */
    public static final Set<Integer> notificationTypes = SetFactory2.of(new Integer[]{
            ProviderFactory.boxedZero(), IntegerBoxes.boxedOne(), IntegerBoxes.boxedTwo(), 3, NumberBoxes.boxedFour(), 5, 13
    });

    public MsysNotificationParser() {}

    public MsysNotificationParser(int unused) {}

    /**
     * Returns an outcome or COROUTINE_SUSPENDED. The caller must supply an FbUserSessionImpl
     * session, a non-null payload, and senderId and recipientId that Long.parseLong accepts, or
     * the call throws on the success path.
     */
    public final Object parseNotification(Context context, FbUserSession fbUserSession, ThreadKey threadKey,
            ParsedPayload payload, String messageId, String senderId, String recipientId, String notificationId,
            Continuation continuation, long messageTimestampMs) {
        ParseContinuation frame;
        reuseFrame: {
            // A ParseContinuation whose label has the high bit set is a resume of this call.
            // Clearing that bit recovers the stored step, and the frame's saved fields are reused
            // instead of building a new frame.
            if (continuation instanceof ParseContinuation) {
                frame = (ParseContinuation) continuation;
                int resumeLabel = frame.label;
                if ((resumeLabel & 0x80000000) != 0) {
                    frame.label = resumeLabel - Integer.MIN_VALUE;
                    break reuseFrame;
                }
            }
            // A first call wraps the caller's continuation, so a later resume reports its final
            // outcome back to that caller.
            frame = new ParseContinuation(this, continuation);
        }
        // On resume, frame.result holds the value delivered by the awaited step: the thread-level
        // outcome after step 1, or the variant's parse result after step 2.
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        NotificationOutcome outcome;
        String failureReason;
        failed: {
            NotificationDecision decision;
            decided: {
                int parsedNotificationType;
                String tag;
                NotificationVariant variant;
                MsgApplication$MessageApplication messageApplication;
                parsed: {
                    if (label != 0) {
                        if (label != 1) {
                            if (label != 2) {
                                throw CoroutineUtils.illegalState();
                            }
                            // The step 2 resume restores only what building the notification
                            // needs. Context, session and payload were cleared before suspending,
                            // so they cannot be read past this point.
                            parsedNotificationType = frame.I$0;
                            messageTimestampMs = frame.J$0;
                            tag = (String) frame.L$15;
                            variant = (NotificationVariant) frame.L$14;
                            messageApplication = (MsgApplication$MessageApplication) frame.L$10;
                            notificationId = (String) frame.L$6;
                            recipientId = (String) frame.L$5;
                            senderId = (String) frame.L$4;
                            messageId = (String) frame.L$3;
                            threadKey = (ThreadKey) frame.L$2;
                            ResultUnwrapper2.throwOnFailure(result);
                            break parsed;
                        }
                        // The step 1 resume restores every input, because variant selection still
                        // needs the payload, context and session.
                        messageTimestampMs = frame.J$0;
                        payload = (ParsedPayload) frame.L$7;
                        notificationId = (String) frame.L$6;
                        recipientId = (String) frame.L$5;
                        senderId = (String) frame.L$4;
                        messageId = (String) frame.L$3;
                        threadKey = (ThreadKey) frame.L$2;
                        fbUserSession = (FbUserSession) frame.L$1;
                        context = (Context) frame.L$0;
                        ResultUnwrapper2.throwOnFailure(result);
                    } else {
                        ResultUnwrapper2.throwOnFailure(result);
                        // Only advanced-crypto one-to-one threads are handled. Any other thread
                        // key ends immediately with IgnoreSentinel, before any fetch is launched.
                        if (!threadKey.isAdvancedCryptoOneToOneType()) {
                            return IgnoreSentinel.INSTANCE;
                        }
                        // All inputs are saved in the frame first, because returning
                        // COROUTINE_SUSPENDED loses the locals, and the label 1 resume reads them
                        // back.
                        frame.L$0 = context;
                        frame.L$1 = fbUserSession;
                        frame.L$2 = threadKey;
                        frame.L$3 = messageId;
                        frame.L$4 = senderId;
                        frame.L$5 = recipientId;
                        frame.L$6 = notificationId;
                        frame.L$7 = payload;
                        frame.J$0 = messageTimestampMs;
                        frame.label = 1;
                        // get thread data and sender user
                        result = ContextRunner.run(frame, new MsysNotificationParser$getThreadLevelResult$2(context,
                                fbUserSession, threadKey, senderId, null, messageTimestampMs));
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    // A null thread-level result means no objection, and a DecisionResult means
                    // suppression; both continue so the variant's type is still logged and type 2
                    // can override. A FailureResult or IgnoreSentinel is returned as is.
                    if (result != null && !(result instanceof DecisionResult)) {
                        return result;
                    }
                    messageApplication = payload.messageApplication;
                    // A missing messageApplication ends in a FailureResult with
                    // message_application_parse_failed, whatever the thread-level result was.
                    if (messageApplication == null) {
                        failureReason = "message_application_parse_failed";
                        break failed;
                    }
                    ConsumerApplicationOuterClass$ConsumerApplication consumerApplication = payload.consumerApplication;
                    ArmadilloApplication$Armadillo armadillo = payload.armadillo;
                    if (Logger4.isLoggable(3)) {
                        messageApplication.toString();
                    }
                    // The cast requires the session to be an FbUserSessionImpl; any other
                    // implementation throws ClassCastException here.
                    String userId = ((FbUserSessionImpl) fbUserSession).userId;

                    // the data every content parser derives its notification fields from
                    NotificationData2 data = new NotificationData2();
                    data.context = context;
                    data.fbUserSession = fbUserSession;
                    data.senderId = senderId;
                    data.recipientId = recipientId;
                    data.messageId = messageId;
                    data.userId = userId;
                    data.notificationId = notificationId;
                    data.messageApplication = messageApplication;
                    data.consumerApplication = consumerApplication;
                    data.armadillo = armadillo;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    noVariant: {
                        Object parser;
                        chosen: {
                            mediaContent: {
                                int contentCase;
                                int otherMediaCase;
                                checkMediaCase: {
                                    // Consumer content is checked in order, and the first match
                                    // wins: content case 1 picks TextNotification, 19 picks
                                    // MsysNotificationContentParser, application-data case 1 picks
                                    // EmptyNotification, and 16 picks ReactionContentParser. A
                                    // null payload_ is read as DEFAULT_INSTANCE, so each check
                                    // sees default cases instead of failing.
                                    if (consumerApplication != null) {
                                        ConsumerApplicationOuterClass$ConsumerApplication$Payload textPayload = consumerApplication.payload_;
                                        if ((textPayload == null
                                                ? ConsumerApplicationOuterClass$ConsumerApplication$Payload.DEFAULT_INSTANCE
                                                : textPayload).getContent().contentCase_ == 1) {
                                            TextNotification textNotification = new TextNotification();
                                            parser = textNotification;
                                            textNotification.data = data;
                                            break chosen;
                                        }
                                        ConsumerApplicationOuterClass$ConsumerApplication$Payload encodedPayload = consumerApplication.payload_;
                                        if ((encodedPayload == null
                                                ? ConsumerApplicationOuterClass$ConsumerApplication$Payload.DEFAULT_INSTANCE
                                                : encodedPayload).getContent().contentCase_ == 19) {
                                            MsysNotificationContentParser contentParser = new MsysNotificationContentParser();
                                            parser = contentParser;
                                            contentParser.data = data;
                                            break chosen;
                                        }
                                        ConsumerApplicationOuterClass$ConsumerApplication$Payload emptyPayload = consumerApplication.payload_;
                                        if ((emptyPayload == null
                                                ? ConsumerApplicationOuterClass$ConsumerApplication$Payload.DEFAULT_INSTANCE
                                                : emptyPayload).getApplicationData().applicationContentCase_ == 1) {
                                            EmptyNotification emptyNotification = new EmptyNotification();
                                            parser = emptyNotification;
                                            emptyNotification.data = data;
                                            break chosen;
                                        }
                                        ConsumerApplicationOuterClass$ConsumerApplication$Payload reactionPayload = consumerApplication.payload_;
                                        if ((reactionPayload == null
                                                ? ConsumerApplicationOuterClass$ConsumerApplication$Payload.DEFAULT_INSTANCE
                                                : reactionPayload).getContent().contentCase_ == 16) {
                                            ReactionContentParser reactionParser = new ReactionContentParser();
                                            parser = reactionParser;
                                            reactionParser.data = data;
                                            // Of all the variants, only the reaction parser also
                                            // gets a session-scoped provider besides the shared
                                            // data.
                                            reactionParser.scopedProvider = ProviderHelpers.getForSession(fbUserSession, 115917);
                                            break chosen;
                                        }
                                        ConsumerApplicationOuterClass$ConsumerApplication$Payload mediaPayload = consumerApplication.payload_;
                                        if (mediaPayload != null
                                                || (mediaPayload = ConsumerApplicationOuterClass$ConsumerApplication$Payload.DEFAULT_INSTANCE)
                                                != null) {
                                            ConsumerApplicationOuterClass$ConsumerApplication$Content content = mediaPayload.getContent();
                                            if (content != null) {
                                                contentCase = content.contentCase_;
                                                // Content cases 2, 9, 12 and 8 go straight to
                                                // MediaNotification. Any other case sets
                                                // otherMediaCase to 7 and is compared below. For
                                                // example, case 7 matches there and becomes media,
                                                // while case 5 leaves no variant. Once consumer
                                                // content exists, the armadillo payload is never
                                                // examined.
                                                if (contentCase != 2 && contentCase != 9 && contentCase != 12
                                                        && contentCase != 8) {
                                                    otherMediaCase = 7;
                                                    break checkMediaCase;
                                                }
                                                break mediaContent;
                                            }
                                        }
                                    }
                                    // Reached when there is no consumer application or its content
                                    // is null. The armadillo raven message then decides, and a
                                    // null anywhere along that chain leaves no variant.
                                    if (armadillo == null) {
                                        break noVariant;
                                    }
                                    ArmadilloApplication$Armadillo$Payload armadilloPayload = armadillo.payload_;
                                    if (armadilloPayload == null) {
                                        armadilloPayload = ArmadilloApplication$Armadillo$Payload.DEFAULT_INSTANCE;
                                        if (armadilloPayload == null) {
                                            break noVariant;
                                        }
                                    }
                                    ArmadilloApplication$Armadillo$Content content = armadilloPayload.getContent();
                                    if (content == null) {
                                        break noVariant;
                                    }
                                    ArmadilloApplication$Armadillo$Content$RavenMessage ravenMessage = content.getRavenMessage();
                                    if (ravenMessage == null) {
                                        break noVariant;
                                    }
                                    contentCase = ravenMessage.mediaContentCase_;
                                    // Raven media case 2 picks MediaNotification directly. Any
                                    // other case is compared against 3, so only raven cases 2 and
                                    // 3 yield media.
                                    if (contentCase == 2) {
                                        break mediaContent;
                                    }
                                    otherMediaCase = 3;
                                }
                                // One comparison serves both sources: consumer content arrives
                                // with 7, raven content with 3, and a mismatch leaves no variant.
                                if (contentCase != otherMediaCase) {
                                    break noVariant;
                                }
                            }
                            MediaNotification mediaNotification = new MediaNotification();
                            parser = mediaNotification;
                            mediaNotification.data = data;
                            // The lazy dependency is created with the notification itself as its
                            // owner.
                            mediaNotification.dependency = LazyHolder.create(parser, 74);
                        }
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        // Every selected parser is a NotificationVariant. Its tag and type are
                        // read once here and kept in the frame for the notification built after
                        // parsing.
                        variant = (NotificationVariant) parser;
                        KClassRef.of(variant.getClass());
                        tag = variant.getTag();
                        parsedNotificationType = variant.getType();
                        // The type must be in notificationTypes and, for type 0 only, the config
                        // flag must be off. For example, type 13 passes either way, while type 0
                        // is rejected whenever the flag is on. A rejected type skips logging and
                        // parsing and drops to the fallback below.
                        if (notificationTypes.contains(MessagingHelpers2.boxInt(parsedNotificationType))
                                && (parsedNotificationType != 0
                                        || !CoroutineUtils.getBoolean(MobileConfigProvider.get(), 36321683732055046L))) {
                            // Logged for every accepted type, before the thread-level decision is
                            // applied.
                            EventLogger14.getInstance().logEvent(notificationId, "mdcore_notif_handler", parsedNotificationType);
                            // A thread-level DecisionResult wins for every type except 2. Type 2
                            // goes on to parsing, and its DecisionResult is replaced by the parse
                            // result.
                            if (result != null && parsedNotificationType != 2) {
                                return result;
                            }

                            // don't notify when the message text carries a silent command
                            silentCheck: {
                                // Commands are read from the consumer application's message text,
                                // with a null payload_ read as DEFAULT_INSTANCE. Without a
                                // consumer application, content, text or command list, the check
                                // passes and parsing goes ahead.
                                if (consumerApplication != null) {
                                    ConsumerApplicationOuterClass$ConsumerApplication$Payload commandPayload = consumerApplication.payload_;
                                    if (commandPayload != null
                                            || (commandPayload = ConsumerApplicationOuterClass$ConsumerApplication$Payload.DEFAULT_INSTANCE)
                                            != null) {
                                        ConsumerApplicationOuterClass$ConsumerApplication$Content content = commandPayload.getContent();
                                        if (content != null) {
                                            Common$MessageText text = content.getMessageText();
                                            if (text != null) {
                                                ProtoList commands = text.commands_;
                                                if (commands != null
                                                        && (!(commands instanceof Collection) || !commands.isEmpty())) {
                                                    Iterator iterator = commands.iterator();
                                                    CommandType commandType;
                                                    do {
                                                        if (!iterator.hasNext()) {
                                                            break silentCheck;
                                                        }
                                                        // Unknown command numbers count as EVERYONE, so only
                                                        // a SILENT command stops the loop early. For
                                                        // example, commands EVERYONE then SILENT end with
                                                        // SILENT_COMMAND, while a lone EVERYONE exhausts the
                                                        // iterator and parsing goes ahead.
                                                        commandType = CommandType.forNumber(((Common$Command) iterator.next()).commandType_);
                                                        if (commandType == null) {
                                                            commandType = CommandType.EVERYONE;
                                                        }
                                                    } while (commandType != CommandType.SILENT);
                                                    decision = NotificationDecision.SILENT_COMMAND;
                                                    break decided;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Before the label 2 suspension, slots not needed afterwards are
                            // nulled so the frame stops holding the context, session and payload
                            // protobufs. The values read back on resume are stored.
                            frame.L$0 = null;
                            frame.L$1 = null;
                            frame.L$2 = threadKey;
                            frame.L$3 = messageId;
                            frame.L$4 = senderId;
                            frame.L$5 = recipientId;
                            frame.L$6 = notificationId;
                            frame.L$7 = null;
                            frame.L$8 = null;
                            frame.L$9 = null;
                            frame.L$10 = messageApplication;
                            frame.L$11 = null;
                            frame.L$12 = null;
                            frame.L$13 = null;
                            frame.L$14 = variant;
                            frame.L$15 = tag;
                            frame.J$0 = messageTimestampMs;
                            frame.I$0 = parsedNotificationType;
                            frame.label = 2;
                            // The variant parses its own content from the NotificationData2 it was
                            // given. Whether returned now or delivered on resume, the result is
                            // handled below as a ContentParseResult.
                            result = variant.parseContent(frame);
                            if (result == suspended) {
                                return suspended;
                            }
                            break parsed;
                        }
                    }
                    // Reached when no variant matched or the type was rejected. A null
                    // thread-level result, or the config flag being on, yields IgnoreSentinel;
                    // otherwise the thread-level DecisionResult is returned.
                    if (result == null || CoroutineUtils.getBoolean(MobileConfigProvider.get(), 36321683732251657L)) {
                        return IgnoreSentinel.INSTANCE;
                    }
                    return result;
                }
                // Each result kind maps to one outcome: text or no text builds a notification, a
                // decision becomes a DecisionResult, skip returns SkipSentinel, and failure
                // becomes a FailureResult with its reason. Any other kind throws.
                ContentParseResult parseResult = (ContentParseResult) result;
                String contentText;
                if (parseResult instanceof TextContentResult) {
                    contentText = ((TextContentResult) parseResult).text;
                } else {
                    if (!(parseResult instanceof NoTextContentResult)) {
                        if (parseResult instanceof DecisionContentResult) {
                            decision = ((DecisionContentResult) parseResult).decision;
                            break decided;
                        }
                        if (parseResult instanceof SkipContentResult) {
                            return SkipSentinel.INSTANCE;
                        }
                        if (!(parseResult instanceof FailedContentResult)) {
                            throw CoroutineUtils.unexpectedBranch();
                        }
                        failureReason = ((FailedContentResult) parseResult).reason;
                        break failed;
                    }
                    contentText = null;
                }

                // at this point we know we are notifying user, so let's populate notification details
                Long threadIdValue = LongBoxes.box(threadKey.cryptoId);
                Long messageIdValue = LongParser.parseBoxed(messageId);
                Long recipientIdValue = LongBoxes.box(Long.parseLong(recipientId));
                Long senderIdValue = LongBoxes.box(Long.parseLong(senderId));
                long notificationTypeValue = parsedNotificationType;
                boolean isTypeEleven = CollectionFactory.matchesType(parsedNotificationType, 11);
                MsgApplication$MessageApplication$Metadata metadata = messageApplication.metadata_;
                // The ephemeral flag comes from the metadata's ephemeral expiration, with a null
                // metadata_ read as DEFAULT_INSTANCE.
                boolean isEphemeral = RuntimeHelpers.isNonZero((metadata == null
                        ? MsgApplication$MessageApplication$Metadata.DEFAULT_INSTANCE
                        : metadata).getEphemeralSetting().ephemeralExpiration_);
                boolean isSilent = variant.isSilent();
                boolean isGroupLike = threadKey.isGroupLike();
                boolean isInteropThread = threadKey.isInteropThread();
                NotificationSpec spec = variant.getSpec();
                // The notification combines the ids above, the raw recipientId and notificationId
                // strings, the variant's spec, tag and silent flag, the content text (null for
                // NoTextContentResult), the message timestamp, and the parsed type widened to
                // long.
                MsysNotification notificationDetails = new MsysNotification(spec, threadIdValue, messageIdValue,
                        recipientIdValue, senderIdValue, null, recipientId, notificationId, tag, contentText, null, null, 3,
                        messageTimestampMs, 37L, notificationTypeValue, isTypeEleven, isEphemeral, isSilent, isGroupLike,
                        isInteropThread);
                SuccessResult successResult = new SuccessResult();
                outcome = successResult;
                successResult.notification = notificationDetails;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return outcome;
            }
            // Reached through a SILENT_COMMAND or a DecisionContentResult from the variant.
            DecisionResult decisionResult = new DecisionResult();
            outcome = decisionResult;
            decisionResult.decision = decision;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return outcome;
        }
        // Reached through message_application_parse_failed or the reason carried by a
        // FailedContentResult.
        FailureResult failureResult = new FailureResult();
        outcome = failureResult;
        failureResult.reason = failureReason;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return outcome;
    }
}
