/*
 * Builds the per-message secondary data for one message-list row by running a fixed chain of
 * feature plugins, each adding flags, strings or values to a SecondaryDataBuilder.
 * addMessageSecondaryData is the entry point: it handles the first plugins, then passes the same
 * state, builder, trace session, DISABLED marker and call counter to part one, which calls part
 * two, which calls part four. Each plugin is resolved once into a load state stored on the shared
 * SecondaryDataState, and its add step runs only when that state is not DISABLED. Part four closes
 * the trace session when the chain ends; on a failure, the stage where it arises closes it.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.aibot.plugins.core.messagerowdata.AiBotNuxRowData;
import com.facebook.messaging.aibot.plugins.feedback.feedbackrowdata.AiBotFeedbackRowData;
import com.facebook.messaging.avatar.plugins.dataload.messagerowdata.AvatarMessageRowData;
import com.facebook.messaging.communitymessaging.plugins.threadview.messagelistcommunitysecondarydata.MessageListCommunitySecondaryDataImplementation;
import com.facebook.messaging.communitymessaging.plugins.threadview.seencountsv2.SeenCountsV2Implementation;
import com.facebook.messaging.deliveryreceipt.RowReceiptParticipant;
import com.facebook.messaging.forward.plugins.rowdata.forwardrowdata.ForwardRowData;
import com.facebook.messaging.model.attachment.Attachment;
import com.facebook.messaging.model.attachment.AudioData;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.nativepagereply.faq.data.model.AutomatedResponseCustomQuestionDetailsModel;
import com.facebook.messaging.nativepagereply.faq.data.model.AutomatedResponseCustomQuestionListModel;
import com.facebook.messaging.nativepagereply.faq.data.model.AutomatedResponseCustomQuestionModel;
import com.facebook.messaging.nativepagereply.faq.data.model.AutomatedResponseCustomQuestionSettingModel;
import com.facebook.messaging.nativepagereply.plugins.faq.messagerowdata.FaqCompletenessRowData;
import com.facebook.messaging.nativepagereply.plugins.faq.messagerowdata.faqwinback.FaqWinbackRowData;
import com.facebook.messaging.pinnedmessages.model.PinnedMessageMetadata;
import com.facebook.messaging.pinnedmessages.plugins.production.messagerowdata.PinnedMessagesV2RowData;
import com.facebook.messaging.publicchats.plugins.threadview.subscribeddata.SubscribedRowData;
import com.facebook.messaging.publicchats.plugins.threadview.threadentrypointdata.messagelistrow.ThreadEntrypointData;
import com.facebook.messaging.quickpromotion.chatentity.plugins.usercontrol.usercontrolrowdata.UserControlRowData;
import com.facebook.messaging.reactions.plugins.reactions.messagerowdata.ReactionRowData;
import com.facebook.messaging.sharedalbum.plugins.messagerowdata.SharedAlbumMessageRowData;
import com.facebook.messaging.translation.plugins.messagerowdata.TranslationMessageRowData;
import com.facebook.messaging.wellbeing.unknowncontact.messagerequests.plugins.threadview.messagerowdata.MessageRequestMessageRowData;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.secure.secrettypes.SecretString;
import com.facebook.systrace.Systrace;
import com.facebook.user.model.UserKey;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.threadview.model.aigenerated.AIGeneratedMetadata;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Holds only static methods and, being abstract, cannot be instantiated directly. Every plugin's
 * load state and row data live on the SecondaryDataState passed in. A second call with the same
 * state therefore skips load steps that already ran and repeats only the add steps.
 */
public abstract class SecondaryDataLoader {
    /**
     * Performs the given avatar action for the session holder's user, stamped with the current
     * wall-clock time in milliseconds from Calendar. It then returns whatever the row data's lazy
     * action holder yields. The thread key may be null, as the with-avatar hot-like branch passes
     * it. The returned result is the object on which the caller attaches its NUX callback.
     */
    @NeverInline
    public static AvatarActionResult loadAvatarAction(AvatarSessionHolder sessionHolder, AvatarActionType actionType, AvatarMessageRowData messageRowData, ThreadKey threadKey) {
        AvatarActionType.perform(sessionHolder.runtime, actionType, threadKey, AvatarSessionHolder.getUserId(sessionHolder), Calendar.getInstance().getTimeInMillis());
        return (AvatarActionResult) messageRowData.actionLazy.getValue();
    }

    // obj is the DISABLED load state; a plugin whose state is obj adds no data.
    public static void addSecondaryDataPartOne(SecondaryDataState localState, SecondaryDataBuilder builder, PluginTraceSession traceSession, Object obj, AtomicInteger atomicInteger) {
        try {
            try {
                // The message-request load step already ran in addMessageSecondaryData, so only
                // its add step happens here. That method either sets messageRequestState or throws
                // before this stage starts, so the state is never null at this point.
                if (localState.messageRequestState != obj) {
                    atomicInteger.getAndIncrement();
                    traceSession.enter("messaging.wellbeing.unknowncontact.messagerequests.threadview.messagerowdata.MessageRequestMessageRowData",
                            "addSecondaryData");
                    try {
                        Capabilities capabilities = localState.messageRequestRowData.threadViewContext.capabilities;
                        // Two capability checks on the thread become row flags. They read the
                        // context captured by the row data at load time, not the one on
                        // localState, although both come from the same state object.
                        builder.putBoolean("DISABLE_LINKS", capabilities.has(45));
                        builder.putBoolean("BLUR_MEDIA", capabilities.has(46));
                    } finally {
                        endAddTrace();
                    }
                }
                // A null state means this plugin has not yet been resolved for this
                // SecondaryDataState. Resolution first consults a mobile-config override. Without
                // one, it takes the kill-switch provider's reading, and without that, the
                // generation-stamped static cache. A true result creates the row data and stores
                // ENABLED; a false one stores DISABLED. The stored state makes every later call
                // skip this block.
                if (localState.forwardState == null) {
                    atomicInteger.getAndIncrement();
                    traceSession.prepare("messaging.forward.rowdata.forwardrowdata.ForwardRowData");
                    try {
                        Boolean override = localState.mobileConfig.lookup("com.facebook.messaging.forward.plugins.rowdata.forwardrowdata.ForwardRowData");
                        Object loadState;
                        if (override != null) {
                            if (override) {
                                localState.forwardRowData = new ForwardRowData(localState.threadViewContext);
                                loadState = PluginLoadState.ENABLED;
                            } else {
                                loadState = PluginLoadState.DISABLED;
                            }
                        } else {
                            // Despite the variable name, a true reading enables the plugin,
                            // because the value is copied straight into enabled. A null reading
                            // means the provider has no answer, and the static cache decides
                            // instead.
                            Boolean killSwitch = localState.killSwitchProvider.readKillSwitch("com.facebook.messaging.forward.plugins.rowdata.ForwardRowdataKillSwitch");
                            boolean enabled;
                            if (killSwitch == null) {
                                // The static cache is trusted only while its stored version equals
                                // the current PluginLoadState.generation. When the generation is
                                // bumped, a value is fetched again even if one is still cached
                                // from an earlier generation.
                                int generation = PluginLoadState.generation;
                                int cachedVersion = ForwardKillSwitchCache.cachedVersion;
                                if (cachedVersion == generation && (killSwitch = ForwardKillSwitchCache.cachedValue) != null) {
                                    enabled = killSwitch;
                                } else {
                                    // On a miss, this path fills the cache itself with true,
                                    // stamped with the current generation, so the next call in the
                                    // same generation takes the fast branch above. The fill runs
                                    // inside its own counted kill-switch trace section, and
                                    // exitKillSwitch runs in the finally even if the assignment
                                    // throws.
                                    if (ForwardKillSwitchCache.cachedValue == null || cachedVersion != generation) {
                                        atomicInteger.getAndIncrement();
                                        traceSession.enterKillSwitch("messaging.forward.rowdata.ForwardRowdataKillSwitch");
                                        try {
                                            ForwardKillSwitchCache.cachedValue = true;
                                            ForwardKillSwitchCache.cachedVersion = generation;
                                        } finally {
                                            traceSession.exitKillSwitch();
                                        }
                                    }
                                    enabled = ForwardKillSwitchCache.cachedValue;
                                }
                            } else {
                                enabled = killSwitch;
                            }
                            if (enabled) {
                                localState.forwardRowData = new ForwardRowData(localState.threadViewContext);
                                loadState = PluginLoadState.ENABLED;
                            } else {
                                loadState = PluginLoadState.DISABLED;
                            }
                        }
                        // The state is stored only after resolution completes. In both enabling
                        // branches the row data field is assigned before ENABLED is chosen, so an
                        // ENABLED forward state always has its row data set when the add step
                        // reads it.
                        localState.forwardState = loadState;
                    } catch (Exception e) {
                        localState.forwardState = obj;
                        throw e;
                    } finally {
                        // Runs on success and failure alike, so the prepare section opened by
                        // traceSession.prepare is always ended and its marker recorded.
                        endPrepareTrace();
                    }
                }
                if (localState.forwardState != obj) {
                    atomicInteger.getAndIncrement();
                    traceSession.enter("messaging.forward.rowdata.forwardrowdata.ForwardRowData",
                            "addSecondaryData");
                    try {
                        // Forward is allowed when the thread has capability 103. The flag is
                        // written, true or false, on every row whose forward plugin is enabled, so
                        // its absence means the plugin was disabled rather than that forwarding is
                        // off.
                        builder.putBoolean("MESSAGE_FORWARD_ENABLED", localState.forwardRowData.threadViewContext.capabilities.has(103));
                    } finally {
                        endAddTrace();
                    }
                }
                if (localState.readInfoState == null) {
                    atomicInteger.getAndIncrement();
                    traceSession.prepare("messaging.threadview.readstatus.messagerowdata.MessageReadInfoRowData");
                    try {
                        Boolean override = localState.mobileConfig.lookup("com.facebook.messaging.threadview.plugins.readstatus.messagerowdata.MessageReadInfoRowData");
                        Object loadState;
                        if (override != null) {
                            // Read info keeps no row data object. An override maps directly to a
                            // load state through PluginUtils.toLoadState, and the add step reads
                            // the message and the list state straight from localState.
                            loadState = PluginUtils.toLoadState(override);
                        } else {
                            Boolean killSwitch = localState.killSwitchProvider.readKillSwitch("com.facebook.messaging.threadview.plugins.readstatus.ThreadviewReadstatusKillSwitch");
                            boolean enabled;
                            if (killSwitch == null) {
                                int generation = PluginLoadState.generation;
                                if (ReadStateGate.cachedVersion == generation) {
                                    killSwitch = ReadStateGate.cachedValue;
                                    if (killSwitch != null) {
                                        enabled = killSwitch;
                                    } else {
                                        enabled = ReadStateGate.isKillSwitchOn(traceSession, atomicInteger, generation);
                                    }
                                } else {
                                    enabled = ReadStateGate.isKillSwitchOn(traceSession, atomicInteger, generation);
                                }
                            } else {
                                enabled = killSwitch;
                            }
                            if (enabled) {
                                // The instance returned by the locator is discarded. Whether the
                                // plugin is enabled depends only on the kill-switch result.
                                ServiceLocator.get(164469);
                                loadState = PluginLoadState.ENABLED;
                            } else {
                                loadState = PluginLoadState.DISABLED;
                            }
                        }
                        localState.readInfoState = loadState;
                    } catch (Exception e) {
                        localState.readInfoState = obj;
                        throw e;
                    } finally {
                        endPrepareTrace();
                    }
                }
                if (localState.readInfoState != obj) {
                    atomicInteger.getAndIncrement();
                    traceSession.enter("messaging.threadview.readstatus.messagerowdata.MessageReadInfoRowData",
                            "addSecondaryData");
                    try {
                        Message message = localState.message;
                        MessageListState messageListState = localState.messageListState;
                        Map receiptMap = messageListState.receiptMap;
                        String messageId = message.messageId;
                        String clientMessageId = message.offlineThreadingId;
                        // Receipts are looked up by the pair of message id and offline threading
                        // id wrapped in a ReceiptKey. A row whose pair has no entry in the list
                        // state's receipt map adds nothing.
                        ReceiptState receiptState = (ReceiptState) receiptMap.get(new ReceiptKey(messageId, clientMessageId));
                        // Only a receipt state in MODE_DEFAULT is turned into data. Any other
                        // mode, a null participant list or an empty list adds nothing, so the
                        // builder never receives an empty ReceiptListData.
                        if (receiptState != null && receiptState.state == LazyMode.MODE_DEFAULT) {
                            List participants = receiptState.participants;
                            if (participants != null && !participants.isEmpty()) {
                                // The initial capacity comes from ListCopier.sizeOrDefault with a
                                // fallback of 10. Each participant becomes one entry holding its
                                // user key and read timestamp, in the participants' order. The
                                // ImmutableList copy freezes the entries before they are handed to
                                // the builder as one value.
                                int capacity = ListCopier.sizeOrDefault(participants, 10);
                                AbstractCollection entries = new ArrayList<>(capacity);
                                for (RowReceiptParticipant participant : (List<RowReceiptParticipant>) participants) {
                                    UserKey userKey = participant.user.userKey;
                                    long timestamp = participant.timestamp;
                                    entries.add(new ReadReceiptEntry(userKey, timestamp));
                                }
                                ImmutableList receipts = ImmutableList.copyOf((Iterable) entries);
                                builder.addValue(new ReceiptListData(receipts));
                            }
                        }
                    } finally {
                        endAddTrace();
                    }
                }
                if (localState.avatarState == null) {
                    atomicInteger.getAndIncrement();
                    traceSession.prepare("messaging.avatar.dataload.messagerowdata.AvatarMessageRowData");
                    try {
                        Boolean override = localState.mobileConfig.lookup("com.facebook.messaging.avatar.plugins.dataload.messagerowdata.AvatarMessageRowData");
                        Object loadState;
                        if (override != null) {
                            if (override) {
                                // Avatar row data captures the context, session, message, thread
                                // view context and message list state at load time. The add step
                                // reads these captured values, so it relies on the state object
                                // not being reused for a different message.
                                localState.avatarRowData = new AvatarMessageRowData(localState.context, localState.session,
                                        localState.message, localState.threadViewContext, localState.messageListState);
                                loadState = PluginLoadState.ENABLED;
                            } else {
                                loadState = PluginLoadState.DISABLED;
                            }
                        } else {
                            Boolean killSwitch = localState.killSwitchProvider.readKillSwitch("com.facebook.messaging.avatar.plugins.dataload.AvatarDataloadKillSwitch");
                            boolean enabled;
                            if (killSwitch == null) {
                                int generation = PluginLoadState.generation;
                                if (AvatarKillSwitchCache.cachedVersion == generation) {
                                    killSwitch = AvatarKillSwitchCache.cachedValue;
                                    if (killSwitch != null) {
                                        enabled = killSwitch;
                                    } else {
                                        enabled = AvatarKillSwitchCache.isKillSwitchOn(traceSession, atomicInteger, generation);
                                    }
                                } else {
                                    enabled = AvatarKillSwitchCache.isKillSwitchOn(traceSession, atomicInteger, generation);
                                }
                            } else {
                                enabled = killSwitch;
                            }
                            if (enabled) {
                                localState.avatarRowData = new AvatarMessageRowData(localState.context, localState.session,
                                        localState.message, localState.threadViewContext, localState.messageListState);
                                loadState = PluginLoadState.ENABLED;
                            } else {
                                loadState = PluginLoadState.DISABLED;
                            }
                        }
                        localState.avatarState = loadState;
                    } catch (Exception e) {
                        localState.avatarState = obj;
                        throw e;
                    } finally {
                        endPrepareTrace();
                    }
                }
                if (localState.avatarState != obj) {
                    atomicInteger.getAndIncrement();
                    traceSession.enter("messaging.avatar.dataload.messagerowdata.AvatarMessageRowData",
                            "addSecondaryData");
                    try {
                        // The avatarNux block exits early whenever no NUX applies, and leaving it
                        // writes nothing more for this plugin. The avatarHasAvatar flag is the
                        // only entry that can already have been written by then, once the avatar
                        // status is known.
                        avatarNux: {
                            AvatarMessageRowData avatarMessageRowData = localState.avatarRowData;
                            ThreadViewContext threadViewContext = avatarMessageRowData.threadViewContext;
                            DataProvider dataProvider = threadViewContext.dataHolder.dataProvider;
                            // Eligibility comes from the thread's data provider. When nothing is
                            // stored, a default built with a null first argument and all flags
                            // false stands in, so every NUX condition below fails.
                            AvatarNuxEligibility defaultEligibility = new AvatarNuxEligibility(null, false, false, false, false,
                                    false, false, false, false, false, false);
                            Object storedEligibility = dataProvider.getValue("avatarNuxEligibility", null);
                            AvatarNuxEligibility avatarNuxEligibility = (AvatarNuxEligibility) (storedEligibility == null
                                    ? defaultEligibility : storedEligibility);
                            Boolean hasAvatarValue = avatarNuxEligibility.hasAvatar;
                            // An unknown avatar status means neither the avatarHasAvatar flag nor
                            // any NUX is written for this row.
                            if (hasAvatarValue == null) {
                                break avatarNux;
                            }
                            boolean hasAvatar = hasAvatarValue;
                            builder.putBoolean("avatarHasAvatar", hasAvatar);
                            Message message = avatarMessageRowData.message;
                            MessageListState messageState = avatarMessageRowData.messageState;
                            // Both checks compare by reference, so the row must hold the very
                            // instance stored as the list's first or last message, and the thread
                            // view must be active. The hot-like NUXes key off the first message;
                            // the tap and audio NUXes key off the last.
                            boolean isFirstRender = message == messageState.firstMessage && threadViewContext.isActive;
                            boolean isLastRender = message == messageState.lastMessage && threadViewContext.isActive;
                            ThreadKey threadKey = message.threadKey;
                            AvatarNuxType avatarNuxType;
                            // Reached only when the NUX type is set but no avatar action has to run.
                            attachNux: {
                                AvatarActionResult avatarActionResult;
                                Integer nuxCode;
                                // Branches are tried in a fixed order, and the first whose
                                // condition holds decides: hot-like with avatar, hot-like without
                                // avatar, tap-to-create, tap-to-try, then audio mimicry. Each sets
                                // avatarNuxType. It then either breaks to attachNux when its skip
                                // flag is set, or runs an action and picks the nuxCode passed to
                                // the callback.
                                if (avatarNuxEligibility.hotLikeOptInWithAvatar && isFirstRender && hasAvatar
                                        && (ThreadConstants.isLikeable(message)
                                        || "\ud83d\udc4d".equals(ThreadViewHelper.getMessageStringField(message)))) {
                                    HotLikeMappingEvent hotLikeMappingEvent = (HotLikeMappingEvent) dataProvider.getValue(
                                            "avatarHotLikeHasMappingForMessageEvent", null);
                                    // If the provider has no hot-like mapping event for this exact
                                    // message id, a hot like is sent with a HotLikeCallback bound
                                    // to this row data, and the row writes no NUX on this pass.
                                    // Once an event for this message exists, a disabled event ends
                                    // the block and an enabled one goes on to the NUX.
                                    if (hotLikeMappingEvent == null || !Objects.equals(hotLikeMappingEvent.messageId, message.messageId)) {
                                        String messageText = ThreadViewHelper.getMessageStringField(message);
                                        // A null or blank message text falls back to the same
                                        // fixed escaped string that the branch condition also
                                        // accepts as the message text.
                                        String likeText = messageText == null || TextHelpers.isBlank(messageText)
                                                ? "\ud83d\udc4d" : messageText;
                                        ((AvatarHotLikeController) LazyProvider4.resolve(avatarMessageRowData.controllerLazy))
                                                .sendHotLike(avatarMessageRowData.session, new HotLikeCallback(avatarMessageRowData), likeText);
                                        break avatarNux;
                                    }
                                    if (!hotLikeMappingEvent.enabled) {
                                        break avatarNux;
                                    }
                                    avatarNuxType = AvatarNuxType.AVATAR_HOT_LIKE_OPT_IN_WITH_AVATAR;
                                    if (avatarNuxEligibility.skipHotLikeWithAvatar) {
                                        break attachNux;
                                    }
                                    // The with-avatar action is run with a null thread key. The
                                    // without-avatar, tap-to-create and audio actions pass the
                                    // message's thread key instead.
                                    avatarActionResult = loadAvatarAction((AvatarSessionHolder) LazyProvider4.resolve(avatarMessageRowData.sessionLazy),
                                            AvatarActionType.AVATAR_HOT_LIKE_OPT_IN_WITH_AVATAR, avatarMessageRowData, null);
                                    nuxCode = LazyMode.MODE_DEFAULT;
                                } else if (avatarNuxEligibility.hotLikeOptInWithoutAvatar && isFirstRender && !hasAvatar
                                        && (((AvatarMessageMatcher) avatarMessageRowData.matcherLazy.getValue()).isMatch(message)
                                        || ThreadConstants.isLikeable(message))) {
                                    avatarNuxType = AvatarNuxType.AVATAR_HOT_LIKE_OPT_IN_WITHOUT_AVATAR;
                                    if (avatarNuxEligibility.skipHotLikeWithoutAvatar) {
                                        break attachNux;
                                    }
                                    avatarActionResult = loadAvatarAction((AvatarSessionHolder) LazyProvider4.resolve(avatarMessageRowData.sessionLazy),
                                            AvatarActionType.AVATAR_HOT_LIKE_OPT_IN_WITHOUT_AVATAR, avatarMessageRowData, threadKey);
                                    nuxCode = LazyMode.MODE_ALTERNATE;
                                } else {
                                    String createText;
                                    String tryText;
                                    // Tap-to-create needs the last rendered message to have
                                    // non-empty text and the user to have no avatar. Tap-to-try
                                    // needs the same text but an existing avatar. Both also
                                    // require isTapNuxEligible, and a failing eligibility check
                                    // ends the whole block instead of falling through to a later
                                    // branch.
                                    if (avatarNuxEligibility.tapToCreate && isLastRender && (createText = message.text) != null
                                            && createText.length() != 0 && !hasAvatar) {
                                        if (!AvatarMessageRowData.isTapNuxEligible(avatarMessageRowData)) {
                                            break avatarNux;
                                        }
                                        avatarNuxType = AvatarNuxType.TAP_TO_CREATE_AVATAR;
                                        if (avatarNuxEligibility.skipTapToCreate) {
                                            break attachNux;
                                        }
                                        avatarActionResult = loadAvatarAction((AvatarSessionHolder) LazyProvider4.resolve(avatarMessageRowData.sessionLazy),
                                                AvatarActionType.TAP_TO_CREATE_AVATAR, avatarMessageRowData, threadKey);
                                        nuxCode = LazyMode.MODE_TAP_CREATE;
                                    } else if (avatarNuxEligibility.tapToTry && isLastRender && (tryText = message.text) != null
                                            && tryText.length() != 0 && hasAvatar) {
                                        if (!AvatarMessageRowData.isTapNuxEligible(avatarMessageRowData)) {
                                            break avatarNux;
                                        }
                                        avatarNuxType = AvatarNuxType.TAP_TO_TRY_AVATAR;
                                        if (avatarNuxEligibility.skipTapToTry) {
                                            break attachNux;
                                        }
                                        ((AvatarSessionHolder) LazyProvider4.resolve(avatarMessageRowData.sessionLazy)).refresh();
                                        avatarActionResult = (AvatarActionResult) avatarMessageRowData.actionLazy.getValue();
                                        nuxCode = LazyMode.MODE_TAP_TRY;
                                    } else {
                                        // Audio mimicry needs an audio message on the last
                                        // rendered row and an existing avatar. The first
                                        // attachment must carry audio data with a non-null URL,
                                        // and a config flag read from the session provider's
                                        // config must be on; any failure ends the block.
                                        if (!avatarNuxEligibility.audioMimicry || !isLastRender || !hasAvatar
                                                || !ThreadConstants.isAudioMessage(message)) {
                                            break avatarNux;
                                        }
                                        AudioData audioData = ThreadViewHelper.getAttachmentAt(message.attachments, 0).audioData;
                                        if (audioData == null || audioData.audioUrl == null) {
                                            break avatarNux;
                                        }
                                        LazyInstance sessionProvider = avatarMessageRowData.sessionLazy.provider;
                                        if (!MobileConfigs.getBoolean(MobileConfigs.configFor(sessionProvider), 36317259908394742L)) {
                                            break avatarNux;
                                        }
                                        avatarNuxType = AvatarNuxType.TAP_TO_TRY_AVATAR_AUDIO_MESSAGE;
                                        if (avatarNuxEligibility.skipAudioMimicry) {
                                            break attachNux;
                                        }
                                        avatarActionResult = loadAvatarAction((AvatarSessionHolder) sessionProvider.get(),
                                                AvatarActionType.AVATAR_AUDIO_MESSAGE_MIMICRY, avatarMessageRowData, threadKey);
                                        nuxCode = LazyMode.MODE_AUDIO;
                                    }
                                }
                                // Reached only by branches that ran or fetched an action; the
                                // callback carries that branch's nuxCode. The skip-flag paths jump
                                // past this and record only the type.
                                avatarActionResult.attach(new NuxEligibilityCallback(nuxCode));
                            }
                            // Value first, key second: the builder stores the enum name under
                            // avatarNuxType. This runs for every path that set a type, whether or
                            // not a callback was attached.
                            builder.putString(avatarNuxType.name(), "avatarNuxType");
                        }
                    } finally {
                        endAddTrace();
                    }
                }
                if (localState.seenCountsState == null) {
                    atomicInteger.getAndIncrement();
                    traceSession.prepare("messaging.communitymessaging.threadview.seencountsv2.SeenCountsV2Implementation");
                    try {
                        Boolean override = localState.mobileConfig.lookup("com.facebook.messaging.communitymessaging.plugins.threadview.seencountsv2.SeenCountsV2Implementation");
                        Object loadState;
                        if (override != null) {
                            if (override) {
                                localState.seenCountsImplementation = new SeenCountsV2Implementation(localState.context,
                                        localState.message, localState.threadViewContext);
                                loadState = PluginLoadState.ENABLED;
                            } else {
                                loadState = PluginLoadState.DISABLED;
                            }
                        } else {
                            Boolean killSwitch = localState.killSwitchProvider.readKillSwitch("com.facebook.messaging.communitymessaging.plugins.threadview.CommunitymessagingThreadviewKillSwitch");
                            boolean enabled;
                            if (killSwitch == null) {
                                int generation = PluginLoadState.generation;
                                if (CommunityKillSwitchCache.cachedVersion == generation) {
                                    killSwitch = CommunityKillSwitchCache.cachedValue;
                                    if (killSwitch != null) {
                                        enabled = killSwitch;
                                    } else {
                                        enabled = CommunityKillSwitchCache.isKillSwitchOn(traceSession, atomicInteger, generation);
                                    }
                                } else {
                                    enabled = CommunityKillSwitchCache.isKillSwitchOn(traceSession, atomicInteger, generation);
                                }
                            } else {
                                enabled = killSwitch;
                            }
                            if (enabled) {
                                Message message = localState.message;
                                boolean seenCountsEnabled = localState.seenCountsEnabled;
                                boolean publicChatSeenCountsEnabled = localState.publicChatSeenCountsEnabled;
                                boolean seenCountsVisible = localState.seenCountsVisible;
                                ThreadViewContext threadViewContext = localState.threadViewContext;
                                // Besides the kill switch, this plugin loads only for messages
                                // that have both an id and a thread key, in threads with
                                // capability 140. Public chats then need
                                // publicChatSeenCountsEnabled. Other threads need
                                // seenCountsEnabled and seenCountsVisible together, because &&
                                // binds tighter than the conditional. For example, a non-public
                                // thread with enabled true but visible false stays DISABLED.
                                if (message.messageId != null && message.threadKey != null
                                        && threadViewContext.capabilities.has(140)
                                        && (ThreadSummaryUtils.isPublicChat(threadViewContext.threadSummary)
                                        ? publicChatSeenCountsEnabled : seenCountsEnabled && seenCountsVisible)) {
                                    localState.seenCountsImplementation = new SeenCountsV2Implementation(localState.context,
                                            message, threadViewContext);
                                    loadState = PluginLoadState.ENABLED;
                                } else {
                                    loadState = PluginLoadState.DISABLED;
                                }
                            } else {
                                loadState = PluginLoadState.DISABLED;
                            }
                        }
                        localState.seenCountsState = loadState;
                    } catch (Exception e) {
                        localState.seenCountsState = obj;
                        throw e;
                    } finally {
                        endPrepareTrace();
                    }
                }
                if (localState.seenCountsState != obj) {
                    atomicInteger.getAndIncrement();
                    traceSession.enter("messaging.communitymessaging.threadview.seencountsv2.SeenCountsV2Implementation",
                            "addSecondaryData");
                    try {
                        SeenCountsV2Implementation seenCountsV2Implementation = localState.seenCountsImplementation;
                        SeenCountsV2Data seenCountsV2Data = (SeenCountsV2Data) seenCountsV2Implementation.threadViewContext
                                .dataHolder.dataProvider.getValue(null, SeenCountsV2Data.class);
                        if (seenCountsV2Data != null) {
                            Message message = seenCountsV2Implementation.message;
                            ThreadKey threadKey = message.threadKey;
                            // The provider holds a single SeenCountsV2Data, which applies only
                            // when its canonical id equals this message's thread canonical id and
                            // its message id matches. A count of zero is suppressed, while a null
                            // count still produces a formatted string. For example, count 5 writes
                            // text and count 0 writes nothing.
                            if (threadKey != null && threadKey.getCanonicalId() == seenCountsV2Data.canonicalId
                                    && Objects.equals(message.messageId, seenCountsV2Data.messageId)) {
                                Number count = seenCountsV2Data.count;
                                if (count == null || count.longValue() != 0L) {
                                    builder.putString(SeenCountsFormatter.format(seenCountsV2Implementation.context, seenCountsV2Data),
                                            "seenCountsV2");
                                }
                            }
                        }
                    } finally {
                        endAddTrace();
                    }
                }
            } catch (Throwable e) {
                // Any throwable from this stage's plugins closes the trace session here before
                // propagating. The call to part two sits outside this try, so part two closes the
                // session itself when it fails.
                traceSession.close();
                throw e;
            }
            // Continues the chain with the same state, builder, trace session, DISABLED marker and
            // counter. Part two runs only after every plugin above finished without throwing.
            addSecondaryDataPartTwo(localState, builder, traceSession, obj, atomicInteger);
        } catch (Throwable undeclared) {
            // rethrow lets any throwable, checked ones included, propagate unchanged without a
            // throws clause. The throw keyword here only tells the compiler that this path ends.
            throw rethrow(undeclared);
        }
    }

    /**
     * Third stage: community secondary data, user-control data, AI bot NUX flags, AI bot feedback
     * and the shared-album NUX, followed by part four. Load states are stored on localState, so a
     * plugin resolved on an earlier call for the same state goes straight to its add step.
     */
    public static void addSecondaryDataPartTwo(SecondaryDataState localState, SecondaryDataBuilder builder, PluginTraceSession traceSession, Object obj, AtomicInteger atomicInteger) {
        try {
            try {
                if (localState.communityState == null) {
                    atomicInteger.getAndIncrement();
                    traceSession.prepare("messaging.communitymessaging.threadview.messagelistcommunitysecondarydata.MessageListCommunitySecondaryDataImplementation");
                    try {
                        Boolean override = localState.mobileConfig.lookup("com.facebook.messaging.communitymessaging.plugins.threadview.messagelistcommunitysecondarydata.MessageListCommunitySecondaryDataImplementation");
                        Object loadState;
                        if (override != null) {
                            if (override) {
                                localState.communitySecondaryData = new MessageListCommunitySecondaryDataImplementation(localState.threadViewContext);
                                loadState = PluginLoadState.ENABLED;
                            } else {
                                loadState = PluginLoadState.DISABLED;
                            }
                        } else {
                            // The community data and seen-count plugins read the same kill-switch
                            // key and share the static fields of CommunityKillSwitchCache, so
                            // within one generation both see the same cached value.
                            Boolean killSwitch = localState.killSwitchProvider.readKillSwitch("com.facebook.messaging.communitymessaging.plugins.threadview.CommunitymessagingThreadviewKillSwitch");
                            boolean enabled;
                            if (killSwitch == null) {
                                int generation = PluginLoadState.generation;
                                if (CommunityKillSwitchCache.cachedVersion == generation) {
                                    killSwitch = CommunityKillSwitchCache.cachedValue;
                                    if (killSwitch != null) {
                                        enabled = killSwitch;
                                    } else {
                                        enabled = CommunityKillSwitchCache.isKillSwitchOn(traceSession, atomicInteger, generation);
                                    }
                                } else {
                                    enabled = CommunityKillSwitchCache.isKillSwitchOn(traceSession, atomicInteger, generation);
                                }
                            } else {
                                enabled = killSwitch;
                            }
                            if (enabled) {
                                ThreadViewContext threadViewContext = localState.threadViewContext;
                                ThreadSummary threadSummary = threadViewContext.threadSummary;
                                // Through the kill-switch path, this plugin loads only for threads
                                // that have a community key and whose thread key is a community or
                                // announcement key.
                                if (threadSummary.communityKey != null && ThreadKey.isCommunityOrAnnouncementKey(threadSummary.threadKey)) {
                                    localState.communitySecondaryData = new MessageListCommunitySecondaryDataImplementation(threadViewContext);
                                    loadState = PluginLoadState.ENABLED;
                                } else {
                                    loadState = PluginLoadState.DISABLED;
                                }
                            } else {
                                loadState = PluginLoadState.DISABLED;
                            }
                        }
                        localState.communityState = loadState;
                    } catch (Exception e) {
                        localState.communityState = obj;
                        throw e;
                    } finally {
                        endPrepareTrace();
                    }
                }
                if (localState.communityState != obj) {
                    atomicInteger.getAndIncrement();
                    traceSession.enter("messaging.communitymessaging.threadview.messagelistcommunitysecondarydata.MessageListCommunitySecondaryDataImplementation",
                            "addSecondaryData");
                    try {
                        ThreadSummary threadSummary = localState.communitySecondaryData.threadViewContext.threadSummary;
                        ThreadKey communityKey = threadSummary.communityKey;
                        // An override can enable this plugin for a thread without a community key.
                        // In that case the add step throws from NullChecks.nullPointer before
                        // anything is registered.
                        if (communityKey == null) {
                            throw NullChecks.nullPointer();
                        }
                        long canonicalId = communityKey.getCanonicalId();
                        // Each value is handed to the registry under a key from the string table,
                        // and both the value and the key are then passed to the key tracker. The
                        // canonical id and the summary id are recorded this way, both boxed as
                        // Long.
                        String canonicalIdKey = CommunityKeyStrings.get(36);
                        Long canonicalIdValue = canonicalId;
                        SecondaryDataRegistry registry = builder.registry;
                        registry.collect(canonicalIdValue, canonicalIdKey);
                        SecondaryDataKeyTracker secondaryDataKeyTracker = builder.keyTracker;
                        secondaryDataKeyTracker.track(canonicalIdValue);
                        secondaryDataKeyTracker.track(canonicalIdKey);
                        long summaryId = threadSummary.summaryId;
                        String summaryIdKey = SummaryKeyStrings.get(60);
                        Long summaryIdValue = summaryId;
                        registry.collect(summaryIdValue, summaryIdKey);
                        secondaryDataKeyTracker.track(summaryIdValue);
                        secondaryDataKeyTracker.track(summaryIdKey);
                    } catch (Throwable e) {
                        endAddTrace();
                        throw e;
                    }
                    PluginUtils.endAddTraceSection();
                    TraceMarkers.mark(2);
                }
                if (localState.userControlState == null) {
                    atomicInteger.getAndIncrement();
                    traceSession.prepare("messaging.quickpromotion.chatentity.usercontrol.usercontrolrowdata.UserControlRowData");
                    try {
                        Boolean override = localState.mobileConfig.lookup("com.facebook.messaging.quickpromotion.chatentity.plugins.usercontrol.usercontrolrowdata.UserControlRowData");
                        Object loadState;
                        if (override != null) {
                            if (override) {
                                localState.userControlRowData = UserControlRowDataFactory.create(localState.message,
                                        localState.threadViewContext, localState.messageListState);
                                loadState = PluginLoadState.ENABLED;
                            } else {
                                loadState = PluginLoadState.DISABLED;
                            }
                        } else {
                            Boolean killSwitch = localState.killSwitchProvider.readKillSwitch("com.facebook.messaging.quickpromotion.chatentity.plugins.usercontrol.QuickpromotionChatentityUsercontrolKillSwitch");
                            boolean enabled;
                            if (killSwitch == null) {
                                int generation = PluginLoadState.generation;
                                if (UserControlGate.cachedVersion == generation) {
                                    killSwitch = UserControlGate.cachedValue;
                                    if (killSwitch != null) {
                                        enabled = killSwitch;
                                    } else {
                                        enabled = UserControlGate.isKillSwitchOn(traceSession, atomicInteger, generation);
                                    }
                                } else {
                                    enabled = UserControlGate.isKillSwitchOn(traceSession, atomicInteger, generation);
                                }
                            } else {
                                enabled = killSwitch;
                            }
                            if (enabled) {
                                ThreadViewContext threadViewContext = localState.threadViewContext;
                                ScopedServiceLocator.get(82382);
                                // Eligibility is checked on the thread's canonical id rendered as
                                // a decimal string; for example, id 123 becomes the string 123.
                                // The locator call just before it discards its result.
                                if (ChatEntityUtil.isEligible(String.valueOf(threadViewContext.threadSummary.threadKey.getCanonicalId()))) {
                                    localState.userControlRowData = UserControlRowDataFactory.create(localState.message,
                                            threadViewContext, localState.messageListState);
                                    loadState = PluginLoadState.ENABLED;
                                } else {
                                    loadState = PluginLoadState.DISABLED;
                                }
                            } else {
                                loadState = PluginLoadState.DISABLED;
                            }
                        }
                        localState.userControlState = loadState;
                    } catch (Exception e) {
                        localState.userControlState = obj;
                        throw e;
                    } finally {
                        endPrepareTrace();
                    }
                }
                if (localState.userControlState != obj) {
                    atomicInteger.getAndIncrement();
                    traceSession.enter("messaging.quickpromotion.chatentity.usercontrol.usercontrolrowdata.UserControlRowData",
                            "addSecondaryData");
                    try {
                        UserControlRowData userControlRowData = localState.userControlRowData;
                        // User-control data goes only on the row holding the exact last-message
                        // instance of an active thread, and only when the provider has a
                        // ChatEntityUserControlData stored. Other rows add nothing for this
                        // plugin.
                        if (userControlRowData.message == userControlRowData.messageListState.lastMessage) {
                            ThreadViewContext threadViewContext = userControlRowData.threadViewContext;
                            if (threadViewContext.isActive) {
                                ChatEntityUserControlData chatEntityUserControlData = (ChatEntityUserControlData) threadViewContext
                                        .dataHolder.dataProvider.getValue("chatEntityUserControlData", null);
                                if (chatEntityUserControlData != null) {
                                    builder.addValue(chatEntityUserControlData);
                                }
                            }
                        }
                    } catch (Throwable e) {
                        endAddTrace();
                        throw e;
                    }
                    PluginUtils.endAddTraceSection();
                    TraceMarkers.mark(2);
                }
                if (localState.aiBotNuxState == null) {
                    atomicInteger.getAndIncrement();
                    traceSession.prepare("messaging.aibot.core.messagerowdata.AiBotNuxRowData");
                    try {
                        Boolean override = localState.mobileConfig.lookup("com.facebook.messaging.aibot.plugins.core.messagerowdata.AiBotNuxRowData");
                        Object loadState;
                        if (override != null) {
                            if (override) {
                                localState.aiBotNuxRowData = new AiBotNuxRowData(localState.context, localState.session,
                                        localState.message, localState.threadViewContext, localState.messageListState);
                                loadState = PluginLoadState.ENABLED;
                            } else {
                                loadState = PluginLoadState.DISABLED;
                            }
                        } else {
                            Boolean killSwitch = localState.killSwitchProvider.readKillSwitch("com.facebook.messaging.aibot.plugins.core.AiBotKillSwitch");
                            boolean enabled;
                            if (killSwitch == null) {
                                int generation = PluginLoadState.generation;
                                // A null from AiBotKillSwitch.getCached for the current generation
                                // falls through to a full kill-switch evaluation, which is counted
                                // and traced through the same session and counter.
                                killSwitch = AiBotKillSwitch.getCached(generation);
                                if (killSwitch == null) {
                                    enabled = AiBotKillSwitch.isKillSwitchOn(traceSession, atomicInteger, generation);
                                } else {
                                    enabled = killSwitch;
                                }
                            } else {
                                enabled = killSwitch;
                            }
                            if (enabled) {
                                localState.aiBotNuxRowData = new AiBotNuxRowData(localState.context, localState.session,
                                        localState.message, localState.threadViewContext, localState.messageListState);
                                loadState = PluginLoadState.ENABLED;
                            } else {
                                loadState = PluginLoadState.DISABLED;
                            }
                        }
                        localState.aiBotNuxState = loadState;
                    } catch (Exception e) {
                        localState.aiBotNuxState = obj;
                        throw e;
                    } finally {
                        endPrepareTrace();
                    }
                }
                if (localState.aiBotNuxState != obj) {
                    atomicInteger.getAndIncrement();
                    traceSession.enter("messaging.aibot.core.messagerowdata.AiBotNuxRowData",
                            "addSecondaryData");
                    try {
                        // At most one NUX flag is written per row: each flag is followed by break
                        // aiBotNux, and the checks run in a fixed priority order of try-memu,
                        // imagine-create, edit-with-AI, memu-retake, invocation, then long-press
                        // reply. A gated session, or an AI user-settings mode other than 1, writes
                        // nothing.
                        aiBotNux: {
                            AiBotNuxRowData aiBotNuxRowData = localState.aiBotNuxRowData;
                            AiBotNuxGate aiBotNuxGate = (AiBotNuxGate) ServiceLocator.get(82362);
                            FbUserSession session = aiBotNuxRowData.session;
                            if (aiBotNuxGate.isGated(session)) {
                                break aiBotNux;
                            }
                            Message message = aiBotNuxRowData.message;
                            boolean isNewestUserMessage;
                            // Compared with equals, unlike the reference checks other plugins use.
                            // The newest message counts as a user message only when it is not an
                            // AI bot message; every other row gets false.
                            if (message.equals(aiBotNuxRowData.messageListState.newestMessage)) {
                                isNewestUserMessage = !AiBotMessageChecker.isAiBotMessage(message);
                            } else {
                                isNewestUserMessage = false;
                            }
                            ServiceLocator.get(82480);
                            if (MetaAiGating.getAiUserSettings(session).getMode().intValue() != 1) {
                                break aiBotNux;
                            }
                            ComponentLocator consentLocator = new ComponentLocator(82271);
                            // The negated OR means the try-memu flag needs all of the following:
                            // the message is a memu or mustache message, the consent is not
                            // dismissed, the impression count for its key is below 3, and the
                            // config flag is on. For example, a mustache message with 3 recorded
                            // impressions does not qualify.
                            if (!(!AiBotMessageChecker.isMemuMessage(message) && !MustacheChecker.INSTANCE.isMustache(message)
                                    || ((ConsentCache) consentLocator.get()).isDismissed()
                                    || ConsentCache.getCount((ConsentCache) consentLocator.get(), NuxKeyStrings.get(433)) >= 3
                                    || !MobileConfigs.getBoolean(MobileConfigProvider.getConfig(), 36316929206070623L))) {
                                builder.putBoolean("ai_bot_try_memu_nux_eligibility", true);
                                break aiBotNux;
                            }
                            Context context = aiBotNuxRowData.context;
                            // Imagine-create is considered only on devices without a notch. A
                            // message that is not itself an imagine message qualifies only when
                            // its first AI suggestion equals the IMAGINE type name. Missing
                            // metadata or a missing suggestion list leaves no first suggestion and
                            // skips the imagine check.
                            imagineNux: {
                                if (!NotchDetector.hasNotch(context)) {
                                    if (!AiBotMessageChecker.isImagineMessage(message)) {
                                        String imagineType = AiImagineType.IMAGINE.toString();
                                        AIGeneratedMetadata aiMetadata = message.aiMetadata;
                                        List suggestions;
                                        Object firstSuggestion;
                                        if (aiMetadata != null && (suggestions = aiMetadata.suggestions) != null) {
                                            firstSuggestion = ListUtil.firstOrNull(suggestions);
                                        } else {
                                            firstSuggestion = null;
                                        }
                                        if (!Objects.equals(imagineType, firstSuggestion)) {
                                            break imagineNux;
                                        }
                                    }
                                    ConsentCache consentCache = (ConsentCache) consentLocator.get();
                                    // The imagine flag also needs the stored preference for its
                                    // key to be false, with false as the default, fewer than 3
                                    // counted impressions, and the config flag on.
                                    if (!ConsentCache.getStore(consentCache)
                                            .getBoolean(ConsentCache.getSettings(consentCache).resolveKey(NuxKeyStrings.get(426)), false)
                                            && ConsentCache.getCount((ConsentCache) consentLocator.get(), NuxKeyStrings.get(431)) < 3
                                            && MobileConfigs.getBoolean(MobileConfigProvider.getConfig(), 36316929206332769L)) {
                                        builder.putBoolean("ai_bot_try_imagine_create_nux_eligibility", true);
                                        break aiBotNux;
                                    }
                                }
                            }
                            // The next checks apply only to the newest user message. Edit-with-AI
                            // needs no notch, an editable image, fewer than 3 impressions and an
                            // AI-eligible thread. Retake needs no notch, a memu or mustache
                            // message whose consent was dismissed, and an elapsed cooldown whose
                            // length comes from config.
                            if (isNewestUserMessage) {
                                if (!NotchDetector.hasNotch(context) && AiBotMessageChecker.isEditableImage(message)
                                        && ConsentCache.getCount((ConsentCache) consentLocator.get(), NuxKeyStrings.get(423)) < 3
                                        && MetaAiGating.isAiEligibleThread(message.threadKey)) {
                                    builder.putBoolean("ai_bot_edit_with_ai_eligibility", true);
                                    break aiBotNux;
                                }
                                if (!NotchDetector.hasNotch(context) && (AiBotMessageChecker.isMemuMessage(message)
                                        || MustacheChecker.INSTANCE.isMustache(message))
                                        && ((ConsentCache) consentLocator.get()).isDismissed()
                                        && ((ConsentCache) consentLocator.get())
                                        .isCooldownElapsed(MobileConfigs.getLong(MobileConfigProvider.getConfig(), 36600349793195417L))) {
                                    builder.putBoolean("ai_bot_memu_retake_photos_nux_eligibility", true);
                                    break aiBotNux;
                                }
                                // The count is read, but its value is discarded, and no flag here
                                // depends on it.
                                if (AiBotMessageChecker.hasAnimateMustache(message)) {
                                    ConsentCache.getCount((ConsentCache) consentLocator.get(),
                                            "ai_bot_animate_this_mustache_batched_impression_count");
                                }
                                // The invocation NUX needs no recorded impressions for this thread
                                // and fewer than 3 counted for its key overall.
                                if (!((ConsentCache) consentLocator.get()).hasImpressions(aiBotNuxRowData.threadViewContext.threadSummary.threadKey)
                                        && ConsentCache.getCount((ConsentCache) consentLocator.get(), NuxKeyStrings.get(432)) < 3) {
                                    builder.putBoolean("ai_bot_try_invocation_nux_eligibility", true);
                                    break aiBotNux;
                                }
                            }
                            ConsentCache consentCache = (ConsentCache) consentLocator.get();
                            ThreadKey threadKey = message.threadKey;
                            int impressionCount = ConsentCache.getCount(consentCache,
                                    "meta_ai_long_press_to_reply_mustache_impression_count");
                            // Long-press reply is the last candidate and is reached only when no
                            // earlier flag was written. It needs the newest user message to be a
                            // reply whose text ends with a question mark, in a one-to-one, group
                            // or encrypted-like thread. The impression count must be under a
                            // config limit and a config flag must be on; for example, count 2
                            // under a limit of 3 passes.
                            if (isNewestUserMessage && message.replyRef != null) {
                                SecretString secretText = message.getSecretText();
                                if (secretText != null) {
                                    String text = secretText.value;
                                    if (text != null && TextHelpers.endsWith(text, "?", false)
                                            && threadKey != null
                                            && (threadKey.isOneToOneOrGroup() || threadKey.isEncryptedLike())) {
                                        long count = impressionCount;
                                        MobileConfigContext config = MobileConfigProvider.getConfig();
                                        if (count < MobileConfigs.getLongWithOptions(MobileConfigOptions.DEFAULT, config,
                                                36600637554759210L)
                                                && MobileConfigs.getBoolean(MobileConfigProvider.getConfig(),
                                                36319162577992113L)) {
                                            builder.putBoolean("meta_ai_long_press_reply_mustache_nux_eligibility", true);
                                        }
                                    }
                                }
                            }
                        }
                    } finally {
                        endAddTrace();
                    }
                }
                if (localState.aiBotFeedbackState == null) {
                    atomicInteger.getAndIncrement();
                    traceSession.prepare("messaging.aibot.feedback.feedbackrowdata.AiBotFeedbackRowData");
                    try {
                        Boolean override = localState.mobileConfig.lookup("com.facebook.messaging.aibot.plugins.feedback.feedbackrowdata.AiBotFeedbackRowData");
                        Object loadState;
                        if (override != null) {
                            if (override) {
                                localState.aiBotFeedbackRowData = new AiBotFeedbackRowData(localState.session,
                                        localState.message, localState.messageListState);
                                loadState = PluginLoadState.ENABLED;
                            } else {
                                loadState = PluginLoadState.DISABLED;
                            }
                        } else {
                            Boolean killSwitch = localState.killSwitchProvider.readKillSwitch("com.facebook.messaging.aibot.plugins.feedback.AibotFeedbackKillSwitch");
                            boolean enabled;
                            if (killSwitch == null) {
                                int generation = PluginLoadState.generation;
                                if (AibotFeedbackKillSwitchCache.cachedVersion == generation) {
                                    killSwitch = AibotFeedbackKillSwitchCache.cachedValue;
                                    if (killSwitch != null) {
                                        enabled = killSwitch;
                                    } else {
                                        enabled = AibotFeedbackKillSwitchCache.isKillSwitchOn(traceSession, atomicInteger, generation);
                                    }
                                } else {
                                    enabled = AibotFeedbackKillSwitchCache.isKillSwitchOn(traceSession, atomicInteger, generation);
                                }
                            } else {
                                enabled = killSwitch;
                            }
                            if (enabled) {
                                localState.aiBotFeedbackRowData = new AiBotFeedbackRowData(localState.session,
                                        localState.message, localState.messageListState);
                                loadState = PluginLoadState.ENABLED;
                            } else {
                                loadState = PluginLoadState.DISABLED;
                            }
                        }
                        localState.aiBotFeedbackState = loadState;
                    } catch (Exception e) {
                        localState.aiBotFeedbackState = obj;
                        throw e;
                    } finally {
                        endPrepareTrace();
                    }
                }
                if (localState.aiBotFeedbackState != obj) {
                    atomicInteger.getAndIncrement();
                    traceSession.enter("messaging.aibot.feedback.feedbackrowdata.AiBotFeedbackRowData",
                            "addSecondaryData");
                    try {
                        AiBotFeedbackRowData aiBotFeedbackRowData = localState.aiBotFeedbackRowData;
                        ComponentLocator gatingLocator = new ComponentLocator(82480);
                        Message message = aiBotFeedbackRowData.message;
                        // The feedback upsell applies only to the newest message, compared with
                        // equals. The config flag alone is enough; otherwise both AI suggestions
                        // being enabled for the session and the message being an AI bot message
                        // are required, because && binds tighter than ||.
                        if (message.equals(aiBotFeedbackRowData.messageListState.newestMessage)) {
                            gatingLocator.get();
                            FbUserSession session = aiBotFeedbackRowData.session;
                            if (((MobileConfigUnsafeContext) MobileConfigProvider.getConfig())
                                    .getBoolean(36316929196174648L) || ((MetaAiGating) gatingLocator.get())
                                    .isAiSuggestionEnabled(session) && AiBotMessageChecker.isAiBotMessage(message)) {
                                builder.putBoolean("ai_bot_feedback_upsell_eligibility", true);
                            }
                        }
                    } finally {
                        endAddTrace();
                    }
                }
                if (localState.sharedAlbumState == null) {
                    atomicInteger.getAndIncrement();
                    traceSession.prepare("messaging.sharedalbum.messagerowdata.SharedAlbumMessageRowData");
                    try {
                        Boolean override = localState.mobileConfig.lookup("com.facebook.messaging.sharedalbum.plugins.messagerowdata.SharedAlbumMessageRowData");
                        Object loadState;
                        if (override != null) {
                            if (override) {
                                localState.sharedAlbumRowData = new SharedAlbumMessageRowData(localState.session,
                                        localState.message, localState.threadViewContext, localState.messageListState);
                                loadState = PluginLoadState.ENABLED;
                            } else {
                                loadState = PluginLoadState.DISABLED;
                            }
                        } else {
                            Boolean killSwitch = localState.killSwitchProvider.readKillSwitch("com.facebook.messaging.sharedalbum.plugins.SharedalbumKillSwitch");
                            boolean enabled;
                            if (killSwitch == null) {
                                int generation = PluginLoadState.generation;
                                if (SharedAlbumFlags.cachedVersion == generation) {
                                    killSwitch = SharedAlbumFlags.cachedValue;
                                    if (killSwitch != null) {
                                        enabled = killSwitch;
                                    } else {
                                        enabled = SharedAlbumFlags.isKillSwitchOn(traceSession, atomicInteger, generation);
                                    }
                                } else {
                                    enabled = SharedAlbumFlags.isKillSwitchOn(traceSession, atomicInteger, generation);
                                }
                            } else {
                                enabled = killSwitch;
                            }
                            if (enabled) {
                                localState.sharedAlbumRowData = new SharedAlbumMessageRowData(localState.session,
                                        localState.message, localState.threadViewContext, localState.messageListState);
                                loadState = PluginLoadState.ENABLED;
                            } else {
                                loadState = PluginLoadState.DISABLED;
                            }
                        }
                        localState.sharedAlbumState = loadState;
                    } catch (Exception e) {
                        localState.sharedAlbumState = obj;
                        throw e;
                    } finally {
                        endPrepareTrace();
                    }
                }
                if (localState.sharedAlbumState != obj) {
                    atomicInteger.getAndIncrement();
                    traceSession.enter("messaging.sharedalbum.messagerowdata.SharedAlbumMessageRowData",
                            "addSecondaryData");
                    try {
                        SharedAlbumMessageRowData sharedAlbumMessageRowData = localState.sharedAlbumRowData;
                        LazyComponent eligibilityLazy = new LazyComponent(82724);
                        ThreadViewContext threadViewContext = sharedAlbumMessageRowData.threadViewContext;
                        boolean isFirstRender;
                        if (threadViewContext.isActive) {
                            isFirstRender = sharedAlbumMessageRowData.message == sharedAlbumMessageRowData.messageListState.firstMessage;
                        } else {
                            isFirstRender = false;
                        }
                        Message message = sharedAlbumMessageRowData.message;
                        ThreadKey threadKey = message.threadKey;
                        // The shared-album NUX needs the exact first-message instance of an active
                        // thread, a REGULAR message with a null or zero reaction count, a non-null
                        // thread key, and approval from the lazily fetched eligibility service.
                        if (isFirstRender && message.getType() == ThreadMessageType.REGULAR) {
                            Number reactionCount = message.reactionCount;
                            if ((reactionCount == null || reactionCount.intValue() == 0) && threadKey != null) {
                                SharedAlbumEligibility eligibility = (SharedAlbumEligibility) eligibilityLazy.get();
                                ThreadSummary threadSummary = threadViewContext.threadSummary;
                                if (eligibility.isEligible(sharedAlbumMessageRowData.session, threadKey, threadSummary)) {
                                    builder.putBoolean("shared_album_message_nux_eligibility", true);
                                }
                            }
                        }
                    } finally {
                        endAddTrace();
                    }
                }
            } catch (Throwable e) {
                traceSession.close();
                throw e;
            }
            // Part four is the last stage; its finally block closes the trace session whether it
            // completes or throws.
            addSecondaryDataPartFour(traceSession, localState, obj, builder, atomicInteger);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Entry point for one row. It counts itself and opens the interface-level trace section. It
     * then resolves and adds the reaction NUX, pinned, magic-words, magic-words-2 and reaction
     * plugins, resolves the message-request plugin, and passes control to part one. The DISABLED
     * marker is captured into obj after the first load step and compared against from then on.
     */
    public static void addMessageSecondaryData(SecondaryDataHolder secondaryDataHolder, SecondaryDataBuilder secondaryDataBuilder) {
        try {
            SecondaryDataState state = secondaryDataHolder.state;
            AtomicInteger atomicInteger = PluginLoadState.callCounter;
            atomicInteger.getAndIncrement();
            PluginTraceSession traceSession = state.traceSession;
            traceSession.enterSpec("messaging.threadview.messagelist.secondarydata.MessageListSecondaryDataInterfaceSpec",
                    "addSecondaryData");
            Object obj;
            try {
                if (state.nuxMessageState == null) {
                    atomicInteger.getAndIncrement();
                    traceSession.prepare("messaging.reactions.reactions.messagenux.messagerowdata.NuxMessageRowData");
                    try {
                        Boolean override = state.mobileConfig.lookup("com.facebook.messaging.reactions.plugins.reactions.messagenux.messagerowdata.NuxMessageRowData");
                        Object loadState;
                        if (override != null) {
                            // The reaction NUX plugin keeps no row data. A true override or
                            // kill-switch result only marks it ENABLED, and its add step reads the
                            // message, context and list state from the state object.
                            loadState = PluginUtils.toLoadState(override);
                        } else {
                            Boolean killSwitch = state.killSwitchProvider.readKillSwitch("com.facebook.messaging.reactions.plugins.reactions.ReactionsReactionsKillSwitch");
                            boolean enabled;
                            if (killSwitch == null) {
                                int generation = PluginLoadState.generation;
                                killSwitch = ReactionKillSwitchCache.getCached(generation);
                                if (killSwitch == null) {
                                    enabled = ReactionKillSwitchCache.isKillSwitchOn(traceSession, atomicInteger, generation);
                                } else {
                                    enabled = killSwitch;
                                }
                            } else {
                                enabled = killSwitch;
                            }
                            loadState = enabled ? PluginLoadState.ENABLED : PluginLoadState.DISABLED;
                        }
                        state.nuxMessageState = loadState;
                    } catch (Exception e) {
                        // obj is not yet assigned at this point, which is why this failure handler
                        // uses PluginLoadState.DISABLED directly while later handlers use obj.
                        state.nuxMessageState = PluginLoadState.DISABLED;
                        throw e;
                    } finally {
                        endPrepareTrace();
                    }
                }
                Object nuxMessageState = state.nuxMessageState;
                obj = PluginLoadState.DISABLED;
                if (nuxMessageState != obj) {
                    atomicInteger.getAndIncrement();
                    traceSession.enter("messaging.reactions.reactions.messagenux.messagerowdata.NuxMessageRowData",
                            "addSecondaryData");
                    try {
                        Message message = state.message;
                        ThreadViewContext threadViewContext = state.threadViewContext;
                        MessageListState messageListState = state.messageListState;
                        // The double-tap NUX string is attached only to the exact last-message
                        // instance of an active thread, and only when the provider holds a
                        // non-null string.
                        if (message == messageListState.lastMessage && threadViewContext.isActive) {
                            String doubleTapNux = (String) threadViewContext.dataHolder.dataProvider.getValue("doubleTapNux", null);
                            if (doubleTapNux != null) {
                                secondaryDataBuilder.putString(doubleTapNux, "doubleTapNux");
                            }
                        }
                    } finally {
                        endAddTrace();
                    }
                }
                if (state.pinnedMessagesState == null) {
                    atomicInteger.getAndIncrement();
                    traceSession.prepare("messaging.pinnedmessages.production.messagerowdata.PinnedMessagesV2RowData");
                    try {
                        Boolean override = state.mobileConfig.lookup("com.facebook.messaging.pinnedmessages.plugins.production.messagerowdata.PinnedMessagesV2RowData");
                        Object loadState;
                        if (override != null) {
                            if (override) {
                                state.pinnedMessagesRowData = PinnedMessageRowDataFactory.create(state.context, state.session, state.message);
                                loadState = PluginLoadState.ENABLED;
                            } else {
                                // From here on obj already holds the DISABLED marker, so every
                                // disabled outcome below assigns obj directly.
                                loadState = obj;
                            }
                        } else {
                            Boolean killSwitch = state.killSwitchProvider.readKillSwitch("com.facebook.messaging.pinnedmessages.plugins.production.PinnedmessagesProductionKillSwitch");
                            boolean enabled;
                            if (killSwitch == null) {
                                int generation = PluginLoadState.generation;
                                killSwitch = PinnedMessagesGate.getCached(generation);
                                if (killSwitch == null) {
                                    enabled = PinnedMessagesGate.isKillSwitchOn(traceSession, atomicInteger, generation);
                                } else {
                                    enabled = killSwitch;
                                }
                            } else {
                                enabled = killSwitch;
                            }
                            if (enabled) {
                                Context context = state.context;
                                Message message = state.message;
                                ThreadViewContext threadViewContext = state.threadViewContext;
                                FbUserSession session = state.session;
                                // Pinned data loads for visible messages in threads with
                                // capability 106 that either carry pin metadata or have a pin
                                // status other than NONE in the session's pinned-messages state.
                                // An absent status counts as NONE. A message without an id throws
                                // here instead of loading.
                                if (!ThreadConstants.isHidden(message) && threadViewContext.capabilities.has(106)) {
                                    if (message.pinnedMetadata == null) {
                                        PinnedMessagesState pinnedMessagesState = (PinnedMessagesState) ServiceLocator8.get(session, 148906);
                                        String messageId = message.messageId;
                                        if (messageId == null) {
                                            throw NullChecks.nullPointer();
                                        }
                                        PinStatus pinStatus = (PinStatus) pinnedMessagesState.pinStatusMap.get(messageId);
                                        if ((pinStatus == null ? PinStatus.NONE : pinStatus) == PinStatus.NONE) {
                                            loadState = obj;
                                        } else {
                                            state.pinnedMessagesRowData = PinnedMessageRowDataFactory.create(context, session, message);
                                            loadState = PluginLoadState.ENABLED;
                                        }
                                    } else {
                                        state.pinnedMessagesRowData = PinnedMessageRowDataFactory.create(context, session, message);
                                        loadState = PluginLoadState.ENABLED;
                                    }
                                } else {
                                    loadState = obj;
                                }
                            } else {
                                loadState = obj;
                            }
                        }
                        state.pinnedMessagesState = loadState;
                    } catch (Exception e) {
                        state.pinnedMessagesState = obj;
                        throw e;
                    } finally {
                        endPrepareTrace();
                    }
                }
                if (state.pinnedMessagesState != obj) {
                    atomicInteger.getAndIncrement();
                    traceSession.enter("messaging.pinnedmessages.production.messagerowdata.PinnedMessagesV2RowData",
                            "addSecondaryData");
                    try {
                        PinnedMessagesV2RowData pinnedMessagesV2RowData = state.pinnedMessagesRowData;
                        PinnedMessagesState pinnedMessagesState = (PinnedMessagesState) ServiceLocator8.get(pinnedMessagesV2RowData.session, 148906);
                        Message message = pinnedMessagesV2RowData.message;
                        PinnedMessageMetadata pinnedMetadata = message.pinnedMetadata;
                        boolean hasPinMetadata = NullChecks.isNotNull(pinnedMetadata);
                        String messageId = message.messageId;
                        if (messageId == null) {
                            throw NullChecks.nullPointer();
                        }
                        PinStatus pinStatus = (PinStatus) pinnedMessagesState.pinStatusMap.get(messageId);
                        if (pinStatus == null) {
                            pinStatus = PinStatus.NONE;
                        }
                        // The row shows as pinned when it has pin metadata or a pending pin,
                        // unless an unpin is pending. For example, metadata with PENDING_UNPIN
                        // gives false, no metadata with PENDING_PIN gives true, and no metadata
                        // with NONE gives false.
                        secondaryDataBuilder.putBoolean("pinnedMessagesV2DataPinStatus",
                                (hasPinMetadata || pinStatus == PinStatus.PENDING_PIN) && pinStatus != PinStatus.PENDING_UNPIN);
                    } catch (Throwable e) {
                        endAddTrace();
                        throw e;
                    }
                    PluginUtils.endAddTraceSection();
                    TraceMarkers.mark(2);
                }
                if (state.magicWordsState == null) {
                    atomicInteger.getAndIncrement();
                    traceSession.prepare("messaging.magicwords.consumption.messagerowdata.MagicWordsMessageRowData");
                    try {
                        Boolean override = state.mobileConfig.lookup("com.facebook.messaging.magicwords.plugins.consumption.messagerowdata.MagicWordsMessageRowData");
                        Object loadState;
                        if (override != null) {
                            if (override) {
                                state.magicWordsRowData = MagicWordsRowDataFactory.create(state.session, state.message, state.threadViewContext);
                                loadState = PluginLoadState.ENABLED;
                            } else {
                                loadState = obj;
                            }
                        } else {
                            Boolean killSwitch = state.killSwitchProvider.readKillSwitch("com.facebook.messaging.magicwords.plugins.consumption.MagicWordsConsumptionKillSwitch");
                            boolean enabled;
                            if (killSwitch == null) {
                                int generation = PluginLoadState.generation;
                                // Magic words and magic words 2 read the same kill-switch key and
                                // share MagicWordsKillSwitchCache. This version passes a full
                                // evaluation the session resolved from the user session provider;
                                // version two passes the current viewer session.
                                if (MagicWordsKillSwitchCache.cachedVersion == generation) {
                                    killSwitch = MagicWordsKillSwitchCache.cachedValue;
                                    if (killSwitch != null) {
                                        enabled = killSwitch;
                                    } else {
                                        enabled = MagicWordsKillSwitchCache.isKillSwitchOn(SessionResolver.resolve((UserSessionProvider) ServiceLocator.get(114948)),
                                                traceSession, atomicInteger, generation);
                                    }
                                } else {
                                    enabled = MagicWordsKillSwitchCache.isKillSwitchOn(SessionResolver.resolve((UserSessionProvider) ServiceLocator.get(114948)),
                                            traceSession, atomicInteger, generation);
                                }
                            } else {
                                enabled = killSwitch;
                            }
                            if (enabled) {
                                Message message = state.message;
                                ThreadViewContext threadViewContext = state.threadViewContext;
                                FbUserSession session = state.session;
                                ScopedServiceLocator.get(82710);
                                // Version one loads only when the config flag read here is false,
                                // the thread has capability 80 and the message is visible. The
                                // message also needs non-blank text and a powerup of type None;
                                // otherwise the state becomes DISABLED.
                                if (!((MobileConfigUnsafeContext) MobileConfigProvider.getConfig())
                                        .getBoolean(36313480339200749L) && threadViewContext.capabilities.has(80)
                                        && !ThreadConstants.isHidden(message)) {
                                    String messageText = ThreadViewHelper.getMessageStringField(message);
                                    if (messageText != null && !TextHelpers.isBlank(messageText)
                                            && message.getPowerup().getType() == PowerupType.None) {
                                        state.magicWordsRowData = MagicWordsRowDataFactory.create(session, message, threadViewContext);
                                        loadState = PluginLoadState.ENABLED;
                                    } else {
                                        loadState = obj;
                                    }
                                } else {
                                    loadState = obj;
                                }
                            } else {
                                loadState = obj;
                            }
                        }
                        state.magicWordsState = loadState;
                    } catch (Exception e) {
                        state.magicWordsState = obj;
                        throw e;
                    } finally {
                        endPrepareTrace();
                    }
                }
                if (state.magicWordsState != obj) {
                    atomicInteger.getAndIncrement();
                    traceSession.enter("messaging.magicwords.consumption.messagerowdata.MagicWordsMessageRowData",
                            "addSecondaryData");
                    try {
                        // The row data writes its own entries into the builder. Success ends the
                        // section through PluginUtils, and failure through endAddTrace.
                        state.magicWordsRowData.putInto(secondaryDataBuilder);
                    } catch (Throwable e) {
                        endAddTrace();
                        throw e;
                    }
                    PluginUtils.endAddTraceSection();
                    TraceMarkers.mark(2);
                }
                if (state.magicWords2State == null) {
                    atomicInteger.getAndIncrement();
                    traceSession.prepare("messaging.magicwords.consumption.messagerowdata2.MagicWordsMessageRowData2");
                    try {
                        Boolean override = state.mobileConfig.lookup("com.facebook.messaging.magicwords.plugins.consumption.messagerowdata2.MagicWordsMessageRowData2");
                        Object loadState;
                        if (override != null) {
                            if (override) {
                                state.magicWords2RowData = MagicWords2RowDataFactory.create(state.session, state.message, state.threadViewContext);
                                loadState = PluginLoadState.ENABLED;
                            } else {
                                loadState = obj;
                            }
                        } else {
                            Boolean killSwitch = state.killSwitchProvider.readKillSwitch("com.facebook.messaging.magicwords.plugins.consumption.MagicWordsConsumptionKillSwitch");
                            boolean enabled;
                            if (killSwitch == null) {
                                int generation = PluginLoadState.generation;
                                if (MagicWordsKillSwitchCache.cachedVersion == generation) {
                                    killSwitch = MagicWordsKillSwitchCache.cachedValue;
                                    if (killSwitch != null) {
                                        enabled = killSwitch;
                                    } else {
                                        enabled = MagicWordsKillSwitchCache.isKillSwitchOn(ViewerSessions.current(), traceSession, atomicInteger,
                                                generation);
                                    }
                                } else {
                                    enabled = MagicWordsKillSwitchCache.isKillSwitchOn(ViewerSessions.current(), traceSession, atomicInteger, generation);
                                }
                            } else {
                                enabled = killSwitch;
                            }
                            if (enabled) {
                                Message message = state.message;
                                ThreadViewContext threadViewContext = state.threadViewContext;
                                FbUserSession session = state.session;
                                ScopedServiceLocator.get(82710);
                                AbstractCollection tags;
                                ImmutableMap threadMetadata;
                                String messageText;
                                // Version two needs the same config flag to be true, so through
                                // the kill-switch path at most one of the two versions loads for a
                                // given flag value. On top of the version-one visibility, text and
                                // powerup checks, it needs non-empty message tags and non-empty
                                // thread metadata.
                                if (((MobileConfigUnsafeContext) MobileConfigProvider.getConfig())
                                        .getBoolean(36313480339200749L) && threadViewContext.capabilities.has(80)
                                        && (tags = message.tags) != null
                                        && !tags.isEmpty()
                                        && (threadMetadata = threadViewContext.threadSummary.metadataMap) != null && !threadMetadata.isEmpty()
                                        && !ThreadConstants.isHidden(message)
                                        && (messageText = ThreadViewHelper.getMessageStringField(message)) != null && !TextHelpers.isBlank(messageText)
                                        && message.getPowerup().getType() == PowerupType.None) {
                                    state.magicWords2RowData = MagicWords2RowDataFactory.create(session, message, threadViewContext);
                                    loadState = PluginLoadState.ENABLED;
                                } else {
                                    loadState = obj;
                                }
                            } else {
                                loadState = obj;
                            }
                        }
                        state.magicWords2State = loadState;
                    } catch (Exception e) {
                        state.magicWords2State = obj;
                        throw e;
                    } finally {
                        endPrepareTrace();
                    }
                }
                if (state.magicWords2State != obj) {
                    atomicInteger.getAndIncrement();
                    traceSession.enter("messaging.magicwords.consumption.messagerowdata2.MagicWordsMessageRowData2",
                            "addSecondaryData");
                    try {
                        state.magicWords2RowData.putInto(secondaryDataBuilder);
                    } catch (Throwable e) {
                        endAddTrace();
                        throw e;
                    }
                    PluginUtils.endAddTraceSection();
                    TraceMarkers.mark(2);
                }
                if (state.reactionState == null) {
                    atomicInteger.getAndIncrement();
                    traceSession.prepare("messaging.reactions.reactions.messagerowdata.ReactionRowData");
                    try {
                        Boolean override = state.mobileConfig.lookup("com.facebook.messaging.reactions.plugins.reactions.messagerowdata.ReactionRowData");
                        Object loadState;
                        if (override != null) {
                            if (override) {
                                state.reactionRowData = new ReactionRowData(state.session, state.message, state.threadViewContext);
                                loadState = PluginLoadState.ENABLED;
                            } else {
                                loadState = obj;
                            }
                        } else {
                            Boolean killSwitch = state.killSwitchProvider.readKillSwitch("com.facebook.messaging.reactions.plugins.reactions.ReactionsReactionsKillSwitch");
                            boolean enabled;
                            if (killSwitch == null) {
                                int generation = PluginLoadState.generation;
                                killSwitch = ReactionKillSwitchCache.getCached(generation);
                                if (killSwitch == null) {
                                    enabled = ReactionKillSwitchCache.isKillSwitchOn(traceSession, atomicInteger, generation);
                                } else {
                                    enabled = killSwitch;
                                }
                            } else {
                                enabled = killSwitch;
                            }
                            if (enabled) {
                                state.reactionRowData = new ReactionRowData(state.session, state.message, state.threadViewContext);
                                loadState = PluginLoadState.ENABLED;
                            } else {
                                loadState = obj;
                            }
                        }
                        state.reactionState = loadState;
                    } catch (Exception e) {
                        state.reactionState = obj;
                        throw e;
                    } finally {
                        endPrepareTrace();
                    }
                }
                if (state.reactionState != obj) {
                    atomicInteger.getAndIncrement();
                    traceSession.enter("messaging.reactions.reactions.messagerowdata.ReactionRowData",
                            "addSecondaryData");
                    try {
                        ReactionRowData reactionRowData = state.reactionRowData;
                        Capabilities capabilities = reactionRowData.threadViewContext.capabilities;
                        boolean reactionEnabled;
                        // Reactions need capability 18 or 139. The message must then be unblocked,
                        // either not text-only or allowed by a config flag, not an ungrouped audio
                        // message whose first attachment has a preview URI, and neither plain text
                        // nor special. Messages whose template supports native template cards are
                        // excluded last; a missing template or element keeps reactions enabled.
                        if (capabilities.has(18) || capabilities.has(139)) {
                            Message message = reactionRowData.message;
                            if (!MessageFormatter.isBlocked(message) && (!ThreadConstants.isTextOnly(message)
                                    || MobileConfigs.getBoolean(LazyProvider4.resolveConfig(reactionRowData.configLazy.provider), 36310826048030705L))
                                    && (ThreadConstants.isGroupedMedia(message) || !ThreadConstants.isAudioMessage(message)
                                    || ((Attachment) message.attachments.get(0)).previewUri == null)
                                    && !ThreadConstants.isPlainText(message) && !ThreadConstants.isSpecial(message)) {
                                TemplateHolder templateHolder = message.templateHolder;
                                if (templateHolder != null) {
                                    TemplateElement templateElement = templateHolder.getTemplateElement();
                                    if (templateElement != null && templateElement.getSupportedTypes()
                                            .contains(CardType.MESSENGER_NATIVE_TEMPLATES)) {
                                        reactionEnabled = false;
                                    } else {
                                        reactionEnabled = true;
                                    }
                                } else {
                                    reactionEnabled = true;
                                }
                            } else {
                                reactionEnabled = false;
                            }
                        } else {
                            reactionEnabled = false;
                        }
                        // Written for every row whose reaction plugin is enabled, including when
                        // the outcome is false.
                        secondaryDataBuilder.putBoolean("reactionEnabled", reactionEnabled);
                    } finally {
                        endAddTrace();
                    }
                }
                if (state.messageRequestState == null) {
                    atomicInteger.getAndIncrement();
                    traceSession.prepare("messaging.wellbeing.unknowncontact.messagerequests.threadview.messagerowdata.MessageRequestMessageRowData");
                    try {
                        Boolean override = state.mobileConfig.lookup("com.facebook.messaging.wellbeing.unknowncontact.messagerequests.plugins.threadview.messagerowdata.MessageRequestMessageRowData");
                        Object loadState;
                        if (override != null) {
                            if (override) {
                                state.messageRequestRowData = new MessageRequestMessageRowData(state.threadViewContext);
                                loadState = PluginLoadState.ENABLED;
                            } else {
                                loadState = obj;
                            }
                        } else {
                            Boolean killSwitch = state.killSwitchProvider.readKillSwitch("com.facebook.messaging.wellbeing.unknowncontact.messagerequests.plugins.threadview.WellbeingUnknowncontactMessagerequestsThreadviewKillSwitch");
                            boolean enabled;
                            if (killSwitch == null) {
                                int generation = PluginLoadState.generation;
                                if (KillSwitchCache.cachedVersion == generation) {
                                    killSwitch = KillSwitchCache.cachedValue;
                                    if (killSwitch != null) {
                                        enabled = killSwitch;
                                    } else {
                                        enabled = KillSwitchCache.isKillSwitchOn(traceSession, atomicInteger, generation);
                                    }
                                } else {
                                    enabled = KillSwitchCache.isKillSwitchOn(traceSession, atomicInteger, generation);
                                }
                            } else {
                                enabled = killSwitch;
                            }
                            if (enabled) {
                                // The locator call's result is discarded. Only the load step runs
                                // here; the add step for message requests is the first thing part
                                // one does.
                                ScopedServiceLocator.get(82500);
                                state.messageRequestRowData = new MessageRequestMessageRowData(state.threadViewContext);
                                loadState = PluginLoadState.ENABLED;
                            } else {
                                loadState = obj;
                            }
                        }
                        state.messageRequestState = loadState;
                    } catch (Exception e) {
                        state.messageRequestState = obj;
                        throw e;
                    } finally {
                        endPrepareTrace();
                    }
                }
            } catch (Throwable e) {
                // A failure in this method's own plugins closes the trace session before
                // propagating.
                traceSession.close();
                throw e;
            }
            // Hands off to part one. A throwable from the rest of the chain reaches the outer
            // catch and is rethrown unchanged.
            addSecondaryDataPartOne(state, secondaryDataBuilder, traceSession, obj, atomicInteger);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Final stage: translation, public-chat subscription, thread entrypoint, FAQ completeness and
     * FAQ winback. Its outer finally closes the trace session on success and on failure, ending
     * the session for the whole chain.
     */
    public static void addSecondaryDataPartFour(PluginTraceSession traceSession, SecondaryDataState localState, Object obj, SecondaryDataBuilder builder, AtomicInteger atomicInteger) {
        try {
            try {
                if (localState.translationState == null) {
                    atomicInteger.getAndIncrement();
                    traceSession.prepare("messaging.translation.messagerowdata.TranslationMessageRowData");
                    try {
                        Boolean override = localState.mobileConfig.lookup("com.facebook.messaging.translation.plugins.messagerowdata.TranslationMessageRowData");
                        Object loadState;
                        if (override != null) {
                            if (override) {
                                localState.translationRowData = new TranslationMessageRowData(localState.session,
                                        localState.message, localState.threadViewContext);
                                loadState = PluginLoadState.ENABLED;
                            } else {
                                loadState = PluginLoadState.DISABLED;
                            }
                        } else {
                            Boolean killSwitch = localState.killSwitchProvider.readKillSwitch("com.facebook.messaging.translation.plugins.TranslationKillSwitch");
                            boolean enabled;
                            if (killSwitch == null) {
                                int generation = PluginLoadState.generation;
                                if (TranslationKillSwitchCache.cachedVersion == generation) {
                                    killSwitch = TranslationKillSwitchCache.cachedValue;
                                    if (killSwitch != null) {
                                        enabled = killSwitch;
                                    } else {
                                        enabled = TranslationKillSwitchCache.isKillSwitchOn(traceSession, atomicInteger, generation);
                                    }
                                } else {
                                    enabled = TranslationKillSwitchCache.isKillSwitchOn(traceSession, atomicInteger, generation);
                                }
                            } else {
                                enabled = killSwitch;
                            }
                            if (enabled) {
                                localState.translationRowData = new TranslationMessageRowData(localState.session,
                                        localState.message, localState.threadViewContext);
                                loadState = PluginLoadState.ENABLED;
                            } else {
                                loadState = PluginLoadState.DISABLED;
                            }
                        }
                        localState.translationState = loadState;
                    } catch (Exception e) {
                        localState.translationState = obj;
                        throw e;
                    } finally {
                        endPrepareTrace();
                    }
                }
                if (localState.translationState != obj) {
                    atomicInteger.getAndIncrement();
                    traceSession.enter("messaging.translation.messagerowdata.TranslationMessageRowData",
                            "addSecondaryData");
                    try {
                        TranslationMessageRowData translationMessageRowData = localState.translationRowData;
                        ThreadViewContext threadViewContext = translationMessageRowData.threadViewContext;
                        TranslationData translationData = (TranslationData) threadViewContext.dataHolder.dataProvider
                                .getValue(null, TranslationData.class);
                        // Translation data is attached only when present and not equal to
                        // TranslationData.EMPTY. The NUX flag then depends on the eligibility
                        // object chosen for this message and on the thread's capabilities.
                        if (translationData != null && !translationData.equals(TranslationData.EMPTY)) {
                            builder.addValue(translationData);
                            ScopedServiceLocator.get(82769);
                            Message message = translationMessageRowData.message;
                            if (TranslationNux.forMessage(message).isNuxEligible(message, threadViewContext.capabilities)) {
                                builder.putBoolean("translation_message_nux_eligibility", true);
                            }
                        }
                    } finally {
                        endAddTrace();
                    }
                }
                if (localState.subscribedState == null) {
                    atomicInteger.getAndIncrement();
                    traceSession.prepare("messaging.publicchats.threadview.subscribeddata.SubscribedRowData");
                    try {
                        Boolean override = localState.mobileConfig.lookup("com.facebook.messaging.publicchats.plugins.threadview.subscribeddata.SubscribedRowData");
                        Object loadState;
                        if (override != null) {
                            if (override) {
                                localState.subscribedRowData = new SubscribedRowData(localState.threadViewContext);
                                loadState = PluginLoadState.ENABLED;
                            } else {
                                loadState = PluginLoadState.DISABLED;
                            }
                        } else {
                            Boolean killSwitch = localState.killSwitchProvider.readKillSwitch("com.facebook.messaging.publicchats.plugins.threadview.PublicchatsThreadviewKillSwitch");
                            boolean enabled;
                            if (killSwitch == null) {
                                int generation = PluginLoadState.generation;
                                // The subscription and thread-entrypoint plugins share the
                                // public-chats kill-switch key and static cache. Subscription
                                // loads only for public chats; entrypoint loads only for
                                // broadcast-channel thread keys.
                                killSwitch = PublicChannelsKillSwitchCache.getCached(generation);
                                if (killSwitch == null) {
                                    enabled = PublicChannelsKillSwitchCache.isKillSwitchOn(traceSession, atomicInteger, generation);
                                } else {
                                    enabled = killSwitch;
                                }
                            } else {
                                enabled = killSwitch;
                            }
                            if (enabled) {
                                ThreadViewContext threadViewContext = localState.threadViewContext;
                                if (ThreadSummaryUtils.isPublicChat(threadViewContext.threadSummary)) {
                                    localState.subscribedRowData = new SubscribedRowData(threadViewContext);
                                    loadState = PluginLoadState.ENABLED;
                                } else {
                                    loadState = PluginLoadState.DISABLED;
                                }
                            } else {
                                loadState = PluginLoadState.DISABLED;
                            }
                        }
                        localState.subscribedState = loadState;
                    } catch (Exception e) {
                        localState.subscribedState = obj;
                        throw e;
                    } finally {
                        endPrepareTrace();
                    }
                }
                if (localState.subscribedState != obj) {
                    atomicInteger.getAndIncrement();
                    traceSession.enter("messaging.publicchats.threadview.subscribeddata.SubscribedRowData",
                            "addSecondaryData");
                    try {
                        builder.putBoolean("public_channels_is_user_subscribed",
                                PublicChatUtil.isUserSubscribed(localState.subscribedRowData.threadViewContext.threadSummary));
                    } finally {
                        endAddTrace();
                    }
                }
                if (localState.threadEntrypointState == null) {
                    atomicInteger.getAndIncrement();
                    traceSession.prepare("messaging.publicchats.threadview.threadentrypointdata.messagelistrow.ThreadEntrypointData");
                    try {
                        Boolean override = localState.mobileConfig.lookup("com.facebook.messaging.publicchats.plugins.threadview.threadentrypointdata.messagelistrow.ThreadEntrypointData");
                        Object loadState;
                        if (override != null) {
                            if (override) {
                                localState.threadEntrypointData = new ThreadEntrypointData(localState.threadViewContext);
                                loadState = PluginLoadState.ENABLED;
                            } else {
                                loadState = PluginLoadState.DISABLED;
                            }
                        } else {
                            Boolean killSwitch = localState.killSwitchProvider.readKillSwitch("com.facebook.messaging.publicchats.plugins.threadview.PublicchatsThreadviewKillSwitch");
                            boolean enabled;
                            if (killSwitch == null) {
                                int generation = PluginLoadState.generation;
                                killSwitch = PublicChannelsKillSwitchCache.getCached(generation);
                                if (killSwitch == null) {
                                    enabled = PublicChannelsKillSwitchCache.isKillSwitchOn(traceSession, atomicInteger, generation);
                                } else {
                                    enabled = killSwitch;
                                }
                            } else {
                                enabled = killSwitch;
                            }
                            if (enabled) {
                                ThreadViewContext threadViewContext = localState.threadViewContext;
                                if (threadViewContext.threadSummary.threadKey.isBroadcastChannel()) {
                                    localState.threadEntrypointData = new ThreadEntrypointData(threadViewContext);
                                    loadState = PluginLoadState.ENABLED;
                                } else {
                                    loadState = PluginLoadState.DISABLED;
                                }
                            } else {
                                loadState = PluginLoadState.DISABLED;
                            }
                        }
                        localState.threadEntrypointState = loadState;
                    } catch (Exception e) {
                        localState.threadEntrypointState = obj;
                        throw e;
                    } finally {
                        endPrepareTrace();
                    }
                }
                if (localState.threadEntrypointState != obj) {
                    atomicInteger.getAndIncrement();
                    traceSession.enter("messaging.publicchats.threadview.threadentrypointdata.messagelistrow.ThreadEntrypointData",
                            "addSecondaryData");
                    try {
                        Object entrypoint = localState.threadEntrypointData.threadViewContext.dataHolder.dataProvider
                                .getValue("thread_entrypoint", null);
                        // A missing entrypoint is written as an empty string, so the key is
                        // present on every row whose entrypoint plugin is enabled.
                        builder.putString((String) (entrypoint == null ? "" : entrypoint), "thread_entrypoint");
                    } finally {
                        endAddTrace();
                    }
                }
                if (localState.faqCompletenessState == null) {
                    atomicInteger.getAndIncrement();
                    traceSession.prepare("messaging.nativepagereply.faq.messagerowdata.FaqCompletenessRowData");
                    try {
                        Boolean override = localState.mobileConfig.lookup("com.facebook.messaging.nativepagereply.plugins.faq.messagerowdata.FaqCompletenessRowData");
                        Object loadState;
                        if (override != null) {
                            if (override) {
                                localState.faqCompletenessRowData = new FaqCompletenessRowData(localState.session,
                                        localState.message, localState.threadViewContext);
                                loadState = PluginLoadState.ENABLED;
                            } else {
                                loadState = PluginLoadState.DISABLED;
                            }
                        } else {
                            Boolean killSwitch = localState.killSwitchProvider.readKillSwitch("com.facebook.messaging.nativepagereply.plugins.faq.NativepagereplyFaqKillSwitch");
                            boolean enabled;
                            if (killSwitch == null) {
                                int generation = PluginLoadState.generation;
                                if (FaqKillSwitch.cachedVersion == generation) {
                                    killSwitch = FaqKillSwitch.cachedValue;
                                    if (killSwitch != null) {
                                        enabled = killSwitch;
                                    } else {
                                        enabled = FaqKillSwitch.isEnabled(traceSession, atomicInteger, generation);
                                    }
                                } else {
                                    enabled = FaqKillSwitch.isEnabled(traceSession, atomicInteger, generation);
                                }
                            } else {
                                enabled = killSwitch;
                            }
                            if (enabled) {
                                localState.faqCompletenessRowData = new FaqCompletenessRowData(localState.session,
                                        localState.message, localState.threadViewContext);
                                loadState = PluginLoadState.ENABLED;
                            } else {
                                loadState = PluginLoadState.DISABLED;
                            }
                        }
                        localState.faqCompletenessState = loadState;
                    } catch (Exception e) {
                        localState.faqCompletenessState = obj;
                        throw e;
                    } finally {
                        endPrepareTrace();
                    }
                }
                if (localState.faqCompletenessState != obj) {
                    atomicInteger.getAndIncrement();
                    traceSession.enter("messaging.nativepagereply.faq.messagerowdata.FaqCompletenessRowData",
                            "addSecondaryData");
                    try {
                        faqCompleteness: {
                            FaqCompletenessRowData faqCompletenessRowData = localState.faqCompletenessRowData;
                            Number faqIndex = null;
                            Optional optional = OptionalServiceLocator.get(16694);
                            int questionCount = 0;
                            // The feature flag comes from an optional binding whose absent value
                            // defaults to false, so an unbound flag writes no FAQ completeness
                            // data.
                            Object faqEnabled = optional.or(Boolean.valueOf(false));
                            if (!(Boolean) faqEnabled) {
                                break faqCompleteness;
                            }
                            ServiceLocator.get(147541);
                            Message message = faqCompletenessRowData.message;
                            FbUserSession session = faqCompletenessRowData.session;
                            // Only a customer's message can carry this NUX; the message before it
                            // must come from the other side.
                            if (!ThreadConstants.isCustomerMessage(session, message)) {
                                break faqCompleteness;
                            }
                            List messages = faqCompletenessRowData.messageListState.messages;
                            int index = messages.indexOf(message);
                            // The message must be in the list, must not be first, and must be
                            // among the last eight positions. For example, with 20 messages
                            // indexes 12 to 19 qualify, while -1 from indexOf, 0 or 11 stop here.
                            if (index <= 0 || index < messages.size() - 8) {
                                break faqCompleteness;
                            }
                            // Look back for the closest visible message before this one.
                            Message previous;
                            // The walk steps back from the message, skipping hidden ones. If it
                            // runs past index 0 without finding a visible message, nothing is
                            // written. The message it finds must not be a customer message, so the
                            // pattern matched is a non-customer message followed by the customer's
                            // reply.
                            do {
                                if (-1 >= --index) {
                                    break faqCompleteness;
                                }
                                previous = (Message) messages.get(index);
                            } while (ThreadConstants.isHidden(previous));
                            if (ThreadConstants.isCustomerMessage(session, previous)) {
                                break faqCompleteness;
                            }
                            LazyInstance storeProvider = faqCompletenessRowData.storeHolder.provider;
                            AutomatedResponseCustomQuestionListModel questionList = ((AutomatedResponseStore) storeProvider.get())
                                    .getDetails().questionList;
                            if (questionList != null) {
                                ImmutableList questions = questionList.questions;
                                if (questions != null && !questions.isEmpty()) {
                                    // Only questions with an empty type are compared. A match
                                    // needs the question text, lowered with Locale.ROOT, to equal
                                    // the previous message's lowered text, and the current message
                                    // to have text. The first match supplies faqIndex and ends the
                                    // scan.
                                    Iterator iterator = IterationUtils.iteratorOf(questions);
                                    while (iterator.hasNext()) {
                                        AutomatedResponseCustomQuestionModel question = (AutomatedResponseCustomQuestionModel) iterator.next();
                                        if (ThreadViewHelper.checkedLength(question.questionType) == 0) {
                                            String questionText = question.questionText;
                                            Locale locale = Locale.ROOT;
                                            String lowerQuestion = questionText.toLowerCase(locale);
                                            String messageText = ThreadViewHelper.getMessageStringField(message);
                                            String lowerMessageText = messageText != null ? messageText.toLowerCase(locale)
                                                    : null;
                                            String previousText = ThreadViewHelper.getMessageStringField(previous);
                                            if (lowerQuestion.equals(previousText != null
                                                    ? previousText.toLowerCase(locale) : null)
                                                    && lowerMessageText != null) {
                                                faqIndex = question.faqIndex;
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                            String empty = "";
                            // A matched question records the eligibility flag, the previous
                            // message's text (empty when null), and the FAQ index in both the
                            // registry and the key tracker.
                            if (faqIndex != null) {
                                builder.putBoolean("faq_completeness_nux_eligibility", true);
                                String previousText = ThreadViewHelper.getMessageStringField(previous);
                                builder.putString(previousText != null ? previousText : empty,
                                        "faq_completeness_question_text");
                                Integer faqIndexValue = faqIndex.intValue();
                                builder.registry.collect(faqIndexValue,
                                        "faq_completeness_faq_index");
                                SecondaryDataKeyTracker secondaryDataKeyTracker = builder.keyTracker;
                                secondaryDataKeyTracker.track(faqIndexValue);
                                secondaryDataKeyTracker.track("faq_completeness_faq_index");
                            } else {
                                // Without a match, the NUX still applies when the previous message
                                // offered quick replies, the current message is not a quick-reply
                                // trigger, and the number of configured questions is below a
                                // config limit. No index is recorded then. For example, 2
                                // questions against a limit of 5 qualifies.
                                QuickReplyType quickReplies = QuickReplyType.QUICK_REPLIES;
                                ImmutableMap previousMetadata = previous.metadata;
                                if (MetadataLookup.get(quickReplies, previousMetadata) != null) {
                                    QuickReplyType trigger = QuickReplyType.TRIGGER;
                                    ImmutableMap messageMetadata = message.metadata;
                                    if (MetadataLookup.get(trigger, messageMetadata) == null) {
                                        AutomatedResponseCustomQuestionListModel currentQuestionList = ((AutomatedResponseStore) storeProvider.get())
                                                .getDetails().questionList;
                                        if (currentQuestionList != null) {
                                            AbstractCollection currentQuestions = currentQuestionList.questions;
                                            if (currentQuestions != null) {
                                                // questionCount stays 0 when the store has no list
                                                // or no questions, which passes any positive limit.
                                                questionCount = currentQuestions.size();
                                            }
                                        }
                                        if (questionCount < MobileConfigs.getInt(MobileConfigProvider.getConfig(),
                                                36602862347819532L)) {
                                            builder.putBoolean("faq_completeness_nux_eligibility", true);
                                            String previousText = ThreadViewHelper.getMessageStringField(previous);
                                            builder.putString(previousText != null ? previousText : empty,
                                                    "faq_completeness_question_text");
                                        }
                                    }
                                }
                            }
                        }
                    } finally {
                        endAddTrace();
                    }
                }
                if (localState.faqWinbackState == null) {
                    atomicInteger.getAndIncrement();
                    traceSession.prepare("messaging.nativepagereply.faq.messagerowdata.faqwinback.FaqWinbackRowData");
                    try {
                        Boolean override = localState.mobileConfig.lookup("com.facebook.messaging.nativepagereply.plugins.faq.messagerowdata.faqwinback.FaqWinbackRowData");
                        Object loadState;
                        if (override != null) {
                            if (override) {
                                localState.faqWinbackRowData = new FaqWinbackRowData(localState.session,
                                        localState.message, localState.threadViewContext);
                                loadState = PluginLoadState.ENABLED;
                            } else {
                                loadState = PluginLoadState.DISABLED;
                            }
                        } else {
                            Boolean killSwitch = localState.killSwitchProvider.readKillSwitch("com.facebook.messaging.nativepagereply.plugins.faq.NativepagereplyFaqKillSwitch");
                            boolean enabled;
                            if (killSwitch == null) {
                                int generation = PluginLoadState.generation;
                                if (FaqKillSwitch.cachedVersion == generation) {
                                    killSwitch = FaqKillSwitch.cachedValue;
                                    if (killSwitch != null) {
                                        enabled = killSwitch;
                                    } else {
                                        enabled = FaqKillSwitch.isEnabled(traceSession, atomicInteger, generation);
                                    }
                                } else {
                                    enabled = FaqKillSwitch.isEnabled(traceSession, atomicInteger, generation);
                                }
                            } else {
                                enabled = killSwitch;
                            }
                            if (enabled) {
                                localState.faqWinbackRowData = new FaqWinbackRowData(localState.session,
                                        localState.message, localState.threadViewContext);
                                loadState = PluginLoadState.ENABLED;
                            } else {
                                loadState = PluginLoadState.DISABLED;
                            }
                        }
                        localState.faqWinbackState = loadState;
                    } catch (Exception e) {
                        localState.faqWinbackState = obj;
                        throw e;
                    } finally {
                        endPrepareTrace();
                    }
                }
                if (localState.faqWinbackState != obj) {
                    atomicInteger.getAndIncrement();
                    traceSession.enter("messaging.nativepagereply.faq.messagerowdata.faqwinback.FaqWinbackRowData",
                            "addSecondaryData");
                    try {
                        faqWinback: {
                            FaqWinbackRowData faqWinbackRowData = localState.faqWinbackRowData;
                            Object faqEnabled = OptionalServiceLocator.get(16694).or(Boolean.valueOf(false));
                            if (!(Boolean) faqEnabled) {
                                break faqWinback;
                            }
                            ServiceLocator.get(147541);
                            Message message = faqWinbackRowData.message;
                            FbUserSession session = faqWinbackRowData.session;
                            if (!ThreadConstants.isCustomerMessage(session, message)) {
                                break faqWinback;
                            }
                            AutomatedResponseCustomQuestionDetailsModel details = ((AutomatedResponseStore) LazyProvider4.resolve(faqWinbackRowData.storeLazy))
                                    .getDetails();
                            AutomatedResponseCustomQuestionSettingModel setting = details.setting;
                            // Winback is offered only while the automated-response setting is
                            // absent or disabled.
                            if (setting != null && setting.enabled) {
                                break faqWinback;
                            }
                            List messages = faqWinbackRowData.messageListState.messages;
                            int index = messages.indexOf(message);
                            // Same window as FAQ completeness: the message must be in the list,
                            // not first, and within the last eight positions.
                            if (index < messages.size() - 8 || index <= 0) {
                                break faqWinback;
                            }
                            // Look back for the closest visible message before this one.
                            Message previous;
                            do {
                                if (-1 >= --index) {
                                    break faqWinback;
                                }
                                previous = (Message) messages.get(index);
                            } while (ThreadConstants.isHidden(previous));
                            if (ThreadConstants.isCustomerMessage(session, previous)) {
                                break faqWinback;
                            }
                            AutomatedResponseCustomQuestionListModel questionList = details.questionList;
                            ImmutableList questions;
                            if (questionList != null) {
                                questions = questionList.questions;
                            } else {
                                questions = null;
                            }
                            // The similarity threshold comes from config as a double; a question
                            // qualifies when its similarity is at least this value.
                            double similarityThreshold = ((MobileConfigUnsafeContext) MobileConfigProvider.getConfig())
                                    .getDouble(37165962625090189L);
                            String previousText = ThreadViewHelper.getMessageStringField(previous);
                            if (previousText != null && !TextHelpers.isBlank(previousText) && questions != null
                                    && !questions.isEmpty()
                                    && (!(questions instanceof Collection)
                                    || !questions.isEmpty())) {
                                for (AutomatedResponseCustomQuestionModel question : (ImmutableList<AutomatedResponseCustomQuestionModel>) questions) {
                                    // Unlike FAQ completeness, winback compares only questions
                                    // with a non-empty type.
                                    if (ThreadViewHelper.checkedLength(question.questionType) != 0) {
                                        String questionText = question.questionText;
                                        double similarity = 0.0;
                                        if (questionText != null && !TextHelpers.isBlank(questionText)) {
                                            String trimmedText = TextNormalizer.trimToEmpty(previousText);
                                            Locale locale = Locale.ROOT;
                                            String lowerText = trimmedText.toLowerCase(locale);
                                            String lowerQuestion = TextNormalizer.trimToEmpty(questionText).toLowerCase(locale);
                                            // Similarity is 1.0 when the trimmed, lower-cased
                                            // texts are equal, and otherwise (maxLength minus
                                            // Levenshtein distance) divided by maxLength. For
                                            // example, hours? against hours has lengths 6 and 5
                                            // and distance 1, giving 5/6, about 0.83. A blank
                                            // question, or a maxLength of 0, leaves similarity at
                                            // 0.0.
                                            int maxLength = Math.max(lowerText.length(), lowerQuestion.length());
                                            if (maxLength != 0) {
                                                if (lowerText.equals(lowerQuestion)) {
                                                    similarity = 1.0;
                                                } else {
                                                    int distance = EditDistance.levenshteinDistance(lowerText, lowerQuestion);
                                                    double length = maxLength;
                                                    similarity = (length - distance) / length;
                                                }
                                            }
                                        }
                                        if (similarity >= similarityThreshold) {
                                            builder.putBoolean("faq_winback_nux_eligibility", true);
                                            // The first qualifying question sets the flag and
                                            // stops the scan, so later questions are not compared.
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    } finally {
                        endAddTrace();
                    }
                }
            } finally {
                // Closes the trace session opened for the whole chain, whether part four finishes
                // or throws.
                traceSession.close();
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Ends the trace section opened for a plugin's load step.
    private static void endPrepareTrace() {
        // The section is ended only when Systrace.A0F(4L) returns true, but the marker is recorded
        // either way.
        if (Systrace.A0F(4L)) {
            SystraceSections.endSection(4L, -1763805368);
        }
        TraceMarkers.mark(2);
    }

    // Ends the trace section opened for a plugin's addSecondaryData step.
    private static void endAddTrace() {
        // Same guard as endPrepareTrace, but with its own section identifier, so the add and
        // prepare sections stay distinct.
        if (Systrace.A0F(4L)) {
            SystraceSections.endSection(4L, 820237276);
        }
        TraceMarkers.mark(2);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At call sites T is inferred as RuntimeException, so a checked throwable escapes
        // unchanged and unwrapped. The declared return type lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
