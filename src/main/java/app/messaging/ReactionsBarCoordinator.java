/*
 * Decides, when a message item is touched, whether to open a reactions bar, and opens it.
 * handleReactionTouch records the touch in TextSelectionState and resets the thread's selection
 * state. It then runs a chain of checks: blocked input, unrevealed image items, no bar mode, a
 * skip flag, and an unusable fragment manager or an existing bar. Each failure ends the trace with
 * its own code. When every check passes, it measures the view, insets and anchor. It then either
 * hands that geometry to photoReactionSender through a ReactionsBarCallback, or builds
 * ReactionsBarParams and calls showReactionsBar to add the fragment itself.
 */
package app.messaging;

import androidx.core.graphics.Insets;

import androidx.fragment.app.FragmentManager;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.reactions.model.Reaction;
import com.facebook.xapp.messaging.reactions.multi.model.MessageReactionCount;
import com.facebook.xapp.messaging.reactions.multi.model.MessageReactionsCount;
import com.facebook.xapp.messaging.reactions.reactors.model.Reactor;
import com.facebook.xapp.messaging.reactions.sendbar.colorstrategy.ReactionsBarColorStrategyParams;
import com.facebook.xapp.messaging.reactions.sendbar.fragment.ReactionsBarFragment;
import com.facebook.xapp.messaging.reactions.sendbar.fragment.ReactionsBarParams;
import com.facebook.xapp.messaging.threadview.model.photo.Photo;
import com.facebook.xapp.messaging.threadview.model.sticker.StickerPackMetadata;

import java.util.AbstractCollection;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public final class ReactionsBarCoordinator
implements ReactionsTouchHandler {
    public final ThreadStateHolder3 barFactory;
    public final EmojiTarget barListener;
    /**
     * Must really be a ReactionsBarState, because showReactionsBar casts it and stores the
     * fragment manager in it.
     */
    public final Marker48 reactionsStateHolder;
    /**
     * Looked up from the touched view's root, and only when clearFocusOnOpen is set, to measure an
     * anchor for the bar.
     */
    public final int anchorViewId;
    public final ThreadViewState4 anchorHolder;
    public final ReactionLogger reactionsBarDelegate;
    public final ColorStrategyProvider colorStrategy;
    public final ReactionsSessionLoader reactorsProvider;
    public final EventLogger4 eventLogger;
    public final LayoutInfoProvider layoutProvider;
    public final ReactionsLayoutHelper reactionsLayoutHelper;
    public final PhotoReactionSender photoReactionSender;
    public final FragmentFactory3 fragmentFactory;
    public final ThreadKey threadKey;
    public final ThreadListItemFactory reactionsBarCallbacks;
    public final ActionParams inputListener;
    public final MessageSender reactionAppearance;
    /**
     * Forwarded into ReactionsBarParams on the direct path only. It is not passed to the photo
     * sender callback.
     */
    public final boolean reactionsEnabled;
    public final boolean dismissOnTap;
    /**
     * Besides clearing the touched view's focus, this also controls whether anchor bounds are
     * measured.
     */
    public final boolean clearFocusOnOpen;
    /**
     * Supplies the fragment manager at touch time instead of one fixed at construction.
     */
    public final CallController2 fragmentManagerProvider;
    public final ReactionTypeResolver reactionTypeResolver;
    public final String surfaceName;
    public final FbUserSession userSession;
    public final ReactionSender2 reactionSender;
    /**
     * Its get() must not return null whenever a bar is about to open. It is checked before barY is
     * chosen and twice more before the params are built.
     */
    public final LazyProvider2 cachedReactionsFactory;
    public final Logger6 traceLogger;

    public ReactionsBarCoordinator(FbUserSession session, ThreadKey key,
                                   ActionParams actionParams, ThreadListItemFactory listItemFactory,
                                   MessageSender messageSender, EmojiTarget emojiTarget,
                                   LayoutInfoProvider layoutInfoProvider,
                                   EventLogger4 logger,
                                   ReactionLogger reactionLogger,
                                   ReactionsSessionLoader sessionLoader,
                                   ReactionsLayoutHelper layoutHelper,
                                   ColorStrategyProvider colorProvider,
                                   ReactionTypeResolver typeResolver,
                                   Marker48 stateHolder,
                                   ThreadStateHolder3 threadStateHolder,
                                   PhotoReactionSender photoSender,
                                   FragmentFactory3 factory,
                                   ThreadViewState4 viewState,
                                   CallController2 controller,
                                   ReactionSender2 sender,
                                   String surface, int anchorId, boolean enabled,
                                   boolean dismiss, boolean clearFocus) {
        // All checks run before any field is assigned, so a failed check leaves no half-built
        // coordinator.
        Preconditions2.checkNotNullSession(session);
        Preconditions2.checkNotNullParameter(colorProvider);
        AnimationUtils2.checkBindings(controller, logger, typeResolver, sessionLoader, threadStateHolder);
        Preconditions2.checkNotNullArgument(layoutInfoProvider);
        AnalyticsLoggerFactory.checkPair(messageSender, 12, key);
        Preconditions2.checkNotNullParameterAt(surface, 24);
        this.userSession = session;
        this.barListener = emojiTarget;
        this.colorStrategy = colorProvider;
        this.anchorViewId = anchorId;
        this.fragmentManagerProvider = controller;
        this.eventLogger = logger;
        this.reactionTypeResolver = typeResolver;
        this.reactorsProvider = sessionLoader;
        this.barFactory = threadStateHolder;
        this.reactionsEnabled = enabled;
        this.layoutProvider = layoutInfoProvider;
        this.anchorHolder = viewState;
        this.reactionAppearance = messageSender;
        this.inputListener = actionParams;
        this.threadKey = key;
        this.reactionsBarCallbacks = listItemFactory;
        this.reactionsBarDelegate = reactionLogger;
        this.reactionSender = sender;
        this.photoReactionSender = photoSender;
        this.fragmentFactory = factory;
        this.dismissOnTap = dismiss;
        this.clearFocusOnOpen = clearFocus;
        this.reactionsLayoutHelper = layoutHelper;
        this.reactionsStateHolder = stateHolder;
        this.surfaceName = surface;
        // Unlike the other fields, these two come from lookups rather than from constructor
        // arguments.
        this.cachedReactionsFactory = IndexedValue.get(82175);
        this.traceLogger = TraceLogger.get(LoggerKeys.KEY);
    }

    /**
     * Gathers, in insertion order, the reactions the current user has on a message. This is the
     * key of the first reactor entry marked isSelf, followed by every counted reaction marked
     * isSelf. The LinkedHashSet drops a repeat that is equal to an element already added. A
     * context with neither record gives an empty set.
     */
    public static final LinkedHashSet collectSelectedReactions(SendContext sendContext) {
        LinkedHashSet set = CoroutineErrors.createSet();
        ReactorsInfo reactorsInfo = (ReactorsInfo) sendContext.findByKey(ReactorsInfoKey.KEY);
        if (reactorsInfo != null) {
            Iterator iterator = reactorsInfo.reactors.entries().iterator();
            Object object;
            Map.Entry entry;
            // Find the first reactor entry flagged on the reactor.
            do {
                if (!iterator.hasNext()) {
                    object = null;
                    break;
                }
                object = iterator.next();
                entry = (Map.Entry) object;
                if (entry == null) {
                    // A null entry in the reactors map is treated as fatal and always throws,
                    // rather than being skipped.
                    Preconditions2.checkNotNullEntry(entry);
                    throw ExceptionFactory.createAndThrow();
                }
            } while (!((Reactor) entry.getValue()).isSelf);
            Map.Entry found = (Map.Entry) object;
            if (found != null) {
                Object key = found.getKey();
                // A null key is skipped, because not every entry key is guaranteed to be present.
                if (key != null) {
                    set.add(key);
                }
            }
        }
        MessageReactionsCount count = (MessageReactionsCount) sendContext.findByKey(DefaultTextPluginFactory.KEY);
        if (count != null) {
            AbstractCollection collection = count.counts;
            if (collection != null) {
                for (MessageReactionCount reactionCount : (AbstractCollection<MessageReactionCount>) collection) {
                    if (reactionCount.isSelf) {
                        Reaction reaction = reactionCount.reaction;
                        Preconditions2.checkNotNull(reaction);
                        set.add(reaction);
                    }
                }
            }
        }
        return set;
    }

    /**
     * Adds a new ReactionsBarFragment into the state's container and wires the coordinator's
     * collaborators into it. It uses the tag that handleReactionTouch checks, so a second bar is
     * not added while one is present. It also records the fragment manager in the
     * ReactionsBarState.
     */
    public static final void showReactionsBar(FragmentManager fragmentManager, ReactionsBarCoordinator coordinator,
                                              ReactionsBarParams params, ItemKey itemKey) {
        ReactionsBarState state = (ReactionsBarState) coordinator.reactionsStateHolder;
        state.fragmentManager = fragmentManager;
        Capabilities capabilities = ((MessageHolder) itemKey).details.getCapabilities();
        ReactionsBarViewFactory viewFactory = new ReactionsBarViewFactory(coordinator.barFactory);
        ReactionsBarFragment fragment = new ReactionsBarFragment();
        // The params are attached under the key "reaction_bar_params" before the fragment is
        // added.
        FragmentHelpers.createFragment(fragment, "reaction_bar_params", params);
        fragment.messageSender = coordinator.reactionAppearance;
        fragment.itemKey = itemKey;
        fragment.actionParams = coordinator.inputListener;
        fragment.listItemFactory = coordinator.reactionsBarCallbacks;
        fragment.setViewFactory(viewFactory);
        fragment.reactionSender = coordinator.reactionSender;
        fragment.emojiTarget = coordinator.barListener;
        fragment.layoutHelper = coordinator.reactionsLayoutHelper;
        // The reaction logger is handed to the fragment only when the message's capabilities
        // include 294. Otherwise the fragment gets null.
        fragment.reactionLogger = !capabilities.has(294) ? null : coordinator.reactionsBarDelegate;
        fragment.dismissOnTap = coordinator.dismissOnTap;
        fragment.viewState = coordinator.anchorHolder;
        FragmentTransactionBuilder transaction = MessagingUtils.createAdapter(fragmentManager);
        // The tag here must stay equal to the one looked up in handleReactionTouch, because that
        // lookup is what blocks a duplicate bar.
        transaction.add(fragment, "reactions_bar_fragment_tag", state.containerId);
        transaction.commit();
    }

    @Override
    public boolean isReactionsBarSupported(ItemKey itemKey) {
        // Always returns false, whatever the item is.
        return false;
    }

    @Override
    public void handleReactionTouch(Context context, MotionEvent motionEvent, View view, FbUserSession session, ItemKey itemKey) {
        Preconditions2.checkNotNullParameterAt(context, 1);
        Preconditions2.checkNotNullItem(itemKey);
        TraceLogger logger = this.traceLogger;
        logger.begin(SwitchLambda4.newLambda(this, 54));
        float rawX = motionEvent.getRawX();
        float rawY = motionEvent.getRawY();
        // The raw screen position and the elapsed-realtime clock of this touch are kept in shared
        // static state for the text selection code.
        TextSelectionState.lastTouchRawX = rawX;
        TextSelectionState.lastTouchRawY = rawY;
        TextSelectionState.lastTouchTimeMs = SystemClock.elapsedRealtime();
        ThreadKey key = this.threadKey;
        // Building the key null-checks the session and the thread key before the repository
        // lookup.
        ReactionSessionKey sessionKey = new ReactionSessionKey(session, key);
        ((TextSelectionStateRepository) ServiceLocator.get(sessionKey.userSession, 82145))
                .getTextSelectionState(sessionKey.threadKey).stateHolder.reset(ReactionsRequestKey.KEY);
        MessageHolder holder = (MessageHolder) itemKey;
        SendContext sendContext = holder.sendContext;
        // Code reported when the bar is not shown.
        int n;
        // Blocked input ends with code 47 before any other check runs.
        if (InputValidator.isBlocked(sendContext)) {
            n = 47;
        } else {
            MessageData2 messageData2 = holder.details;
            ReactionsMetadata metadata = (ReactionsMetadata) messageData2.getMetadata().get(ReactionsMetadata.KEY);
            // Image and photo items carry on only when they have no reactions metadata or it is in
            // the REVEAL state. Every other case of those two item types ends with code 48. Items
            // of other types always carry on.
            if (!(sendContext instanceof ImageMessageItem) && !(sendContext instanceof PhotoMessageItem)
                    || metadata == null || metadata.state == FallbackState.REVEAL) {
                ReactionsBarMode mode = this.reactionTypeResolver.resolve(key, messageData2.getCapabilities(), sendContext);
                if (mode == ReactionsBarMode.NONE) {
                    n = 49;
                } else {
                    SkipFlag skipFlag = (SkipFlag) sendContext.findByKey(ReactionsFlagKey.KEY);
                    // A skip flag that is present and set ends the touch with code 50.
                    if (skipFlag != null && skipFlag.isSet) {
                        n = 50;
                    } else {
                        ThreadViewState4 viewState = this.anchorHolder;
                        if (viewState != null) {
                            // The touched view is remembered in the shared view state before the
                            // fragment manager checks, so it is updated even when those checks
                            // then fail.
                            viewState.view = view;
                        }
                        FragmentManager fragmentManager = this.fragmentManagerProvider.getFragmentManager();
                        // The bar opens only if a fragment manager exists, its state is not saved,
                        // and no bar with this tag is present. Any of these failing gives code 51.
                        // Committing a fragment transaction after the state is saved would throw.
                        if (fragmentManager != null && !fragmentManager.isStateSaved()
                                && fragmentManager.findFragmentByTag("reactions_bar_fragment_tag") == null) {
                            logger.begin(SwitchLambda4.newLambda(mode, 55));
                            EventLogger4 logger4 = this.eventLogger;
                            String surface = this.surfaceName;
                            Map loggingParams = logger4.getLoggingParams(sendContext);
                            Integer photoType = null;
                            logger4.logEvent(surface, "enter_reaction_tray", null, null, loggingParams);
                            // A sticker send is issued only for the two bar modes that include
                            // reactions, and only when a reaction sender exists.
                            if (mode == ReactionsBarMode.REACTIONS_AND_ACTION_BAR || mode == ReactionsBarMode.REACTIONS_ONLY) {
                                ReactionSender2 sender = this.reactionSender;
                                if (sender != null) {
                                    sender.stickerSender.sendSticker(session,
                                            (StickerSendRequest) LazyProvider4.get(sender.pendingRequest));
                                }
                            }
                            view.performHapticFeedback(3);
                            LayoutInfoProvider layoutInfoProvider = this.layoutProvider;
                            int layoutHeight;
                            // When the layout provider is not ready, the vertical offset falls
                            // back to 0.
                            if (layoutInfoProvider.isLayoutReady()) {
                                layoutHeight = layoutInfoProvider.getLayoutHeight();
                            } else {
                                layoutHeight = 0;
                            }
                            boolean clearFocus = this.clearFocusOnOpen;
                            if (clearFocus) {
                                ViewUtils.clearFocus(view);
                            }
                            int height = view.getHeight();
                            Window window;
                            View decorView;
                            RootInsets rootInsets;
                            ReactionsBarOffsets offsets;
                            // Insets are read only when the context is an Activity with a window,
                            // a decor view and root insets. Otherwise both offsets stay 0.
                            if (context instanceof Activity && (window = ((Activity) context).getWindow()) != null
                                    && (decorView = window.getDecorView()) != null
                                    && (rootInsets = InsetsHelper.find(decorView)) != null) {
                                Insets values = rootInsets.values;
                                int left = values.get(2).left;
                                int top = values.get(1).top;
                                offsets = new ReactionsBarOffsets(left, top);
                            } else {
                                offsets = new ReactionsBarOffsets(0, 0);
                            }
                            int offsetLeft = offsets.left;
                            int offsetTop = offsets.top;
                            int[] location = new int[2];
                            view.getLocationOnScreen(location);
                            // Index 1 of the on-screen location is the view's top edge in screen
                            // pixels.
                            int viewTop = location[1];
                            View anchorView;
                            CacheIdTag anchorBounds;
                            // Anchor bounds are taken only when focus clearing is on and the
                            // anchor id is found under the root. In that case the middle value is
                            // always 0.
                            if (clearFocus && (anchorView = view.getRootView().findViewById(this.anchorViewId)) != null) {
                                int[] anchorLocation = new int[2];
                                anchorView.getLocationOnScreen(anchorLocation);
                                Integer anchorTop = anchorLocation[1];
                                Integer anchorOffset = 0;
                                Integer anchorHeight = anchorView.getHeight();
                                anchorBounds = new CacheIdTag(anchorTop, anchorOffset, anchorHeight);
                            } else {
                                Integer missing = -1;
                                Integer zero = 0;
                                // The sentinel (-1, -1, 0) marks that no anchor was measured. That
                                // is a top and offset of -1 with a height of 0.
                                anchorBounds = new CacheIdTag(missing, missing, zero);
                            }
                            int anchorTop = CollectionUtils2.toInteger(anchorBounds.first);
                            int anchorOffset = CollectionUtils2.toInteger(anchorBounds.second);
                            int anchorHeight = CollectionUtils2.toInteger(anchorBounds.third);
                            List reactions = this.reactorsProvider.getReactors(session);
                            ReactionLogger reactionLogger = this.reactionsBarDelegate;
                            // When a reaction logger exists, the provider's list is replaced by
                            // the session's selected reactions. Social and broadcast channels then
                            // also have that list deduplicated.
                            if (reactionLogger != null) {
                                reactionLogger.logBarShown();
                                boolean socialChannel = key.isSocialOrBroadcastChannel();
                                reactions = ((ReactionsModel2) ServiceLocator.get(session, 65964)).getSelectedReactions();
                                if (socialChannel) {
                                    reactions = ReactionUtils.dedupeReactions(reactions);
                                }
                            }
                            int barHeight = context.getResources().getDimensionPixelSize(2132410429);
                            ValueProvider provider = this.cachedReactionsFactory;
                            Preconditions2.checkNotNull(provider.get());
                            // When RtlUtils.isRtl is true for the touch session, the bar's y is
                            // the view's top plus the layout height. Otherwise it is the touch's
                            // raw y plus the layout height. For example, with viewTop 800, rawY
                            // 850 and layoutHeight 120, this gives 920 when it is true and 970
                            // when it is false.
                            boolean anchorToView = RtlUtils.isRtl(session);
                            int barY;
                            if (anchorToView) {
                                barY = viewTop + layoutHeight;
                            } else {
                                barY = (int) motionEvent.getRawY() + layoutHeight;
                            }
                            StickerPackMetadata packMetadata = (StickerPackMetadata) sendContext.findByKey(new MetadataKey(StickerPackMetadata.class, null));
                            String packId;
                            if (packMetadata != null) {
                                packId = packMetadata.packId;
                            } else {
                                packId = null;
                            }
                            // A photo type code is read only from StickerPackSource contexts that
                            // have a photo. Otherwise it stays null.
                            if (sendContext instanceof StickerPackSource) {
                                Photo photo = ((StickerPackSource) sendContext).photo;
                                if (photo != null) {
                                    photoType = photo.typeCode;
                                }
                            }
                            boolean isPhotoType = CollectionUtils2.areEqual(photoType, IntConstants.PHOTO_TYPE);
                            PhotoReactionSender photoSender = this.photoReactionSender;
                            // With a photo sender and a non-empty pack id, the bar is handed off
                            // through a ReactionsBarCallback that carries all the computed
                            // geometry. It returns without showing the bar directly and without
                            // ending the trace here.
                            if (photoSender != null && packId != null && packId.length() > 0) {
                                FbUserSession ownerSession = this.userSession;
                                boolean encrypted = key.isEncryptedLike();
                                photoSender.sendPhoto(ownerSession,
                                        new ReactionsBarCallback(context, fragmentManager, this, mode, sendContext, itemKey,
                                                reactions, barY, barHeight, viewTop, height, layoutHeight, offsetLeft,
                                                offsetTop, anchorTop, anchorOffset, anchorHeight, anchorToView),
                                        packId, isPhotoType, encrypted);
                                return;
                            }
                            // This direct path is taken when there is no photo sender or the pack
                            // id is null or empty.
                            LinkedHashSet selected = collectSelectedReactions(sendContext);
                            String id = sendContext.getId();
                            boolean enabled = this.reactionsEnabled;
                            ColorStrategyProvider colors = this.colorStrategy;
                            // Colors are resolved from the touch's context at open time.
                            int backgroundColor = colors.resolveBackgroundColor(context);
                            int accentColor = colors.resolveAccentColor(context);
                            ReactionsBarColorStrategyParams colorParams = new ReactionsBarColorStrategyParams(backgroundColor, accentColor);
                            Preconditions2.checkNotNull(provider.get());
                            FbUserSession ownerSession = this.userSession;
                            Preconditions2.checkNotNull(provider.get());
                            // This flag uses the coordinator's own session, while barY above used
                            // the session passed in with the touch.
                            boolean anchorToOwnerView = RtlUtils.isRtl(ownerSession);
                            // An empty slot map is passed, so no reaction slots are preset.
                            EnumMap slots = new EnumMap<>(ReactionSlot.class);
                            showReactionsBar(fragmentManager, this,
                                    new ReactionsBarParams(colorParams, mode, id, slots, reactions, selected, barY,
                                            barHeight, viewTop, height, layoutHeight, offsetLeft, offsetTop, 0,
                                            anchorTop, anchorOffset, anchorHeight, enabled, false, anchorToOwnerView,
                                            false), itemKey);
                            return;
                        }
                        // Reached only when the fragment manager check fails.
                        n = 51;
                    }
                }
            } else {
                n = 48;
            }
        }
        // Only the paths that do not open a bar reach this end call. Both opening paths return
        // earlier.
        logger.end(ErrorCodes.fromCode(n));
    }
}
