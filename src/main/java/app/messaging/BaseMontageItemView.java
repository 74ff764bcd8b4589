/*
 * Shows, hides and fills one optional piece of a story viewer page, such as reactions, a card
 * footer, a reply bar, playback controls, an overlay or a banner. Each instance registers with the
 * shared ViewerState and inflates its ViewStub only when first needed. The base class works out
 * the concrete kind with instanceof checks and runs that kind's rules for visibility (shouldShow),
 * content (bindContent), first-inflation setup (ensureInflated) and page-model changes
 * (onCurrentPageChanged). bind is the entry point: it stores the bucket and state, decides
 * visibility once, inflates and fills the view when visible, then shows or hides it. rebind
 * replays bind with the stored values.
 */
package app.messaging;

import androidx.core.view.ViewCompat;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.ViewStub;
import android.widget.ImageView;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.litho.LithoView;
import com.facebook.messaging.montage.logging.storyevent.MessengerStoryViewerLoggerData;
import com.facebook.messaging.montage.model.MontageBucket;
import com.facebook.messaging.montage.model.MontageCard;
import com.facebook.messaging.montage.model.montagemetadata.MontageMetadata;
import com.facebook.messaging.montage.viewer.viewcontroller.model.MontageViewerPageFragmentModel;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.orca.sheul.R;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;

import redex.$StoreFenceHelper;

/**
 * Implements PageChangeListener because the constructor adds every instance to the ViewerState
 * listener list. Each later page-model change then reaches onCurrentPageChanged with the old model
 * first and the new model second.
 */
public abstract class BaseMontageItemView implements PageChangeListener {
    /**
     * Stays null until ensureInflated finds and inflates the stub; it also stays null when no view
     * with stubId exists under parent. hide and show only touch it when it is non-null.
     */
    public View inflatedView;
    /**
     * Last state passed to bind. getCurrentItem reads its items, and rebind passes it back to
     * bind.
     */
    public MontageState state;
    /**
     * Last bucket passed to bind. Its index selects the current item in state.items, and
     * ViewHelpers.getCurrentCard reads the current card from it.
     */
    public MontageBucket bucket;
    public final ViewerHolder holder;
    /**
     * Same object as holder.viewerState. Its model holds the uiHidden, itemsHidden, overlayShown
     * and ready flags that the visibility and binding rules read.
     */
    public final ViewerState viewerState;
    public final ViewGroup parent;
    /**
     * Resource id of the ViewStub that ensureInflated looks up under parent.
     */
    public final int stubId;

    /**
     * A null holder throws before any field is set, so the instance is never registered. Otherwise
     * the instance is added to the shared listener list before parent and stubId are assigned.
     */
    public BaseMontageItemView(ViewGroup viewGroup, ViewerHolder viewerHolder, int stubId) {
        if (viewerHolder != null) {
            this.holder = viewerHolder;
            ViewerState viewerState = viewerHolder.viewerState;
            this.viewerState = viewerState;
            // Adds to the listener list while holding the ViewerState's monitor, so concurrent
            // registrations on the same state do not interleave.
            synchronized (viewerState) {
                viewerState.listeners.add(this);
            }
            this.parent = viewGroup;
            this.stubId = stubId;
            return;
        }
        throw CollectionFactory.throwNullIllegalState();
    }

    /**
     * Builds a component from the current item or card and hands it to the inflated LithoView. The
     * reactions kind skips all of this and goes to the branch at the end. The banner kind renders
     * itself and returns early. The item, footer, add-to-story and reply kinds fall through to the
     * shared A13 call. Any other kind renders nothing. bind calls this only after shouldShow
     * returned true and ensureInflated ran.
     */
    private void bindContent(MontageState montageState) {
        if (!(this instanceof ReactionsBinder)) {
            LithoView lithoView;
            Component2 component;
            if (this instanceof LithoItemBinder) {
                lithoView = (LithoView) this.inflatedView;
                // With no view, item or state, nothing is rendered and the view keeps the
                // component it already has.
                if (lithoView == null || getCurrentItem() == null || montageState == null) {
                    return;
                }
                StoryItem item = getCurrentItem();
                // uiHidden goes into the component, which is why onCurrentPageChanged rebinds this
                // kind whenever uiHidden flips.
                boolean uiHidden = this.viewerState.getPageFragmentModel().uiHidden;
                component = new ItemComponent(montageState, item, uiHidden);
            } else {
                if (this instanceof ActionBannerBinder) {
                    ActionBannerBinder bannerBinder = (ActionBannerBinder) this;
                    StoryItem item = bannerBinder.getCurrentItem();
                    MontageBucket montageBucket = bannerBinder.bucket;
                    // The card info is refreshed from the bucket on every bind, even when the item
                    // below counts as already bound.
                    if (montageBucket != null) {
                        bannerBinder.cardInfo = BucketHelpers.toCardInfo(montageBucket);
                    }
                    // Leaving this block early means nothing is rebuilt for an item that is
                    // already bound. Leaving it this way also happens when there is no current
                    // item at all. Both cases continue to the pending-ready check.
                    sameItem: {
                        if (item != null) {
                            StoryItem boundItem = bannerBinder.boundItem;
                            if (boundItem != null) {
                                String boundId = ((StoryCardModel) boundItem).card.id;
                                // A null bound id counts as the same item. Example: bound card id
                                // "a" and current card id "a" leave the block early and skip
                                // rebuilding, while current id "b" rebuilds.
                                if (boundId == null || boundId.equals(((StoryCardModel) item).card.id)) {
                                    break sameItem;
                                }
                            }
                            // The new item is recorded as bound before the view and actions are
                            // checked. A bind of the same item with no inflated view or no action
                            // id therefore will not retry the render.
                            bannerBinder.pendingReady = false;
                            bannerBinder.boundItem = item;
                            View view = bannerBinder.inflatedView;
                            if (view != null) {
                                LithoView bannerView = (LithoView) view;
                                // Without actions, or without an action id, nothing is rendered
                                // for the new item.
                                StoryCardActions actions = item.getActions();
                                if (actions != null) {
                                    String actionId = actions.actionId;
                                    if (actionId != null) {
                                        Args.checkNotNull(ServiceLocator.get(147555), 0);
                                        BannerImageOptions imageOptions = new BannerImageOptions();
                                        int height;
                                        BannerStyleOption style;
                                        // near-square images (within 15%) get the crop style
                                        if (bannerBinder.bannerConfig.squareCropEnabled && (height = actions.height) != 0
                                                && Math.abs((double) ((float) actions.width / height - 1.0F)) / 1.0 <= 0.15) {
                                            style = BannerStyleOption.CROP;
                                        } else {
                                            style = BannerStyleOption.FIT;
                                        }
                                        if (bannerView != null) {
                                            FbUserSession session = bannerBinder.session;
                                            MontageMetadata metadata = ((StoryCardModel) item).card.metadata;
                                            // The placeholder type comes from the card metadata.
                                            // Missing metadata passes null to
                                            // PlaceholderDrawables.forType.
                                            Drawable placeholder = PlaceholderDrawables.forType(metadata != null ? metadata.placeholderType : null);
                                            String label = actions.label;
                                            BannerActionListener listener = bannerBinder.bannerListener;
                                            // The banner sets its component through A14 and
                                            // returns, unlike the other kinds, which reach the
                                            // shared A13 call below.
                                            bannerView.A14(new ImageComponent(placeholder, session, style, listener, imageOptions, actionId, label));
                                            return;
                                        }
                                    }
                                    return;
                                }
                            }
                            return;
                        }
                    }
                    // Reached when the item is unchanged or absent. It answers a ready request
                    // only while this binder still has pendingReady set and the model has a
                    // request that is not yet handled.
                    if (bannerBinder.pendingReady) {
                        ViewerState rf = bannerBinder.viewerState;
                        if (rf.getPageFragmentModel().readyRequested && !rf.getPageFragmentModel().readyHandled) {
                            MontageViewerPageFragmentModel model = rf.getPageFragmentModel();
                            // The model is copied through a builder with readyHandled set and then
                            // applied, so it is never changed in place. Later binds see
                            // readyHandled and do nothing.
                            ModelBuilder builder = new ModelBuilder(model);
                            builder.readyHandled = true;
                            ViewerState.applyBuilder(builder, rf);
                            return;
                        }
                    }
                    return;
                }
                if (this instanceof CardFooterBinder) {
                    CardFooterBinder footerBinder = (CardFooterBinder) this;
                    View view = footerBinder.inflatedView;
                    if (view == null) {
                        return;
                    }
                    Context context = view.getContext();
                    lithoView = (LithoView) view;
                    // The footer needs both the inflated view and a current card. Without either,
                    // the existing content stays.
                    MontageCard card = CardFooterBinder.getCurrentCard(footerBinder);
                    if (card == null) {
                        return;
                    }
                    CardActionController controller = (CardActionController) ServiceLocator.get(149203);
                    FbUserSession session = footerBinder.session;
                    // The session is cast to FbUserSessionImpl to reach its userId string.
                    String userIdString = ((FbUserSessionImpl) session).userId;
                    Long userId = null;
                    try {
                        // Both ids are parsed into boxed Longs. A value that cannot be parsed
                        // leaves that id null, and the callbacks and component still receive the
                        // null.
                        userId = SessionUtils.parseLong(userIdString);
                    } catch (NumberFormatException e) {
                        // non-numeric ids stay null
                    }
                    String cardIdString = card.id;
                    Long cardId = null;
                    try {
                        cardId = SessionUtils.parseLong(cardIdString);
                    } catch (NumberFormatException e) {
                        // non-numeric ids stay null
                    }
                    // footerState is the value shouldShow resolved during this same bind. Because
                    // bind calls shouldShow before bindContent, the footer always gets the current
                    // card's state.
                    Integer footerState = footerBinder.footerState;
                    MigColorScheme scheme = footerBinder.colorScheme;
                    IconProvider icons = ProviderHelpers.getIconProvider(footerBinder.iconSource);
                    ImageOptions imageOptions = ImageOptionsFactory.create();
                    StoryViewerEntryPoint entryPoint = footerBinder.entryPoint;
                    long viewerId = Numbers.toPrimitive(userId);
                    Long timestamp = card.timestamp;
                    ViewerTracker tracker = footerBinder.tracker;
                    CardActionCallback actionCallback = new CardActionCallback(9, userId, card, footerBinder, controller, cardId);
                    CardClickCallback clickCallback = new CardClickCallback(2, context, controller, card, footerBinder, userId, cardId);
                    // The argument checks run before the component is created, so a missing
                    // required value fails before the view's content changes.
                    Args.requireFirstArg(session);
                    ArgChecks.checkAllNotNull(1, footerState, scheme, icons);
                    Args.requireEntryPointArg(entryPoint);
                    Args.requireControllerArg(controller);
                    Args.requireTrackerArg(tracker);
                    FooterComponent footer = new FooterComponent();
                    component = footer;
                    footer.session = session;
                    footer.footerState = footerState;
                    footer.colorScheme = scheme;
                    footer.icons = icons;
                    footer.imageOptions = imageOptions;
                    // The footer built here is always enabled.
                    footer.enabled = true;
                    footer.entryPoint = entryPoint;
                    footer.controller = controller;
                    footer.viewerId = viewerId;
                    footer.cardId = cardId;
                    footer.timestamp = timestamp;
                    footer.tracker = tracker;
                    footer.actionCallback = actionCallback;
                    footer.clickCallback = clickCallback;
                } else if (this instanceof AddToStoryBinder) {
                    AddToStoryBinder addBinder = (AddToStoryBinder) this;
                    lithoView = (LithoView) addBinder.inflatedView;
                    if (lithoView == null) {
                        return;
                    }
                    FbUserSession session = addBinder.session;
                    // The add-to-story button needs only the session and a color scheme taken from
                    // colorSchemeSource.
                    MigColorScheme scheme = ArgChecks.getColorScheme(addBinder.colorSchemeSource);
                    Args.requireFirstArg(session);
                    Args.requireSecondArg(scheme);
                    AddToStoryButtonComponent button = new AddToStoryButtonComponent();
                    component = button;
                    button.session = session;
                    button.colorScheme = scheme;
                } else {
                    // Kinds not handled above render nothing in this method.
                    if (!(this instanceof StoryBinder)) {
                        return;
                    }
                    StoryBinder storyBinder = (StoryBinder) this;
                    lithoView = (LithoView) storyBinder.inflatedView;
                    StoryItem item = storyBinder.getCurrentItem();
                    if (lithoView == null || item == null) {
                        return;
                    }
                    FbUserSession session = storyBinder.session;
                    // The reply listener keeps a reference to this binder so reply actions can
                    // reach it.
                    ReplyActionListener listener = new ReplyActionListener(storyBinder);
                    MigColorScheme scheme = ArgChecks.getColorScheme(storyBinder.colorSchemeSource);
                    Args.requireFirstArg(session);
                    Args.requireColorSchemeArg(scheme);
                    ReplyComponent reply = new ReplyComponent();
                    component = reply;
                    reply.session = session;
                    reply.item = item;
                    reply.colorScheme = scheme;
                    reply.listener = listener;
                }
                // A write to a volatile field. Under the Java memory model it orders the component
                // field stores above before the component is handed to the view below.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            }
            // Replaces whatever component the LithoView showed before. Only the item, footer,
            // add-to-story and reply kinds reach this call.
            lithoView.A13(component);
            return;
        }
        ReactionsBinder reactionsBinder = (ReactionsBinder) this;
        // The state is stored on the binder before the reactions work, so later reads on this
        // binder see the same state that was bound.
        reactionsBinder.state = montageState;
        LazyProvider4.load(reactionsBinder.reactionsSource);
        FbUserSession session = reactionsBinder.session;
        SessionConfig config = SessionUtils.getSessionConfig(session);
        // Reactions are bound only while this session config check reports disabled. When it
        // reports enabled, only the state store and lazy load above take effect.
        if (!ConfigChecks.isEnabledWithParams(MobileConfigOptions.DEFAULT, config, 72340288785421805L)) {
            ReactionsBinder.bindReactions(session, montageState, reactionsBinder);
        }
    }

    /**
     * Picks the item at bucket.index from state.items. Returns null when there is no bucket, no
     * state or no items, or when the index is past the end. Example: index 3 with three items
     * gives null, and index 2 gives the last item.
     */
    public final StoryItem getCurrentItem() {
        MontageBucket montageBucket = this.bucket;
        MontageState montageState = this.state;
        ImmutableList immutableList;
        if (montageState != null) {
            immutableList = montageState.items;
        } else {
            immutableList = null;
        }
        if (montageBucket != null && immutableList != null && montageBucket.index < immutableList.size()) {
            return (StoryItem) immutableList.get(montageBucket.index);
        }
        return null;
    }

    /**
     * Does work only while inflatedView is null. A stub that is found is inflated once and the
     * result is kept. A stub that is not found leaves the field null, so each later call looks it
     * up again and reruns the kind's setup below.
     */
    private final void ensureInflated() {
        if (this.inflatedView == null) {
            ViewStub viewStub = (ViewStub) this.parent.findViewById(this.stubId);
            View view;
            if (viewStub == null) {
                view = null;
            } else {
                // ViewStub.inflate puts the inflated layout in the stub's place, which is why the
                // stub is looked up only while no view has been kept.
                view = viewStub.inflate();
            }
            this.inflatedView = view;
            Drawable drawable;
            ImageView imageView;
            if (this instanceof OwnStoryStatusBinder) {
                OwnStoryStatusBinder statusBinder = (OwnStoryStatusBinder) this;
                View view2 = statusBinder.inflatedView;
                if (view2 == null) {
                    return;
                }
                StatusIconFactory iconFactory = StatusIconFactory.INSTANCE;
                Context context = statusBinder.context;
                FbUserSession session = statusBinder.session;
                IconProvider icons = ProviderHelpers.getIconProvider(statusBinder.iconSource);
                // The status icon drawable is built from the binder's context, session and icon
                // provider before the image view is looked up.
                drawable = iconFactory.createDrawable(context, session, StatusIconFactory.DEFAULT_STYLE, icons, -1);
                // A missing image view here skips setting the icon. The archive branch below uses
                // requireViewById instead.
                imageView = (ImageView) view2.findViewById(R.id.id_0x7f0b00b8);
                if (imageView == null) {
                    return;
                }
            } else {
                if (this instanceof CardFooterBinder) {
                    CardFooterBinder footerBinder = (CardFooterBinder) this;
                    MontageCard card = CardFooterBinder.getCurrentCard(footerBinder);
                    // The footer kind does no view setup. For a current card whose status is not
                    // 2, it posts prefetchRunnable to its executor, even when the stub was not
                    // found.
                    if (card != null && card.status != 2) {
                        Lazies.getExecutor(footerBinder.executorSource).execute(footerBinder.prefetchRunnable);
                        return;
                    }
                    return;
                }
                if (!(this instanceof ArchiveIconBinder)) {
                    return;
                }
                ArchiveIconBinder archiveBinder = (ArchiveIconBinder) this;
                View view2 = archiveBinder.inflatedView;
                if (view2 == null) {
                    return;
                }
                drawable = ProviderHelpers.getIconProvider(archiveBinder.iconSource).getDrawable(IconType.STORIES_ARCHIVE);
                imageView = (ImageView) ViewCompat.requireViewById(view2, R.id.id_0x7f0b013a);
            }
            // Shared tail for the status and archive kinds, which set the drawable they chose on
            // their image view.
            imageView.setImageDrawable(drawable);
        }
    }

    /**
     * Sets the view to GONE (8) if it exists. It never inflates the stub.
     */
    public void hide() {
        View view = this.inflatedView;
        if (view != null) {
            view.setVisibility(8);
        }
    }

    /**
     * Replays bind with the stored bucket and state, so the previous bucket and the new bucket are
     * the same reference.
     */
    public void rebind() {
        bind(this.bucket, this.state);
    }

    /**
     * Inflates on first use and then makes the view VISIBLE (0). Calling it again after inflation
     * only sets the visibility.
     */
    public void show() {
        ensureInflated();
        View view = this.inflatedView;
        if (view != null) {
            view.setVisibility(0);
        }
    }

    /**
     * Only makes sure the view exists when the kind would be visible. It neither fills the view
     * with content nor changes its visibility.
     */
    public void onCardChanged(MontageCard montageCard) {
        if (shouldShow()) {
            ensureInflated();
        }
    }

    /**
     * Decides visibility for the current bucket and state. Some kinds have side effects here: the
     * footer stores footerState, and add-to-story logs a button event each time it finds the
     * button visible. bind calls this on every bind, so those effects repeat per bind.
     */
    public boolean shouldShow() {
        boolean z;
        if (this instanceof ReactionsBinder) {
            ReactionsBinder reactionsBinder = (ReactionsBinder) this;
            Context context = reactionsBinder.context;
            boolean accessibilityEnabled = AccessibilityUtil.isEnabled(context);
            z = true;
            // Reactions are always visible with accessibility on. They are also visible when the
            // config check passes and the keyboard is Configuration.KEYBOARD_QWERTY (2). Otherwise
            // they are visible only when the current item has a non-empty reactions collection.
            if (!accessibilityEnabled && (!ConfigChecks.isEnabled(GlobalConfigs.get(), 72343814953514938L)
                    || ContextUtils.getConfiguration(context).keyboard != 2)) {
                StoryItem item = reactionsBinder.getCurrentItem();
                z = false;
                if (item != null) {
                    AbstractCollection reactions = item.getReactions();
                    if (reactions != null && !reactions.isEmpty()) {
                        return true;
                    }
                }
            }
        } else {
            // The item kind is always visible, so each bind inflates it and passes it on to
            // bindContent.
            if (this instanceof LithoItemBinder) {
                return true;
            }
            if (this instanceof CardFooterBinder) {
                CardFooterBinder footerBinder = (CardFooterBinder) this;
                MontageCard card = CardFooterBinder.getCurrentCard(footerBinder);
                z = false;
                // A current card whose status is not 2 makes the footer visible. Its state is
                // first resolved through the lazily loaded resolver and context factory and kept
                // for bindContent.
                if (card != null && card.status != 2) {
                    CardStateResolver resolver = (CardStateResolver) LazyProvider4.get(footerBinder.stateResolver);
                    SessionContextFactory contextFactory = (SessionContextFactory) LazyProvider4.get(footerBinder.contextFactory);
                    FbUserSession session = footerBinder.session;
                    footerBinder.footerState = resolver.resolve(session, contextFactory.create(session), card);
                    return true;
                }
            } else {
                if (!(this instanceof OwnStoryStatusBinder)) {
                    if (this instanceof StoryBinder) {
                        StoryBinder storyBinder = (StoryBinder) this;
                        // The reply bar shows only when it is not dismissed and the current card's
                        // metadata has reply info. Any missing link in that chain ends at the
                        // false return below.
                        if (!storyBinder.dismissed) {
                            MontageBucket montageBucket = storyBinder.bucket;
                            if (montageBucket != null) {
                                MontageCard card = ViewHelpers.getCurrentCard(montageBucket);
                                if (card != null) {
                                    MontageMetadata metadata = card.metadata;
                                    if (metadata != null) {
                                        ReplyInfo replyInfo = metadata.replyInfo;
                                        z = true;
                                        if (replyInfo != null) {
                                            return z;
                                        }
                                    }
                                }
                            }
                        }
                    } else if (this instanceof PlaybackControlsBinder) {
                        MontageBucket montageBucket = this.bucket;
                        if (montageBucket != null) {
                            MontageCard card = ViewHelpers.getCurrentCard(montageBucket);
                            if (card != null) {
                                // Playback controls show exactly when the current card is
                                // playable.
                                boolean playable = card.isPlayable;
                                z = true;
                                if (playable) {
                                    return z;
                                }
                            }
                        }
                    } else {
                        if (this instanceof OverlayBinder) {
                            // The overlay follows the model's overlayShown flag directly.
                            return this.viewerState.getPageFragmentModel().overlayShown;
                        }
                        if (this instanceof AddToStoryBinder) {
                            AddToStoryBinder addBinder = (AddToStoryBinder) this;
                            MontageBucket montageBucket = addBinder.bucket;
                            if (montageBucket != null && ViewHelpers.getCurrentCard(montageBucket) != null) {
                                MontageBucket montageBucket1 = addBinder.bucket;
                                if (montageBucket1 != null) {
                                    MontageCard card = ViewHelpers.getCurrentCard(montageBucket1);
                                    if (card != null) {
                                        MontageMetadata metadata = card.metadata;
                                        // The add-to-story button shows for a card the viewer does
                                        // not own, whose capabilities include the first
                                        // StoryCapabilities value, and whose current item's
                                        // audience is not "CLOSE_FRIENDS".
                                        if (metadata != null && !metadata.isOwned
                                                && metadata.capabilities.contains(StoryCapabilities.VALUES[0])) {
                                            StoryItem item = addBinder.getCurrentItem();
                                            if (item != null && !"CLOSE_FRIENDS".equals(((StoryCardModel) item).card.audience)) {
                                                MontageBucket montageBucket2 = addBinder.bucket;
                                                if (montageBucket2 != null) {
                                                    MontageCard card1 = ViewHelpers.getCurrentCard(montageBucket2);
                                                    if (card1 != null) {
                                                        // Long.parseLong throws NumberFormatException for a
                                                        // non-numeric card id. That exception leaves
                                                        // shouldShow and bind, unlike the footer path, which
                                                        // catches it.
                                                        long cardId = Long.parseLong(card1.id);
                                                        FbUserSession session = addBinder.session;
                                                        long viewerId = IteratorUtil.parseSessionUserId(session);
                                                        StoryViewerEntryPoint entryPoint = addBinder.entryPoint;
                                                        // A null entry point is logged as UNKNOWN.
                                                        StoryViewerEntryPoint loggedEntryPoint = entryPoint == null ? StoryViewerEntryPoint.UNKNOWN : entryPoint;
                                                        Long boxedCardId = cardId;
                                                        MessengerStoryViewerLoggerData data = new MessengerStoryViewerLoggerData(loggedEntryPoint,
                                                                boxedCardId, null, null, viewerId, false);
                                                        StoryEventLogger logger = (StoryEventLogger) LazyProvider4.get(addBinder.eventLoggerSource);
                                                        Args.checkNotNull(session, 0);
                                                        LazyProvider4.load(logger.backend);
                                                        ViewerSurface surface = ViewerSurface.COMBINED_VIEWER;
                                                        ViewerSection section = ViewerSection.COMBINED_VIEWER_CONTENT;
                                                        ViewerElement element = ViewerElement.BUTTON;
                                                        // Logged as the add-to-story button on the combined
                                                        // viewer content surface, with the parsed card id
                                                        // and viewer id.
                                                        StoryEventLogging.logEvent(StoryButton.ADD_TO_STORY_BUTTON, surface, section, element, null, session,
                                                                data);
                                                        return true;
                                                    }
                                                }
                                                return true;
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // Rule for any kind not named above: the view shows only for a
                            // playable current card whose status is not 3, with items visible, the
                            // composer closed and controls enabled in the model.
                            if (!(this instanceof ActionBannerBinder)) {
                                MontageBucket montageBucket = this.bucket;
                                z = false;
                                if (montageBucket != null) {
                                    MontageCard card = ViewHelpers.getCurrentCard(montageBucket);
                                    if (card != null && card.isPlayable && card.status != 3) {
                                        ViewerState rf = this.viewerState;
                                        if (!rf.getPageFragmentModel().itemsHidden && !rf.getPageFragmentModel().composerOpen) {
                                            return rf.getPageFragmentModel().controlsEnabled;
                                        }
                                        return z;
                                    }
                                }
                                return z;
                            }
                            // The banner shows only when the current item's type matches
                            // Ordinals.BANNER.
                            if (getCurrentItem() != null) {
                                Integer itemType = StoryItemTypes.typeOf(getCurrentItem());
                                Integer bannerType = Ordinals.BANNER;
                                z = true;
                                if (itemType == bannerType) {
                                    return z;
                                }
                            }
                        }
                    }
                    return false;
                }
                OwnStoryStatusBinder statusBinder = (OwnStoryStatusBinder) this;
                MontageBucket montageBucket = statusBinder.bucket;
                MontageCard card = montageBucket != null ? ViewHelpers.getCurrentCard(montageBucket) : null;
                z = false;
                if (card != null) {
                    MontageBucket montageBucket1 = statusBinder.bucket;
                    if (montageBucket1 != null) {
                        MontageCard card1 = ViewHelpers.getCurrentCard(montageBucket1);
                        if (card1 != null) {
                            MontageMetadata metadata = card1.metadata;
                            // The own-story status needs owned metadata and a current item, and
                            // the config check must be off.
                            if (metadata != null && statusBinder.getCurrentItem() != null && metadata.isOwned) {
                                ServiceLocator.get(147643);
                                FbUserSession session = statusBinder.session;
                                if (!ConfigChecks.isEnabled(SessionUtils.getConfig(session, 0), 72339996728824250L)) {
                                    MontageBucket montageBucket2 = statusBinder.bucket;
                                    if (montageBucket2 != null) {
                                        MontageCard card2 = ViewHelpers.getCurrentCard(montageBucket2);
                                        if (card2 != null) {
                                            MontageMetadata metadata1 = card2.metadata;
                                            if (metadata1 != null && metadata1.isOwned) {
                                                Integer cardState = ((CardStateResolver) LazyProvider4.get(statusBinder.stateResolver))
                                                        .resolve(session, ((SessionContextFactory) LazyProvider4.get(statusBinder.contextFactory)).create(session), card2);
                                                // Status 2 always shows. Otherwise the resolved
                                                // state decides: PENDING and RESTRICTED hide, and
                                                // any other state shows. Example: RESTRICTED passes
                                                // the PENDING test and then returns false.
                                                if (card2.status == 2) {
                                                    return true;
                                                }
                                                if (cardState != Ordinals.PENDING) {
                                                    return cardState != Ordinals.RESTRICTED;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return z;
    }

    /**
     * The first model is the page before the change and the second is the page after it. Each kind
     * reacts only to the flags that changed between them, by fading, rebinding and setting
     * visibility. The footer kind is handled at the end.
     */
    @Override
    public void onCurrentPageChanged(MontageViewerPageFragmentModel montageViewerPageFragmentModel, MontageViewerPageFragmentModel montageViewerPageFragmentModel2) {
        ViewPropertyAnimator animator;
        if (!(this instanceof CardFooterBinder)) {
            if (this instanceof LithoItemBinder) {
                Args.requireFirstArg(montageViewerPageFragmentModel);
                Args.requireSecondArg(montageViewerPageFragmentModel2);
                // The item kind rebinds only when uiHidden flipped and something has already been
                // bound, because its component carries uiHidden.
                if (montageViewerPageFragmentModel.uiHidden != montageViewerPageFragmentModel2.uiHidden && this.bucket != null && this.state != null) {
                    rebind();
                    return;
                }
                return;
            }
            View hiddenView;
            // Branches that leave this block early rebind and then hide hiddenView. Branches that
            // reach its end set shownView to visibility i.
            hideAfterRebind: {
                int i;
                View shownView;
                if (this instanceof PlaybackControlsBinder) {
                    PlaybackControlsBinder playbackBinder = (PlaybackControlsBinder) this;
                    i = 0;
                    boolean playablePage = PageModels.isPlaybackPage(montageViewerPageFragmentModel, montageViewerPageFragmentModel2);
                    MontageCard card = playbackBinder.card;
                    // Playback controls react only when the card's playability equals
                    // PageModels.isPlaybackPage for the two models. Otherwise the change is
                    // ignored.
                    if (card == null || card.isPlayable != playablePage) {
                        return;
                    }
                    View view = playbackBinder.inflatedView;
                    if (view != null) {
                        boolean overlayShown = montageViewerPageFragmentModel2.overlayShown;
                        // On an overlay change only: shown hides the controls, and cleared makes
                        // them VISIBLE again.
                        if (overlayShown != montageViewerPageFragmentModel.overlayShown) {
                            if (overlayShown) {
                                view.setVisibility(8);
                            } else {
                                view.setVisibility(0);
                            }
                        }
                        boolean wasHidden = montageViewerPageFragmentModel.uiHidden;
                        boolean isHidden = montageViewerPageFragmentModel2.uiHidden;
                        if (wasHidden != isHidden) {
                            // Hiding fades out after a 300 ms start delay. Showing animates alpha
                            // back to 1 with no delay.
                            ViewPropertyAnimator animate = view.animate();
                            ViewPropertyAnimator alpha;
                            long delay;
                            if (isHidden) {
                                alpha = animate.alpha(0.0F);
                                delay = 300L;
                            } else {
                                alpha = animate.alpha(1.0F);
                                delay = 0L;
                            }
                            alpha.setStartDelay(delay).start();
                        }
                    }
                    // Items becoming hidden rebind and then hide the view. Items becoming visible
                    // rebind and then set visibility i, which is 0 here. No change in itemsHidden
                    // does nothing. Setting visibility after rebind overrides the show or hide
                    // that bind itself did.
                    if (montageViewerPageFragmentModel2.itemsHidden) {
                        if (!montageViewerPageFragmentModel.itemsHidden) {
                            playbackBinder.rebind();
                            hiddenView = playbackBinder.inflatedView;
                            break hideAfterRebind;
                        }
                        return;
                    }
                    if (!montageViewerPageFragmentModel.itemsHidden) {
                        return;
                    }
                    playbackBinder.rebind();
                    shownView = playbackBinder.inflatedView;
                } else {
                    if (this instanceof OverlayBinder) {
                        OverlayBinder overlayBinder = (OverlayBinder) this;
                        int visibility = PageModels.isActivePage(montageViewerPageFragmentModel, montageViewerPageFragmentModel2) ? 1 : 0;
                        // The overlay rebinds only when overlayShown changes. Turning on sets the
                        // view's visibility and refreshes it from overlayState. Turning off hides
                        // it through ViewVisibilityHelpers.
                        if (montageViewerPageFragmentModel2.overlayShown) {
                            if (!montageViewerPageFragmentModel.overlayShown) {
                                overlayBinder.rebind();
                                View view = overlayBinder.inflatedView;
                                if (view != null) {
                                    view.setVisibility(visibility);
                                    overlayBinder.updateOverlay(overlayBinder.overlayState);
                                    return;
                                }
                            }
                            return;
                        }
                        if (montageViewerPageFragmentModel.overlayShown) {
                            overlayBinder.rebind();
                            ViewVisibilityHelpers.hideView(overlayBinder.inflatedView);
                            return;
                        }
                        return;
                    }
                    if (this instanceof AddToStoryBinder) {
                        Args.requireFirstArg(montageViewerPageFragmentModel);
                        Args.requireSecondArg(montageViewerPageFragmentModel2);
                        View view = this.inflatedView;
                        if (view != null) {
                            boolean wasHidden = montageViewerPageFragmentModel.uiHidden;
                            boolean isHidden = montageViewerPageFragmentModel2.uiHidden;
                            // The add-to-story button only fades on a uiHidden change. Each
                            // animator step is null-checked, and a null ends the call without
                            // animating.
                            if (wasHidden != isHidden) {
                                ViewPropertyAnimator animate = view.animate();
                                ViewPropertyAnimator alpha;
                                long delay;
                                if (isHidden) {
                                    if (animate == null) {
                                        return;
                                    }
                                    alpha = animate.alpha(0.0F);
                                    if (alpha == null) {
                                        return;
                                    }
                                    delay = 300L;
                                } else {
                                    if (animate == null) {
                                        return;
                                    }
                                    alpha = animate.alpha(1.0F);
                                    if (alpha == null) {
                                        return;
                                    }
                                    delay = 0L;
                                }
                                animator = alpha.setStartDelay(delay);
                                if (animator != null) {
                                    animator.start();
                                    return;
                                }
                                return;
                            }
                        }
                        return;
                    }
                    if (!(this instanceof ArchiveIconBinder)) {
                        if (this instanceof OwnStoryStatusBinder) {
                            i = PageModels.isActivePage(montageViewerPageFragmentModel, montageViewerPageFragmentModel2) ? 1 : 0;
                            MontageBucket montageBucket = this.bucket;
                            // The own-story status needs a current card. A non-playable card
                            // ignores the change entirely.
                            if (montageBucket != null && ViewHelpers.getCurrentCard(montageBucket) != null) {
                                MontageBucket montageBucket1 = this.bucket;
                                if (montageBucket1 != null) {
                                    MontageCard card = ViewHelpers.getCurrentCard(montageBucket1);
                                    if (card != null && !card.isPlayable) {
                                        return;
                                    }
                                }
                                shownView = this.inflatedView;
                                if (shownView != null) {
                                    boolean wasHidden = montageViewerPageFragmentModel.uiHidden;
                                    boolean isHidden = montageViewerPageFragmentModel2.uiHidden;
                                    // The fade is its own block so that a null animator skips only
                                    // the fade, and the itemsHidden handling below still runs.
                                    fade: {
                                        if (wasHidden != isHidden) {
                                            ViewPropertyAnimator animate = shownView.animate();
                                            ViewPropertyAnimator alpha;
                                            long delay;
                                            if (isHidden) {
                                                if (animate == null) {
                                                    break fade;
                                                }
                                                alpha = animate.alpha(0.0F);
                                                if (alpha == null) {
                                                    break fade;
                                                }
                                                delay = 300L;
                                            } else {
                                                if (animate == null) {
                                                    break fade;
                                                }
                                                alpha = animate.alpha(1.0F);
                                                if (alpha == null) {
                                                    break fade;
                                                }
                                                delay = 0L;
                                            }
                                            ViewPropertyAnimator startDelay = alpha.setStartDelay(delay);
                                            if (startDelay != null) {
                                                startDelay.start();
                                            }
                                        }
                                    }
                                    // Same itemsHidden transitions as the playback kind: becoming
                                    // visible rebinds and sets visibility i, and becoming hidden
                                    // rebinds and sets GONE.
                                    if (!montageViewerPageFragmentModel2.itemsHidden) {
                                        if (montageViewerPageFragmentModel.itemsHidden) {
                                            rebind();
                                            shownView.setVisibility(i);
                                            return;
                                        }
                                        return;
                                    }
                                    if (!montageViewerPageFragmentModel.itemsHidden) {
                                        rebind();
                                        i = 8;
                                        shownView.setVisibility(i);
                                        return;
                                    }
                                }
                                return;
                            }
                        }
                        return;
                    }
                    // The archive icon reacts only for a playable current card. Its overlay, fade
                    // and itemsHidden handling match the playback controls, except that a cleared
                    // overlay restores visibility i.
                    i = PageModels.isActivePage(montageViewerPageFragmentModel, montageViewerPageFragmentModel2) ? 1 : 0;
                    MontageBucket montageBucket = this.bucket;
                    if (montageBucket == null) {
                        return;
                    }
                    MontageCard card = ViewHelpers.getCurrentCard(montageBucket);
                    if (card == null || !card.isPlayable) {
                        return;
                    }
                    View view = this.inflatedView;
                    if (view != null) {
                        boolean overlayShown = montageViewerPageFragmentModel2.overlayShown;
                        if (overlayShown != montageViewerPageFragmentModel.overlayShown) {
                            if (overlayShown) {
                                view.setVisibility(8);
                            } else {
                                view.setVisibility(i);
                            }
                        }
                        boolean wasHidden = montageViewerPageFragmentModel.uiHidden;
                        boolean isHidden = montageViewerPageFragmentModel2.uiHidden;
                        if (wasHidden != isHidden) {
                            ViewPropertyAnimator animate = view.animate();
                            ViewPropertyAnimator alpha;
                            long delay;
                            if (isHidden) {
                                alpha = animate.alpha(0.0F);
                                delay = 300L;
                            } else {
                                alpha = animate.alpha(1.0F);
                                delay = 0L;
                            }
                            alpha.setStartDelay(delay).start();
                        }
                    }
                    if (montageViewerPageFragmentModel2.itemsHidden) {
                        if (!montageViewerPageFragmentModel.itemsHidden) {
                            rebind();
                            hiddenView = this.inflatedView;
                            break hideAfterRebind;
                        }
                        return;
                    }
                    if (!montageViewerPageFragmentModel.itemsHidden) {
                        return;
                    }
                    rebind();
                    shownView = this.inflatedView;
                }
                // Shared tail for branches that show after rebind. It skips the call if the view
                // was never inflated.
                if (shownView != null) {
                    shownView.setVisibility(i);
                    return;
                }
                return;
            }
            // Shared tail for branches that hide after rebind.
            if (hiddenView != null) {
                hiddenView.setVisibility(8);
                return;
            }
            return;
        }
        Args.requireFirstArg(montageViewerPageFragmentModel);
        Args.requireSecondArg(montageViewerPageFragmentModel2);
        // The footer kind only fades, and only when uiHidden changed and the view exists.
        View view = this.inflatedView;
        if (view == null) {
            return;
        }
        boolean wasHidden = montageViewerPageFragmentModel.uiHidden;
        boolean isHidden = montageViewerPageFragmentModel2.uiHidden;
        if (wasHidden == isHidden) {
            return;
        }
        ViewPropertyAnimator animate = view.animate();
        ViewPropertyAnimator alpha;
        long delay;
        if (isHidden) {
            alpha = animate.alpha(0.0F);
            delay = 300L;
        } else {
            alpha = animate.alpha(1.0F);
            delay = 0L;
        }
        animator = alpha.setStartDelay(delay);
        animator.start();
    }

    /**
     * Stores the bucket and state first, because shouldShow and getCurrentItem read them.
     * Visibility is decided once. When visible, the view is inflated before content is bound, so
     * the binders find their view. Then show or hide runs. A hidden view keeps its old content.
     * The tracer section is closed on both normal and exceptional exit, and any exception is
     * rethrown.
     */
    public void bind(MontageBucket montageBucket, MontageState montageState) {
        Tracer.beginSectionFormatted(ClassNames.getSimpleName(getClass()), "bind", "%s.%s", -1919345462);
        try {
            MontageBucket previousBucket = this.bucket;
            this.bucket = montageBucket;
            this.state = montageState;
            // Evaluated once per bind, so the side effects in shouldShow happen once per bind.
            boolean visible = shouldShow();
            if (visible) {
                ensureInflated();
                bindContent(montageState);
            }
            // A StoryBinder's dismissed flag is cleared when the bucket changes according to
            // Args.areEqual. The reset comes after shouldShow has read the flag, so it affects the
            // next bind, not this one.
            if (!Args.areEqual(previousBucket, montageBucket) && this instanceof StoryBinder) {
                ((StoryBinder) this).dismissed = false;
            }
            if (visible) {
                // show calls ensureInflated again, which does nothing once the view exists.
                show();
            } else {
                hide();
            }
        } catch (Throwable e) {
            Tracer.endSection(1549982125);
            throw e;
        }
        Tracer.endSection(1127783510);
    }
}
