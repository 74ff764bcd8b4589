/*
 * Runs one coroutine body in two modes chosen by variant. Mode 0 reads the view model's
 * generation, takes its sync mutex, fetches events for one calendar request and unlocks; it then
 * applies the events only if the generation has not changed, and on failure writes an updated
 * state. Mode 1 picks a task, either the current task when a task id is configured or the task at
 * the selected index, and runs it with the two captured actions. The label field records where to
 * resume after a suspension, and the saved fields plus slot carry locals across it, so they are
 * written before every suspending call. Each fresh run goes through create and then invoke, which
 * starts invokeSuspend.
 */
package app.messaging;

import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.facebook.messaging.homebase.HomebaseCalendarViewModel;
import com.meta.metaai.task.core.viewmodel.TaskViewModel;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body with two variants: 0 syncs one calendar request under the view model's mutex,
 * 1 runs the current or selected task of a {@link TaskViewModel}.
 */
public final class HomebaseCalendarSyncJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the generation snapshot in mode 0 and the selected index in mode 1 while the coroutine
     * is suspended.
     */
    public int savedInt;
    /**
     * Restored into the local flag when mode 0 resumes after the lock; the shown code only ever
     * stores 0 here.
     */
    public int savedFlag;
    /**
     * Resume point: 0 is a fresh start, 1 follows the mutex lock in mode 0 or the id-based runTask
     * in mode 1, and 2 follows fetchEvents in mode 0 or the index-based runTask in mode 1.
     */
    public int label;
    public Object savedViewModel;
    public Object savedRequest;
    public final int variant;
    public final Object viewModel;
    public final Object payload;
    /**
     * Holds the Mutex while mode 0 is suspended and the first action in mode 1. Mode 1 never
     * overwrites it, so create can read the action back from it.
     */
    public Object slot;

    public HomebaseCalendarSyncJob(HomebaseCalendarViewModel model, CalendarRequest request, Continuation continuation) {
        super(2, continuation);
        variant = 0;
        viewModel = model;
        payload = request;
    }

    public HomebaseCalendarSyncJob(TaskViewModel model, Continuation continuation, Function0 firstAction, Function0 secondAction) {
        super(2, continuation);
        variant = 1;
        viewModel = model;
        slot = firstAction;
        payload = secondAction;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        if (variant != 0) {
            TaskViewModel model = (TaskViewModel) viewModel;
            Function0 firstAction = (Function0) slot;
            Function0 secondAction = (Function0) payload;
            return new HomebaseCalendarSyncJob(model, continuation, firstAction, secondAction);
        }
        HomebaseCalendarViewModel model = (HomebaseCalendarViewModel) viewModel;
        CalendarRequest request = (CalendarRequest) payload;
        return new HomebaseCalendarSyncJob(model, request, continuation);
    }

    @Override
    public Object invoke(Object first, Object second) {
        // Passes the arguments to LambdaHelpers.createLambda in reverse order, then starts the
        // returned job with Unit as its first result.
        return ((HomebaseCalendarSyncJob) LambdaHelpers.createLambda(second, first, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            int currentVariant = variant;
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Breaking out of this block finishes the coroutine with Unit.
            finished: {
                if (currentVariant == 0) {
                    int state = label;
                    CancellationException cancellation;
                    // Any CancellationException lands here and is rethrown below, so cancellation
                    // is never turned into a state update.
                    cancelled: {
                        // Ordinary exceptions land here and end in the state update after this
                        // block, not in a rethrow.
                        failed: {
                            Mutex mutex;
                            Throwable failure;
                            Exception exception;
                            // Reached only once the mutex is held. The Throwable is kept so the
                            // mutex can be unlocked before it is rethrown.
                            rethrowing: {
                                int generation;
                                Object events;
                                fetched: {
                                    int flag;
                                    CalendarRequest request;
                                    HomebaseCalendarViewModel model;
                                    if (state != 0) {
                                        // Label 2 means fetchEvents has resumed. Its result is
                                        // unwrapped here, and any failure takes the
                                        // unlock-and-rethrow path.
                                        if (state != 1) {
                                            generation = savedInt;
                                            mutex = (Mutex) slot;
                                            try {
                                                events = ComposeHelpers.unwrapValue(result);
                                                break fetched;
                                            } catch (Throwable caught) {
                                                failure = caught;
                                                break rethrowing;
                                            }
                                        }
                                        // Label 1 means the lock call has resumed. The locals are
                                        // restored from the fields, and execution then falls
                                        // through to the fetch.
                                        flag = savedFlag;
                                        generation = savedInt;
                                        request = (CalendarRequest) savedRequest;
                                        model = (HomebaseCalendarViewModel) savedViewModel;
                                        mutex = (Mutex) slot;
                                        try {
                                            // A failed lock resume goes to the cancelled or failed
                                            // handlers, which do not unlock, because the lock was
                                            // never acquired.
                                            ResultUnwrapper2.throwOnFailure(result);
                                        } catch (CancellationException caught) {
                                            cancellation = caught;
                                            break cancelled;
                                        } catch (Exception caught) {
                                            exception = caught;
                                            break failed;
                                        }
                                    } else {
                                        ResultUnwrapper2.throwOnFailure(result);
                                        try {
                                            model = (HomebaseCalendarViewModel) viewModel;
                                            // The generation is read before waiting for the lock.
                                            // Any change to model.generation during the wait or
                                            // the fetch therefore causes this result to be
                                            // discarded at the check below.
                                            generation = model.generation;
                                            mutex = model.syncMutex;
                                            request = (CalendarRequest) payload;
                                            // Every local needed after the lock is stored in a
                                            // field first, because a suspended lock re-enters
                                            // invokeSuspend with its locals lost.
                                            slot = mutex;
                                            savedViewModel = model;
                                            savedRequest = request;
                                            savedInt = generation;
                                            savedFlag = 0;
                                            label = 1;
                                            if (mutex.lock(null, this) == suspended) {
                                                return suspended;
                                            }
                                            flag = 0;
                                        } catch (CancellationException caught) {
                                            cancellation = caught;
                                            break cancelled;
                                        } catch (Exception caught) {
                                            exception = caught;
                                            break failed;
                                        }
                                    }
                                    // From here the mutex is held, so every exit from this point
                                    // must unlock it.
                                    try {
                                        try {
                                            slot = mutex;
                                            // The model and request references are cleared because
                                            // the code after the fetch reads them again from
                                            // viewModel and payload.
                                            savedViewModel = null;
                                            savedRequest = null;
                                            savedInt = generation;
                                            savedFlag = flag;
                                            label = 2;
                                            events = HomebaseCalendarViewModel.fetchEvents(model, request, this);
                                            if (events == suspended) {
                                                return suspended;
                                            }
                                        } catch (Throwable caught) {
                                            failure = caught;
                                            break rethrowing;
                                        }
                                    } catch (CancellationException caught) {
                                        cancellation = caught;
                                        break cancelled;
                                    } catch (Exception caught) {
                                        exception = caught;
                                        break failed;
                                    }
                                }
                                try {
                                    // The mutex is released before the result is applied, so the
                                    // state updates below run without it.
                                    mutex.unlock(null);
                                    HomebaseCalendarViewModel model = (HomebaseCalendarViewModel) viewModel;
                                    // A newer sync started meanwhile; its result wins.
                                    if (generation != model.generation) {
                                        return Unit.INSTANCE;
                                    }
                                    CalendarRequest request = (CalendarRequest) payload;
                                    // Anything other than an ErrorHolderC is treated as the event
                                    // list. It is applied for the single day given by
                                    // request.dayIndex.
                                    if (!(events instanceof ErrorHolderC)) {
                                        List list = (List) events;
                                        HomebaseCalendarViewModel.applyEvents(model, request,
                                                Collections.singletonList(MessagingHelpers2.boxInt(request.dayIndex)), list, false);
                                        MutableStateFlow stateFlow = model.stateFlow;
                                        Object current;
                                        // Reads the state, computes the new one and retries if
                                        // another writer changed it in between, so no concurrent
                                        // update is lost.
                                        while (!stateFlow.compareAndSet(current = stateFlow.getValue(), CalendarState.clearError((CalendarState) current))) {}
                                        if (CalendarState.viewMode(stateFlow) == ViewMode.LIST) {
                                            HomebaseCalendarViewModel.refreshList(model);
                                        }
                                    }
                                    // Checked separately from the list branch. When
                                    // ResultUnwrapper.extractError finds an error, the state is
                                    // replaced with a copy whose last argument is true.
                                    if (ResultUnwrapper.extractError(events) != null) {
                                        MutableStateFlow stateFlow = model.stateFlow;
                                        Object current;
                                        while (!stateFlow.compareAndSet(current = stateFlow.getValue(),
                                                CalendarState.copy((CalendarState) current, null, null, 16383, 0L, true))) {}
                                    }
                                    break finished;
                                } catch (CancellationException caught) {
                                    cancellation = caught;
                                    break cancelled;
                                } catch (Exception caught) {
                                    exception = caught;
                                    break failed;
                                }
                            }
                            // Rethrowing inside this try routes the failure by type: cancellation
                            // goes to the cancelled handler, other Exceptions go to the failed
                            // handler, and Errors escape to the outer catch.
                            try {
                                mutex.unlock(null);
                                throw failure;
                            } catch (CancellationException caught) {
                                cancellation = caught;
                                break cancelled;
                            } catch (Exception caught) {
                                exception = caught;
                            }
                        }
                        // Sets the same copied state as the error branch above. The coroutine then
                        // completes normally, so callers see no exception.
                        MutableStateFlow stateFlow = ((HomebaseCalendarViewModel) viewModel).stateFlow;
                        Object current;
                        while (!stateFlow.compareAndSet(current = stateFlow.getValue(), CalendarState.copy((CalendarState) current, null, null, 16383, 0L, true))) {}
                        break finished;
                    }
                    throw cancellation;
                }
                // A nonzero label in mode 1 means runTask has resumed. The only work left is to
                // surface its failure, if there is one.
                if (label != 0) {
                    ResultUnwrapper2.throwOnFailure(result);
                } else {
                    ResultUnwrapper2.throwOnFailure(result);
                    TaskViewModel model = (TaskViewModel) viewModel;
                    TaskEntry task;
                    Function0 firstAction;
                    Function0 secondAction;
                    Integer index;
                    // With a configured task id, the task runs only if it is the current task. For
                    // example, a config id of 7 against a current task id of 8 finishes without
                    // running anything.
                    if (model.config.taskId != null) {
                        task = TaskViewModel.currentTask(model);
                        if (!Intrinsics.areEqual(task.taskId, model.config.taskId)) {
                            break finished;
                        }
                        firstAction = (Function0) slot;
                        secondAction = (Function0) payload;
                        index = null;
                        savedViewModel = null;
                        label = 1;
                    } else {
                        // Without a configured id, the task comes from the UI state's selected
                        // index. A null index, or no task at that index, finishes silently.
                        Number selected = ((TaskUiState) model.uiState.getValue()).selectedIndex;
                        if (selected == null) {
                            break finished;
                        }
                        firstAction = (Function0) slot;
                        secondAction = (Function0) payload;
                        int intValue = selected.intValue();
                        task = TaskViewModel.taskAt(model, intValue);
                        if (task == null) {
                            break finished;
                        }
                        // The boxed index is passed to runTask only in this branch; the id-based
                        // branch passes null.
                        index = MessagingHelpers2.boxInt(intValue);
                        savedViewModel = null;
                        savedRequest = null;
                        savedInt = intValue;
                        savedFlag = 0;
                        label = 2;
                    }
                    // The label was set in the branch above before this call, so a suspension
                    // resumes in the label != 0 path.
                    if (TaskViewModel.runTask(task, model, index, this, firstAction, secondAction) == suspended) {
                        return suspended;
                    }
                }
            }
            // Every finished path completes with Unit.
            suspended = Unit.INSTANCE;
            return suspended;
        } catch (Throwable thrown) {
            // Throwables are rethrown unchanged, including checked ones that invokeSuspend does
            // not declare.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * T is inferred as RuntimeException, so the compiler accepts the cast-and-throw of any
     * Throwable. The declared return type lets call sites write throw before the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
