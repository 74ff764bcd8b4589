/*
 * Hosts three coroutine bodies in one suspend lambda, and each constructor fixes which body runs
 * through switchId. Body 0 starts a text-field input session: it launches observer jobs in the
 * given scope, bundles the cursor-info helpers into a TextInputAction and hands that action to the
 * platform session holder, and it never returns normally. Body 1 handles side-chat keys: it
 * rebuilds the thread summary under the new key, pushes a metadata update and cancels any pending
 * creation job. Body 2 takes a thread creation result, clears its pending entry and logs it, then
 * starts a creation job, runs a subscribe coroutine or ends the marker. The untyped fields are
 * shared slots whose meaning depends on switchId, and create copies them into a fresh instance
 * before invokeSuspend runs.
 */
package app.messaging;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import android.content.Context;
import android.graphics.Matrix;
import android.view.inputmethod.CursorAnchorInfo;

import androidx.compose.foundation.text.input.internal.TransformedTextFieldState;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.threadview.params.ThreadViewData;
import com.facebook.xapp.messaging.threadview.surface.key.SurfaceKey;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

/**
 * Implementing Function2 lets the coroutine machinery start this lambda through invoke(value,
 * continuation), which goes through create and then invokeSuspend.
 */
public final class ThreadViewCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resumption point: 0 means first entry, and 1 means re-entry after the suspension in body 0
     * or body 2, where only a failure is rethrown.
     */
    public int label;
    // Selects which of the three merged coroutine bodies this instance runs.
    public final int switchId;
    /**
     * These slots are reused across bodies with different types; in body 0, for example, threadKey
     * holds the InvalidationObserver, session holds the TransformedTextFieldState, items holds the
     * CursorState and context holds the TextFieldController.
     */
    public final Object threadKey;
    public final Object session;
    public final Object items;
    public final Object context;
    public final Object data;
    public final Object key;
    public final Object callback;
    public final Object secondList;
    /**
     * These slots are mutable: body 0 keeps onFocus in result and receives its CoroutineScope in
     * manager via create, and body 2 receives its ThreadResult in result via create.
     */
    public Object result;
    public Object viewData;
    public Object summary;
    public Object manager;

    /**
     * Builds body 0; manager stays unset here and is filled by create with the scope value.
     */
    public ThreadViewCoroutine(TextEditCallback callback, TextFieldController controller, CursorState cursorState,
                               TransformedTextFieldState state, PlatformSessionHolder holder, TimingSource timing, KeyboardHandler keyboard,
                               Continuation completion, Function0 onFocus, Function1 onChange, Function1 onKey,
                               InvalidationObserver observer) {
        super(2, completion);
        this.switchId = 0;
        this.threadKey = observer;
        this.result = onFocus;
        this.session = state;
        this.items = cursorState;
        this.context = controller;
        this.data = holder;
        this.key = keyboard;
        this.callback = callback;
        this.secondList = onChange;
        this.viewData = timing;
        this.summary = onKey;
    }

    /**
     * Builds body 1; resultKey is the key tested for side chat, and dataKey supplies the msys id
     * used to find and cancel a pending creation job.
     */
    public ThreadViewCoroutine(Context context, FbUserSession session, ThreadKey resultKey, ThreadKey threadKey,
                               ThreadKey keyArg, ThreadKey dataKey, ThreadSummary summary, ThreadMetadataUpdater manager,
                               ThreadViewData viewData, List items, List secondList, Continuation completion, Function3 callback) {
        super(2, completion);
        this.switchId = 1;
        this.result = resultKey;
        this.summary = summary;
        this.manager = manager;
        this.threadKey = threadKey;
        this.viewData = viewData;
        this.items = items;
        this.secondList = secondList;
        this.callback = callback;
        this.context = context;
        this.session = session;
        this.key = keyArg;
        this.data = dataKey;
    }

    /**
     * Builds body 2; result stays null until create stores the thread result in it.
     */
    public ThreadViewCoroutine(Context context, FbUserSession session, ThreadKey threadKey, ThreadKey keyArg,
                               ThreadMetadataUpdater manager, ThreadViewData data, List items, List secondList, Continuation completion,
                               Function3 callback) {
        super(2, completion);
        this.switchId = 2;
        this.manager = manager;
        this.threadKey = threadKey;
        this.session = session;
        this.data = data;
        this.items = items;
        this.secondList = secondList;
        this.callback = callback;
        this.context = context;
        this.key = keyArg;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (this.switchId) {
            case 0: {
                InvalidationObserver observer = (InvalidationObserver) this.threadKey;
                TransformedTextFieldState state = (TransformedTextFieldState) this.session;
                CursorState cursorState = (CursorState) this.items;
                TextFieldController controller = (TextFieldController) this.context;
                PlatformSessionHolder holder = (PlatformSessionHolder) this.data;
                KeyboardHandler keyboard = (KeyboardHandler) this.key;
                TextEditCallback callback = (TextEditCallback) this.callback;
                Function1 onChange = (Function1) this.secondList;
                Function0 onFocus = (Function0) this.result;
                TimingSource timing = (TimingSource) this.viewData;
                Function1 onKey = (Function1) this.summary;
                ThreadViewCoroutine hk = new ThreadViewCoroutine(
                        callback, controller, cursorState, state, holder, timing, keyboard, completion, onFocus, onChange, onKey, observer);
                hk.manager = value;
                return hk;
            }
            case 1: {
                ThreadKey key = (ThreadKey) this.result;
                ThreadSummary summary = (ThreadSummary) this.summary;
                ThreadMetadataUpdater mu = (ThreadMetadataUpdater) this.manager;
                ThreadKey key1 = (ThreadKey) this.threadKey;
                ThreadViewData data = (ThreadViewData) this.viewData;
                List list = (List) this.items;
                List list1 = (List) this.secondList;
                Function3 function = (Function3) this.callback;
                Context context = (Context) this.context;
                FbUserSession session = (FbUserSession) this.session;
                ThreadKey key2 = (ThreadKey) this.key;
                ThreadKey key3 = (ThreadKey) this.data;
                return new ThreadViewCoroutine(
                        context, session, key, key1, key2, key3, summary, mu, data, list, list1, completion, function);
            }
            default: {
                ThreadMetadataUpdater mu = (ThreadMetadataUpdater) this.manager;
                ThreadKey key = (ThreadKey) this.threadKey;
                FbUserSession session = (FbUserSession) this.session;
                ThreadViewData data = (ThreadViewData) this.data;
                List list = (List) this.items;
                List list1 = (List) this.secondList;
                Function3 function = (Function3) this.callback;
                Context context = (Context) this.context;
                ThreadKey key1 = (ThreadKey) this.key;
                ThreadViewCoroutine hk = new ThreadViewCoroutine(
                        context, session, key, key1, mu, data, list, list1, completion, function);
                hk.result = value;
                return hk;
            }
        }
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // Gets a ThreadViewCoroutine from CoroutineUtils.createContinuation, given this lambda,
        // the argument and the continuation, then runs it with Unit as the first-entry result.
        return ((ThreadViewCoroutine) CoroutineUtils.createContinuation(o1, o, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        switch (this.switchId) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // On re-entry the only work is rethrowing a failure; either path then reaches the
                // throw, so this body never yields Unit.
                if (this.label != 0) {
                    ResultUnwrapper2.throwOnFailure(o);
                } else {
                    ResultUnwrapper2.throwOnFailure(o);
                    CoroutineScope scope = (CoroutineScope) this.manager;
                    Integer integer = LazyMode.stateKind;
                    TransformedTextFieldState state = (TransformedTextFieldState) this.session;
                    TextFieldController controller = (TextFieldController) this.context;
                    // Starts a job for the controller and field state on the default dispatcher
                    // inside the caller's scope, so it lives as long as that scope.
                    DispatchingSuspendLambda stateJob = DispatchingSuspendLambda.newInstance(controller, state, null, 25);
                    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                    CoroutineLauncher2.launch(integer, dispatcher, stateJob, scope);
                    Object o1 = this.threadKey;
                    // The second job runs only when an invalidation observer was supplied; with
                    // null, only the state job exists.
                    if (o1 != null) {
                        CoroutineLauncher2.launchOn(dispatcher,
                                DispatchingSuspendLambda.newInstance(controller, o1, null, 26), scope);
                    }
                    CursorState cursorState = (CursorState) this.items;
                    // Collects what the input action needs to build cursor anchor info: the state,
                    // cursor and controller, the scope, and a single reused builder, executor and
                    // matrix.
                    CursorInfoParams params = new CursorInfoParams();
                    params.state = state;
                    params.cursorState = cursorState;
                    params.controller = controller;
                    params.scope = scope;
                    params.infoBuilder = new CursorAnchorInfo.Builder();
                    params.executor = ExecutorFactory2.newExecutor();
                    params.matrix = new Matrix();
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    PlatformSessionHolder holder = (PlatformSessionHolder) this.data;
                    KeyboardHandler keyboard = (KeyboardHandler) this.key;
                    TextEditCallback callback = (TextEditCallback) this.callback;
                    Function1 onChange = (Function1) this.secondList;
                    Function0 onFocus = (Function0) this.result;
                    TimingSource timing = (TimingSource) this.viewData;
                    Function1 onKey = (Function1) this.summary;
                    TextInputAction action = new TextInputAction(
                            callback, controller, params, cursorState, state, timing, keyboard, onFocus, onChange, onKey);
                    // The label is set before the call so that a later resume takes the re-entry
                    // branch instead of starting the session again.
                    this.label = 1;
                    // If dispatchInput suspends, this coroutine returns the suspended marker; if
                    // it returns at once, control falls through to the throw.
                    if (holder.dispatchInput(action, this) == suspended) {
                        return suspended;
                    }
                }
                // The input session never completes normally.
                throw LayoutHelpers.newZeroU3();
            }
            case 1: {
                // Body 1 has no suspension point, so any label other than 0 means it was resumed
                // wrongly.
                if (this.label != 0) {
                    throw CoroutineUtils.illegalStateError();
                }
                ResultUnwrapper2.throwOnFailure(o);
                // Keys that are not side chats skip everything and the body returns Unit.
                if (((ThreadKey) this.result).isSideChat()) {
                    ThreadSummary summary = (ThreadSummary) this.summary;
                    // Copies the summary through a builder and replaces only its thread key with
                    // resultKey, so the metadata update sees the side-chat key.
                    ThreadSummaryBuilder builder = new ThreadSummaryBuilder(summary);
                    builder.setThreadKey((ThreadKey) this.result);
                    ThreadSummary summary1 = new ThreadSummary(builder);
                    ThreadMetadataUpdater manager = (ThreadMetadataUpdater) this.manager;
                    ThreadKey key = (ThreadKey) this.threadKey;
                    ThreadViewData data = (ThreadViewData) this.viewData;
                    List list = (List) this.items;
                    List list1 = (List) this.secondList;
                    Function3 function = (Function3) this.callback;
                    // The metadata update gets the original threadKey and keyArg alongside the
                    // rewritten summary and the shared lists and callback.
                    ThreadMetadataUpdater.updateMetadata(
                            (Context) this.context, (FbUserSession) this.session, key, (ThreadKey) this.key,
                            summary1, manager, data, list, list1, function, false);
                    // Removes the pending creation job stored under dataKey's boxed msys id and
                    // cancels it; if no entry exists, remove returns null and nothing is
                    // cancelled.
                    ThreadCreationJob job = (ThreadCreationJob) ((ThreadMetadataUpdater) this.manager)
                            .threadJobs.remove(LayoutHelpers.boxLong(((ThreadKey) this.data).getMsysId()));
                    if (job != null) {
                        job.cancel();
                    }
                }
                break;
            }
            default: {
                // This is the result handed in through create, read before the label check because
                // both paths may need it.
                ThreadResult threadResult = (ThreadResult) this.result;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Re-entry after withContext finishes: rethrow a failure if there is one,
                // otherwise return Unit.
                if (this.label != 0) {
                    ResultUnwrapper2.throwOnFailure(o);
                    break;
                }
                ResultUnwrapper2.throwOnFailure(o);
                Map map = ((ThreadMetadataUpdater) this.manager).threadResults;
                ThreadKey key = (ThreadKey) this.threadKey;
                // The pending result entry for threadKey is dropped first, whatever kind of result
                // arrived.
                map.remove(LayoutHelpers.boxLong(key.getMsysId()));
                // A ThreadPair whose summary is null does nothing more than drop the pending
                // entry.
                if (threadResult instanceof ThreadPair) {
                    ThreadSummary summary = ((ThreadPair) threadResult).threadSummary;
                    if (summary != null) {
                        ThreadKey key1 = summary.threadKey;
                        // The summary's key must be present, because its msys id and optimistic
                        // flag drive everything below.
                        Preconditions2.checkNotNull(key1);
                        ThreadMarkerLogger g = (ThreadMarkerLogger) LazyProvider4.get(
                                ((ThreadMetadataUpdater) this.manager).markerLogger);
                        boolean z = key1.isOptimisticFamily();
                        String s = String.valueOf(key1.getMsysId());
                        // Records a point and two annotations only while the logger is enabled and
                        // not yet ended; unlike the error path, this does not end the marker.
                        if (g.enabled && !g.ended) {
                            ThreadMarkerLogger.getMarker(g).markerPoint(
                                    814292124, g.instanceId, "thread_creation_complete");
                            ThreadMarkerLogger.getMarker(g).markerAnnotate(
                                    814292124, g.instanceId, StringTable12.lookupString(660), z);
                            ThreadMarkerLogger.getMarker(g).markerAnnotate(
                                    814292124, g.instanceId, StringTable7.getString(395), s);
                        }
                        // For an optimistic-family key, a creation job is started and stored in
                        // threadJobs under the new key's msys id, the same map body 1 removes from
                        // and cancels.
                        if (z) {
                            SurfaceKey key2 = SurfaceKeyFactory.fromThreadKey(key1);
                            ThreadCreationJob job = new ThreadCreationJob();
                            FbUserSession session = (FbUserSession) this.session;
                            ThreadMetadataUpdater mu = (ThreadMetadataUpdater) this.manager;
                            ThreadViewData data = (ThreadViewData) this.data;
                            List list = (List) this.items;
                            List list1 = (List) this.secondList;
                            Function3 function = (Function3) this.callback;
                            Context context = (Context) this.context;
                            ThreadKey key3 = (ThreadKey) this.key;
                            job.start(session, key1, new ThreadChangeHandler(
                                    context, session, key, key3, summary, mu, data, list, list1, function), key2);
                            ((ThreadMetadataUpdater) this.manager).threadJobs
                                    .put(LayoutHelpers.boxLong(key1.getMsysId()), job);
                        } else {
                            // Otherwise the subscribe coroutine runs in the default context, and
                            // this body suspends until it finishes.
                            CoroutineContext coroutineContext = DispatcherProvider.getDefault();
                            Object o2 = this.manager;
                            Object o3 = this.data;
                            Object o4 = this.items;
                            Object o5 = this.secondList;
                            Object o6 = this.callback;
                            Object o7 = this.context;
                            Object o8 = this.session;
                            Object o9 = this.key;
                            ThreadSubscribeCoroutine o10 = new ThreadSubscribeCoroutine(
                                    o4, o6, o5, o2, o3, o9, threadResult, key, o8, o7, null, 3);
                            // Clears slots that are not read after resumption, so they are not
                            // held while suspended; the label is set to 1 before suspending for
                            // the same reason as in body 0.
                            this.result = null;
                            this.summary = null;
                            this.viewData = null;
                            this.label = 1;
                            if (CoroutineLauncher2.withContext(this, coroutineContext, o10) == suspended) {
                                return suspended;
                            }
                        }
                    }
                } else if (!(threadResult instanceof ThreadError)) {
                    throw CoroutineUtils.unexpectedResult();
                } else {
                    ThreadMarkerLogger g = (ThreadMarkerLogger) LazyProvider4.get(
                            ((ThreadMetadataUpdater) this.manager).markerLogger);
                    // On error, ended is set before markerEnd so the marker ends at most once, and
                    // later enabled-and-not-ended checks skip it.
                    if (g.enabled && !g.ended) {
                        g.ended = true;
                        ThreadMarkerLogger.getMarker(g).markerEnd(
                                814292124, g.instanceId, (short) 3);
                    }
                }
                break;
            }
        }
        // Bodies 1 and 2 finish here with Unit once they have not suspended or thrown.
        return Unit.INSTANCE;
    }
}
