/*
 * Decides whether a message item gets sticker handling and, on bind, launches the matching sticker
 * or emoji game. Sticker-pack contexts whose metadata carries an emoji and a score, with a config
 * flag on, launch an AVATAR_SCORE_STICKER. An EmojiStickerItem goes through EmojiStickerManager: a
 * registered game launcher for the resolved emoji starts a game; otherwise a grid or single-emoji
 * sticker is shown, through a StickerCallback2 or directly through StickerLauncher, depending on a
 * second flag. Emoji items that the manager declines go to the optional fallback handler.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.emojigames.kit.EmojiGameInput;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.map.HeterogeneousMap;
import com.facebook.xapp.messaging.threadview.model.sticker.StickerPackMetadata;

public final class StickerSuggestionHandler implements StickerHandler {
    public final ActionsMenuConfig helper;
    public final StickerHandler fallback;
    public final HeterogeneousMap params;
    public final EmojiTarget pageGroup;
    public final FbUserSession session;
    public final ThreadKey threadKey;

    /**
     * actionsMenuConfig and stickerHandler are not null-checked; bind tests the fallback for null
     * before using it, so a handler can be built without one.
     */
    public StickerSuggestionHandler(FbUserSession fbUserSession, ActionsMenuConfig actionsMenuConfig, ThreadKey threadKey, EmojiTarget emojiTarget, HeterogeneousMap heterogeneousMap, StickerHandler stickerHandler) {
        Preconditions2.checkNotNull(fbUserSession, 0);
        Preconditions2.checkNotNull(threadKey, 2);
        Preconditions2.checkNotNull(heterogeneousMap, 3);
        Preconditions2.checkNotNull(emojiTarget, 4);
        this.session = fbUserSession;
        this.helper = actionsMenuConfig;
        this.threadKey = threadKey;
        this.params = heterogeneousMap;
        this.pageGroup = emojiTarget;
        this.fallback = stickerHandler;
    }

    /**
     * True only when the send context is a StickerPackSource or StickerPackSourceAlt, its
     * StickerPackMetadata has both emoji and score set, and the MobileConfig check on the long
     * constant passes under DEFAULT params. Any other context, missing metadata, or a null emoji
     * or score gives false. The cast throws ClassCastException for an ItemKey that is not a
     * MessageHolder.
     */
    private final boolean hasStickerPackData(ItemKey itemKey) {
        SendContext sendContext = ((MessageHolder) itemKey).sendContext;
        boolean isStickerPack = sendContext instanceof StickerPackSource;
        boolean result = false;
        if (isStickerPack || sendContext instanceof StickerPackSourceAlt) {
            MetadataKey stickerPackMetadataKey = new MetadataKey(StickerPackMetadata.class, null);
            StickerPackMetadata stickerPackMetadata = (StickerPackMetadata) sendContext.findByKey(stickerPackMetadataKey);
            if (stickerPackMetadata != null && stickerPackMetadata.emoji != null) {
                StickerPackMetadata stickerPackMetadata2 = (StickerPackMetadata) sendContext.findByKey(stickerPackMetadataKey);
                if (stickerPackMetadata2 != null && stickerPackMetadata2.score != null) {
                    MobileConfig mobileConfig = MobileConfigs.getConfig();
                    // The config is read last, so it is read only for contexts that already carry
                    // complete metadata.
                    if (MobileConfigChecks.isEnabled(MobileConfigParams.DEFAULT, mobileConfig, 72342139917510593L)) {
                        result = true;
                    }
                }
            }
        }
        return result;
    }

    /**
     * Always 0, whatever the item.
     */
    @Override
    public int getCount(ItemKey itemKey) {
        return 0;
    }

    /**
     * Visible for a qualifying sticker pack, or for an EmojiStickerItem whose text has a grid size
     * or is a supported emoji; every other context is not. bind applies its own shouldHandle test
     * to emoji items.
     */
    @Override
    public boolean isVisible(ItemKey itemKey) {
        Preconditions2.checkNotNull(itemKey, 0);
        SendContext sendContext = ((MessageHolder) itemKey).sendContext;
        if (hasStickerPackData(itemKey)) {
            return true;
        }
        if (sendContext instanceof EmojiStickerItem) {
            String str = ((EmojiStickerItem) sendContext).emojiText;
            EmojiStickerManager emojiStickerManager = EmojiStickerManager.INSTANCE;
            if (emojiStickerManager.getGridSize(str) != null || emojiStickerManager.isSupportedEmoji(str)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void bind(Context context, View view, ItemKey itemKey) {
        // flag, the result of checking context and view, is reused below as three shouldHandle
        // arguments, as the last StickerTransition argument and in the comparison with the
        // fallback's isVisible.
        boolean flag = ParameterChecks.checkArguments(context, view);
        Preconditions2.checkNotNullArgument(itemKey);
        MessageHolder messageHolder = (MessageHolder) itemKey;
        SendContext sendContext = messageHolder.sendContext;
        CapabilityProvider capabilityProvider = messageHolder.capabilityProvider;
        Capabilities capabilities = capabilityProvider.getCapabilities();
        if (hasStickerPackData(itemKey)) {
            capabilities = capabilityProvider.getCapabilities();
            String id = sendContext.getId();
            MetadataKey stickerPackMetadataKey = new MetadataKey(StickerPackMetadata.class, null);
            StickerPackMetadata stickerPackMetadata = (StickerPackMetadata) sendContext.findByKey(stickerPackMetadataKey);
            // Default emoji used when the metadata has no emoji; hasStickerPackData has already
            // required a non-null emoji, so on this path it is normally replaced.
            String str = "\ud83c\udfd3";
            if (stickerPackMetadata != null) {
                String str2 = stickerPackMetadata.emoji;
                if (str2 != null) {
                    str = str2;
                }
            }
            StickerPackMetadata stickerPackMetadata2 = (StickerPackMetadata) sendContext.findByKey(stickerPackMetadataKey);
            // The score goes to the launcher in the slot where the emoji paths pass a grid size.
            Integer num = stickerPackMetadata2 != null ? stickerPackMetadata2.score : null;
            // The nickname is preferred; the name is the fallback
            MessageSource messageSource = sendContext.getMessageSource();
            String senderName = messageSource.nickname;
            if (senderName == null) {
                senderName = messageSource.name;
                Preconditions2.checkNotNullValue(senderName);
            }
            // otherName stays null for archived contexts; otherwise it is resolved nickname first,
            // then name.
            String otherName = null;
            if (!sendContext.isArchived()) {
                MessageSource messageSource2 = sendContext.getMessageSource();
                otherName = messageSource2.nickname;
                if (otherName == null) {
                    otherName = messageSource2.name;
                    Preconditions2.checkNotNullValue(otherName);
                }
            }
            // The launcher instance comes from ServiceLocator by session and a fixed key; the
            // static launch also gets a StickerLoadContext loaded for this session and page group.
            StickerLauncher stickerLauncher = (StickerLauncher) ServiceLocator.getInstance(this.session, 180895);
            String userId = sendContext.getMessageSource().userId;
            StickerLoadContext loadContext = StickerDataLoader.load(this.session, this.pageGroup);
            StickerLauncher.launch(context, StickerDisplayType.AVATAR_SCORE_STICKER, this.helper, stickerLauncher, loadContext, capabilities, num, str, id, senderName, userId, otherName, this.threadKey.isGroup(), false);
        } else if (sendContext instanceof EmojiStickerItem) {
            EmojiStickerItem emojiStickerItem = (EmojiStickerItem) sendContext;
            String str3 = emojiStickerItem.emojiText;
            EmojiStickerManager emojiStickerManager = EmojiStickerManager.INSTANCE;
            // shouldHandle receives the thread key, the params map and the raw emoji text; if it
            // declines, control goes to the fallback branch.
            if (EmojiStickerManager.shouldHandle(emojiStickerManager, this.threadKey, this.params, str3, flag, flag, flag)) {
                String str4 = emojiStickerItem.messageId;
                // If resolveEmoji returns null, nothing is launched and bind returns without
                // calling the fallback.
                String emoji = emojiStickerManager.resolveEmoji(str3);
                if (emoji != null) {
                    FbUserSession fbUserSession = this.session;
                    // The resolved emoji is tracked before the game lookup, so it is recorded
                    // whether the game path or the sticker path follows.
                    EmojiGameTracker.track(fbUserSession, emoji);
                    EmojiGameLauncher gameLauncher = EmojiGameRegistry.INSTANCE.find(emoji);
                    if (gameLauncher != null) {
                        StickerLoadContext loadContext = StickerDataLoader.load(fbUserSession, this.pageGroup);
                        Integer gridSize = emojiStickerManager.getGridSize(str3);
                        String gameSenderName;
                        // The game's sender name is null for the viewer's own message or when the
                        // resolved name is blank, so the game input never receives a blank name.
                        if (!emojiStickerItem.fromViewer) {
                            MessageSource messageSource = sendContext.getMessageSource();
                            gameSenderName = messageSource.nickname;
                            if (gameSenderName == null) {
                                gameSenderName = messageSource.name;
                                Preconditions2.checkNotNullValue(gameSenderName);
                            }
                            if (StringUtils.isBlank(gameSenderName)) {
                                gameSenderName = null;
                            }
                        } else {
                            gameSenderName = null;
                        }
                        EmojiGameInput emojiGameInput = new EmojiGameInput(gridSize, emoji, str4, gameSenderName, ObjectChecks.hasValue(gridSize));
                        EmojiGameRequest emojiGameRequest = new EmojiGameRequest(loadContext, gameLauncher, emoji);
                        // A StickerCapabilityChecker is attached only when the app-config flag is
                        // off and the capabilities include game capability; otherwise the params
                        // carry null.
                        gameLauncher.launch(fbUserSession, new EmojiGameLaunchParams(new StickerLoaderBinding(this.helper), emojiGameRequest, (MobileConfigChecks.getBoolean(MobileConfigs.getAppConfig(), 36316572719786713L) || !EmojiStickerManager.hasGameCapability(capabilities)) ? null : new StickerCapabilityChecker(capabilities, loadContext, 4)), emojiGameInput);
                        return;
                    }
                    String str5 = null;
                    Integer gridSize2 = emojiStickerManager.getGridSize(str3);
                    // gridSenderName is set only for a grid sticker, and str5 only when the
                    // message is not from the viewer; either may stay null.
                    String gridSenderName = null;
                    if (gridSize2 != null) {
                        MessageSource messageSource = sendContext.getMessageSource();
                        gridSenderName = messageSource.nickname;
                        if (gridSenderName == null) {
                            gridSenderName = messageSource.name;
                            Preconditions2.checkNotNullValue(gridSenderName);
                        }
                    }
                    if (!emojiStickerItem.fromViewer) {
                        MessageSource messageSource = sendContext.getMessageSource();
                        str5 = messageSource.nickname;
                        if (str5 == null) {
                            str5 = messageSource.name;
                            Preconditions2.checkNotNullValue(str5);
                        }
                    }
                    // Example: text with a grid size of 3 gives EMOJI_GRID, and a null grid size
                    // gives SINGLE_EMOJI.
                    StickerDisplayType stickerDisplayType = gridSize2 != null ? StickerDisplayType.EMOJI_GRID : StickerDisplayType.SINGLE_EMOJI;
                    // When this check is false, the sticker goes through a StickerCallback2; when
                    // it is true, control falls through to the direct StickerLauncher.launch
                    // below, which has no confirmation step.
                    if (!MobileConfigChecks.getBoolean(MobileConfigs.getConfig(), 72342139918034887L)) {
                        StickerCallback2 stickerCallback2 = new StickerCallback2(2, capabilities, StickerTransition.create(stickerDisplayType, StickerSource.UNKNOWN, gridSize2, emoji, str4, gridSenderName, ((DrawableHolder) emojiStickerItem).messageSource.userId, str5, false, this.threadKey.isGroup(), flag), this);
                        // When confirmation is needed, showConfirmation receives the callback to
                        // run later; otherwise the callback runs at once.
                        if (emojiStickerManager.needsConfirmation(stickerDisplayType, capabilities)) {
                            emojiStickerManager.showConfirmation(context, stickerDisplayType, emoji, str4, stickerCallback2);
                            return;
                        } else {
                            stickerCallback2.invoke();
                            return;
                        }
                    }
                    StickerLauncher.launch(context, stickerDisplayType, this.helper, (StickerLauncher) ServiceLocator.getInstance(this.session, 180895), StickerDataLoader.load(this.session, this.pageGroup), capabilities, gridSize2, emoji, str4, gridSenderName, ((DrawableHolder) emojiStickerItem).messageSource.userId, str5, this.threadKey.isGroup(), false);
                }
            } else {
                // Not handled here: hand the item to the fallback handler
                StickerHandler stickerHandler = this.fallback;
                if (stickerHandler != null && stickerHandler.isVisible(itemKey) == flag) {
                    stickerHandler.bind(context, view, itemKey);
                }
            }
        }
    }
}
