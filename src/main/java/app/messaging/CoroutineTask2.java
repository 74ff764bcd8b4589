/*
 * Runs one of nine small coroutine bodies from a single suspend-lambda class, picked by
 * stateIndex: a digest opt-in fetch (0), open-ended collection of action flows for several UI
 * owners (1, 3, 4, 5, 6), a delayed retry of a sliding-panel state transition (2), and reporting
 * of a share result for an address (7) or a place (any other index). Callers build an instance
 * with one of the constructors, invoke or create produces a fresh copy carrying the same
 * stateIndex and fields, and invokeSuspend runs the chosen body. label tells whether a body is
 * starting (0) or resuming after a suspension (1). collectState is the shared helper that clears
 * the spare fields and starts a collection.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.aibot.digest.loader.MetaAIDigestFetchService;
import com.facebook.messaging.aibot.digest.ui.MetaAiDigestBottomsheetFragment;
import com.facebook.messaging.aibot.threading.history.slidingpanel.AiThreadHistorySlidingPanelView;
import com.facebook.messaging.homebase.HomebaseCalendarViewModel;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;

import dalvik.annotation.optimization.NeverInline;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CoroutineTask2 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point: 0 on the first pass through invokeSuspend; set to 1 just before a call that
     * may suspend, so the next pass only checks the delivered result and carries on after the
     * suspension.
     */
    public int label;
    /**
     * Selects which body create, invoke and invokeSuspend use; create maps any value outside 0 to
     * 7 onto 8, the place-sharing body.
     */
    public final int stateIndex;
    public final Object target;
    /**
     * Meaning depends on the body: the Context for 0, the Throwable logged for 2, and the value
     * whose emptiness means success for 7 and 8.
     */
    public Object payload;
    /**
     * Meaning depends on the body: the user session for 0, the requested ThreadHistoryState for 2,
     * and the result callback for 7 and 8.
     */
    public Object extra;
    /**
     * Holds the attempt number for 2, the share count passed to BotCtaState for 7 and 8, and, in
     * 0, the saved refresh flag (1 when the digest flow already held data).
     */
    public int retryCount;

    @NeverInline
    public CoroutineTask2(Object extra, Object target, Object payload, Continuation completion, int retryCount, int stateIndex) {
        super(2, completion);
        this.stateIndex = stateIndex;
        this.payload = payload;
        this.target = target;
        this.retryCount = retryCount;
        this.extra = extra;
    }

    /**
     * Builds the digest fetch body (index 0): the view model goes in target, the context in
     * payload and the session in extra.
     */
    public CoroutineTask2(Context context, FbUserSession session, DigestViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.stateIndex = 0;
        this.target = viewModel;
        this.payload = context;
        this.extra = session;
    }

    /**
     * Sets only target, leaving payload and extra null and retryCount 0, which suits the
     * collection bodies 1 and 3 to 6.
     */
    public CoroutineTask2(Object target, Continuation completion, int stateIndex) {
        super(2, completion);
        this.stateIndex = stateIndex;
        this.target = target;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each case copies only the fields its body reads; case 0 casts them back to their types
        // so it can reuse the typed constructor.
        switch (stateIndex) {
            case 0: {
                DigestViewModel viewModel = (DigestViewModel) target;
                Context context = (Context) payload;
                FbUserSession session = (FbUserSession) extra;
                return new CoroutineTask2(context, session, viewModel, completion);
            }
            case 1:
                return new CoroutineTask2(target, completion, 1);
            case 2:
                return new CoroutineTask2(extra, target, payload, completion, retryCount, 2);
            case 3:
                return new CoroutineTask2(target, completion, 3);
            case 4:
                return new CoroutineTask2(target, completion, 4);
            case 5:
                return new CoroutineTask2(target, completion, 5);
            case 6:
                return new CoroutineTask2(target, completion, 6);
            case 7:
                return new CoroutineTask2(extra, target, payload, completion, retryCount, 7);
            default:
                return new CoroutineTask2(extra, target, payload, completion, retryCount, 8);
        }
    }

    @Override
    public Object invoke(Object value, Object completion) {
        // Indexes 1 and 3 to 6 need only target, so a fresh instance is built directly; the other
        // indexes get theirs from CoroutineUtils.createCoroutine with this instance passed in, and
        // in each case the new instance starts with Unit.
        switch (stateIndex) {
            case 1:
                return new CoroutineTask2(target, (Continuation) completion, 1).invokeSuspend(Unit.INSTANCE);
            case 3:
                return new CoroutineTask2(target, (Continuation) completion, 3).invokeSuspend(Unit.INSTANCE);
            case 4:
                return new CoroutineTask2(target, (Continuation) completion, 4).invokeSuspend(Unit.INSTANCE);
            case 5:
                return new CoroutineTask2(target, (Continuation) completion, 5).invokeSuspend(Unit.INSTANCE);
            case 6:
                return new CoroutineTask2(target, (Continuation) completion, 6).invokeSuspend(Unit.INSTANCE);
            default: {
                CoroutineTask2 task = (CoroutineTask2) CoroutineUtils.createCoroutine(completion, value, this);
                return task.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (stateIndex) {
            case 0: {
                // On resume, throwOnFailure rethrows any failure delivered by the fetch; otherwise
                // result already holds the fetch outcome for the code below.
                if (label != 0) {
                    ResultUnwrapper2.throwOnFailure(result);
                } else {
                    ResultUnwrapper2.throwOnFailure(result);
                    DigestViewModel viewModel = (DigestViewModel) target;
                    // Example: with data already in the digest flow, refresh is 1 and the opt-in
                    // call is made with true; with an empty flow it is 0 and the call gets false.
                    int refresh = !CollectionFactory.isEmpty(viewModel.digestStateFlow.getValue()) ? 1 : 0;
                    MetaAIDigestFetchService fetchService = viewModel.fetchService;
                    FbUserSession session = (FbUserSession) extra;
                    // The flag is saved into the field before the call so it is kept across a
                    // suspension.
                    retryCount = refresh;
                    label = 1;
                    result = fetchService.setOptInSetting(session, this, refresh != 0);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                ShareMarkerFour fetchResult = (ShareMarkerFour) result;
                // Only a FetchSuccess changes the flow; any other outcome leaves the current
                // digest state unchanged and the body still returns Unit.
                if (fetchResult instanceof FetchSuccess) {
                    MutableStateFlow digestStateFlow = ((DigestViewModel) target).digestStateFlow;
                    BrowserHelpers.applyWithoutValue(((FetchSuccess) fetchResult).value, digestStateFlow);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                if (label != 0) {
                    ResultUnwrapper2.throwOnFailure(result);
                } else {
                    ResultUnwrapper2.throwOnFailure(result);
                    MetaAiDigestBottomsheetFragment fragment = (MetaAiDigestBottomsheetFragment) target;
                    MigBottomSheetCompanion config = MigBottomSheetDialogFragment.companion;
                    MutableStateFlow actionFlow = ((DigestUiState) fragment.uiState.getValue()).actionFlow;
                    // collectState suspends for as long as the action flow is being collected;
                    // each emitted action goes to the StateUpdater built with this fragment and
                    // selector 5.
                    if (collectState(this, new StateUpdater(fragment, null, 5), actionFlow) == suspended) {
                        return suspended;
                    }
                }
                // Reached only when the collection returns instead of suspending or throwing,
                // which this body treats as an error.
                throw CollectionFactory.createException(StringTable2.lookupString(1));
            }
            case 2: {
                if (label != 0) {
                    ResultUnwrapper2.throwOnFailure(result);
                } else {
                    ResultUnwrapper2.throwOnFailure(result);
                    // Back-off grows linearly with the attempt: retryCount 0 waits 100 ms,
                    // retryCount 2 waits 300 ms.
                    long delayMs = (retryCount + 1) * 100;
                    label = 1;
                    if (DelayHelper.delay(this, delayMs) == suspended) {
                        return suspended;
                    }
                }
                // Runs after the wait, whether the delay completed at once or resumed after
                // suspending, and logs the original Throwable kept in payload.
                Logger4.logError("AiThreadHistorySlidingPanelView",
                        Strings2.concatStringIntString("ZeroWidthFrameLayoutError count ", ", retrying", retryCount),
                        (Throwable) payload);
                AiThreadHistorySlidingPanelView view = (AiThreadHistorySlidingPanelView) target;
                // Moves from the view's current state to the requested state in extra, passing
                // retryCount + 1 so a further retry waits longer.
                AiThreadHistorySlidingPanelView.transitionState(
                        (ThreadHistoryState) view.stateFlow.getValue(),
                        (ThreadHistoryState) extra,
                        view,
                        retryCount + 1);
                return Unit.INSTANCE;
            }
            case 3: {
                if (label != 0) {
                    ResultUnwrapper2.throwOnFailure(result);
                } else {
                    ResultUnwrapper2.throwOnFailure(result);
                    SlidingPanelState panel = (SlidingPanelState) target;
                    FlowCollector2 collector =
                            ((PanelViewState) ServiceLocator7.resolve(panel.serviceKey)).collector;
                    // The collector comes from the PanelViewState resolved through the panel's
                    // serviceKey, and the panel itself is handed to the StateUpdater with selector
                    // 26.
                    if (collectState(this, new StateUpdater(panel, null, 26), collector) == suspended) {
                        return suspended;
                    }
                }
                throw CollectionFactory.createException(StringTable2.lookupString(1));
            }
            case 4: {
                if (label != 0) {
                    try {
                        ResultUnwrapper2.throwOnFailure(result);
                    } catch (CancellationException ce) {
                        throw ce;
                    } catch (Exception e) {
                        Logger4.logError("HomebaseCalendarFragment", "uiState collection failed", e);
                        return Unit.INSTANCE;
                    }
                } else {
                    ResultUnwrapper2.throwOnFailure(result);
                    try {
                        CalendarUiState calendar = (CalendarUiState) target;
                        MutableStateFlow actionFlow = ((HomebaseCalendarViewModel) calendar.viewModelFlow.getValue()).actionFlow;
                        // Collection setup and start are wrapped so that a cast or lookup failure
                        // here is logged in the same way as a failure on resume.
                        if (collectState(this, new StateUpdater(calendar, null, 67), actionFlow) == suspended) {
                            return suspended;
                        }
                    } catch (CancellationException ce) {
                        throw ce;
                    } catch (Exception e) {
                        Logger4.logError("HomebaseCalendarFragment", "uiState collection failed", e);
                        return Unit.INSTANCE;
                    }
                }
                // The collection ending normally is itself reported as a failure
                try {
                    throw CollectionFactory.createException(StringTable2.lookupString(1));
                } catch (CancellationException ce) {
                    throw ce;
                } catch (Exception e) {
                    Logger4.logError("HomebaseCalendarFragment", "uiState collection failed", e);
                    return Unit.INSTANCE;
                }
            }
            case 5: {
                if (label != 0) {
                    ResultUnwrapper2.throwOnFailure(result);
                } else {
                    ResultUnwrapper2.throwOnFailure(result);
                    CalendarDashboardController dashboard = (CalendarDashboardController) target;
                    MutableStateFlow actionFlow = ThreadSettingsHelpers.getDashboardViewModel(dashboard).actionFlow;
                    // The dashboard's view model supplies the flow, and the StateUpdater gets the
                    // dashboard with selector 73; as in the other collection bodies, a normal
                    // return ends in an exception.
                    if (collectState(this, new StateUpdater(dashboard, null, 73), actionFlow) == suspended) {
                        return suspended;
                    }
                }
                throw CollectionFactory.createException(StringTable2.lookupString(1));
            }
            case 6: {
                if (label != 0) {
                    ResultUnwrapper2.throwOnFailure(result);
                } else {
                    ResultUnwrapper2.throwOnFailure(result);
                    ShoppingWidgetHandler shoppingWidget = (ShoppingWidgetHandler) target;
                    MutableStateFlow actionFlow = ThreadSettingsHelpers.getListViewModel(shoppingWidget).actionFlow;
                    // Same pattern for the shopping widget's list view model, with selector 77.
                    if (collectState(this, new StateUpdater(shoppingWidget, null, 77), actionFlow) == suspended) {
                        return suspended;
                    }
                }
                throw CollectionFactory.createException(StringTable2.lookupString(1));
            }
            case 7: {
                if (label != 0) {
                    // Body 7 never suspends, so any nonzero label here is an invalid state.
                    throw CoroutineUtils.illegalState();
                }
                ResultUnwrapper2.throwOnFailure(result);
                // An empty payload counts as success; any non-empty payload takes the failure path
                // below.
                boolean success = CollectionFactory.isEmpty(payload);
                ShareTarget3 shareTarget = (ShareTarget3) target;
                BotCtaState botCta = (BotCtaState) ServiceLocator7.resolve(shareTarget.serviceKey);
                int count = retryCount;
                if (!success) {
                    // The failure is recorded with the share count before the callback in extra is
                    // failed with a runtime error.
                    botCta.recordFailure(count, null);
                    ErrorCallback2.failWithRuntimeError((ErrorCallback2) extra, "Failed to share address");
                } else {
                    // On success the count is recorded and extra, cast to ShareCallback, is
                    // notified.
                    botCta.recordSuccess(count);
                    ((ShareCallback) extra).onSuccess();
                }
                return Unit.INSTANCE;
            }
            default: {
                if (label != 0) {
                    throw CoroutineUtils.illegalState();
                }
                ResultUnwrapper2.throwOnFailure(result);
                // Same flow as body 7 but for sharing a place, with its own failure message.
                boolean success = CollectionFactory.isEmpty(payload);
                ShareTarget3 shareTarget = (ShareTarget3) target;
                BotCtaState botCta = (BotCtaState) ServiceLocator7.resolve(shareTarget.serviceKey);
                int count = retryCount;
                if (!success) {
                    botCta.recordFailure(count, null);
                    ErrorCallback2.failWithRuntimeError((ErrorCallback2) extra, "Failed to share place");
                } else {
                    botCta.recordSuccess(count);
                    ((ShareCallback) extra).onSuccess();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Shared start for bodies 1 and 3 to 6: it checks that the flow is not null, clears the fields
     * those bodies never read, sets label to 1 so a later resume skips the setup, and returns
     * whatever collectFlow returns, including the suspension marker.
     */
    public static Object collectState(CoroutineTask2 task, SuspendFunction2 collector, FlowCollector4 flow) {
        CheckNotNullHolder.checkNotNullWithMessage(flow, StringTable2.lookupString(3));
        task.payload = null;
        task.extra = null;
        task.retryCount = 0;
        task.label = 1;
        return Collectors2.collectFlow(task, collector, flow);
    }
}
