/*
 * Runs one load of the approval history as a resumable suspend function and publishes the outcome
 * into the view model's state flow. It marks the state as loading, suspends on the history
 * repository's page request, then decodes each returned JSON item into a snapshot record, merging
 * with the existing results unless reset is set. The state's query field carries the paging
 * cursor: it is sent with the request and replaced by the page's name afterwards. Every state
 * write is a compareAndSet retry loop, and a permission revision change during the load triggers a
 * fresh reset load.
 */
package com.meta.hatch.ui.chat.permissionview;

import kotlin.jvm.functions.Function2;
import app.messaging.ApprovalDecisionEvent;
import app.messaging.ApprovalHistoryPage;
import app.messaging.ApprovalHistoryViewModel;
import app.messaging.ApprovalSnapshotRecordJsonSerializer;
import app.messaging.CollectionFactory;
import app.messaging.ComposeHelpers;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.DetailsState;
import app.messaging.ErrorExtractor;
import app.messaging.EventMatcher;
import kotlin.Result;
import app.messaging.JsonCodec;
import app.messaging.LayoutHelpers;
import app.messaging.LazyValue4;
import app.messaging.ListUtils;
import app.messaging.LoadStatus;
import app.messaging.MessagingHelpers2;
import app.messaging.Preconditions2;
import app.messaging.ResultUnwrapper2;
import app.messaging.SearchState4;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.messaging.StringUtils;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.messaging.TypeHolder;

import com.meta.hatch.ui.chat.permissions.ApprovalDecisionOptionJson;
import com.meta.hatch.ui.chat.permissions.ApprovalSnapshotRecordJson;
import com.meta.hatch.ui.chat.permissions.HatchApprovalHistoryRepository;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import kotlinx.serialization.json.JsonElement;

public final class HatchApprovalsViewModel$loadHistory$1 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * I$0 and J$0 keep fullLoad and the starting revision across the suspension, because locals
     * are lost when the method returns; label is the resume point, 0 before the request and 1
     * after it.
     */
    public int I$0;
    public long J$0;
    /**
     * Cleared before suspending, so nothing extra is kept alive while waiting.
     */
    public Object L$0;
    public Object L$1;
    public int label;
    public final ApprovalHistoryViewModel this$0;
    public final boolean $reset;

    public HatchApprovalsViewModel$loadHistory$1(ApprovalHistoryViewModel approvalHistoryViewModel, Continuation continuation, boolean z) {
        super(2, continuation);
        this.this$0 = approvalHistoryViewModel;
        this.$reset = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ApprovalHistoryViewModel approvalHistoryViewModel = this.this$0;
        boolean reset = this.$reset;
        return new HatchApprovalsViewModel$loadHistory$1(approvalHistoryViewModel, continuation, reset);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Creates the run for the given continuation and starts it with Unit as the first resumed
        // value.
        return ((HatchApprovalsViewModel$loadHistory$1) CoroutineUtils.createFor(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        // 1 when the list is loaded from its start rather than paged further
        int fullLoad;
        long j;
        Object result;
        // Resuming at label 1 restores the saved locals and takes the page result from obj; any
        // other nonzero label is an illegal resume.
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.resumeBeforeInvoke();
            }
            fullLoad = this.I$0;
            j = this.J$0;
            result = ComposeHelpers.unwrapValue(obj);
        } else {
            // Captures the permission revision before the request, so a change during the request
            // can be detected at the end.
            ResultUnwrapper2.throwOnFailure(obj);
            j = CollectionFactory.unboxLong(this.this$0.agentPermissionsRepository.revision.getValue());
            SearchState4 searchState4 = (SearchState4) this.this$0.stateFlow.getValue();
            boolean reset = this.$reset;
            // Without reset, the load counts as full only while the state is still IDLE; otherwise
            // it pages onward from the stored cursor.
            if (!reset) {
                fullLoad = searchState4.status == LoadStatus.IDLE ? 1 : 0;
            } else {
                fullLoad = 1;
            }
            // A reset starts from the beginning with no cursor; otherwise the stored query is the
            // cursor for the next page.
            String str = reset ? null : searchState4.query;
            MutableStateFlow stateFlowHolder = this.this$0.stateFlow;
            Object expected;
            SearchState4 updated;
            // Retries until no other writer has changed the state between the read and the write.
            // A full load sets LOADING, keeps the visible results, clears the query on reset, and
            // passes true as the fourth argument and false as the fifth.
            do {
                expected = stateFlowHolder.getValue();
                SearchState4 current = (SearchState4) expected;
                if (fullLoad != 0) {
                    List results = current.results;
                    LoadStatus loadStatus = LoadStatus.LOADING;
                    String query = reset ? null : current.query;
                    Preconditions2.checkParameterNotNull(results, 0);
                    updated = new SearchState4(loadStatus, query, results, true, false);
                } else {
                    List results = current.results;
                    LoadStatus loadStatus = current.status;
                    String query = current.query;
                    boolean loading = current.loading;
                    Preconditions2.checkNotNull(results);
                    Preconditions2.checkParameterNotNull(loadStatus, 1);
                    updated = new SearchState4(loadStatus, query, results, loading, true);
                }
            } while (!stateFlowHolder.compareAndSet(expected, updated));
            HatchApprovalHistoryRepository hatchApprovalHistoryRepository = this.this$0.historyRepository;
            // Saves what is needed after resuming and moves to label 1 before the call; if the
            // repository suspends, the marker is returned and the run continues at label 1 later.
            this.L$0 = null;
            this.L$1 = null;
            this.J$0 = j;
            this.I$0 = fullLoad;
            this.label = 1;
            result = hatchApprovalHistoryRepository.getHistoryPage(str, this, 50);
            if (result == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        ApprovalHistoryViewModel approvalHistoryViewModel = this.this$0;
        boolean reset = this.$reset;
        // A failed result skips decoding and goes to the error branch below.
        if (ErrorExtractor.extract(result) == null) {
            ApprovalHistoryPage approvalHistoryPage = (ApprovalHistoryPage) result;
            MutableStateFlow stateFlowHolder2 = approvalHistoryViewModel.stateFlow;
            Object expected;
            ArrayList records;
            LoadStatus loadStatus;
            String str;
            boolean exhausted;
            // The whole body reruns after each failed compareAndSet, so the records are rebuilt
            // from the page against the latest current state each time.
            do {
                expected = stateFlowHolder2.getValue();
                SearchState4 current = (SearchState4) expected;
                List items = approvalHistoryPage.items;
                records = CollectionFactory.newArrayList();
                Iterator it = items.iterator();
                while (it.hasNext()) {
                    JsonElement element = LayoutHelpers.nextJsonElement(it);
                    Preconditions2.checkNotNull(element);
                    Object decoded;
                    try {
                        JsonCodec json = TypeHolder.type;
                        LazyValue4[] serializerArray = ApprovalSnapshotRecordJson.serializers;
                        decoded = (ApprovalSnapshotRecordJson) json.decodeFromJsonElement(ApprovalSnapshotRecordJsonSerializer.INSTANCE, element);
                    } catch (Throwable th) {
                        // A decode failure is caught and turned into a failure marker, so one bad
                        // item is dropped instead of failing the whole page.
                        decoded = MessagingHelpers2.createFailure(th);
                    }
                    boolean failed = decoded instanceof Result.Failure;
                    DetailsState detailsState = null;
                    if (failed) {
                        decoded = null;
                    }
                    ApprovalSnapshotRecordJson approvalSnapshotRecordJson = (ApprovalSnapshotRecordJson) decoded;
                    // Decision options whose toModel returns null are left out of the events
                    // passed to toSnapshot.
                    if (approvalSnapshotRecordJson != null) {
                        List options = approvalSnapshotRecordJson.decisionOptions;
                        ArrayList events = CollectionFactory.newArrayList();
                        for (ApprovalDecisionOptionJson option : (List<ApprovalDecisionOptionJson>) options) {
                            ApprovalDecisionEvent event = option.toModel();
                            if (event != null) {
                                events.add(event);
                            }
                        }
                        detailsState = ApprovalSnapshotRecordJson.toSnapshot(approvalSnapshotRecordJson, events);
                    }
                    // Items whose snapshot comes out null are skipped.
                    if (detailsState != null) {
                        records.add(detailsState);
                    }
                }
                // On reset this merge is skipped, and the new page replaces the old results
                // entirely.
                if (!reset) {
                    // Append to the current results, keeping the first record per id
                    AbstractCollection combined = ListUtils.concat(records, current.results);
                    HashSet seen = CollectionFactory.newHashSet();
                    records = CollectionFactory.newArrayList();
                    for (Object item : combined) {
                        EventMatcher.addIfNewKey(((DetailsState) item).recordId, item, seen, records);
                    }
                }
                // The page's name becomes the new cursor, and the fourth argument is true only
                // when that name is non-null and not blank. For example, a page named "abc" stores
                // query "abc" with true, while a null name stores null with false, ending the
                // paging.
                loadStatus = LoadStatus.SUCCESS;
                str = approvalHistoryPage.name;
                exhausted = true;
                if (str != null && !StringUtils.isBlank(str)) {
                    exhausted = false;
                }
            } while (!stateFlowHolder2.compareAndSet(expected, new SearchState4(loadStatus, str, records, !exhausted, false)));
        } else {
            MutableStateFlow stateFlowHolder3 = approvalHistoryViewModel.stateFlow;
            Object expected;
            LoadStatus loadStatus;
            List list;
            String str;
            boolean loading;
            do {
                expected = stateFlowHolder3.getValue();
                SearchState4 current = (SearchState4) expected;
                // A failed full load shows ERROR, while a failed later page keeps SUCCESS so the
                // existing list stays shown; results, query and loading are kept, and the fifth
                // flag is cleared.
                loadStatus = fullLoad != 0 ? LoadStatus.ERROR : LoadStatus.SUCCESS;
                list = current.results;
                str = current.query;
                loading = current.loading;
                Preconditions2.checkParameterNotNull(list, 0);
            } while (!stateFlowHolder3.compareAndSet(expected, new SearchState4(loadStatus, str, list, loading, false)));
        }
        // Reload from the start if the revision changed while this load ran
        if (j != CollectionFactory.unboxLong(this.this$0.agentPermissionsRepository.revision.getValue())) {
            // The state written above stays in place until the new reset load writes its own.
            this.this$0.loadHistory(true);
        }
        return Unit.INSTANCE;
    }
}
