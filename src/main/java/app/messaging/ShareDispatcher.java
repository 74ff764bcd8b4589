/*
 * Implements a seven-argument callback whose behavior depends on the integer kind fixed at
 * construction, and casts the shared target to a different owner type for each kind. Kinds 0
 * through 4 all run the same steps: check the arguments, resolve numeric values from the thread
 * key, block context and options, pack them into a 32-slot column array, and log that array
 * through TransportAgnosticLogging with a column spec chosen by kind. Kind 5 walks an instant-game
 * player's state to render a custom share dialog, and reports an error through the controller's
 * share handler at the first missing piece or when rendering throws. Any other kind renders idea
 * image content inside a Compose group, skipping the render when its inputs are unchanged.
 */
package app.messaging;

import androidx.compose.runtime.Composer;

import android.app.Activity;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.msys.mci.PrivacyContext;
import com.facebook.msys.mci.PrivacyContextCoding;
import com.facebook.msys.mci.TransportAgnosticLogging;
import com.facebook.quicksilver.common.sharing.InstantGameImageShareMedia;
import com.facebook.quicksilver.common.sharing.InstantGameShareMedia;
import com.facebook.quicksilver.v2.InstantGamePlayerActivity;
import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.ideas.image.HatchIdeaImageLoader;

import kotlin.Unit;

/**
 * Each instance is bound to one kind. Every path through invoke returns Unit.INSTANCE, so callers
 * get results only through side effects: a logged event, rendered content, a rendered dialog or an
 * error report.
 */
public final class ShareDispatcher extends LambdaBase implements SevenArgFunction {
    /**
     * Selects the branch in invoke: 0 to 4 for the logging variants, 5 for the game share path,
     * and any other value for the image content path.
     */
    public final int kind;
    /**
     * The owner object, cast per branch: BlockFlowState for kinds 0 to 4,
     * InstantGamePlayerActivity for kind 5, and HatchChatClient otherwise. Pairing a kind with the
     * wrong owner type fails with ClassCastException inside invoke.
     */
    public final Object target;

    /**
     * Passes 7 to the base, which matches the seven parameters of invoke. Note the argument order:
     * the owner comes first, then the kind.
     */
    public ShareDispatcher(Object price, int a) {
        super(7);
        this.kind = a;
        this.target = price;
    }

    /**
     * Null-checks the three arguments the logging branches depend on; the indices 3 and 6 are the
     * positions of params and channel among invoke's parameters. It always returns 3, and callers
     * store that value twice in the logged columns, at head slots 8 and 24.
     */
    public static int validateArgs(Object title, Object ctaText, Object placeholders) {
        Preconditions2.checkNotNull(title);
        Preconditions2.checkNotNullAt(ctaText, 3);
        Preconditions2.checkNotNullAt(placeholders, 6);
        return 3;
    }

    /**
     * Returns the value held by the given options. When options is null, it logs the fallback and
     * builds options from the thread key first, so a null options argument still yields a result.
     */
    public static Long resolveValue(BlockOptions source, ThreadKey fallback, LsBottomSheetLogger fallbackSource) {
        if (source == null) {
            LsBottomSheetLogger.logFallback(fallbackSource);
            source = BlockOptionsFactory.create(fallback);
        }
        return source.mValue;
    }

    /**
     * Casts the seven untyped arguments according to kind. Each position means something different
     * in each branch, so callers must pass the types that the chosen branch casts to.
     */
    @Override
    public Object invoke(Object traceKey, Object request, Object tag, Object desRequest, Object monitor, Object data, Object state) {
        PrivacyContext privacyContext;
        ColumnSpec[] spec;
        switch (this.kind) {
            default: {
                String s = (String) traceKey;
                IdeaItem item = (IdeaItem) request;
                IdeaDisplayParams displayParams = (IdeaDisplayParams) tag;
                String s2 = (String) desRequest;
                IdeaActionHandler handler = (IdeaActionHandler) monitor;
                Composer composer = (Composer) data;
                // state carries the incoming change bits from the caller's composition, converted
                // to an int here.
                int changedFlags = CollectionFactory.asInt(state);
                NullChecks.checkParams(0, s, item, displayParams);
                // Two bits per parameter record whether it changed since the last composition.
                int dirty;
                // A slot the caller has already set is kept as is; otherwise the composer is
                // asked, and bits 1 to 2 receive 4 for changed or 2 for unchanged. The later
                // checks repeat this at shifts of 3: item uses 16/32, displayParams 128/256, s2
                // 1024/2048 and handler 8192/16384.
                if ((changedFlags & 6) == 0) {
                    dirty = (composer.changed(s) ? 4 : 2) | changedFlags;
                } else {
                    dirty = changedFlags;
                }
                if ((changedFlags & 0x30) == 0) {
                    dirty |= composer.changed(item) ? 32 : 16;
                }
                if ((changedFlags & 0x180) == 0) {
                    dirty |= composer.changed(displayParams) ? 256 : 128;
                }
                if ((changedFlags & 0xc00) == 0) {
                    dirty |= composer.changed(s2) ? 2048 : 1024;
                }
                if ((changedFlags & 0x6000) == 0) {
                    dirty |= composer.changed(handler) ? 16384 : 8192;
                }
                // The mask 0x12493 keeps bit 0, the low bit of each parameter slot and bit 16.
                // Example: with changedFlags 0 and nothing changed, dirty is 2|16|128|1024|8192 =
                // 9362, and 9362 & 0x12493 = 9362, which differs from 74898, so the second
                // argument is true.
                if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
                    // The loader is read from the client only when the group executes, not on
                    // skipped recompositions.
                    HatchIdeaImageLoader loader = (HatchIdeaImageLoader) ((HatchChatClient) this.target).ideaImageLoader.getValue();
                    // The flags for render move the slots around. dirty & 0xe keeps s in bits 1-3.
                    // shifted & 0x380 moves item from bits 4-6 to 7-9. dirty & 0x1c00 keeps s2 in
                    // place. dirty << 6 & 0xe000 moves displayParams from bits 7-9 to 13-15.
                    // shifted & 0x70000 moves handler from bits 13-15 to 16-18. The constant 0x40
                    // is added. For dirty 9362 the result is 2+64+128+1024+8192+65536 = 74946.
                    int shifted = dirty << 3;
                    IdeaImageContent.render(composer, item, handler, displayParams, loader, s, s2, null, 0,
                            dirty << 6 & 0xe000 | (dirty & 0xe | 0x40 | shifted & 0x380 | dirty & 0x1c00) | 0x70000 & shifted, 192);
                    return Unit.INSTANCE;
                }
                // When the inputs are unchanged, the composer skips to the end of the group and
                // keeps the output it produced earlier.
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Each failure point first logs under instant_game_player_v2, except when no player
            // exists. If a controller and its share handler are present, it then reports str with
            // a message and an error code; if either is absent, it returns without reporting.
            case 5: {
                String str = (String) traceKey;
                InstantGameShareMedia media = (InstantGameShareMedia) tag;
                RuntimeHelpers.checkNotNull3(str, request, media);
                InstantGamePlayerActivity instantGamePlayerActivity = (InstantGamePlayerActivity) this.target;
                InstantGamePlayer instantGamePlayer = instantGamePlayerActivity.instantGamePlayer;
                ShareResultHandler shareResultHandler;
                String message;
                String errorCode;
                // With no player, the controller is looked up from the activity instead of through
                // the player's provider.
                if (instantGamePlayer == null) {
                    GamePlayerController gamePlayerController = InstantGamePlayerActivity.findGameController(instantGamePlayerActivity);
                    if (gamePlayerController == null) return Unit.INSTANCE;
                    shareResultHandler = gamePlayerController.shareHandler;
                    if (shareResultHandler == null) return Unit.INSTANCE;
                    message = "Share handler not available";
                    errorCode = "UNKNOWN";
                } else {
                    // The game id is fetched from the provider on every call; a null id stops the
                    // share before any activity or view lookup.
                    Object gameId = instantGamePlayer.gameIdProvider.invoke();
                    if (gameId == null) {
                        instantGamePlayer.logger.log("instant_game_player_v2", "Custom share: gameId is null", null);
                        GamePlayerController gamePlayerController = (GamePlayerController) instantGamePlayer.gameControllerProvider.invoke();
                        if (gamePlayerController == null) return Unit.INSTANCE;
                        shareResultHandler = gamePlayerController.shareHandler;
                        if (shareResultHandler == null) return Unit.INSTANCE;
                        message = "gameId is null";
                        // This is the only branch whose error code comes from the string table
                        // instead of UNKNOWN.
                        errorCode = StringTable8.getConstant(130);
                    } else {
                        // The activity is held through a reference that may have been cleared; a
                        // null result takes the destroyed-activity branch.
                        Activity activity = (Activity) instantGamePlayer.activityRef.get();
                        if (activity == null) {
                            instantGamePlayer.logger.log("instant_game_player_v2", "Custom share: activity has been destroyed", null);
                            GamePlayerController gamePlayerController = (GamePlayerController) instantGamePlayer.gameControllerProvider.invoke();
                            if (gamePlayerController == null) return Unit.INSTANCE;
                            shareResultHandler = gamePlayerController.shareHandler;
                            if (shareResultHandler == null) return Unit.INSTANCE;
                            message = "Activity destroyed";
                            errorCode = "UNKNOWN";
                        } else {
                            // The dialog is rendered against the view found by the player's
                            // container id; without that view the share cannot continue.
                            View view = activity.findViewById(instantGamePlayer.containerViewId);
                            if (view == null) {
                                instantGamePlayer.logger.log("instant_game_player_v2", "Custom share: game container view not found", null);
                                GamePlayerController gamePlayerController = (GamePlayerController) instantGamePlayer.gameControllerProvider.invoke();
                                if (gamePlayerController == null) return Unit.INSTANCE;
                                shareResultHandler = gamePlayerController.shareHandler;
                                if (shareResultHandler == null) return Unit.INSTANCE;
                                message = "Game container not found";
                                errorCode = "UNKNOWN";
                            } else {
                                // Only image media supply an image; any other media type passes
                                // null to the renderer.
                                String image = media instanceof InstantGameImageShareMedia ? ((InstantGameImageShareMedia) media).image : null;
                                NineArgFunction renderer = instantGamePlayer.renderer;
                                if (renderer == null) {
                                    instantGamePlayer.logger.log("instant_game_player_v2", "Custom share: no renderer provided", null);
                                    GamePlayerController gamePlayerController = (GamePlayerController) instantGamePlayer.gameControllerProvider.invoke();
                                    if (gamePlayerController == null) return Unit.INSTANCE;
                                    shareResultHandler = gamePlayerController.shareHandler;
                                    if (shareResultHandler == null) return Unit.INSTANCE;
                                    message = "Share dialog not available";
                                    errorCode = "UNKNOWN";
                                } else {
                                    try {
                                        // On success nothing is reported here. The remaining
                                        // invoke arguments are forwarded in order, with the game
                                        // id and image inserted and the view appended last.
                                        renderer.invoke(str, gameId, request, image, desRequest, monitor, data, state, view);
                                        return Unit.INSTANCE;
                                    } catch (Exception e) {
                                        instantGamePlayer.logger.log("instant_game_player_v2", "Custom share: render failed", e);
                                        // Clears pendingRender before reporting, so it keeps no
                                        // value from the failed attempt.
                                        instantGamePlayer.pendingRender = null;
                                        GamePlayerController gamePlayerController = (GamePlayerController) instantGamePlayer.gameControllerProvider.invoke();
                                        if (gamePlayerController == null) return Unit.INSTANCE;
                                        shareResultHandler = gamePlayerController.shareHandler;
                                        if (shareResultHandler == null) return Unit.INSTANCE;
                                        message = "Share dialog render failed";
                                        errorCode = "UNKNOWN";
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only after one of the failure branches has set message and errorCode;
                // success, and a missing controller or handler, return earlier.
                shareResultHandler.reportError(str, message, errorCode);
                return Unit.INSTANCE;
            }
            // Kinds 0 to 4 differ only in the column spec passed to the logger, ShareEventSpecOne
            // through ShareEventSpecFive, so any change to the column layout must be made in all
            // five branches.
            case 4: {
                // Argument roles here: request is the thread key, tag is a numeric id for slot 7,
                // desRequest holds block params, monitor the block context, data the options and
                // state the channel type, while traceKey goes into slot 11.
                ThreadKey threadKey = (ThreadKey) request;
                long l = CollectionFactory.asLong(tag);
                BlockParams params = (BlockParams) desRequest;
                BlockContext blockContext = (BlockContext) monitor;
                BlockOptions options = (BlockOptions) data;
                ChannelType channel = (ChannelType) state;
                // Runs before any other work, so a null traceKey, params or channel throws before
                // the logger is fetched.
                int checked = ShareDispatcher.validateArgs(traceKey, params, channel);
                BlockFlowState blockFlowState = (BlockFlowState) this.target;
                // The logger is looked up from the service locator on every call, using the
                // owner's key.
                LsBottomSheetLogger logger = (LsBottomSheetLogger) ServiceLocator7.get(blockFlowState.loggerKey);
                FbUserSession fbUserSession = blockFlowState.userSession;
                Preconditions2.checkNotNullAt(fbUserSession, 0);
                // A new privacy context is created on every call.
                privacyContext = PrivacyContextCoding.newPrivacyContextWithTransportKeyNative(null, "FBLegacyBroker");
                long l2 = params.mValue;
                // The result is unboxed here, so a null from the helper would throw
                // NullPointerException; it goes into slot 15.
                long l3 = MessagingUiHelpers.resolveValue(blockContext, fbUserSession, threadKey, logger).longValue();
                // Stays boxed and is stored as a Long in slot 23.
                Long optionsValue = ShareDispatcher.resolveValue(options, threadKey, logger);
                String string = LsBottomSheetLogger.getLogKey(threadKey);
                long l4 = channel.value;
                // NON_CHANNEL_THREAD becomes null, so ordinary threads log no channel id; any
                // other channel type logs its numeric value.
                Long channelId = l4 != ChannelType.NON_CHANNEL_THREAD.value ? Long.valueOf(l4) : null;
                // tail holds, in order, the log key, the default int, a zero long, a zero byte and
                // the channel id.
                Object[] tail = new Object[5];
                tail[0] = string;
                Byte zeroByte = (byte) 0;
                Integer zero = 0;
                Long zeroLong = 0L;
                Byte defaultByte = BoxingHelpers.defaultByte();
                Integer checkedValue = checked;
                Integer defaultInt = ThreadSettingsHelpers.getDefaultInt();
                // The first 27 columns; the five tail values follow them.
                Object[] head = new Object[] {
                    zero, zeroLong, defaultByte, l2, zero, zeroLong, defaultByte, l, checkedValue, zeroLong,
                    zeroByte, traceKey, zero, zeroLong, defaultByte, l3, zero, zeroLong, defaultByte, zeroLong,
                    defaultInt, zeroLong, zeroByte, optionsValue, checkedValue, zeroLong, defaultByte
                };
                tail[1] = defaultInt;
                tail[2] = zeroLong;
                tail[3] = zeroByte;
                tail[4] = channelId;
                // Only the first 27 slots are filled by the copy below; the remaining 5 slots
                // match the length of tail.
                Object[] columns = new Object[32];
                System.arraycopy(head, 0, columns, 0, 27);
                ArgChecker.checkArgs$XXXINTERNAL(tail, 0, columns);
                spec = ShareEventSpecFive.COLUMNS;
                // The column array and the spec are passed together, so the order of the slots
                // must stay aligned with the chosen spec.
                TransportAgnosticLogging.logTalEventToPipe(privacyContext, 0, false, 8, columns, spec);
                return Unit.INSTANCE;
            }
            // Same steps as kind 4, but logged with ShareEventSpecFour.
            case 3: {
                ThreadKey threadKey = (ThreadKey) request;
                long l = CollectionFactory.asLong(tag);
                BlockParams params = (BlockParams) desRequest;
                BlockContext blockContext = (BlockContext) monitor;
                BlockOptions options = (BlockOptions) data;
                ChannelType channel = (ChannelType) state;
                int checked = ShareDispatcher.validateArgs(traceKey, params, channel);
                BlockFlowState blockFlowState = (BlockFlowState) this.target;
                LsBottomSheetLogger logger = (LsBottomSheetLogger) ServiceLocator7.get(blockFlowState.loggerKey);
                FbUserSession fbUserSession = blockFlowState.userSession;
                Preconditions2.checkNotNullAt(fbUserSession, 0);
                privacyContext = PrivacyContextCoding.newPrivacyContextWithTransportKeyNative(null, "FBLegacyBroker");
                long l2 = params.mValue;
                long l3 = MessagingUiHelpers.resolveValue(blockContext, fbUserSession, threadKey, logger).longValue();
                Long optionsValue = ShareDispatcher.resolveValue(options, threadKey, logger);
                String string = LsBottomSheetLogger.getLogKey(threadKey);
                long l4 = channel.value;
                Long channelId = l4 != ChannelType.NON_CHANNEL_THREAD.value ? Long.valueOf(l4) : null;
                Object[] tail = new Object[5];
                tail[0] = string;
                Byte zeroByte = (byte) 0;
                Integer zero = 0;
                Long zeroLong = 0L;
                Byte defaultByte = BoxingHelpers.defaultByte();
                Integer checkedValue = checked;
                Integer defaultInt = ThreadSettingsHelpers.getDefaultInt();
                // The first 27 columns; the five tail values follow them.
                Object[] head = new Object[] {
                    zero, zeroLong, defaultByte, l2, zero, zeroLong, defaultByte, l, checkedValue, zeroLong,
                    zeroByte, traceKey, zero, zeroLong, defaultByte, l3, zero, zeroLong, defaultByte, zeroLong,
                    defaultInt, zeroLong, zeroByte, optionsValue, checkedValue, zeroLong, defaultByte
                };
                tail[1] = defaultInt;
                tail[2] = zeroLong;
                tail[3] = zeroByte;
                tail[4] = channelId;
                Object[] columns = new Object[32];
                System.arraycopy(head, 0, columns, 0, 27);
                ArgChecker.checkArgs$XXXINTERNAL(tail, 0, columns);
                spec = ShareEventSpecFour.COLUMNS;
                TransportAgnosticLogging.logTalEventToPipe(privacyContext, 0, false, 8, columns, spec);
                return Unit.INSTANCE;
            }
            // Same steps as kind 4, but logged with ShareEventSpecThree.
            case 2: {
                ThreadKey threadKey = (ThreadKey) request;
                long l = CollectionFactory.asLong(tag);
                BlockParams params = (BlockParams) desRequest;
                BlockContext blockContext = (BlockContext) monitor;
                BlockOptions options = (BlockOptions) data;
                ChannelType channel = (ChannelType) state;
                int checked = ShareDispatcher.validateArgs(traceKey, params, channel);
                BlockFlowState blockFlowState = (BlockFlowState) this.target;
                LsBottomSheetLogger logger = (LsBottomSheetLogger) ServiceLocator7.get(blockFlowState.loggerKey);
                FbUserSession fbUserSession = blockFlowState.userSession;
                Preconditions2.checkNotNullAt(fbUserSession, 0);
                privacyContext = PrivacyContextCoding.newPrivacyContextWithTransportKeyNative(null, "FBLegacyBroker");
                long l2 = params.mValue;
                long l3 = MessagingUiHelpers.resolveValue(blockContext, fbUserSession, threadKey, logger).longValue();
                Long optionsValue = ShareDispatcher.resolveValue(options, threadKey, logger);
                String string = LsBottomSheetLogger.getLogKey(threadKey);
                long l4 = channel.value;
                Long channelId = l4 != ChannelType.NON_CHANNEL_THREAD.value ? Long.valueOf(l4) : null;
                Object[] tail = new Object[5];
                tail[0] = string;
                Byte zeroByte = (byte) 0;
                Integer zero = 0;
                Long zeroLong = 0L;
                Byte defaultByte = BoxingHelpers.defaultByte();
                Integer checkedValue = checked;
                Integer defaultInt = ThreadSettingsHelpers.getDefaultInt();
                // The first 27 columns; the five tail values follow them.
                Object[] head = new Object[] {
                    zero, zeroLong, defaultByte, l2, zero, zeroLong, defaultByte, l, checkedValue, zeroLong,
                    zeroByte, traceKey, zero, zeroLong, defaultByte, l3, zero, zeroLong, defaultByte, zeroLong,
                    defaultInt, zeroLong, zeroByte, optionsValue, checkedValue, zeroLong, defaultByte
                };
                tail[1] = defaultInt;
                tail[2] = zeroLong;
                tail[3] = zeroByte;
                tail[4] = channelId;
                Object[] columns = new Object[32];
                System.arraycopy(head, 0, columns, 0, 27);
                ArgChecker.checkArgs$XXXINTERNAL(tail, 0, columns);
                spec = ShareEventSpecThree.COLUMNS;
                TransportAgnosticLogging.logTalEventToPipe(privacyContext, 0, false, 8, columns, spec);
                return Unit.INSTANCE;
            }
            // Same steps as kind 4, but logged with ShareEventSpecTwo.
            case 1: {
                ThreadKey threadKey = (ThreadKey) request;
                long l = CollectionFactory.asLong(tag);
                BlockParams params = (BlockParams) desRequest;
                BlockContext blockContext = (BlockContext) monitor;
                BlockOptions options = (BlockOptions) data;
                ChannelType channel = (ChannelType) state;
                int checked = ShareDispatcher.validateArgs(traceKey, params, channel);
                BlockFlowState blockFlowState = (BlockFlowState) this.target;
                LsBottomSheetLogger logger = (LsBottomSheetLogger) ServiceLocator7.get(blockFlowState.loggerKey);
                FbUserSession fbUserSession = blockFlowState.userSession;
                Preconditions2.checkNotNullAt(fbUserSession, 0);
                privacyContext = PrivacyContextCoding.newPrivacyContextWithTransportKeyNative(null, "FBLegacyBroker");
                long l2 = params.mValue;
                long l3 = MessagingUiHelpers.resolveValue(blockContext, fbUserSession, threadKey, logger).longValue();
                Long optionsValue = ShareDispatcher.resolveValue(options, threadKey, logger);
                String string = LsBottomSheetLogger.getLogKey(threadKey);
                long l4 = channel.value;
                Long channelId = l4 != ChannelType.NON_CHANNEL_THREAD.value ? Long.valueOf(l4) : null;
                Object[] tail = new Object[5];
                tail[0] = string;
                Byte zeroByte = (byte) 0;
                Integer zero = 0;
                Long zeroLong = 0L;
                Byte defaultByte = BoxingHelpers.defaultByte();
                Integer checkedValue = checked;
                Integer defaultInt = ThreadSettingsHelpers.getDefaultInt();
                // The first 27 columns; the five tail values follow them.
                Object[] head = new Object[] {
                    zero, zeroLong, defaultByte, l2, zero, zeroLong, defaultByte, l, checkedValue, zeroLong,
                    zeroByte, traceKey, zero, zeroLong, defaultByte, l3, zero, zeroLong, defaultByte, zeroLong,
                    defaultInt, zeroLong, zeroByte, optionsValue, checkedValue, zeroLong, defaultByte
                };
                tail[1] = defaultInt;
                tail[2] = zeroLong;
                tail[3] = zeroByte;
                tail[4] = channelId;
                Object[] columns = new Object[32];
                System.arraycopy(head, 0, columns, 0, 27);
                ArgChecker.checkArgs$XXXINTERNAL(tail, 0, columns);
                spec = ShareEventSpecTwo.COLUMNS;
                TransportAgnosticLogging.logTalEventToPipe(privacyContext, 0, false, 8, columns, spec);
                return Unit.INSTANCE;
            }
            // Same steps as kind 4, but logged with ShareEventSpecOne.
            case 0: {
                ThreadKey threadKey = (ThreadKey) request;
                long l = CollectionFactory.asLong(tag);
                BlockParams params = (BlockParams) desRequest;
                BlockContext blockContext = (BlockContext) monitor;
                BlockOptions options = (BlockOptions) data;
                ChannelType channel = (ChannelType) state;
                int checked = ShareDispatcher.validateArgs(traceKey, params, channel);
                BlockFlowState blockFlowState = (BlockFlowState) this.target;
                LsBottomSheetLogger logger = (LsBottomSheetLogger) ServiceLocator7.get(blockFlowState.loggerKey);
                FbUserSession fbUserSession = blockFlowState.userSession;
                Preconditions2.checkNotNullAt(fbUserSession, 0);
                privacyContext = PrivacyContextCoding.newPrivacyContextWithTransportKeyNative(null, "FBLegacyBroker");
                long l2 = params.mValue;
                long l3 = MessagingUiHelpers.resolveValue(blockContext, fbUserSession, threadKey, logger).longValue();
                Long optionsValue = ShareDispatcher.resolveValue(options, threadKey, logger);
                String string = LsBottomSheetLogger.getLogKey(threadKey);
                long l4 = channel.value;
                Long channelId = l4 != ChannelType.NON_CHANNEL_THREAD.value ? Long.valueOf(l4) : null;
                Object[] tail = new Object[5];
                tail[0] = string;
                Byte zeroByte = (byte) 0;
                Integer zero = 0;
                Long zeroLong = 0L;
                Byte defaultByte = BoxingHelpers.defaultByte();
                Integer checkedValue = checked;
                Integer defaultInt = ThreadSettingsHelpers.getDefaultInt();
                // The first 27 columns; the five tail values follow them.
                Object[] head = new Object[] {
                    zero, zeroLong, defaultByte, l2, zero, zeroLong, defaultByte, l, checkedValue, zeroLong,
                    zeroByte, traceKey, zero, zeroLong, defaultByte, l3, zero, zeroLong, defaultByte, zeroLong,
                    defaultInt, zeroLong, zeroByte, optionsValue, checkedValue, zeroLong, defaultByte
                };
                tail[1] = defaultInt;
                tail[2] = zeroLong;
                tail[3] = zeroByte;
                tail[4] = channelId;
                Object[] columns = new Object[32];
                System.arraycopy(head, 0, columns, 0, 27);
                ArgChecker.checkArgs$XXXINTERNAL(tail, 0, columns);
                spec = ShareEventSpecOne.COLUMNS;
                TransportAgnosticLogging.logTalEventToPipe(privacyContext, 0, false, 8, columns, spec);
                return Unit.INSTANCE;
            }
        }
    }
}
