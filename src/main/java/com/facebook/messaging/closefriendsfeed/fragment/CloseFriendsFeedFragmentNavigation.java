/*
 * Carries out every navigation request from the close-friends feed on behalf of one host fragment.
 * Each handler first checks that the fragment is attached or has a context, then resolves its
 * service from a LazyInstance field or the session injector, and opens a viewer, sheet, snackbar,
 * profile or link. Media taps build ImmersiveViewerParams and all pass through
 * tryOpenImmersiveViewer, which may move a playing inline video into the new viewer. The audience
 * explainer, the overflow menu's mute undo and the profile coroutine share mutable state on this
 * object: pendingCallbacks, the close-friends check flags and task, pendingUndo and
 * profileOpenJob. Feature flags read through ConfigGate and MobileConfigProvider decide several
 * branches, and the static helpers receive the navigation object as a parameter.
 */
package com.facebook.messaging.closefriendsfeed.fragment;

import kotlinx.coroutines.Job;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.AnchorFinder;
import X.AnchoredLayoutParams;
import X.AndroidHelpers;
import X.Audience;
import X.AudienceCheckCoroutine;
import X.AudienceCheckRequest;
import X.AuthorViewerIds;
import X.BackgroundColor;
import X.BinaryFunction;
import app.messaging.BooleanHolder;
import app.messaging.BottomSheetCompanion;
import X.BoundFunctions;
import X.BundleHelpers;
import X.CaptionExtractor;
import X.ClickCallbackAdapter;
import X.CloseFriendsFeedHostFragment;
import app.messaging.CloseFriendsFeedNavigator;
import X.CloseFriendsFetchCoroutine;
import X.CloseFriendsPickerLauncher;
import X.CloseFriendsStore;
import app.messaging.ColorHelpers;
import app.messaging.CommonHelpers;
import X.CompositeFeedItem;
import X.ConfigGate;
import X.ConfigHelpers;
import app.messaging.MobileConfigProvider;
import X.ContentKinds;
import app.messaging.ContentType;
import app.messaging.ContentViewManager;
import X.ContentViewManagers;
import X.CoroutineLaunchers;
import X.DeepLinkHelpers;
import X.DeepLinkUri;
import X.DeferredResult;
import app.messaging.DeferredTask;
import X.DismissCallbackAdapter;
import X.EmptyMedia;
import X.EntryPoint;
import X.EntrySource;
import X.ErrorLogger;
import X.EventTrigger;
import X.ExternalLinkInfo;
import X.FacebookAppLinkHandler;
import X.Factories;
import X.FeedGating;
import X.FeedItem;
import X.FeedMedia;
import X.FeedStateHolder;
import X.FeedbackAction;
import X.FeedbackTarget;
import X.FeedbackTargets;
import X.FetchUserContinuation;
import X.FormatHelpers;
import X.FragmentHelpers;
import X.FragmentResultListeners;
import androidx.fragment.app.FragmentManager;
import X.FriendRequestsSeeAllFragment;
import X.FriendingEntryPoint;
import X.Function0Singletons;
import X.Function1Singletons;
import X.FunctionHelpers;
import X.FutureAwait;
import X.ImageMedia;
import X.ImmersiveEntryInfo;
import X.ImmersiveParamsBuilder;
import X.ImmersiveSessionInfo;
import X.ImmersiveViewerParams;
import X.InjectionHelpers;
import app.messaging.IntentFactory;
import X.IntentHelpers;
import X.ActionStrings;
import X.JobHelpers;
import X.KotlinRuntime;
import X.LaunchOptions;
import X.LaunchParams;
import app.messaging.LazyInstance;
import X.LifecycleObservers;
import X.LinkHandler;
import X.LinkSource;
import X.ListHelpers;
import X.ListSelection;
import X.ListSheetLauncher;
import X.ListenerFactory;
import X.MathHelpers;
import X.MediaCarousel;
import X.MediaExtractor;
import app.messaging.MediaInfo;
import X.MessageSheetListener;
import X.MessagingHelpers;
import X.MiscHelpers;
import X.NavigationCallbacks;
import X.NavigationLambda;
import X.NavigationResult;
import X.NotesLogger;
import app.messaging.ObjectChecks;
import X.ObjectHelpers;
import app.messaging.ObjectHolder;
import X.OpenOwnStatusCoroutine;
import X.OpenProfileCoroutine;
import X.OpenThreadRunnable;
import X.OverflowMenuListener;
import X.OverflowMenuRequest;
import X.PendingUndo;
import X.PeopleYouMayKnowSeeMoreFragment;
import X.PickerAction;
import X.PlayerOrigins;
import X.PlayerState;
import X.PostCaption;
import X.PostFeedItem;
import X.ProfileEntrySurface;
import X.ProfileLauncher;
import X.QuickSnapFeedItem;
import X.QuickSnapReplyTarget;
import X.ReactionsSheetMode;
import X.ReactionsSheetSource;
import X.ReactionsSheetTab;
import X.ReportFlowFactory;
import X.ReshareAttachment;
import X.ResharedContent;
import X.ResultHelpers;
import X.ResultKeyStrings;
import X.SafeUris;
import X.SessionInjector;
import X.ShadowColor;
import app.messaging.SharedStrings;
import X.SheetArguments;
import X.SheetPresenter;
import X.SheetResultListener;
import X.SnackbarAttachListener;
import X.SnackbarStyler;
import X.Spacing;
import X.StartMode;
import X.StatusFeedItem;
import X.StoryAuthorAction;
import app.messaging.StoryDetails;
import X.StoryFeedItem;
import X.StoryMuteController;
import X.StoryMuteTarget;
import X.StoryViewResult;
import X.StoryViewerFactory;
import X.StoryViewerLauncher;
import X.StoryViewerListener;
import X.StoryViewerSource;
import app.messaging.StringConcat;
import app.messaging.StringHelpers;
import X.StringParsing;
import app.messaging.SuspendContinuation;
import X.TabNavigator;
import X.TabType;
import app.messaging.TextColor;
import app.messaging.UriParser;
import X.TextHelpers;
import X.TextStyle;
import X.ThreadCutoverHelper;
import X.ThumbnailResolver;
import X.Toaster;
import X.Typefaces;
import X.UiHelpers;
import X.UndoAction;
import X.UndoClickListener;
import X.UndoRunnable;
import X.UndoSnackbar;
import X.UserFetch;
import X.UserFetchCallback;
import X.UserFetcher;
import X.UserSheetLauncher;
import X.VideoHandoff;
import X.VideoHandoffRestorer;
import X.VideoMedia;
import X.VideoPlayer;
import X.VideoPlayerManager;
import X.VideoPlayerSession;
import X.VideoViewerItem;
import X.ViewHelpers;
import com.facebook.auth.viewercontext.ViewerContext;
import X.ViewerHeader;
import X.ViewerInteractionState;
import X.ViewerLoggingInfo;
import X.ViewerOwner;
import X.ViewerSource;
import X.ViewerSurface;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.messaging.closefriendsfeed.immersiveviewer.surface.CloseFriendsFeedImmersiveViewerFragment;
import com.facebook.messaging.closefriendsfeed.ui.CloseFriendsAudienceExplainerBottomSheetFragment;
import com.facebook.messaging.closefriendsfeed.ui.CloseFriendsFeedCardOverflowMenuFragment;
import com.facebook.messaging.friending.bottomsheet.SuggestedConnectionsExplainerBottomSheetFragment;
import com.facebook.messaging.linkhandling.logger.model.DeepLinkLauncherSource;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.montage.model.MontageCard;
import com.facebook.messaging.montage.viewer.MontageViewerFragment;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.presence.api.model.NoteTypeEnum;
import com.facebook.presence.status.creation.closefriends.api.CloseFriendsConsumptionHelper;
import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;
import com.facebook.video.common.playerorigin.PlayerOrigin;

import dalvik.annotation.optimization.NeverInline;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class CloseFriendsFeedFragmentNavigation implements CloseFriendsFeedNavigator {
    public long timestampMs;
    public FbUserSession userSession;
    public LazyInstance threadOpenerLazy;
    public LazyInstance loggingLazy;
    public LazyInstance closeFriendsPickerLazy;
    public LazyInstance lightSchemeLazy;
    public LazyInstance reportFlowLazy;
    public LazyInstance feedGatingLazy;
    public LazyInstance profileLauncherLazy;
    public LazyInstance darkSchemeLazy;
    public LazyInstance linkHandlerLazy;
    public LazyInstance storyViewerFactoryLazy;
    public LazyInstance perfLoggerLazy;
    public LazyInstance prefetcherLazy;
    public LazyInstance notesLoggerLazy;
    public LazyInstance userFetcherLazy;
    public LazyInstance inviteSheetLazy;
    public LazyInstance secureContextHelperLazy;
    public LazyInstance noteViewerLauncherLazy;
    public LazyInstance analyticsLazy;
    public LazyInstance videoPlayerManagerLazy;
    /**
     * Copied into every immersive viewer request built by openLinkMedia, openResharedMedia and
     * openPostMedia.
     */
    public ViewerContext viewerContext;
    /**
     * The story-mute undo that the overflow menu currently offers. It is replaced when a new one
     * is built and dropped if the menu fails to present or clearPendingUndo finds it still idle.
     */
    public PendingUndo pendingUndo;
    public FeedStateHolder feedStateHolder;
    public CloseFriendsFeedHostFragment fragment;
    public ImmersiveEntryInfo entryInfo;
    public ImmersiveSessionInfo sessionInfo;
    /**
     * The fallback used by openCloseFriendsPicker when the caller passes no override; if this is
     * null too, CloseFriendsConsumptionHelper decides.
     */
    public Boolean closeFriendsConsumptionOverride;
    /**
     * Dismiss callbacks queued while a close-friends audience check is being started;
     * flushPendingCallbacks runs and empties them.
     */
    public List pendingCallbacks;
    /**
     * Supplies the current scheme; showUndoSnackbar also uses its surface color to choose between
     * the dark and light schemes.
     */
    public Function0 colorSchemeProvider;
    /**
     * Returns the count of newly loaded items; it is logged with immersive viewer opens and
     * message sheets.
     */
    public Function0 newItemsLoadedProvider;
    public Function0 refreshCallback;
    /**
     * Maps a feed item to its scroll depth, logged next to newItemsLoadedProvider.
     */
    public Function1 scrollDepthProvider;
    /**
     * Called with the owner id after a story viewer finishes, when the close-friends store still
     * has pending story state for that owner.
     */
    public Function1 onStoryOwnerSeen;
    public BinaryFunction itemActionHandler;
    public BinaryFunction itemUpdateHandler;
    /**
     * Receives the content id, the author id and the SHOW_MORE or SHOW_LESS action when the user
     * picks show more or show less.
     */
    public Function3 onFeedbackChanged;
    public Function3 onFeedbackUndone;
    /**
     * The cached close-friends fetch started by getOrCreateScope; it is reused until it is
     * cancelled.
     */
    public DeferredTask closeFriendsCheckTask;
    /**
     * Makes sure the lifecycle observer and the two fragment-result listeners are registered only
     * once for this object.
     */
    public boolean undoObserversRegistered;
    /**
     * While this flag or closeFriendsCheckInProgress is set, handleAudienceCheck does not start
     * another check and calls onDismiss straight away.
     */
    public boolean closeFriendsCheckCompleted;
    public boolean closeFriendsCheckInProgress;
    /**
     * Cancelled at the start of every author click and every openProfile call, so only the latest
     * profile open can finish.
     */
    public Job profileOpenJob;

    /**
     * Depth-first search that returns the first Button in child order, or null if the subtree has
     * none.
     */
    private final Button findButton(View view) {
        Button button;
        if (!(view instanceof Button)) {
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                int childCount = group.getChildCount();
                for (int index = 0; index < childCount; index++) {
                    button = findButton(ViewHelpers.childAt(index, group));
                    if (button != null) {
                        return button;
                    }
                }
            }
            return null;
        }
        button = (Button) view;
        return button;
    }

    private final TextView findTextView(View view) {
        TextView textView;
        // Button is itself a TextView, so it is skipped here; this lets the search find the
        // message label and not the action button.
        if (!(view instanceof TextView) || view instanceof Button) {
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                int childCount = group.getChildCount();
                for (int index = 0; index < childCount; index++) {
                    textView = findTextView(ViewHelpers.childAt(index, group));
                    if (textView != null) {
                        return textView;
                    }
                }
            }
            return null;
        }
        textView = (TextView) view;
        return textView;
    }

    /**
     * Returns null when the fragment is not added, has no view, or the lookup throws
     * IllegalStateException, which is logged.
     */
    private final ContentViewManager getContentViewManager() {
        Fragment fragment = this.fragment;
        if (fragment.isAdded()) {
            View mView = fragment.getView();
            if (mView != null) {
                try {
                    return ContentViewManagers.find(mView);
                } catch (IllegalStateException e) {
                    ErrorLogger.error("CloseFriendsFeedNav", e, "Failed to find ContentViewManager for navigation");
                    return null;
                }
            }
        }
        return null;
    }

    /**
     * Result: CONSUMED if a viewer is already showing, OPENED_IMMERSIVE once the sheet is shown,
     * and NOT_CONSUMED if the fragment is detached, its state is saved, the flag is off, or
     * showing fails.
     */
    private final NavigationResult tryOpenImmersiveViewer(FeedItem item, ImmersiveViewerParams params, VideoHandoff handoff) {
        Fragment fragment = this.fragment;
        if (fragment.isAdded() && fragment.getView() != null) {
            FragmentManager fragmentManager = AndroidHelpers.fragmentManagerOf(fragment);
            // Fragment transactions throw once state is saved, so in that case the request is
            // reported as not handled instead of being attempted.
            if (!fragmentManager.isStateSaved()) {
                NavigationResult result;
                // A viewer with this tag is already open, for example after a quick double tap, so
                // the request counts as handled and no second viewer is stacked on top.
                if (fragmentManager.findFragmentByTag("CloseFriendsFeedImmersiveViewerFragment") != null) {
                    result = NavigationResult.CONSUMED;
                    return result;
                }
                LazyInstance.get(feedGatingLazy);
                if (ConfigGate.isReady() && KotlinRuntime.isEnabled(MobileConfigProvider.current(), 72344158555617919L)) {
                    // The logging info is rebuilt so the viewer receives the item's current scroll
                    // depth and new-items count; the other fields are copied unchanged.
                    ViewerLoggingInfo loggingInfo = params.loggingInfo;
                    int scrollDepth = ObjectHelpers.intValue(scrollDepthProvider.invoke(item));
                    int newItemsLoaded = FunctionHelpers.invokeForInt(newItemsLoadedProvider);
                    VideoHandoff activeHandoff = null;
                    ViewerSource source = loggingInfo.source;
                    ViewerSurface surface = loggingInfo.surface;
                    ViewerHeader header = loggingInfo.header;
                    String trackingToken = loggingInfo.trackingToken;
                    ViewerLoggingInfo updatedLoggingInfo = new ViewerLoggingInfo();
                    updatedLoggingInfo.source = source;
                    updatedLoggingInfo.surface = surface;
                    updatedLoggingInfo.header = header;
                    updatedLoggingInfo.trackingToken = trackingToken;
                    updatedLoggingInfo.scrollDepth = scrollDepth;
                    updatedLoggingInfo.newItemsLoaded = newItemsLoaded;
                    List mediaItems = params.mediaItems;
                    int startIndex = params.startIndex;
                    List sections = params.sections;
                    ViewerOwner owner = params.owner;
                    ViewerInteractionState interactionState = params.interactionState;
                    Long contentId = params.contentId;
                    ViewerContext paramsViewerContext = params.viewerContext;
                    ImmersiveEntryInfo paramsEntryInfo = params.entryInfo;
                    VideoHandoff previousHandoff = params.videoHandoff;
                    ImmersiveSessionInfo paramsSessionInfo = params.sessionInfo;
                    ImmersiveViewerParams viewerParams = new ImmersiveViewerParams();
                    viewerParams.mediaItems = mediaItems;
                    viewerParams.startIndex = startIndex;
                    viewerParams.loggingInfo = updatedLoggingInfo;
                    viewerParams.sections = sections;
                    viewerParams.owner = owner;
                    viewerParams.interactionState = interactionState;
                    viewerParams.contentId = contentId;
                    viewerParams.viewerContext = paramsViewerContext;
                    viewerParams.entryInfo = paramsEntryInfo;
                    viewerParams.videoHandoff = previousHandoff;
                    viewerParams.sessionInfo = paramsSessionInfo;
                    // getOrNull returns null when startIndex is out of range, which leaves videoId
                    // null and turns off the handoff.
                    Object startItem = ListHelpers.getOrNull(mediaItems, startIndex);
                    VideoViewerItem videoItem;
                    MediaInfo mediaInfo;
                    String videoId;
                    if (startItem instanceof VideoViewerItem && (videoItem = (VideoViewerItem) startItem) != null
                            && (mediaInfo = videoItem.mediaInfo) != null) {
                        videoId = mediaInfo.videoId;
                    } else {
                        videoId = null;
                    }
                    // Hand the inline player over to the immersive viewer when it already plays this video.
                    if (handoff != null && videoId != null) {
                        VideoPlayerManager playerManager = (VideoPlayerManager) LazyInstance.get(videoPlayerManagerLazy);
                        // The handoff goes ahead only if all of these hold: the video ids match
                        // and are not blank, the origin is FEED, no handoff is queued, the
                        // manager's session for this video is the handoff's session, and that
                        // session's player is the bound, prepared handoff player. If any check
                        // fails, the viewer opens without the handoff.
                        if (!StringHelpers.isBlank(videoId) && videoId.equals(handoff.videoId)) {
                            PlayerOrigin origin = handoff.playerOrigin;
                            PlayerOrigin feedOrigin = PlayerOrigins.FEED;
                            if (ObjectChecks.areEqual(origin, feedOrigin) && playerManager.pendingHandoffs.peekLast() == null) {
                                VideoPlayerSession currentSession = playerManager.findSession(feedOrigin, videoId);
                                VideoPlayerSession handoffSession = handoff.session;
                                if (currentSession == handoffSession) {
                                    VideoPlayer sessionPlayer = handoffSession.getPlayer();
                                    VideoPlayer handoffPlayer = handoff.player;
                                    if (sessionPlayer == handoffPlayer && handoffPlayer.isBound()
                                            && handoffPlayer.getPlayerState() != PlayerState.UNPREPARED) {
                                        // The player is detached and handed off before the viewer
                                        // fragment exists; activeHandoff records this so a failed
                                        // show can undo it.
                                        playerManager.detach(feedOrigin, videoId);
                                        handoff.handedOff = true;
                                        handoffPlayer.handOff(EventTrigger.BY_INLINE_FULLSCREEN_TRANSITION);
                                        activeHandoff = handoff;
                                        List copiedItems = viewerParams.mediaItems;
                                        int copiedIndex = viewerParams.startIndex;
                                        ViewerLoggingInfo copiedLoggingInfo = viewerParams.loggingInfo;
                                        List copiedSections = viewerParams.sections;
                                        ViewerOwner copiedOwner = viewerParams.owner;
                                        ViewerInteractionState copiedInteractionState = viewerParams.interactionState;
                                        Long copiedContentId = viewerParams.contentId;
                                        ViewerContext copiedViewerContext = viewerParams.viewerContext;
                                        ImmersiveEntryInfo copiedEntryInfo = viewerParams.entryInfo;
                                        ImmersiveSessionInfo copiedSessionInfo = viewerParams.sessionInfo;
                                        // The params are rebuilt with videoHandoff pointing at the
                                        // live handoff so the viewer can take over the player.
                                        viewerParams = new ImmersiveViewerParams();
                                        viewerParams.mediaItems = copiedItems;
                                        viewerParams.startIndex = copiedIndex;
                                        viewerParams.loggingInfo = copiedLoggingInfo;
                                        viewerParams.sections = copiedSections;
                                        viewerParams.owner = copiedOwner;
                                        viewerParams.interactionState = copiedInteractionState;
                                        viewerParams.contentId = copiedContentId;
                                        viewerParams.viewerContext = copiedViewerContext;
                                        viewerParams.entryInfo = copiedEntryInfo;
                                        viewerParams.videoHandoff = handoff;
                                        viewerParams.sessionInfo = copiedSessionInfo;
                                    }
                                }
                            }
                        }
                    }
                    // opened stays false until showSheet returns; the catch blocks use it to
                    // decide whether the handoff must be restored.
                    boolean opened = false;
                    try {
                        try {
                            CloseFriendsFeedImmersiveViewerFragment viewerFragment = new CloseFriendsFeedImmersiveViewerFragment();
                            viewerFragment.params = viewerParams;
                            viewerFragment.showSheet(fragmentManager, "CloseFriendsFeedImmersiveViewerFragment");
                            opened = true;
                            return NavigationResult.OPENED_IMMERSIVE;
                        } catch (IllegalStateException e) {
                            ErrorLogger.error("CloseFriendsFeedNav", e, "Failed to open immersive media viewer");
                            result = NavigationResult.NOT_CONSUMED;
                            if (opened || activeHandoff == null) {
                                return result;
                            }
                        }
                    } catch (Throwable e) {
                        // For any other throwable the player is returned to the feed before the
                        // error is passed on.
                        if (!opened && activeHandoff != null) {
                            VideoHandoffRestorer.restore(activeHandoff,
                                    (VideoPlayerManager) LazyInstance.get(videoPlayerManagerLazy), activeHandoff.restoreState);
                        }
                        throw e;
                    }
                    VideoHandoffRestorer.restore(activeHandoff, (VideoPlayerManager) LazyInstance.get(videoPlayerManagerLazy),
                            activeHandoff.restoreState);
                    return result;
                }
            }
        }
        return NavigationResult.NOT_CONSUMED;
    }

    public static MigColorScheme getColorScheme(CloseFriendsFeedFragmentNavigation navigation) {
        return (MigColorScheme) navigation.colorSchemeProvider.invoke();
    }

    // Suspend function compiled to a state machine; resumes at the stored label.
    public static final Object fetchUserForInfoSheet(CloseFriendsFeedFragmentNavigation navigation, String userId,
            SuspendContinuation continuation) {
        FetchUserContinuation state;
        int currentLabel;
        if (continuation instanceof FetchUserContinuation && (state = (FetchUserContinuation) continuation).$t == 2
                && ((currentLabel = state.label) & 0x80000000) != 0) {
            state.label = currentLabel - Integer.MIN_VALUE;
        } else {
            state = FetchUserContinuation.create(navigation, continuation, 2);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        Exception error;
        CancellationException cancellation;
        if (label != 0) {
            if (label != 1) {
                throw KotlinRuntime.illegalResumeState();
            }
            try {
                ResultHelpers.throwOnFailure(result);
            } catch (CancellationException caught) {
                cancellation = caught;
                throw cancellation;
            } catch (Exception caught) {
                error = caught;
                ErrorLogger.error("CloseFriendsFeedNav", error, "Failed to fetch user for Close Friends info sheet");
                return null;
            }
        } else {
            ResultHelpers.throwOnFailure(result);
            // Without a context no fetch is attempted, and the caller gets null.
            Context context = navigation.fragment.getContext();
            if (context == null) {
                return null;
            }
            try {
                UserFetcher fetcher = (UserFetcher) LazyInstance.get(navigation.userFetcherLazy);
                UserKey key = AndroidHelpers.userKeyOf(userId);
                UserFetch fetch = fetcher.fetch(context, navigation.userSession, key);
                // The label is set to 1 before awaiting so a resume skips the fetch and reads the
                // result.
                FetchUserContinuation.setLabel(state, 1);
                result = FutureAwait.await(fetch.future(), state);
                if (result == suspended) {
                    return suspended;
                }
            } catch (CancellationException caught) {
                cancellation = caught;
                throw cancellation;
            } catch (Exception caught) {
                error = caught;
                ErrorLogger.error("CloseFriendsFeedNav", error, "Failed to fetch user for Close Friends info sheet");
                return null;
            }
        }
        // A result that is not a User fails the cast and is logged below, and the method returns
        // null.
        try {
            return (User) result;
        } catch (CancellationException caught) {
            cancellation = caught;
            throw cancellation;
        } catch (Exception caught) {
            error = caught;
        }
        ErrorLogger.error("CloseFriendsFeedNav", error, "Failed to fetch user for Close Friends info sheet");
        return null;
    }

    /**
     * Returns the cached task unless it was cancelled, so a task that has completed is still
     * reused. Otherwise it starts CloseFriendsFetchCoroutine in the fragment's lifecycle scope. It
     * returns null when the fragment is detached or the scope lookup throws IllegalStateException.
     */
    public static final DeferredTask getOrCreateScope(CloseFriendsFeedFragmentNavigation navigation) {
        DeferredTask task = navigation.closeFriendsCheckTask;
        if (task != null && !task.isCancelled()) {
            return task;
        }
        Fragment fragment = navigation.fragment;
        if (!fragment.isAdded()) {
            return null;
        }
        DeferredResult deferred;
        try {
            LifecycleCoroutineScope scope = FragmentHelpers.lifecycleScope(fragment);
            CloseFriendsFetchCoroutine coroutine = CloseFriendsFetchCoroutine.create(navigation, null, 6);
            deferred = CoroutineLaunchers.startAsync(StartMode.DEFAULT, coroutine, scope);
        } catch (IllegalStateException e) {
            return null;
        }
        navigation.closeFriendsCheckTask = deferred;
        return deferred;
    }

    public static final void styleUndoToast(View anchor, CloseFriendsFeedFragmentNavigation navigation, MigColorScheme scheme,
            UndoSnackbar snackbar, boolean hasAnchorView) {
        View snackbarView = snackbar.snackbarView;
        DisplayMetrics metrics = ViewHelpers.displayMetrics(snackbarView);
        float density = metrics.density;
        int horizontalMargin = CommonHelpers.dpToPx(10.0F, density);
        int width = anchor.getWidth();
        // The width is the anchor's width, or the screen width if the anchor has not been laid out
        // yet, minus a 10dp margin on each side, and never less than 1. For example, a 1080px
        // anchor at density 3 gives 1080 - 2*30 = 1020px.
        int snackbarWidth = (width <= 0 ? metrics.widthPixels : width) - horizontalMargin * 2;
        if (snackbarWidth < 1) {
            snackbarWidth = 1;
        }
        // The tint is cleared first so it cannot recolor the rounded card background set just
        // below.
        snackbarView.setBackgroundTintList(null);
        int cardColor = scheme.getColor(BackgroundColor.CARD);
        float cornerRadius = CommonHelpers.dpToPx(10.0F, density);
        GradientDrawable background = Factories.newGradientDrawable();
        background.setShape(0);
        background.setColor(cardColor);
        background.setCornerRadius(cornerRadius);
        snackbarView.setBackground(background);
        snackbarView.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
        snackbarView.setClipToOutline(true);
        snackbarView.setMinimumWidth(0);
        // The same 50dp minimum height is used for the snackbar and, further down, for the message
        // row.
        float minHeight = 50.0F * density;
        snackbarView.setMinimumHeight(MathHelpers.roundToInt(minHeight));
        snackbarView.setPadding(0, 0, 0, 0);
        ViewParent parent = snackbarView.getParent();
        // Turning off clipping on the parent lets the 14dp elevation shadow draw beyond the
        // snackbar's bounds.
        if (parent instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) parent;
            if (group != null) {
                group.setClipChildren(false);
                group.setClipToPadding(false);
            }
        }
        float elevation = CommonHelpers.dpToPx(14.0F, density);
        int shadowColor = scheme.getColor(ShadowColor.BLACK);
        snackbarView.setElevation(elevation);
        snackbarView.setOutlineAmbientShadowColor(shadowColor);
        snackbarView.setOutlineSpotShadowColor(shadowColor);
        snackbarView.invalidateOutline();
        int bottomMargin = CommonHelpers.dpToPx(16.0F, density);
        ViewGroup.LayoutParams layoutParams = snackbar.snackbarView.getLayoutParams();
        // Only anchored or FrameLayout params are adjusted; any other params type is left as it
        // is. The bottom margin is added only when no anchor view positions the snackbar.
        applyLayout: {
            ViewGroup.MarginLayoutParams params;
            if (layoutParams instanceof AnchoredLayoutParams) {
                AnchoredLayoutParams anchoredParams = (AnchoredLayoutParams) layoutParams;
                params = anchoredParams;
                params.width = snackbarWidth;
                params.height = -2;
                anchoredParams.anchorGravity = 8388691;
            } else {
                if (!(layoutParams instanceof FrameLayout.LayoutParams)) {
                    break applyLayout;
                }
                FrameLayout.LayoutParams frameParams = (FrameLayout.LayoutParams) layoutParams;
                params = frameParams;
                params.width = snackbarWidth;
                params.height = -2;
                frameParams.gravity = 8388691;
            }
            if (!hasAnchorView) {
                params.bottomMargin = bottomMargin;
            }
            params.setMarginStart(horizontalMargin);
            params.setMarginEnd(horizontalMargin);
        }
        // The action button and the message label are found by walking the snackbar's views, not
        // by id.
        Button button = navigation.findButton(snackbarView);
        TextView messageView = navigation.findTextView(snackbarView);
        ViewParent messageParent;
        if (messageView != null) {
            messageParent = messageView.getParent();
        } else {
            messageParent = null;
        }
        // The message's parent row is styled only when it is a LinearLayout, so the message and
        // the button sit side by side and are centred vertically.
        if (messageParent instanceof LinearLayout) {
            LinearLayout row = (LinearLayout) messageParent;
            if (row != null) {
                row.setOrientation(0);
                row.setGravity(16);
                row.setMinimumHeight(MathHelpers.roundToInt(minHeight));
                row.setPaddingRelative(CommonHelpers.dpToPx(MiscHelpers.sizeOf(Spacing.LARGE), density), 0,
                        CommonHelpers.dpToPx(MiscHelpers.sizeOf(Spacing.XSMALL), density), 0);
                ViewGroup.LayoutParams rowParams = row.getLayoutParams();
                rowParams.width = -1;
                rowParams.height = -2;
                row.setLayoutParams(rowParams);
            }
        }
        if (messageView != null) {
            messageView.setTextColor(scheme.getColor(TextColor.PRIMARY));
            messageView.setTextSize(2, 14.0F);
            TextHelpers.setLineHeight(messageView,
                    MathHelpers.roundToInt(TypedValue.applyDimension(2, 18.0F, metrics)));
            messageView.setTypeface(Typefaces.forStyle(TextStyle.BODY_1).resolve(AndroidHelpers.contextOf(messageView)));
            messageView.setIncludeFontPadding(false);
            messageView.setSingleLine(false);
            messageView.setMaxLines(Integer.MAX_VALUE);
            messageView.setEllipsize(null);
            messageView.setGravity(8388627);
            messageView.setLetterSpacing(0.0028571428F);
            messageView.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 lets the message take all the row space the button does not
            // use.
            ViewGroup.LayoutParams messageParams = messageView.getLayoutParams();
            if (messageParams instanceof LinearLayout.LayoutParams) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) messageParams;
                if (params != null) {
                    params.setMargins(0, 0, 0, 0);
                    params.setMarginStart(0);
                    params.setMarginEnd(0);
                    params.width = 0;
                    params.height = -2;
                    params.weight = 1.0F;
                    messageView.setLayoutParams(params);
                }
            }
        }
        // The button gets a transparent background, link-colored emphasized text, and a minimum
        // size of 55dp by 36dp.
        if (button != null) {
            button.setAllCaps(false);
            button.setIncludeFontPadding(false);
            button.setGravity(17);
            float minButtonWidth = 55.0F * density;
            button.setMinimumWidth(MathHelpers.roundToInt(minButtonWidth));
            float minButtonHeight = 36.0F * density;
            button.setMinimumHeight(MathHelpers.roundToInt(minButtonHeight));
            button.setMinWidth(MathHelpers.roundToInt(minButtonWidth));
            button.setMinHeight(MathHelpers.roundToInt(minButtonHeight));
            button.setStateListAnimator(null);
            button.setElevation(0.0F);
            button.setTextColor(scheme.getColor(TextColor.LINK));
            button.setTextSize(2, 14.0F);
            TextHelpers.setLineHeight(button, MathHelpers.roundToInt(TypedValue.applyDimension(2, 18.0F, metrics)));
            button.setTypeface(Typefaces.forStyle(TextStyle.BODY_1_EMPHASIZED).resolve(AndroidHelpers.contextOf(button)));
            button.setLetterSpacing(0.0028571428F);
            Spacing medium = Spacing.MEDIUM;
            int startPadding = CommonHelpers.dpToPx(MiscHelpers.sizeOf(medium), density);
            float verticalPadding = 9.0F * density;
            button.setPaddingRelative(startPadding, MathHelpers.roundToInt(verticalPadding),
                    CommonHelpers.dpToPx(MiscHelpers.sizeOf(medium), density), MathHelpers.roundToInt(verticalPadding));
            button.setBackgroundTintList(null);
            button.setBackground(null);
            ViewGroup.LayoutParams buttonParams = button.getLayoutParams();
            if (buttonParams instanceof LinearLayout.LayoutParams) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) buttonParams;
                if (params != null) {
                    params.setMargins(0, 0, 0, 0);
                    params.setMarginStart(0);
                    params.setMarginEnd(0);
                    params.width = -2;
                    params.height = -2;
                    params.weight = 0.0F;
                    params.gravity = 16;
                    button.setLayoutParams(params);
                }
            }
        }
    }

    /**
     * Shows a toast with a retry action whose click runs onRetry.
     */
    public static final void showErrorWithRetry(View view, CloseFriendsFeedFragmentNavigation navigation, Function0 onRetry) {
        Toaster toaster = UiHelpers.toaster();
        MigColorScheme scheme = getColorScheme(navigation);
        Fragment fragment = navigation.fragment;
        String message = FragmentHelpers.getString(fragment, 2132020922);
        String actionLabel = fragment.getString(2132020921);
        toaster.showWithAction(new ClickCallbackAdapter(onRetry, 18), view, scheme, null, message, actionLabel, 0);
    }

    /**
     * UNKNOWN audience or a detached fragment: onDismiss runs at once. Non-close-friends audience
     * or no owner id: the explainer is shown directly. Close friends with an owner: if a check is
     * running or done, onDismiss runs at once; otherwise onDismiss is queued and
     * AudienceCheckCoroutine is launched with the fetch task.
     */
    public static final void handleAudienceCheck(AudienceCheckRequest request, CloseFriendsFeedFragmentNavigation navigation,
            Function0 onDismiss, Function0 onAction) {
        Audience audience = request.audience;
        if (audience != Audience.UNKNOWN && navigation.fragment.isAdded()) {
            String ownerId = request.ownerId;
            if (audience != Audience.CLOSE_FRIENDS || ownerId == null || ownerId.length() == 0) {
                showAudienceExplainer(request, navigation, onDismiss, onAction);
                return;
            }
            if (!navigation.closeFriendsCheckInProgress && !navigation.closeFriendsCheckCompleted) {
                navigation.pendingCallbacks.add(onDismiss);
                Fragment fragment = navigation.fragment;
                Context context = fragment.getContext();
                if (context == null) {
                    // Without a context the check cannot run, so flushing the queue runs the
                    // onDismiss that was just added.
                    flushPendingCallbacks(navigation);
                    return;
                }
                DeferredTask task = getOrCreateScope(navigation);
                if (task == null) {
                    // If no fetch task can be started, the explainer is shown without the check.
                    showAudienceExplainer(request, navigation, BoundFunctions.create(navigation, 63), onAction);
                    return;
                }
                // The flag is set before launching so that another tap in the meantime takes the
                // immediate-dismiss path.
                navigation.closeFriendsCheckInProgress = true;
                LifecycleCoroutineScope scope = FragmentHelpers.lifecycleScope(fragment);
                CoroutineLaunchers.launchIn(
                        new AudienceCheckCoroutine(context, request, navigation, ownerId, null, onAction, task), scope);
                return;
            }
        }
        onDismiss.invoke();
    }

    /**
     * A detached fragment gets onDismiss instead of a sheet. A null owner id or name becomes an
     * empty string, and the picture is passed on as it is.
     */
    public static final void showAudienceExplainer(AudienceCheckRequest request, CloseFriendsFeedFragmentNavigation navigation,
            Function0 onDismiss, Function0 onAction) {
        Fragment fragment = navigation.fragment;
        if (!fragment.isAdded()) {
            onDismiss.invoke();
            return;
        }
        BottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
        FragmentManager fragmentManager = AndroidHelpers.fragmentManagerOf(fragment);
        String ownerId = request.ownerId;
        String safeOwnerId = ownerId == null ? "" : ownerId;
        String ownerName = request.ownerName;
        String safeOwnerName = ownerName == null ? "" : ownerName;
        String ownerPicture = request.ownerPicture;
        CloseFriendsAudienceExplainerBottomSheetFragment.present(fragmentManager, request.audience, safeOwnerId, safeOwnerName,
                ownerPicture, onDismiss, onAction);
    }

    @NeverInline
    public static final void clearPendingUndo(PendingUndo undo, CloseFriendsFeedFragmentNavigation navigation) {
        if (navigation.pendingUndo == undo && !undo.committed.get() && !undo.inFlight && !undo.undone.get()) {
            navigation.pendingUndo = null;
        }
    }

    public static final void flushPendingCallbacks(CloseFriendsFeedFragmentNavigation navigation) {
        List callbacks = navigation.pendingCallbacks;
        // The list is copied and cleared before the callbacks run, so any callback they queue is
        // kept for the next flush and is not hit during this loop.
        List snapshot = ListHelpers.copyOf(callbacks);
        callbacks.clear();
        for (Object callback : snapshot) {
            MiscHelpers.invokeCallback(callback);
        }
    }

    public static final void showInfoToast(CloseFriendsFeedFragmentNavigation navigation) {
        Fragment fragment = navigation.fragment;
        View mView = fragment.getView();
        if (mView != null) {
            UiHelpers.toaster().show(mView, getColorScheme(navigation), FragmentHelpers.getString(fragment, 2132020770));
        }
    }

    /**
     * Acts only for posts that have a feedback target when undo is enabled for the session. The
     * feedback is recorded before the toast and is recorded even when the fragment has no view to
     * show the toast on.
     */
    public static final void showMoreLessToast(CloseFriendsFeedFragmentNavigation navigation, FeedItem item, Function1 onUndo,
            boolean showMore) {
        if (item instanceof PostFeedItem) {
            FeedbackTarget target = FeedbackTargets.of((PostFeedItem) item);
            if (target != null && ((FeedGating) LazyInstance.get(navigation.feedGatingLazy)).isUndoEnabled(navigation.userSession)) {
                UndoAction undoAction;
                if (showMore) {
                    undoAction = UndoAction.UNDO_SHOW_MORE;
                } else {
                    undoAction = UndoAction.UNDO_SHOW_LESS;
                }
                navigation.onFeedbackChanged.invoke(target.contentId, target.authorId,
                        showMore ? FeedbackAction.SHOW_MORE : FeedbackAction.SHOW_LESS);
                int messageRes = 2132020931;
                if (showMore) {
                    messageRes = 2132020932;
                }
                UndoRunnable undo = new UndoRunnable(3, navigation, onUndo, undoAction, target, showMore);
                NavigationCallbacks onDismissed = NavigationCallbacks.create(item, undoAction, navigation, 43);
                Fragment fragment = navigation.fragment;
                View mView = fragment.getView();
                if (mView != null) {
                    Toaster toaster = UiHelpers.toaster();
                    MigColorScheme scheme = getColorScheme(navigation);
                    String message = FragmentHelpers.getString(fragment, messageRes);
                    String undoLabel = fragment.getString(2132020952);
                    toaster.showUndo(new ClickCallbackAdapter(undo, 17), mView, null, scheme,
                            new DismissCallbackAdapter(onDismissed, 0), message, undoLabel, 0, 0, true);
                }
            }
        }
    }

    @NeverInline
    public static final void launchEntrypointForUser(CloseFriendsFeedFragmentNavigation navigation, String userId) {
        ContentViewManager contentViewManager = navigation.getContentViewManager();
        if (contentViewManager != null) {
            Context context = navigation.fragment.getContext();
            if (context != null) {
                ProfileLauncher launcher = (ProfileLauncher) LazyInstance.get(navigation.profileLauncherLazy);
                FbUserSession session = navigation.userSession;
                launcher.launch(context, EntryPoint.UNIMPLEMENTED_ENTRYPOINT, ProfileEntrySurface.CLOSE_FRIENDS_FEED, session,
                        contentViewManager, userId);
            }
        }
    }

    public static final void openUserProfile(CloseFriendsFeedFragmentNavigation navigation, String userId) {
        Fragment fragment = navigation.fragment;
        if (fragment.isAdded()) {
            UserFetcher fetcher = (UserFetcher) LazyInstance.get(navigation.userFetcherLazy);
            UserKey key = AndroidHelpers.userKeyOf(userId);
            FbUserSession session = navigation.userSession;
            fetcher.fetch(fragment.requireContext(), session, key).addCallback(new UserFetchCallback(navigation, 0));
        }
    }

    /**
     * The finished flag makes this run at most once per story open, whether it is reached by an
     * empty bucket, a failed show or the viewer itself. The result carries the last card id, the
     * sound state and whether the user interacted.
     */
    public static final void finishStoryReply(CloseFriendsFeedFragmentNavigation navigation, String bucketId, String ownerId,
            Function1 onFinished, BooleanHolder finished, BooleanHolder interacted, ObjectHolder lastCardId,
            ObjectHolder soundOn) {
        if (!finished.element) {
            finished.element = true;
            String cardId = (String) lastCardId.value;
            boolean interactedValue = interacted.element;
            Boolean soundOnValue = (Boolean) soundOn.value;
            onFinished.invoke(new StoryViewResult(soundOnValue, bucketId, cardId, interactedValue));
            if (ownerId != null
                    && ((CloseFriendsStore) SessionInjector.getInstance(navigation.userSession, 147597)).storyState.hasPending(ownerId)) {
                navigation.onStoryOwnerSeen.invoke(ownerId);
            }
        }
    }

    /**
     * The viewer is looked up in the child fragment manager only once and then cached in
     * viewerHolder. The card id and sound state are overwritten only with values that are not
     * null, so the last known values survive.
     */
    public static final void findMontageViewerState(CloseFriendsFeedFragmentNavigation navigation, ObjectHolder viewerHolder,
            ObjectHolder cardIdHolder, ObjectHolder soundOnHolder) {
        MontageViewerFragment viewer = (MontageViewerFragment) viewerHolder.value;
        if (viewer == null) {
            Fragment found = navigation.fragment.getChildFragmentManager().findFragmentByTag(SharedStrings.get(28));
            if (!(found instanceof MontageViewerFragment)) {
                return;
            }
            viewer = (MontageViewerFragment) found;
            if (viewer == null) {
                return;
            }
            viewerHolder.value = viewer;
        }
        MontageCard card = viewer.getCurrentCard();
        if (card != null) {
            String cardId = card.id;
            if (cardId != null) {
                cardIdHolder.value = cardId;
            }
        }
        Boolean soundOn = viewer.getSoundOn();
        if (soundOn != null) {
            soundOnHolder.value = soundOn;
        }
    }

    /**
     * The scheme follows the darkness of the current surface color. Styling is applied right away
     * if the snackbar view is attached to a window, otherwise when it attaches, because it depends
     * on measured widths and parent views.
     */
    private final void showUndoSnackbar(String id, int messageRes, Integer kind) {
        Fragment fragment = this.fragment;
        View mView = fragment.getView();
        if (mView != null) {
            MigColorScheme scheme = InjectionHelpers.colorSchemeOf(
                    ColorHelpers.isDark(((MigColorScheme) colorSchemeProvider.invoke()).getSurfaceColor()) ? darkSchemeLazy
                            : lightSchemeLazy);
            View anchorView = AnchorFinder.find(mView);
            String message = fragment.getString(messageRes);
            boolean hasAnchorView = false;
            UndoSnackbar snackbar = UndoSnackbar.make(null, mView, message, 0);
            snackbar.setBackgroundTint(scheme.getSnackbarColor());
            snackbar.setActionTextColor(scheme.getSnackbarColor());
            String undoLabel = fragment.getString(2132020841);
            snackbar.setAction(new UndoClickListener(kind, this, id, 2), undoLabel);
            snackbar.snackbarView.animationMode = 1;
            if (anchorView != null) {
                snackbar.setAnchorView(anchorView);
            }
            SnackbarStyler.apply(snackbar);
            if (anchorView != null) {
                hasAnchorView = true;
            }
            View snackbarView = snackbar.snackbarView;
            if (snackbarView.isAttachedToWindow()) {
                styleUndoToast(mView, this, scheme, snackbar, hasAnchorView);
            } else {
                snackbarView.addOnAttachStateChangeListener(
                        new SnackbarAttachListener(mView, this, scheme, snackbar, hasAnchorView));
            }
            snackbar.show();
        }
    }

    /**
     * The consumption setting is taken from the argument, then from
     * closeFriendsConsumptionOverride, then from CloseFriendsConsumptionHelper. Any exception
     * while launching is logged and ignored.
     */
    public final void openCloseFriendsPicker(Boolean consumptionOverride, boolean fromFeed) {
        Fragment fragment = this.fragment;
        if (fragment.isAdded()) {
            try {
                LazyInstance.load(closeFriendsPickerLazy);
                FbUserSession session = userSession;
                FragmentManager fragmentManager = AndroidHelpers.fragmentManagerOf(fragment);
                boolean consumptionEnabled;
                if (consumptionOverride == null && (consumptionOverride = closeFriendsConsumptionOverride) == null) {
                    consumptionEnabled = CloseFriendsConsumptionHelper.isEnabled(session);
                } else {
                    consumptionEnabled = consumptionOverride;
                }
                CloseFriendsPickerLauncher.launch(fragmentManager, null, session, PickerAction.SAVE, null, null, fromFeed,
                        consumptionEnabled);
                return;
            } catch (Exception e) {
                ErrorLogger.error("CloseFriendsFeedNav", e, "Failed to open Close Friends picker");
                return;
            }
        }
    }

    @Override
    public void onStatusImpression(StatusFeedItem status) {
        Number noteId = StringParsing.toLongOrNull(status.noteId);
        if (noteId != null) {
            long noteIdValue = noteId.longValue();
            NoteTypeEnum noteType = NoteTypeEnum.fromValue(status.noteType);
            if (noteType != null) {
                ((NotesLogger) LazyInstance.get(notesLoggerLazy)).logImpression(userSession, noteType, noteIdValue);
            }
        }
    }

    @Override
    public NavigationResult openLinkMedia(PostFeedItem post, ViewerInteractionState interactionState, VideoHandoff handoff,
            Long contentId, String tracking, int position, int feedSize) {
        boolean isExternalLink = post.isExternalLink;
        tryFacebook: {
            if (!isExternalLink) {
                ExternalLinkInfo linkInfo = post.linkInfo;
                Uri uri = SafeUris.parse(linkInfo != null ? linkInfo.url : null);
                if (uri != null) {
                    Context context = fragment.getContext();
                    if (context != null) {
                        DeepLinkUri deepLink = DeepLinkUri.fromUri(uri);
                        FacebookAppLinkHandler handler = (FacebookAppLinkHandler) SessionInjector.getInstance(userSession, 131448);
                        try {
                            if (!handler.canHandle(deepLink)) {
                                break tryFacebook;
                            }
                            LazyInstance.get(feedGatingLazy);
                            if (!ConfigGate.isReady() || !KotlinRuntime.isEnabled(MobileConfigProvider.current(), 72344158557518473L)) {
                                break tryFacebook;
                            }
                            DeepLinkLauncherSource source = DeepLinkLauncherSource.CLOSE_FRIENDS_FEED;
                            LaunchParams launchParams = new LaunchParams();
                            launchParams.callerContext = "CloseFriendsFeedFragmentNavigation#tryOpenResharedPostInFacebook:1";
                            UiHelpers.applyOptions(launchParams, LaunchOptions.DEFAULT);
                            DeepLinkHelpers.launch(context, launchParams, handler, source, deepLink);
                        } catch (RuntimeException e) {
                            ErrorLogger.error("CloseFriendsFeedNav", e, "Failed to dispatch reshared post to Facebook");
                            break tryFacebook;
                        }
                        return NavigationResult.CONSUMED;
                    }
                }
            }
        }
        ViewerContext currentViewerContext = viewerContext;
        ImmersiveEntryInfo currentEntryInfo = entryInfo;
        ImmersiveSessionInfo currentSessionInfo = sessionInfo;
        ExternalLinkInfo linkInfo = post.linkInfo;
        if (!isExternalLink && linkInfo != null) {
            FeedMedia media = linkInfo.media;
            Integer kind = ContentKinds.ALTERNATE;
            ViewerHeader header = ImmersiveParamsBuilder.headerOf(post);
            ImmersiveViewerParams params = ImmersiveParamsBuilder.build(currentViewerContext, post, media,
                    ImmersiveParamsBuilder.ownerOf(post, kind), header, currentEntryInfo, interactionState,
                    currentSessionInfo, kind, contentId, tracking, "msgr_friends_tab_feed", position, feedSize);
            if (params != null) {
                return tryOpenImmersiveViewer(post, params, handoff);
            }
        }
        return NavigationResult.NOT_CONSUMED;
    }

    @Override
    public void showAudienceInfo(Audience audience, FeedItem item, Function0 onDismiss) {
        showAudienceInfoWithAction(audience, item, onDismiss, Function0Singletons.get(155));
    }

    @Override
    public void showAudienceInfoWithAction(Audience audience, FeedItem item, Function0 onDismiss, Function0 onAction) {
        ContentType contentType;
        if (item instanceof StoryFeedItem) {
            contentType = ContentType.STORY;
        } else if (item instanceof QuickSnapFeedItem) {
            contentType = ContentType.QUICKSNAP;
        } else if (item instanceof StatusFeedItem) {
            contentType = ContentType.STATUS;
        } else {
            if (!(item instanceof PostFeedItem) && !(item instanceof CompositeFeedItem)) {
                throw KotlinRuntime.noWhenBranchMatched();
            }
            contentType = ContentType.POST;
        }
        String ownerId = item.getOwnerId();
        String ownerName = item.getOwnerName();
        String ownerPicture = item.getOwnerPicture();
        handleAudienceCheck(new AudienceCheckRequest(audience, contentType, ownerId, ownerName, ownerPicture), this,
                onDismiss, onAction);
    }

    @Override
    public void openOverflowMenu(FeedItem item, OverflowMenuRequest request, boolean canReport) {
        openOverflowMenuWithCallbacks(item, null, Function0Singletons.get(157), Function1Singletons.get(119), true);
    }

    @Override
    public void openOverflowMenuWithCallbacks(FeedItem item, OverflowMenuRequest request, Function0 onHideClicked,
            Function1 onActionTaken, boolean canReport) {
        boolean isPost = item instanceof PostFeedItem;
        PostFeedItem post;
        if (isPost) {
            post = (PostFeedItem) item;
        } else {
            post = null;
        }
        FbUserSession session = userSession;
        String viewerId = ((FbUserSessionImpl) session).userId;
        boolean isQuickSnap = item instanceof QuickSnapFeedItem;
        String permalink = null;
        QuickSnapReplyTarget replyTarget;
        if (isQuickSnap) {
            QuickSnapFeedItem quickSnap = (QuickSnapFeedItem) item;
            String authorId = quickSnap.authorId;
            // Only numeric author ids that are not the viewer's own get a reply target, and only
            // when the reply flag is on.
            if (StringParsing.toLongOrNull(authorId) != null) {
                if (authorId.equals(viewerId)) {
                    replyTarget = null;
                } else {
                    String displayName = quickSnap.authorName;
                    // The display name falls back from the author name to the username, and to
                    // null if both are blank.
                    if (displayName == null || StringHelpers.isBlank(displayName)) {
                        displayName = quickSnap.authorUsername;
                        if (StringHelpers.isBlank(displayName)) {
                            displayName = null;
                        }
                    }
                    LazyInstance.get(feedGatingLazy);
                    if (!AndroidHelpers.isTrue(ConfigGate.isReadyFor(userSession)
                            ? ConfigHelpers.isEnabled(MobileConfigProvider.current(), 72344158559812249L) : false)) {
                        replyTarget = null;
                    } else {
                        replyTarget = new QuickSnapReplyTarget();
                        replyTarget.userId = authorId;
                        replyTarget.displayName = displayName;
                    }
                }
            } else {
                replyTarget = null;
            }
        } else {
            replyTarget = null;
        }
        PostFeedItem linkPost;
        // A permalink is used only for posts with a non-blank legacy post id, and the Facebook URI
        // then also requires the same flag as openLinkMedia.
        if (post != null && !StringHelpers.isBlank(post.legacyPostId)) {
            linkPost = post;
            permalink = post.permalink;
        } else {
            linkPost = null;
        }
        Uri facebookUri = SafeUris.parse(permalink);
        if (facebookUri != null) {
            LazyInstance.get(feedGatingLazy);
            if (!ConfigGate.isReadyFor(session) || !KotlinRuntime.isEnabled(MobileConfigProvider.current(), 72344158557518473L)) {
                facebookUri = null;
            }
        } else {
            facebookUri = null;
        }
        Function0 closeFriendsStoreProvider = NavigationLambda.create(Factories.newObjectHolder(), this, 100);
        boolean isStory = item instanceof StoryFeedItem;
        StoryAuthorAction authorAction = null;
        String authorActionLabel;
        boolean defaultOpenInFacebook;
        if (isStory) {
            StoryFeedItem story = (StoryFeedItem) item;
            String authorId = story.authorId;
            // The author action is offered only on other users' stories when the author is not a
            // close friend and the flag is on; the label uses the author's name when it is not
            // blank.
            if (StringParsing.toLongOrNull(authorId) != null && !authorId.equals(viewerId)) {
                UserKey authorKey = AndroidHelpers.userKeyOf(authorId);
                if (!((CloseFriendsStore) closeFriendsStoreProvider.invoke()).isCloseFriend(authorKey)) {
                    LazyInstance.get(feedGatingLazy);
                    if (AndroidHelpers.isTrue(ConfigGate.isReadyFor(userSession)
                            && KotlinRuntime.isEnabled(MobileConfigProvider.current(), 72344158559681176L))) {
                        String authorName = story.authorName;
                        authorAction = new StoryAuthorAction();
                        authorAction.userId = authorId;
                        authorAction.displayName = authorName;
                        authorAction.userKey = authorKey;
                        boolean nameBlank = StringHelpers.isBlank(authorName);
                        Fragment fragment = this.fragment;
                        if (nameBlank) {
                            authorActionLabel = fragment.getString(2132030385);
                            defaultOpenInFacebook = false;
                        } else {
                            defaultOpenInFacebook = false;
                            authorActionLabel = FormatHelpers.getFormattedString(fragment, authorName, 2132030386);
                        }
                    } else {
                        defaultOpenInFacebook = false;
                        authorActionLabel = null;
                    }
                } else {
                    defaultOpenInFacebook = false;
                    authorActionLabel = null;
                }
            } else {
                defaultOpenInFacebook = false;
                authorActionLabel = null;
            }
        } else {
            defaultOpenInFacebook = false;
            authorActionLabel = null;
        }
        Function0 muteControllerProvider = NavigationLambda.create(Factories.newObjectHolder(), this, 101);
        PendingUndo undo;
        resolveUndo: {
            if (isStory) {
                StoryFeedItem story = (StoryFeedItem) item;
                // A mute undo needs an anchored request for someone else's story, a non-blank
                // story id, numeric author and viewer ids, no existing undo that already has a
                // mute target with an author id, and an available mute controller.
                if (request != null && request.anchor != null && !viewerId.equals(story.authorId)) {
                    StoryDetails details = request.storyDetails;
                    String storyId = details.storyId;
                    if (storyId != null && !StringHelpers.isBlank(storyId)) {
                        String authorId = details.authorId;
                        if (authorId != null && StringParsing.toLongOrNullRadix(authorId, 10) != null
                                && StringParsing.toLongOrNullRadix(viewerId, 10) != null) {
                            PendingUndo current = pendingUndo;
                            boolean hasMuteTarget;
                            if (current != null) {
                                StoryMuteTarget currentTarget = current.muteTarget;
                                if (currentTarget != null) {
                                    String currentAuthorId = currentTarget.authorId;
                                    hasMuteTarget = true;
                                    if (currentAuthorId == null) {
                                        hasMuteTarget = false;
                                    }
                                } else {
                                    hasMuteTarget = false;
                                }
                            } else {
                                hasMuteTarget = false;
                            }
                            if (!AndroidHelpers.isTrue(hasMuteTarget)) {
                                Number authorNumber = StringParsing.toLongOrNullRadix(authorId, 10);
                                if (authorNumber != null) {
                                    long authorIdValue = authorNumber.longValue();
                                    Number viewerNumber = StringParsing.toLongOrNullRadix(viewerId, 10);
                                    if (viewerNumber != null) {
                                        long viewerIdValue = viewerNumber.longValue();
                                        AuthorViewerIds ids = new AuthorViewerIds(authorIdValue, viewerIdValue);
                                        if (((StoryMuteController) muteControllerProvider.invoke()).isAvailable()) {
                                            StoryMuteTarget muteTarget = new StoryMuteTarget();
                                            muteTarget.ids = ids;
                                            muteTarget.authorId = authorId;
                                            String ownerName = item.getOwnerName();
                                            String safeOwnerName = ownerName == null ? "" : ownerName;
                                            undo = new PendingUndo();
                                            undo.request = request;
                                            undo.muteTarget = muteTarget;
                                            undo.authorName = safeOwnerName;
                                            undo.committed = KotlinRuntime.newAtomicBoolean(false);
                                            undo.undone = KotlinRuntime.newAtomicBoolean(false);
                                            pendingUndo = undo;
                                            // The lifecycle observer and both result listeners are
                                            // tied to the view lifecycle owner, so they end when
                                            // the view is destroyed.
                                            if (!undoObserversRegistered) {
                                                undoObserversRegistered = true;
                                                Fragment fragment = this.fragment;
                                                LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                                                LifecycleObservers.observe(viewLifecycleOwner.getLifecycle(), this, 8);
                                                fragment.getChildFragmentManager().listenForResult(
                                                        FragmentResultListeners.create(this, 3), viewLifecycleOwner,
                                                        SharedStrings.get(215));
                                                fragment.getChildFragmentManager().listenForResult(
                                                        FragmentResultListeners.create(this, 4), viewLifecycleOwner,
                                                        ResultKeyStrings.get(84));
                                            }
                                            break resolveUndo;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            undo = null;
        }
        FragmentManager fragmentManager = AndroidHelpers.fragmentManagerOf(this.fragment);
        MigColorScheme scheme = getColorScheme(this);
        boolean showReport;
        // Reporting is shown only when the caller allows it and the item has a non-empty
        // reportable id.
        if (canReport) {
            String reportableId = item.getReportableId();
            if (reportableId != null) {
                int length = reportableId.length();
                showReport = true;
                if (length == 0) {
                    showReport = false;
                }
            } else {
                showReport = false;
            }
        } else {
            showReport = false;
        }
        boolean canShowLess;
        if (isPost && FeedbackTargets.of((PostFeedItem) item) != null) {
            LazyInstance.get(feedGatingLazy);
            if (ConfigGate.isReadyFor(session)) {
                boolean enabled = KotlinRuntime.isEnabled(MobileConfigProvider.current(), 72344158555486845L);
                canShowLess = true;
                if (!enabled) {
                    canShowLess = false;
                }
            } else {
                canShowLess = false;
            }
        } else {
            canShowLess = false;
        }
        boolean hasUndo = ObjectHelpers.isNotNull(undo);
        boolean hasVideo;
        findVideo: {
            if (post != null) {
                // hasVideo is true when any of the post's media is a video, or a carousel
                // containing a video; image and empty media are skipped, and any other media type
                // throws.
                nextMedia: for (Iterator mediaIterator = MediaExtractor.allMedia(post).iterator(); mediaIterator.hasNext();) {
                    FeedMedia media = (FeedMedia) mediaIterator.next();
                    if (!(media instanceof VideoMedia)) {
                        if (!(media instanceof MediaCarousel)) {
                            if (!ObjectChecks.areEqual(media, EmptyMedia.INSTANCE) && !(media instanceof ImageMedia)) {
                                throw KotlinRuntime.noWhenBranchMatched();
                            }
                            continue;
                        }
                        List carouselItems = ((MediaCarousel) media).items;
                        if (carouselItems instanceof Collection && carouselItems.isEmpty()) {
                            continue;
                        }
                        Iterator itemIterator = carouselItems.iterator();
                        do {
                            if (!itemIterator.hasNext()) {
                                continue nextMedia;
                            }
                        } while (!(itemIterator.next() instanceof VideoMedia));
                    }
                    hasVideo = true;
                    break findVideo;
                }
            }
            hasVideo = false;
        }
        boolean hasReplyTarget = ObjectHelpers.isNotNull(replyTarget);
        // defaultOpenInFacebook is false on every path above, so this is true exactly when a
        // Facebook URI survived the checks.
        boolean canOpenInFacebook = facebookUri != null ? true : defaultOpenInFacebook;
        OverflowMenuListener listener = new OverflowMenuListener(facebookUri, undo, this, replyTarget, authorAction, post, linkPost,
                item, request, closeFriendsStoreProvider, onActionTaken, canReport);
        LazyInstance.get(feedGatingLazy);
        boolean useUpdatedMenu = ConfigGate.isReadyFor(session)
                ? ConfigHelpers.isEnabled(MobileConfigProvider.current(), 72344158554962552L) : false;
        if (!CloseFriendsFeedCardOverflowMenuFragment.present(fragmentManager, listener, scheme, authorActionLabel,
                onHideClicked, NavigationCallbacks.create(undo, request, this, 42), showReport, useUpdatedMenu, canShowLess,
                hasUndo, hasVideo, hasReplyTarget, canOpenInFacebook, true)) {
            if (request != null) {
                Function0 onDismiss = request.onDismiss;
                if (onDismiss != null) {
                    onDismiss.invoke();
                }
            }
            // The undo is dropped only if no other request has replaced it in the meantime.
            if (pendingUndo == undo) {
                pendingUndo = null;
            }
        }
    }

    @Override
    public void openExternalLink(String url) {
        Context context = fragment.getContext();
        if (context != null) {
            FbUserSession session = userSession;
            LinkHandler linkHandler = (LinkHandler) LazyInstance.get(linkHandlerLazy);
            Uri uri = null;
            try {
                uri = UriParser.parse(url);
            } catch (SecurityException | UnsupportedOperationException e) {
                // Reported below as a malformed URL.
            }
            if (uri == null) {
                ErrorLogger.warn("CloseFriendsFeedExternalLink", "Skipping malformed external-link URL");
                return;
            }
            linkHandler.open(context, uri, session, LinkSource.UNKNOWN);
        }
    }

    @Override
    public void openReactionsSheet(ReactionsSheetTab tab, ReactionsSheetSource source, Long contentId, String itemId,
            String ownerId, String ownerName, String ownerPicture, List reactors, int position, int feedSize,
            boolean openComments, boolean isOwnItem) {
        BottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
        CloseFriendsFeedReactionsCommentsSheetFragment.present(AndroidHelpers.fragmentManagerOf(fragment),
                ReactionsSheetMode.FEED, tab, source, contentId, itemId, ownerId, ownerName, ownerPicture, reactors, position,
                feedSize, openComments, isOwnItem);
    }

    @Override
    public void openFriendRequests() {
        ContentViewManager contentViewManager = getContentViewManager();
        if (contentViewManager != null && contentViewManager.canNavigate()) {
            contentViewManager.push(new FriendRequestsSeeAllFragment(), "FriendRequestsSeeAllFragment");
        }
    }

    @Override
    public void openProfile(String userId) {
        JobHelpers.cancel(profileOpenJob);
        launchEntrypointForUser(this, userId);
    }

    @Override
    public NavigationResult openResharedMedia(PostFeedItem post, ViewerInteractionState interactionState,
            VideoHandoff handoff, Long contentId, String tracking, int position, int feedSize) {
        ViewerContext currentViewerContext = viewerContext;
        ImmersiveEntryInfo currentEntryInfo = entryInfo;
        ImmersiveSessionInfo currentSessionInfo = sessionInfo;
        ResharedContent reshare = post.reshare;
        if (reshare != null) {
            ReshareAttachment attachment = reshare.attachment;
            if (attachment != null) {
                FeedMedia media = attachment.media;
                if (media != null) {
                    Integer kind = ContentKinds.RESHARED;
                    ViewerHeader header = ImmersiveParamsBuilder.headerOf(post);
                    ImmersiveViewerParams params = ImmersiveParamsBuilder.build(currentViewerContext, post, media,
                            ImmersiveParamsBuilder.ownerOf(post, ContentKinds.DEFAULT), header, currentEntryInfo,
                            interactionState, currentSessionInfo, kind, contentId, tracking, "msgr_friends_tab_feed",
                            position, feedSize);
                    if (params != null) {
                        return tryOpenImmersiveViewer(post, params, handoff);
                    }
                }
            }
        }
        return NavigationResult.NOT_CONSUMED;
    }

    @Override
    public void openMessageSheet(PostFeedItem post) {
        long contentIdValue = 0L;
        int newItemsLoaded = 0;
        int scrollDepth = 0;
        long targetUserId = 0L;
        String tracking = null;
        String authorId = post.authorId;
        // Acts only for numeric author ids and when the injected lookup returns a value; otherwise
        // the tap does nothing.
        if (authorId != null && StringParsing.toLongOrNullRadix(authorId, 10) != null && InjectionHelpers.lookup(547) != null) {
            Fragment fragment = this.fragment;
            FragmentManager fragmentManager = AndroidHelpers.fragmentManagerOf(fragment);
            String authorName = post.authorName;
            if (authorName == null) {
                authorName = "";
            }
            String postContentId = post.contentId;
            String permalink = post.permalink;
            PostCaption caption = CaptionExtractor.extract(post);
            String captionText = caption != null ? caption.text : null;
            String thumbnailUri = ThumbnailResolver.resolve(post);
            Number contentNumber;
            boolean hasLoggingData;
            // The logging content id comes from contentId, or from legacyPostId when contentId is
            // missing or not numeric. For example, contentId "abc" with legacyPostId "123" gives
            // 123. If neither parses, no product_logging arguments are added.
            if ((postContentId == null || (contentNumber = StringParsing.toLongOrNullRadix(postContentId, 10)) == null)
                    && (contentNumber = StringParsing.toLongOrNull(post.legacyPostId)) == null) {
                hasLoggingData = false;
            } else {
                contentIdValue = contentNumber.longValue();
                // authorId has already passed the base-10 parse check above, so parsing it again
                // gives the same number.
                targetUserId = Long.parseLong(authorId);
                tracking = post.tracking;
                scrollDepth = ObjectHelpers.intValue(scrollDepthProvider.invoke(post));
                newItemsLoaded = FunctionHelpers.invokeForInt(newItemsLoadedProvider);
                hasLoggingData = true;
            }
            MessageSheetListener listener = ListenerFactory.create(this, 3);
            Function0Singletons onDismiss = Function0Singletons.get(164);
            LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
            // The result listener is registered before the sheet is shown so the sheet's result is
            // not missed.
            FragmentResultListeners.register(fragment, fragmentManager, new SheetResultListener(fragment, listener, 0),
                    viewLifecycleOwner, onDismiss);
            CloseFriendsFeedMessageSheetFragment sheet = new CloseFriendsFeedMessageSheetFragment();
            Bundle arguments = BundleHelpers.messageSheetArgs(authorId, authorName, postContentId, permalink, captionText);
            arguments.putString("thumbnail_uri", thumbnailUri);
            arguments.putBoolean("force_dark_theme", false);
            arguments.putString("reply_surface", "FRIENDS_TAB");
            arguments.putString("author_profile_picture_uri", null);
            if (hasLoggingData) {
                arguments.putLong("product_logging_content_id", contentIdValue);
                arguments.putLong("product_logging_target_user_id", targetUserId);
                arguments.putString("product_logging_tracking", tracking);
                arguments.putInt("product_logging_scroll_depth", scrollDepth);
                arguments.putInt("product_logging_new_items_loaded", newItemsLoaded);
            }
            sheet.setArguments(arguments);
            sheet.showSheet(fragmentManager, "CloseFriendsFeedMessageSheetFragment");
        }
    }

    @Override
    public void openMessageSheetForReply(PostFeedItem post, String replyText, String replyId) {
        openMessageSheet(post);
    }

    @Override
    public void openMediaAttribution(String url) {
        Context context = fragment.getContext();
        if (context != null) {
            Uri uri = SafeUris.parse(url);
            if (uri != null) {
                ((LinkHandler) LazyInstance.get(linkHandlerLazy)).open(context, uri, userSession,
                        LinkSource.MESSENGER_MEDIA_ATTRIBUTION);
            }
        }
    }

    @Override
    public NavigationResult openPostMedia(PostFeedItem post, ViewerInteractionState interactionState, VideoHandoff handoff,
            Long contentId, String tracking, int position, int feedSize) {
        ViewerContext currentViewerContext = viewerContext;
        ImmersiveEntryInfo currentEntryInfo = entryInfo;
        ImmersiveSessionInfo currentSessionInfo = sessionInfo;
        FeedMedia media = post.media;
        Integer kind = ContentKinds.DEFAULT;
        ViewerHeader header = ImmersiveParamsBuilder.headerOf(post);
        ImmersiveViewerParams params = ImmersiveParamsBuilder.build(currentViewerContext, post, media,
                ImmersiveParamsBuilder.ownerOf(post, kind), header, currentEntryInfo, interactionState, currentSessionInfo,
                kind, contentId, tracking, "msgr_friends_tab_feed", position, feedSize);
        if (params != null) {
            return tryOpenImmersiveViewer(post, params, handoff);
        }
        return NavigationResult.NOT_CONSUMED;
    }

    @Override
    public void onAuthorClicked(String userId) {
        JobHelpers.cancel(profileOpenJob);
        Long parsedId = StringParsing.toLongOrNull(userId);
        if (parsedId != null) {
            long idValue = parsedId.longValue();
            if (idValue > 0L) {
                FbUserSession session = userSession;
                Number viewerId = StringParsing.toLongOrNull(((FbUserSessionImpl) session).userId);
                if (viewerId == null || idValue != viewerId.longValue()) {
                    LazyInstance.get(feedGatingLazy);
                    if (ConfigGate.isReady() && KotlinRuntime.isEnabled(MobileConfigProvider.current(), 72344158564399805L)) {
                        Fragment fragment = this.fragment;
                        LifecycleOwner owner = (LifecycleOwner) fragment.getViewLifecycleOwnerLiveData().getValue();
                        if (owner != null) {
                            Context context = fragment.getContext();
                            if (context != null) {
                                NavigationLambda canOpen = NavigationLambda.create(owner, this, 102);
                                if (ObjectHelpers.booleanValue(canOpen.invoke())) {
                                    LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(owner);
                                    profileOpenJob = CoroutineLaunchers.launchJob(
                                            new OpenProfileCoroutine(context, owner, this, parsedId, userId, null, canOpen),
                                            lifecycleScope);
                                }
                            }
                        }
                        return;
                    }
                }
            }
        }
        openProfile(userId);
    }

    @Override
    public void openSuggestedConnectionsExplainer() {
        Fragment fragment = this.fragment;
        if (fragment.isAdded()) {
            new SuggestedConnectionsExplainerBottomSheetFragment()
                    .showSheet(fragment.getParentFragmentManager(), "SuggestedConnectionsExplainerBottomSheetFragment");
        }
    }

    @Override
    public void openPeopleYouMayKnow() {
        ContentViewManager contentViewManager = getContentViewManager();
        if (contentViewManager != null && contentViewManager.canNavigate()) {
            contentViewManager.push(PeopleYouMayKnowSeeMoreFragment.newInstance(FriendingEntryPoint.FRIEND_REQUESTS_LEFT_NAV),
                    "PeopleYouMayKnowSeeMoreFragment");
        }
    }

    @Override
    public void openInviteSheet() {
        LazyInstance.load(inviteSheetLazy);
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        SheetPresenter presenter = new SheetPresenter(childFragmentManager);
        SheetPresenter.present(userSession, presenter, SheetArguments.of(EntrySource.FEED));
    }

    @Override
    public boolean tryOpenExternalLink(PostFeedItem post) {
        if (post.isExternalLink) {
            ExternalLinkInfo linkInfo = post.linkInfo;
            if (linkInfo != null) {
                String url = linkInfo.url;
                if (url != null && !StringHelpers.isBlank(url)) {
                    Uri uri = null;
                    try {
                        uri = UriParser.parse(url);
                    } catch (SecurityException | UnsupportedOperationException e) {
                        // Unparseable URLs are not opened.
                    }
                    if (uri != null) {
                        Context context = fragment.getContext();
                        if (context != null) {
                            LazyInstance.get(feedGatingLazy);
                            if (ConfigGate.isReadyFor(userSession)
                                    && KotlinRuntime.isEnabled(MobileConfigProvider.current(), 72344158555683456L)) {
                                ((LinkHandler) LazyInstance.get(linkHandlerLazy)).open(context, uri, userSession,
                                        LinkSource.UNKNOWN);
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public void openInbox() {
        // Does nothing when the host has no tab navigator.
        TabNavigator tabNavigator = fragment.tabNavigator;
        if (tabNavigator != null) {
            tabNavigator.switchTo(TabType.INBOX);
        }
    }

    @Override
    public void openStatusNote(StatusFeedItem status, Function1 onReactionReflected) {
        Number noteId = StringParsing.toLongOrNull(status.noteId);
        if (noteId != null) {
            long noteIdValue = noteId.longValue();
            Fragment fragment = this.fragment;
            if (fragment.isAdded() && fragment.getView() != null) {
                Context context = fragment.requireContext();
                LazyInstance notesRepositoryLazy = SessionInjector.getLazy(userSession, 114838);
                ThreadCutoverHelper threadCutoverHelper = MessagingHelpers.threadCutoverHelper(context);
                LifecycleCoroutineScope scope = FragmentHelpers.lifecycleScope(fragment);
                CoroutineLaunchers.launchIn(new CloseFriendsFeedFragmentNavigation$openStatusNote$1(context,
                        notesRepositoryLazy, this, status, threadCutoverHelper, null, onReactionReflected, noteIdValue), scope);
            }
        }
    }

    @Override
    public void openOwnStatusNote(StatusFeedItem status) {
        Number noteId = StringParsing.toLongOrNull(status.noteId);
        if (noteId != null) {
            long noteIdValue = noteId.longValue();
            Fragment fragment = this.fragment;
            if (fragment.isAdded() && fragment.getView() != null) {
                Context context = fragment.requireContext();
                LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                LazyInstance notesRepositoryLazy = SessionInjector.getLazy(userSession, 114838);
                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner);
                CoroutineLaunchers.launchIn(
                        new OpenOwnStatusCoroutine(context, notesRepositoryLazy, this, null, 0, noteIdValue), lifecycleScope);
            }
        }
    }

    @Override
    public void openUserSheet(String userId) {
        Fragment fragment = this.fragment;
        if (fragment.isAdded()) {
            UserSheetLauncher.show(AndroidHelpers.fragmentManagerOf(fragment), userId, null);
        }
    }

    @Override
    public void openStory(String bucketId, String initialCardId, String ownerId, Map extras, Function1 onFinished,
            BinaryFunction onEvent) {
        ObjectHolder viewerHolder = Factories.newObjectHolder();
        ObjectHolder lastCardId = Factories.newObjectHolder();
        lastCardId.value = initialCardId;
        BooleanHolder interacted = CommonHelpers.newBooleanHolder();
        ObjectHolder soundOn = Factories.newObjectHolder();
        BooleanHolder finished = CommonHelpers.newBooleanHolder();
        if (bucketId.length() == 0) {
            finishStoryReply(this, bucketId, ownerId, onFinished, finished, interacted, lastCardId, soundOn);
            return;
        }
        StoryViewerFactory factory = (StoryViewerFactory) LazyInstance.get(storyViewerFactoryLazy);
        FbUserSession session = userSession;
        StoryViewerSource source = StoryViewerSource.CLOSE_FRIENDS_FEED;
        Fragment fragment = this.fragment;
        StoryViewerLauncher launcher = factory.newLauncher(fragment.requireContext(), session, source);
        launcher.setBucketId(bucketId);
        launcher.singleBucket = true;
        launcher.fromFeed = true;
        if (initialCardId != null) {
            launcher.initialCardId = initialCardId;
        }
        launcher.listener = new StoryViewerListener(this, bucketId, ownerId, extras, onFinished, onEvent, interacted, finished,
                viewerHolder, lastCardId, soundOn);
        try {
            launcher.show(AndroidHelpers.fragmentManagerOf(fragment));
            return;
        } catch (Throwable e) {
            ErrorLogger.error("CloseFriendsFeedNav", e, "Failed to open story viewer");
            finishStoryReply(this, bucketId, ownerId, onFinished, finished, interacted, lastCardId, soundOn);
            return;
        }
    }

    @Override
    public void openListSheet(ListSelection selection, List items) {
        Fragment fragment = this.fragment;
        if (fragment.isAdded() && !items.isEmpty()) {
            BottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
            FragmentManager fragmentManager = AndroidHelpers.fragmentManagerOf(fragment);
            int index;
            int offset;
            if (selection != null) {
                index = selection.index;
                offset = selection.offset;
            } else {
                index = 0;
                offset = 0;
            }
            ListSheetLauncher.show(fragmentManager, selection, items, index, offset);
        }
    }

    @Override
    public void openSystemSettings() {
        Context context = fragment.getContext();
        if (context != null) {
            IntentHelpers.startActivity(context, IntentFactory.create(context, ActionStrings.get(1209)),
                    secureContextHelperLazy);
        }
    }

    @Override
    public void report(FeedItem item) {
        Fragment fragment = this.fragment;
        if (fragment.isAdded() && fragment.getView() != null) {
            String reportableId = item.getReportableId();
            if (reportableId == null || reportableId.length() == 0) {
                ErrorLogger.warn("CloseFriendsFeedNav",
                        StringConcat.concat("Skipping report: no reportable id for ", ObjectHelpers.describe(item)));
                return;
            }
            Integer kind;
            if (item instanceof StoryFeedItem) {
                kind = ContentKinds.ALTERNATE;
            } else {
                if (!(item instanceof PostFeedItem) && !(item instanceof QuickSnapFeedItem)
                        && !(item instanceof StatusFeedItem)) {
                    if (!(item instanceof CompositeFeedItem)) {
                        throw KotlinRuntime.noWhenBranchMatched();
                    }
                    return;
                }
                kind = ContentKinds.DEFAULT;
            }
            ((ReportFlowFactory) LazyInstance.get(reportFlowLazy)).create(fragment.requireContext()).startReport(kind,
                    reportableId);
        }
    }

    @Override
    public void showStoryHiddenSnackbar(String id) {
        // The undo click gets the story id and the ALTERNATE kind.
        showUndoSnackbar(id, 2132020924, ContentKinds.ALTERNATE);
    }

    @Override
    public void showPostHiddenSnackbar(String id) {
        // The undo click gets the post id and the DEFAULT kind.
        showUndoSnackbar(id, 2132020925, ContentKinds.DEFAULT);
    }

    @Override
    public void openThread(ThreadKey key) {
        // Opening the thread is posted as a runnable on the resolved thread opener instead of
        // being done in this call.
        LazyInstance.resolve(threadOpenerLazy).post(new OpenThreadRunnable(this, key));
    }
}
