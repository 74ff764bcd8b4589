/*
 * Routes each emitted value to one of several receivers, chosen by the `kind` fixed at
 * construction. In each branch `target` is cast to the type that branch expects. The handlers
 * cover: forwarding to an `AuthSession`, feeding a `ThreadSink`, dismissing a thread's sheet,
 * reporting an opened thread, driving a `LoadController`'s loading and data state, pushing a map
 * into a `ScrollController4`, and turning `ConnectionStatus` changes into timing marker calls.
 * `emit` always returns `Unit.INSTANCE`, except when kind 0's delegate returns the suspend marker.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.Job;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.Continuation;
import androidx.lifecycle.ViewModelKt;

import com.facebook.common.time.AwakeTimeSinceBootClock;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.msys.mci.PrivacyContext;
import com.facebook.msys.mci.TransportAgnosticLogging;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MultiEventEmitter implements FlowCollector2 {
    /**
     * Its runtime type must match what the branch for `kind` casts it to, otherwise `emit` fails
     * with a `ClassCastException`.
     */
    public final Object target;
    /**
     * Values 0 to 6 select a dedicated branch, and any other value treats `target` as a
     * `Function1` that simply receives the value.
     */
    public final int kind;

    public MultiEventEmitter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (kind) {
            case 0: {
                Object result = ((AuthSession) target).emitValue(value, continuation);
                // Passing the suspend marker back lets the calling coroutine suspend; any other
                // result from `emitValue` is dropped and `Unit` is returned instead.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
            }
            case 1: {
                ThreadSink sink = (ThreadSink) target;
                sink.onValue(value);
                break;
            }
            case 2: {
                Dismissable obj = (Dismissable) target;
                // Only a value equal (via `areEqual`, so null-tolerant) to the target's own thread
                // key triggers a dismissal; any other key is ignored.
                if (Preconditions2.areEqual(value, obj.threadKey)) {
                    ThreadViewFragment fragment = obj.threadViewCreator;
                    // An unset creator is reported by field name and then turned into a thrown
                    // exception rather than skipped.
                    if (fragment == null) {
                        Preconditions2.reportUninitialized("threadViewCreator");
                        throw ExceptionFactory.createAndThrow();
                    }
                    ThreadEventBus bus = (ThreadEventBus) fragment.threadViewFlow.getValue();
                    // When the fragment's flow holds no bus yet, nothing is dismissed.
                    if (bus != null) {
                        bus.dismissSheet(true);
                    }
                }
                break;
            }
            case 3: {
                ThreadKeyModeHolder keyMode = (ThreadKeyModeHolder) value;
                ThreadKey key = keyMode.threadKey;
                InboxSurface mode = keyMode.mode;
                Dismissable obj = (Dismissable) target;
                ThreadViewFragmentListener listener = obj.threadViewFragmentListener;
                // Without a listener the open event is dropped silently.
                if (listener != null) {
                    listener.onThreadOpened(key, mode);
                }
                break;
            }
            case 4: {
                LoadRequest2 request = (LoadRequest2) value;
                LoadController controller = (LoadController) target;
                Job job = controller.job;
                // Any job kept from an earlier request is cancelled and the field cleared first,
                // so a load launched for an older request is not left running from this field.
                if (job != null) {
                    job.cancel(null);
                }
                controller.job = null;
                ThreadKey currentKey = ((ThreadStateHolder4) controller.stateHolder.lazy.get()).currentKey;
                MutableStateHolder stateHolder;
                Object loadingState;
                if (request != null) {
                    // The request is shown only if no thread is current or the current one is this
                    // controller's thread; for another thread the pill is dismissed instead.
                    if (currentKey == null || currentKey.equals(controller.threadKey)) {
                        MutableStateHolder loadingFlow = controller.loadingFlow;
                        Object loadingValue = loadingFlow.getValue();
                        LoadingState2 loadingState2 = LoadingState2.INSTANCE;
                        String requestText = request.text;
                        // Set when the text changed while loading and a new load job was started instead.
                        boolean reloading = false;
                        // Example: the state is already `LoadingState2`, the stored result's name
                        // is "A" and the request's text is "B". The flow moves to
                        // `ReloadingState`, a fresh coroutine is launched and logging is skipped.
                        // With equal names, control falls through to logging instead.
                        if (Preconditions2.areEqual(loadingValue, loadingState2)) {
                            ThreadLoadResult result = ((ThreadDataState) controller.loadState.getValue()).result;
                            if (!Preconditions2.areEqual(requestText, result != null ? result.threadName : null)) {
                                loadingFlow.update(ReloadingState.INSTANCE);
                                CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(controller);
                                controller.job = JobLauncher.launch(new LoadControllerCoroutine(controller, null, 6), viewModelScope);
                                reloading = true;
                            }
                        }
                        if (!reloading) {
                            // On this path the pill is marked loaded and an impression event is
                            // logged with the request's text and code, the source key, the thread
                            // key's type id and its logging flag.
                            loadingFlow.update(loadingState2);
                            PrivacyContextHolder5 providerData = (PrivacyContextHolder5) LazyProvider4.obtain(controller.provider);
                            ThreadKey threadKey = controller.threadKey;
                            String sourceKey = controller.sourceKey;
                            String logMessage = request.text;
                            int code = request.code;
                            TraceUtils.validate(sourceKey, logMessage);
                            long keyHash = ThreadKeyTypeId.getTypeId(threadKey);
                            // Holds exactly two entries, the request text followed by its boxed
                            // code.
                            Serializable[] values = new Serializable[2];
                            values[0] = logMessage;
                            values[1] = RuntimeHelpers.boxInt(code);
                            List valueList = Arrays.asList(values);
                            LogValueList valuesArg = new LogValueList(valueList);
                            PrivacyContext privacyContext = providerData.privacyContext;
                            Boolean keyFlag = threadKey.loggingFlag();
                            Long stamp = BooleanUtils2.defaultLong();
                            Byte zero = (byte) 0;

                            // Creating the arguments for the log event
                            Object[] messageArgs = {
                                22, stamp, zero, 1L, 3, stamp, zero, null,
                                9, stamp, zero, valuesArg, 3, stamp, zero, null,
                                22, stamp, zero, null, 24, stamp, zero, keyFlag,
                                3, stamp, zero, null, 3, stamp, zero, null,
                                3, stamp, zero, sourceKey, 22, stamp, zero, keyHash,
                                22, stamp, zero, 108L
                            };

                            // Sends the assembled arguments through the provider's privacy
                            // context, with the impression-event descriptor describing their
                            // layout.
                            TransportAgnosticLogging.logTalEventToPipe(privacyContext, 0, false, 11, messageArgs, ContextualThreadPillImpressionEventsHolder.DESCRIPTOR);
                        }
                        // Both the logged and the reload paths end here, storing a data state
                        // built from the request; the write itself happens at the shared update
                        // below.
                        stateHolder = controller.loadState;
                        int resultCode = request.code;
                        String text = request.subtitle;
                        IconType iconType = request.iconType;
                        Function0 onClick = request.action;
                        // The request's subtitle is passed for two consecutive constructor
                        // parameters.
                        ThreadLoadResult newState = new ThreadLoadResult(iconType, requestText, text, text, onClick, resultCode);
                        loadingState = new ThreadDataState(newState);
                    } else {
                        stateHolder = controller.loadingFlow;
                        loadingState = DismissPillState.INSTANCE;
                    }
                } else {
                    // A null request clears the data state to an empty result through
                    // `StateFlowHolder`, then dismisses the pill through the shared update below.
                    MutableStateHolder stateFlow = controller.loadState;
                    ThreadDataState dataState = new ThreadDataState(null);
                    MutableStateFlow.updateState(null, dataState, (MutableStateFlow) stateFlow);
                    stateHolder = controller.loadingFlow;
                    loadingState = DismissPillState.INSTANCE;
                }
                // A single write covers all three outcomes: `stateHolder` and `loadingState` hold
                // whichever cell and value the branch above chose.
                stateHolder.update(loadingState);
                break;
            }
            case 5: {
                Map map = (Map) value;
                ScrollController4 controller = (ScrollController4) target;
                // The raw map is wrapped before being applied, so the controller never receives
                // the map itself.
                controller.applyState(new MapHolder16(map));
                break;
            }
            case 6: {
                ConnectionStatus status = (ConnectionStatus) value;

                // Dispatches on the ordinal of the status's inner enum; ordinals 0 to 6 are
                // handled and any other throws.
                switch (status.status.ordinal()) {
                    case 0:
                    // Ordinals 0 and 6 share this path: it starts the point, runs the start
                    // callback, then closes the marker under `completeName` with the awake-time
                    // clock reading as text.
                    case 6: {
                        EventTimings timings = (EventTimings) target;
                        timings.startMarkerPoint.invoke(timings.markerId, timings.startKey, null);
                        timings.onStartFn.invoke();
                        timings.endMarkerPoint.invoke(timings.markerId, timings.completeName, String.valueOf(AwakeTimeSinceBootClock.INSTANCE.now()));
                        break;
                    }
                    case 1: {
                        EventTimings timings = (EventTimings) target;
                        // Ordinal 1 starts the point and closes the marker under `failName`.
                        timings.pointStartFn.invoke(timings.markerId, timings.pointKey, null);
                        timings.endMarkerPoint.invoke(timings.markerId, timings.failName, String.valueOf(AwakeTimeSinceBootClock.INSTANCE.now()));
                        break;
                    }
                    case 2: {
                        EventTimings timings = (EventTimings) target;
                        // Recording the pause lets ordinal 3 later close `resumeKey` instead of
                        // `pointKey`.
                        timings.isPaused = true;
                        timings.resumeFn.invoke(timings.markerId, timings.pointKey, null);
                        timings.pointStartFn.invoke(timings.markerId, timings.resumeKey, null);
                        timings.endMarkerPoint.invoke(timings.markerId, timings.resumeValueKey, String.valueOf(AwakeTimeSinceBootClock.INSTANCE.now()));
                        timings.pauseFn.invoke();
                        break;
                    }
                    case 3: {
                        EventTimings timings = (EventTimings) target;
                        // After a pause the resume point is closed and the flag reset; otherwise
                        // the original point is closed.
                        if (timings.isPaused) {
                            timings.resumeFn.invoke(timings.markerId, timings.resumeKey, null);
                            timings.isPaused = false;
                        } else {
                            timings.resumeFn.invoke(timings.markerId, timings.pointKey, null);
                        }
                        System.currentTimeMillis();
                        timings.endMarkerPoint.invoke(timings.markerId, timings.pausedKey, String.valueOf(AwakeTimeSinceBootClock.INSTANCE.now()));
                        timings.finishFn.invoke();
                        break;
                    }
                    case 4: {
                        EventTimings timings = (EventTimings) target;
                        // Ordinal 4 opens the cancel point and ends under `cancelName`.
                        timings.pointStartFn.invoke(timings.markerId, timings.cancelKey, null);
                        timings.endMarkerPoint.invoke(timings.markerId, timings.cancelName, String.valueOf(AwakeTimeSinceBootClock.INSTANCE.now()));
                        break;
                    }
                    case 5: {
                        EventTimings timings = (EventTimings) target;
                        // Ordinal 5 closes the cancel point and ends under `timeoutName`.
                        timings.resumeFn.invoke(timings.markerId, timings.cancelKey, null);
                        timings.endMarkerPoint.invoke(timings.markerId, timings.timeoutName, String.valueOf(AwakeTimeSinceBootClock.INSTANCE.now()));
                        break;
                    }
                    default:
                        throw ExceptionFactory.unexpectedCase();
                }
                break;
            }
            default: {
                ((Function1) target).invoke(value);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
