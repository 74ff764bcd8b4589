/*
 * Runs a story-ring flow for a message sender and tracks its progress in the state field. launch
 * builds a request and passes it through prepareRequest, which logs an event and may replace a
 * flow that is still looking up a story or refuse the new one. For friend requests it then starts
 * a story lookup directly; otherwise it shows a confirmation fragment with a countdown. endFlow is
 * the exit: it records the end reason in the state once, cancels pending timeout messages,
 * detaches the request and fragment, and acts on the reason. pendingRequest and confirmFragment
 * are set while a flow runs and are cleared together when it ends.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.friending.storyring.FomoStoryRingConfirmFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.orca.sheul.R;

import java.util.Collections;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class StoryRingFlowLauncher {
    /**
     * Unique token for messages posted on the handler, so endFlow can remove all of them in one
     * call without touching other messages.
     */
    public static final Object TIMEOUT_TOKEN = CollectionFactory.newObject();
    public FomoStoryRingConfirmFragment confirmFragment;
    /**
     * The request of the running flow. prepareRequest sets it and endFlow clears it.
     */
    public ContextSessionActionHolder pendingRequest;
    public final ServiceLocator7 sessionFlags = MessagingUtils.getFeature16409();
    public final ServiceLocator7 launchParams = ViewUtils2.getServiceFive();
    public final ServiceLocator7 lifecycleTracker = ProviderFactory2.getProvider(164168);
    public final LazyValue4 handlerLazy = LazyFactory2.lazyOf(HandlerSupplierFactory.handlerSupplier(100));
    /**
     * The state object is replaced on each transition rather than changed. lookupStory and launch
     * install a new one with no reason, and endFlow installs a copy with its reason set.
     */
    public StoryRingState state = StoryRingState.INITIAL;

    /**
     * Returns the request and makes it pending when a new flow may start, or returns null when it
     * may not. No flow starts once the fragment manager has saved its state, because fragment
     * transactions are not allowed after that. A flow may start if the current state is STATE_A or
     * already carries a reason. A flow still in STATE_B is ended first and replaced. Any other
     * running flow, such as one waiting in STATE_C for confirmation, makes this return null. The
     * analytics event is logged, when sampled, before any of these checks.
     */
    public static final ContextSessionActionHolder prepareRequest(ContextSessionActionHolder request, StoryRingFlowLauncher launcher, boolean isFriendRequest) {
        FbUserSession userSession = request.userSession;
        String text = request.text;
        Preconditions2.checkNotNull(userSession);
        Preconditions2.checkNotEmpty(text);
        ProviderFactory2.getInstance(164168);
        String entryPointSessionId = CornerPeekSession.entryPointSessionId;
        Preconditions2.checkStringNotNull(entryPointSessionId);
        AnalyticsLogger logger = AnalyticsLoggerProvider.forSession(userSession);
        int eventName = 1716;
        // One event name id is used for friend requests and another for all other requests.
        if (isFriendRequest) {
            eventName = 1714;
        }
        AnalyticsEvent2 event = logger.newEvent(StringTable11.getString(eventName));
        if (event.isSampled()) {
            UiHelpers3.logOptionsAndSource(event, entryPointSessionId, text);
        }
        if (!request.fragmentHost.isStateSaved()) {
            StoryRingState storyRingState = launcher.state;
            Integer currentState = storyRingState.state;
            if (currentState != LazyMode.STATE_A && storyRingState.reason == null) {
                // Only a flow that is still looking up a story gets replaced
                if (currentState != LazyMode.STATE_B) {
                    return null;
                }
                // Ending the lookup sets its reason and clears its pending request and fragment
                // before this request takes their place.
                endFlow(launcher, LazyMode.STATE_E, null);
            }
            launcher.pendingRequest = request;
            return request;
        }
        return null;
    }

    /**
     * Dismisses only while the fragment is still added, so a fragment that has already been
     * removed is left alone.
     */
    public static final void dismissFragment(FomoStoryRingConfirmFragment fragment) {
        if (fragment.isAdded()) {
            fragment.dismissSafely();
        }
    }

    /**
     * Installs a STATE_B state whose sourceRef is the sender id before asking for the sender's
     * story, so both the lookup callback and the dispatch see the new state. Only that single
     * sender id is looked up.
     */
    public static final void lookupStory(ContextSessionActionHolder request, StoryRingFlowLauncher launcher, String senderUserId) {
        Integer lookingUp = LazyMode.STATE_B;
        DispatchLambda7 dispatch = DispatchLambda7.create(launcher.state = new StoryRingState(lookingUp, null, senderUserId), request, launcher, 40);
        ((StoryRingLookupClient) ServiceLocator.getService(request.userSession, 149226)).lookup(Collections.singletonList(senderUserId), LookupCallback.create(launcher, dispatch, 116));
    }

    /**
     * Ends the current flow only once. It returns at once if the state is STATE_A or already has a
     * reason, so a second call for the same flow, such as a timeout that arrives after the story
     * opened, does nothing. The reason is unboxed in the switches below, so it must not be null
     * while the flow is still running.
     */
    public static final void endFlow(StoryRingFlowLauncher launcher, Integer reason, String sourceRef) {
        StoryRingState currentState = launcher.state;
        Integer current = currentState.state;
        if (current == LazyMode.STATE_A) {
            return;
        }
        if (currentState.reason != null) {
            return;
        }
        // Setting the reason first makes later calls return early. The state keeps its own
        // sourceRef, while the sourceRef argument is used only as a story id when the reason is 0.
        launcher.state = new StoryRingState(current, reason, currentState.sourceRef);
        LazyValue4 handlerLazy = launcher.handlerLazy;
        ((Handler) handlerLazy.getValue()).removeCallbacksAndMessages(TIMEOUT_TOKEN);
        ContextSessionActionHolder request = launcher.pendingRequest;
        FomoStoryRingConfirmFragment confirmFragment = launcher.confirmFragment;
        launcher.pendingRequest = null;
        launcher.confirmFragment = null;
        if (confirmFragment != null) {
            // Detached so the fragment cannot call back into a flow that has ended.
            confirmFragment.callback = null;
        }
        // Every branch of this switch returns, so the error log below is reached only when no
        // request was pending.
        if (request != null) {
            switch (reason.intValue()) {
                case 0:
                    // Reason 0 is named STORY_OPENED below. Without a story id, this branch logs
                    // an error and only dismisses the fragment.
                    if (sourceRef != null) {
                        StoryRingRequestFactory requestFactory = ServiceLocator5.getInstance(114772);
                        FbUserSession userSession = request.userSession;
                        StoryRingSurface storyRingSurface = StoryRingSurface.FRIEND_REQUEST_STORY_RING;
                        Context context = request.context;
                        StoryRingRequestBuilder builder = requestFactory.createBuilder(context, userSession, storyRingSurface);
                        builder.setStoryId(sourceRef);
                        FragmentManager fragmentHost = request.fragmentHost;
                        builder.attach(fragmentHost);
                        // The story-opened callback runs after the viewer is attached. The message
                        // and analytics below follow only when a confirmation fragment was
                        // showing.
                        request.action0.invoke();
                        if (confirmFragment != null) {
                            String message = context.getString(2132023936);
                            // Runs pending fragment transactions so that a fragment added just
                            // before can be found by its tag.
                            fragmentHost.executePendingTransactions();
                            Fragment anchorFragment = fragmentHost.findFragmentByTag(StringTable5.lookupString(28));
                            View view;
                            // With an anchor view, the message appears as a snackbar on it and the
                            // fragment is dismissed 300 ms later. Without one, the fragment is
                            // dismissed at once and the message goes through the request's handler
                            // instead.
                            if (anchorFragment != null && (view = anchorFragment.getView()) != null) {
                                SnackbarPresenter presenter = (SnackbarPresenter) ServiceLocator5.getService(context, 82819);
                                MigColorScheme colorScheme = InternalHelpers.getMigColorScheme();
                                presenter.show(null, view, view.findViewById(R.id.id_0x7f0b1342), colorScheme, null, message, null, -1, 0, true);
                                ((Handler) handlerLazy.getValue()).postDelayed(new DelayedDismiss(confirmFragment, launcher), 300L);
                            } else {
                                dismissFragment(confirmFragment);
                                request.handler.invoke(message);
                            }
                            ServiceLocator7.ensureOpen(launcher.lifecycleTracker);
                            String text = request.text;
                            Preconditions2.checkNotNull(userSession);
                            Preconditions2.checkStringNotNull(text);
                            AnalyticsLogger logger = AnalyticsLoggerProvider.forSession(userSession);
                            AnalyticsEvent2 event = logger.newEvent(StringTable11.getString(1708));
                            if (event.isSampled()) {
                                event.addParam("source_ref", text);
                                event.log();
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    Logger4.logError("FomoStoryRingFlowLauncher", "Story-ring story opened without a bucket");
                    if (confirmFragment != null) {
                        dismissFragment(confirmFragment);
                    }
                    return;
                // Reason 1, STORY_UNAVAILABLE, dismisses the fragment and hands the unavailable
                // message to the handler.
                case 1:
                    if (confirmFragment != null) {
                        dismissFragment(confirmFragment);
                    }
                    request.handler.invoke(request.context.getString(2132030330));
                    return;
                // Reason 2, STORY_LOOKUP_TIMED_OUT, dismisses the fragment, logs a timeout, shows
                // a message, and logs the analytics event when sampled.
                case 2: {
                    if (confirmFragment != null) {
                        dismissFragment(confirmFragment);
                    }
                    ProvidedLazy trackerLazy = ThreadViewHelper.getLazyFromProvider(launcher.lifecycleTracker);
                    TimeoutLogger.logTimeout(request.userSession, StringUtils2.concatStrings("timeout", "_after_confirm"), request.text);
                    request.handler.invoke(request.context.getString(2132023936));
                    trackerLazy.get();
                    FbUserSession userSession = request.userSession;
                    String text = request.text;
                    Preconditions2.checkNotNull(userSession);
                    Preconditions2.checkStringNotNull(text);
                    AnalyticsLogger logger = AnalyticsLoggerProvider.forSession(userSession);
                    AnalyticsEvent2 event = logger.newEvent(StringTable11.getString(1708));
                    if (event.isSampled()) {
                        event.addParam("source_ref", text);
                        event.log();
                        return;
                    }
                    return;
                }
                // Reason 3, ACCEPT_TIMED_OUT, dismisses the fragment and logs the timeout but
                // shows no message.
                case 3:
                    if (confirmFragment != null) {
                        dismissFragment(confirmFragment);
                    }
                    ServiceLocator7.ensureOpen(launcher.lifecycleTracker);
                    TimeoutLogger.logTimeout(request.userSession, StringUtils2.concatStrings("timeout", "_after_confirm"), request.text);
                    return;
                // Reason 4, ACCEPT_FAILED, dismisses the fragment and shows its own message.
                case 4:
                    if (confirmFragment != null) {
                        dismissFragment(confirmFragment);
                    }
                    request.handler.invoke(request.context.getString(2132023846));
                    return;
                // Reason 6, SENDER_PROFILE_OPENED, dismisses the fragment and then runs the
                // open-profile callback.
                case 6:
                    if (confirmFragment != null) {
                        dismissFragment(confirmFragment);
                    }
                    request.action1.invoke();
                    return;
                // Reasons 7 and 8 only dismiss the fragment. Reason 5 and any other value fall to
                // the default and leave the fragment as it is.
                case 7:
                case 8:
                    if (confirmFragment != null) {
                        dismissFragment(confirmFragment);
                    }
                    return;
                default:
                    return;
            }
        }
        String reasonName;
        // Maps the reason number to a name for the error message. Any value outside 0 to 8 is
        // named SUPERSEDED.
        switch (reason.intValue()) {
            case 0:
                reasonName = "STORY_OPENED";
                break;
            case 1:
                reasonName = "STORY_UNAVAILABLE";
                break;
            case 2:
                reasonName = "STORY_LOOKUP_TIMED_OUT";
                break;
            case 3:
                reasonName = "ACCEPT_TIMED_OUT";
                break;
            case 4:
                reasonName = "ACCEPT_FAILED";
                break;
            case 5:
                reasonName = "DISMISSED";
                break;
            case 6:
                reasonName = "SENDER_PROFILE_OPENED";
                break;
            case 7:
                reasonName = StringTable10.getString(87);
                break;
            case 8:
                reasonName = "CANCELLED";
                break;
            default:
                reasonName = "SUPERSEDED";
                break;
        }
        Logger4.logError("FomoStoryRingFlowLauncher", StringUtils2.concatStrings("Story-ring flow ended without a surface: ", reasonName));
        if (confirmFragment != null) {
            dismissFragment(confirmFragment);
        }
    }

    /**
     * Checks its arguments through the precondition helpers first. If prepareRequest refuses,
     * nothing else happens. Friend requests skip confirmation and look up the story at once.
     * Otherwise a confirmation fragment is shown with the sender details and countdown, the state
     * moves to STATE_C, and an event with the two_cta option is logged when sampled.
     */
    public final void launch(Context context, FragmentManager fragmentHost, FbUserSession userSession, String senderUserId, String senderName, String senderProfilePicUri, String text, Function0 onOpenSenderProfile, Function0 onOpenStory, Function1 showMessage, SuspendFunction2 sendRequest, long requestTimestampSeconds, boolean isFriendRequest) {
        TraceUtils.checkFourNotNull(context, userSession, fragmentHost, senderUserId);
        Preconditions2.checkNotBlank(senderName);
        Preconditions2.checkHasText(text);
        ContextSessionActionHolder request = new ContextSessionActionHolder();
        request.context = context;
        request.userSession = userSession;
        request.fragmentHost = fragmentHost;
        request.text = text;
        request.handler = showMessage;
        request.action1 = onOpenSenderProfile;
        request.action0 = onOpenStory;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        ContextSessionActionHolder prepared = prepareRequest(request, this, isFriendRequest);
        if (prepared == null) {
            return;
        }
        if (isFriendRequest) {
            lookupStory(prepared, this, senderUserId);
            return;
        }
        // A configured value of 0 or below falls back to 10 seconds. For example, 0 gives 10 and 5
        // gives 5.
        int configuredCountdown = CoroutineUtils.getIntConfig(ServiceLocator7.getByProvider(launchParams), 72626247708183168L);
        int countdownSeconds = configuredCountdown <= 0 ? 10 : configuredCountdown;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        FomoStoryRingConfirmFragment fragment = new FomoStoryRingConfirmFragment();
        Bundle arguments = CollectionFactory.newBundle();
        arguments.putString("fomo_story_ring_sender_user_id", senderUserId);
        arguments.putString("fomo_story_ring_sender_name", senderName);
        arguments.putString("fomo_story_ring_sender_profile_photo_uri", senderProfilePicUri);
        arguments.putLong("fomo_story_ring_request_timestamp_seconds", requestTimestampSeconds);
        arguments.putInt("fomo_story_ring_countdown_seconds", countdownSeconds);
        fragment.setArguments(arguments);
        Integer confirming = LazyMode.STATE_C;
        // The callback is handed the exact state object installed here.
        StoryRingState confirmState = state = new StoryRingState(confirming, null, senderUserId);
        fragment.callback = new ConfirmCallback(prepared, this, confirmState, sendRequest);
        // Kept so that endFlow can detach and dismiss it.
        confirmFragment = fragment;
        fragment.showFragment(prepared.fragmentHost, "FomoStoryRingConfirmFragment");
        ServiceLocator7.ensureOpen(lifecycleTracker);
        FbUserSession preparedSession = prepared.userSession;
        String preparedText = prepared.text;
        Preconditions2.checkNotNull(preparedSession);
        Preconditions2.checkNotEmpty(preparedText);
        AnalyticsLogger logger = AnalyticsLoggerProvider.forSession(preparedSession);
        AnalyticsEvent2 event = logger.newEvent(StringTable11.getString(1711));
        if (event.isSampled()) {
            UiHelpers3.logOptionsAndSource(event, "two_cta", preparedText);
        }
    }
}
