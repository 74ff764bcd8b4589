/*
 * Shows an unlockable avatar sticker prompt for messages whose thread info carries sticker pack
 * metadata with a media template key. isSelected gates the cell on the pack, unlockability,
 * archive state, capability flags and two lazily read mimicry flags. getTitleText and onBind both
 * look up the quest for the template key in a session-scoped QuestRepository and pick a variant
 * with resolveNuxVariant. getTitleText styles text for that variant, while onBind launches a
 * collection details screen or opens the quest sheet and then logs an event. onCellEvent hands
 * visibility to a coroutine in the lifecycle owner's scope.
 */
package app.messaging;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.util.SparseArray;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.orca.sheul.R;
import com.facebook.xapp.messaging.threadview.model.sticker.StickerPackMetadata;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class UnlockableAvatarStickerNux implements CellPresenter {
    public final Context context;
    public final LabelFormatter labelFormatter;
    public final LifecycleOwner lifecycleOwner;
    public final FbUserSession userSession;
    /**
     * Obtained for the constructor's session, so quests are read for that session even when onBind
     * receives a different one.
     */
    public final LazyProvider4 questRepositoryProvider;
    public final LazyProvider4 sharedServiceProvider;
    public final LazyProvider4 appServiceProvider;
    /**
     * The two mimicry flags are lazy values read through BooleanUtils2.getBooleanValue, and they
     * gate both isSelected and resolveNuxVariant.
     */
    public final LazyValue4 seeAllQuestsMimicryEnabled;
    public final LazyProvider4 loggingProvider;
    public final LazyValue4 completeQuestMimicryEnabled;
    public final LazyValue4 nuxSetting;

    @Override
    public final ItemDecoration getState() {
        return null;
    }

    @Override
    public Integer getBadgeCount() {
        return null;
    }

    /**
     * The complete-quest check wins when it applies. With both flags on, an unentitled viewer gets
     * LazyMode.SECOND and an entitled one gets LazyMode.FIRST. With only the complete-quest flag
     * on, an entitled viewer gets null, so no variant is chosen.
     */
    public static final Integer resolveNuxVariant(UnlockableAvatarStickerNux unlockableAvatarStickerNux, QuestInfo questInfo) {
        if (BooleanUtils2.getBooleanValue(unlockableAvatarStickerNux.completeQuestMimicryEnabled) && !questInfo.isEntitled) {
            return LazyMode.SECOND;
        }
        if (BooleanUtils2.getBooleanValue(unlockableAvatarStickerNux.seeAllQuestsMimicryEnabled) && questInfo.isEntitled) {
            return LazyMode.FIRST;
        }
        return null;
    }

    @Override
    public int getWidth(Context context, InsetProvider insetProvider, MessageThreadInfo messageThreadInfo) {
        return WidthHelper.measureWidth(context, this, insetProvider, messageThreadInfo);
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public void onBind(FbUserSession fbUserSession, ItemKey itemKey) {
        int i;
        // i is 1 when BooleanUtils2.isSessionMatch holds for this session and key, else 0. It is
        // compared with the variant below and also passed on as the screen flag.
        if (BooleanUtils2.isSessionMatch(fbUserSession, itemKey)) {
            i = 1;
        } else {
            i = 0;
        }
        // Missing metadata, template key, quest or variant each end the method with nothing
        // launched or logged.
        StickerPackMetadata metadata = MessageHolder.getStickerPackMetadata(itemKey);
        if (metadata != null) {
            String str = metadata.mediaTemplateKey;
            if (str != null) {
                QuestInfo questForCollection = ((QuestRepository) LazyProvider4.getInstance(this.questRepositoryProvider)).getQuestForCollection(str);
                if (questForCollection != null) {
                    Integer variant = resolveNuxVariant(this, questForCollection);
                    if (variant != null) {
                        int intValue = variant.intValue();
                        // There are three outcomes: a variant equal to i opens the quest sheet; a
                        // variant of 0 with i equal to 1 launches the collection details screen;
                        // any other mismatch throws an illegal state exception.
                        if (intValue != i) {
                            if (intValue != 0) {
                                throw CoroutineUtils.illegalState();
                            }
                            Context context = this.context;
                            ReferralSource referralSource = ReferralSource.THREAD_VIEW;
                            String collectionPageKey = questForCollection.collectionPageKey;
                            // In this branch i is 1, because the variant is 0 and differs from i,
                            // so isFirstScreen is true.
                            Boolean isFirstScreen = i != 0;
                            String referralSourceName = QuestLauncher.getReferralSourceName(referralSource);
                            // The page key and referral source name must be present before the
                            // parameter map is built.
                            Preconditions2.checkNotNullAt(collectionPageKey, 0);
                            Preconditions2.checkNotNullAt(referralSourceName, 2);
                            Map screenParams = MapHelpers.mapOf("referral_source", referralSourceName,
                                    PairFactory.create("collection_page_key", collectionPageKey),
                                    PairFactory.create("is_first_screen", isFirstScreen));
                            LinkedHashMap params = CoroutineUtils.newLinkedHashMap();
                            // The copy step reports failure with a negative result, which aborts
                            // the launch with an error.
                            if (MapHelpers.copyInto(params, screenParams) < 0) {
                                throw ErrorFactory.create();
                            }
                            // Each entry is converted with ValueConverter into a second map, so
                            // the request carries both the raw copy and the converted values.
                            LinkedHashMap convertedParams = CoroutineUtils.newLinkedHashMap();
                            Iterator iterator = CommonUtils.entryIterator(params);
                            while (iterator.hasNext()) {
                                Map.Entry entry = CommonUtils.nextEntry(iterator);
                                GarvoriaHelpers.putConverted(entry.getKey(), convertedParams, entry, ValueConverter.INSTANCE);
                            }
                            Map paramsCopy = ImmutableMaps.copyOf(params);
                            // The request names the collection details screen query and passes i
                            // as its last flag, which is true here.
                            GarvoriaScreenRequest request = new GarvoriaScreenRequest(isFirstScreen, null,
                                    "com.garvoria.www.screen_query.UnlockablesCollectionDetailsScreenQuery", null, null,
                                    paramsCopy, convertedParams, 719983200, 0L, i != 0);
                            // The launcher receives the context, keyed by a resource id in a
                            // SparseArray.
                            SparseArray sparseArray = new SparseArray<>();
                            sparseArray.put(R.id.id_0x7f0b0215, context);
                            GarvoriaLauncher garvoriaLauncher = new GarvoriaLauncher(sparseArray);
                            ScreenStyle screenStyle = ScreenDescriptor.DEFAULT_STYLE;
                            ScreenSize screenSize = ScreenDescriptor.DEFAULT_SIZE;
                            ToggleState toggleState = ToggleState.ENABLED;
                            // Opens as a full-screen sheet with the default style and size.
                            GarvoriaHelpers.launchScreen(context, request, SheetBuilder2.build(screenStyle, screenSize, SheetKind.FULL_SCREEN, null), garvoriaLauncher, i);
                        } else {
                            QuestLauncher.openQuestSheet(this.context, fbUserSession, ReferralSource.THREAD_VIEW, questForCollection, null, null, null);
                        }
                        // Logging runs after either launch path; a thrown illegal state skips it.
                        LazyProvider4.ensureOpen(this.loggingProvider);
                        AnalyticsEvent2 event = AnalyticsLoggerProvider.getLogger(fbUserSession).newEvent(StringTable11.getString(1330));
                        LogParamsBuilder logParamsBuilder = new EventDataParams(0);
                        logParamsBuilder.put("referrer_surface", "message_thread");
                        logParamsBuilder.put("quest_id", questForCollection.questId);
                        logParamsBuilder.put("quest_name", questForCollection.questName);
                        // The nux type follows the branch taken: the screen launch logs
                        // see-all-quests and the quest sheet logs complete-quest.
                        if (intValue != i) {
                            logParamsBuilder.putEnum(NuxType.UNLOCKABLES_SEE_ALL_QUESTS, "nux_type");
                        } else {
                            logParamsBuilder.putEnum(NuxType.UNLOCKABLES_COMPLETE_QUEST, "nux_type");
                        }
                        // Parameters are always assembled, but they are attached and sent only
                        // when the event is sampled.
                        if (event.isSampled()) {
                            event.setParams(logParamsBuilder, "event_data");
                            event.log();
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onCellEvent(VisibilityListener visibilityListener, ItemKey itemKey) {
        // Nothing about the quest is checked here. The listener goes to QuestStickerCoroutine
        // together with this presenter and the template key. The coroutine runs in the lifecycle
        // owner's scope, which androidx cancels when the lifecycle is destroyed. Without metadata
        // or a key, the listener is never called.
        Preconditions2.checkArgNotNull(visibilityListener);
        Preconditions2.checkValueNotNull(itemKey);
        StickerPackMetadata metadata = MessageHolder.getStickerPackMetadata(itemKey);
        if (metadata != null) {
            String str = metadata.mediaTemplateKey;
            if (str != null) {
                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this.lifecycleOwner);
                CoroutineLauncher2.launch(DispatcherProvider.getDispatcher(), new QuestStickerCoroutine(this, visibilityListener, str, null, 0), lifecycleScope);
            }
        }
    }

    @Override
    public void onUnbind(ItemKey itemKey) {
    }

    @Override
    public boolean isSelected(ItemKey itemKey) {
        boolean z;
        Preconditions2.checkNotNullAt(itemKey, 0);
        MessageThreadInfo messageThreadInfo = ((MessageHolder) itemKey).threadInfo;
        // The metadata is looked up with a new MetadataKey for StickerPackMetadata, and the
        // capability flags under PluginKey.EMPTY; if either is absent, the cell is not selected.
        StickerPackMetadata stickerPackMetadata = (StickerPackMetadata) messageThreadInfo.findByKey(new MetadataKey(StickerPackMetadata.class, null));
        if (stickerPackMetadata != null) {
            MessageCapabilityFlags flags = (MessageCapabilityFlags) messageThreadInfo.findByKey(PluginKey.EMPTY);
            if (flags != null) {
                boolean z2 = stickerPackMetadata.isUnlockable;
                String str = stickerPackMetadata.mediaTemplateKey;
                boolean z3 = flags.stickerNuxEnabled;
                // All of these must hold: the thread is not archived, the pack id equals the fixed
                // id, the pack is unlockable, the template key is present, sticker nux is enabled
                // in the flags, and at least one mimicry flag is on. Entitlement is not checked
                // here, so a selected cell can still resolve to no variant later.
                if (!messageThreadInfo.isArchived() && "2191329907595522".equals(stickerPackMetadata.packId) && z2 && str != null && z3 && (BooleanUtils2.getBooleanValue(this.completeQuestMimicryEnabled) || BooleanUtils2.getBooleanValue(this.seeAllQuestsMimicryEnabled))) {
                    z = true;
                    return z;
                }
            }
        }
        z = false;
        return z;
    }

    @Override
    public CharSequence getTitleText(FbUserSession fbUserSession, ItemKey itemKey) {
        String str;
        Preconditions2.checkNotNullAt(itemKey, 1);
        StickerPackMetadata metadata = MessageHolder.getStickerPackMetadata(itemKey);
        if (metadata != null) {
            str = metadata.mediaTemplateKey;
        } else {
            str = null;
        }
        String message;
        // Without a template key, an error is logged and an empty title is returned.
        if (str == null) {
            message = "No valid media template key to display quest nux.";
        } else {
            QuestRepository questRepository = (QuestRepository) LazyProvider4.getInstance(this.questRepositoryProvider);
            Boolean bool = null;
            QuestInfo questForCollection = questRepository.getQuestForCollection(str);
            if (questForCollection != null) {
                Integer variant = resolveNuxVariant(this, questForCollection);
                if (variant != null) {
                    int intValue = variant.intValue();
                    // Only variants 1 and 0 get a styled title; a null variant, any other value,
                    // or a missing quest falls through to the diagnostic message.
                    if (intValue == 1 || intValue == 0) {
                        Context context = this.context;
                        String string;
                        int length;
                        // For variant 1 the placeholder is replaced by the highlight text, and the
                        // spans cover the first highlight.length() characters; for variant 0 they
                        // cover the whole string. Example: a 16-character highlight gets colour
                        // and bold typeface on indices 0 to 16.
                        if (intValue == 1) {
                            String template = context.getString(2132039076);
                            String highlight = context.getString(2132039075);
                            string = TextHelpers.replace(template, "[[Complete a quest]]", highlight);
                            length = highlight.length();
                        } else {
                            string = context.getString(2132039077);
                            length = string.length();
                        }
                        SpannableString spannableString = new SpannableString(string);
                        int color = this.labelFormatter.getColor(context);
                        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either
                        // edge of the span is not styled.
                        spannableString.setSpan(new ForegroundColorSpan(color), 0, length, 33);
                        Typeface typeface = AppFont.ROBOTO_BOLD.getTypeface(context);
                        spannableString.setSpan(new TypefaceSpan(typeface), 0, length, 33);
                        return spannableString;
                    }
                }
                // Entitlement is recorded only when a quest was found; otherwise the message
                // reports it as null.
                bool = questForCollection.isEntitled;
            }
            boolean completeQuestEnabled = BooleanUtils2.getBooleanValue(this.completeQuestMimicryEnabled);
            boolean seeAllQuestsEnabled = BooleanUtils2.getBooleanValue(this.seeAllQuestsMimicryEnabled);
            // The diagnostic includes the entitlement and both flag values, so a missing prompt
            // can be traced in the error log.
            message = MessagingUtils2.appendAndBuild(" isSeeAllQuestsMimicryEnabled: ",
                    CommonUtils.newBuilderWith(bool, "No valid nux to display for unlockable avatar sticker. viewerEntitlement: ")
                            .append(" isCompleteQuestMimicryEnabled: ").append(completeQuestEnabled), seeAllQuestsEnabled);
        }
        Logger4.logError("UnlockableAvatarStickersNuxProvider", message);
        // Every path that reaches this point returns an empty string rather than null.
        return "";
    }

    /**
     * Services are fetched at once, but the setting and both mimicry flags are lazy values whose
     * initializers receive this presenter and are told apart by index: 27 backs the complete-quest
     * flag and 28 backs the see-all-quests flag.
     */
    public UnlockableAvatarStickerNux(Context context, LifecycleOwner lifecycleOwner, FbUserSession fbUserSession, LabelFormatter labelFormatter) {
        this.context = context;
        this.userSession = fbUserSession;
        this.lifecycleOwner = lifecycleOwner;
        this.labelFormatter = labelFormatter;
        this.sharedServiceProvider = ServiceLocator8.getService(82183);
        this.questRepositoryProvider = ServiceLocator4.getServiceForSession(fbUserSession, 197134);
        this.appServiceProvider = ServiceLocator8.getService(82502);
        this.nuxSetting = LazyFactory2.lazyDefault(new LazyInitializer(this, 26));
        this.loggingProvider = ServiceLocator8.getService(164224);
        Integer lazyMode = LazyMode.FIRST;
        this.completeQuestMimicryEnabled = LazyFactory2.lazyWithMode(lazyMode, new LazyInitializer(this, 27));
        this.seeAllQuestsMimicryEnabled = LazyFactory2.lazyWithMode(lazyMode, new LazyInitializer(this, 28));
    }
}
