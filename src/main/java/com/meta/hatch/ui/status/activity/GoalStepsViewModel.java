/*
 * View model with two state flows for a goal: goalState holds the merged step list and its flags,
 * and reportState holds the text of one action's report, loaded chunk by chunk. loadGoalSteps
 * fetches the goal's report on the data source's dispatcher and combines it with the candidate
 * steps through mergeSteps. openReport starts a report at offset 0 and loadMore continues from
 * nextOffset. Both go through loadReportChunk, which flags the report as in flight and launches
 * the fetch in the view model scope. Every state change is a compare-and-set retry loop, so a
 * change made concurrently by another writer is not overwritten.
 */
package com.meta.hatch.ui.status.activity;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.ActivityFooter;
import app.messaging.App2;
import app.messaging.CollectionFactory;
import app.messaging.CoroutineLauncher2;
import app.messaging.CoroutineUtils;
import app.messaging.GoalUiState;
import app.messaging.HomebaseRefreshCoroutine;
import app.messaging.LayoutHelpers;
import app.messaging.ListUtils;
import app.messaging.LongListRecord;
import app.messaging.Preconditions2;
import app.messaging.ReportUiState;
import app.messaging.ReportWrapper;
import app.messaging.ResultUnwrapper2;
import app.messaging.SpacingFactory;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.messaging.StepList;
import app.messaging.SuspendResumeContinuation;
import kotlinx.coroutines.Job;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.meta.hatch.ui.status.activity.data.ActivityDataSource;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

public final class GoalStepsViewModel extends ViewModel {
    public ActivityDataSource dataSource;
    /**
     * Offset of the next report chunk, or null when none is known. openReport resets it and each
     * loaded chunk sets it.
     */
    public Long nextOffset;
    public String goalTitle;
    public String goalId;
    public String reportTitle;
    /**
     * Steps that may follow the report's own items once mergeSteps has filtered them.
     */
    public List candidates;
    /**
     * Items of the last loaded report. mergeSteps puts them first and uses them to filter
     * candidates.
     */
    public List reportItems;
    /**
     * Handle of the most recent chunk load launched by loadReportChunk.
     */
    public Job loadJob;
    public MutableStateFlow reportState;
    public MutableStateFlow goalState;
    /**
     * Integer counter that triggerRefresh raises by one, so every request publishes a new value.
     */
    public MutableStateFlow refreshCounter;
    public MutableStateFlow stepsFlow;
    public MutableStateFlow actionsFlow;
    /**
     * Chooses whether the title flag in goalState follows goalTitle or reportTitle.
     */
    public boolean isGoalMode;

    /**
     * Suspend function written as an explicit state machine. State 0 flags the goal as loading and
     * starts the fetch, state 1 resumes with the fetch result, and both paths then publish the
     * outcome to goalState.
     */
    public static final Object loadGoalSteps(GoalStepsViewModel goalStepsViewModel, App2 app2) {
        SuspendResumeContinuation continuation;
        int stateIndex;
        // Reuse the continuation when resuming, otherwise start a new one.
        if (app2 instanceof SuspendResumeContinuation && (continuation = (SuspendResumeContinuation) app2).typeTag == 57 && ((stateIndex = continuation.stateIndex) & 0x80000000) != 0) {
            // A set sign bit marks a resume of this call. Subtracting Integer.MIN_VALUE clears it,
            // so 0x80000001 becomes state 1.
            continuation.stateIndex = stateIndex - Integer.MIN_VALUE;
        } else {
            continuation = SuspendResumeContinuation.newInstance(goalStepsViewModel, app2, 57);
        }
        Object obj = continuation.savedResult;
        CoroutineSingletons coroutineMarkers = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = continuation.stateIndex;
        if (i != 0) {
            if (i != 1) {
                throw CoroutineUtils.illegalState();
            }
            ResultUnwrapper2.throwOnFailure(obj);
        } else {
            ResultUnwrapper2.throwOnFailure(obj);
            MutableStateFlow stateFlowHolder = goalStepsViewModel.goalState;
            Object value;
            GoalUiState goalUiState;
            do {
                value = stateFlowHolder.getValue();
                goalUiState = (GoalUiState) value;
            } while (!stateFlowHolder.compareAndSet(value, GoalUiState.create(goalUiState.steps, goalUiState.hasTitle, true, goalUiState.details, false, goalUiState.progress)));
            ActivityDataSource activityDataSource = goalStepsViewModel.dataSource;
            String str = goalStepsViewModel.goalId;
            continuation.stateIndex = 1;
            // The state index is set before the call, so a suspended refresh resumes in the state
            // 1 branch with its result in savedResult.
            obj = CoroutineLauncher2.withContext(continuation, activityDataSource.dispatcher, new HomebaseRefreshCoroutine(activityDataSource, str, null, null));
            if (obj == coroutineMarkers) {
                return coroutineMarkers;
            }
        }
        ReportWrapper reportWrapper;
        LongListRecord longListRecord;
        // Success requires a ReportWrapper with a non-null payload. Any other result, including
        // null, takes the failure branch.
        if (obj instanceof ReportWrapper && (reportWrapper = (ReportWrapper) obj) != null && (longListRecord = reportWrapper.payload) != null) {
            goalStepsViewModel.reportItems = longListRecord.listValue;
            goalStepsViewModel.reportTitle = longListRecord.stringValue;
            MutableStateFlow stateFlowHolder2 = goalStepsViewModel.goalState;
            Object value2;
            GoalUiState goalUiState2;
            do {
                value2 = stateFlowHolder2.getValue();
                goalUiState2 = (GoalUiState) value2;
            } while (!stateFlowHolder2.compareAndSet(value2,
                    GoalUiState.create(mergeSteps(goalStepsViewModel), CollectionFactory.isNotNull(goalStepsViewModel.isGoalMode ? goalStepsViewModel.goalTitle : goalStepsViewModel.reportTitle), false, goalUiState2.details, goalUiState2.failed, goalUiState2.progress)));
        } else {
            MutableStateFlow stateFlowHolder3 = goalStepsViewModel.goalState;
            Object value3;
            GoalUiState goalUiState3;
            do {
                value3 = stateFlowHolder3.getValue();
                goalUiState3 = (GoalUiState) value3;
            } while (!stateFlowHolder3.compareAndSet(value3, GoalUiState.create(goalUiState3.steps, goalUiState3.hasTitle, false, goalUiState3.details, true, goalUiState3.progress)));
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds the step list from all report items in order, then each candidate whose actionId is
     * not in the report and whose sortKey is at most the smallest report sortKey. A null sortKey
     * counts as Long.MIN_VALUE. For report items (a, 50) and (b, 30) and candidates (a, 10), (c,
     * 40), (d, 20), (e, null), the result is a, b, d, e: candidate a is a duplicate and 40 > 30.
     */
    public static final StepList mergeSteps(GoalStepsViewModel goalStepsViewModel) {
        Long lValueOf;
        AbstractCollection setNewStringSet = CoroutineUtils.newStringSet();
        for (ActivityFooter activityFooter : (List<ActivityFooter>) goalStepsViewModel.reportItems) {
            String str = activityFooter.actionId;
            // Report items without an actionId add nothing to the set, so they never exclude a
            // candidate.
            if (str != null) {
                setNewStringSet.add(str);
            }
        }
        Iterator it2 = goalStepsViewModel.reportItems.iterator();
        // With no report items the minimum stays null, and no candidate is cut off by sortKey.
        if (!it2.hasNext()) {
            lValueOf = null;
        } else {
            Number number = ((ActivityFooter) it2.next()).sortKey;
            // One null sortKey in the report makes the minimum Long.MIN_VALUE, after which only
            // candidates whose key is null or Long.MIN_VALUE pass the cutoff.
            Long lValueOf2 = number != null ? number.longValue() : Long.MIN_VALUE;
            while (it2.hasNext()) {
                Number number2 = ((ActivityFooter) it2.next()).sortKey;
                Long lValueOf3 = number2 != null ? number2.longValue() : Long.MIN_VALUE;
                if (lValueOf2.compareTo(lValueOf3) > 0) {
                    lValueOf2 = lValueOf3;
                }
            }
            lValueOf = lValueOf2;
        }
        List list = goalStepsViewModel.candidates;
        AbstractCollection itemList = CollectionFactory.newItemList();
        for (Object obj : list) {
            ActivityFooter activityFooter = (ActivityFooter) obj;
            if (!ListUtils.containsItem(setNewStringSet, activityFooter.actionId)) {
                if (lValueOf != null) {
                    Number sortKey = activityFooter.sortKey;
                    // Candidates sorting above the smallest report key are dropped. Equal keys are
                    // kept.
                    if ((sortKey != null ? sortKey.longValue() : Long.MIN_VALUE) > lValueOf.longValue()) {
                        continue;
                    }
                }
                itemList.add(obj);
            }
        }
        return ExtensionsKt.toImmutableList(ListUtils.plus(goalStepsViewModel.reportItems, itemList));
    }

    /**
     * Flags the report as in flight and launches the fetch of the chunk at offset j for action
     * str. z chooses between appending to the current text and replacing it.
     */
    private final void loadReportChunk(long j, String str, boolean z) {
        SpacingFactory.checkNotNull(this.loadJob);
        MutableStateFlow stateFlowHolder = this.reportState;
        // Keeps actionId, text and canLoadMore, sets the fourth flag and clears the fifth. The
        // loop retries if another writer changed the state between the read and the set.
        while (true) {
            Object value = stateFlowHolder.getValue();
            ReportUiState reportUiState = (ReportUiState) value;
            String str2 = reportUiState.actionId;
            String str3 = reportUiState.text;
            boolean z2 = reportUiState.canLoadMore;
            Preconditions2.checkNotNullParameter(str3, 1);
            if (stateFlowHolder.compareAndSet(value, new ReportUiState(str2, str3, z2, true, false))) {
                break;
            }
        }
        // The new job replaces loadJob. When its fetch ends, the coroutine writes nextOffset and
        // the report text.
        this.loadJob = CoroutineLauncher2.launch(new GoalStepsViewModel$loadReportChunk$2(this, str, null, j, z), ViewModelKt.getViewModelScope(this));
    }

    @NeverInline
    public static final void openReport(GoalStepsViewModel goalStepsViewModel, String str) {
        // Clearing the old offset makes loadMore do nothing until the first chunk of this report
        // supplies a new one.
        goalStepsViewModel.nextOffset = null;
        // Replaces the state with a blank one for the new action, with empty text and every flag
        // false, before loading.
        LayoutHelpers.updateState(goalStepsViewModel.reportState, null, new ReportUiState(str, "", false, false, false));
        // Uses offset 0 without append, so the first chunk replaces the blank text.
        goalStepsViewModel.loadReportChunk(0L, str, false);
    }

    @NeverInline
    public final void loadMore() {
        ReportUiState reportUiState = (ReportUiState) this.reportState.getValue();
        String str = reportUiState.actionId;
        if (str != null) {
            Long l = this.nextOffset;
            if (l != null) {
                long jLongValue = l.longValue();
                // Returns while a load is flagged, so two calls cannot both fetch from the same
                // offset.
                if (reportUiState.loading) {
                    return;
                }
                loadReportChunk(jLongValue, str, true);
            }
        }
    }

    @NeverInline
    public final void triggerRefresh() {
        MutableStateFlow stateFlowHolder = this.refreshCounter;
        while (true) {
            Object value = stateFlowHolder.getValue();
            if (stateFlowHolder.compareAndSet(value, Integer.valueOf(CollectionFactory.unboxInt(value) + 1))) {
                return;
            }
        }
    }
}
