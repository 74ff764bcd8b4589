/*
 * Holds and updates the state behind scheduled AI task screens in a chat thread: showing the task
 * list, selecting and editing one task, creating, deleting and triggering tasks, and streaming a
 * summary response. uiState carries a TaskSnapshot with the selected task, the list state and a
 * chunk state, while updateState carries loading, idle and error events for one-off operations.
 * Writes to both flows go through retrying compare-and-set loops, so a value that changed between
 * read and write is read again. The suspending static methods take the model plus a Continuation,
 * call TaskRepository, and after resuming publish results through updateTaskList or updateState.
 * isFeatureEnabled decides the default audience and which thread id is used.
 */
package com.meta.metaai.task.core.viewmodel;

import kotlin.jvm.functions.Function4;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.ActiveTaskManagementHeaderItem;
import X.AdminMessageSource;
import X.AnalyticsAction;
import X.AnalyticsEventType;
import app.messaging.AnalyticsSurface;
import app.messaging.AppHelpers;
import X.AppUtils;
import X.ChunkIdle;
import X.ChunkRendered;
import X.ChunkState;
import app.messaging.CollectionFactory;
import app.messaging.ConfigContext;
import X.ConstantProvider;
import kotlin.coroutines.Continuation;
import app.messaging.CoroutineLauncher2;
import X.EmptyListState;
import X.ErrorInfo;
import X.ErrorKind;
import app.messaging.FetchStateMachineContinuation;
import app.messaging.ListUtils;
import app.messaging.PastTaskManagementHeaderItem;
import app.messaging.PerfLoggerHolder;
import app.messaging.Preconditions2;
import X.ProviderHelpers;
import X.RepeatType;
import X.RequestContext;
import app.messaging.ResultUnwrapper2;
import X.RuntimeHelpers;
import app.messaging.ShowErrorPopUpEvent;
import app.messaging.ShowLoadingDialog;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.messaging.StringUtils;
import app.messaging.SummarizeResponse;
import X.TaskAnalyticsLogger;
import X.TaskAudience;
import X.TaskItem;
import X.TaskListState;
import app.messaging.TaskRow;
import X.TaskSnapshot;
import X.TaskSource;
import X.TaskState;
import X.ThreadAiTokenTracker;
import X.ViewModelCallContinuation;
import X.ViewModelContinuation;
import X.ViewModelSuspendLambda;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.ViewModel;

import com.facebook.quicklog.QuickPerformanceLogger;
import com.meta.metaai.shared.model.MetaAILoggingParams;
import com.meta.metaai.task.core.data.TaskRepository;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class TaskViewModel extends ViewModel {
    public static MutableStateFlow sharedStateA;
    public static MutableStateFlow sharedStateB;
    /**
     * Scope that createTask launches its coroutine on, so that work runs after createTask has
     * returned.
     */
    public LifecycleCoroutineScope scope;
    public ConfigContext configContext;
    public TaskAnalyticsLogger analytics;
    public TaskRepository taskRepository;
    /**
     * Supplies thread ids, the E2EE and blocked flags, the prompt, request context and logging
     * params read by the methods below.
     */
    public TaskSource config;
    public PerfLoggerHolder perfLogger;
    /**
     * Receives ShowLoadingDialog while a delete or trigger request runs, then an idle value on
     * success or an error value on failure.
     */
    public MutableStateFlow updateState;
    /**
     * Holds the TaskSnapshot: the selected task, the list items that findTaskByIndex scans, and
     * the chunk state that streamResponse sets.
     */
    public MutableStateFlow uiState;
    public MutableStateFlow taskListFlowA;
    public MutableStateFlow taskListFlowB;
    /**
     * Set by streamResponse only when the response content is non-null and not blank.
     */
    public boolean firstTokenReceived;
    /**
     * Set by streamResponse before any repository call, even if the call later fails.
     */
    public boolean responseStarted;

    // Returns the task being edited, or a new one-time task due tomorrow.
    public static final TaskState createDefaultTask(TaskViewModel model) {
        // A non-null task here means a task is selected or being edited; it is returned unchanged.
        TaskState current = TaskSnapshot.currentTask(model.uiState);
        if (current == null) {
            // Without the feature gate the default audience is ONLY_YOU, which in turn makes
            // createTask use the default thread id.
            TaskAudience audience = model.isFeatureEnabled() ? TaskAudience.ALL_CHAT_MEMBERS : TaskAudience.ONLY_YOU;
            Calendar cal = Calendar.getInstance();
            // Calendar field 6 is DAY_OF_YEAR, so this rolls over month and year ends: Dec 31
            // becomes Jan 1 of the next year.
            cal.add(6, 1);
            Date time = AppHelpers.getCalendarTime(cal);
            RepeatType repeatType = RepeatType.ONE_TIME;
            // timeMillis starts at the same instant as date, so syncTaskDate yields that instant
            // until one of them is changed. Each call with no task selected builds a new instance
            // based on the current time.
            long timeMillis = time.getTime();
            TaskState newTask = new TaskState();
            newTask.id = "";
            newTask.description = "";
            newTask.date = time;
            newTask.repeat = repeatType;
            newTask.timeMillis = timeMillis;
            newTask.audience = audience;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return newTask;
        }
        return current;
    }

    /**
     * Scans the list items in order for the first one whose index equals taskId. A match that is
     * not a TaskRow (a header) gives null, as does a list state that is not a TaskListState, such
     * as the empty state.
     */
    public static final TaskState findTaskByIndex(TaskViewModel model, int taskId) {
        MutableStateFlow uiState = model.uiState;
        if (((TaskSnapshot) uiState.getValue()).listState instanceof TaskListState) {
            Iterator it = TaskListState.getItems(uiState).iterator();
            Object found;
            // The do-while leaves found as null when the iterator runs out without a match.
            do {
                if (!it.hasNext()) {
                    found = null;
                    break;
                }
                found = it.next();
            } while (((TaskItem) found).getIndex() != taskId);
            TaskItem item = (TaskItem) found;
            if (item != null && item instanceof TaskRow) {
                return ((TaskRow) item).task;
            }
            return null;
        }
        return null;
    }

    /**
     * Logs the delete, shows a loading dialog and asks the repository to delete this one task. On
     * success it drops the row with the given index, rebuilds the list, sets idle and calls
     * onSuccess. On failure it stores an error and calls onError.
     */
    public static final Object deleteTask(TaskState task, TaskViewModel model, Integer index, Continuation continuation,
            Function0 onSuccess, Function0 onError) {
        Number taskIndex = index;
        ViewModelCallContinuation cont;
        int label;
        // Reuse the continuation when resuming, otherwise start a new one
        if (continuation instanceof ViewModelCallContinuation && (cont = (ViewModelCallContinuation) continuation).$t == 10
                && ((label = cont.label) & 0x80000000) != 0) {
            // Clearing the sign bit gives back the state label stored before suspension, which the
            // state check below reads.
            cont.label = label - Integer.MIN_VALUE;
        } else {
            cont = new ViewModelCallContinuation(model, continuation, 10);
        }
        Object result = cont.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = cont.label;
        // Label 1 means deleteTasks has resumed. Locals do not survive suspension, so the
        // callbacks and index come back from the continuation fields saved before the call.
        if (state != 0) {
            if (state != 1) {
                throw RuntimeHelpers.illegalResumeException();
            }
            taskIndex = (Number) cont.L$3;
            onError = (Function0) cont.L$2;
            onSuccess = (Function0) cont.L$1;
            // A failure result delivered on resume is rethrown here instead of being read as a
            // Boolean.
            ResultUnwrapper2.throwOnFailure(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            TaskAnalyticsLogger analytics = model.analytics;
            AnalyticsEventType event = AnalyticsEventType.AI_TASK_DELETE;
            TaskAnalyticsLogger.logAction(TaskSource.getLoggingSource(analytics), event, AnalyticsAction.DELETE, analytics);
            MutableStateFlow updateState = model.updateState;
            Object value;
            ShowLoadingDialog loading;
            // The loading event is rebuilt on each retry. The swap fails and repeats if another
            // writer changed updateState after it was read.
            do {
                value = updateState.getValue();
                loading = new ShowLoadingDialog(0);
                loading.messageResId = 2132029575;
            } while (!ProviderHelpers.compareAndSwap(value, loading, updateState));
            TaskRepository repository = model.taskRepository;
            List ids = Collections.singletonList(task.id);
            // State is stored and label set to 1 before the call, so a resume enters the restore
            // branch above.
            cont.L$0 = null;
            cont.L$1 = onSuccess;
            cont.L$2 = onError;
            cont.L$3 = index;
            cont.label = 1;
            result = repository.deleteTasks(ids, cont);
            // A suspended call hands the marker upward. A direct result falls through to the code
            // below at once.
            if (result == suspended) {
                return suspended;
            }
        }
        if (CollectionFactory.isTrue(result)) {
            // With a null index the local list is left as it is; only idle and onSuccess follow.
            if (taskIndex != null) {
                List items = TaskListState.getItems(model.uiState);
                ArrayList remaining = CollectionFactory.newArrayList();
                // Removes every item with that index. Example: [active header 0, row 1, row 2,
                // past header 3, row 4] with index 2 keeps rows 1 and 4.
                for (Object item : items) {
                    if (((TaskItem) item).getIndex() != taskIndex.intValue()) {
                        remaining.add(item);
                    }
                }
                // Headers are dropped and only the tasks are kept, because updateTaskList re-sorts
                // them and rebuilds headers and indices. In the example this gives active header
                // 0, row 1, then the past header and its row.
                ArrayList tasks = CollectionFactory.newArrayList();
                for (TaskItem item : (ArrayList<TaskItem>) remaining) {
                    if (item instanceof TaskRow) {
                        tasks.add(((TaskRow) item).task);
                    }
                }
                updateTaskList(model, tasks);
            }
            MutableStateFlow updateState = model.updateState;
            // Spins until the idle value is stored.
            while (!AppUtils.trySetIdle(updateState)) {}
            onSuccess.invoke();
        } else {
            MutableStateFlow updateState = model.updateState;
            Object value;
            do {
                value = updateState.getValue();
            } while (!ErrorInfo.trySetError(ErrorKind.DEFAULT, value, onSuccess, onError, updateState));
            onError.invoke();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows a loading dialog, asks the repository to trigger an update for this one task, then
     * sets idle on success or an error popup on failure. No callbacks are involved, so callers
     * learn the outcome only from updateState.
     */
    public static final Object triggerTaskUpdate(TaskState task, TaskViewModel model, Continuation continuation) {
        FetchStateMachineContinuation cont;
        int label;
        if (continuation instanceof FetchStateMachineContinuation && (cont = (FetchStateMachineContinuation) continuation).$t == 30
                && ((label = cont.label) & 0x80000000) != 0) {
            cont.label = label - Integer.MIN_VALUE;
        } else {
            cont = FetchStateMachineContinuation.create(model, continuation, 30);
        }
        Object result = cont.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = cont.label;
        // Only label 1 is a valid resume state; any other nonzero label throws.
        if (state != 0) {
            if (state != 1) {
                throw RuntimeHelpers.illegalResumeException();
            }
            ResultUnwrapper2.throwOnFailure(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            MutableStateFlow updateState = model.updateState;
            Object value;
            ShowLoadingDialog loading;
            do {
                value = updateState.getValue();
                loading = new ShowLoadingDialog(0);
                loading.messageResId = 2132029610;
            } while (!ProviderHelpers.compareAndSwap(value, loading, updateState));
            TaskRepository repository = model.taskRepository;
            List ids = Collections.singletonList(task.id);
            FetchStateMachineContinuation.markSuspended(cont);
            result = repository.triggerUpdate(ids, cont);
            if (result == suspended) {
                return suspended;
            }
        }
        boolean success = CollectionFactory.isTrue(result);
        MutableStateFlow updateState = model.updateState;
        if (success) {
            while (!AppUtils.trySetIdle(updateState)) {}
        } else {
            Object value;
            ShowErrorPopUpEvent errorEvent;
            do {
                value = updateState.getValue();
                ConstantProvider first = ConstantProvider.get(120);
                ConstantProvider second = ConstantProvider.get(121);
                // The popup carries a fixed message, and the event is rebuilt on every retry of
                // the swap below.
                ErrorInfo error = new ErrorInfo(null, "Failed to trigger update for task", first, second);
                errorEvent = new ShowErrorPopUpEvent();
                errorEvent.error = error;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            } while (!updateState.compareAndSet(value, errorEvent));
        }
        return Unit.INSTANCE;
    }

    /**
     * Starts a perf marker, sends the prompt by the encrypted or the plain summarize path, records
     * the first token and bot response id, publishes the chunk state and ends the marker. Labels 1
     * and 2 record which path suspended; both resume into the same result handling.
     */
    public static final Object streamResponse(TaskViewModel model, Continuation continuation) {
        ViewModelContinuation cont;
        int label;
        if (continuation instanceof ViewModelContinuation && (cont = (ViewModelContinuation) continuation).$t == 10
                && ((label = cont.label) & 0x80000000) != 0) {
            cont.label = label - Integer.MIN_VALUE;
        } else {
            cont = new ViewModelContinuation(model, continuation, 10);
        }
        Object result = cont.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = cont.label;
        if (state != 0) {
            if (state != 1 && state != 2) {
                throw RuntimeHelpers.illegalResumeException();
            }
            ResultUnwrapper2.throwOnFailure(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            model.responseStarted = true;
            PerfLoggerHolder perfLogger = model.perfLogger;
            TaskSource config = model.config;
            boolean e2ee = config.isE2ee;
            MetaAILoggingParams params = config.loggingParams;
            Preconditions2.checkNotNullParameter(params, 1);
            QuickPerformanceLogger logger = perfLogger.logger;
            // The perf logger may be null, so each marker call below checks for it first.
            if (logger != null) {
                logger.markerStart(476126287);
                logger.markerAnnotate(476126287, "entry_point", params.entryPoint);
                logger.markerAnnotate(476126287, "thread_type", String.valueOf(params.threadType));
            }
            if (e2ee && logger != null) {
                logger.markerAnnotate(476126287, "is_e2ee", "1");
            }
            String empty = "";
            // For E2EE the request uses the secure thread id, with a null id sent as an empty
            // string. Otherwise it uses the thread id with the source message id, null sent as
            // empty, and text.
            if (e2ee) {
                TaskRepository repository = model.taskRepository;
                String secureThreadId = config.secureThreadId;
                String threadKey = secureThreadId != null ? secureThreadId : empty;
                RequestContext context = config.requestContext;
                String prompt = config.prompt;
                // The label is set before the call so a resume is accepted by the state check
                // above.
                cont.label = 1;
                result = repository.summarizeEncrypted(context, threadKey, prompt, cont);
            } else {
                TaskRepository repository = model.taskRepository;
                String threadId = config.threadId;
                String messageId = config.sourceMessageId;
                String messageKey = messageId != null ? messageId : empty;
                RequestContext context = config.requestContext;
                String messageText = config.sourceMessageText;
                String prompt = config.prompt;
                cont.label = 2;
                result = repository.summarize(context, threadId, messageKey, messageText, prompt, cont);
            }
            if (result == suspended) {
                return suspended;
            }
        }
        SummarizeResponse response = (SummarizeResponse) result;
        if (response != null) {
            String content = response.content;
            // A whitespace-only content is not counted as a first token, though the chunk below
            // may still render it.
            if (content != null && !StringUtils.isBlank(content)) {
                model.firstTokenReceived = true;
                QuickPerformanceLogger logger = model.perfLogger.logger;
                if (logger != null) {
                    logger.markerPoint(476126287, "first_token_received");
                }
            }
            // The same bot response id goes to all three token tracker setters and to the marker
            // annotation.
            String botResponseId = response.botResponseId;
            if (botResponseId != null) {
                TaskAnalyticsLogger analytics = model.analytics;
                analytics.tokenTracker.setResponseId(botResponseId);
                ThreadAiTokenTracker tracker = analytics.tokenTracker;
                tracker.setLoggingResponseId(botResponseId);
                tracker.setTrackedResponseId(botResponseId);
                QuickPerformanceLogger logger = model.perfLogger.logger;
                if (logger != null) {
                    logger.markerAnnotate(476126287, "bot_response_id", botResponseId);
                }
            }
        }
        MutableStateFlow uiState = model.uiState;
        Object value;
        TaskSnapshot snapshot;
        ChunkState chunkState;
        do {
            value = uiState.getValue();
            snapshot = AppUtils.getMvmValue(uiState);
            String content;
            // Uses a length test instead of the blank test above. Content "  " has length 2, so it
            // renders a ChunkRendered chunk without setting firstTokenReceived.
            if (response != null && (content = response.content) != null && content.length() != 0) {
                QuickPerformanceLogger logger = model.perfLogger.logger;
                if (logger != null) {
                    logger.markerPoint(476126287, "chunk_1_rendered");
                }
                ChunkRendered rendered = new ChunkRendered();
                chunkState = rendered;
                rendered.text = content;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            } else {
                chunkState = ChunkIdle.INSTANCE;
            }
        } while (!uiState.compareAndSet(value, TaskSnapshot.copy(null, null, chunkState, null, null, snapshot, null, null, 991, false)));
        QuickPerformanceLogger logger = model.perfLogger.logger;
        // The marker ends with one status code when a response came back and another when the
        // result was null.
        if (response != null) {
            if (logger != null) {
                logger.markerEnd(476126287, (short) 2);
            }
        } else if (logger != null) {
            logger.markerEnd(476126287, (short) 3);
        }
        return Unit.INSTANCE;
    }

    /**
     * Fetches the tasks for the thread and rebuilds the list from them. A null result leaves the
     * list as it was.
     */
    public static final Object refreshTasks(TaskViewModel model, Continuation continuation) {
        FetchStateMachineContinuation cont;
        int label;
        if (continuation instanceof FetchStateMachineContinuation && (cont = (FetchStateMachineContinuation) continuation).$t == 29
                && ((label = cont.label) & 0x80000000) != 0) {
            cont.label = label - Integer.MIN_VALUE;
        } else {
            cont = FetchStateMachineContinuation.create(model, continuation, 29);
        }
        Object result = cont.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = cont.label;
        if (state != 0) {
            if (state != 1) {
                throw RuntimeHelpers.illegalResumeException();
            }
            ResultUnwrapper2.throwOnFailure(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            boolean featureEnabled = model.isFeatureEnabled();
            TaskSource config = model.config;
            // With the gate on, the chat's own thread id is used, otherwise the default one. A
            // non-null taskThreadId overrides both.
            String threadId = featureEnabled ? config.threadId : config.defaultThreadId();
            TaskRepository repository = model.taskRepository;
            String taskThreadId = config.taskThreadId;
            String targetThreadId = taskThreadId == null ? threadId : taskThreadId;
            FetchStateMachineContinuation.markSuspended(cont);
            result = repository.fetchTasks(targetThreadId, cont);
            if (result == suspended) {
                return suspended;
            }
        }
        List tasks = (List) result;
        if (tasks != null) {
            updateTaskList(model, tasks);
        }
        return Unit.INSTANCE;
    }

    // Combines the date part of the task's date with its time of day.
    public static final void syncTaskDate(TaskViewModel model) {
        // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. The hour, minute, second
        // and millisecond come from timeMillis. Example: date 5 March with timeMillis at 14:30 on
        // 1 January gives 5 March 14:30.
        Calendar dateToSave = Calendar.getInstance();
        dateToSave.setTime(createDefaultTask(model).date);
        int year = dateToSave.get(1);
        int month = dateToSave.get(2);
        int day = dateToSave.get(5);
        // createDefaultTask is called twice, so with no task selected each call builds its own
        // fresh default.
        dateToSave.setTimeInMillis(createDefaultTask(model).timeMillis);
        dateToSave.set(1, year);
        dateToSave.set(2, month);
        dateToSave.set(5, day);
        // Only date is replaced; timeMillis keeps its old value.
        model.setTaskDate(AppHelpers.getCalendarTime(dateToSave));
    }

    /**
     * A null index, an index that is not found, or a header's index all select a fresh default
     * task. The given index is still stored in the snapshot.
     */
    public static final void selectTask(TaskViewModel model, Integer index) {
        TaskState task;
        if (index != null) {
            task = findTaskByIndex(model, index.intValue());
        } else {
            task = null;
        }
        MutableStateFlow uiState = model.uiState;
        Object value;
        TaskSnapshot snapshot;
        do {
            value = uiState.getValue();
            snapshot = AppUtils.getMvmValue(uiState);
        } while (!uiState.compareAndSet(value,
                TaskSnapshot.copy(task == null ? createDefaultTask(model) : task, null, null, null, null, snapshot, index, null, 1011, false)));
    }

    // Splits tasks into active and past ones and publishes them as list items.
    public static final void updateTaskList(TaskViewModel model, List tasks) {
        ArrayList items = CollectionFactory.newArrayList();
        ArrayList activeTasks = CollectionFactory.newArrayList();
        for (Object element : tasks) {
            TaskState task = (TaskState) element;
            // Only a one-time task whose date is now or earlier counts as past. Repeating tasks
            // stay active whatever their date.
            if (task.repeat == RepeatType.ONE_TIME && task.date.compareTo(new Date()) <= 0) {
                continue;
            }
            activeTasks.add(element);
        }
        ArrayList pastTasks = CollectionFactory.newArrayList();
        for (Object element : tasks) {
            TaskState task = (TaskState) element;
            if (task.repeat == RepeatType.ONE_TIME && task.date.compareTo(new Date()) <= 0) {
                pastTasks.add(element);
            }
        }
        // Both lists are empty only when tasks is empty; that case publishes EmptyListState in
        // place of a TaskListState.
        if (activeTasks.isEmpty() && pastTasks.isEmpty()) {
            MutableStateFlow uiState = model.uiState;
            Object value;
            TaskSnapshot snapshot;
            do {
                value = uiState.getValue();
                snapshot = AppUtils.getMvmValue(uiState);
            } while (!uiState.compareAndSet(value, TaskSnapshot.withListState(EmptyListState.INSTANCE, snapshot, 1022)));
            return;
        }
        int index;
        // Indices run across headers and rows in one sequence. With two active and one past task:
        // active header 0, rows 1 and 2, past header 3, then the past row.
        if (!activeTasks.isEmpty()) {
            ActiveTaskManagementHeaderItem activeHeader = new ActiveTaskManagementHeaderItem();
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            items.add(activeHeader);
            index = 1;
        } else {
            index = 0;
        }
        for (TaskState task : (ArrayList<TaskState>) activeTasks) {
            // The flag is true for active rows and false for past rows below.
            items.add(new TaskRow(task, index, true));
            index++;
        }
        if (!pastTasks.isEmpty()) {
            PastTaskManagementHeaderItem pastHeader = new PastTaskManagementHeaderItem();
            pastHeader.index = index;
            // The past header takes the current index, and past rows continue from the returned
            // index.
            index = ListUtils.addAndIncrement(pastHeader, items, index);
        }
        for (TaskState task : (ArrayList<TaskState>) pastTasks) {
            items.add(new TaskRow(task, index, false));
            index++;
        }
        TaskListState listState = new TaskListState(items);
        MutableStateFlow uiState = model.uiState;
        while (!uiState.compareAndSet(uiState.getValue(), TaskSnapshot.withListState(listState, AppUtils.getMvmValue(uiState), 1022))) {}
    }

    /**
     * Does nothing when the description is unchanged. Otherwise it rebuilds the current task, or
     * the default one if none is selected, with the new description and keeps its other fields.
     */
    public final void setTaskDescription(String description) {
        Preconditions2.requireNotNull(description);
        TaskState currentTask = createDefaultTask(this);
        if (!description.equals(currentTask.description)) {
            MutableStateFlow uiState = this.uiState;
            Object value;
            TaskSnapshot snapshot;
            String id;
            Date date;
            RepeatType repeat;
            long timeMillis;
            do {
                value = uiState.getValue();
                snapshot = AppUtils.getMvmValue(uiState);
                id = currentTask.id;
                date = currentTask.date;
                repeat = currentTask.repeat;
                timeMillis = currentTask.timeMillis;
            } while (!uiState.compareAndSet(value,
                    TaskSnapshot.copy(TaskState.create(repeat, currentTask.audience, id, description, date, timeMillis), null, null, null, null, snapshot, null, null, 507, true)));
        }
    }

    /**
     * Always writes, even when the date is unchanged. It keeps the id, description, repeat,
     * audience and timeMillis of the current or default task.
     */
    public final void setTaskDate(Date newDate) {
        TaskState currentTask = createDefaultTask(this);
        MutableStateFlow uiState = this.uiState;
        Object value;
        TaskSnapshot snapshot;
        String id;
        String description;
        RepeatType repeat;
        long timeMillis;
        do {
            value = uiState.getValue();
            snapshot = AppUtils.getMvmValue(uiState);
            id = currentTask.id;
            description = currentTask.description;
            repeat = currentTask.repeat;
            timeMillis = currentTask.timeMillis;
        } while (!uiState.compareAndSet(value, TaskSnapshot.withTask(TaskState.create(repeat, currentTask.audience, id, description, newDate, timeMillis), snapshot)));
    }

    /**
     * Merges the chosen time into the date first, so the task carries both.
     */
    public final void createTask(Function0 onSuccess, Function4 onError) {
        syncTaskDate(this);
        TaskAnalyticsLogger analytics = this.analytics;
        TaskState currentTask = TaskSnapshot.currentTask(this.uiState);
        // The chat's thread id is used only when the gate is on and the audience is
        // ALL_CHAT_MEMBERS. Any other case, including no selected task, uses the default thread
        // id, which must not be null.
        boolean forAllMembers = CollectionFactory.areEqual(currentTask != null ? currentTask.audience : null, TaskAudience.ALL_CHAT_MEMBERS);
        String threadId;
        if (isFeatureEnabled() && forAllMembers) {
            threadId = this.config.threadId;
        } else {
            threadId = this.config.defaultThreadId();
        }
        AdminMessageSource source = AdminMessageSource.BOTTOM_SHEET;
        Preconditions2.requireNotNull(threadId);
        AnalyticsEventType event = AnalyticsEventType.AI_TASK_CREATE;
        TaskAnalyticsLogger.logEvent(AnalyticsSurface.TASKS, TaskSource.getLoggingSource(analytics), event, source, AnalyticsAction.SUBMIT,
                analytics, null, null, null, threadId);
        LifecycleCoroutineScope scope = this.scope;
        // The rest of the work runs in a lambda launched on scope with both callbacks, so this
        // method returns before it completes.
        CoroutineLauncher2.launch(new ViewModelSuspendLambda(this, onSuccess, onError, null, 5), scope);
    }

    public final boolean isFeatureEnabled() {
        TaskSource config = this.config;
        // A blocked config turns the feature off without reading mobile config. Otherwise E2EE
        // chooses which of two config keys supplies the boolean.
        if (config.isBlocked) {
            return false;
        }
        boolean e2ee = config.isE2ee;
        return RuntimeHelpers.getBoolean(ProviderHelpers.getMobileConfig(this.configContext), e2ee ? 72340537893918946L : 72340537893853409L);
    }
}
