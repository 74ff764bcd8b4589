/*
 * Builds, on demand, the objects that a thread-view composer and related messaging features need,
 * one object per call. The object built depends on the integer kind fixed at construction. create
 * pairs a new task with an Integer and hands both to LazyFactory2.create. When the task is
 * invoked, invoke handles most kinds itself and passes the rest to the static dispatch, which
 * returns null for any kind neither switch lists. Each case casts target to the type it expects,
 * so a kind paired with the wrong target type fails with ClassCastException only when the task
 * runs, not when it is created.
 */
package app.messaging;

import kotlinx.serialization.json.Json;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Parcelable;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.msys.thread.componentcreator.threadview.initparams.ThreadViewDisablePromotionalRowsParamsMetadata;
import com.facebook.messaging.msys.thread.composer.configuration.xapp.BaseXappComposerConfigurationFactory;
import com.facebook.messaging.threadview.scheme.interfaces.ThreadViewColorScheme;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.xapp.messaging.composer.supplier.suggested.MessengerSuggestedMediaSupplier;
import com.facebook.xapp.messaging.modularsync.mutation.deletemessage.data.MessagingDeleteMessageMutationData;
import com.facebook.xapp.messaging.modularsync.mutation.deletethread.data.MessagingDeleteThreadMutationData;
import com.facebook.xapp.messaging.modularsync.mutation.editmessage.data.MessagingEditMessageMutationData;
import com.facebook.xapp.messaging.modularsync.mutation.inbox.data.MessagingPinThreadMutationData;
import com.facebook.xapp.messaging.modularsync.mutation.joinrequest.data.MessagingChangeApprovalModeMutationData;
import com.facebook.xapp.messaging.modularsync.mutation.joinrequest.data.MessagingUpdateJoinRequestApprovalSettingMutationData;
import com.facebook.xapp.messaging.modularsync.mutation.markread.data.MessagingMarkReadMutationData;
import com.facebook.xapp.messaging.modularsync.mutation.markunread.data.MessagingMarkUnreadMutationData;
import com.facebook.xapp.messaging.modularsync.mutation.optimisticbump.data.MessagingOptimisticBumpThreadMutationData;
import com.facebook.xapp.messaging.modularsync.mutation.ravenview.data.MessagingRavenViewMutationData;
import com.facebook.xapp.messaging.modularsync.mutation.reaction.data.MessagingReactionMutationData;
import com.facebook.xapp.messaging.modularsync.mutation.reaction.data.MessagingReactionsV2MutationData;
import com.facebook.xapp.messaging.modularsync.mutation.sendaudio.data.MessagingSendAudioMutationData;
import com.facebook.xapp.messaging.modularsync.mutation.sendnotereply.data.MessagingSendNoteReplyMutationData;
import com.facebook.xapp.messaging.modularsync.mutation.sendphoto.data.MessagingSendPhotoMutationData;
import com.facebook.xapp.messaging.modularsync.mutation.sendsticker.data.MessagingSendStickerMutationData;
import com.facebook.xapp.messaging.modularsync.mutation.sendtext.data.MessagingSendTextMutationData;
import com.facebook.xapp.messaging.modularsync.mutation.sendvideo.data.MessagingSendVideoMutationData;
import com.facebook.xapp.messaging.modularsync.mutation.sendxma.data.MessagingSendXmaMutationData;
import com.facebook.xapp.messaging.modularsync.mutation.threadcontrols.data.MessagingChangeDisappearingSettingMutationData;
import com.facebook.xapp.messaging.modularsync.mutation.threadcontrols.data.MessagingChangeTypingIndicatorMutationData;
import com.facebook.xapp.messaging.modularsync.mutation.threadcontrols.data.MessagingToggleReadReceiptsMutationData;
import com.facebook.xapp.messaging.modularsync.mutation.threadcustomization.data.MessagingChangeGroupImageEmojiMutationData;
import com.facebook.xapp.messaging.modularsync.mutation.threadcustomization.data.MessagingChangeMagicWordsMutationData;
import com.facebook.xapp.messaging.modularsync.mutation.threadcustomization.data.MessagingChangeNicknameMutationData;
import com.facebook.xapp.messaging.modularsync.mutation.threadcustomization.data.MessagingChangeQuickReactionMutationData;
import com.facebook.xapp.messaging.modularsync.mutation.threadcustomization.data.MessagingChangeThemeMutationData;
import com.facebook.xapp.messaging.modularsync.mutation.threadcustomization.data.MessagingChangeThreadImageMutationData;
import com.facebook.xapp.messaging.modularsync.mutation.threadcustomization.data.MessagingChangeThreadNameMutationData;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.RegularImmutableSet;

import dalvik.annotation.optimization.NeverInline;

import fxcache.interfaces.linkage.FxMasterAccountCacheHelper$backgroundScope$2$invoke$$inlined$CoroutineExceptionHandler$1;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineExceptionHandler;

import redex.$StoreFenceHelper;

public final class ComposerFactoryTask extends LambdaBase implements Function0 {
    /**
     * Selects the case that invoke or dispatch runs. It is final, so a given task always builds
     * the same kind of object from the same target, though most cases build a fresh object on
     * every call. Kinds 0–2, 4, 21, 29, 30, 39, 41, 43, 44, 47, 48, 50, 51 and 53 are handled only
     * in dispatch, and the two switches share no labels.
     */
    public final int kind;
    /**
     * The object the selected case reads from, cast per kind. Most kinds expect a
     * BaseXappComposerConfigurationFactory. Kinds 40 and 41 expect a ComposerController2, 44 and
     * 46 an AiBotTextMessageFeature, 49 to 52 a LinkageCacheBase, 36 and 37 a
     * SwipeReplyTouchHelper, and 0 to 2 a Context. Kinds 42 and 43 ignore it, and kind 45 returns
     * it unchanged.
     */
    public final Object target;

    /**
     * Stores the target and kind without checking that they fit together; a wrong pairing shows up
     * only as a cast failure when invoke runs.
     */
    @NeverInline
    public ComposerFactoryTask(Object obj, int i) {
        super(0);
        this.kind = i;
        this.target = obj;
    }

    // Kinds that invoke() does not handle itself.
    public static Object dispatch(ComposerFactoryTask haven, int kind) {
        // Every path that reaches the end of this switch returns null. That covers unlisted kinds
        // and kind 48 when no provider is set, so a kind missing from both switches silently
        // yields null instead of throwing.
        switch (kind) {
            // Kinds 0, 1 and 2 run the same registry lookup on the target cast to Context. Each
            // call asks the registry again instead of reusing an earlier result.
            case 0:
                return TraceUtils.getRegistry().lookup((Context) haven.target);
            case 1:
                return TraceUtils.getRegistry().lookup((Context) haven.target);
            case 2:
                return TraceUtils.getRegistry().lookup((Context) haven.target);
            case 4:
                // Kind 4 returns a string id. It prefers the search suggestion id held by the
                // SuggestionSession found in the factory's component scope. Only when that id is
                // null does it fall back to the ProfileState's fallbackUuid. If both are null, the
                // toString call throws NullPointerException.
                BaseXappComposerConfigurationFactory composerConfigurationFactory = (BaseXappComposerConfigurationFactory) haven.target;
                ImmutableSet emptySet = BaseXappComposerConfigurationFactory.EMPTY_SET;
                UUID searchSuggestionId = ((SuggestionSession) ScopeLookup.get(composerConfigurationFactory.componentScope, 1, 82303)).searchSuggestionId;
                return (searchSuggestionId == null ? ((ProfileState) ServiceLocator7.getValue(composerConfigurationFactory.profileState)).fallbackUuid : searchSuggestionId).toString();
            case 21:
                // Kind 21 builds a request through GdprComponentFactory. It passes the factory's
                // user session, its layout params and a one-element list holding the GIPHY app id.
                // It also passes a pixel offset, a fixed true flag and whether the thread key is
                // encrypted, with null in the two remaining slots.
                GdprComponentFactory gdprComponentFactory = (GdprComponentFactory) ServiceLocator5.get(164454);
                BaseXappComposerConfigurationFactory composerConfigurationFactory2 = (BaseXappComposerConfigurationFactory) haven.target;
                ImmutableSet emptySet2 = BaseXappComposerConfigurationFactory.EMPTY_SET;
                FbUserSession fbUserSession = composerConfigurationFactory2.userSession;
                // Reads the same dimension resource that kind 20 reads, converted to a whole pixel
                // offset for the current display.
                int dimensionPixelOffset = composerConfigurationFactory2.appContext.getResources().getDimensionPixelOffset(2132410622);
                // Guava's ImmutableList.of rejects null elements, so this throws
                // NullPointerException if the configured app id value is null.
                ImmutableList giphyAppIds = ImmutableList.of(GiphyConfig.GIPHY_APP_ID.value);
                boolean encrypted = composerConfigurationFactory2.threadKey.isEncrypted();
                return gdprComponentFactory.createRequestBuilder(fbUserSession, composerConfigurationFactory2.getLayoutParams(), null, giphyAppIds, null, dimensionPixelOffset, true, encrypted);
            case 29:
                BaseXappComposerConfigurationFactory composerConfigurationFactory3 = (BaseXappComposerConfigurationFactory) haven.target;
                ImmutableSet emptySet3 = BaseXappComposerConfigurationFactory.EMPTY_SET;
                // Kind 29 does not build anything new; it passes the factory's lazyState through
                // CoroutineErrors.unwrap and returns the result.
                return CoroutineErrors.unwrap(composerConfigurationFactory3.lazyState);
            case 30:
                // Kind 30 delegates entirely to the factory's createTabs.
                return ((BaseXappComposerConfigurationFactory) haven.target).createTabs();
            case 39:
                // Kind 39 creates a fresh builder on each call, lets the target append into it,
                // and returns an immutable snapshot. Guava builders reject null elements, so a
                // null added by load throws there.
                ImmutableList.Builder builder = ImmutableList.builder();
                ((ListBuilderSource) haven.target).load(builder);
                return builder.build();
            case 41:
                // Kind 41 picks the handler priority from a config flag: IntConstants.HIGH when
                // the flag reads true, IntConstants.LOW otherwise. The flag is read again on every
                // call.
                Integer num = CoroutineErrors.readFlag(MobileConfigProvider.get(), 36316834706238501L) ? IntConstants.HIGH : IntConstants.LOW;
                ComposerController2 composerController = (ComposerController2) haven.target;
                Handler handler = composerController.mainHandler;
                // The callback is bound to the same controller whose main handler is used, with
                // selector 66.
                ClickHandler9 clickHandler9 = ClickHandler9.of(composerController, 66);
                // The main handler must be non-null. It is checked before any state is built, so a
                // missing handler fails here and not later when the handler is used.
                Preconditions2.checkNotNull(handler, 0);
                ThreadHandlerState threadHandlerState = new ThreadHandlerState();
                threadHandlerState.handler = handler;
                threadHandlerState.priority = num;
                threadHandlerState.callback = clickHandler9;
                // Every call gets its own empty concurrent queue and a started flag initialised to
                // false, so two invocations never share pending work.
                threadHandlerState.pendingQueue = new ConcurrentLinkedQueue<>();
                threadHandlerState.started = CoroutineErrors.newBoolRef(false);
                // Publishes the fields before the object escapes.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return threadHandlerState;
            case 43:
                // Kind 43 returns the boolean config value read at call time; nothing is cached in
                // this task.
                return BooleanUtils2.readBoolConfig(MobileConfigProvider.get(), 36316834706304038L);
            case 44:
                AiBotTextMessageFeature botFeature = (AiBotTextMessageFeature) haven.target;
                // Kind 44 gathers the thread key from the feature's params, the PresenceHelper
                // service and the feature's session. It checks all three together before filling
                // the holder, so the returned holder never carries a null among them.
                ThreadKey threadKey = botFeature.params.getThreadKey();
                PresenceHelper presenceHelper = (PresenceHelper) ServiceLocator5.get(82898);
                FbUserSession userSession = LambdaBase.sessionOf(botFeature);
                BooleanUtils2.requireNonNulls(threadKey, presenceHelper, userSession);
                SessionModelThreadKeyHolder keyHolder = new SessionModelThreadKeyHolder();
                keyHolder.threadKey = threadKey;
                keyHolder.presenceHelper = presenceHelper;
                keyHolder.userSession = userSession;
                // Publishes the fields before the object escapes.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return keyHolder;
            case 47:
                // Modular-sync mutation handlers keyed by mutation name.
                SessionConfig6 sessionConfig = (SessionConfig6) ServiceLocator.getService((ExecutorContext) haven.target, 230754);
                // Sized for exactly 29 entries: the first arraycopy fills slots 0–26 and the
                // second fills slots 27 and 28. Adding or removing a mutation means changing this
                // size and both copy counts together; otherwise a copy overruns the array or
                // leaves null slots.
                Pair2[] mutations = new Pair2[29];
                // All 29 handlers share the single session taken from the SessionConfig6 service.
                // Each SessionBinder pairs that session with a different selector; across the map
                // the selectors cover 0 to 28 with no repeats.
                FbUserSession mutationSession = sessionConfig.session;
                // serializerB is the serializer for the thread-level mutations. These are quick
                // reaction, theme, magic words, typing indicator, read receipts, join approval,
                // approval mode, disappearing setting, nickname, thread name, thread image, group
                // emoji, pin, mark read, mark unread and delete thread.
                SerializerBase threadSerializer = SessionConfig6.serializerB;
                MapperQuick quickMapper = MapperQuick.INSTANCE;
                // Every entry uses this default timeout except send_photo and send_video, which
                // use SessionConfig6.MAX_AGE_MS.
                long timeout = MutationParams.DEFAULT_TIMEOUT;
                Json defaultKind = MutationSpec.DEFAULT_KIND;
                ClassKey quickReactionClass = IteratorUtil.newClassKey(MessagingChangeQuickReactionMutationData.class);
                LazyValue4[] quickReactionSerializers = MessagingChangeQuickReactionMutationData.childSerializers;
                // Each entry follows one pattern. A MutationSpec pairs the data class key with its
                // serializer. MutationParams then takes the spec, the binder, an optional wrapper
                // mapper, the serializer, an optional mapper and the timeout, in that order.
                MutationSpec quickReactionSpec = new MutationSpec(quickReactionClass, QuickReactionSerializer.INSTANCE);
                SessionBinder quickReactionBinder = new SessionBinder(mutationSession, 5);
                // Quick reaction and theme are the only thread-level entries given a mapper in the
                // fifth MutationParams slot; the other thread-level entries pass null there.
                Pair2 quickReaction = Pair2.of("change_quick_reaction", new MutationParams(quickReactionSpec, quickReactionBinder, null, threadSerializer, quickMapper, timeout));
                MapperTheme themeMapper = MapperTheme.INSTANCE;
                ClassKey themeClass = IteratorUtil.newClassKey(MessagingChangeThemeMutationData.class);
                LazyValue4[] themeSerializers = MessagingChangeThemeMutationData.childSerializers;
                MutationSpec themeSpec = new MutationSpec(themeClass, ThemeSerializer.INSTANCE);
                SessionBinder themeBinder = new SessionBinder(mutationSession, 16);
                Pair2 theme = Pair2.of("change_theme", new MutationParams(themeSpec, themeBinder, null, threadSerializer, themeMapper, timeout));
                ClassKey magicWordsClass = IteratorUtil.newClassKey(MessagingChangeMagicWordsMutationData.class);
                LazyValue4[] magicWordsSerializers = MessagingChangeMagicWordsMutationData.childSerializers;
                MutationSpec magicWordsSpec = new MutationSpec(magicWordsClass, MagicWordsSerializer.INSTANCE);
                SessionBinder magicWordsBinder = new SessionBinder(mutationSession, 26);
                Pair2 magicWords = Pair2.of("change_magic_words", new MutationParams(magicWordsSpec, magicWordsBinder, null, threadSerializer, null, timeout));
                ClassKey typingClass = IteratorUtil.newClassKey(MessagingChangeTypingIndicatorMutationData.class);
                LazyValue4[] typingSerializers = MessagingChangeTypingIndicatorMutationData.childSerializers;
                MutationSpec typingSpec = new MutationSpec(typingClass, TypingSerializer.INSTANCE);
                SessionBinder typingBinder = new SessionBinder(mutationSession, 27);
                Pair2 typingIndicator = Pair2.of("change_typing_indicator", new MutationParams(typingSpec, typingBinder, null, threadSerializer, null, timeout));
                ClassKey readReceiptsClass = IteratorUtil.newClassKey(MessagingToggleReadReceiptsMutationData.class);
                LazyValue4[] readReceiptsSerializers = MessagingToggleReadReceiptsMutationData.childSerializers;
                MutationSpec readReceiptsSpec = new MutationSpec(readReceiptsClass, ReadReceiptsSerializer.INSTANCE);
                SessionBinder readReceiptsBinder = new SessionBinder(mutationSession, 28);
                Pair2 readReceipts = Pair2.of("toggle_read_receipts", new MutationParams(readReceiptsSpec, readReceiptsBinder, null, threadSerializer, null, timeout));
                ClassKey joinApprovalClass = IteratorUtil.newClassKey(MessagingUpdateJoinRequestApprovalSettingMutationData.class);
                LazyValue4[] joinApprovalSerializers = MessagingUpdateJoinRequestApprovalSettingMutationData.childSerializers;
                MutationSpec joinApprovalSpec = new MutationSpec(joinApprovalClass, JoinApprovalSerializer.INSTANCE);
                // Selectors do not follow insertion order: join approval gets 0 and approval mode
                // 1, although they are the sixth and seventh entries built. A selector cannot be
                // derived from an entry's position.
                SessionBinder joinApprovalBinder = new SessionBinder(mutationSession, 0);
                Pair2 joinApproval = Pair2.of("update_join_request_approval_setting", new MutationParams(joinApprovalSpec, joinApprovalBinder, null, threadSerializer, null, timeout));
                ClassKey approvalModeClass = IteratorUtil.newClassKey(MessagingChangeApprovalModeMutationData.class);
                MutationSpec approvalModeSpec = new MutationSpec(approvalModeClass, ApprovalModeSerializer.INSTANCE);
                SessionBinder approvalModeBinder = new SessionBinder(mutationSession, 1);
                Pair2 approvalMode = Pair2.of("change_approval_mode", new MutationParams(approvalModeSpec, approvalModeBinder, null, threadSerializer, null, timeout));
                // serializerA is used by every message-level entry from here on. It is also used
                // by optimistic_thread_bump, although that entry is built next to the thread-level
                // ones below.
                SerializerBase messageSerializer = SessionConfig6.serializerA;
                MapperDelete deleteMapper = MapperDelete.INSTANCE;
                ClassKey deleteMessageClass = IteratorUtil.newClassKey(MessagingDeleteMessageMutationData.class);
                LazyValue4[] deleteMessageSerializers = MessagingDeleteMessageMutationData.serializers;
                MutationSpec deleteMessageSpec = new MutationSpec(deleteMessageClass, DeleteMessageSerializer.INSTANCE);
                SessionBinder deleteMessageBinder = new SessionBinder(mutationSession, 2);
                // delete_message and the first reaction entry are the only message-level entries
                // with a mapper in the fifth slot.
                Pair2 deleteMessage = Pair2.of("delete_message", new MutationParams(deleteMessageSpec, deleteMessageBinder, null, messageSerializer, deleteMapper, timeout));
                ClassKey editMessageClass = IteratorUtil.newClassKey(MessagingEditMessageMutationData.class);
                LazyValue4[] editMessageSerializers = MessagingEditMessageMutationData.serializers;
                MutationSpec editMessageSpec = new MutationSpec(editMessageClass, EditMessageSerializer.INSTANCE);
                SessionBinder editMessageBinder = new SessionBinder(mutationSession, 3);
                Pair2 editMessage = Pair2.of("edit_message", new MutationParams(editMessageSpec, editMessageBinder, null, messageSerializer, null, timeout));
                ClassKey ravenViewClass = IteratorUtil.newClassKey(MessagingRavenViewMutationData.class);
                LazyValue4[] ravenViewSerializers = MessagingRavenViewMutationData.childSerializers;
                MutationSpec ravenViewSpec = new MutationSpec(ravenViewClass, RavenViewSerializer.INSTANCE);
                SessionBinder ravenViewBinder = new SessionBinder(mutationSession, 4);
                Pair2 ravenView = Pair2.of("raven_view", new MutationParams(ravenViewSpec, ravenViewBinder, null, messageSerializer, null, timeout));
                MapperReaction reactionMapper = MapperReaction.INSTANCE;
                // The two reaction entries are the only ones given a wrapper mapper in the third
                // slot. The first wraps IntWrapper(2) in a WrapperMapper and the second wraps
                // IntWrapper(3) in a WrapperMapperTwo.
                IntWrapper reactionWrapper = new IntWrapper(2);
                ClassKey reactionClass = IteratorUtil.newClassKey(MessagingReactionMutationData.class);
                LazyValue4[] reactionSerializers = MessagingReactionMutationData.childSerializers;
                MutationSpec reactionSpec = new MutationSpec(reactionClass, ReactionSerializer.INSTANCE);
                SessionBinder reactionBinder = new SessionBinder(mutationSession, 6);
                WrapperMapper reactionWrapperMapper = new WrapperMapper(reactionWrapper);
                // This key, like the reactions V2 and note reply keys, comes from StringTable and
                // not from a literal, so searching the source for a mutation name will not find
                // these three.
                Pair2 reaction = Pair2.of(StringTable.get(9), new MutationParams(reactionSpec, reactionBinder, reactionWrapperMapper, messageSerializer, reactionMapper, timeout));
                IntWrapper reactionsV2Wrapper = new IntWrapper(3);
                ClassKey reactionsV2Class = IteratorUtil.newClassKey(MessagingReactionsV2MutationData.class);
                MutationSpec reactionsV2Spec = new MutationSpec(reactionsV2Class, ReactionsV2Serializer.INSTANCE);
                SessionBinder reactionsV2Binder = new SessionBinder(mutationSession, 7);
                WrapperMapperTwo reactionsV2WrapperMapper = new WrapperMapperTwo(reactionsV2Wrapper);
                Pair2 reactionsV2 = Pair2.of(StringTable.get(118), new MutationParams(reactionsV2Spec, reactionsV2Binder, reactionsV2WrapperMapper, messageSerializer, null, timeout));
                ClassKey sendTextClass = IteratorUtil.newClassKey(MessagingSendTextMutationData.class);
                LazyValue4[] sendTextSerializers = MessagingSendTextMutationData.childSerializers;
                MutationSpec sendTextSpec = new MutationSpec(sendTextClass, SendTextSerializer.INSTANCE);
                SessionBinder sendTextBinder = new SessionBinder(mutationSession, 8);
                Pair2 sendText = Pair2.of("send_text", new MutationParams(sendTextSpec, sendTextBinder, null, messageSerializer, null, timeout));
                SerializerBase photoSerializer = SessionConfig6.serializerC;
                // MAX_AGE_MS replaces the default timeout for the two media sends, photo and
                // video; audio, sticker and XMA sends keep the default.
                long mediaTimeout = SessionConfig6.MAX_AGE_MS;
                MapperPhoto photoMapper = MapperPhoto.INSTANCE;
                ClassKey sendPhotoClass = IteratorUtil.newClassKey(MessagingSendPhotoMutationData.class);
                LazyValue4[] sendPhotoSerializers = MessagingSendPhotoMutationData.childSerializers;
                MutationSpec sendPhotoSpec = new MutationSpec(sendPhotoClass, SendPhotoSerializer.INSTANCE);
                SessionBinder sendPhotoBinder = new SessionBinder(mutationSession, 9);
                // send_photo is the only entry that uses serializerC, and it also carries the
                // photo mapper.
                Pair2 sendPhoto = Pair2.of("send_photo", new MutationParams(sendPhotoSpec, sendPhotoBinder, null, photoSerializer, photoMapper, mediaTimeout));
                ClassKey sendVideoClass = IteratorUtil.newClassKey(MessagingSendVideoMutationData.class);
                LazyValue4[] sendVideoSerializers = MessagingSendVideoMutationData.childSerializers;
                MutationSpec sendVideoSpec = new MutationSpec(sendVideoClass, MessagingSendVideoMutationDataSerializer.INSTANCE);
                SessionBinder sendVideoBinder = new SessionBinder(mutationSession, 10);
                // send_video shares the longer media timeout with send_photo but keeps the
                // message-level serializer and has no mapper.
                Pair2 sendVideo = Pair2.of("send_video", new MutationParams(sendVideoSpec, sendVideoBinder, null, messageSerializer, null, mediaTimeout));
                ClassKey sendAudioClass = IteratorUtil.newClassKey(MessagingSendAudioMutationData.class);
                LazyValue4[] sendAudioSerializers = MessagingSendAudioMutationData.childSerializers;
                MutationSpec sendAudioSpec = new MutationSpec(sendAudioClass, SendAudioSerializer.INSTANCE);
                SessionBinder sendAudioBinder = new SessionBinder(mutationSession, 11);
                Pair2 sendAudio = Pair2.of("send_audio", new MutationParams(sendAudioSpec, sendAudioBinder, null, messageSerializer, null, timeout));
                ClassKey sendStickerClass = IteratorUtil.newClassKey(MessagingSendStickerMutationData.class);
                LazyValue4[] sendStickerSerializers = MessagingSendStickerMutationData.childSerializers;
                MutationSpec sendStickerSpec = new MutationSpec(sendStickerClass, SendStickerSerializer.INSTANCE);
                SessionBinder sendStickerBinder = new SessionBinder(mutationSession, 12);
                Pair2 sendSticker = Pair2.of("send_sticker", new MutationParams(sendStickerSpec, sendStickerBinder, null, messageSerializer, null, timeout));
                ClassKey sendXmaClass = IteratorUtil.newClassKey(MessagingSendXmaMutationData.class);
                LazyValue4[] sendXmaSerializers = MessagingSendXmaMutationData.childSerializers;
                MutationSpec sendXmaSpec = new MutationSpec(sendXmaClass, SendXmaSerializer.INSTANCE);
                SessionBinder sendXmaBinder = new SessionBinder(mutationSession, 13);
                Pair2 sendXma = Pair2.of("send_xma", new MutationParams(sendXmaSpec, sendXmaBinder, null, messageSerializer, null, timeout));
                ClassKey noteReplyClass = IteratorUtil.newClassKey(MessagingSendNoteReplyMutationData.class);
                MutationSpec noteReplySpec = new MutationSpec(noteReplyClass, SendNoteReplySerializer.INSTANCE);
                SessionBinder noteReplyBinder = new SessionBinder(mutationSession, 14);
                Pair2 noteReply = Pair2.of(StringTable.get(44), new MutationParams(noteReplySpec, noteReplyBinder, null, messageSerializer, null, timeout));
                ClassKey disappearingClass = IteratorUtil.newClassKey(MessagingChangeDisappearingSettingMutationData.class);
                LazyValue4[] disappearingSerializers = MessagingChangeDisappearingSettingMutationData.childSerializers;
                MutationSpec disappearingSpec = new MutationSpec(disappearingClass, DisappearingSerializer.INSTANCE);
                SessionBinder disappearingBinder = new SessionBinder(mutationSession, 15);
                Pair2 disappearing = Pair2.of("change_disappearing_setting", new MutationParams(disappearingSpec, disappearingBinder, null, threadSerializer, null, timeout));
                ClassKey nicknameClass = IteratorUtil.newClassKey(MessagingChangeNicknameMutationData.class);
                LazyValue4[] nicknameSerializers = MessagingChangeNicknameMutationData.childSerializers;
                MutationSpec nicknameSpec = new MutationSpec(nicknameClass, NicknameSerializer.INSTANCE);
                SessionBinder nicknameBinder = new SessionBinder(mutationSession, 17);
                Pair2 nickname = Pair2.of("change_nickname", new MutationParams(nicknameSpec, nicknameBinder, null, threadSerializer, null, timeout));
                ClassKey threadNameClass = IteratorUtil.newClassKey(MessagingChangeThreadNameMutationData.class);
                LazyValue4[] threadNameSerializers = MessagingChangeThreadNameMutationData.childSerializers;
                MutationSpec threadNameSpec = new MutationSpec(threadNameClass, ThreadNameSerializer.INSTANCE);
                SessionBinder threadNameBinder = new SessionBinder(mutationSession, 18);
                Pair2 threadName = Pair2.of("change_thread_name", new MutationParams(threadNameSpec, threadNameBinder, null, threadSerializer, null, timeout));
                ClassKey threadImageClass = IteratorUtil.newClassKey(MessagingChangeThreadImageMutationData.class);
                LazyValue4[] threadImageSerializers = MessagingChangeThreadImageMutationData.childSerializers;
                MutationSpec threadImageSpec = new MutationSpec(threadImageClass, ThreadImageSerializer.INSTANCE);
                SessionBinder threadImageBinder = new SessionBinder(mutationSession, 19);
                Pair2 threadImage = Pair2.of("change_thread_image", new MutationParams(threadImageSpec, threadImageBinder, null, threadSerializer, null, timeout));
                ClassKey groupEmojiClass = IteratorUtil.newClassKey(MessagingChangeGroupImageEmojiMutationData.class);
                LazyValue4[] groupEmojiSerializers = MessagingChangeGroupImageEmojiMutationData.childSerializers;
                MutationSpec groupEmojiSpec = new MutationSpec(groupEmojiClass, GroupEmojiSerializer.INSTANCE);
                SessionBinder groupEmojiBinder = new SessionBinder(mutationSession, 20);
                Pair2 groupEmoji = Pair2.of("change_group_image_emoji", new MutationParams(groupEmojiSpec, groupEmojiBinder, null, threadSerializer, null, timeout));
                ClassKey pinClass = IteratorUtil.newClassKey(MessagingPinThreadMutationData.class);
                LazyValue4[] pinSerializers = MessagingPinThreadMutationData.childSerializers;
                MutationSpec pinSpec = new MutationSpec(pinClass, PinSerializer.INSTANCE);
                SessionBinder pinBinder = new SessionBinder(mutationSession, 21);
                Pair2 pinThread = Pair2.of("pin_thread", new MutationParams(pinSpec, pinBinder, null, threadSerializer, null, timeout));
                ClassKey markReadClass = IteratorUtil.newClassKey(MessagingMarkReadMutationData.class);
                LazyValue4[] markReadSerializers = MessagingMarkReadMutationData.childSerializers;
                MutationSpec markReadSpec = new MutationSpec(markReadClass, MarkReadSerializer.INSTANCE);
                SessionBinder markReadBinder = new SessionBinder(mutationSession, 22);
                Pair2 markRead = Pair2.of("mark_read", new MutationParams(markReadSpec, markReadBinder, null, threadSerializer, null, timeout));
                ClassKey markUnreadClass = IteratorUtil.newClassKey(MessagingMarkUnreadMutationData.class);
                LazyValue4[] markUnreadSerializers = MessagingMarkUnreadMutationData.childSerializers;
                MutationSpec markUnreadSpec = new MutationSpec(markUnreadClass, MarkUnreadSerializer.INSTANCE);
                SessionBinder markUnreadBinder = new SessionBinder(mutationSession, 23);
                Pair2 markUnread = Pair2.of("mark_unread", new MutationParams(markUnreadSpec, markUnreadBinder, null, threadSerializer, null, timeout));
                // Copies the 27 pairs built so far into slots 0–26 in the order listed. The count
                // 27 must match the length of this inline array.
                System.arraycopy(new Pair2[]{quickReaction, theme, magicWords, typingIndicator, readReceipts, joinApproval, approvalMode, deleteMessage, editMessage, ravenView, reaction, reactionsV2, sendText, sendPhoto, sendVideo, sendAudio, sendSticker, sendXma, noteReply, disappearing, nickname, threadName, threadImage, groupEmoji, pinThread, markRead, markUnread}, 0, mutations, 0, 27);
                ClassKey deleteThreadClass = IteratorUtil.newClassKey(MessagingDeleteThreadMutationData.class);
                LazyValue4[] deleteThreadSerializers = MessagingDeleteThreadMutationData.serializers;
                MutationSpec deleteThreadSpec = new MutationSpec(deleteThreadClass, DeleteThreadSerializer.INSTANCE);
                SessionBinder deleteThreadBinder = new SessionBinder(mutationSession, 24);
                Pair2 deleteThread = Pair2.of("delete_thread", new MutationParams(deleteThreadSpec, deleteThreadBinder, null, threadSerializer, null, timeout));
                ClassKey optimisticBumpClass = IteratorUtil.newClassKey(MessagingOptimisticBumpThreadMutationData.class);
                MutationSpec optimisticBumpSpec = new MutationSpec(optimisticBumpClass, OptimisticBumpSerializer.INSTANCE);
                SessionBinder optimisticBumpBinder = new SessionBinder(mutationSession, 25);
                // prependPair receives the optimistic bump name and params together with the
                // delete_thread pair. Only the first two entries of the array it returns are used.
                Pair2[] lastMutations = BooleanUtils2.prependPair("optimistic_thread_bump", new MutationParams(optimisticBumpSpec, optimisticBumpBinder, null, messageSerializer, null, timeout), deleteThread);
                // Fills slots 27 and 28, completing the 29 entries declared above.
                System.arraycopy(lastMutations, 0, mutations, 27, 2);
                // The returned map is keyed by mutation name, and each value is the MutationParams
                // for that name.
                return MapFactory2.fromArray(mutations);
            case 48:
                // Kind 48 forwards to the params' provider when one is set. With no provider the
                // case breaks out and the method returns null instead of throwing.
                Function0 fn = ((DaoFactoryParams) haven.target).provider;
                if (fn != null) {
                    return fn.invoke();
                }
                break;
            case 50:
                // Kinds 50 and 51 simply delegate to the linkage cache's own getters.
                return ((LinkageCacheBase) haven.target).getAccountTypeCounts();
            case 51:
                return ((LinkageCacheBase) haven.target).getFetchPathLabel();
            case 53:
                LockedSupplier lockedSupplier = (LockedSupplier) haven.target;
                // The supplier's function runs while holding the supplier's lock, so concurrent
                // invocations through the same LockedSupplier run one at a time. Java releases the
                // monitor whether the function returns or throws.
                synchronized (lockedSupplier.lock) {
                    return lockedSupplier.supplier.getFunction().invoke();
                }
            default:
                break;
        }
        return null;
    }

    @NeverInline
    public static LazyValue4 create(Integer num, Object obj, int i) {
        // The arguments arrive as target then kind, while the constructor is called with the same
        // order; swapping them at a call site would fail to compile only when the target is not an
        // int.
        return LazyFactory2.create(num, new ComposerFactoryTask(obj, i));
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        // Kinds not listed here fall through to dispatch, which returns null for anything it does
        // not know either.
        switch (i) {
            case 3:
                // Kind 3 builds a new thread-state object through the factory and returns only its
                // state field.
                return ((BaseXappComposerConfigurationFactory) this.target).createThreadState().state;
            case 5:
                BaseXappComposerConfigurationFactory composerConfigurationFactory = (BaseXappComposerConfigurationFactory) this.target;
                // Kind 5 builds the plugin registry for the factory's own thread key.
                return composerConfigurationFactory.createPluginRegistry(composerConfigurationFactory.threadKey);
            case 6:
                ServiceLocator5.get(82264);
                BaseXappComposerConfigurationFactory composerConfigurationFactory2 = (BaseXappComposerConfigurationFactory) this.target;
                ImmutableSet emptySet = BaseXappComposerConfigurationFactory.EMPTY_SET;
                // Kind 6 builds a ComposerInteractor from the factory's user session and
                // application context.
                return new ComposerInteractor(composerConfigurationFactory2.userSession, composerConfigurationFactory2.appContext);
            case 7:
                ServiceLocator5.get(82186);
                BaseXappComposerConfigurationFactory composerConfigurationFactory3 = (BaseXappComposerConfigurationFactory) this.target;
                ImmutableSet emptySet2 = BaseXappComposerConfigurationFactory.EMPTY_SET;
                return new ThemeSession(composerConfigurationFactory3.userSession);
            case 8:
                ServiceLocator5.get(82168);
                // Kind 8 wraps the factory's fallback session and not its primary user session.
                return new SessionHolder(((BaseXappComposerConfigurationFactory) this.target).fallbackSession);
            case 9:
                BaseXappComposerConfigurationFactory composerConfigurationFactory4 = (BaseXappComposerConfigurationFactory) this.target;
                ImmutableSet emptySet3 = BaseXappComposerConfigurationFactory.EMPTY_SET;
                // Kind 9 returns whatever instance the factory's component scope provides under
                // that key, without casting it.
                return composerConfigurationFactory4.componentScope.getInstance(82205);
            case 10:
                // Kind 10 derives the mute setting solely from whether the thread key is
                // encrypted.
                return new MuteSetting(((BaseXappComposerConfigurationFactory) this.target).threadKey.isEncrypted());
            case 11:
                BaseXappComposerConfigurationFactory composerConfigurationFactory5 = (BaseXappComposerConfigurationFactory) this.target;
                ImmutableSet emptySet4 = BaseXappComposerConfigurationFactory.EMPTY_SET;
                // Kind 11 loads a composer configuration spec named "AdvancedCrypto" through
                // GateState with seven arguments. The fifth argument is RegularImmutableSet.A05
                // when members are selected and EMPTY_SET otherwise. The last argument is the
                // token read from the token holder's provider. The result is cast to
                // ComposerConfigSpec, so a different loaded type throws ClassCastException.
                return new AdvancedCryptoConfig((ComposerConfigSpec) GateState.load("com_facebook_messaging_msys_thread_plugins_interfaces_composer_configuration_ComposerConfigurationInterfaceSpec", "AdvancedCrypto", new Object[]{composerConfigurationFactory5.userSession, composerConfigurationFactory5.appContext, composerConfigurationFactory5.fragment, composerConfigurationFactory5.threadKey, composerConfigurationFactory5.hasSelectedMembers() ? RegularImmutableSet.A05 : BaseXappComposerConfigurationFactory.EMPTY_SET, composerConfigurationFactory5.getParticipants(), AdvancedCryptoToken.getToken((AdvancedCryptoToken) composerConfigurationFactory5.tokenHolder.provider.get())}));
            case 12:
                BaseXappComposerConfigurationFactory composerConfigurationFactory6 = (BaseXappComposerConfigurationFactory) this.target;
                ImmutableSet emptySet5 = BaseXappComposerConfigurationFactory.EMPTY_SET;
                // Kind 12 returns composerInput when the enabled holder reads true and textInput
                // otherwise. Kind 17 applies the same flag when choosing which composer input to
                // pass.
                if (((Boolean) composerConfigurationFactory6.enabledHolder.getValue()).booleanValue()) {
                    return composerConfigurationFactory6.composerInput;
                }
                return composerConfigurationFactory6.textInput;
            case 13:
                BaseXappComposerConfigurationFactory composerConfigurationFactory7 = (BaseXappComposerConfigurationFactory) this.target;
                ImmutableSet emptySet6 = BaseXappComposerConfigurationFactory.EMPTY_SET;
                // Kind 13 reads the value holder once, at call time, and binds that value with
                // selector 5; later changes to the holder are not seen by the returned adapter.
                Object value = composerConfigurationFactory7.valueHolder.getValue();
                return new BoundFunctionAdapter(value, 5);
            case 14:
                BaseXappComposerConfigurationFactory composerConfigurationFactory8 = (BaseXappComposerConfigurationFactory) this.target;
                // Kind 14 returns a composer icon only for group threads; every other thread gets
                // null.
                if (composerConfigurationFactory8.threadKey.isGroupThread()) {
                    IconLoader iconLoader = (IconLoader) composerConfigurationFactory8.iconLoaderHolder.provider.get();
                    IconKeys defaultKeys = IconLoader.DEFAULT_KEYS;
                    return iconLoader.loadIcon(IconKeys.COMPOSER_ICON);
                }
                return null;
            case 15:
                BaseXappComposerConfigurationFactory composerConfigurationFactory9 = (BaseXappComposerConfigurationFactory) this.target;
                // Kind 15 builds a handler only when multi-chat is enabled, returning null
                // otherwise. The fragment's lifecycle is checked for null first. The three
                // dispatchers are bound to the factory with selectors 100, 101 and 102.
                if (composerConfigurationFactory9.isMultiChatEnabled()) {
                    Lifecycle lifecycle = composerConfigurationFactory9.fragment.getLifecycle();
                    Preconditions2.checkNotNull(lifecycle);
                    return new LifecycleComposerHandler(lifecycle, new ThreadViewDispatcher(composerConfigurationFactory9, 100), new ThreadViewDispatcher(composerConfigurationFactory9, 101), new ThreadViewDispatcher(composerConfigurationFactory9, 102));
                }
                return null;
            case 16:
                BaseXappComposerConfigurationFactory composerConfigurationFactory10 = (BaseXappComposerConfigurationFactory) this.target;
                Provider4 le = composerConfigurationFactory10.threadKeyHolder.provider;
                le.get();
                // The thread key must be non-null before its flags are read.
                ThreadKey threadKey = composerConfigurationFactory10.threadKey;
                Preconditions2.checkNotNull(threadKey, 1);
                boolean encrypted = threadKey.isEncrypted();
                // The same value, encrypted or encrypted group, is passed for both RenderFlags
                // arguments. For example, a non-encrypted key that is an encrypted group gives
                // RenderFlags(true, true), and a plain key gives RenderFlags(false, false).
                boolean z = encrypted || threadKey.isEncryptedGroup();
                le.get();
                return new RenderFlags(z, encrypted || threadKey.isEncryptedGroup());
            case 17:
                BaseXappComposerConfigurationFactory composerConfigurationFactory11 = (BaseXappComposerConfigurationFactory) this.target;
                // Kind 17 assembles the full ComposerPresenter. Unsupported threads skip the AI
                // and page check below and always take hideMemberCount from the config flag.
                boolean unsupported = composerConfigurationFactory11.isUnsupported();
                boolean quickActionsAllowed = true;
                boolean hideMemberCount;
                memberCountCheck: {
                    if (!unsupported) {
                        AiBotChecker aiBotChecker = composerConfigurationFactory11.getAiBotChecker();
                        FbUserSession checkSession = composerConfigurationFactory11.userSession;
                        ThreadKey checkThreadKey = composerConfigurationFactory11.threadKey;
                        // For a supported thread that is an AI thread or a page thread,
                        // hideMemberCount is forced to false and the config flag is never read.
                        // For any other supported thread, control leaves the if and reads the flag
                        // below.
                        if (aiBotChecker.isAiThread(checkSession, checkThreadKey) || checkThreadKey.isPageThread()) {
                            hideMemberCount = false;
                            break memberCountCheck;
                        }
                    }
                    hideMemberCount = ((MobileConfigUnsafeContext) MobileConfigProvider.getOptionsContext()).getBooleanWithOptions(MobileConfigOptions.DEFAULT, 72340842836138958L);
                }
                EmptyState emptyState = EmptyState.INSTANCE;
                ListenerHolder listenerHolder = new ListenerHolder();
                FbUserSession fbUserSession = composerConfigurationFactory11.userSession;
                ThreadKey threadKey2 = composerConfigurationFactory11.threadKey;
                // This run of null checks fails fast, before the presenter is constructed, if the
                // thread key, picker session, filter state, thread state, child delegates, gallery
                // item, render flags, config holder or caption source is missing.
                Preconditions2.checkNotNull(threadKey2, 0);
                SwitchProvider switchProvider = new SwitchProvider(composerConfigurationFactory11, 23);
                PickerSession pickerSession = (PickerSession) composerConfigurationFactory11.pickerHolder.getValue();
                Preconditions2.checkNotNull(pickerSession, 0);
                FilterState filterState = composerConfigurationFactory11.filterState;
                Preconditions2.checkNotNull(filterState, 0);
                ThreadStateData createThreadState = composerConfigurationFactory11.createThreadState();
                Preconditions2.checkNotNull(createThreadState, 0);
                Function3 createLayoutHook = composerConfigurationFactory11.createLayoutHook();
                Function0 function0 = (Function0) composerConfigurationFactory11.functionHolder.getValue();
                ThreadViewDispatcher threadViewDispatcher = new ThreadViewDispatcher(composerConfigurationFactory11, 103);
                ComponentContext componentContext = composerConfigurationFactory11.componentContext;
                ChildDelegate createChildA = composerConfigurationFactory11.createChildA();
                Preconditions2.checkNotNull(createChildA, 0);
                ChildDelegate createChildB = composerConfigurationFactory11.createChildB();
                Preconditions2.checkNotNull(createChildB, 0);
                ChildDelegate childDelegate = composerConfigurationFactory11.childDelegate;
                Preconditions2.checkNotNull(childDelegate, 0);
                GalleryItem galleryItem = composerConfigurationFactory11.galleryItem;
                Preconditions2.checkNotNull(galleryItem, 0);
                FrameLayout composerLayout = composerConfigurationFactory11.composerLayout;
                RenderFlags renderFlags = (RenderFlags) composerConfigurationFactory11.renderFlagsHolder.getValue();
                Preconditions2.checkNotNull(renderFlags, 0);
                // The photo icon is the PHOTO drawable at SIZE_32, tinted with the ICON_TINT color
                // resolved by the color provider of a freshly created thread state.
                Drawable photoIcon = composerConfigurationFactory11.createIconSet().getDrawable(IconType.PHOTO, IconSize.SIZE_32, composerConfigurationFactory11.createThreadState().colorProvider.resolveColor(IntConstants.ICON_TINT));
                List plugins = composerConfigurationFactory11.getPlugins();
                PluginList pluginList = new PluginList(plugins);
                ConfigHolder configHolder = (ConfigHolder) composerConfigurationFactory11.configHolder.provider.get();
                Preconditions2.checkNotNull(configHolder, 0);
                CaptionSource captionSource = (CaptionSource) composerConfigurationFactory11.captionHolder.provider.get();
                Preconditions2.checkNotNull(captionSource, 0);
                AiBotGuard aiBotGuard = (AiBotGuard) composerConfigurationFactory11.guardHolder.provider.get();
                ConfigContext guardContext = MobileConfigProvider.get();
                boolean aiEntryEnabled;
                // The AI entry point is enabled only when three conditions hold. The user is not
                // eligible for the NUX gate, AiBotGuard.check passes for this session and thread,
                // and both config flags read true. The second flag is read only when the first is
                // true.
                if (!((AiBotNuxGate) aiBotGuard.nuxGate.provider.get()).isEligible(fbUserSession) && AiBotGuard.check(fbUserSession, threadKey2, aiBotGuard, null)) {
                    MobileConfigUnsafeContext unsafeContext = (MobileConfigUnsafeContext) guardContext;
                    if (unsafeContext.getBoolean(36318131785904948L)) {
                        aiEntryEnabled = unsafeContext.getBoolean(36318131789247313L);
                    } else {
                        aiEntryEnabled = false;
                    }
                } else {
                    aiEntryEnabled = false;
                }
                Boolean valueOf = aiEntryEnabled;
                Fragment fragment = composerConfigurationFactory11.fragment;
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                Preconditions2.checkNotNull(childFragmentManager);
                BoundFunctionAdapter boundFunctionAdapter = new BoundFunctionAdapter(composerConfigurationFactory11, 6);
                SwitchProvider switchProvider24 = new SwitchProvider(composerConfigurationFactory11, 24);
                SwitchProvider switchProvider25 = new SwitchProvider(composerConfigurationFactory11, 25);
                SwitchProvider switchProvider26 = new SwitchProvider(composerConfigurationFactory11, 26);
                SwitchProvider switchProvider27 = new SwitchProvider(composerConfigurationFactory11, 27);
                ComposerState composerState = composerConfigurationFactory11.createComposerState();
                boolean useFooter = composerConfigurationFactory11.useFooter;
                ComposerButton composerButton = composerConfigurationFactory11.composerButton;
                composerConfigurationFactory11.getAiBotChecker();
                Context appContext = composerConfigurationFactory11.appContext;
                boolean aiThreadInContext = AiBotChecker.isAiThreadInContext(appContext, threadKey2);
                BaseXappComposerConfigurationFactory.getInitParams(composerConfigurationFactory11);
                BaseXappComposerConfigurationFactory.getInitParams(composerConfigurationFactory11);
                boolean compactLayout = composerConfigurationFactory11.useCompactLayout;
                composerConfigurationFactory11.displayHolder.provider.get();
                // Devices with a notch always get false here; on other devices the value comes
                // from the config flag.
                boolean notchConfigEnabled = NotchDetector.hasNotch(appContext) ? false : ((MobileConfigUnsafeContext) MobileConfigProvider.get()).getBoolean(36321026593800676L);
                Function1 clickHandler = composerConfigurationFactory11.createClickHandler();
                ComposerInput noInput = null;
                Integer memberCount;
                // getMemberCount is not called when the count is hidden. The count becomes null
                // when hidden, when it is null, or when it is zero or negative. For example, a
                // count of 0 gives null, and a count of 5 stays 5 unless hideMemberCount is true.
                if (hideMemberCount || (memberCount = composerConfigurationFactory11.getMemberCount()) == null || memberCount.intValue() <= 0) {
                    memberCount = null;
                }
                boolean sendButtonEnabled = composerConfigurationFactory11.isSendButtonEnabled();
                boolean mediaPickerEnabled = composerConfigurationFactory11.isMediaPickerEnabled();
                ThreadSettings threadSettings = composerConfigurationFactory11.createThreadSettings();
                Preconditions2.checkNotNull(threadSettings, 0);
                boolean attachmentsEnabled = composerConfigurationFactory11.isAttachmentsEnabled();
                // quickActions is true only when quick actions are both enabled and allowed;
                // either check failing gives false.
                boolean quickActions = !composerConfigurationFactory11.isQuickActionsEnabled() || !composerConfigurationFactory11.isQuickActionsAllowed() ? false : quickActionsAllowed;
                TextInput textInput = composerConfigurationFactory11.textInput;
                // composerInput is passed only when the enabled holder reads true, and null
                // otherwise, while textInput is always passed.
                ComposerInput composerInput = ((Boolean) composerConfigurationFactory11.enabledHolder.getValue()).booleanValue() ? composerConfigurationFactory11.composerInput : noInput;
                NoOpFactory noOpFactory = NoOpFactory.INSTANCE;
                LambdaHolder lambdaHolder = new LambdaHolder(composerConfigurationFactory11, 4);
                // Order matters in this long constructor call. emptyState is passed twice. The
                // switch providers go in the order 25, 23, 24, 26, 27, not in the order they were
                // created. Reordering any argument of the same type would compile and silently
                // change behaviour.
                return new ComposerPresenter(photoIcon, composerLayout, childFragmentManager, fragment, fbUserSession, componentContext, configHolder, threadKey2, noOpFactory, filterState, createChildB, createChildA, childDelegate, pickerSession, composerState, renderFlags, threadSettings, listenerHolder, pluginList, composerInput, textInput, createThreadState, composerButton, captionSource, emptyState, emptyState, galleryItem, valueOf, memberCount, switchProvider25, switchProvider, switchProvider24, switchProvider26, switchProvider27, function0, boundFunctionAdapter, threadViewDispatcher, clickHandler, lambdaHolder, createLayoutHook, useFooter, attachmentsEnabled, quickActions, aiThreadInContext, notchConfigEnabled, compactLayout, mediaPickerEnabled, hideMemberCount, sendButtonEnabled);
            case 18:
                // Kind 18 builds the thread capabilities from the factory's keyword search.
                return ThreadCapabilitiesHelper.create(((BaseXappComposerConfigurationFactory) this.target).createKeywordSearch());
            case 19:
                BaseXappComposerConfigurationFactory composerConfigurationFactory12 = (BaseXappComposerConfigurationFactory) this.target;
                // Kind 19 loads thread metadata using the cached session, not the primary user
                // session, and passes a fixed true flag.
                return new ThreadMetadataLoader(composerConfigurationFactory12.appContext, composerConfigurationFactory12.cachedSession, composerConfigurationFactory12.threadKey, true);
            case 20:
                ViewFactory viewFactory = (ViewFactory) ServiceLocator5.get(32887);
                BaseXappComposerConfigurationFactory composerConfigurationFactory13 = (BaseXappComposerConfigurationFactory) this.target;
                ImmutableSet emptySet7 = BaseXappComposerConfigurationFactory.EMPTY_SET;
                Context context = composerConfigurationFactory13.appContext;
                FbUserSession viewSession = composerConfigurationFactory13.fallbackSession;
                int dimensionPixelOffset = context.getResources().getDimensionPixelOffset(2132410622);
                ImmutableList attachments = composerConfigurationFactory13.getAttachments();
                boolean encryptedThread = composerConfigurationFactory13.threadKey.isEncrypted();
                // Kind 20 builds the view from the fallback session, the layout params, the
                // attachments and the "MESSENGER_INTERFACE" label. It also passes the same
                // dimension offset as kind 21 and the thread's encryption state.
                ThreadListView threadListView = viewFactory.createView(context, viewSession, composerConfigurationFactory13.getLayoutParams(), null, attachments, "MESSENGER_INTERFACE", null, null, dimensionPixelOffset, false, true, encryptedThread);
                Integer threadSource = ThreadSourceHelper.resolve(composerConfigurationFactory13.sessionInfo);
                // The result pairs the created view with the thread source resolved from the
                // factory's session info; the source may be whatever ThreadSourceHelper returns,
                // including null.
                return new Pair2(threadListView, threadSource);
            case 22:
                BaseXappComposerConfigurationFactory composerConfigurationFactory14 = (BaseXappComposerConfigurationFactory) this.target;
                boolean quickActionsEnabled;
                // Kind 22 reads the config flag only when quick actions and attachments are both
                // enabled; otherwise it returns false without touching the config.
                if (composerConfigurationFactory14.isQuickActionsEnabled() && composerConfigurationFactory14.isAttachmentsEnabled()) {
                    quickActionsEnabled = ((MobileConfigUnsafeContext) MobileConfigProvider.getOptionsContext()).getBooleanWithOptions(MobileConfigOptions.DEFAULT, 72340842838367195L);
                } else {
                    quickActionsEnabled = false;
                }
                return quickActionsEnabled;
            case 23:
                PhotoFactory notif = (PhotoFactory) ServiceLocator5.get(82194);
                ReplyListProvider replyListProvider = ReplyListProvider.INSTANCE;
                BaseXappComposerConfigurationFactory composerConfigurationFactory15 = (BaseXappComposerConfigurationFactory) this.target;
                // Kind 23 builds a 14-entry provider list. The third entry is a looked-up factory
                // only when search or the extended picker is enabled, and the tenth only for
                // community threads; otherwise those slots hold null.
                return new ArrayWrapper(SetFactory2.listOf(new PhotoFactory[]{notif, replyListProvider, (composerConfigurationFactory15.isSearchEnabled() || BaseXappComposerConfigurationFactory.isExtendedPickerEnabled(composerConfigurationFactory15)) ? (PhotoFactory) ServiceLocator5.get(81955) : null, (PhotoFactory) ServiceLocator5.get(81954), PhotoProvider.INSTANCE, (PhotoFactory) ServiceLocator5.get(82157), (PhotoFactory) ServiceLocator5.get(82023), composerConfigurationFactory15.pluginSource, new PinProvider(), composerConfigurationFactory15.threadKey.isCommunityThread() ? (PhotoFactory) ServiceLocator5.get(230724) : null, TextProvider.INSTANCE, VideoProvider.INSTANCE, AudioProvider.INSTANCE, LinkProvider.INSTANCE}));
            case 24:
                BaseXappComposerConfigurationFactory composerConfigurationFactory16 = (BaseXappComposerConfigurationFactory) this.target;
                ThemeColorHelper themeColorHelper = (ThemeColorHelper) composerConfigurationFactory16.composerColorHolder.provider.get();
                FbUserSession themeSession = composerConfigurationFactory16.userSession;
                ThreadKey themeThreadKey = composerConfigurationFactory16.threadKey;
                int entryPoint;
                // The theme entry point is 15 for canonical threads, 201 for optimistic threads
                // and 16 for everything else. Canonical is tested first, so a key matching both
                // tests gets 15.
                if (ThreadKey.isCanonicalThread(themeThreadKey)) {
                    entryPoint = 15;
                } else {
                    entryPoint = ThreadKey.isOptimisticThread(themeThreadKey) ? 201 : 16;
                }
                // Passes the factory's thread params with the chosen entry point, null for the six
                // optional arguments and 0 as the final value.
                return themeColorHelper.getThemeColor(themeSession, composerConfigurationFactory16.threadParams, null, null, null, null, null, null, entryPoint, 0);
            case 25:
                BaseXappComposerConfigurationFactory composerConfigurationFactory17 = (BaseXappComposerConfigurationFactory) this.target;
                // Kind 25 builds a sticker list source only when multi-chat is enabled. Its two
                // dispatchers use different dispatcher classes, with selectors 104 and 24.
                if (composerConfigurationFactory17.isMultiChatEnabled()) {
                    return new StickerListSource(composerConfigurationFactory17.userSession, composerConfigurationFactory17.stickerRepository, new ThreadViewDispatcher(composerConfigurationFactory17, 104), new ThreadViewDispatcher2(composerConfigurationFactory17, 24));
                }
                return null;
            case 26:
                BaseXappComposerConfigurationFactory composerConfigurationFactory18 = (BaseXappComposerConfigurationFactory) this.target;
                // Kind 26 returns null unless the user session is enabled; otherwise it wraps the
                // value obtained from the factory's user session holder.
                if (composerConfigurationFactory18.isUserSessionEnabled()) {
                    return new UserSessionWrapper((UserSessionHolderS) ServiceLocator7.getValue(composerConfigurationFactory18.userSessionHolder));
                }
                return null;
            case 27:
                BaseXappComposerConfigurationFactory composerConfigurationFactory19 = (BaseXappComposerConfigurationFactory) this.target;
                // Kind 27 wraps a StickerDataLoader built from the fallback session, the operation
                // factory, the sticker config and the URL resolver.
                return new SessionDataSource(composerConfigurationFactory19, new StickerDataLoader(composerConfigurationFactory19.fallbackSession, (BlueServiceOperationFactory) composerConfigurationFactory19.blueServiceHolder.provider.get(), composerConfigurationFactory19.stickerConfig, (CustomStickerUrlResolver) composerConfigurationFactory19.streamHolder.provider.get()));
            case 28:
                // Kind 28 returns the factory's flagged state at call time.
                return ((BaseXappComposerConfigurationFactory) this.target).isFlagged();
            case 31:
                BaseXappComposerConfigurationFactory composerConfigurationFactory20 = (BaseXappComposerConfigurationFactory) this.target;
                // Kind 31 fetches the init params twice, once for each adapter. The first adapter
                // is bound with selector 7 and the second with 8.
                InitParams initParams = BaseXappComposerConfigurationFactory.getInitParams(composerConfigurationFactory20);
                BoundFunctionAdapter firstAdapter = new BoundFunctionAdapter(initParams, 7);
                InitParams initParams2 = BaseXappComposerConfigurationFactory.getInitParams(composerConfigurationFactory20);
                return new PairController(firstAdapter, new BoundFunctionAdapter(initParams2, 8));
            case 32:
                ServiceLocator5.get(82192);
                BaseXappComposerConfigurationFactory composerConfigurationFactory21 = (BaseXappComposerConfigurationFactory) this.target;
                ImmutableSet emptySet8 = BaseXappComposerConfigurationFactory.EMPTY_SET;
                // Kind 32 builds a ThreadSession bound to the factory's user session and thread
                // key.
                return new ThreadSession(composerConfigurationFactory21.userSession, composerConfigurationFactory21.threadKey);
            case 33:
                BaseXappComposerConfigurationFactory composerConfigurationFactory22 = (BaseXappComposerConfigurationFactory) this.target;
                ImmutableSet emptySet9 = BaseXappComposerConfigurationFactory.EMPTY_SET;
                FbUserSession userSession3 = composerConfigurationFactory22.userSession;
                MessengerSuggestedMediaSupplier messengerSuggestedMediaSupplier = new MessengerSuggestedMediaSupplier(composerConfigurationFactory22.appContext, userSession3, composerConfigurationFactory22.createMediaQuery());
                RecentItemsGate recentItemsGate = RecentItemsGate.INSTANCE;
                ThreadKey threadKey3 = composerConfigurationFactory22.threadKey;
                // When the recent-items gate is off for this thread, only the suggested-media
                // supplier is returned. When it is on, a composite is returned with suggested
                // media first and recent items second.
                if (!recentItemsGate.isEnabled(threadKey3)) {
                    return messengerSuggestedMediaSupplier;
                }
                StickerDataSource[] suppliers = new StickerDataSource[2];
                suppliers[0] = messengerSuggestedMediaSupplier;
                ServiceLocator7 recentProvider = ProviderFactory2.create(66387);
                // The thread id is the decimal form of primaryId; for example, a primaryId of 42
                // becomes "42".
                String threadId = String.valueOf(threadKey3.primaryId);
                boolean channelThread = threadKey3.isChannelThread();
                ClickHandler9 recentLoader = ClickHandler9.of(recentProvider, 47);
                suppliers[1] = new RecentItemsSupplier(userSession3, threadId, null, recentLoader, channelThread);
                return new CompositeSupplier(Arrays.asList(suppliers));
            case 34:
                BaseXappComposerConfigurationFactory composerConfigurationFactory23 = (BaseXappComposerConfigurationFactory) this.target;
                ImmutableSet emptySet10 = BaseXappComposerConfigurationFactory.EMPTY_SET;
                composerConfigurationFactory23.typingHolder.provider.get();
                FbUserSession fbUserSession2 = composerConfigurationFactory23.cachedSession;
                boolean channelEncrypted = composerConfigurationFactory23.threadKey.isEncrypted();
                // Kind 34 builds the channel from the cached session and passes the thread's
                // encryption state.
                return new MessagingChannel(fbUserSession2, composerConfigurationFactory23.eventListener, composerConfigurationFactory23.stickerViewFactory, channelEncrypted);
            case 35:
                MessagingPlaybackFactory messagingPlaybackFactory = (MessagingPlaybackFactory) ServiceLocator5.get(82982);
                BaseXappComposerConfigurationFactory composerConfigurationFactory24 = (BaseXappComposerConfigurationFactory) this.target;
                ImmutableSet emptySet11 = BaseXappComposerConfigurationFactory.EMPTY_SET;
                // Kind 35 asks the playback factory for the playback tied to this session and
                // thread.
                return messagingPlaybackFactory.getPlayback(composerConfigurationFactory24.userSession, composerConfigurationFactory24.threadKey);
            case 36:
                ThreadViewColorScheme threadViewColorScheme = (ThreadViewColorScheme) ServiceLocator5.get(65553);
                // Kind 36 creates a new color view on every call and applies the looked-up color
                // scheme to it before returning.
                ThreadColorView threadColorView = new ThreadColorView(((SwipeReplyTouchHelper) this.target).context);
                threadColorView.applyScheme(threadViewColorScheme);
                return threadColorView;
            case 37:
                // Kind 37 builds the color helper from the touch helper's context.
                return ThreadColorHelper.create(((SwipeReplyTouchHelper) this.target).context);
            case 38:
                // The middle path segment is "os_mute" when the target is an OsMuteTarget and
                // "app_mute" otherwise. Lowercasing with Locale.ROOT keeps the key the same on
                // every device locale.
                String bannerPath = StringUtils.concat("/notifications/banner/", ((BannerTarget) this.target instanceof OsMuteTarget ? "os_mute" : "app_mute").toLowerCase(Locale.ROOT), "/last_impression_log_time");
                return new PrefKey(bannerPath);
            case 40:
                ReplyDispatcher replyDispatcher = null;
                ComposerController2 composerController = (ComposerController2) this.target;
                // Kind 40 returns null unless the controller's config is enabled and the config
                // flag reads true. Only in that case does it set pendingEvents.flag to true, which
                // it does on every such call, before building the dispatcher.
                if (composerController.config.enabled && ((MobileConfigUnsafeContext) MobileConfigProvider.get()).getBoolean(36316834706369575L)) {
                    ConfigContext replyConfig = MobileConfigProvider.get();
                    composerController.pendingEvents.flag = true;
                    QuickPerformanceLogger qpl = (QuickPerformanceLogger) ServiceLocator6.get(16390);
                    ExecutorService executorService = (ExecutorService) ServiceLocator7.getValue(composerController.tracer);
                    MobileConfigUnsafeContext replyContext = (MobileConfigUnsafeContext) replyConfig;
                    boolean firstOption = replyContext.getBoolean(36316834706500649L);
                    boolean secondOption = replyContext.getBoolean(36316834706435112L);
                    // The dispatcher gets the performance logger, the controller's executor and
                    // two independent config flags read at call time.
                    return new ReplyDispatcher(qpl, executorService, firstOption, secondOption);
                }
                return replyDispatcher;
            case 42:
                // Kind 42 returns the config flag boxed as a Boolean, read again on every call.
                return Boolean.valueOf(((MobileConfigUnsafeContext) MobileConfigProvider.get()).getBoolean(36316834706172964L));
            case 45:
                // Kind 45 returns the target itself, so the lazy wrapper simply holds an existing
                // object.
                return this.target;
            case 46:
                Object photoLoader = ServiceLocator6.get(82852);
                AiBotTextMessageFeature feature = (AiBotTextMessageFeature) this.target;
                // Kind 46 casts the feature's state to MessengerPhotoState and reads the session,
                // thread key, call controller and media loader from its thread source.
                ThreadViewParamsSource threadViewMessagesSource = ((MessengerPhotoState) feature.state).thread;
                FbUserSession userSession4 = threadViewMessagesSource.getUserSession();
                ThreadKey threadKey4 = threadViewMessagesSource.getThreadKey();
                ComponentController callController = threadViewMessagesSource.getCallController();
                PhotoUtils mediaLoader = threadViewMessagesSource.getMediaLoader();
                ThreadIdentity threadIdentity = new ThreadIdentity(userSession4, threadKey4, callController);
                DocumentActions documentActions = new DocumentActions(feature, photoLoader, 2);
                Parcelable.Creator creator = ThreadViewDisablePromotionalRowsParamsMetadata.CREATOR;
                // Whether promotional rows are disabled is read from the thread params on the
                // feature, not from the thread source used above.
                boolean promotionalRowsDisabled = ThreadViewDisablePromotionalRowsParamsMetadata.isPromotionalRowsDisabled(feature.params.getThreadParams());
                return new PromotionalRowsConfig(userSession4, threadKey4, mediaLoader, threadIdentity, callController, documentActions, promotionalRowsDisabled);
            case 49:
                DispatcherRef dispatcher = DispatcherProvider.getDispatcher();
                // Kind 49 requires a dispatcher. The scope it builds also carries an exception
                // handler bound to the linkage cache, so uncaught coroutine failures in that scope
                // go to that handler.
                Preconditions2.checkNotNull(dispatcher);
                ScopeContext scopeContext = ExecutorHelper.createScope(dispatcher, new ContextElement(null, 0));
                LinkageCacheBase linkageCache = (LinkageCacheBase) this.target;
                return CoroutineLauncher2.runIn(scopeContext.plus(new FxMasterAccountCacheHelper$backgroundScope$2$invoke$$inlined$CoroutineExceptionHandler$1(CoroutineExceptionHandler.Key, linkageCache)));
            case 52:
                // Kind 52 wraps the linkage cache's storage in a new ExecutorHolder on each call.
                return new ExecutorHolder(((LinkageCacheBase) this.target).getStorage());
            default:
                // Every kind not matched above, including unknown ones, goes to dispatch, which
                // returns null for kinds it does not handle.
                return dispatch(this, i);
        }
    }
}
