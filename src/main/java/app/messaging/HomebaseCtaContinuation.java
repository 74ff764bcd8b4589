/*
 * Runs one of four coroutine bodies chosen by tag. Tag 0 reacts to a stream's HTTP response by
 * notifying the listener and then either continuing the connection or reporting a classified
 * failure. Tag 1 loads a change-list call-to-action destination and navigates to it from the
 * bottom sheet, tag 2 delegates to the story card loader, and the remaining tag waits for a
 * service client's callback and returns its result. Tags 1 and 3 keep resumption state in label,
 * intParam and objectParam, while tags 0 and 2 never suspend and throw if resumed. create and
 * invoke rebuild an instance from owner plus whatever inputs the tag needs.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

import com.facebook.messaging.homebase.changelist.HomebaseChangeListBottomSheetFragment;
import com.facebook.messaging.homebase.changelist.HomebaseChangeListViewModel;
import com.facebook.messaging.montage.viewer.activenowmidcard.ActiveNowStoryCardLoader;

import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class HomebaseCtaContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final int tag;
    public final Object owner;
    /**
     * Input for tags 0 and 2 (the response code, the card argument). For tag 1 it carries the
     * loaded flag across suspensions, and tag 3 sets it to 0.
     */
    public int intParam;
    /**
     * Input for tags 0 and 2 (the header map, the card request). Tag 1 stores the destination here
     * while waiting for its timestamp, and tag 3 stores the requester.
     */
    public Object objectParam;

    /**
     * Used for tags 0 and 2, which carry an int and an object input.
     */
    public HomebaseCtaContinuation(Object obj, Object obj2, Continuation continuation2, int i, int i2) {
        super(2, continuation2);
        this.tag = i2;
        this.owner = obj;
        this.intParam = i;
        this.objectParam = obj2;
    }

    /**
     * Used for tags 1 and 3, which start from owner alone.
     */
    public HomebaseCtaContinuation(Object obj, Continuation continuation2, int i) {
        super(2, continuation2);
        this.tag = i;
        this.owner = obj;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        switch (this.tag) {
            case 0:
                return new HomebaseCtaContinuation(this.owner, this.objectParam, continuation2, this.intParam, 0);
            case 1:
                return new HomebaseCtaContinuation(this.owner, continuation2, 1);
            case 2:
                return new HomebaseCtaContinuation(this.owner, this.objectParam, continuation2, this.intParam, 2);
            default:
                return new HomebaseCtaContinuation(this.owner, continuation2, 3);
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Tags 1 and 3 build a new instance on the given completion and start it directly; tags 0
        // and 2 go through KotlinHelpers.createCoroutine with both arguments.
        switch (this.tag) {
            case 1:
                return new HomebaseCtaContinuation(this.owner, (Continuation) obj2, 1).invokeSuspend(Unit.INSTANCE);
            case 3:
                return new HomebaseCtaContinuation(this.owner, (Continuation) obj2, 3).invokeSuspend(Unit.INSTANCE);
            default:
                return ((HomebaseCtaContinuation) KotlinHelpers.createCoroutine(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.tag) {
            case 0: {
                // This body has no suspension point, so any resumption is an error.
                if (this.label != 0) {
                    throw KotlinHelpers.illegalResumeState();
                }
                ResultUnwrapper2.throwOnFailure(obj);
                StreamClient client = (StreamClient) this.owner;
                int code = this.intParam;
                Map map = (Map) this.objectParam;
                // The listener hears about every response code before it is classified.
                client.listener.onHttpResponse(client.streamId, code, map);
                // A 200 continues only when the connection state is CONNECTED or
                // CONNECTED_AND_ACKED; otherwise nothing more happens.
                if (code == 200) {
                    if (client.connectionState.isAnyOf(ConnectionState.CONNECTED, ConnectionState.CONNECTED_AND_ACKED)) {
                        client.executor.execute(new ConnectedTask(client));
                    }
                    break;
                }
                FailureReason reason;
                FailureCategory category;
                // Maps status codes to a failure reason and category. 401 is an auth failure, 403
                // a rejected stream, 500 and 502 server errors, and 429 and 430 load shedding. Any
                // other code, such as 404, is treated as transient.
                if (code == 401) {
                    reason = FailureReason.AUTH_FAILURE;
                    category = FailureCategory.AUTH_FAILURE;
                } else if (code == 403) {
                    reason = FailureReason.FORBIDDEN;
                    category = FailureCategory.STREAM_REJECTED;
                } else if (code == 500 || code == 502) {
                    reason = FailureReason.SERVER_ERROR;
                    category = FailureCategory.STREAM_REJECTED;
                } else if (code == 429 || code == 430) {
                    reason = FailureReason.SERVER_LOAD_SHEDDING;
                    category = FailureCategory.STREAM_REJECTED;
                } else {
                    reason = FailureReason.TRANSIENT;
                    category = FailureCategory.TRANSIENT;
                }
                // The same text, for example "http response code: 404", is passed as both
                // messages.
                String message = "http response code: " + code;
                StreamClient.handleFailure(category, reason, client, message, message, true);
                break;
            }
            case 1: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Labels: 0 is the first entry, 1 resumes after loadDestination, 2 resumes after
                // loadTimestamp.
                int state = this.label;
                // Non-zero once the destination has been loaded; only later failures are reported.
                int loaded;
                if (state == 0) {
                    ResultUnwrapper2.throwOnFailure(obj);
                    loaded = 0;
                } else {
                    // Restored from intParam after a suspension.
                    loaded = this.intParam;
                }
                HomebaseChangeListBottomSheetFragment fragment;
                try {
                    try {
                        Object result = obj;
                        CtaDestination destination;
                        Long timestamp;
                        if (state == 0 || state == 1) {
                            if (state == 0) {
                                HomebaseChangeListViewModel viewModel = HomebaseChangeListBottomSheetFragment.getViewModel((HomebaseChangeListBottomSheetFragment) this.owner);
                                // intParam stores the loaded flag so it survives the suspension.
                                this.intParam = 0;
                                this.label = 1;
                                result = viewModel.loadDestination(this);
                                if (result == coroutineSingletons) {
                                    return coroutineSingletons;
                                }
                            } else {
                                ResultUnwrapper2.throwOnFailure(obj);
                            }
                            destination = (CtaDestination) result;
                            // Only timed destinations need a timestamp, which costs a second
                            // suspension; other kinds continue with a null timestamp.
                            if (destination instanceof TimedDestination) {
                                HomebaseChangeListViewModel viewModel = HomebaseChangeListBottomSheetFragment.getViewModel((HomebaseChangeListBottomSheetFragment) this.owner);
                                // The destination and the loaded flag are saved because label 2
                                // resumes in the else branch below without these locals.
                                this.objectParam = destination;
                                this.intParam = loaded;
                                this.label = 2;
                                result = viewModel.loadTimestamp(this);
                                if (result == coroutineSingletons) {
                                    return coroutineSingletons;
                                }
                                timestamp = (Long) result;
                            } else {
                                timestamp = null;
                            }
                        } else {
                            // Label 2: restore the destination saved before loadTimestamp; obj is
                            // the timestamp.
                            destination = (CtaDestination) this.objectParam;
                            ResultUnwrapper2.throwOnFailure(obj);
                            timestamp = (Long) result;
                        }
                        // From here on, any failure happens while presenting the destination and
                        // is soft-reported.
                        loaded = 1;
                        fragment = (HomebaseChangeListBottomSheetFragment) this.owner;
                        Fragment parentFragment;
                        View hostView;
                        // Navigation starts from the parent fragment's view, so a sheet that is
                        // not added, or has no parent, has no host.
                        if (fragment.isAdded() && (parentFragment = fragment.getParentFragment()) != null) {
                            hostView = parentFragment.getView();
                        } else {
                            hostView = null;
                        }
                        ContentViewManager host;
                        if (hostView == null) {
                            Logger4.warn("HomebaseChangeListBottomSheetFragment",
                                    "openDestination: no attached host view to navigate from");
                            host = null;
                        } else {
                            ContentViewManager candidate = null;
                            boolean found;
                            try {
                                // fromView signals a view without a manager by throwing
                                // IllegalStateException, which is logged and treated as no host.
                                candidate = ContentViewManagerLookup.fromView(hostView);
                                found = true;
                            } catch (IllegalStateException e) {
                                Logger4.warn("HomebaseChangeListBottomSheetFragment",
                                        "openDestination: host view has no ContentViewManager", e);
                                found = false;
                            }
                            // A manager that is not ready also counts as unavailable.
                            host = found && candidate.isReady() ? candidate : null;
                        }
                        // Logged before navigating, so both outcomes are recorded.
                        HomebaseChangeListBottomSheetFragment.logNavigation(fragment, destination,
                                host != null ? "attempted" : "host_unavailable");
                        if (host != null) {
                            ObjectPair pair;
                            // Each destination kind builds its own fragment, paired with a label
                            // from StringTable. The view model's sourceId is used when set,
                            // otherwise the fragment's fallbackSourceId.
                            if (destination instanceof ListDestination) {
                                ListDestination listDestination = (ListDestination) destination;
                                String sourceId = HomebaseChangeListBottomSheetFragment.getViewModel(fragment).sourceId;
                                pair = ObjectPair.create(ListDestinationFragmentFactory.create(null, listDestination.id,
                                        listDestination.ownerId, listDestination.title, "thread", listDestination.subtitle,
                                        listDestination.contextId, sourceId == null ? fragment.fallbackSourceId : sourceId,
                                        listDestination.items, listDestination.extraItems, listDestination.enabled),
                                        StringTable.get(264));
                            } else if (destination instanceof TimedDestination) {
                                TimedDestination timedDestination = (TimedDestination) destination;
                                String sourceId = HomebaseChangeListBottomSheetFragment.getViewModel(fragment).sourceId;
                                pair = ObjectPair.create(TimedDestinationFragmentFactory.create(timestamp, timedDestination.id,
                                        "thread", timedDestination.ownerId,
                                        sourceId == null ? fragment.fallbackSourceId : sourceId,
                                        timedDestination.contextId, timedDestination.items),
                                        StringTable.get(261));
                            } else {
                                // Any other destination type fails the exhaustive match and lands
                                // in the generic catch below.
                                if (!(destination instanceof SimpleDestination)) {
                                    throw KotlinHelpers.noWhenBranchMatched();
                                }
                                pair = ObjectPair.create(SimpleDestinationFragmentFactory.create(null,
                                        ((SimpleDestination) destination).id, true), StringTable.get(262));
                            }
                            Object first = pair.first;
                            String second = (String) pair.second;
                            // Hide the keyboard before navigating away.
                            Activity activity = fragment.getActivity();
                            if (activity != null) {
                                View currentFocus = activity.getCurrentFocus();
                                if (currentFocus != null) {
                                    Object service = FragmentUiHelpers.getInputMethodService(currentFocus);
                                    if (service instanceof InputMethodManager) {
                                        KeyboardHelpers.hideSoftInput(currentFocus, (InputMethodManager) service);
                                    }
                                    // Focus is cleared even when no InputMethodManager was found.
                                    currentFocus.clearFocus();
                                }
                            }
                            // The sheet is dismissed only after the destination fragment has been
                            // shown.
                            host.showFragment((Fragment) first, second);
                            fragment.dismissSheet();
                        } else {
                            // With no host, the loading state is cleared and no toast is shown.
                            FragmentUiHelpers.setLoading(fragment, false);
                        }
                    } catch (CancellationException e) {
                        // Cancellation logs the view model's current destination state as
                        // "canceled" and is rethrown, so the coroutine still ends as canceled.
                        HomebaseChangeListBottomSheetFragment canceledFragment = (HomebaseChangeListBottomSheetFragment) this.owner;
                        HomebaseChangeListBottomSheetFragment.logNavigation(canceledFragment,
                                (CtaDestination) HomebaseChangeListBottomSheetFragment.getViewModel(canceledFragment).destinationState.getValue(),
                                "canceled");
                        throw e;
                    } catch (Exception e) {
                        // Other failures are logged, soft-reported only when the destination had
                        // been loaded, and shown to the user as a toast; the body then ends
                        // normally.
                        Logger4.error("HomebaseChangeListBottomSheetFragment",
                                "Failed to open Homebase CTA destination", e);
                        fragment = (HomebaseChangeListBottomSheetFragment) this.owner;
                        if (loaded != 0 && !(e instanceof CancellationException)) {
                            ErrorReporters.get(fragment.errorReporterProvider)
                                    .softReport("homebase_cta_navigation",
                                    "Failed to present Homebase destination", e);
                        }
                        Context context = fragment.getContext();
                        if (context != null) {
                            ToastHelpers.show(context, fragment.getString(2132025658), 0);
                        }
                    }
                } catch (Throwable t) {
                    // Any throwable, including rethrown cancellation, clears the loading state
                    // before propagating.
                    FragmentUiHelpers.setLoading((HomebaseChangeListBottomSheetFragment) this.owner, false);
                    throw t;
                }
                // The normal path and the handled-error path both clear loading here.
                FragmentUiHelpers.setLoading(fragment, false);
                break;
            }
            case 2: {
                if (this.label != 0) {
                    throw KotlinHelpers.illegalResumeState();
                }
                ResultUnwrapper2.throwOnFailure(obj);
                ActiveNowStoryCardLoader loader = (ActiveNowStoryCardLoader) this.owner;
                // Single-shot: passes the request and the int input straight to loadCard and
                // returns its result.
                return ActiveNowStoryCardLoader.loadCard((StoryCardRequest) this.objectParam, loader, this.intParam);
            }
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.label;
                // Only label 1 is a valid resumption; obj is then the value delivered to the
                // continuation.
                if (state != 0) {
                    if (state != 1) {
                        throw KotlinHelpers.illegalResumeState();
                    }
                    ResultUnwrapper2.throwOnFailure(obj);
                    return obj;
                }
                ResultUnwrapper2.throwOnFailure(obj);
                ServiceRequester requester = (ServiceRequester) this.owner;
                // The requester and a zero are stored before suspending.
                this.objectParam = requester;
                this.intParam = 0;
                this.label = 1;
                // The callback installed next is built around this deferred continuation and the
                // requester. It is set before start, so a response raised during start already has
                // a callback to reach.
                SuspendedContinuation continuation = ContinuationFactory.createDeferred(this, 1);
                ServiceLocator7 serviceLazy = requester.serviceLazy;
                ((ServiceClient) KotlinHelpers.getLazyValue(serviceLazy)).callback = new ContinuationCallback(continuation, requester, 8);
                ((ServiceClient) KotlinHelpers.getLazyValue(serviceLazy)).start(requester.request);
                // If getResult gives COROUTINE_SUSPENDED, the coroutine suspends and later resumes
                // at label 1; any other value is the result at once.
                Object result = continuation.getResult();
                if (result == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return result;
            }
        }
        // Tags 0 and 1 break out of the switch and finish with Unit.
        return Unit.INSTANCE;
    }
}
