package com.facebook.presence.status.viewer;

import X.ActionSource;
import app.messaging.ActionSurface;
import X.ActivityHelpers;
import X.AndroidHelpers;
import X.AnimatorEndListeners;
import app.messaging.AnimatorStarter;
import X.AppIdentity;
import X.AudienceList;
import X.AudienceResponse;
import X.AudienceResult;
import app.messaging.AudienceState;
import X.AvatarAction;
import app.messaging.ButtonKind;
import X.CarouselSlot;
import X.CloseFriendsEvent;
import X.CloseFriendsEventLogger;
import X.CloseFriendsStarAction;
import app.messaging.CommonHelpers;
import X.ComposerAnalytics;
import app.messaging.ComposerContext2;
import X.ComposerRevealRunnable;
import X.ConsumptionParams;
import X.ConsumptionViewController;
import X.ConsumptionViewModel;
import kotlin.coroutines.Continuation;
import X.ControllerDependencies;
import X.CoreHelpers;
import app.messaging.CoroutineLauncher;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.CreateNoteAction;
import X.DefaultAudienceState;
import app.messaging.DeferredAction;
import X.DelegateBinding;
import X.DelegateCallback;
import X.DelegateContinuation;
import X.DelegateCoroutine;
import X.DelegateDispatcher;
import X.DelegateFunction;
import X.DelegateHandler;
import X.DelegateHelpers;
import X.DelegateSheetAction;
import X.DialogFragment;
import X.ElementMenuAction;
import X.ElementTapAction;
import X.EmojiAnimatorListeners;
import X.EntryOrigin;
import X.EntryPointMapper;
import X.ErrorReporterProvider;
import X.FloatingEmojiView;
import X.FooterCallbacks;
import X.FragmentHelpers;
import androidx.fragment.app.FragmentManager;
import app.messaging.IdGenerator;
import X.InAudienceState;
import X.InputHelpers;
import X.InsetsFinder;
import app.messaging.InsetsHolder;
import X.KeyboardHelpers;
import X.KeyboardLayoutListener;
import app.messaging.LayoutHelpers;
import app.messaging.LazyMode;
import app.messaging.LazyService;
import X.LifecycleHelpers;
import X.LithoHelpers;
import app.messaging.MessageBuilder;
import app.messaging.MobileConfigProvider;
import X.MoreButtonAction;
import X.MusicReshareListener;
import X.NotchDetector;
import X.NoteFooterComponent;
import X.NoteImpressionTracker;
import app.messaging.NoteReplySender;
import X.NoteShareHelper;
import app.messaging.NotePresenceStatus;
import X.NoteState;
import X.NoteStateBuilder;
import X.NotesLogger;
import X.OutsideAudienceState;
import X.OverflowMode;
import X.ProductType;
import X.RandomSource;
import app.messaging.ReplyAttachment;
import X.ReplyComposerController;
import X.ReplyComposerFactory;
import X.ReplyComposerListener;
import X.ReplyMedia;
import X.ReplyMessage;
import kotlin.ResultKt;
import X.SaveMode;
import X.SaveSheetLauncher;
import app.messaging.ServiceLocator;
import app.messaging.ContextServiceLocator;
import X.SheetHelpers;
import kotlinx.coroutines.flow.StateFlow;
import X.StatusActionHandler;
import X.StatusHelpers;
import app.messaging.StatusLocationOpener;
import app.messaging.StatusMediaViewerLauncher;
import X.StatusPolicy;
import app.messaging.StatusPositionFinder;
import X.StatusViewerComponent;
import app.messaging.StatusViewerHost;
import app.messaging.StatusViewerReplyListener;
import X.StoryAvatarAction;
import X.ThemeConfig;
import X.ThreadAvatarAction;
import app.messaging.ThreadMessageSender;
import X.ThreadOpener;
import X.ThreadSource;
import X.UserHelpers;
import X.UsernameAction;
import X.ViewFactories;
import X.ViewHelpers;
import X.ViewRemover;
import X.ViewerAction;
import X.ViewerData;
import app.messaging.ViewerState;
import X.ViewerStateFlow;
import X.ViewerStatus;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;

import com.facebook.analytics.structuredlogger.enums.MsgrNoteEntryPoint;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.LithoView;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.montage.model.MontageBucketPreview;
import com.facebook.messaging.montage.viewer.reaction.MontageViewerReactionsOverlayView;
import com.facebook.messaging.send.trigger.NavigationTrigger;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.presence.api.model.Note;
import com.facebook.presence.api.model.NoteTypeEnum;
import com.facebook.presence.note.models.NoteViewerDataModel;
import com.facebook.presence.note.ui.consumption.NoteViewerActionSheetFragment;
import com.facebook.presence.status.creation.closefriends.api.CloseFriendsConsumptionHelper;
import com.facebook.presence.status.data.model.StatusElementModel;
import com.facebook.presence.status.viewer.viewmodel.StatusViewerViewModel;
import com.facebook.user.model.Name;
import com.facebook.user.model.User;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.UninitializedPropertyAccessException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Status viewer logic hosted inside the notes consumption bottom sheet fragment.
 */
public final class FriendStatusViewerDelegate implements StatusViewerHost {
    /**
     * Reset to 0 by resetDelegateState together with the other per-open view state.
     */
    public float dismissProgress;
    public ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener;
    public InputMethodManager inputMethodManager;
    public FrameLayout bottomContainer;
    public LinearLayout contentLayout;
    public FbUserSession userSession;
    public ErrorReporterProvider errorReporterProvider;
    public LithoView headerLithoView;
    public LithoView consumptionView;
    public LithoView footerLithoView;
    public ControllerDependencies controllerDependencies;
    public MontageBucketPreview bucketPreview;
    public MontageViewerReactionsOverlayView reactionsOverlay;
    public Note note;
    public NotesLogger notesLogger;
    public ConsumptionViewModel consumptionViewDataModel;
    public NoteViewerDataModel noteViewerDataModel;
    public StatusActionHandler actionHandler;
    public ComposerAnalytics statusLogger;
    public StatusViewerReplyListener loggingContext;
    public StatusViewerBottomSheetFragment bottomSheetFragment;
    public CarouselSlot pendingAudience;
    public StatusViewerViewModel statusViewerViewModel;
    public ReplyComposerController replyComposerController;
    public NoteShareHelper noteShareHelper;
    public ComposerContext2 composerContext;
    public Float heightFraction;
    public String noteText;
    public List<FloatingEmojiView> emojiViews;
    /**
     * Cleared by resetDelegateState, so entries last for one open of the sheet.
     */
    public Map viewStateMap;
    public Set loggedKeys;
    /**
     * Cleared at the start of every initialize call, so it tracks ids for the current note open
     * only.
     */
    public Set seenNoteIds;
    public StateFlow bucketPreviewFlow;
    public StateFlow replyEnabledFlow;
    public StateFlow musicEnabledFlow;
    public Function1 onAudienceChanged;
    public Function1 onAudienceResolved;
    /**
     * Written by bindNoteView from shouldHideStatus. When it is false the footer stays hidden.
     */
    public boolean isSingleElementNote;
    /**
     * A true value hides the footer, and isDismissable reports false while it is set.
     * restoreSheetLayout clears it and undoes the expanded layout.
     */
    public boolean isExpanded;
    public boolean isSheetHidden;
    public boolean showReplyComposer;
    /**
     * Guards the guarded path of openThread so the thread opens at most once per open.
     * resetDelegateState clears it.
     */
    public boolean hasOpenedThread;
    public MigColorScheme colorScheme;
    public NoteImpressionTracker impressionTracker;
    public ConsumptionViewController consumptionViewController;
    public String noteIdText;
    /**
     * Set before NotesLogger.endSession runs, so the session ends at most once.
     */
    public boolean hasEndedSession;
    /**
     * Passed to the header as isMuted. showUser sets it while a story opened from the header is
     * showing, and onStoryClosed clears it.
     */
    public boolean hasPendingLayout;

    /** Finds the position of the given content in the status viewer state. */
    public static final ViewerStatus getViewerStatus(FriendStatusViewerDelegate delegate, Integer actorId, String noteId) {
        StatusViewerViewModel model = delegate.statusViewerViewModel;
        if (model == null) {
            throw new UninitializedPropertyAccessException("lateinit property statusViewerViewModel has not been initialized");
        }
        // The state flow may not have emitted yet. In that case this returns null and callers log
        // without a viewer status.
        ViewerState value = (ViewerState) model.stateFlow.getValue();
        if (value != null) {
            return StatusPositionFinder.findPosition(value, actorId, noteId);
        }
        return null;
    }

    public static final ConsumptionParams buildConsumptionParams(FriendStatusViewerDelegate delegate) {
        FbUserSession session = delegate.userSession;
        if (session == null) {
            throw new UninitializedPropertyAccessException("lateinit property userSession has not been initialized");
        }
        ConsumptionViewModel params = delegate.consumptionViewDataModel;
        if (params == null) {
            throw new UninitializedPropertyAccessException("lateinit property consumptionViewDataModel has not been initialized");
        }
        return ConsumptionViewModel.buildParams(params.context, session, params.entryParams, params);
    }

    /** Builds the header component for the given height fraction. */
    public static final StatusViewerComponent createViewerComponentState(FriendStatusViewerDelegate delegate,
            float heightFraction) {
        // Stored before any work, so the fraction is recorded even if a lateinit check below
        // throws.
        delegate.heightFraction = heightFraction;
        StatusPolicy policy = StatusHelpers.getStatusPolicy();
        FbUserSession session = delegate.userSession;
        DelegateCallback moreHandler = null;
        if (session == null) {
            throw new UninitializedPropertyAccessException("lateinit property userSession has not been initialized");
        }
        boolean showEmojiReactions = false;
        // The emoji reply and "more" handlers exist only when both the policy and the gate are on.
        // Otherwise both stay null and the header has no handler for them.
        if (policy.isEnabled(session)) {
            showEmojiReactions = CommonHelpers.isGateOn(MobileConfigProvider.getMobileConfig(), 72342530772511813L);
        }
        ConsumptionViewModel params = delegate.consumptionViewDataModel;
        if (params == null) {
            throw new UninitializedPropertyAccessException("lateinit property consumptionViewDataModel has not been initialized");
        }
        Context context = params.context;
        float density = StatusHelpers.getDensity(context);
        // The value is in dp: screen height in dp × 0.6, minus 24 + 68 + 80 = 172 dp. For example,
        // 2400 px at density 3 is 800 dp, and 800 × 0.6 − 172 = 308 dp. Screens shorter than about
        // 287 dp go negative.
        float maxHeight = AndroidHelpers.getDisplayMetrics(context).heightPixels / density * 0.6F - 24.0F - 68.0F - 80.0F;
        // Clamped so NoteStateBuilder never receives a negative height.
        if (maxHeight < 0.0F) {
            maxHeight = 0.0F;
        }
        FbUserSession session1 = delegate.userSession;
        if (session1 == null) {
            throw new UninitializedPropertyAccessException("lateinit property userSession has not been initialized");
        }
        MigColorScheme scheme = delegate.colorScheme;
        if (scheme == null) {
            throw new UninitializedPropertyAccessException("lateinit property colorScheme has not been initialized");
        }
        ConsumptionViewModel params1 = delegate.consumptionViewDataModel;
        if (params1 == null) {
            throw new UninitializedPropertyAccessException("lateinit property consumptionViewDataModel has not been initialized");
        }
        User user = params1.user;
        Note note = delegate.note;
        if (note == null) {
            throw new UninitializedPropertyAccessException("lateinit property note has not been initialized");
        }
        Float boxedMaxHeight = maxHeight;
        MontageBucketPreview preview = delegate.bucketPreview;
        Long threadId = note.threadId;
        NoteState noteState = NoteStateBuilder.build(session1, note, boxedMaxHeight);
        boolean isCloseFriendsOnly = note.isCloseFriendsOnly;
        ViewerData viewerData = new ViewerData(preview, noteState, user, threadId, isCloseFriendsOnly);
        StatusViewerViewModel model = delegate.statusViewerViewModel;
        if (model == null) {
            throw new UninitializedPropertyAccessException("lateinit property statusViewerViewModel has not been initialized");
        }
        ViewerStateFlow stateFlow = model.stateFlow;
        String noteIdText = delegate.noteIdText;
        DelegateFunction tapHandler = DelegateHelpers.newFunction(delegate, 129);
        DelegateFunction longPressHandler = DelegateHelpers.newFunction(delegate, 130);
        boolean isSaved = model.isSaved;
        DelegateHandler profileHandler = DelegateHelpers.newHandler(delegate, 139);
        DelegateFunction closeHandler = DelegateHelpers.newFunction(delegate, 131);
        DelegateDispatcher dispatcher = DelegateHelpers.newDispatcher(delegate, 42);
        DelegateFunction replyHandler;
        if (showEmojiReactions) {
            replyHandler = DelegateHelpers.newFunction(delegate, 132);
            moreHandler = DelegateCallback.create(delegate, 97);
        } else {
            replyHandler = null;
        }
        ComposerAnalytics analytics = delegate.statusLogger;
        boolean canReply = AndroidHelpers.isTrue(delegate.replyEnabledFlow);
        boolean canShare = AndroidHelpers.isTrue(delegate.musicEnabledFlow);
        MontageBucketPreview loadedPreview = (MontageBucketPreview) delegate.bucketPreviewFlow.getValue();
        // Uses hasPendingLayout, so setting that flag before rebuilding the header changes what
        // the header renders.
        boolean isMuted = delegate.hasPendingLayout;
        DelegateHandler viewerHandler = DelegateHelpers.newHandler(delegate, 140);
        DelegateHandler dismissHandler = DelegateHelpers.newHandler(delegate, 141);
        DelegateBinding bindings = DelegateBinding.create(delegate, 121);
        DelegateCallback menuHandler = DelegateCallback.create(delegate, 96);
        DelegateSheetAction sheetAction = DelegateSheetAction.create(delegate, 143);
        StatusViewerComponent component = new StatusViewerComponent();
        component.userSession = session1;
        component.colorScheme = scheme;
        component.user = user;
        component.viewerData = viewerData;
        component.stateFlow = stateFlow;
        component.noteIdText = noteIdText;
        component.bindings = bindings;
        component.tapHandler = tapHandler;
        component.longPressHandler = longPressHandler;
        component.heightFraction = heightFraction;
        component.isSaved = isSaved;
        component.menuHandler = menuHandler;
        component.sheetAction = sheetAction;
        component.profileHandler = profileHandler;
        component.closeHandler = closeHandler;
        component.dispatcher = dispatcher;
        component.replyHandler = replyHandler;
        component.moreHandler = moreHandler;
        component.analytics = analytics;
        component.canReply = canReply;
        component.isMuted = isMuted;
        component.canShare = canShare;
        component.loadedPreview = loadedPreview;
        component.viewerHandler = viewerHandler;
        component.dismissHandler = dismissHandler;
        return component;
    }

    /** Ends the notes logging session once. */
    private final void endNotesSession() {
        // Nothing happens when no logger is set, and the flag stays false so a later call can
        // still end the session.
        if (!hasEndedSession) {
            NotesLogger logger = notesLogger;
            if (logger != null) {
                hasEndedSession = true;
                logger.endSession();
            }
        }
    }

    private final void logNoteImpression() {
        NoteImpressionTracker tracker = impressionTracker;
        // Logs only while the tracker still reports a pending impression. The same call from
        // onDismiss, showUser and onStoryClosed is left to the tracker to make harmless.
        if (tracker != null && tracker.isPending) {
            Note note = this.note;
            if (note == null) {
                throw new UninitializedPropertyAccessException("lateinit property note has not been initialized");
            }
            NoteImpressionTracker.logImpression(note, tracker);
        }
    }

    public static final void logNoteAction(ButtonKind buttonKind, ActionSurface surface, ActionSource source, Note note,
            FriendStatusViewerDelegate delegate) {
        NotesLogger logger = delegate.notesLogger;
        if (logger == null) {
            throw new UninitializedPropertyAccessException("lateinit property notesLogger has not been initialized");
        }
        ConsumptionViewModel params = delegate.consumptionViewDataModel;
        if (params == null) {
            throw new UninitializedPropertyAccessException("lateinit property consumptionViewDataModel has not been initialized");
        }
        EntryOrigin entryOrigin = params.entryOrigin;
        ThemeConfig themeConfig = params.themeConfig;
        long noteId = note.noteId;
        long viewerId = ConsumptionViewModel.getViewerId(params);
        long createdAt = note.createdAt;
        ConsumptionViewModel params1 = delegate.consumptionViewDataModel;
        if (params1 == null) {
            throw new UninitializedPropertyAccessException("lateinit property consumptionViewDataModel has not been initialized");
        }
        OverflowMode overflowMode = params1.getOverflowMode();
        boolean shouldShowReply = params1.shouldShowReply;
        int position = params1.position;
        // The viewer status is looked up by the note id as a string with no actor id. It is null
        // before the state flow has a value.
        NotesLogger.logAction(buttonKind, entryOrigin, surface, themeConfig, source, overflowMode, logger,
                getViewerStatus(delegate, null, String.valueOf(noteId)), null, position, noteId, viewerId,
                createdAt, false, shouldShowReply, false);
    }

    public static final void logNoteActionWithReply(ButtonKind buttonKind, ActionSurface surface, ActionSource source,
            Note note, FriendStatusViewerDelegate delegate, Boolean reply, String text) {
        NotesLogger logger = delegate.notesLogger;
        if (logger == null) {
            throw new UninitializedPropertyAccessException("lateinit property notesLogger has not been initialized");
        }
        ConsumptionViewModel params = delegate.consumptionViewDataModel;
        if (params == null) {
            throw new UninitializedPropertyAccessException("lateinit property consumptionViewDataModel has not been initialized");
        }
        EntryOrigin entryOrigin = params.entryOrigin;
        ThemeConfig themeConfig = params.themeConfig;
        long noteId = note.noteId;
        Long boxedNoteId = noteId;
        long viewerId = ConsumptionViewModel.getViewerId(params);
        long createdAt = note.createdAt;
        ConsumptionViewModel params1 = delegate.consumptionViewDataModel;
        if (params1 == null) {
            throw new UninitializedPropertyAccessException("lateinit property consumptionViewDataModel has not been initialized");
        }
        ThreadKey threadKey = params1.threadKey;
        // A missing thread key is logged as thread id 0.
        long threadId = threadKey != null ? threadKey.getCanonicalId() : 0L;
        NotesLogger logger1 = delegate.notesLogger;
        if (logger1 == null) {
            throw new UninitializedPropertyAccessException("lateinit property notesLogger has not been initialized");
        }
        NotePresenceStatus noteSource = logger1.getNoteSource(params1.getOverflowMode(), false);
        ConsumptionViewModel params2 = delegate.consumptionViewDataModel;
        if (params2 == null) {
            throw new UninitializedPropertyAccessException("lateinit property consumptionViewDataModel has not been initialized");
        }
        boolean shouldShowReply = params2.shouldShowReply;
        int position = params2.position;
        Long boxedViewerId = ConsumptionViewModel.getViewerId(params2);
        logger.logActionWithReply(buttonKind, entryOrigin, surface, themeConfig, noteSource, source,
                getViewerStatus(delegate, null, String.valueOf(noteId)), reply, boxedNoteId, boxedViewerId, text,
                position, viewerId, createdAt, threadId, false, shouldShowReply);
    }

    /** Opens the user's story if one is available, otherwise the thread. */
    private final void showUser(MontageBucketPreview preview) {
        ComposerAnalytics logger = statusLogger;
        if (logger != null) {
            logger.logTap("open_profile_tap");
        }
        StatusViewerBottomSheetFragment fragment = bottomSheetFragment;
        MontageBucketPreview storyPreview;
        if (fragment != null) {
            // A null fragment means no story is available, and the avatar opens the thread
            // instead.
            storyPreview = fragment.resolvePreview(preview);
        } else {
            storyPreview = null;
        }
        ComposerAnalytics logger1 = statusLogger;
        if (logger1 != null) {
            logger1.logDetail("leading_visual_destination", storyPreview != null ? "story" : "thread");
        }
        ActionSurface surface = ActionSurface.COMBINED_VIEWER_HEADER;
        ActionSource source = storyPreview != null ? ActionSource.USER_STORY : ActionSource.USER;
        ButtonKind buttonKind = ButtonKind.AVATAR_CLICK;
        Note note = this.note;
        if (note == null) {
            throw new UninitializedPropertyAccessException("lateinit property note has not been initialized");
        }
        logNoteAction(buttonKind, surface, source, note, this);
        ComposerAnalytics logger2 = statusLogger;
        if (logger2 != null) {
            logger2.logOpen();
        }
        // Three outcomes follow. With no story the thread opens. With musicEnabledFlow on, the
        // story is shown over the sheet and the header is re-rendered muted. Otherwise the sheet
        // is dismissed first and the story is handed over afterwards.
        if (storyPreview == null) {
            openThread(this, LazyMode.THREAD);
        } else if (AndroidHelpers.isTrue(musicEnabledFlow)) {
            // Must be set before the header is rebuilt below, because createViewerComponentState
            // reads it as isMuted. onStoryClosed undoes it.
            hasPendingLayout = true;
            logNoteImpression();
            LithoView view = headerLithoView;
            if (view != null) {
                view.A14(createViewerComponentState(this, 1.0F));
            }
            // The story takes over viewing here, so the notes session ends even though the sheet
            // stays open.
            endNotesSession();
            StatusViewerBottomSheetFragment fragment1 = bottomSheetFragment;
            if (fragment1 != null) {
                Function1 callback = fragment1.onPreviewChanged;
                if (callback != null) {
                    callback.invoke(storyPreview);
                }
            }
        } else {
            StatusViewerBottomSheetFragment fragment1 = bottomSheetFragment;
            if (fragment1 != null) {
                Function1 callback = fragment1.onPreviewChanged;
                if (callback != null) {
                    // The callback is deferred until the dismissal finishes, so the story opens
                    // only after the sheet is gone.
                    fragment1.dismissThen(new DeferredAction(storyPreview, callback, 135));
                }
            }
        }
    }

    /** Sends a reply message to the note author's thread. */
    public static final void launchThreadAction(Note note, ReplyAttachment attachment, FriendStatusViewerDelegate delegate,
            ReplyMedia media, String text, String ghostMessageId) {
        // With no fragment, no context or no thread key, nothing is sent and nothing is reported.
        Fragment fragment = delegate.bottomSheetFragment;
        if (fragment != null) {
            Context context = fragment.getContext();
            if (context != null) {
                ConsumptionParams params = buildConsumptionParams(delegate);
                ThreadKey threadKey = params.threadKey;
                if (threadKey != null) {
                    ServiceLocator.get(82335);
                    FbUserSession session = delegate.userSession;
                    if (session == null) {
                        throw new UninitializedPropertyAccessException("lateinit property userSession has not been initialized");
                    }
                    NavigationTrigger trigger = params.trigger;
                    Integer mode = LazyMode.DEFAULT;
                    ThreadMessageSender sender = ThreadMessageSender.create(session, threadKey, trigger,
                            new NoteReplySender(context, note, null, params, attachment, media, mode,
                                    "StatusViewerBottomSheetFragment", false, false),
                            ImmutableList.of(new ThreadSource(session, context)));
                    // Each reply gets a fresh client id from IdGenerator. The subject is left
                    // empty and the text is the body.
                    String id = String.valueOf(IdGenerator.nextId());
                    MessageBuilder builder = new MessageBuilder();
                    builder.subject = "";
                    builder.text = text;
                    builder.id = id;
                    ReplyMessage message = new ReplyMessage(builder);
                    FbUserSession session1 = delegate.userSession;
                    if (session1 == null) {
                        throw new UninitializedPropertyAccessException("lateinit property userSession has not been initialized");
                    }
                    sender.onProfileUpdate(session1, null, message, ghostMessageId, null);
                    return;
                }
            }
        }
    }

    public static final void showMusicReshareSheet(Note note, StatusElementModel.StatusMusicElementModel music,
            FriendStatusViewerDelegate delegate) {
        Fragment fragment = delegate.bottomSheetFragment;
        if (fragment != null) {
            MusicReshareListener listener = new MusicReshareListener(0, music, note, delegate);
            MusicReshareActionSheetFragment sheet = new MusicReshareActionSheetFragment(0);
            sheet.listener = listener;
            FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
            // The tag lookup stops a second reshare sheet from stacking when the element is tapped
            // again while one is showing.
            if (!parentFragmentManager.isStateSaved() && !parentFragmentManager.isDestroyed()
                    && parentFragmentManager.findFragmentByTag("MusicReshareActionSheetFragment") == null) {
                sheet.A1J(parentFragmentManager, "MusicReshareActionSheetFragment");
            }
        }
    }

    public static final void openThreadFromAvatar(Note note, FriendStatusViewerDelegate delegate) {
        ComposerAnalytics logger = delegate.statusLogger;
        if (logger != null) {
            logger.logTap("open_thread_avatar_tap");
        }
        ActionSource source = ActionSource.MESSAGE_THREAD;
        logNoteActionWithReply(ButtonKind.AVATAR_CLICK, ActionSurface.COMBINED_VIEWER_CONTENT, source, note, delegate,
                null, null);
        openThread(delegate, LazyMode.THREAD_FROM_AVATAR);
    }

    public static final void setupReplyComposer(Note note, FriendStatusViewerDelegate delegate,
            StatusViewerBottomSheetFragment fragment) {
        // This runs from onSheetShown. It needs createConsumptionView, which sets composerContext
        // and consumptionView, and createOverlayContainer, which sets bottomContainer, to have run
        // first, or it throws.
        Context context = FragmentHelpers.requireContext(fragment, 83818);
        ComposerContext2 composerContext = delegate.composerContext;
        if (composerContext == null) {
            throw new UninitializedPropertyAccessException("lateinit property composerContext has not been initialized");
        }
        LithoView view = delegate.consumptionView;
        if (view == null) {
            throw CoreHelpers.newNullValueException("Required value was null.");
        }
        FrameLayout layout = delegate.bottomContainer;
        if (layout == null) {
            throw CoreHelpers.newNullValueException("Required value was null.");
        }
        ReplyComposerListener listener = new ReplyComposerListener(note, delegate, false, true);
        FbUserSession session = delegate.userSession;
        if (session == null) {
            throw new UninitializedPropertyAccessException("lateinit property userSession has not been initialized");
        }
        // Assigned before bind so that hideKeyboard and the composer callbacks can reach the
        // controller while binding runs.
        ReplyComposerController controller = delegate.replyComposerController =
                ReplyComposerFactory.create(context, layout, session, view, listener, composerContext);
        ReplyComposerController.bind(fragment, note, null, buildConsumptionParams(delegate), null, controller, false);
        delegate.noteText = DelegateHelpers.getNoteText(note);
    }

    public static final void showNoteActionSheet(Note note, FriendStatusViewerDelegate delegate,
            StatusViewerBottomSheetFragment fragment, User user) {
        ConsumptionViewModel params = delegate.consumptionViewDataModel;
        if (params == null) {
            throw new UninitializedPropertyAccessException("lateinit property consumptionViewDataModel has not been initialized");
        }
        ThreadKey threadKey = params.threadKey;
        // No action sheet is shown for a note without a thread key.
        if (threadKey != null) {
            EntryOrigin entryOrigin = params.entryOrigin;
            ThemeConfig themeConfig = params.themeConfig;
            OverflowMode overflowMode = params.getOverflowMode();
            int position = params.position;
            boolean isSelfNote = params.isSelfNote;
            boolean shouldShowReply = params.shouldShowReply;
            NoteViewerActionSheetFragment.newInstance(entryOrigin, themeConfig, threadKey, overflowMode, note,
                    delegate.noteShareHelper, user, position, isSelfNote, shouldShowReply)
                    .showSheet(fragment.getParentFragmentManager());
        }
    }

    public static final void hideKeyboard(FriendStatusViewerDelegate delegate) {
        ReplyComposerController controller = delegate.replyComposerController;
        // The composer is dismissed even when the fragment or its view is already gone.
        if (controller != null) {
            controller.dismiss();
        }
        Fragment fragment = delegate.bottomSheetFragment;
        if (fragment != null) {
            View mView = fragment.getView();
            if (mView != null) {
                InputMethodManager manager = delegate.inputMethodManager;
                if (manager == null) {
                    throw new UninitializedPropertyAccessException("lateinit property inputMethodManager has not been initialized");
                }
                KeyboardHelpers.hideKeyboard(mView, manager);
            }
        }
    }

    /** Hides the keyboard and restores the sheet layout after the reply composer was expanded. */
    public static final void restoreSheetLayout(FriendStatusViewerDelegate delegate) {
        // Only acts when the sheet was hidden for the expanded composer. The flag is cleared
        // first, so repeated calls do nothing.
        if (delegate.isSheetHidden) {
            delegate.isSheetHidden = false;
            Fragment fragment = delegate.bottomSheetFragment;
            if (fragment != null) {
                View mView = fragment.getView();
                if (mView != null) {
                    InputMethodManager manager = delegate.inputMethodManager;
                    if (manager == null) {
                        throw new UninitializedPropertyAccessException("lateinit property inputMethodManager has not been initialized");
                    }
                    InputHelpers.hideSoftInput(mView, manager);
                }
            }
            StatusViewerBottomSheetFragment sheet = delegate.bottomSheetFragment;
            if (sheet != null) {
                SheetHelpers.restoreSoftInputMode(sheet);
            }
            Fragment fragment1 = delegate.bottomSheetFragment;
            View rootView;
            if (fragment1 != null) {
                rootView = fragment1.getView();
            } else {
                rootView = null;
            }
            // -2 is WRAP_CONTENT. The sheet root and the content shrink back to their content
            // size, undoing the expanded layout.
            LayoutHelpers.setHeight(rootView instanceof ViewGroup ? rootView : null, -2);
            LayoutHelpers.setHeight(delegate.contentLayout, -2);
            View layout = delegate.contentLayout;
            if (layout != null) {
                layout.setPadding(0, 0, 0, 0);
            }
            View container = delegate.bottomContainer;
            if (container != null) {
                // 8 is View.GONE. The bottom container is hidden again until the composer next
                // expands it.
                container.setVisibility(8);
            }
        }
    }

    /** Binds the footer component, or hides the footer for notes with several elements. */
    public static final void bindNoteView(FriendStatusViewerDelegate delegate, StatusViewerBottomSheetFragment fragment) {
        LithoView footer = delegate.footerLithoView;
        if (footer != null) {
            Note note = delegate.note;
            if (note == null) {
                throw new UninitializedPropertyAccessException("lateinit property note has not been initialized");
            }
            // The result is also stored on the delegate. A false result hides the footer without
            // building a component.
            boolean singleElement = delegate.isSingleElementNote = shouldHideStatus(note);
            // 8 is View.GONE and 0 is View.VISIBLE. The footer is built but stays hidden unless
            // showReplyComposer is already set.
            int visibility = 8;
            if (!singleElement) {
                footer.setVisibility(visibility);
                return;
            }
            MigColorScheme scheme = delegate.colorScheme;
            if (scheme == null) {
                throw new UninitializedPropertyAccessException("lateinit property colorScheme has not been initialized");
            }
            FbUserSession session = delegate.userSession;
            if (session == null) {
                throw new UninitializedPropertyAccessException("lateinit property userSession has not been initialized");
            }
            LifecycleCoroutineScope scope = LifecycleHelpers.getLifecycleScope(fragment);
            Note note1 = delegate.note;
            if (note1 == null) {
                throw new UninitializedPropertyAccessException("lateinit property note has not been initialized");
            }
            ConsumptionViewModel params = delegate.consumptionViewDataModel;
            if (params == null) {
                throw new UninitializedPropertyAccessException("lateinit property consumptionViewDataModel has not been initialized");
            }
            StatusViewerReplyListener listener = delegate.loggingContext;
            FooterCallbacks callbacks = FooterCallbacks.create(49);
            NoteFooterComponent component = new NoteFooterComponent();
            component.colorScheme = scheme;
            component.userSession = session;
            component.scope = scope;
            component.note = note1;
            component.consumptionViewModel = params;
            component.loggingContext = listener;
            component.callbacks = callbacks;
            footer.A13(component);
            if (delegate.showReplyComposer) {
                visibility = 0;
            }
            footer.setVisibility(visibility);
        }
    }

    /**
     * Dispatches every header and content action. A ViewerAction of a type not listed here throws
     * as an unmatched branch.
     */
    public static final void handleAction(FriendStatusViewerDelegate delegate, ViewerAction action) {
        if (action instanceof MoreButtonAction) {
            ActionSurface surface = ActionSurface.COMBINED_VIEWER_HEADER;
            ActionSource source = ActionSource.BUTTON;
            ButtonKind buttonKind = ButtonKind.MORE_BUTTON;
            Note note = delegate.note;
            if (note == null) {
                throw new UninitializedPropertyAccessException("lateinit property note has not been initialized");
            }
            logNoteAction(buttonKind, surface, source, note, delegate);
            StatusViewerBottomSheetFragment fragment = delegate.bottomSheetFragment;
            if (fragment == null) {
                return;
            }
            Note note1 = delegate.note;
            if (note1 == null) {
                throw new UninitializedPropertyAccessException("lateinit property note has not been initialized");
            }
            ConsumptionViewModel params = delegate.consumptionViewDataModel;
            if (params == null) {
                throw new UninitializedPropertyAccessException("lateinit property consumptionViewDataModel has not been initialized");
            }
            // The user comes from the consumption params rather than the note, so the sheet
            // targets the viewed friend.
            showNoteActionSheet(note1, delegate, fragment, params.user);
            return;
        }
        if (action instanceof CreateNoteAction) {
            ComposerAnalytics logger = delegate.statusLogger;
            if (logger != null) {
                logger.logTap("open_status_composer_tap");
            }
            ActionSurface surface = ActionSurface.COMBINED_VIEWER_HEADER;
            ActionSource source = ActionSource.BUTTON;
            ButtonKind buttonKind = ButtonKind.CREATE_NOTE_BUTTON;
            Note note = delegate.note;
            if (note == null) {
                throw new UninitializedPropertyAccessException("lateinit property note has not been initialized");
            }
            logNoteAction(buttonKind, surface, source, note, delegate);
            StatusViewerBottomSheetFragment fragment = delegate.bottomSheetFragment;
            if (fragment != null) {
                Function0 callback = fragment.onHideCallback;
                if (callback != null) {
                    // Without an onHideCallback the composer tap is logged but the sheet stays
                    // open.
                    fragment.dismissThen(callback);
                }
            }
            return;
        }
        if (action instanceof AvatarAction) {
            delegate.showUser(null);
            return;
        }
        if (action instanceof StoryAvatarAction) {
            delegate.showUser(((StoryAvatarAction) action).preview);
            return;
        }
        if (action instanceof UsernameAction) {
            ActionSurface surface = ActionSurface.COMBINED_VIEWER_HEADER;
            ActionSource source = ActionSource.USER;
            ButtonKind buttonKind = ButtonKind.USERNAME;
            Note note = delegate.note;
            if (note == null) {
                throw new UninitializedPropertyAccessException("lateinit property note has not been initialized");
            }
            logNoteAction(buttonKind, surface, source, note, delegate);
            openThread(delegate, LazyMode.THREAD);
            return;
        }
        if (action instanceof ThreadAvatarAction) {
            Note note = delegate.note;
            if (note == null) {
                throw new UninitializedPropertyAccessException("lateinit property note has not been initialized");
            }
            openThreadFromAvatar(note, delegate);
            return;
        }
        if (action instanceof CloseFriendsStarAction) {
            FbUserSession session = delegate.userSession;
            if (session == null) {
                throw new UninitializedPropertyAccessException("lateinit property userSession has not been initialized");
            }
            CloseFriendsEventLogger.logEvent(CloseFriendsEvent.CF_STAR_TAP, session);
            ActionSurface surface = ActionSurface.COMBINED_VIEWER_HEADER;
            ActionSource source = ActionSource.BUTTON;
            Note note = delegate.note;
            if (note == null) {
                throw new UninitializedPropertyAccessException("lateinit property note has not been initialized");
            }
            // A null button kind is passed for the star, so only surface and source identify it in
            // the log.
            logNoteAction(null, surface, source, note, delegate);
            StatusViewerBottomSheetFragment fragment = delegate.bottomSheetFragment;
            if (fragment == null) {
                return;
            }
            ConsumptionViewModel params = delegate.consumptionViewDataModel;
            if (params == null) {
                throw new UninitializedPropertyAccessException("lateinit property consumptionViewDataModel has not been initialized");
            }
            User user = params.user;
            LifecycleCoroutineScope scope = LifecycleHelpers.getLifecycleScope(fragment);
            // Launched in the fragment's lifecycle scope, so the close-friends work is cancelled
            // when the fragment's lifecycle ends.
            CoroutineLauncher.launch(new DelegateCoroutine(fragment, user, delegate, null, 10), scope);
            return;
        }
        if (action instanceof ElementTapAction) {
            StatusElementModel element = ((ElementTapAction) action).element;
            if (element instanceof StatusElementModel.StatusPhotoElementModel) {
                StatusViewerBottomSheetFragment fragment = delegate.bottomSheetFragment;
                if (fragment != null) {
                    FragmentManager fragmentManager = ViewHelpers.getFragmentManager(fragment);
                    StatusElementModel.StatusPhotoElementModel photo = (StatusElementModel.StatusPhotoElementModel) element;
                    StatusMediaViewerLauncher.showMediaViewer(fragmentManager, photo.url, photo.fallbackUrl);
                }
                return;
            }
            if (element instanceof StatusElementModel.StatusGifElementModel) {
                StatusViewerBottomSheetFragment fragment = delegate.bottomSheetFragment;
                if (fragment != null) {
                    StatusMediaViewerLauncher.showMediaViewer(ViewHelpers.getFragmentManager(fragment),
                            ((StatusElementModel.StatusGifElementModel) element).url, null);
                }
                return;
            }
            if (element instanceof StatusElementModel.StatusActivityElementModel) {
                String text = ((StatusElementModel.StatusActivityElementModel) element).text;
                // Null text counts as empty. Activity elements without text fall through to the
                // location check below, which they fail, so the tap does nothing.
                if ((text == null ? "" : text).length() > 0) {
                    Fragment fragment = delegate.bottomSheetFragment;
                    if (fragment != null) {
                        View mView = fragment.getView();
                        if (mView != null) {
                            InsetsHolder insets = InsetsFinder.findInsets(mView);
                            // 8 is the IME inset type: close the keyboard if it is showing.
                            if (insets != null && insets.insetsCompat.isVisible(8)) {
                                hideKeyboard(delegate);
                                return;
                            }
                            ReplyComposerController controller = delegate.replyComposerController;
                            if (controller != null) {
                                // The first tap on an activity element opens the composer. A tap
                                // while the keyboard is up only closes it.
                                controller.show();
                            }
                        }
                    }
                    return;
                }
            }
            // Any other element type, such as emoji or music, ignores taps.
            if (!(element instanceof StatusElementModel.StatusLocationElementModel)) {
                return;
            }
            Fragment fragment = delegate.bottomSheetFragment;
            if (fragment == null) {
                return;
            }
            Context context = fragment.getContext();
            if (context == null) {
                return;
            }
            ServiceLocator.get(82393);
            if (delegate.userSession == null) {
                throw new UninitializedPropertyAccessException("lateinit property userSession has not been initialized");
            }
            // The map opens only when this gate is on. Otherwise the tap is silently ignored.
            if (CommonHelpers.isGateOn(MobileConfigProvider.getMobileConfig(), 72342736918818475L)) {
                StatusLocationOpener.openLocationMap(context, (StatusElementModel.StatusLocationElementModel) element);
            }
            return;
        }
        if (!(action instanceof ElementMenuAction)) {
            throw CommonHelpers.newNoWhenBranchMatchedException();
        }
        StatusElementModel element = ((ElementMenuAction) action).element;
        // Only music elements have a menu action, and only shareable ones open the reshare sheet.
        if (!(element instanceof StatusElementModel.StatusMusicElementModel)) {
            return;
        }
        StatusElementModel.StatusMusicElementModel music = (StatusElementModel.StatusMusicElementModel) element;
        if (!music.isShareable) {
            return;
        }
        Note note = delegate.note;
        if (note == null) {
            throw new UninitializedPropertyAccessException("lateinit property note has not been initialized");
        }
        showMusicReshareSheet(note, music, delegate);
    }

    public static final void openThread(FriendStatusViewerDelegate delegate, Integer mode) {
        Fragment fragment = delegate.bottomSheetFragment;
        if (fragment != null) {
            Context context = fragment.getContext();
            if (context != null) {
                LazyService threadOpenerService = LazyService.of(164031);
                // Integer identity comparison with the mode constant. When the gate check below
                // fails, this branch opens the thread without the hasOpenedThread guard and
                // returns.
                if (mode == LazyMode.THREAD) {
                    StatusPolicy policy = StatusHelpers.getStatusPolicy();
                    FbUserSession session = delegate.userSession;
                    if (session == null) {
                        throw new UninitializedPropertyAccessException("lateinit property userSession has not been initialized");
                    }
                    if (!policy.isEnabled(session)
                            || !CommonHelpers.isGateOn(MobileConfigProvider.getMobileConfig(), 72342530772315202L)) {
                        ComposerAnalytics logger = delegate.statusLogger;
                        if (logger != null) {
                            logger.logTap("open_thread_tap");
                        }
                        DialogFragment dialogFragment = delegate.bottomSheetFragment;
                        if (dialogFragment != null) {
                            dialogFragment.A1L();
                        }
                        ThreadOpener opener = (ThreadOpener) threadOpenerService.get();
                        FbUserSession session1 = delegate.userSession;
                        if (session1 == null) {
                            throw new UninitializedPropertyAccessException("lateinit property userSession has not been initialized");
                        }
                        ConsumptionViewModel params = delegate.consumptionViewDataModel;
                        if (params == null) {
                            throw new UninitializedPropertyAccessException("lateinit property consumptionViewDataModel has not been initialized");
                        }
                        User user = params.user;
                        opener.openThread(context, session1, params.threadKey, user, "StatusViewerBottomSheetFragment",
                                null, DelegateCallback.create(delegate, 99));
                        return;
                    }
                }
                // Repeat taps after the first open return here, so the thread launcher and
                // onThreadOpened run once per open.
                if (delegate.hasOpenedThread) {
                    return;
                }
                // Set before logging and launching, so a second call made during the launch is
                // also blocked.
                delegate.hasOpenedThread = true;
                ComposerAnalytics logger = delegate.statusLogger;
                if (logger != null) {
                    logger.logTap("open_thread_tap");
                }
                NotesLogger notesLogger = delegate.notesLogger;
                if (notesLogger == null) {
                    throw new UninitializedPropertyAccessException("lateinit property notesLogger has not been initialized");
                }
                if (delegate.userSession == null) {
                    throw new UninitializedPropertyAccessException("lateinit property userSession has not been initialized");
                }
                notesLogger.onThreadOpened(null, null);
                ThreadOpener opener = (ThreadOpener) threadOpenerService.get();
                FbUserSession session = delegate.userSession;
                if (session == null) {
                    throw new UninitializedPropertyAccessException("lateinit property userSession has not been initialized");
                }
                ConsumptionViewModel params = delegate.consumptionViewDataModel;
                if (params == null) {
                    throw new UninitializedPropertyAccessException("lateinit property consumptionViewDataModel has not been initialized");
                }
                User user = params.user;
                opener.openThread(context, session, params.threadKey, user, "StatusViewerBottomSheetFragment",
                        DelegateCallback.create(delegate, 100), DelegateCallback.create(delegate, 101));
            }
        }
    }

    /** Floats the given emojis up from below the header. */
    public static final void animateReactionEmojis(FriendStatusViewerDelegate delegate, List emojis) {
        View layout = delegate.contentLayout;
        ViewParent parent = null;
        if (layout != null) {
            parent = layout.getParent();
        }
        if (parent instanceof ViewGroup) {
            ViewGroup root = (ViewGroup) parent;
            View header = delegate.headerLithoView;
            if (header != null) {
                float density = StatusHelpers.getViewDensity(root);
                List<FloatingEmojiView> views = delegate.emojiViews;
                // Old emojis are cancelled and detached before new ones are added, so repeated
                // reactions never pile up. Clearing task first keeps the old end callback from
                // acting on a view that is being removed.
                for (FloatingEmojiView emojiView : views) {
                    emojiView.task = null;
                    Animator animator = emojiView.animator;
                    if (animator != null) {
                        animator.cancel();
                    }
                    emojiView.animator = null;
                    ViewRemover.removeFromParent(emojiView);
                }
                views.clear();
                int[] rootLocation = new int[2];
                // Both locations are window coordinates. Index 1 of these arrays is the y entry of
                // getLocationInWindow.
                root.getLocationInWindow(rootLocation);
                int[] headerLocation = new int[2];
                header.getLocationInWindow(headerLocation);
                // Example at density 2 with a window offset of 0: headerBottom = 0 + 112 = 112 px.
                float headerBottom = DelegateHelpers.locationDelta(headerLocation, rootLocation, 1) + 56.0F * density;
                // startY below works out to headerBottom + 100 dp. At density 2 that is 112 + 300
                // − 100 = 312 px.
                float centerY = 300.0F * density / 2.0F + headerBottom;
                float centerX = DelegateHelpers.widthAsFloat(header) / 2.0F;
                // A header that has not been laid out yet shows no emojis, but the old ones have
                // already been removed above.
                if (header.getWidth() != 0) {
                    float startY = centerY - 50.0F * density;
                    // The emoji rises 110 dp and ends 10 dp above headerBottom. At density 2 the
                    // travel is −220 px, from 312 to 92.
                    float travelY = -(startY - headerBottom + 10.0F * density);
                    float spread = 30.0F * density;
                    // The cast truncates. At density 2.625, 78.75 becomes a 78 px square bitmap.
                    int bitmapSize = (int) spread;
                    float textSize = 24.0F * density;
                    Iterator iterator = emojis.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        int nextIndex = index + 1;
                        String emoji = CoreHelpers.nextString(iterator);
                        // Empty strings are skipped but still advance index, so the next emoji
                        // keeps its 500 ms slot.
                        if (emoji.length() != 0) {
                            Bitmap bitmap = Bitmap.createBitmap(bitmapSize, bitmapSize, Bitmap.Config.ARGB_8888);
                            Canvas canvas = GraphicsHelpers.newCanvas(bitmap);
                            // 1 is Paint.ANTI_ALIAS_FLAG.
                            Paint paint = new TextPaint(1);
                            paint.setTextSize(textSize);
                            paint.setTextAlign(Paint.Align.CENTER);
                            float half = bitmapSize / 2.0F;
                            // Moving the baseline by half of (descent + ascent) centres the glyph
                            // vertically in the square.
                            canvas.drawText(emoji, half, half - (paint.descent() + paint.ascent()) / 2.0F, paint);
                            Context context = ViewHelpers.getContext(root);
                            FloatingEmojiView emojiView = new FloatingEmojiView(context);
                            emojiView.setImageBitmap(bitmap);
                            emojiView.setScaleX(0.0F);
                            emojiView.setScaleY(0.0F);
                            // Inserted at index 0, so the emojis draw beneath the sheet's other
                            // children. -2 is WRAP_CONTENT.
                            root.addView(emojiView, 0, new ViewGroup.LayoutParams(-2, -2));
                            views.add(emojiView);
                            // Emojis are staggered 500 ms apart. The third starts 1000 ms after
                            // the call.
                            long startDelay = index * 500;
                            RandomSource random = RandomSource.DEFAULT;
                            // Starts within ±30 dp of the header centre and then drifts another
                            // ±100 dp by the end.
                            float startX = random.nextFloat() * spread * 2.0F - spread + centerX;
                            DeferredAction onEnd = DeferredAction.create(emojiView, delegate, 133);
                            Animator previous = emojiView.animator;
                            if (previous != null) {
                                previous.cancel();
                            }
                            emojiView.task = onEnd;
                            Animator[] animators = new Animator[5];
                            float drift = density * 100.0F;
                            float endX = random.nextFloat() * drift * 2.0F + startX - drift;
                            emojiView.setX(startX);
                            emojiView.setY(startY);
                            ValueAnimator yAnimator = StatusHelpers.createFloatAnimator(startY, travelY + startY);
                            animators[0] = yAnimator;
                            StatusHelpers.setDuration(yAnimator, 3000L);
                            EmojiAnimatorListeners.attach(yAnimator, emojiView, 33);
                            ValueAnimator xAnimator = StatusHelpers.createFloatAnimator(startX, endX);
                            animators[1] = xAnimator;
                            StatusHelpers.setDuration(xAnimator, 3000L);
                            EmojiAnimatorListeners.attach(xAnimator, emojiView, 32);
                            ValueAnimator rotationAnimator = ValueAnimator.ofFloat(-30.0F, 30.0F);
                            animators[2] = rotationAnimator;
                            rotationAnimator.setDuration(800L);
                            rotationAnimator.setRepeatCount(3);
                            // 2 is ValueAnimator.REVERSE. Three repeats give four 800 ms sways,
                            // 3200 ms in total, which slightly outlasts the 3000 ms rise.
                            rotationAnimator.setRepeatMode(2);
                            rotationAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                            EmojiAnimatorListeners.attach(rotationAnimator, emojiView, 30);
                            ValueAnimator fadeAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
                            animators[3] = fadeAnimator;
                            fadeAnimator.setDuration(3000L);
                            EmojiAnimatorListeners.attach(fadeAnimator, emojiView, 31);
                            ValueAnimator scaleAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
                            animators[4] = scaleAnimator;
                            scaleAnimator.setDuration(3000L);
                            EmojiAnimatorListeners.attach(scaleAnimator, emojiView, 29);
                            AnimatorSet set = new AnimatorSet();
                            set.playTogether(animators);
                            set.setStartDelay(startDelay);
                            AnimatorEndListeners.attach(set, emojiView, 12);
                            AnimatorStarter.start(set);
                            // Stored so the next call or resetDelegateState can cancel the set and
                            // detach the view.
                            emojiView.animator = set;
                        }
                        index = nextIndex;
                    }
                }
            }
        }
    }

    /** True when the note has at most one non-emoji element, or has no elements and is not music with text. */
    public static final boolean shouldHideStatus(Note note) {
        List elements = note.elements;
        if (elements != null) {
            // An empty list counts as hidden. A null list counts as hidden unless the note type is
            // MUSIC_AND_TEXT.
            if (elements instanceof Collection && elements.isEmpty()) {
                return true;
            }
            int count = 0;
            for (Object element : elements) {
                // Emoji elements are not counted. The count throws rather than wrapping if it
                // passes Integer.MAX_VALUE.
                if (!(element instanceof StatusElementModel.StatusEmojiElementModel) && ++count < 0) {
                    throw new ArithmeticException("Count overflow has happened.");
                }
            }
            if (count <= 1) {
                return true;
            }
        } else if (note.noteType != NoteTypeEnum.MUSIC_AND_TEXT) {
            return true;
        }
        return false;
    }

    public static final boolean isStatusGateEnabled(FriendStatusViewerDelegate delegate) {
        StatusPolicy policy = StatusHelpers.getStatusPolicy();
        FbUserSession session = delegate.userSession;
        if (session == null) {
            throw new UninitializedPropertyAccessException("lateinit property userSession has not been initialized");
        }
        Object product = AppIdentity.current();
        // All three must hold: a supported app product, the policy enabled for the session, and
        // the gate on.
        return product == ProductType.SUPPORTED && policy.isEnabled(session)
                && CommonHelpers.isGateOn(MobileConfigProvider.getMobileConfig(), 72342530778016896L);
    }

    /** Resolves the close friends audience state shown for the given user. */
    public final Object resolveCloseFriendsAudience(User user, Continuation continuation) {
        DelegateContinuation state;
        int label;
        // Kind 27 with the high label bit set marks a resume of this same call. The bit is cleared
        // to recover the label. Any other continuation gets a fresh state object.
        if (continuation instanceof DelegateContinuation && (state = (DelegateContinuation) continuation).kind == 27
                && ((label = state.label) & 0x80000000) != 0) {
            state.label = label - Integer.MIN_VALUE;
        } else {
            state = new DelegateContinuation(this, continuation, 27);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = state.label;
        String firstName;
        AudienceResponse response;
        fetch: {
            Exception error;
            failed: {
                // Label 0 is the first entry. Label 1 resumes after fetchAudience suspended,
                // restoring firstName and user from the saved state.
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw CommonHelpers.newIllegalCoroutineStateException();
                    }
                    firstName = (String) state.firstName;
                    user = (User) state.user;
                    try {
                        ResultKt.throwOnFailure(result);
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                } else {
                    ResultKt.throwOnFailure(result);
                    Name name = user.name;
                    firstName = name.firstName;
                    if (firstName == null) {
                        // Users without a first name are addressed by their display name.
                        firstName = name.getDisplayName();
                    }
                    CloseFriendsConsumptionHelper helper;
                    try {
                        helper = (CloseFriendsConsumptionHelper) ServiceLocator.get(163854);
                    } catch (Exception e) {
                        String displayName = name.getDisplayName();
                        String username = user.username;
                        DefaultAudienceState audienceState = new DefaultAudienceState(displayName, firstName, username);
                        FbUserSession session = userSession;
                        if (session == null) {
                            throw new UninitializedPropertyAccessException("lateinit property userSession has not been initialized");
                        }
                        boolean enabled = CloseFriendsConsumptionHelper.isCloseFriendsEnabled(session);
                        AudienceResult audienceResult = new AudienceResult();
                        audienceResult.state = audienceState;
                        audienceResult.isEnabled = enabled;
                        return audienceResult;
                    }
                    try {
                        FbUserSession session = userSession;
                        if (session == null) {
                            throw new UninitializedPropertyAccessException("lateinit property userSession has not been initialized");
                        }
                        state.user = user;
                        // Label 1 and the locals are saved before the suspending call, so the
                        // resume can restore them.
                        DelegateContinuation.saveState(firstName, null, state, 1);
                        result = helper.fetchAudience(session, state);
                        if (result == suspended) {
                            return suspended;
                        }
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                }
                try {
                    response = (AudienceResponse) result;
                    break fetch;
                } catch (Exception e) {
                    error = e;
                }
            }
            // Failures other than cancellation are soft-reported. Either way the response becomes
            // null and the default state below is used.
            if (!(error instanceof CancellationException)) {
                StatusHelpers.softReport(StatusHelpers.getErrorReporter(errorReporterProvider),
                        "status_cf_audience_fetch_failed", "FriendStatusViewerDelegate");
            }
            response = null;
        }
        String userId = user.id;
        String displayName = UserHelpers.getDisplayName(user);
        String username = user.username;
        AudienceList audienceList;
        AudienceState audienceState;
        boolean enabled;
        // Membership is tested by user id. A response without an audience list also falls back to
        // the default state but keeps the response's enabled flag.
        if (response != null && (audienceList = response.audienceList) != null) {
            if (audienceList.memberIds.contains(userId)) {
                audienceState = new InAudienceState(displayName, firstName, username);
            } else {
                String audienceName = audienceList.audienceName;
                String audienceDescription = audienceList.audienceDescription;
                String audienceId = audienceList.audienceId;
                audienceState = new OutsideAudienceState(displayName, firstName, username, audienceName,
                        audienceDescription, audienceId);
            }
            enabled = response.isEnabled;
        } else {
            audienceState = new DefaultAudienceState(displayName, firstName, username);
            // Only a failed or missing response falls back to the session's close-friends setting.
            if (response == null) {
                FbUserSession session = userSession;
                if (session == null) {
                    throw new UninitializedPropertyAccessException("lateinit property userSession has not been initialized");
                }
                enabled = CloseFriendsConsumptionHelper.isCloseFriendsEnabled(session);
            } else {
                enabled = response.isEnabled;
            }
        }
        AudienceResult audienceResult = new AudienceResult();
        audienceResult.state = audienceState;
        audienceResult.isEnabled = enabled;
        return audienceResult;
    }

    public final void showSaveSheet(boolean first, boolean second) {
        StatusViewerBottomSheetFragment fragment = bottomSheetFragment;
        if (fragment != null) {
            try {
                // If this lookup throws, the save sheet is silently skipped.
                ServiceLocator.get(163855);
            } catch (Exception e) {
                return;
            }
            FbUserSession session = userSession;
            if (session == null) {
                throw new UninitializedPropertyAccessException("lateinit property userSession has not been initialized");
            }
            SaveSheetLauncher.show(ViewHelpers.getFragmentManager(fragment), null, session, SaveMode.SAVE, null, null,
                    first, second);
        }
    }

    /** True while the reply composer is expanded or the keyboard is showing. */
    public final boolean isComposerActive() {
        Fragment fragment = bottomSheetFragment;
        Boolean imeVisible = null;
        if (fragment != null) {
            View mView = fragment.getView();
            if (mView != null) {
                InsetsHolder insets = InsetsFinder.findInsets(mView);
                if (insets != null) {
                    imeVisible = insets.insetsCompat.isVisible(8);
                }
            }
        }
        boolean fallback = showReplyComposer;
        // An expanded composer always counts as active. Otherwise IME visibility decides, and
        // showReplyComposer is used only when no insets are available.
        return isSheetHidden || (imeVisible != null ? imeVisible.booleanValue() : fallback);
    }

    /** Creates the consumption content view. */
    @Override
    public View createConsumptionView(Context context) {
        // Created here because setupReplyComposer needs it later, so this method must run before
        // onSheetShown.
        composerContext = new ComposerContext2(context);
        ServiceLocator.get(115647);
        Fragment fragment = bottomSheetFragment;
        Window window = null;
        View mView;
        // With no fragment yet, the controller gets a null view and window.
        if (fragment != null) {
            mView = fragment.getView();
            Activity activity = fragment.getActivity();
            if (activity != null) {
                window = activity.getWindow();
            }
        } else {
            mView = null;
        }
        ControllerDependencies dependencies = controllerDependencies;
        consumptionViewController = new ConsumptionViewController(context, mView, window, dependencies);
        Object systemService = context.getSystemService("input_method");
        // hideKeyboard and restoreSheetLayout throw if this has not run first.
        inputMethodManager = (InputMethodManager) systemService;
        ConsumptionViewController controller = consumptionViewController;
        if (controller == null) {
            throw new UninitializedPropertyAccessException("lateinit property consumptionViewController has not been initialized");
        }
        return consumptionView = controller.createContentView();
    }

    /** Creates the header view. */
    @Override
    public LithoView createHeaderView(Context context) {
        LithoView view = LithoHelpers.newLithoView(context);
        // A height of 0 with weight 1 makes the header take the space left in the parent
        // LinearLayout. -1 is MATCH_PARENT.
        view.setLayoutParams(new LinearLayout.LayoutParams(-1, 0, 1.0F));
        view.A13(createViewerComponentState(this, 1.0F));
        headerLithoView = view;
        return view;
    }

    /** Creates the bottom container and the reactions overlay. */
    @Override
    public void createOverlayContainer(Context context) {
        FrameLayout layout = ViewFactories.newFrameLayout(context);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
        // 80 is Gravity.BOTTOM. With MATCH_PARENT on both axes the container covers the sheet and
        // pins its content to the bottom.
        params.gravity = 80;
        layout.setLayoutParams(params);
        // Starts GONE. restoreSheetLayout hides it again after the composer was expanded.
        layout.setVisibility(8);
        bottomContainer = layout;
        MontageViewerReactionsOverlayView view = new MontageViewerReactionsOverlayView(context, null, 0);
        ViewHelpers.setLayoutSize(view, -1);
        FbUserSession session = userSession;
        // initialize must have run before this, or the lateinit check throws.
        if (session == null) {
            throw new UninitializedPropertyAccessException("lateinit property userSession has not been initialized");
        }
        view.userSession = session;
        reactionsOverlay = view;
    }

    /** False while the reply composer is expanded. */
    @Override
    public boolean isDismissable() {
        return !isSheetHidden;
    }

    /** Populates delegate state for this note open. */
    @Override
    public void initialize(FbUserSession session, MontageBucketPreview preview, MigColorScheme scheme, Note note,
            ConsumptionViewModel params, ComposerAnalytics logger, StatusViewerViewModel model, User user) {
        // Cleared first so ids from a previous note do not carry into this open.
        seenNoteIds.clear();
        userSession = session;
        colorScheme = scheme;
        this.note = note;
        long noteId = note.noteId;
        noteIdText = String.valueOf(noteId);
        consumptionViewDataModel = params;
        statusViewerViewModel = model;
        pendingAudience = null;
        noteText = null;
        bucketPreview = preview;
        statusLogger = logger;
        ServiceLocator.get(231929);
        impressionTracker = new NoteImpressionTracker(note);
        // Fetched per session. The session start below needs it, so it must be assigned first.
        NotesLogger notesLogger = (NotesLogger) ContextServiceLocator.get(session, 164152);
        this.notesLogger = notesLogger;
        if (notesLogger == null) {
            throw new UninitializedPropertyAccessException("lateinit property notesLogger has not been initialized");
        }
        MsgrNoteEntryPoint entryPoint = EntryPointMapper.toEntryPoint(params.entryOrigin);
        Long boxedNoteId = noteId;
        // Ends through endNotesSession, from onDismiss, showUser or resetDelegateState.
        NotesLogger.startSession(entryPoint, note.noteType, notesLogger, boxedNoteId, 2, false, true);
        if (logger != null) {
            logger.logTap("delegate_initialized");
        }
    }

    /** Resets all delegate state. */
    @Override
    public void resetDelegateState() {
        // Clears per-open guards so the next note open can open a thread again.
        hasOpenedThread = false;
        loggedKeys.clear();
        viewStateMap.clear();
        endNotesSession();
        ViewTreeObserver.OnGlobalLayoutListener listener = keyboardLayoutListener;
        if (listener != null) {
            // The listener is removed through bottomSheetFragment's dialog. That field is cleared
            // only at the end of this method, so this must stay before it.
            DialogFragment dialogFragment = bottomSheetFragment;
            if (dialogFragment != null) {
                Dialog dialog = dialogFragment.A18();
                if (dialog != null) {
                    Window window = dialog.getWindow();
                    if (window != null) {
                        View decorView = window.getDecorView();
                        if (decorView != null) {
                            ViewTreeObserver viewTreeObserver = decorView.getViewTreeObserver();
                            if (viewTreeObserver != null) {
                                viewTreeObserver.removeOnGlobalLayoutListener(listener);
                            }
                        }
                    }
                }
            }
        }
        keyboardLayoutListener = null;
        dismissProgress = 0.0F;
        showReplyComposer = false;
        isSheetHidden = false;
        noteText = null;
        isSingleElementNote = false;
        List<FloatingEmojiView> views = emojiViews;
        // Same teardown as animateReactionEmojis: drop the end task, cancel the animator and
        // detach, so no callback touches a removed view.
        for (FloatingEmojiView emojiView : views) {
            emojiView.task = null;
            Animator animator = emojiView.animator;
            if (animator != null) {
                animator.cancel();
            }
            emojiView.animator = null;
            ViewRemover.removeFromParent(emojiView);
        }
        views.clear();
        headerLithoView = null;
        consumptionView = null;
        bottomContainer = null;
        contentLayout = null;
        footerLithoView = null;
        // Cleared last, because the listener removal above needs it.
        bottomSheetFragment = null;
    }

    /** Re-renders the header after the user comes back from a story opened from the header. */
    @Override
    public void onStoryClosed() {
        // Runs only after showUser opened a story over the sheet. It clears the muted header state
        // and logs the pending impression.
        if (hasPendingLayout) {
            hasPendingLayout = false;
            logNoteImpression();
            LithoView view = headerLithoView;
            if (view != null) {
                view.A14(createViewerComponentState(this, 1.0F));
            }
        }
    }

    /** Called by the fragment when the sheet is shown. */
    @Override
    public void onSheetShown(StatusViewerBottomSheetFragment fragment) {
        // A sheet that is not added, or whose activity is invalid, is logged and left unset, so
        // bottomSheetFragment stays null and later actions do nothing.
        if (!fragment.isAdded()) {
            ComposerAnalytics logger = statusLogger;
            if (logger == null) {
                return;
            }
            logger.logError("fragment_not_added", "Sheet fragment is not added");
            return;
        }
        FragmentActivity activity = fragment.getActivity();
        Context context = fragment.getContext();
        if (activity == null) {
            // With no activity, setup continues only when a context exists and NotchDetector
            // reports a notch.
            if (context == null || !NotchDetector.hasNotch(context)) {
                ComposerAnalytics logger = statusLogger;
                if (logger != null) {
                    logger.logError("activity_null", "Sheet activity is null");
                }
                return;
            }
        } else if (!ActivityHelpers.isValidActivity(activity)) {
            ComposerAnalytics logger = statusLogger;
            if (logger != null) {
                logger.logError("activity_invalid", "Sheet activity is not valid");
            }
            return;
        }
        // Assigned before setupReplyComposer, bindNoteView and the listener setup, which read it.
        bottomSheetFragment = fragment;
        Note note = this.note;
        if (note == null) {
            throw new UninitializedPropertyAccessException("lateinit property note has not been initialized");
        }
        setupReplyComposer(note, this, fragment);
        StatusPolicy policy = StatusHelpers.getStatusPolicy();
        FbUserSession session = userSession;
        if (session == null) {
            throw new UninitializedPropertyAccessException("lateinit property userSession has not been initialized");
        }
        if (policy.isEnabled(session)
                && CommonHelpers.isGateOn(MobileConfigProvider.getMobileConfig(), 72342530760322006L)) {
            StatusViewerBottomSheetFragment fragment1 = bottomSheetFragment;
            if (fragment1 != null) {
                LifecycleCoroutineScope scope = LifecycleHelpers.getLifecycleScope(fragment1);
                // Launched in the fragment's lifecycle scope, so it is cancelled when the
                // fragment's lifecycle ends.
                CoroutineLauncher.launch(new DelegateCoroutine(this, null, 9), scope);
            }
        }
        bindNoteView(this, fragment);
        DialogFragment dialogFragment = bottomSheetFragment;
        if (dialogFragment != null) {
            Dialog dialog = dialogFragment.A18();
            if (dialog != null) {
                Window window = dialog.getWindow();
                if (window != null) {
                    View decorView = window.getDecorView();
                    if (decorView != null) {
                        KeyboardLayoutListener listener = new KeyboardLayoutListener(decorView, this, 5);
                        keyboardLayoutListener = listener;
                        // The matching removal is in resetDelegateState. It relies on
                        // keyboardLayoutListener and bottomSheetFragment still being set at that
                        // point.
                        decorView.getViewTreeObserver().addOnGlobalLayoutListener(listener);
                    }
                }
            }
        }
        FbUserSession session1 = userSession;
        if (session1 == null) {
            throw new UninitializedPropertyAccessException("lateinit property userSession has not been initialized");
        }
        if (policy.isEnabled(session1)
                && CommonHelpers.isGateOn(MobileConfigProvider.getMobileConfig(), 72342530761632738L)) {
            Dialog dialog = fragment.A18();
            if (dialog != null) {
                Window window = dialog.getWindow();
                if (window != null) {
                    // 21 is SOFT_INPUT_ADJUST_RESIZE (16) combined with
                    // SOFT_INPUT_STATE_ALWAYS_VISIBLE (5). The window resizes for the keyboard,
                    // and the keyboard opens with the sheet.
                    window.setSoftInputMode(21);
                }
            }
            ReplyComposerController controller = replyComposerController;
            if (controller == null) {
                throw new UninitializedPropertyAccessException("lateinit property replyComposerController has not been initialized");
            }
            // setupReplyComposer above assigned the controller, so this check only fails if that
            // call did not finish.
            controller.show();
            View view = consumptionView;
            if (view != null) {
                // Posted so the reveal runs after the queued layout work rather than inside this
                // call.
                view.post(new ComposerRevealRunnable(this));
            }
        }
    }

    @Override
    public void onDismiss() {
        // The impression is logged before the session ends, so it falls inside the session.
        logNoteImpression();
        endNotesSession();
    }
}
