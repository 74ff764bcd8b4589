/*
 * Runs the coroutine that adds an item to a widget through the repository, then reconciles the
 * dashboard's pending placeholder with the outcome. invokeSuspend is a resumable state machine:
 * label 0 calls repository.addItem, label 1 resumes with its outcome, and label 2 resumes after
 * refreshDashboard. A returned item replaces the pending entry and its id goes to onCreated. A
 * null item forces a dashboard refresh, and an extracted error removes the pending entry and
 * dispatches a refresh action. create copies the captured values into a fresh instance, and invoke
 * starts that instance with Unit as its first result.
 */
package com.facebook.messaging.homebase;

import kotlin.jvm.functions.Function2;
import X.AnimationUtils2;
import app.messaging.CollectionFactory;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import X.DashboardRefreshAction;
import kotlin.collections.EmptyList;
import app.messaging.ErrorExtractor;
import kotlin.Result;
import X.ItemResult;
import app.messaging.ResultUnwrapper2;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.facebook.messaging.homebase.repository.HomebaseRepository;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HomebaseDashboardViewModel$addItem$1 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * I$0 and the L$ slots keep values across a suspension. Only L$0 to L$2 are read back, on the
     * label 2 resume, while L$3 and I$0 are just cleared before that suspension.
     */
    public int I$0;
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    /**
     * label records where invokeSuspend resumes: 0 starts the work, 1 follows addItem, 2 follows
     * refreshDashboard, and any other value throws the illegal-resume exception.
     */
    public int label;
    public final HomebaseDashboardViewModel this$0;
    public final String $widgetId;
    public final String $name;
    public final List $assignedUserIds;
    public final String $targetDate;
    public final Long $targetTimeSeconds;
    public final Function1 $onCreated;
    /**
     * pendingItemId names the placeholder that applyCreatedItem replaces or removePendingItem
     * drops, depending on what the repository returns.
     */
    public final String $pendingItemId;

    public HomebaseDashboardViewModel$addItem$1(HomebaseDashboardViewModel viewModel, Long targetTimeSeconds,
            String widgetId, String name, String targetDate, String pendingItemId, List assignedUserIds,
            Continuation completion, Function1 onCreated) {
        super(2, completion);
        this$0 = viewModel;
        $widgetId = widgetId;
        $name = name;
        $assignedUserIds = assignedUserIds;
        $targetDate = targetDate;
        $targetTimeSeconds = targetTimeSeconds;
        $onCreated = onCreated;
        $pendingItemId = pendingItemId;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // create ignores value and builds a new instance from the captured fields, so each start
        // gets its own label and slots.
        HomebaseDashboardViewModel viewModel = this$0;
        String widgetId = $widgetId;
        String name = $name;
        List assignedUserIds = $assignedUserIds;
        String targetDate = $targetDate;
        Long targetTimeSeconds = $targetTimeSeconds;
        Function1 onCreated = $onCreated;
        String pendingItemId = $pendingItemId;
        return new HomebaseDashboardViewModel$addItem$1(viewModel, targetTimeSeconds, widgetId, name, targetDate,
                pendingItemId, assignedUserIds, completion, onCreated);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((HomebaseDashboardViewModel$addItem$1) CoroutineUtils.createCoroutine(completion, scope, this))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        Object outcome;
        l1: {
            String pendingItemId;
            HomebaseDashboardViewModel viewModel;
            l2: {
                // Both resume branches first check the incoming result with the helpers. At label
                // 2 the saved outcome, view model and pending id come back from the slots.
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw CoroutineUtils.illegalResumeException();
                        }
                        pendingItemId = (String) L$2;
                        viewModel = (HomebaseDashboardViewModel) L$1;
                        outcome = L$0;
                        ResultUnwrapper2.throwOnFailure(result);
                        break l2;
                    }
                    outcome = AnimationUtils2.throwOnFailureAndGet(result);
                } else {
                    ResultUnwrapper2.throwOnFailure(result);
                    HomebaseRepository repository = this$0.repository;
                    String widgetId = $widgetId;
                    String name = $name;
                    List assignedUserIds = $assignedUserIds;
                    String targetDate = $targetDate;
                    Long targetTimeSeconds = $targetTimeSeconds;
                    // label is set to 1 before the call so that, if addItem suspends, the later
                    // resume enters the label 1 branch with its result. EmptyList is passed in the
                    // list position after the assigned user ids.
                    this.label = 1;
                    outcome = repository.addItem(targetTimeSeconds, widgetId, name, targetDate, assignedUserIds,
                            EmptyList.INSTANCE, this);
                    if (outcome == suspended) {
                        return suspended;
                    }
                }
                Function1 onCreated = $onCreated;
                viewModel = this$0;
                pendingItemId = $pendingItemId;
                // A Result.Failure skips straight to the error check after the l1 block, which
                // removes the pending entry and dispatches a refresh action.
                if (!!(outcome instanceof Result.Failure)) {
                    break l1;
                }
                ItemResult createdItem = (ItemResult) outcome;
                // onCreated is optional. It receives the new item's id before applyCreatedItem
                // swaps the pending entry for the item.
                if (createdItem != null) {
                    if (onCreated != null) {
                        onCreated.invoke(createdItem.id);
                    }
                    HomebaseDashboardViewModel.applyCreatedItem(viewModel, createdItem, pendingItemId);
                    break l1;
                }
                // No item came back: reload the dashboard instead.
                L$0 = outcome;
                // With outcome already in L$0, these slots hold what the label 2 resume reads
                // back. Saving outcome also keeps it available to the error check after l1.
                L$1 = viewModel;
                L$2 = pendingItemId;
                L$3 = null;
                I$0 = 0;
                this.label = 2;
                result = HomebaseDashboardViewModel.refreshDashboard(viewModel, this);
                if (result == suspended) {
                    return suspended;
                }
            }
            // After the refresh the pending entry is dropped either way. A false result from
            // refreshDashboard also dispatches DashboardRefreshAction.
            boolean refreshed = CollectionFactory.unboxBoolean(result);
            HomebaseDashboardViewModel.removePendingItem(viewModel, pendingItemId);
            if (!refreshed) {
                HomebaseDashboardViewModel.dispatchAction(DashboardRefreshAction.INSTANCE, viewModel);
            }
        }
        // Every exit from l1 reaches this check. When extract finds an error in the outcome, the
        // pending entry is removed and a refresh action dispatched.
        HomebaseDashboardViewModel viewModel = this$0;
        String pendingItemId = $pendingItemId;
        if (ErrorExtractor.extract(outcome) != null) {
            HomebaseDashboardViewModel.removePendingItem(viewModel, pendingItemId);
            HomebaseDashboardViewModel.dispatchAction(DashboardRefreshAction.INSTANCE, viewModel);
        }
        return Unit.INSTANCE;
    }
}
