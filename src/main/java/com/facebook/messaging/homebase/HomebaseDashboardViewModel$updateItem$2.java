/*
 * Runs one edit of a dashboard item as a suspendable state machine. It sends the new name,
 * assignees, target date and target time to the repository, then reconciles the view model's
 * pending-mutation map with the outcome. The label field records where to resume, and L$0 and L$1
 * keep the update result and the view model across suspension; the captured arguments are fixed at
 * construction. On success, items are reloaded only if this mutation is still the pending one for
 * its key and the household is active. On failure, under the same checks, the original row is
 * restored, items are reloaded and the dashboard is refreshed.
 */
package com.facebook.messaging.homebase;

import kotlin.jvm.functions.Function2;

import app.messaging.CallbackFactory2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.DashboardRefreshAction;
import app.messaging.ErrorExtractor;
import kotlin.Result;
import app.messaging.HomebaseItem;
import app.messaging.ItemKey;
import app.messaging.ResultHelpers;
import app.messaging.ResultUnwrapper2;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.facebook.messaging.homebase.repository.HomebaseRepository;

import java.util.List;
import java.util.Map;

import kotlin.Unit;

public final class HomebaseDashboardViewModel$updateItem$2
    extends SuspendLambda
    implements Function2<Object, Object, Object> {
    public int I$0;
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public int label;
    public final HomebaseDashboardViewModel this$0;
    public final String $widgetId;
    public final String $itemId;
    public final String $name;
    public final List $assignedUserIds;
    public final String $targetDate;
    public final Long $targetTimeSeconds;
    public final ItemKey $itemKey;
    /**
     * Sequence number of this edit. It is compared with the value in pendingMutationIds so that a
     * reply to an older edit, superseded by a newer one for the same key, leaves the map and the
     * UI alone.
     */
    public final long $mutationId;
    public final String $householdId;
    /**
     * Row as it was shown before the edit. It is used only to roll the widget back when the update
     * fails, and it may be null, in which case no rollback happens.
     */
    public final HomebaseItem $originalRow;

    public HomebaseDashboardViewModel$updateItem$2(ItemKey itemKey, HomebaseDashboardViewModel viewModel, HomebaseItem originalRow,
                                             Long targetTimeSeconds, String widgetId, String itemId, String name, String targetDate,
                                             String householdId, List assignedUserIds, Continuation completion, long mutationId) {
        super(2, completion);
        this.this$0 = viewModel;
        this.$widgetId = widgetId;
        this.$itemId = itemId;
        this.$name = name;
        this.$assignedUserIds = assignedUserIds;
        this.$targetDate = targetDate;
        this.$targetTimeSeconds = targetTimeSeconds;
        this.$itemKey = itemKey;
        this.$mutationId = mutationId;
        this.$householdId = householdId;
        this.$originalRow = originalRow;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        HomebaseDashboardViewModel viewModel = this.this$0;
        String widgetId = this.$widgetId;
        String itemId = this.$itemId;
        String name = this.$name;
        List assignedUserIds = this.$assignedUserIds;
        String targetDate = this.$targetDate;
        Long targetTimeSeconds = this.$targetTimeSeconds;
        ItemKey itemKey = this.$itemKey;
        long mutationId = this.$mutationId;
        String householdId = this.$householdId;
        HomebaseItem originalRow = this.$originalRow;
        return new HomebaseDashboardViewModel$updateItem$2(itemKey, viewModel, originalRow, targetTimeSeconds, widgetId, itemId, name,
                targetDate, householdId, assignedUserIds, completion, mutationId);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((HomebaseDashboardViewModel$updateItem$2) CoroutineUtils.createLambda(p2, p1, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object data) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        HomebaseDashboardViewModel viewModel;
        Object result;
        success: {
            // Label 0 starts the update, 1 resumes after the repository call, 2 resumes after the
            // success reload and 3 resumes after the failure reload. Any other value is an illegal
            // state.
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        if (label != 3) {
                            throw CoroutineUtils.createIllegalState();
                        }
                        // Resuming after the failure reload. The view model saved in L$1 is
                        // restored, and the dashboard refresh that follows a reload that does not
                        // suspend runs here instead.
                        viewModel = (HomebaseDashboardViewModel) this.L$1;
                        ResultUnwrapper2.throwOnFailure(data);
                        HomebaseDashboardViewModel.refreshDashboard(DashboardRefreshAction.DEFAULT, viewModel);
                        return Unit.INSTANCE;
                    }
                    // Resuming after the success reload. The result saved in L$0 is taken back,
                    // and control leaves the labeled block for the shared failure check below.
                    result = this.L$0;
                    ResultUnwrapper2.throwOnFailure(data);
                    break success;
                }
                // Resuming after repository.updateItem. Here data holds that call's Result, which
                // is unwrapped.
                result = ResultHelpers.unwrap(data);
            } else {
                ResultUnwrapper2.throwOnFailure(data);
                HomebaseRepository repo = this.this$0.repository;
                String widgetId = this.$widgetId;
                String itemId = this.$itemId;
                String name = this.$name;
                List assignedUserIds = this.$assignedUserIds;
                String targetDate = this.$targetDate;
                Long targetTimeSeconds = this.$targetTimeSeconds;
                // The label is set before the call so that, if the call suspends, resumption lands
                // in the label 1 branch.
                this.label = 1;
                result = repo.updateItem(targetTimeSeconds, widgetId, itemId, name, targetDate, assignedUserIds, this);
                if (result == coroutineState) {
                    return coroutineState;
                }
            }
            HomebaseDashboardViewModel currentViewModel = this.this$0;
            ItemKey itemKey = this.$itemKey;
            long mutationId = this.$mutationId;
            String householdId = this.$householdId;
            // A Result.Failure skips this block and falls through to the error handling after the
            // labeled block.
            if (!(result instanceof Result.Failure)) {
                Map pendingMutationIds = currentViewModel.pendingMutationIds;
                Number pendingId = CoroutineUtils.getAsNumber(itemKey, pendingMutationIds);
                // Only the latest mutation for this item clears the pending state
                if (pendingId != null && pendingId.longValue() == mutationId) {
                    // The key is removed even when the household is no longer active, so the
                    // pending state ends whichever way the next check goes.
                    pendingMutationIds.remove(itemKey);
                    if (HomebaseDashboardViewModel.isActiveHousehold(currentViewModel, householdId)) {
                        // The result is kept in L$0 and L$1 is cleared before the reload, so the
                        // label 2 resume can reach the shared check with the same result.
                        this.L$0 = result;
                        this.L$1 = null;
                        this.I$0 = 0;
                        this.label = 2;
                        // If reloadItems finishes without suspending, execution leaves the labeled
                        // block and continues straight to the failure check.
                        if (HomebaseDashboardViewModel.reloadItems(currentViewModel, this) == coroutineState) {
                            return coroutineState;
                        }
                    }
                }
            }
        }
        viewModel = this.this$0;
        ItemKey itemKey = this.$itemKey;
        long mutationId = this.$mutationId;
        String householdId = this.$householdId;
        HomebaseItem originalRow = this.$originalRow;
        String widgetId = this.$widgetId;
        // Both paths reach this check. Only a result from which ErrorExtractor yields a non-null
        // error enters, and only if this edit is still the latest pending one for its key.
        if (ErrorExtractor.extract(result) != null) {
            Map pendingMutationIds = viewModel.pendingMutationIds;
            Number pendingId = CoroutineUtils.getAsNumber(itemKey, pendingMutationIds);
            if (pendingId != null && pendingId.longValue() == mutationId) {
                pendingMutationIds.remove(itemKey);
                if (HomebaseDashboardViewModel.isActiveHousehold(viewModel, householdId)) {
                    // Roll the widget back to the row as it was before the failed update
                    if (originalRow != null) {
                        // The rollback runs before the reload. It wraps originalRow in callback
                        // objects and passes true to updateWidgetItem.
                        HomebaseDashboardViewModel.updateWidgetItem(viewModel, widgetId,
                                CallbackFactory2.of(CallbackFactory2.of(originalRow, 36), 34), true);
                    }
                    this.L$0 = result;
                    // The view model is saved in L$1 because the label 3 branch needs it to
                    // refresh the dashboard after resuming.
                    this.L$1 = viewModel;
                    this.L$2 = null;
                    this.I$0 = 0;
                    this.label = 3;
                    if (HomebaseDashboardViewModel.reloadItems(viewModel, this) == coroutineState) {
                        return coroutineState;
                    }
                    // Reached only when the reload completed without suspending; otherwise the
                    // label 3 branch does the same refresh.
                    HomebaseDashboardViewModel.refreshDashboard(DashboardRefreshAction.DEFAULT, viewModel);
                }
            }
        }
        // Successes, stale replies and replies for an inactive household all end here without
        // further UI work.
        return Unit.INSTANCE;
    }
}
