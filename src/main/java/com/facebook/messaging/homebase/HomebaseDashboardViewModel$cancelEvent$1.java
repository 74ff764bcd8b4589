/*
 * Cancels a dashboard event through the repository, for one occurrence or for all of them, then
 * brings the dashboard up to date. invokeSuspend resumes by label: 0 calls repository.cancelEvent
 * with the current viewer id, 1 takes its outcome, and 2 resumes after refreshDashboard. A
 * non-failure outcome refreshes the dashboard. An outcome that extract reports as an error, or a
 * thrown Exception, dispatches DashboardRefreshAction instead. A caught CancellationException is
 * rethrown, so the coroutine still cancels.
 */
package com.facebook.messaging.homebase;

import kotlin.jvm.functions.Function2;
import X.AnimationUtils2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import X.DashboardRefreshAction;
import X.DashboardSource;
import app.messaging.ErrorExtractor;
import kotlin.Result;
import app.messaging.ResultUnwrapper2;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.facebook.messaging.homebase.repository.HomebaseRepository;

import java.util.concurrent.CancellationException;

import kotlin.Unit;

public final class HomebaseDashboardViewModel$cancelEvent$1 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * L$0 keeps the cancel outcome so the label 2 resume can run the error check on it. L$1 and
     * I$0 are only cleared before the refresh suspension.
     */
    public int I$0;
    public Object L$0;
    public Object L$1;
    /**
     * label is 0 on the first run, 1 after cancelEvent suspends and 2 after refreshDashboard
     * suspends. Any other value throws.
     */
    public int label;
    public final HomebaseDashboardViewModel this$0;
    public final DashboardSource $event;
    /**
     * allOccurrences is passed unchanged to repository.cancelEvent along with the event.
     */
    public final boolean $allOccurrences;

    public HomebaseDashboardViewModel$cancelEvent$1(HomebaseDashboardViewModel viewModel, DashboardSource event,
            Continuation completion, boolean allOccurrences) {
        super(2, completion);
        this$0 = viewModel;
        $event = event;
        $allOccurrences = allOccurrences;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        HomebaseDashboardViewModel viewModel = this$0;
        DashboardSource event = $event;
        boolean allOccurrences = $allOccurrences;
        // create discards value and rebuilds the lambda from the captured view model, event and
        // flag.
        return new HomebaseDashboardViewModel$cancelEvent$1(viewModel, event, completion, allOccurrences);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((HomebaseDashboardViewModel$cancelEvent$1) CoroutineUtils.createCoroutine(completion, scope, this))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        l1: {
            // The labelled blocks route each exit. Leaving l4 runs the error check, leaving l3
            // with a failure dispatches a refresh action, leaving l2 rethrows the cancellation,
            // and leaving l1 returns Unit.
            CancellationException cancellation;
            l2: {
                l3: {
                    Object outcome;
                    Exception failure;
                    l4: {
                        if (label != 0) {
                            if (label != 1) {
                                if (label != 2) {
                                    throw CoroutineUtils.illegalResumeException();
                                }
                                outcome = L$0;
                                // CancellationException extends IllegalStateException and so is an
                                // Exception. Catching it first keeps it from being handled as an
                                // ordinary failure and lets it be rethrown.
                                try {
                                    ResultUnwrapper2.throwOnFailure(result);
                                    break l4;
                                } catch (CancellationException caught) {
                                    cancellation = caught;
                                    break l2;
                                } catch (Exception caught) {
                                    failure = caught;
                                    break l3;
                                }
                            }
                            try {
                                outcome = AnimationUtils2.throwOnFailureAndGet(result);
                            } catch (CancellationException caught) {
                                cancellation = caught;
                                break l2;
                            } catch (Exception caught) {
                                failure = caught;
                                break l3;
                            }
                        } else {
                            // This check sits outside the try, so whatever it throws leaves
                            // invokeSuspend directly instead of reaching the catches below.
                            ResultUnwrapper2.throwOnFailure(result);
                            try {
                                HomebaseDashboardViewModel viewModel = this$0;
                                HomebaseRepository repository = viewModel.repository;
                                DashboardSource event = $event;
                                boolean allOccurrences = $allOccurrences;
                                // The viewer id is read from the view model at call time and sent
                                // with the cancel request.
                                String viewerId = HomebaseDashboardViewModel.currentViewerId(viewModel);
                                this.label = 1;
                                outcome = repository.cancelEvent(event, viewerId, this, allOccurrences);
                                if (outcome == suspended) {
                                    return suspended;
                                }
                            } catch (CancellationException caught) {
                                cancellation = caught;
                                break l2;
                            } catch (Exception caught) {
                                failure = caught;
                                break l3;
                            }
                        }
                        try {
                            HomebaseDashboardViewModel viewModel = this$0;
                            // Only a non-failure outcome refreshes. A Result.Failure goes straight
                            // on to the error check with no refreshDashboard call, and the
                            // refresh's return value is not used.
                            if (!(outcome instanceof Result.Failure)) {
                                L$0 = outcome;
                                L$1 = null;
                                I$0 = 0;
                                this.label = 2;
                                if (HomebaseDashboardViewModel.refreshDashboard(viewModel, this) == suspended) {
                                    return suspended;
                                }
                            }
                        } catch (CancellationException caught) {
                            cancellation = caught;
                            break l2;
                        } catch (Exception caught) {
                            failure = caught;
                            break l3;
                        }
                    }
                    try {
                        HomebaseDashboardViewModel viewModel = this$0;
                        // This check also runs after a successful refresh. A refresh action is
                        // dispatched only when extract returns an error for the outcome.
                        if (ErrorExtractor.extract(outcome) != null) {
                            HomebaseDashboardViewModel.dispatchAction(DashboardRefreshAction.INSTANCE, viewModel);
                        }
                        break l1;
                    } catch (CancellationException caught) {
                        cancellation = caught;
                        break l2;
                    } catch (Exception caught) {
                        failure = caught;
                    }
                }
                // Any other failure only triggers a dashboard refresh.
                HomebaseDashboardViewModel viewModel = this$0;
                HomebaseDashboardViewModel.dispatchAction(DashboardRefreshAction.INSTANCE, viewModel);
                break l1;
            }
            // This line is reached only through breaks to l2, each carrying a caught
            // CancellationException.
            throw cancellation;
        }
        return Unit.INSTANCE;
    }
}
