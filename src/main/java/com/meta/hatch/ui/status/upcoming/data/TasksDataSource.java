/*
 * Loads tasks and then runs on the dispatcher and publishes them into uiState as an ItemGroups of
 * items, headers and a boolean. refresh may first set that boolean to true, then awaits two
 * withContext calls in sequence, and finally writes both lists with the boolean false. Each state
 * write is a compare-and-set loop, so a value changed concurrently is re-read rather than
 * overwritten. close cancels scopeJob and supplies an ItemGroups of two empty lists with false.
 */
package com.meta.hatch.ui.status.upcoming.data;

import app.messaging.ContextRunner;
import kotlin.coroutines.CoroutineContext;
import app.messaging.CoroutineLauncher2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import kotlin.collections.EmptyList;
import app.messaging.HatchUiSuspendLambda;
import app.messaging.ItemGroups;
import app.messaging.LayoutHelpers;
import app.messaging.PermissionsSuspendState;
import app.messaging.Preconditions2;
import app.messaging.ResultUnwrapper2;
import app.messaging.SessionOrTaskContinuation;
import kotlinx.coroutines.flow.MutableStateFlow;

import com.meta.hatch.network.HatchNetworkClient;

import java.io.Closeable;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class TasksDataSource implements Closeable {
    public HatchNetworkClient networkClient;
    public MutableStateFlow collector;
    public CoroutineContext dispatcher;
    public CoroutineScope scopeJob;
    public MutableStateFlow uiState;

    // Suspend state machine: label 1 resumes after loading tasks, label 2 after loading runs.
    public final Object refresh(boolean forceRefresh, Continuation continuation) {
        SessionOrTaskContinuation frame;
        int frameLabel;
        // The caller's frame is reused only when it has typeTag 13 and the resume bit is set.
        // Clearing the bit restores the label, so 0x80000001 becomes 1.
        if (continuation instanceof SessionOrTaskContinuation && (frame = (SessionOrTaskContinuation) continuation).typeTag == 13
                && ((frameLabel = frame.label) & 0x80000000) != 0) {
            frame.label = frameLabel - Integer.MIN_VALUE;
        } else {
            frame = new SessionOrTaskContinuation(this, continuation, 13);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        List tasks;
        runsLoaded: {
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        throw CoroutineUtils.illegalState();
                    }
                    // Label 2 means the tasks were saved before the runs call, and result now
                    // holds the runs.
                    tasks = (List) frame.savedObject;
                    ResultUnwrapper2.throwOnFailure(result);
                    break runsLoaded;
                }
                // Label 1 means result holds the tasks. forceRefresh is read back because the
                // parameter value was lost across the suspension.
                forceRefresh = frame.savedFlag;
                ResultUnwrapper2.throwOnFailure(result);
            } else {
                ResultUnwrapper2.throwOnFailure(result);
                // Only a non-forced refresh sets the boolean to true up front, keeping the current
                // lists. A forced one leaves uiState untouched until the end.
                if (!forceRefresh) {
                    MutableStateFlow state = uiState;
                    Object expected;
                    List items;
                    List headers;
                    do {
                        Object value;
                        expected = value = state.getValue();
                        ItemGroups groups = (ItemGroups) value;
                        items = groups.items;
                        headers = groups.headers;
                        // Both current lists must be non-null before they are copied into the
                        // replacement ItemGroups.
                        Preconditions2.requireNotNull(items);
                        Preconditions2.requireNotNullIndexed(headers, 1);
                    } while (!state.compareAndSet(expected, new ItemGroups(items, headers, true)));
                }
                // forceRefresh is saved because the tasks load may suspend.
                frame.savedFlag = forceRefresh;
                frame.label = 1;
                result = ContextRunner.withContext(frame, dispatcher, new HatchUiSuspendLambda(this, null, 25));
                if (result == suspended) {
                    return suspended;
                }
            }
            tasks = (List) result;
            // Tasks are kept in the frame so they are still available when the runs call resumes
            // at label 2.
            frame.savedObject = tasks;
            frame.savedFlag = forceRefresh;
            frame.label = 2;
            result = ContextRunner.withContext(frame, dispatcher, new PermissionsSuspendState(this, null, null, 100));
            if (result == suspended) {
                return suspended;
            }
        }
        List runs = (List) result;
        MutableStateFlow state = uiState;
        Object expected;
        List items;
        List headers;
        do {
            Object value;
            expected = value = state.getValue();
            ItemGroups groups = (ItemGroups) value;
            // A null load result keeps the current list. For example, tasks loaded but null runs
            // replace items only. The boolean is always reset to false.
            items = tasks == null ? groups.items : tasks;
            headers = runs == null ? groups.headers : runs;
        } while (!state.compareAndSet(expected, new ItemGroups(items, headers, false)));
        return Unit.INSTANCE;
    }

    @Override
    public void close() {
        // scopeJob is cancelled before the empty state is supplied.
        CoroutineLauncher2.cancel(null, this.scopeJob);
        LayoutHelpers.combineWith364(this.uiState, null, new ItemGroups(EmptyList.INSTANCE, EmptyList.INSTANCE, false));
    }
}
