/*
 * Debounces a change to an item's completed state, then sends it to the repository and reconciles
 * the dashboard. It clears its own completionJobs entry on success, on stale results, on errors
 * and on cancellation. Labels: 0 waits 500 ms, 1 marks the item completing and calls
 * setItemCompleted with the requested flag, 2 checks the outcome, and 3 and 4 follow the success
 * and error refreshes. A stale outcome is dropped. A current success runs onCommitted and
 * refreshes. An error restores the saved PendingItem, refreshes and dispatches
 * DashboardRefreshAction. Cancellation restores the item or forgets its optimistic completion,
 * then rethrows.
 */
package com.facebook.messaging.homebase;

import kotlin.jvm.functions.Function2;
import X.AnimationUtils2;
import app.messaging.ComposeHelpers;
import X.CompletionKey;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import X.DashboardRefreshAction;
import app.messaging.DelayHelper;
import app.messaging.ErrorExtractor;
import kotlin.Result;
import kotlinx.coroutines.Job;
import kotlin.jvm.internal.Ref.ObjectRef;
import app.messaging.PendingItem;
import app.messaging.ResultUnwrapper2;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.facebook.messaging.homebase.repository.HomebaseRepository;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HomebaseDashboardViewModel$setItemCompleted$2 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The L$ slots carry state across suspensions. L$0 holds the coroutine scope, L$1 the
     * ObjectRef holding the PendingItem, L$3 the outcome for the label 3 resume and L$4 the view
     * model for the label 4 resume. L$2, L$5 and I$0 are only cleared.
     */
    public int I$0;
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public Object L$5;
    /**
     * label is 0 on the first run, 1 after the delay, 2 after setItemCompleted, 3 after the
     * success refresh and 4 after the error refresh. Anything else throws the illegal-resume
     * exception.
     */
    public int label;
    public final HomebaseDashboardViewModel this$0;
    /**
     * completionKey indexes the view model's pendingCompletionKeys, completionJobs and
     * optimisticCompletions, and goes with mutationId to isLatestMutation.
     */
    public final CompletionKey $completionKey;
    public final String $widgetId;
    public final String $itemId;
    /**
     * completed is the requested state. It is passed only to repository.setItemCompleted.
     */
    public final boolean $completed;
    public final long $mutationId;
    public final String $householdId;
    /**
     * onCommitted may be null. When present it runs before the success refresh, and only for an
     * outcome that is current and not a Result.Failure.
     */
    public final Function0 $onCommitted;

    public HomebaseDashboardViewModel$setItemCompleted$2(CompletionKey completionKey,
            HomebaseDashboardViewModel viewModel, String widgetId, String itemId, String householdId,
            Continuation completion, Function0 onCommitted, long mutationId, boolean completed) {
        super(2, completion);
        this$0 = viewModel;
        $completionKey = completionKey;
        $widgetId = widgetId;
        $itemId = itemId;
        $completed = completed;
        $mutationId = mutationId;
        $householdId = householdId;
        $onCommitted = onCommitted;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        HomebaseDashboardViewModel viewModel = this$0;
        CompletionKey completionKey = $completionKey;
        String widgetId = $widgetId;
        String itemId = $itemId;
        boolean completed = $completed;
        long mutationId = $mutationId;
        String householdId = $householdId;
        Function0 onCommitted = $onCommitted;
        HomebaseDashboardViewModel$setItemCompleted$2 lambda = new HomebaseDashboardViewModel$setItemCompleted$2(
                completionKey, viewModel, widgetId, itemId, householdId, completion, onCommitted, mutationId,
                completed);
        // Storing value, the coroutine scope, in L$0 lets invokeSuspend read the scope's Job at
        // each exit and compare it with the completionJobs entry. Without it,
        // scope.getCoroutineContext() would be called on null.
        lambda.L$0 = value;
        return lambda;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // invoke starts a fresh instance from create, with Unit as its first result.
        return ((HomebaseDashboardViewModel$setItemCompleted$2) CoroutineUtils.createCoroutine(completion, scope,
                this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // The scope is read again on every resume, since the job comparisons at the exits need
            // it.
            CoroutineScope scope = (CoroutineScope) L$0;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = this.label;
            l1: {
                Throwable failure;
                l2: {
                    ObjectRef pendingRef;
                    CancellationException cancellation;
                    l3: {
                        HomebaseDashboardViewModel viewModel;
                        l4: {
                            Object outcome;
                            l5: {
                                l6: {
                                    // Each resume branch restores pendingRef from L$1 and checks
                                    // the incoming result first. Labels 3 and 4 also restore the
                                    // outcome or view model and jump to the step after their
                                    // refresh.
                                    if (label != 0) {
                                        if (label != 1) {
                                            if (label != 2) {
                                                if (label != 3) {
                                                    if (label != 4) {
                                                        // An unknown label is thrown right here, so the
                                                        // outer catch rethrows it without the job cleanup.
                                                        failure = CoroutineUtils.illegalResumeException();
                                                        throw failure;
                                                    }
                                                    // Resuming after the error refresh goes through l4
                                                    // straight to the dispatch of the refresh action.
                                                    viewModel = (HomebaseDashboardViewModel) L$4;
                                                    pendingRef = (ObjectRef) L$1;
                                                    // In every nested pair, the inner catch takes
                                                    // CancellationException so it reaches the
                                                    // cancellation handler. Everything else, Errors
                                                    // included, goes to the outer Throwable catch and
                                                    // the shared failure exit.
                                                    try {
                                                        try {
                                                            ResultUnwrapper2.throwOnFailure(result);
                                                            break l4;
                                                        } catch (CancellationException caught) {
                                                            cancellation = caught;
                                                            break l3;
                                                        }
                                                    } catch (Throwable caught) {
                                                        failure = caught;
                                                        break l2;
                                                    }
                                                }
                                                // Resuming after the success refresh rejoins at the
                                                // error check, where an outcome with no extracted
                                                // error finishes through l1.
                                                outcome = L$3;
                                                pendingRef = (ObjectRef) L$1;
                                                try {
                                                    try {
                                                        ResultUnwrapper2.throwOnFailure(result);
                                                        break l5;
                                                    } catch (CancellationException caught) {
                                                        cancellation = caught;
                                                        break l3;
                                                    }
                                                } catch (Throwable caught) {
                                                    failure = caught;
                                                    break l2;
                                                }
                                            }
                                            pendingRef = (ObjectRef) L$1;
                                            try {
                                                try {
                                                    outcome = AnimationUtils2.throwOnFailureAndGet(result);
                                                    break l6;
                                                } catch (CancellationException caught) {
                                                    cancellation = caught;
                                                    break l3;
                                                }
                                            } catch (Throwable caught) {
                                                failure = caught;
                                                break l2;
                                            }
                                        }
                                        // Label 1 resumes after the delay, and falling out of this
                                        // branch continues to the commit step below.
                                        pendingRef = (ObjectRef) L$1;
                                        try {
                                            try {
                                                ResultUnwrapper2.throwOnFailure(result);
                                            } catch (CancellationException caught) {
                                                cancellation = caught;
                                                break l3;
                                            }
                                        } catch (Throwable caught) {
                                            failure = caught;
                                            break l2;
                                        }
                                    } else {
                                        // The ObjectRef is created before the delay, so the
                                        // cancellation handler has a reference to read even when
                                        // cancellation arrives during the wait.
                                        pendingRef = ComposeHelpers.createObjectRef(result);
                                        try {
                                            try {
                                                // The scope and reference are saved before
                                                // suspending, because the locals are lost once
                                                // invokeSuspend returns COROUTINE_SUSPENDED.
                                                L$0 = scope;
                                                L$1 = pendingRef;
                                                this.label = 1;
                                                // Hold the change for 500 ms before committing it.
                                                if (DelayHelper.delay(this, 500L) == suspended) {
                                                    return suspended;
                                                }
                                            } catch (CancellationException caught) {
                                                cancellation = caught;
                                                break l3;
                                            }
                                        } catch (Throwable caught) {
                                            failure = caught;
                                            break l2;
                                        }
                                    }
                                    try {
                                        try {
                                            // The key is removed only after the delay, so a
                                            // cancellation during the wait leaves it in
                                            // pendingCompletionKeys.
                                            this$0.pendingCompletionKeys.remove($completionKey);
                                            HomebaseDashboardViewModel markedViewModel = this$0;
                                            String widgetId = $widgetId;
                                            String itemId = $itemId;
                                            // markItemCompleting's PendingItem is kept in
                                            // pendingRef so the error and cancellation paths can
                                            // pass it to restoreItem. It is stored before the
                                            // repository call, so a cancellation during that call
                                            // can still restore it.
                                            pendingRef.element = HomebaseDashboardViewModel.markItemCompleting(
                                                    markedViewModel, true, widgetId, itemId);
                                            HomebaseRepository repository = this$0.repository;
                                            String repositoryWidgetId = $widgetId;
                                            String repositoryItemId = $itemId;
                                            boolean completed = $completed;
                                            L$0 = scope;
                                            L$1 = pendingRef;
                                            this.label = 2;
                                            outcome = repository.setItemCompleted(repositoryWidgetId, repositoryItemId,
                                                    this, completed);
                                            if (outcome == suspended) {
                                                return suspended;
                                            }
                                        } catch (CancellationException caught) {
                                            cancellation = caught;
                                            break l3;
                                        }
                                    } catch (Throwable caught) {
                                        failure = caught;
                                        break l2;
                                    }
                                }
                                Unit unit;
                                try {
                                    try {
                                        HomebaseDashboardViewModel checkedViewModel = this$0;
                                        // If both checks pass, execution always leaves through
                                        // break l5. Otherwise unit is set and execution drops to
                                        // the job cleanup and return, skipping onCommitted, the
                                        // refresh and the error handling.
                                        if (HomebaseDashboardViewModel.isLatestMutation($completionKey,
                                                checkedViewModel, $mutationId)
                                                && HomebaseDashboardViewModel.isCurrentHousehold(this$0,
                                                        $householdId)) {
                                            Function0 onCommitted = $onCommitted;
                                            HomebaseDashboardViewModel refreshedViewModel = this$0;
                                            // A Result.Failure skips the callback and the refresh
                                            // and breaks to the error check. A success refreshes
                                            // first and then reaches the same check.
                                            if (!(outcome instanceof Result.Failure)) {
                                                if (onCommitted != null) {
                                                    onCommitted.invoke();
                                                }
                                                L$0 = scope;
                                                L$1 = pendingRef;
                                                L$2 = null;
                                                L$3 = outcome;
                                                L$4 = null;
                                                I$0 = 0;
                                                this.label = 3;
                                                if (HomebaseDashboardViewModel.refreshDashboard(refreshedViewModel,
                                                        this) == suspended) {
                                                    return suspended;
                                                }
                                            }
                                            break l5;
                                        }
                                        unit = Unit.INSTANCE;
                                    } catch (CancellationException caught) {
                                        cancellation = caught;
                                        break l3;
                                    }
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break l2;
                                }
                                // Drop the job entry only if it still belongs to this coroutine.
                                if (this$0.completionJobs.get($completionKey) == scope.getCoroutineContext()
                                        .get(Job.Key)) {
                                    this$0.completionJobs.remove($completionKey);
                                }
                                return unit;
                            }
                            try {
                                try {
                                    viewModel = this$0;
                                    String widgetId = $widgetId;
                                    // With no extracted error, the coroutine finishes through the
                                    // job cleanup after l1.
                                    if (ErrorExtractor.extract(outcome) == null) {
                                        break l1;
                                    }
                                    // restoreItem runs only when markItemCompleting left a
                                    // PendingItem in the reference, and always with false as its
                                    // last argument.
                                    PendingItem element = (PendingItem) pendingRef.element;
                                    if (element != null) {
                                        HomebaseDashboardViewModel.restoreItem(element, viewModel, widgetId, false);
                                    }
                                    // The outcome and view model are saved for the label 4 resume,
                                    // which reads back L$4 and continues with the dispatch below.
                                    L$0 = scope;
                                    L$1 = pendingRef;
                                    L$2 = null;
                                    L$3 = outcome;
                                    L$4 = viewModel;
                                    L$5 = null;
                                    I$0 = 0;
                                    this.label = 4;
                                    if (HomebaseDashboardViewModel.refreshDashboard(viewModel, this) == suspended) {
                                        return suspended;
                                    }
                                } catch (CancellationException caught) {
                                    cancellation = caught;
                                    break l3;
                                }
                            } catch (Throwable caught) {
                                failure = caught;
                                break l2;
                            }
                        }
                        try {
                            try {
                                // This is reached after the error refresh completes, either at
                                // once or through the label 4 resume.
                                HomebaseDashboardViewModel.dispatchAction(DashboardRefreshAction.INSTANCE, viewModel);
                                break l1;
                            } catch (CancellationException caught) {
                                cancellation = caught;
                            }
                        } catch (Throwable caught) {
                            failure = caught;
                            break l2;
                        }
                    }
                    // On cancellation restore the item, or forget the change for another household.
                    try {
                        // The restore is skipped when the household has changed. The cancellation
                        // thrown here is caught just below and falls into the shared failure exit,
                        // which clears the job entry before rethrowing.
                        if (HomebaseDashboardViewModel.isCurrentHousehold(this$0, $householdId)) {
                            PendingItem element = (PendingItem) pendingRef.element;
                            if (element != null) {
                                HomebaseDashboardViewModel.restoreItem(element, this$0, $widgetId, false);
                            }
                        } else {
                            this$0.optimisticCompletions.remove($completionKey);
                        }
                        throw cancellation;
                    } catch (Throwable caught) {
                        failure = caught;
                    }
                }
                // The identity comparison with the current Job means that a newer job stored under
                // this key is left in place. Only this coroutine's own entry is removed. Both
                // branches rethrow the failure, cancellations included.
                if (this$0.completionJobs.get($completionKey) == scope.getCoroutineContext().get(Job.Key)) {
                    this$0.completionJobs.remove($completionKey);
                    throw failure;
                }
                throw failure;
            }
            // The normal finish clears the entry under the same ownership check.
            if (this$0.completionJobs.get($completionKey) == scope.getCoroutineContext().get(Job.Key)) {
                this$0.completionJobs.remove($completionKey);
            }
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            // sneakyThrow rethrows any Throwable, checked ones included, without invokeSuspend
            // declaring them. Its return type only lets the call sit in a throw statement.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The cast to the type parameter is unchecked after erasure, so it never fails and the
     * original throwable propagates unchanged.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
