/*
 * Sends a completion change for one widget item to the repository, then reconciles the dashboard
 * unless the result has gone stale. invokeSuspend resumes by label: 0 calls setItemCompleted, 1
 * takes its outcome, 2 follows the refresh after success, and 3 follows the refresh after an
 * error. After the call, nothing more happens unless isLatestMutation and isCurrentHousehold both
 * pass. A current success runs onCommitted and refreshes. An extracted error updates the item's
 * completion, refreshes and dispatches DashboardRefreshAction.
 */
package com.facebook.messaging.homebase;

import kotlin.jvm.functions.Function2;
import X.AnimationUtils2;
import X.CompletionKey;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import X.DashboardRefreshAction;
import app.messaging.ErrorExtractor;
import kotlin.Result;
import app.messaging.ParticipantSelectFunction;
import app.messaging.ResultUnwrapper2;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.facebook.messaging.homebase.repository.HomebaseRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HomebaseDashboardViewModel$setItemCompleted$1 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Only two slots are read back. L$1 holds the outcome for the label 2 resume and L$2 the view
     * model for the label 3 resume, and the rest are cleared.
     */
    public int I$0;
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public int label;
    public final HomebaseDashboardViewModel this$0;
    public final String $widgetId;
    public final String $itemId;
    public final CompletionKey $completionKey;
    public final long $mutationId;
    public final String $householdId;
    /**
     * onCommitted may be null. It runs only for an outcome that passes both staleness checks and
     * is not a Result.Failure.
     */
    public final Function0 $onCommitted;

    public HomebaseDashboardViewModel$setItemCompleted$1(CompletionKey completionKey,
            HomebaseDashboardViewModel viewModel, String widgetId, String itemId, String householdId,
            Continuation completion, Function0 onCommitted, long mutationId) {
        super(2, completion);
        this$0 = viewModel;
        $widgetId = widgetId;
        $itemId = itemId;
        $completionKey = completionKey;
        $mutationId = mutationId;
        $householdId = householdId;
        $onCommitted = onCommitted;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // create ignores value and rebuilds the lambda with the same captured key, ids, mutation
        // id and callback.
        HomebaseDashboardViewModel viewModel = this$0;
        String widgetId = $widgetId;
        String itemId = $itemId;
        CompletionKey completionKey = $completionKey;
        long mutationId = $mutationId;
        String householdId = $householdId;
        Function0 onCommitted = $onCommitted;
        return new HomebaseDashboardViewModel$setItemCompleted$1(completionKey, viewModel, widgetId, itemId,
                householdId, completion, onCommitted, mutationId);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((HomebaseDashboardViewModel$setItemCompleted$1) CoroutineUtils.createCoroutine(completion, scope,
                this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        HomebaseDashboardViewModel viewModel;
        Object outcome;
        l1: {
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        if (label != 3) {
                            throw CoroutineUtils.illegalResumeException();
                        }
                        // Resuming after the error-path refresh ends that path here by dispatching
                        // the refresh action and returning, so the staleness and error checks do
                        // not run again.
                        viewModel = (HomebaseDashboardViewModel) L$2;
                        ResultUnwrapper2.throwOnFailure(result);
                        HomebaseDashboardViewModel.dispatchAction(DashboardRefreshAction.INSTANCE, viewModel);
                        return Unit.INSTANCE;
                    }
                    // Resuming after the success refresh restores the outcome and skips past the
                    // staleness check to the error check.
                    outcome = L$1;
                    ResultUnwrapper2.throwOnFailure(result);
                    break l1;
                }
                outcome = AnimationUtils2.throwOnFailureAndGet(result);
            } else {
                ResultUnwrapper2.throwOnFailure(result);
                HomebaseRepository repository = this$0.repository;
                String widgetId = $widgetId;
                String itemId = $itemId;
                this.label = 1;
                // The completed argument here is the literal false. label is set to 1 first, so a
                // suspension resumes into the outcome branch.
                outcome = repository.setItemCompleted(widgetId, itemId, this, false);
                if (outcome == suspended) {
                    return suspended;
                }
            }
            // A newer mutation or another household makes this result stale.
            HomebaseDashboardViewModel checkedViewModel = this$0;
            // If either check fails, Unit is returned at once, so onCommitted, the refresh and the
            // error handling are all skipped.
            if (!HomebaseDashboardViewModel.isLatestMutation($completionKey, checkedViewModel, $mutationId)
                    || !HomebaseDashboardViewModel.isCurrentHousehold(this$0, $householdId)) {
                return Unit.INSTANCE;
            }
            Function0 onCommitted = $onCommitted;
            HomebaseDashboardViewModel refreshedViewModel = this$0;
            // A Result.Failure skips onCommitted and the refresh and goes straight to the error
            // check below.
            if (!(outcome instanceof Result.Failure)) {
                if (onCommitted != null) {
                    onCommitted.invoke();
                }
                L$0 = null;
                L$1 = outcome;
                L$2 = null;
                I$0 = 0;
                this.label = 2;
                if (HomebaseDashboardViewModel.refreshDashboard(refreshedViewModel, this) == suspended) {
                    return suspended;
                }
            }
        }
        viewModel = this$0;
        String widgetId = $widgetId;
        String itemId = $itemId;
        // When the outcome carries an error, the item's completion is updated on the widget before
        // the refresh. The outcome and view model are saved for the label 3 resume.
        if (ErrorExtractor.extract(outcome) != null) {
            HomebaseDashboardViewModel.updateItemCompletion(viewModel, widgetId,
                    new ParticipantSelectFunction(-1, itemId, true), true);
            L$0 = null;
            L$1 = outcome;
            L$2 = viewModel;
            L$3 = null;
            I$0 = 0;
            this.label = 3;
            if (HomebaseDashboardViewModel.refreshDashboard(viewModel, this) == suspended) {
                return suspended;
            }
            // This dispatch covers a refreshDashboard that returns without suspending. The label 3
            // resume does the same thing.
            HomebaseDashboardViewModel.dispatchAction(DashboardRefreshAction.INSTANCE, viewModel);
        }
        return Unit.INSTANCE;
    }
}
