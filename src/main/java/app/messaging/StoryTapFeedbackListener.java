/*
 * Turns taps on a story reaction sticker into throttled reaction feedback. On a down or move it
 * fires the tap animation and, if the throttle allows, logs a sampled analytics event and sends a
 * feedback mutation through the story card's reused request. An up or cancel instead tells
 * ReactionStateHolder that the press ended. The throttle counters and timestamps are static
 * atomics on ReactionStateHolder, so every instance shares them. The player, fade state and
 * vibrator are resolved only when a tap gets past the throttle.
 */
package app.messaging;

import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.resources.ui.FbFrameLayout;

import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class StoryTapFeedbackListener implements View.OnTouchListener {
    public final ServiceLocator7 lazyClock;
    public final ServiceLocator lazyPlayer;
    public final ServiceLocator lazyFadeState;
    public final ServiceLocator lazyVibrator;
    public final ViewerContext viewerContext;
    public final StoryCardModel feedbackSender;
    public final ReactionStateHolder reactionStateHolder;
    public final GraphQLOperationModel reactionModel;
    public final ServiceLocator7 sessionIdsProvider;
    /**
     * Maps action names to models; only the TAP entry is read here.
     */
    public final HashMap actionModels;
    /**
     * Passed to onTouchReleased when the press ends.
     */
    public final boolean resumeOnRelease;
    public final ReactionDispatcher dispatcher;

    public StoryTapFeedbackListener(GraphQLOperationModel graphQLOperationModel, ServiceLocator7 lazyProvider, ServiceLocator7 f, ServiceLocator f2, ServiceLocator f3, ServiceLocator f4, ViewerContext viewerContext, ReactionDispatcher reactionDispatcher, ReactionStateHolder reactionStateHolder, StoryCardModel storyCardModel, HashMap hashMap, boolean z) {
        this.reactionStateHolder = reactionStateHolder;
        this.resumeOnRelease = z;
        this.lazyClock = f;
        this.viewerContext = viewerContext;
        this.reactionModel = graphQLOperationModel;
        this.sessionIdsProvider = lazyProvider;
        this.feedbackSender = storyCardModel;
        this.actionModels = hashMap;
        this.dispatcher = reactionDispatcher;
        this.lazyPlayer = f2;
        this.lazyFadeState = f3;
        this.lazyVibrator = f4;
    }

    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View view, MotionEvent motionEvent) {
        View view2 = view;
        // handled is 1 when TouchChecks.checkArguments passes and 0 otherwise; it is both the
        // return value and the action code compared below.
        int handled = TouchChecks.checkArguments(view, motionEvent) ? 1 : 0;
        // The touched view must be an FbFrameLayout; it is handed to the feedback handler later.
        FbFrameLayout fbFrameLayout = (FbFrameLayout) view;
        // Walks up to the topmost view in the hierarchy.
        do {
            ViewParent parent = view2.getParent();
            if (!(parent instanceof View)) {
                break;
            }
            view2 = (View) parent;
        } while (view2 != null);
        int actionMasked = motionEvent.getActionMasked();
        // ACTION_DOWN (0) and ACTION_MOVE (2) fall through to tap handling. With handled at 1,
        // ACTION_UP matches and, like ACTION_CANCEL (3), ends the press through onTouchReleased.
        // Both return false, as does every other action.
        if (actionMasked != 0) {
            if (actionMasked == handled) {
                ReactionStateHolder.onTouchReleased((TimeSource) ServiceLocator.get(this.lazyClock), this.resumeOnRelease);
                return false;
            }
            if (actionMasked != 2) {
                if (actionMasked != 3) {
                    return false;
                }
                ReactionStateHolder.onTouchReleased((TimeSource) ServiceLocator.get(this.lazyClock), this.resumeOnRelease);
                return false;
            }
        }
        ReactionStateHolder reactionStateHolder = this.reactionStateHolder;
        ReactionOverlayState overlayState = reactionStateHolder.overlayState;
        ReactionAnimationHolder animationHolder = overlayState.animationHolder;
        // The tap animation fires on every down or move, before the throttle and independent of
        // it.
        if (animationHolder != null) {
            ReactionAnimation animation = animationHolder.animation;
            if (animation != null) {
                ReactionAnimation.getController(animation).trigger(AnimationEvent.TAP);
            }
        }
        AtomicBoolean started = ReactionStateHolder.started;
        // The first counted event fixes startTime; started is set from handled, so while
        // checkArguments fails, the start time keeps moving to the latest event.
        if (!started.get()) {
            started.set(handled != 0);
            ReactionStateHolder.startTime.set(ServiceLocator.currentTime(this.lazyClock));
        }
        // Taps are throttled: each further tap needs 200 ms more since the start, up to 1000 taps.
        AtomicInteger tapCount = ReactionStateHolder.tapCount;
        if (tapCount.get() < 1000) {
            Provider4 clockProvider = this.lazyClock.provider;
            // For example, with tapCount at 3 the fourth tap must come at least 600 ms after
            // startTime; earlier events skip sending and just return handled.
            if (TraceUtils.currentTime(clockProvider) - ReactionStateHolder.startTime.get() >= tapCount.get() * 200L) {
                tapCount.getAndIncrement();
                FbUserSession fbUserSession = reactionStateHolder.session;
                String str = ((StoryViewerState) reactionStateHolder.viewerState).currentCard.storyId;
                // Missing story and sticker ids become empty strings before the null checks.
                if (str == null) {
                    str = "";
                }
                String stickerId = this.reactionModel.getId();
                if (stickerId == null) {
                    stickerId = "";
                }
                String viewerSessionId = ((StorySessionIds) this.sessionIdsProvider.get()).getViewerSessionId();
                StoryCardModel storyCardModel = this.feedbackSender;
                Object tapModel = this.actionModels.get("TAP");
                // actionModels must hold a TAP entry; without it the tap throws.
                if (tapModel == null) {
                    throw CollectionFactory.unexpectedNull();
                }
                GraphQLOperationModel graphQLOperationModel = (GraphQLOperationModel) tapModel;
                TimeSource timeSource = (TimeSource) clockProvider.get();
                StoryPlayer storyPlayer = (StoryPlayer) ServiceLocator.get(this.lazyPlayer);
                Object fadeState = ServiceLocator.get(this.lazyFadeState);
                ReactionTapListener tapListener = new ReactionTapListener(reactionStateHolder);
                Vibrator vibrator = (Vibrator) ServiceLocator.get(this.lazyVibrator);
                ReactionDispatcher reactionDispatcher = this.dispatcher;
                // The session, ids, clock, player, fade state and vibrator are all checked before
                // anything is sent.
                ArgChecks.checkAllNotNull(0, fbUserSession, stickerId, viewerSessionId);
                Checks.checkNotNull(timeSource);
                Checks.checkNotNullValue(storyPlayer);
                Checks.checkNotNullObject(fadeState);
                Checks.checkParameterIsNotNull(vibrator, 13);
                long now = timeSource.now();
                AtomicLong lastTapTime = ReactionStateHolder.lastTapTime;
                // A second gate requires sends at least 100 ms apart on this clock; tapCount has
                // already grown even when this gate drops the tap.
                if (now - lastTapTime.get() >= 100L) {
                    lastTapTime.set(now);
                    ReactionStateHolder.sentCount.getAndIncrement();
                    AnalyticsEvent2 analyticsEvent = AnalyticsLoggerProvider.get(fbUserSession).createEvent("stories_interactive_feedback");
                    // Only sampled events are filled and logged; any exception while doing so is
                    // dropped, and the mutation below still goes out.
                    if (analyticsEvent.isSampled()) {
                        StorySessionIds storySessionIds = (StorySessionIds) ServiceLocator8.get(fbUserSession, 149263);
                        try {
                            analyticsEvent.setEnum(FeedbackAction.REACTION, "action");
                            analyticsEvent.setString("tray_session_id", storySessionIds.getTraySessionId());
                            analyticsEvent.setString("viewer_session_id", storySessionIds.getViewerSessionId());
                            analyticsEvent.setString("source", "viewer");
                            LoggingUtils.setStoryId(analyticsEvent, str);
                            analyticsEvent.setLong("reaction_sticker_id", ParseUtils.parseLong(stickerId));
                            analyticsEvent.setEnum(InteractionType.valueOf(ViewHelpers2.toUpperCaseRoot("tap")), "interaction_type");
                            analyticsEvent.setLong("duration_ms", 200L);
                            analyticsEvent.log();
                        } catch (Exception e) {
                            e.getMessage();
                        }
                    }
                    // The animation is triggered a second time for a tap that is actually sent.
                    if (animationHolder != null) {
                        ReactionAnimation animation2 = animationHolder.animation;
                        if (animation2 != null) {
                            ReactionAnimation.getController(animation2).trigger(AnimationEvent.TAP);
                        }
                    }
                    String targetId = graphQLOperationModel.getId();
                    String str3 = (String) graphQLOperationModel.getCachedNullableString(-1934345189);
                    // ReactionFeedbackHandler receives the vibrator, player, overlay state and
                    // touched layout; FeedbackMutationCallback with 0 wraps it as the request's
                    // callback.
                    ReactionFeedbackHandler feedbackHandler = new ReactionFeedbackHandler(vibrator, fbUserSession, graphQLOperationModel, reactionDispatcher, tapListener, storyPlayer, overlayState, fbFrameLayout, stickerId, str, viewerSessionId);
                    FeedbackMutationCallback callback = new FeedbackMutationCallback(feedbackHandler, 0);
                    FeedbackMutationRequest feedbackRequest = storyCardModel.feedbackRequest;
                    // The story card's request and builder are reused, so the builder is reset
                    // before the params, caller context, callback and inputs are filled in.
                    feedbackRequest.requestBuilder.reset();
                    FeedbackParams feedbackParams = feedbackRequest.params;
                    feedbackParams.surface = "story_feedback";
                    // A null target id and token are sent as empty strings.
                    if (targetId == null) {
                        targetId = "";
                    }
                    feedbackParams.targetId = targetId;
                    if (str3 == null) {
                        str3 = "";
                    }
                    feedbackParams.targetToken = str3;
                    CallerContext callerContext = StoryCardModel.CALLER_CONTEXT;
                    MutationRequestBuilder requestBuilder = feedbackRequest.requestBuilder;
                    ((RequestBuilderBase) requestBuilder).callerContext = callerContext;
                    feedbackRequest.callback = callback;
                    MutationInput[] mutationInputs = new MutationInput[1];
                    FeedbackInput feedbackInput = feedbackParams.build();
                    mutationInputs[0] = new FeedbackMutationInput(feedbackInput);
                    // The input list holds exactly one FeedbackMutationInput.
                    CompactArrayList inputList = new CompactArrayList<>(handled);
                    Collections.addAll(inputList, mutationInputs);
                    requestBuilder.inputs = inputList;
                    ((RequestBuilderBase) requestBuilder).trackingData = feedbackInput.getTrackingData(fbUserSession);
                    ((RequestBuilderBase) requestBuilder).options = feedbackRequest.requestOptions;
                    // The request is built after tracking data and options are set, then run
                    // through a MutationCall on the card's service.
                    MutationRequest mutationRequest = requestBuilder.build();
                    Checks.checkNotNullResult(mutationRequest);
                    MutationCall mutationCall = new MutationCall(storyCardModel.serviceProvider.get());
                    mutationCall.setRequest(mutationRequest);
                    mutationCall.execute();
                    // Returns handled whether or not the tap was sent.
                    return handled != 0;
                }
            }
        }
        return handled != 0;
    }
}
