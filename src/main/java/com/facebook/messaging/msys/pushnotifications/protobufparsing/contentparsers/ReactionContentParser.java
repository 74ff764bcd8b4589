/*
 * Turns a reaction message carried in a consumer application payload into notification content.
 * resolveNotification reads the reaction text and returns a removed status when that text is
 * empty. Otherwise it runs a time-limited lookup, built from the reaction message and this parser,
 * whose result it reads as a ReactionInfo. It then either reports that the current user did not
 * write the reacted message or formats a localized string chosen by the reaction type.
 * parseReactionInfo builds such a ReactionInfo by loading the reacted message through the E2EE_MPS
 * sync subscription. Both suspending methods keep their progress in continuation frames, where
 * label 0 means first entry and label 1 means resumption.
 */
package com.facebook.messaging.msys.pushnotifications.protobufparsing.contentparsers;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.AppClientUtils;
import app.messaging.BaseModel2;
import app.messaging.CollectionFactory;
import app.messaging.CoroutineUtils;
import app.messaging.DelayHelper2;
import app.messaging.FeatureLoadContinuation;
import app.messaging.LazyMode;
import app.messaging.ListUtils;
import app.messaging.Logger4;
import app.messaging.MediaContainer;
import app.messaging.MediaItem;
import app.messaging.MessageAttachmentHolder;
import app.messaging.NotificationContext;
import app.messaging.NotificationData2;
import app.messaging.NotificationResult;
import app.messaging.NotificationVariant;
import app.messaging.Preconditions2;
import app.messaging.ReactionInfo;
import app.messaging.ReactionSource2;
import app.messaging.ReactionStatus;
import app.messaging.ReactionStatusResult;
import app.messaging.ReplyPayload;
import app.messaging.ResultUnwrapper2;
import app.messaging.ResumeDispatchContinuation;
import app.messaging.ServiceLocator7;
import app.messaging.StringTable13;
import app.messaging.Strings2;
import app.messaging.SubscriptionEntry;
import app.messaging.SuspendBlock;
import app.messaging.SuspendContinuation;
import app.messaging.SyncGroup;
import app.messaging.SyncGroupRegistry2;
import app.messaging.TextResult;
import app.messaging.ThreadMessageHolder;
import app.messaging.ThreadViewHelper;

import android.content.Context;

import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.Common$MessageKey;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ConsumerApplicationOuterClass$ConsumerApplication;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ConsumerApplicationOuterClass$ConsumerApplication$Payload;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ConsumerApplicationOuterClass$ConsumerApplication$ReactionMessage;
import com.google.common.collect.ImmutableList;

import redex.$StoreFenceHelper;

public final class ReactionContentParser implements NotificationVariant {
    /**
     * Resolved to a SyncGroupRegistry2 when parseReactionInfo looks up the subscription that loads
     * messages.
     */
    public ServiceLocator7 messagingProvider;
    /**
     * Supplies the thread id, consumer application, session, context and cache-key parts, so it
     * must be set before any method that reads it is called.
     */
    public NotificationData2 threadContext;

    /**
     * Returns a ReactionInfo for the reacted message, the suspended marker while the load is
     * pending, or null when the key, id, subscription or message is missing or any step throws.
     */
    public static final Object parseReactionInfo(ReactionContentParser reactionContentParser,
            ConsumerApplicationOuterClass$ConsumerApplication$ReactionMessage reactionMessage,
            SuspendContinuation continuation) {
        FeatureLoadContinuation frame;
        int pendingLabel;
        // A frame of kind 10 whose label has its high bit set is this function's own frame being
        // resumed. Subtracting Integer.MIN_VALUE clears that bit, so a label of 0x80000001 becomes
        // 1. Any other continuation gets a new frame that wraps it.
        if (continuation instanceof FeatureLoadContinuation
                && (frame = (FeatureLoadContinuation) continuation).kind == 10
                && ((pendingLabel = frame.label) & 0x80000000) != 0) {
            frame.label = pendingLabel - Integer.MIN_VALUE;
        } else {
            frame = new FeatureLoadContinuation(reactionContentParser, continuation, 10);
        }
        // On resumption this holds the value produced by loadMessage, or a failure that
        // throwOnFailure rethrows.
        Object originalThreadMessage = frame.result;
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        // Breaking out of this block means the original message could not be looked up.
        noOriginalMessage: {
            if (label != 0) {
                if (label != 1) {
                    // Only labels 0 and 1 exist, so any other label means the frame is corrupted.
                    throw CoroutineUtils.throwCallToSuspendFunctionParamIllegalState();
                }
                try {
                    // A failed load is logged and turned into null, the same result as the lookup
                    // failures that come before it.
                    ResultUnwrapper2.throwOnFailure(originalThreadMessage);
                } catch (Exception e) {
                    Logger4.logException("MsysNotificationContentParser", "Failed to fetch original message", e);
                    return null;
                }
            } else {
                ResultUnwrapper2.throwOnFailure(originalThreadMessage);
                try {
                    // Bit 1 of bitField0_ records whether a key was set. Without a key there is no
                    // message to look up.
                    if ((reactionMessage.bitField0_ & 1) == 0) {
                        break noOriginalMessage;
                    }
                    Common$MessageKey key_ = reactionMessage.key_;
                    if (key_ == null) {
                        key_ = Common$MessageKey.DEFAULT_INSTANCE;
                        if (key_ == null) {
                            break noOriginalMessage;
                        }
                    }
                    String id_ = key_.id_;
                    if (id_ == null) {
                        break noOriginalMessage;
                    }
                    // Messages can only be loaded through the E2EE_MPS subscription, and when it
                    // is absent the result is null rather than an error.
                    SubscriptionEntry subscription = ((SyncGroupRegistry2) ServiceLocator7
                            .get(reactionContentParser.messagingProvider)).getSubscription(SyncGroup.E2EE_MPS);
                    if (subscription == null) {
                        break noOriginalMessage;
                    }
                    String threadId = reactionContentParser.threadContext.threadId;
                    FeatureLoadContinuation.resetLocals(frame, 1);
                    // If loadMessage suspends, the marker is passed up unchanged, and the loaded
                    // message later arrives through the label-1 branch.
                    originalThreadMessage = subscription.messageLoader.loadMessage(threadId, id_, frame);
                    if (originalThreadMessage == coroutineState) {
                        return coroutineState;
                    }
                } catch (Exception e) {
                    Logger4.logException("MsysNotificationContentParser", "Failed to fetch original message", e);
                    return null;
                }
            }
            ReactionInfo reactionInfo;
            try {
                // Both branches meet here with the loaded message. A null message breaks out and
                // returns null.
                ThreadMessageHolder threadMessageHolder = (ThreadMessageHolder) originalThreadMessage;
                if (threadMessageHolder == null) {
                    break noOriginalMessage;
                }
                MessageAttachmentHolder attachmentHolder = threadMessageHolder.getAttachmentHolder();
                Integer reactionType;
                // The checks run in a fixed order and the first match wins. A reaction source
                // beats shared content, and shared content, which maps to OTHER, beats media.
                // Media is IMAGE when the first item's string field starts with "image/", so
                // "image/png" gives IMAGE and "video/mp4" inside media gives FILE. After media
                // come audio, video, link and location; a non-null "other" payload gives OTHER, a
                // file gives FILE, and nothing at all gives NONE.
                if (attachmentHolder != null) {
                    ReplyPayload payload = attachmentHolder.getPayload();
                    if (payload.getReactionSource() != null) {
                        reactionType = LazyMode.REACTION_SOURCE;
                    } else if (payload.getSharedContent() == null) {
                        if (payload.getMedia() != null) {
                            MediaContainer media = payload.getMedia();
                            ImmutableList items;
                            BaseModel2 firstItem;
                            String mimeType;
                            if (media != null && (items = media.getItems()) != null
                                    && (firstItem = (MediaItem) ListUtils.firstOrNull(items)) != null
                                    && (mimeType = firstItem.model.getString(996196378)) != null
                                    && mimeType.startsWith("image/")) {
                                reactionType = LazyMode.IMAGE;
                            } else {
                                reactionType = LazyMode.FILE;
                            }
                        } else if (payload.getAudio() != null) {
                            reactionType = LazyMode.AUDIO;
                        } else if (payload.getVideo() != null) {
                            reactionType = LazyMode.VIDEO;
                        } else if (payload.getLink() != null) {
                            reactionType = LazyMode.LINK;
                        } else if (payload.getLocation() != null) {
                            reactionType = LazyMode.LOCATION;
                        } else if (payload.getOther() == null) {
                            if (payload.getFile() != null) {
                                reactionType = LazyMode.FILE;
                            } else {
                                reactionType = LazyMode.NONE;
                            }
                        } else {
                            reactionType = LazyMode.OTHER;
                        }
                    } else {
                        reactionType = LazyMode.OTHER;
                    }
                } else {
                    // A message with no attachment holder counts as NONE.
                    reactionType = LazyMode.NONE;
                }
                MessageAttachmentHolder attachmentHolder2 = threadMessageHolder.getAttachmentHolder();
                ReactionSource2 reactionSource;
                String sourceName;
                // A source name is taken only when the payload carries a reaction source, and case
                // 1 of resolveNotification reads it.
                if (attachmentHolder2 != null
                        && (reactionSource = attachmentHolder2.getPayload().getReactionSource()) != null) {
                    sourceName = AppClientUtils.getSourceName(reactionSource);
                } else {
                    sourceName = null;
                }
                String authorId = threadMessageHolder.getAuthorId();
                // A null author id fails here, and the catch below turns that into a null result.
                Preconditions2.checkNotNullValue(authorId);
                reactionInfo = new ReactionInfo();
                reactionInfo.reactionType = reactionType;
                reactionInfo.text = sourceName;
                reactionInfo.authorId = authorId;
            } catch (Exception e) {
                Logger4.logException("MsysNotificationContentParser", "Failed to fetch original message", e);
                return null;
            }
            // This volatile write comes after the new object's fields are set and before the
            // object is returned.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return reactionInfo;
        }
        return null;
    }

    @Override
    public Object resolveNotification(SuspendContinuation continuation) {
        ResumeDispatchContinuation frame;
        int pendingLabel;
        // A frame of kind 22 with its label's high bit set is reused after clearing that bit.
        // Otherwise a new frame wraps the caller's continuation.
        if (continuation instanceof ResumeDispatchContinuation
                && (frame = (ResumeDispatchContinuation) continuation).caseIndex == 22
                && ((pendingLabel = frame.label) & 0x80000000) != 0) {
            frame.label = pendingLabel - Integer.MIN_VALUE;
        } else {
            frame = new ResumeDispatchContinuation(this, continuation, 22);
        }
        Object orCreate = frame.thirdArg;
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        ReactionStatus status;
        NotificationResult notificationResult;
        // Breaking out of this block yields a status result instead of a text result.
        statusOnly: {
            Object reactionText;
            if (label != 0) {
                if (label != 1) {
                    throw CoroutineUtils.throwCallToSuspendFunctionParamIllegalState();
                }
                // The reaction text is saved in the frame before suspending, because locals are
                // lost across a suspension and are restored from secondArg here.
                reactionText = frame.secondArg;
                ResultUnwrapper2.throwOnFailure(orCreate);
            } else {
                ResultUnwrapper2.throwOnFailure(orCreate);
                ConsumerApplicationOuterClass$ConsumerApplication consumerApplication = threadContext.application;
                // A missing consumer application is an illegal state, not a soft failure.
                if (consumerApplication == null) {
                    throw CollectionFactory.throwNullIllegalState();
                }
                ConsumerApplicationOuterClass$ConsumerApplication$Payload payload_ = consumerApplication.payload_;
                // A null payload falls back to the default instance, so the reaction message is
                // read through its builder in every case.
                ConsumerApplicationOuterClass$ConsumerApplication$ReactionMessage reactionMessage = (payload_ == null
                        ? ConsumerApplicationOuterClass$ConsumerApplication$Payload.DEFAULT_INSTANCE : payload_)
                        .getBuilder()
                        .getReactionMessage();
                Preconditions2.checkNotNull(reactionMessage);
                String text_ = reactionMessage.text_;
                reactionText = text_;
                // An empty reaction text is treated as the reaction being removed, and no lookup
                // runs.
                if (ThreadViewHelper.checkedLength(text_) == 0) {
                    status = ReactionStatus.REACTION_REMOVED;
                    break statusOnly;
                }
                SuspendBlock lookup = new SuspendBlock(reactionMessage, this, null, 48);
                ResumeDispatchContinuation.setTwoArgs(null, reactionText, frame);
                // The lookup is bounded by a timeout of 3000. If it suspends, the marker goes back
                // to the caller and the function resumes through label 1.
                orCreate = DelayHelper2.withTimeout(frame, lookup, 3000L);
                if (orCreate == coroutineState) {
                    return coroutineState;
                }
            }
            // A null here leads to the generic string below rather than an error.
            ReactionInfo reactionInfo = (ReactionInfo) orCreate;
            String userId = ((FbUserSessionImpl) threadContext.session).userId;
            Context context;
            int resId;
            Object[] formatArgs;
            if (reactionInfo != null) {
                // Text is produced only when the reacted message was written by the signed-in
                // user. Otherwise a status is returned.
                if (!Preconditions2.areEqual(reactionInfo.authorId, userId)) {
                    status = ReactionStatus.RECIPIENT_NOT_AUTHOR_OF_REACTED_MESSAGE;
                    break statusOnly;
                }
                // Each reaction type picks one string resource with the reaction text as its first
                // format argument. Cases 0 and 9 share the generic string, and a value outside 0
                // to 9 throws.
                switch (reactionInfo.reactionType.intValue()) {
                    case 0:
                    case 9:
                        context = threadContext.context;
                        resId = 2132030443;
                        formatArgs = new Object[]{reactionText};
                        break;
                    // With a source name such as "S" and reaction text "T", the string gets both
                    // arguments. An empty or null name falls back to the generic one-argument
                    // string.
                    case 1:
                        {
                            String sourceName = reactionInfo.text;
                            if (sourceName != null && sourceName.length() != 0) {
                                context = threadContext.context;
                                resId = 2132030446;
                                formatArgs = new Object[]{reactionText, sourceName};
                                break;
                            }
                            context = threadContext.context;
                            resId = 2132030443;
                            formatArgs = new Object[]{reactionText};
                            break;
                        }
                    case 2:
                        context = threadContext.context;
                        resId = 2132030440;
                        formatArgs = new Object[]{reactionText};
                        break;
                    case 3:
                        context = threadContext.context;
                        resId = 2132030444;
                        formatArgs = new Object[]{reactionText};
                        break;
                    case 4:
                        context = threadContext.context;
                        resId = 2132030447;
                        formatArgs = new Object[]{reactionText};
                        break;
                    case 5:
                        context = threadContext.context;
                        resId = 2132030439;
                        formatArgs = new Object[]{reactionText};
                        break;
                    case 6:
                        context = threadContext.context;
                        resId = 2132030445;
                        formatArgs = new Object[]{reactionText};
                        break;
                    case 7:
                        context = threadContext.context;
                        resId = 2132030441;
                        formatArgs = new Object[]{reactionText};
                        break;
                    case 8:
                        context = threadContext.context;
                        resId = 2132030442;
                        formatArgs = new Object[]{reactionText};
                        break;
                    default:
                        throw CoroutineUtils.createUnexpectedState();
                }
            } else {
                // When the original message could not be resolved, the notification still shows
                // the generic string with the reaction text.
                Logger4.logWarning("MsysNotificationContentParser", "Failed to get original message that was reacted");
                context = threadContext.context;
                resId = 2132030443;
                formatArgs = new Object[]{reactionText};
            }
            // getString fills the chosen resource's placeholders with formatArgs, and the result
            // must be non-null before it is wrapped in a TextResult.
            String string = context.getString(resId, formatArgs);
            Preconditions2.requireNotNull(string);
            TextResult textResult = new TextResult();
            notificationResult = textResult;
            textResult.text = string;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return notificationResult;
        }
        // This is reached only by breaking out of the block above, for a removed reaction or a
        // non-author recipient.
        ReactionStatusResult reactionStatusResult = new ReactionStatusResult();
        notificationResult = reactionStatusResult;
        reactionStatusResult.status = status;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return notificationResult;
    }

    @Override
    public NotificationContext getNotificationContext() {
        // This variant never supplies a notification context.
        return null;
    }

    @Override
    public String getCacheKey() {
        NotificationData2 notificationData2 = this.threadContext;
        String sourceName = notificationData2.sourceName;
        String threadId = notificationData2.threadId;
        String eventId = notificationData2.eventId;
        // The key joins a fixed prefix from the string table, the source name, the thread id and
        // the event id with underscores. For source "s", thread "t1" and event "e9" it gives the
        // prefix followed by "s_t1_e9", so each event gets its own key.
        return Strings2.concatSixStrings(StringTable13.getStringByIndex(1082), sourceName, "_", threadId, "_", eventId);
    }

    @Override
    public int getVariantType() {
        // A constant 1 for every reaction notification.
        return 1;
    }

    @Override
    public boolean shouldSuppress() {
        // Reaction notifications are never suppressed by this check.
        return false;
    }
}
