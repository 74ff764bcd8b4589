/*
 * Coroutine launched by loadReportChunk that fetches one chunk of an action's report and writes it
 * into the view model. Label 0 starts the fetch on the data source's dispatcher, and label 1
 * resumes with its result. A null result stops the load and sets the fifth state flag. A record
 * sets the view model's nextOffset and replaces or extends the report text. canLoadMore then
 * follows whether another offset exists.
 */
package com.meta.hatch.ui.status.activity;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.App2;
import app.messaging.CollectionFactory;
import app.messaging.CoroutineLauncher2;
import app.messaging.CoroutineUtils;
import app.messaging.LongStringRecord2;
import app.messaging.Preconditions2;
import app.messaging.ReportUiState;
import app.messaging.ResultUnwrapper2;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.messaging.Strings2;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.meta.hatch.ui.status.activity.data.ActivityDataSource;
import com.meta.hatch.ui.status.activity.data.ActivityDataSource$loadGoalActionReport$2;

import kotlin.Unit;

public final class GoalStepsViewModel$loadReportChunk$2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final GoalStepsViewModel viewModel;
    /**
     * Values captured from loadReportChunk: the action to load, the offset to fetch from, and
     * whether to append.
     */
    public final String $actionId;
    public final long $offset;
    public final boolean $append;

    public GoalStepsViewModel$loadReportChunk$2(GoalStepsViewModel goalStepsViewModel, String str, App2 app2, long j, boolean z) {
        super(2, app2);
        this.viewModel = goalStepsViewModel;
        this.$actionId = str;
        this.$offset = j;
        this.$append = z;
    }

    @Override
    public final App2 create(Object obj, App2 app2) {
        // Copies every captured value into a fresh instance bound to the given continuation.
        return new GoalStepsViewModel$loadReportChunk$2(this.viewModel, this.$actionId, app2, this.$offset, this.$append);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((GoalStepsViewModel$loadReportChunk$2) CoroutineUtils.createCoroutine(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result = obj;
        CoroutineSingletons coroutineMarkers = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw CoroutineUtils.illegalState();
            }
            ResultUnwrapper2.throwOnFailure(obj);
        } else {
            ResultUnwrapper2.throwOnFailure(obj);
            GoalStepsViewModel goalStepsViewModel = this.viewModel;
            ActivityDataSource activityDataSource = goalStepsViewModel.dataSource;
            String str3 = goalStepsViewModel.goalId;
            String str4 = this.$actionId;
            long j = this.$offset;
            this.label = 1;
            // Fetches the chunk for goalId and the captured action at the captured offset. label
            // is set to 1 first, so a suspended fetch resumes in the label 1 branch.
            result = CoroutineLauncher2.withContext(this, activityDataSource.dispatcher, new ActivityDataSource$loadGoalActionReport$2(activityDataSource, str3, str4, null, j));
            if (result == coroutineMarkers) {
                return coroutineMarkers;
            }
        }
        LongStringRecord2 longStringRecord2 = (LongStringRecord2) result;
        GoalStepsViewModel goalStepsViewModel2 = this.viewModel;
        // A null chunk keeps the text and canLoadMore, clears the fourth flag and sets the fifth.
        // nextOffset stays as it was.
        if (longStringRecord2 == null) {
            MutableStateFlow stateFlowHolder2 = goalStepsViewModel2.reportState;
            while (true) {
                Object value2 = stateFlowHolder2.getValue();
                ReportUiState reportUiState = (ReportUiState) value2;
                String str5 = reportUiState.actionId;
                String str6 = reportUiState.text;
                boolean z2 = reportUiState.canLoadMore;
                Preconditions2.checkNotNullParameter(str6, 1);
                if (stateFlowHolder2.compareAndSet(value2, new ReportUiState(str5, str6, z2, false, true))) {
                    break;
                }
            }
        } else {
            // The view model's offset is written before the state, so a later loadMore continues
            // from this chunk's offset.
            Long nextOffset = goalStepsViewModel2.nextOffset = longStringRecord2.longValue;
            MutableStateFlow stateFlowHolder3 = goalStepsViewModel2.reportState;
            boolean z3 = this.$append;
            while (true) {
                Object value3 = stateFlowHolder3.getValue();
                ReportUiState reportUiState2 = (ReportUiState) value3;
                // Append mode joins the current text and the chunk, so "ab" followed by "cd" gives
                // "abcd". Without append the chunk replaces the text, as for the first chunk after
                // openReport.
                String strConcatStrings = z3 ? Strings2.concatStrings(reportUiState2.text, longStringRecord2.stringValue) : longStringRecord2.stringValue;
                // canLoadMore is derived from the new offset. A null offset ends paging, and
                // loadMore then returns early.
                boolean zIsNotNull2 = CollectionFactory.isNotNull(nextOffset);
                String str7 = reportUiState2.actionId;
                // The fifth flag is carried over unchanged, while the fourth is cleared.
                boolean z4 = reportUiState2.ended;
                Preconditions2.checkNotNullParameter(strConcatStrings, 1);
                // If another writer changed the state meanwhile, the loop rebuilds the text from
                // the newer state, so an append is never applied to stale text.
                if (stateFlowHolder3.compareAndSet(value3, new ReportUiState(str7, strConcatStrings, zIsNotNull2, false, z4))) {
                    break;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
