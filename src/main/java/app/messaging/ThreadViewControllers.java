/*
 * Builds the whole set of controllers behind one message thread screen and then serves as the
 * single object each controller is handed for every collaborator role it needs. The constructor
 * resolves service providers, creates the shared state holders, registers the state holders as
 * thread-key listeners on one dispatcher, and then constructs every controller, passing this
 * instance wherever a role interface is expected. Afterwards almost every interface method
 * forwards to one controller, to the composer bridge, or to the host callback wrapped by the media
 * host delegate, so controllers reach each other only through this object. Construction order
 * carries real dependencies: the dispatcher, the logger holder, the host delegate and the context
 * helper must exist before the steps that read them.
 */
package app.messaging;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.fragment.app.FragmentManager;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.attachments.ImageAttachmentData;
import com.facebook.messaging.dialog.MenuDialogParams;
import com.facebook.messaging.extensions.common.ExtensionParams;
import com.facebook.messaging.model.business.MessageSuggestedReply;
import com.facebook.messaging.model.messages.GroupPollingInfoProperties;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.messages.MessagesCollection;
import com.facebook.messaging.model.share.Share;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadCustomization;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.montage.composer.model.MontageComposerFragmentParams;
import com.facebook.messaging.send.trigger.NavigationTrigger;
import com.facebook.messaging.threadview.params.MessageDeepLinkInfo;
import com.facebook.stickers.model.Sticker;
import com.facebook.ui.emoji.model.Emoji;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.model.secondarydata.ParcelableSecondaryData;
import com.facebook.xapp.messaging.threadview.theme.custom.model.ThreadThemeInfo;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.List;

/**
 * Implements every thread-view role interface so one instance can stand in for any collaborator.
 * Controllers receive this while the constructor is still running, so fields assigned later in the
 * constructor are still null during the earlier controller constructors.
 */
public final class ThreadViewControllers
    implements ThreadViewListenerRegistry, ThreadViewEnvironment, ThreadViewComposerActions, ThreadViewMessageActions,
    ThreadViewFragmentHost, ThreadViewStateProvider, ThreadViewSessionProvider, ThreadViewNavigation, ThreadViewMenuActions,
    ThreadViewThemeActions, ThreadViewMediaActions, ThreadViewReactionActions, ThreadViewLinkActions, ThreadViewVisibility,
    ThreadViewListProvider, ThreadViewAdminActions, ThreadViewCapabilityProvider, ThreadViewPollActions,
    ThreadViewShareActions, ThreadViewStickerActions, ThreadViewUserActions, ThreadViewTouchActions,
    ThreadViewAttachmentActions, ThreadViewSuggestionActions, ThreadViewMontageActions, ThreadViewDeepLinkActions,
    ThreadViewContextProvider
{
    /**
     * The context exactly as passed in, handed to the controllers that take a Context; getContext
     * instead reads the context held by contextHelper.
     */
    public final Context appContext;
    /**
     * Kept as a provider rather than a resolved object; getStyle resolves it on every call to read
     * the navigation trigger holder.
     */
    public final ServiceLocator7 userSessionProvider;
    /**
     * Resolved again on each attachment call, through provider.get() or ServiceLocator7.resolve,
     * to reach the CompositeAttachmentController5 instance; no reference to that instance is
     * stored here.
     */
    public final ServiceLocator7 messageBridgeProvider;
    /**
     * Dispatcher for thread-key listeners, built from the tab. registerListener and
     * unregisterListener forward to it, and the constructor registers threadState, visibilityState
     * and stateHelper here.
     */
    public final ListenerDispatcher threadActionsHelper;
    public final ContextHelper contextHelper;
    /**
     * Holds both fragment managers: getThreadKeyCallbacks returns the outer one and
     * getThreadKeyCallbacksAlt the child one.
     */
    public final FragmentManagers threadCallbacks;
    /**
     * Created while ref1 is the active locator scope; getCapabilities reads the capabilities
     * stored in it.
     */
    public final CapabilitiesHolder capabilitiesHolder;
    /**
     * Seeded with ThreadActions.DEFAULT and an empty item list, so until a listener update
     * replaces them, getThreadState returns DEFAULT and getParticipants returns an empty list
     * rather than null.
     */
    public final ThreadState threadState;
    /**
     * Registered as a thread-key listener; isVisible reads its visible flag.
     */
    public final VisibilityState visibilityState;
    public final FragmentHelper fragmentHelper;
    public final ComposerHelper composerHelper;
    /**
     * Wraps the UX logger passed to the constructor. Its registry is what getUxLogger returns and
     * what the constructor hands to HintCardController.
     */
    public final UxLoggerHolder threadKeyHolder;
    public final ThreadListController threadListController;
    public final InteractionHelper interactionHelper;
    public final PopupController popupController;
    public final MessageMenuPresenter cameraController;
    /**
     * Wraps the host callback. Activity, fragment, keyboard deps, host navigator, thread params
     * and message views are all fetched through its delegate field on each call, and many
     * navigation and sending actions go through it.
     */
    public final MediaHostDelegate threadViewController;
    /**
     * The composer bridge; most composer, send and input operations of this class forward here.
     */
    public final ComposerBridge messageController;
    public final MusicController musicController;
    public final AttachmentController attachmentController;
    public final VoiceController voiceController;
    public final PinController pinController;
    public final QuickReplyController quickReplyController;
    public final ShareSheetController shareSheetController;
    public final FrxComponents composerController;
    public final ThreadInfoController threadInfoController;
    public final CustomizationPickerListener adminController;
    public final ThreadViewListenerRegistrar typingController;
    public final EmojiController emojiController;
    public final NicknameDialogListener pollController;
    public final P2pCommerceSendLifecycle stickerController;
    public final ReactionController reactionController;
    public final MessageBindingHelper bihHelper;
    /**
     * Registered as a thread-key listener right after it is built, like threadState and
     * visibilityState.
     */
    public final CreateGuard stateHelper;
    public final SendHelper sendHelper;
    public final OrientationTracker nuxController;
    public final MessageReactionsListener gestureHandler;
    public final SearchController searchController;
    public final UserController userController;
    public final StoryController storyController;
    public final DraftController draftController;
    public final MediaController mediaController;
    public final TypingIndicatorController typingIndicatorController;
    public final DeepLinkController deepLinkController;
    public final ThreadSettingsHelper threadSettingsHelper;
    /**
     * Hint card controller whose state, session state and user state setActive and hasCachedData
     * read and write directly.
     */
    public final HintCardController threadSettingsController;
    /**
     * Owns the listener collection that addMessageListener and removeMessageListener change
     * directly; getMessageListener also goes through it.
     */
    public final CacheController cacheController;
    public final InputController inputController;
    /**
     * Used by the static applyThreadSettings, which sets its source and then applies or clears it.
     */
    public final ThreadKeyHolder2 threadKeyController;
    public final ThreadColorSetter notificationController;
    public final ListenerRegistry10 linkController;
    public final ThreadFeatureController readReceiptController;
    public final ContextBoundComponent backgroundController;
    public final ThreadKeyTracker themeController;
    public final EphemeralMediaClickHandler shareController;
    public final ThreadViewLifecycleDispatcher eventController;
    public final ListUpdateHandler contextMenuController;
    public final PermissionController permissionController;
    public final ReplyController replyController;
    public final MontageController montageController;

    /**
     * Takes the screen's fragment, both fragment managers, lifecycle owner, session and host
     * callback, and builds every controller in a fixed order. Any exception thrown by a controller
     * constructor propagates out, leaving no usable instance.
     */
    public ThreadViewControllers(
        final Context appContext,
        final Fragment messageFragment,
        final FragmentManager fragmentManager,
        final FragmentManager childFragmentManager,
        final LifecycleOwner lifecycleOwner,
        final FbUserSession userSession,
        final UxLogger uxLogger,
        final ActionSource bihSource,
        final ThreadViewTab tab,
        final ThreadListParams params,
        final ThreadViewHostCallback callback,
        final Capabilities capabilities,
        final ComposerDependencies composerDependencies
    ) {
        // These checks run before any service lookup, so a missing fragment manager, capabilities,
        // action source or lifecycle owner fails fast. The integer argument identifies the
        // parameter in the failure report. Other arguments, such as appContext, userSession and
        // callback, are not checked here.
        Preconditions2.checkNotNullParam(fragmentManager, 2);
        Preconditions2.checkNotNullParam(childFragmentManager, 3);
        Preconditions2.checkNotNullParam(capabilities, 4);
        Preconditions2.checkNotNullParam(bihSource, 6);
        Preconditions2.checkNotNullParam(lifecycleOwner, 11);
        this.appContext = appContext;
        // Only these two lookups are kept as fields; later calls resolve them on demand.
        this.userSessionProvider = ServiceLocator8.get(66045);
        this.messageBridgeProvider = ServiceLocator8.get(82550);
        // Lookups run in this exact sequence. Results of the plain lookups are not stored. The
        // seven ExpandableRef results, ref1 to ref7, are kept so that each can be pushed as the
        // active scope around exactly one later constructor.
        ServiceLocator5.get(230212);
        ServiceLocator5.get(230215);
        ServiceLocator5.get(230226);
        final ExpandableRef ref1 = (ExpandableRef) ServiceLocator5.get(233);
        ServiceLocator5.get(66044);
        ServiceLocator5.get(230244);
        ServiceLocator5.get(230210);
        ServiceLocator5.get(65973);
        final ExpandableRef ref2 = (ExpandableRef) ServiceLocator5.get(237);
        ServiceLocator5.get(230234);
        final ExpandableRef ref3 = (ExpandableRef) ServiceLocator5.get(238);
        ServiceLocator5.get(230211);
        ServiceLocator5.get(230216);
        ServiceLocator5.get(230222);
        ServiceLocator5.get(230214);
        ServiceLocator5.get(230243);
        ServiceLocator5.get(66041);
        ServiceLocator5.get(230228);
        ServiceLocator5.get(231802);
        ServiceLocator5.get(230227);
        ServiceLocator5.get(230232);
        ServiceLocator5.get(231804);
        final ExpandableRef ref4 = (ExpandableRef) ServiceLocator5.get(65876);
        ServiceLocator5.get(65976);
        ServiceLocator5.get(230225);
        ServiceLocator5.get(65974);
        ServiceLocator5.get(65975);
        final ExpandableRef ref5 = (ExpandableRef) ServiceLocator5.get(236);
        final ExpandableRef ref6 = (ExpandableRef) ServiceLocator5.get(234);
        ServiceLocator5.get(66046);
        ServiceLocator5.get(230224);
        final ExpandableRef ref7 = (ExpandableRef) ServiceLocator5.get(235);
        ServiceLocator5.get(230235);
        ServiceLocator5.get(230242);
        ServiceLocator5.get(230241);
        ServiceLocator5.get(66033);
        ServiceLocator5.get(66034);
        ServiceLocator5.get(65972);
        ServiceLocator5.get(66042);
        ServiceLocator5.get(230245);
        ServiceLocator5.get(230213);
        ServiceLocator5.get(230239);
        ServiceLocator5.get(230230);
        ServiceLocator5.get(230236);
        ServiceLocator5.get(230233);
        ServiceLocator5.get(230198);
        ServiceLocator5.get(65971);
        ServiceLocator5.get(82749);
        ServiceLocator5.get(230240);
        ServiceLocator5.get(230231);
        ServiceLocator5.get(230223);
        ServiceLocator5.get(230237);
        ServiceLocator5.get(230238);
        ServiceLocator5.get(231805);
        ServiceLocator5.get(230204);
        ServiceLocator5.get(66043);
        ServiceLocator5.get(230229);
        // Must be created before the first registerListener call below, because registerListener
        // forwards to this dispatcher and would hit a null field if the order were swapped.
        this.threadActionsHelper = new ListenerDispatcher(tab);
        this.contextHelper = new ContextHelper(appContext);
        this.threadCallbacks = new FragmentManagers(fragmentManager, childFragmentManager);
        // Each pushed scope is popped again, also when construction throws.
        ServiceLocator5.push(ref1);
        final CapabilitiesHolder capabilitiesHolder;
        try {
            // Built inside the ref1 scope; the capabilities are stored on the holder before the
            // scope is popped.
            capabilitiesHolder = new CapabilitiesHolder();
            capabilitiesHolder.capabilities = capabilities;
        } finally {
            ServiceLocator5.pop();
        }
        this.capabilitiesHolder = capabilitiesHolder;
        final ThreadState threadState = new ThreadState();
        // Defaults are set before registration, so a listener callback arriving at once never sees
        // null actions or items.
        threadState.threadActions = ThreadActions.DEFAULT;
        threadState.items = ImmutableList.of();
        // Goes through registerListener, so state updates dispatched by threadActionsHelper reach
        // this state object.
        this.registerListener(threadState);
        this.threadState = threadState;
        final VisibilityState visibilityState = new VisibilityState();
        this.registerListener(visibilityState);
        this.visibilityState = visibilityState;
        this.fragmentHelper = new FragmentHelper(messageFragment, userSession, this);
        // The action source stored here is what getThreadListener later returns.
        this.composerHelper = new ComposerHelper(bihSource, this, this);
        // The logger holder is built in the ref2 scope. It must be assigned before the admin
        // controller and the hint card controller are built further down, since both read it.
        ServiceLocator5.push(ref2);
        final UxLoggerHolder threadKeyHolder;
        try {
            threadKeyHolder = new UxLoggerHolder(uxLogger);
        } finally {
            ServiceLocator5.pop();
        }
        this.threadKeyHolder = threadKeyHolder;
        // Built from the list params; poll count, unread count, message count, admin list, list
        // view and root view are all read from it or from its provider.
        this.threadListController = new ThreadListController(params);
        ServiceLocator5.push(ref3);
        final InteractionHelper interactionHelper;
        try {
            // Receives this while most other controller fields are still null.
            interactionHelper = new InteractionHelper(this);
        } finally {
            ServiceLocator5.pop();
        }
        this.interactionHelper = interactionHelper;
        this.popupController = new PopupController(userSession, this, this, this, this, this);
        this.cameraController = new MessageMenuPresenter(appContext, lifecycleOwner, userSession, this, this, this, this, this, this, this, this, this, this, this);
        // The host callback is set on the delegate before any controller can call getActivity,
        // getFragment or getHostNavigator, all of which dereference delegate.
        final MediaHostDelegate hostDelegate = new MediaHostDelegate();
        hostDelegate.delegate = callback;
        this.threadViewController = hostDelegate;
        this.messageController = new ComposerBridge(userSession, this, composerDependencies);
        this.musicController = new MusicController(appContext, userSession, this, this, this);
        this.attachmentController = new AttachmentController(userSession, this, this, this, this, this);
        this.voiceController = new VoiceController(appContext, userSession, this, this, this, this);
        this.pinController = new PinController(appContext, this, this, this);
        this.quickReplyController = new QuickReplyController(appContext, userSession, this, this);
        this.shareSheetController = new ShareSheetController(userSession, this, this);
        this.composerController = new FrxComponents(appContext, userSession, this, this, this, this);
        // Thread info controller is constructed in the ref4 scope; handleUser later forwards to
        // it.
        ServiceLocator5.push(ref4);
        final ThreadInfoController threadInfoController;
        try {
            threadInfoController = new ThreadInfoController(this, this);
        } finally {
            ServiceLocator5.pop();
        }
        this.threadInfoController = threadInfoController;
        // Receives the already assigned threadKeyHolder directly, in addition to this.
        this.adminController = new CustomizationPickerListener(userSession, this, this, this, this, this, this.threadKeyHolder);
        this.typingController = new ThreadViewListenerRegistrar(this, this, this);
        this.emojiController = new EmojiController(this, this, this, this);
        this.pollController = new NicknameDialogListener(userSession, this, this, this, this, this);
        // Sticker and reaction controllers each get their own scope, ref5 and ref6 respectively,
        // popped in finally before the next push.
        ServiceLocator5.push(ref5);
        final P2pCommerceSendLifecycle stickerController;
        try {
            stickerController = new P2pCommerceSendLifecycle(appContext, userSession, this, this, this, this, this);
        } finally {
            ServiceLocator5.pop();
        }
        this.stickerController = stickerController;
        ServiceLocator5.push(ref6);
        final ReactionController reactionController;
        try {
            reactionController = new ReactionController(appContext, userSession, this, this, this, this, this, this, this, this, this, this);
        } finally {
            ServiceLocator5.pop();
        }
        this.reactionController = reactionController;
        this.bihHelper = new MessageBindingHelper(this);
        // Created and registered as a thread-key listener before any later controller can trigger
        // a dispatch.
        final CreateGuard stateHelper = new CreateGuard();
        this.registerListener(stateHelper);
        this.stateHelper = stateHelper;
        // The send helper is built in the last pushed scope, ref7; every controller after this
        // point is built with no extra scope pushed here.
        ServiceLocator5.push(ref7);
        final SendHelper sendHelper;
        try {
            sendHelper = new SendHelper(appContext, this);
        } finally {
            ServiceLocator5.pop();
        }
        this.sendHelper = sendHelper;
        this.nuxController = new OrientationTracker(userSession, this, this, this, this);
        this.gestureHandler = new MessageReactionsListener(appContext, userSession, this, this, this, this, this, this, this, this, this);
        this.searchController = new SearchController(userSession, this, this, this, this, this, this);
        this.userController = new UserController(appContext, userSession, this, this, this, this);
        this.storyController = new StoryController(userSession, this);
        this.draftController = new DraftController(userSession, this, this, this, this, this, this, this);
        this.mediaController = new MediaController(userSession, this, this, this);
        this.typingIndicatorController = new TypingIndicatorController(this, this);
        this.deepLinkController = new DeepLinkController(appContext, this, this);
        this.threadSettingsHelper = new ThreadSettingsHelper(this, this);
        // Reads the registry of threadKeyHolder, which was assigned at the logger holder step, so
        // this line must stay after that step.
        final UxLogger logger = this.threadKeyHolder.registry;
        // Receives the media host delegate directly, alongside this, so the delegate has to be
        // assigned before this call.
        this.threadSettingsController = new HintCardController(userSession, logger, this, this, this, this, this.threadViewController, this, this, this);
        this.cacheController = new CacheController(this);
        this.inputController = new InputController(appContext, this, this);
        this.threadKeyController = new ThreadKeyHolder2(userSession, this, this, this, this, this, this, this);
        this.notificationController = new ThreadColorSetter(userSession, this, this, this);
        this.linkController = new ListenerRegistry10(this, this);
        this.readReceiptController = new ThreadFeatureController(userSession, this);
        // The background controller gets the context from contextHelper rather than the appContext
        // field.
        final Context context2 = this.contextHelper.context;
        this.backgroundController = new ContextBoundComponent(context2, userSession, this, this);
        this.themeController = new ThreadKeyTracker(userSession, this);
        this.shareController = new EphemeralMediaClickHandler(userSession, this, this, this, this);
        // Lifecycle dispatcher receives the lifecycle owner plus this in many roles, one for each
        // interface it takes.
        this.eventController = new ThreadViewLifecycleDispatcher(lifecycleOwner, userSession, this, this, this, this, this, this, this, this, this, this, this, this, this);
        this.contextMenuController = new ListUpdateHandler(userSession, this, this, this, this, this, this);
        this.permissionController = new PermissionController(lifecycleOwner, this, this, this);
        this.replyController = new ReplyController(this);
        this.montageController = new MontageController(appContext, userSession, this);
    }

    /**
     * Applies (b true) or clears (b false) the thread settings on the parent view's thread-key
     * controller. The parent view must already hold a controllers instance and an action source,
     * otherwise the precondition checks fail. When isApplicable returns false nothing changes, not
     * even the source.
     */
    public static void applyThreadSettings(final ParentView parentView, final boolean b) {
        final ImmutableSet keys = ParentView.keys;
        final ThreadViewControllers threadViewControllers = parentView.threadViewControllers;
        Preconditions2.checkNotNullValue(threadViewControllers);
        final ActionSource actionSource = ParentView.getActionSource(parentView);
        Preconditions2.checkNotNullState(actionSource);
        final ThreadKeyHolder2 threadKeyController = threadViewControllers.threadKeyController;
        if (ThreadKeyHolder2.isApplicable(threadKeyController)) {
            // The source is set before apply or clear runs, so both paths see the current action
            // source.
            threadKeyController.source = actionSource;
            if (b) {
                ThreadKeyHolder2.apply(threadKeyController);
            }
            else {
                ThreadKeyHolder2.clear(threadKeyController);
            }
        }
    }

    /**
     * Pushes the visibility flag into the hint card controller. The persistent state is saved only
     * when the flag actually changes, for example false then true saves once and a repeated true
     * saves nothing. The user state's enabled flag is always overwritten.
     */
    public void setActive(final boolean visible) {
        final HintCardController threadSettingsController = this.threadSettingsController;
        final HintCardState state = threadSettingsController.state;
        if (state.visible != visible) {
            state.visible = visible;
            HintCardState.save(state);
        }
        HintCardController.getUserState(threadSettingsController).enabled = visible;
        // The summary comes from the current thread actions; when it is null the session state
        // keeps its previous summary and is not saved.
        final ThreadSummary summary = threadSettingsController.threadViewControllers.getThreadState().summary;
        if (summary != null) {
            final HintCardSessionState sessionState = threadSettingsController.sessionState;
            final FbUserSession session = threadSettingsController.session;
            Preconditions2.checkNotNullParam(session, 0);
            sessionState.summary = summary;
            HintCardSessionState.save(session, sessionState);
        }
        // Refresh runs on every call, even when neither state object changed.
        HintCardController.refresh(threadSettingsController);
    }

    /**
     * Returns true right away in any of these cases: the bsv display is visible, the session cache
     * flag is true, or the blocker reports ready for the session. Otherwise it also returns true
     * when the user state is initialized, has a cached key, is not closed, holds a live listener
     * referent and is not enabled. In every remaining case the composer's readiness for the
     * session decides. For example, no display, cache flag null, blocker not ready and user state
     * enabled gives the composer's answer.
     */
    public boolean hasCachedData() {
        final HintCardController threadSettingsController = this.threadSettingsController;
        final HintCardDisplay bsv = threadSettingsController.state.bsv;
        if (bsv == null || !bsv.visible) {
            final Boolean cached = threadSettingsController.sessionState.cached;
            // Comparing with equals(true) makes a null or false cache flag both fall through to
            // the next check.
            if (cached == null || !cached.equals(true)) {
                if (!HintCardController.getBlocker(threadSettingsController).isReady(threadSettingsController.session)) {
                    final ThreadViewUserState userState = HintCardController.getUserState(threadSettingsController);
                    // Checks are ordered so that userState.listenerRef is never dereferenced when
                    // it is null.
                    if (!ThreadViewUserState.isInitialized(userState) || userState.cachedKey == null || userState.closed || userState.listenerRef == null || userState.listenerRef.get() == null || userState.enabled) {
                        return HintCardController.getComposer(threadSettingsController).isReady(threadSettingsController.session);
                    }
                }
            }
        }
        return true;
    }

    @Override
    public void setVolume(final int progress) {
        this.threadListController.setVolume(progress);
    }

    @Override
    public void setTitle(final String title) {
        // A null title fails here before it reaches the composer bridge.
        Preconditions2.checkNotNull(title);
        this.messageController.setTitle(title);
    }

    @Override
    public void openThread(final ThreadKey threadKey, final ThreadMode threadMode) {
        this.threadViewController.openThread(threadKey, threadMode);
    }

    /**
     * Handles a refresh request by focusing the composer input; nothing is reloaded here.
     */
    @Override
    public void onRefreshRequested() {
        this.messageController.focusInput();
    }

    /**
     * Only hides the composer input; no navigation happens here.
     */
    @Override
    public void onBackPressed() {
        this.messageController.hideInput();
    }

    @Override
    public void onExtensionLaunched(final ExtensionParams extensionParams) {
        this.messageController.launchExtension(extensionParams);
    }

    @Override
    public void dismissPopup() {
        this.threadViewController.dismissPopup();
    }

    /**
     * Builds a new handle around the menu presenter on every call instead of caching one.
     */
    @Override
    public MenuPresenterHandle getMenuHandle() {
        final MessageMenuPresenter cameraController = this.cameraController;
        return new MenuPresenterHandle(cameraController, 1);
    }

    @Override
    public void onTouchEvent(final MotionEvent motionEvent) {
        this.gestureHandler.onTouchEvent(motionEvent);
    }

    /**
     * Goes through the host callback on each call, so it returns whatever activity the host
     * currently reports.
     */
    @Override
    public Activity getActivity() {
        return this.threadViewController.delegate.getActivity();
    }

    @Override
    public int getPollCount() {
        return this.threadListController.getPollCount();
    }

    /**
     * Casts the list provider to ThreadOutput, so this throws ClassCastException if the provider
     * is any other implementation; getMessageListView and getRootView rely on the same cast.
     */
    @Override
    public ImmutableList getAdminList() {
        return ((ThreadOutput)this.threadListController.provider).adminList;
    }

    /**
     * Fails through the result check rather than returning null when the host has no keyboard
     * deps; getFragment and getHostNavigator follow the same rule.
     */
    @Override
    public ComposerKeyboardDeps getKeyboardDeps() {
        final ComposerKeyboardDeps keyboardDeps = this.threadViewController.delegate.getKeyboardDeps();
        Preconditions2.checkNotNullResult(keyboardDeps);
        return keyboardDeps;
    }

    @Override
    public FragmentManager getThreadKeyCallbacks() {
        return this.threadCallbacks.fragmentManager;
    }

    /**
     * Returns the composer bridge's state bus, not the thread item list; getParticipants serves
     * the items.
     */
    @Override
    public EventBus3 getItems() {
        return this.messageController.getComposerState();
    }

    @Override
    public Message getCurrentMessage() {
        return this.messageController.getCurrentMessage();
    }

    /**
     * Returns the current thread actions, which start as ThreadActions.DEFAULT until a listener
     * update replaces them.
     */
    @Override
    public ThreadActions getThreadState() {
        return this.threadState.threadActions;
    }

    @Override
    public int getUnreadCount() {
        return this.threadListController.provider.getUnreadCount();
    }

    @Override
    public Fragment getFragment() {
        final Fragment fragment = this.threadViewController.delegate.getFragment();
        Preconditions2.checkNotNullResult(fragment);
        return fragment;
    }

    @Override
    public ExpandableItem getMessageBinding(final Message message) {
        return this.bihHelper.getMessageBinding(message);
    }

    @Override
    public int getMessageCount() {
        return this.threadListController.provider.getMessageCount();
    }

    @Override
    public MessageSender7 getMessageListView() {
        return ((ThreadOutput)this.threadListController.provider).messageSender;
    }

    @Override
    public ViewGroup getRootView() {
        return ((ThreadOutput)this.threadListController.provider).rootView;
    }

    @Override
    public MessagesCollection getMessagesCollection() {
        return this.threadState.messages;
    }

    /**
     * Resolves the session provider on each call and reads the navigation trigger stored on the
     * holder.
     */
    @Override
    public NavigationTrigger getStyle() {
        return ((NavigationTriggerHolder)ServiceLocator7.resolve(this.userSessionProvider)).navigationTrigger;
    }

    @Override
    public ImmutableList getParticipants() {
        return this.threadState.items;
    }

    @Override
    public HostNavigatorManager getHostNavigator() {
        final HostNavigatorManager hostNavigator = this.threadViewController.delegate.getHostNavigator();
        Preconditions2.checkNotNullResult(hostNavigator);
        return hostNavigator;
    }

    @Override
    public User getUser() {
        return this.threadState.user;
    }

    @Override
    public FragmentManager getThreadKeyCallbacksAlt() {
        return this.threadCallbacks.childFragmentManager;
    }

    @Override
    public String getComposerText() {
        return this.messageController.getComposerText();
    }

    @Override
    public Capabilities getCapabilities() {
        return this.capabilitiesHolder.capabilities;
    }

    @Override
    public ThreadKey getThreadKey() {
        return this.threadState.threadKey;
    }

    @Override
    public ThreadSummary getThreadSummary() {
        return this.threadState.threadSummary;
    }

    /**
     * Returns the thread params the host reports; no state is kept here.
     */
    @Override
    public ThreadMode getPresenceState() {
        return this.threadViewController.delegate.getThreadParams();
    }

    @Override
    public UxLogger getUxLogger() {
        return this.threadKeyHolder.registry;
    }

    @Override
    public ActionSource getThreadListener() {
        return this.composerHelper.source;
    }

    @Override
    public ThreadListener2 getMessageListener(final Message message) {
        return this.cacheController.getMessageListener(message);
    }

    /**
     * The message is checked before lookup; the view is found through the host callback, not
     * through the list controller.
     */
    @Override
    public MessageView getMessageView(final Message message) {
        Preconditions2.checkNotNull(message);
        return this.threadViewController.delegate.findMessageResult(message);
    }

    @Override
    public void onSuggestedReplySelected(final MessageSuggestedReply messageSuggestedReply) {
        this.messageController.sendQuickReply(messageSuggestedReply);
    }

    /**
     * On start, only the composer input type is updated.
     */
    @Override
    public void onStart() {
        this.messageController.updateInputType();
    }

    /**
     * Each of these flags is computed on demand from another component: the host's composer-open
     * state here, the composer's draft for isLoaded, the montage state for isPinned, and a notch
     * check on the helper context for isEnabled.
     */
    @Override
    public boolean isArchived() {
        return this.threadViewController.delegate.isComposerOpen();
    }

    @Override
    public boolean isLoaded() {
        return ComposerBridge.getComposer(this.messageController).hasDraft();
    }

    @Override
    public boolean isPinned() {
        return this.messageController.isMontageActive();
    }

    @Override
    public boolean isSelected() {
        return this.contextHelper.isSelected();
    }

    @Override
    public boolean isEnabled() {
        return NotchDetector.hasNotch(this.contextHelper.context);
    }

    @Override
    public boolean isBlocked() {
        return this.attachmentController.isViewerShown();
    }

    @Override
    public boolean isMuted() {
        return this.threadViewController.delegate.isMontageEnabled();
    }

    @Override
    public void onNewIntent(final Intent intent) {
        this.fragmentHelper.onNewIntent(intent);
    }

    @Override
    public void showMenu() {
        this.threadViewController.showMenu();
    }

    /**
     * The string goes to sendTextMessage on the composer bridge, so it is sent as a text message.
     */
    @Override
    public void setSearchQuery(final String searchQuery) {
        this.messageController.sendTextMessage(searchQuery);
    }

    @Override
    public void sendSecondaryData(final ParcelableSecondaryData secondaryData, final String s) {
        this.messageController.sendSecondaryData(secondaryData, s);
    }

    @Override
    public void onDayChanged() {
        this.messageController.onDayChanged();
    }

    @Override
    public void hideMenu() {
        this.threadViewController.hideMenu();
    }

    @Override
    public void onDeepLinkOpened(final MessageDeepLinkInfo messageDeepLinkInfo) {
        this.threadViewController.onDeepLinkOpened(messageDeepLinkInfo);
    }

    /**
     * Capabilities must be non-null; every argument, including the optional Integer and the float
     * array, is passed through unchanged to the gesture handler, which returns the answer.
     */
    @Override
    public boolean shouldShowMenu(final Parcelable parcelable, final View view, final MenuDialogParams menuDialogParams, final BottomSheetConfig2 bottomSheetConfig2, final Capabilities capabilities, final Integer n, final float[] array) {
        Preconditions2.checkNotNullArgument(capabilities);
        return this.gestureHandler.shouldShowMenu(parcelable, view, menuDialogParams, bottomSheetConfig2, capabilities, n, array);
    }

    @Override
    public void onBottomSheetShown(final BottomSheetConfig2 bottomSheetConfig2) {
        this.nuxController.onBottomSheetShown(bottomSheetConfig2);
    }

    /**
     * Changes the cache controller's listener collection directly, with no null check or duplicate
     * guard here.
     */
    @Override
    public void removeMessageListener(final ThreadListener2 threadListener2) {
        this.cacheController.listeners.remove(threadListener2);
    }

    @Override
    public void addMessageListener(final ThreadListener2 threadListener2) {
        this.cacheController.listeners.add(threadListener2);
    }

    /**
     * Both the session and the sheet config must be non-null before the deep link controller is
     * called.
     */
    @Override
    public void onUserAction(final FbUserSession userSession, final BottomSheetConfig2 bottomSheetConfig2) {
        Preconditions2.checkNotNull(userSession);
        Preconditions2.checkNotNullState(bottomSheetConfig2);
        this.deepLinkController.onUserAction(userSession, bottomSheetConfig2);
    }

    @Override
    public void onEphemeralMediaClicked(final BottomSheetConfig2 bottomSheetConfig2) {
        this.shareController.onEphemeralMediaClicked(bottomSheetConfig2);
    }

    @Override
    public void dispatchTouch(final MotionEvent motionEvent, final View view, final ExpandableItem item) {
        this.reactionController.dispatchTouch(motionEvent, view, item);
    }

    @Override
    public void onEmojiSelected(final Emoji emoji, final String s, final String s2) {
        this.emojiController.onEmojiSelected(emoji, s, s2);
    }

    /**
     * The bridge is resolved through its provider on each call and receives both lists unchanged.
     */
    @Override
    public void onPairSelected(final ImmutableList list, final ImmutableList list2) {
        ((CompositeAttachmentController5)this.messageBridgeProvider.provider.get()).onPairSelected(list, list2);
    }

    @Override
    public void notifyChanged() {
        this.threadViewController.notifyChanged();
    }

    @Override
    public void navigateToThread(final ThreadKey threadKey) {
        this.threadViewController.navigateToThread(threadKey);
    }

    @Override
    public void onTabChanged(final TabChangeEvent tabChangeEvent) {
        this.typingIndicatorController.onTabChanged(tabChangeEvent);
    }

    @Override
    public void onMessageSessionUpdate(final FbUserSession userSession, final Message message) {
        this.sendHelper.onMessageSessionUpdate(userSession, message);
    }

    /**
     * Both arguments are checked before the media controller sees them, the sheet config first.
     */
    @Override
    public void onImageAttachment(final ImageAttachmentData imageAttachmentData, final BottomSheetConfig2 bottomSheetConfig2) {
        Preconditions2.checkNotNull(bottomSheetConfig2);
        Preconditions2.checkNotNullState(imageAttachmentData);
        this.mediaController.onImageAttachment(imageAttachmentData, bottomSheetConfig2);
    }

    /**
     * Always throws the exception built by ExceptionFactory; this path never returns normally.
     */
    @Override
    public void onPollingUnsupported(final GroupPollingInfoProperties groupPollingInfoProperties) {
        throw ExceptionFactory.createAndThrow();
    }

    /**
     * Both the sheet config and the capabilities are checked before the search controller is
     * called.
     */
    @Override
    public void onCapabilitiesChanged(final BottomSheetConfig2 bottomSheetConfig2, final Capabilities capabilities) {
        Preconditions2.checkNotNull(bottomSheetConfig2);
        Preconditions2.checkNotNullState(capabilities);
        this.searchController.onCapabilitiesChanged(bottomSheetConfig2, capabilities);
    }

    @Override
    public void onRangeChanged(final ImmutableList list, final ImmutableList list2, final int n, final int n2) {
        ((CompositeAttachmentController5)this.messageBridgeProvider.provider.get()).onRangeChanged(list, list2, n, n2);
    }

    @Override
    public void onMessageViewBound(final View view, final Message message, final ThreadSummary threadSummary) {
        this.storyController.onMessageViewBound(view, message, threadSummary);
    }

    @Override
    public void onShareSent(final Share share) {
        this.shareSheetController.onShareSent(share);
    }

    @Override
    public void onLaunchComposer(final Context context, final FragmentManager fragmentManager, final FbUserSession userSession, final BottomSheetConfig2 bottomSheetConfig2, final Capabilities capabilities) {
        this.permissionController.onLaunchComposer(context, fragmentManager, userSession, bottomSheetConfig2, capabilities);
    }

    @Override
    public void clearDraft() {
        this.threadViewController.clearDraft();
    }

    @Override
    public void onMessageReacted(final Message message, final int n) {
        this.replyController.onMessageReacted(message, n);
    }

    /**
     * A null listener fails here before it reaches the link controller; the same holds for
     * onShortcutRemoved.
     */
    @Override
    public void onShortcutAdded(final ShortcutListener shortcutListener) {
        Preconditions2.checkNotNull(shortcutListener);
        this.linkController.onShortcutAdded(shortcutListener);
    }

    @Override
    public void onShortcutRemoved(final ShortcutListener shortcutListener) {
        Preconditions2.checkNotNull(shortcutListener);
        this.linkController.onShortcutRemoved(shortcutListener);
    }

    @Override
    public void onLinkLongPressed(final String s) {
        this.linkController.onLinkLongPressed(s);
    }

    @Override
    public void onLinkClicked(final String s) {
        this.linkController.onLinkClicked(s);
    }

    /**
     * Suggestions go to the bridge obtained through ServiceLocator7.resolve rather than
     * provider.get().
     */
    @Override
    public void onSuggestions(final ImmutableList list, final String s) {
        ((CompositeAttachmentController5)ServiceLocator7.resolve(this.messageBridgeProvider)).onSuggestions(list, s);
    }

    @Override
    public void onLinkDismissed(final String s) {
        this.linkController.onLinkDismissed(s);
    }

    @Override
    public void onMontageComposerOpened(final MontageComposerFragmentParams montageComposerFragmentParams) {
        this.threadViewController.onMontageComposerOpened(montageComposerFragmentParams);
    }

    @Override
    public void clearTyping() {
        this.messageController.clearInput();
    }

    @Override
    public void openExtension(final ExtensionParams extensionParams) {
        this.threadViewController.openExtension(extensionParams);
    }

    /**
     * On long press, the attachment controller is asked to open the message's first photo.
     */
    @Override
    public void onMessageLongPressed(final Message message) {
        this.attachmentController.openFirstPhoto(message);
    }

    @Override
    public void openPhoto(final ImageAttachmentData imageAttachmentData, final Message message) {
        this.attachmentController.openPhoto(imageAttachmentData, message);
    }

    @Override
    public void openVideo(final Message message, final int n) {
        this.attachmentController.openVideo(message, n);
    }

    @Override
    public void onPollingRefresh() {
        this.emojiController.onPollingRefresh();
    }

    @Override
    public void acceptIdAndName(final Integer n, final String s) {
        this.adminController.acceptIdAndName(n, "admin_msg");
    }

    @Override
    public void onNicknameChanged(final String s) {
        this.pollController.onNicknameChanged(s);
    }

    /**
     * A non-null read message is passed to the composer bridge's addMessage.
     */
    @Override
    public void onMessageRead(final Message message) {
        Preconditions2.checkNotNull(message);
        this.messageController.addMessage(message);
    }

    @Override
    public void setMode(final int inputMode) {
        this.threadViewController.setInputMode(inputMode);
    }

    /**
     * The set must be non-null. The provider's get is invoked before the static applySelection2
     * call, which receives the reason, list and set.
     */
    @Override
    public void onSetSelected(final PlaybackReason playbackReason, final ImmutableList list, final java.util.Set set) {
        Preconditions2.checkNotNullParam(set, 0);
        this.messageBridgeProvider.provider.get();
        CompositeAttachmentController5.applySelection2(playbackReason, list, set);
    }

    @Override
    public void stopPlayback() {
        this.threadViewController.stopPlayback();
    }

    /**
     * The list must be non-null; the composer bridge applies the mode with it.
     */
    @Override
    public void onListUpdated(final ComposerMode composerMode, final List list) {
        Preconditions2.checkNotNull(list);
        this.messageController.applyMode(composerMode, list);
    }

    @Override
    public void reload() {
        this.messageController.reload();
    }

    @Override
    public void setDraft(final String draftText) {
        this.threadViewController.setDraftText(draftText);
    }

    /**
     * Also called from the constructor to register the built-in state holders, which is why
     * threadActionsHelper is assigned first.
     */
    @Override
    public void registerListener(final ThreadKeyListener threadKeyListener) {
        this.threadActionsHelper.registerListener(threadKeyListener);
    }

    @Override
    public Runnable getPendingRunnable() {
        return this.threadListController.getPendingRunnable();
    }

    @Override
    public void onDraftSaved() {
        this.messageController.onDraftSaved();
    }

    /**
     * Checks the user key is non-null before binding the user view.
     */
    @Override
    public void onUserViewBound(final View view, final UserKey userKey) {
        Preconditions2.checkNotNullState(userKey);
        this.userController.onUserViewBound(view, userKey);
    }

    /**
     * Sets the host's sending flag to the given value.
     */
    @Override
    public void setEnabledState(final boolean isSending) {
        this.threadViewController.setSending(isSending);
    }

    @Override
    public void resetComposer() {
        this.messageController.resetComposer();
    }

    @Override
    public void onPhotosSelected(final ImmutableList list) {
        ((CompositeAttachmentController5)ServiceLocator7.resolve(this.messageBridgeProvider)).onPhotosSelected(list);
    }

    @Override
    public void setColor(final int n) {
        this.composerHelper.setColor(n);
    }

    @Override
    public void onMediaAttached(final Message message, final MediaResource mediaResource) {
        this.messageController.attachMedia(message, mediaResource);
    }

    /**
     * The list must be non-null before the composer bridge opens the picker for the entry point.
     */
    @Override
    public void onBatchAction(final ComposerEntryPoint composerEntryPoint, final List list) {
        Preconditions2.checkNotNull(list);
        this.messageController.openPicker(composerEntryPoint, list);
    }

    @Override
    public void onFilesSelected(final List list) {
        this.messageController.openGalleryPicker(list);
    }

    /**
     * Single actions go to the host delegate rather than the composer bridge.
     */
    @Override
    public void onSingleAction(final ComposerEntryPoint composerEntryPoint, final Message message) {
        this.threadViewController.sendMessageOfType(composerEntryPoint, message);
    }

    @Override
    public void sendMessageWithExtras(final Bundle bundle, final Message message, final NavigationTrigger navigationTrigger) {
        this.messageController.sendMessageWithExtras(bundle, message, navigationTrigger);
    }

    @Override
    public void onStickerSent(final Sticker sticker, final MediaCaptureSource mediaCaptureSource) {
        this.messageController.sendSticker(sticker, mediaCaptureSource);
    }

    @Override
    public void closeComposer() {
        this.messageController.closeComposer();
    }

    @Override
    public void applyTheme(final ThreadCustomization threadCustomization, final ThreadThemeInfo threadThemeInfo) {
        this.composerHelper.applyTheme(threadCustomization, threadThemeInfo);
    }

    @Override
    public void setDataListener(final DataListener dataListener) {
        this.threadListController.setDataListener(dataListener);
    }

    @Override
    public void setSecondaryListener(final SecondaryListener secondaryListener) {
        this.threadListController.setSecondaryListener(secondaryListener);
    }

    /**
     * Each of these setters overwrites one controller's source field directly, with no null check:
     * the media controller here, the attachment controller's threadTheme field in the next setter,
     * and the reply controller's source field after that.
     */
    @Override
    public void setCallbacksA(final ActionSource source) {
        this.mediaController.source = source;
    }

    @Override
    public void setCallbacksB(final ActionSource threadTheme) {
        this.attachmentController.threadTheme = threadTheme;
    }

    @Override
    public void setCallbacksC(final ActionSource source) {
        this.replyController.source = source;
    }

    @Override
    public void onFlowEvent(final TextPair2 actionCallback) {
        this.threadViewController.setActionCallback(actionCallback);
    }

    @Override
    public void sendMessageText(final String s, final String s2) {
        this.threadViewController.sendText(s, s2);
    }

    @Override
    public void handleUser(final Context context, final FbUserSession userSession, final User user) {
        this.threadInfoController.handleUser(context, userSession, user);
    }

    @Override
    public void onMontageComposerResult(final MontageComposerFragmentParams montageComposerFragmentParams, final NavigationTrigger navigationTrigger) {
        this.messageController.launchCamera(montageComposerFragmentParams, navigationTrigger);
    }

    @Override
    public void onToggle(final boolean b) {
        this.typingController.onToggle(b);
    }

    /**
     * A deleted message is checked for null and then handed to the host delegate's sendMessage.
     */
    @Override
    public void onMessageDeleted(final Message message) {
        Preconditions2.checkNotNull(message);
        this.threadViewController.sendMessage(message);
    }

    @Override
    public void unregisterListener(final ThreadKeyListener threadKeyListener) {
        this.threadActionsHelper.unregisterListener(threadKeyListener);
    }

    @Override
    public void scrollToBottom() {
        this.threadViewController.scrollToBottom();
    }

    @Override
    public void clearSelection() {
        this.threadViewController.clearSelection();
    }

    /**
     * The list must be non-null; the host receives it together with the runnable.
     */
    @Override
    public void onBatchRunnable(final ImmutableList list, final Runnable runnable) {
        Preconditions2.checkNotNull(list);
        this.threadViewController.sendBatch(list, runnable);
    }

    @Override
    public void onSheetResult(final ThemeCallback themeCallback, final String s, final boolean b) {
        this.musicController.onSheetResult(themeCallback, s, false);
    }

    @Override
    public void onCaptionChanged(final String s) {
        this.musicController.onCaptionChanged(s);
    }

    /**
     * Returns the context held by contextHelper, which was created from the constructor's
     * appContext.
     */
    @Override
    public Context getContext() {
        return this.contextHelper.context;
    }

    /**
     * Reads the visibility flag held by visibilityState, the state object registered as a
     * thread-key listener in the constructor.
     */
    @Override
    public boolean isVisible() {
        return this.visibilityState.visible;
    }
}
