/*
 * Turns task and prompt operations into GraphQL queries and mutations, runs them through the
 * executor of the networking service, and reduces each response to a small result: a prompt
 * summary, a task id, one or more TaskState objects, or a flag. Each of the eight suspending
 * operations is a hand-written state machine. On label 0 it checks its arguments, sets the request
 * parameters and awaits the executor. On label 1 it resumes with the awaited value, and any other
 * label throws. A service step first turns the raw GraphQlResult into a GraphQlSuccess holding the
 * session value or into a ConsentFailure, and the repository step then reads fields out of the
 * tree. A ConsentFailure yields a fallback value instead of an exception, while any other result
 * type throws.
 */
package com.meta.metaai.task.core.data;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

import app.messaging.AppHelpers;
import app.messaging.AppUtils;
import app.messaging.ArgumentChecks;
import messaging.CadenceEnum;
import app.messaging.CollectionFactory;
import app.messaging.ConsentFailure;
import app.messaging.CoroutineErrors;
import messaging.CreateTaskNode;
import messaging.CreatedTaskNode;
import messaging.EditTaskNode;
import messaging.FetchPromptQuery;
import messaging.FetchTaskQuery;
import messaging.FetchTasksQuery;
import messaging.FetchedTaskNode;
import messaging.FlagContinuation;
import app.messaging.GraphQlExecutor;
import app.messaging.GraphQlRequest3;
import app.messaging.GraphQlResult;
import app.messaging.GraphQlSuccess;
import app.messaging.GraphQlTree;
import app.messaging.IteratorUtil;
import messaging.MessagePromptNode;
import messaging.MessagePromptRootNode;
import app.messaging.MessagingHelpers;
import app.messaging.MessagingUtils2;
import messaging.MetaAiCreateTaskBuilder;
import app.messaging.MetaAiCreateTaskMutation;
import messaging.MetaAiDeleteTaskBuilder;
import app.messaging.MetaAiDeleteTaskMutation;
import messaging.MetaAiEditTaskBuilder;
import app.messaging.MetaAiEditTaskMutation;
import messaging.MetaAiFetchPromptBuilder;
import messaging.MetaAiFetchTaskBuilder;
import messaging.MetaAiFetchTasksBuilder;
import messaging.MetaAiThreadPromptBuilder;
import messaging.MetaAiTriggerUpdateTaskBuilder;
import app.messaging.MetaAiTriggerUpdateTaskMutation;
import app.messaging.Pair2;
import messaging.PromptContinuation;
import messaging.PromptEntryPoint;
import app.messaging.ProviderHelpers;
import app.messaging.CoroutineQueryAwaiter;
import app.messaging.GraphQlRequest;
import app.messaging.StringTable;
import app.messaging.SummarizeResponse;
import messaging.TaskCadence;
import messaging.TaskCallContinuation;
import messaging.TaskContinuation;
import messaging.TaskListNode;
import app.messaging.TaskState;
import messaging.TaskVisibility;
import messaging.ThreadPromptNode;
import messaging.ThreadPromptQuery;
import messaging.ThreadPromptRootNode;
import messaging.TimeZoneHelper;
import app.messaging.TitleProvider;

import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableList;
import com.meta.metaai.task.service.TaskNetworkService;

import java.util.AbstractCollection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

import redex.$StoreFenceHelper;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless apart from its two fields, so one instance can serve any number of calls, each of
 * which keeps its progress in its own continuation object.
 */
public final class TaskRepository {
    /**
     * Takes part in equals, hashCode and toString together with networkingService.
     */
    public TitleProvider foaUserSession;
    /**
     * Supplies the GraphQlExecutor for every request and is the receiver handed to each
     * service-step continuation, so it must be set before any operation runs.
     */
    public TaskNetworkService networkingService;

    /**
     * Converts the cadence enum stored on a task tree into a TaskCadence by ordinal: ordinal 1
     * gives DAILY, 2 gives HOURLY, 3 gives MONTHLY, 6 gives WEEKLY, and every other ordinal gives
     * ONE_TIME.
     */
    public static TaskCadence mapCadence(GraphQlTree graphQlTree) {
        // When the field is absent, the UNSET_OR_UNRECOGNIZED_ENUM_VALUE default is read instead,
        // so the method never fails on a missing cadence. It simply maps that default's ordinal
        // like any other.
        int iOrdinal = ((CadenceEnum) graphQlTree.getCachedEnum(-2116858298, CadenceEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE)).ordinal();
        // Example: an ordinal of 3 fails this test, skips the 1 test, stops at the 3 test and
        // returns MONTHLY. Ordinals 0, 4 or 5 reach the end of the chain and return ONE_TIME.
        if (iOrdinal != 2) {
            return iOrdinal != 1 ? iOrdinal != 3 ? iOrdinal != 6 ? TaskCadence.ONE_TIME : TaskCadence.WEEKLY : TaskCadence.MONTHLY : TaskCadence.DAILY;
        }
        return TaskCadence.HOURLY;
    }

    /**
     * Shared await helper for the four mutations. It prepares the request and the caller's service
     * continuation, then returns either the awaited GraphQlResult or COROUTINE_SUSPENDED.
     */
    public static Object runQuery(GraphQlRequest sceneMutationRequest, GraphQlExecutor graphQlExecutor, TaskContinuation taskContinuation) {
        // The cache age is set to zero on every mutation request before it is sent.
        sceneMutationRequest.setCacheAgeMs(0L);
        // Clearing savedArg and setting label 1 before the await makes a resumption of this
        // continuation land in its label-1 branch. It also stops a stale saved argument from
        // surviving into that branch.
        taskContinuation.savedArg = null;
        taskContinuation.label = 1;
        return CoroutineQueryAwaiter.awaitQueryResultDefault(graphQlExecutor, sceneMutationRequest, taskContinuation);
    }

    /**
     * Fetches the prompt for a message inside a thread and returns a SummarizeResponse holding the
     * prompt content and detail, either of which may be null. It returns null when the service
     * reports a ConsentFailure, and COROUTINE_SUSPENDED while the query is still pending.
     */
    public final Object fetchThreadPrompt(PromptEntryPoint promptEntryPoint, String str, String str2, String str3, String str4, Continuation continuation) {
        PromptContinuation promptContinuation;
        int label;
        // Reuse the caller's continuation when this call is being resumed
        if (continuation instanceof PromptContinuation && (promptContinuation = (PromptContinuation) continuation).kind == 16
                && ((label = promptContinuation.label) & 0x80000000) != 0) {
            // Subtracting Integer.MIN_VALUE clears the resume bit. For example, 0x80000001 becomes
            // 1, which then selects the resumed branch below.
            promptContinuation.label = label - Integer.MIN_VALUE;
        } else {
            // Any other continuation, including one of the same class made for a different method
            // (a different kind value), gets wrapped rather than reused, so its state is never
            // mixed with this method's.
            promptContinuation = new PromptContinuation(this, continuation, 16);
        }
        // On a fresh call this holds nothing useful. On resumption it holds what the service step
        // delivered, a GraphQlResult or a failure.
        Object wrapValue = promptContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = promptContinuation.label;
        // Label 0 is the first entry and label 1 is the only suspension point. Any other value
        // means the continuation was driven out of order.
        if (state != 0) {
            if (state != 1) {
                throw CoroutineErrors.illegalState();
            }
            // On resumption the service step has already run, so after rethrowing any failure the
            // method goes straight to mapping the result at the repository step.
            ResultKt.throwOnFailure(wrapValue);
        } else {
            ResultKt.throwOnFailure(wrapValue);
            TaskNetworkService taskNetworkService = networkingService;
            // The thread id, the message id and the entry point must all be non-null.
            ArgumentChecks.checkNotNullParams(1, str, str2, promptEntryPoint);
            // The prompt session id must also be non-null, but the otid argument is not checked
            // and may reach the query parameters as null.
            Intrinsics.checkNotNull(str4);
            // Label 1 is stored on the outer continuation before the service step starts, so that
            // when the service step completes and resumes it, this method enters its label-1
            // branch instead of rebuilding the query.
            PromptContinuation.setLabel(promptContinuation, 1);
            // The service step gets its own continuation, which completes into promptContinuation.
            // Its result and label are read right away because this call is a fresh one.
            TaskContinuation taskContinuation = TaskContinuation.create(taskNetworkService, promptContinuation, 36);
            Object wrapValue2 = taskContinuation.result;
            int serviceState = taskContinuation.label;
            // Mirrors the outer dispatch: label 1 means the executor has answered, so that answer
            // is converted without sending a new query.
            if (serviceState != 0) {
                if (serviceState != 1) {
                    throw CoroutineErrors.illegalState();
                }
                ResultKt.throwOnFailure(wrapValue2);
            } else {
                ResultKt.throwOnFailure(wrapValue2);
                GraphQlExecutor graphQlExecutor = taskNetworkService.executor;
                MetaAiThreadPromptBuilder metaAiThreadPromptBuilder = ThreadPromptQuery.create();
                GraphQlQueryParamSet graphQlQueryParamSet = metaAiThreadPromptBuilder.queryParams;
                graphQlQueryParamSet.A06("thread_id", str);
                graphQlQueryParamSet.A06("mid", str2);
                graphQlQueryParamSet.A06("otid", str3);
                int iOrdinal = promptEntryPoint.ordinal();
                // Only two entry points map to a value: ordinal 1 sends "LONG_PRESS" and ordinal 0
                // sends "ENTITY_DETECTION". Any other ordinal sends null.
                graphQlQueryParamSet.A06("entry_point", iOrdinal != 1 ? iOrdinal != 0 ? null : "ENTITY_DETECTION" : "LONG_PRESS");
                graphQlQueryParamSet.A06("prompt_session_id", str4);
                // fetchUncached awaits the query. If it suspends, the sentinel is passed straight
                // up so the caller suspends too, and the answer later arrives through the
                // continuations.
                wrapValue2 = TaskContinuation.fetchUncached(graphQlExecutor, metaAiThreadPromptBuilder.getQueryDescriptor(), taskContinuation);
                if (wrapValue2 == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            // Normalises the raw result: a success with a session value stays a success, and
            // everything else becomes a ConsentFailure.
            GraphQlResult queryResult = (GraphQlResult) wrapValue2;
            Object failureReason;
            if (queryResult instanceof GraphQlSuccess) {
                Object sessionValue = MessagingHelpers.getSessionValue(queryResult);
                // A success that carries no session value is treated as a ConsentFailure with a
                // null reason, so the repository step below sees only two shapes.
                if (sessionValue != null) {
                    wrapValue = ProviderHelpers.wrapValue(sessionValue);
                } else {
                    failureReason = null;
                    wrapValue = ConsentFailure.of(failureReason);
                }
            } else {
                // Result types other than success and ConsentFailure are not expected at this
                // point and abort the call with an exception.
                if (!(queryResult instanceof ConsentFailure)) {
                    throw CoroutineErrors.unexpectedResult();
                }
                failureReason = ((ConsentFailure) queryResult).error;
                wrapValue = ConsentFailure.of(failureReason);
            }
        }
        // At this point both a fresh call and a resumed one hold the normalised result in
        // wrapValue, so a single mapping path serves both.
        GraphQlResult graphQlResult = (GraphQlResult) wrapValue;
        if (graphQlResult instanceof GraphQlSuccess) {
            GraphQlTree graphQlTree = ProviderHelpers.unwrapCachedValue(graphQlResult);
            // The prompt node is reached through a root node. If either level is missing, the
            // content stays null instead of failing.
            GraphQlTree rootNode = CoroutineErrors.getCachedNullableNode(graphQlTree, ThreadPromptRootNode.class, 257911121, 2107456126);
            GraphQlTree promptNode;
            String promptContent;
            if (rootNode != null && (promptNode = CoroutineErrors.getCachedNullableNode(rootNode, ThreadPromptNode.class, -1103823350, -13486493)) != null) {
                promptContent = promptNode.getPromptContent();
            } else {
                promptContent = null;
            }
            // The same root-to-prompt path is looked up again for the detail string, so the two
            // fields are read independently and one can be null while the other is set.
            GraphQlTree rootNode2 = CoroutineErrors.getCachedNullableNode(graphQlTree, ThreadPromptRootNode.class, 257911121, 2107456126);
            GraphQlTree promptNode2;
            String promptDetail;
            if (rootNode2 != null && (promptNode2 = CoroutineErrors.getCachedNullableNode(rootNode2, ThreadPromptNode.class, -1103823350, -13486493)) != null) {
                promptDetail = promptNode2.getCachedNullableString(-1315712159);
            } else {
                promptDetail = null;
            }
            // Both fields are filled before the response is wrapped. A response with both fields
            // null still counts as a success.
            SummarizeResponse summarizeResponse = new SummarizeResponse();
            summarizeResponse.promptContent = promptContent;
            summarizeResponse.promptDetail = promptDetail;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            graphQlResult = ProviderHelpers.wrapValue(summarizeResponse);
        } else if (!(graphQlResult instanceof ConsentFailure)) {
            throw CoroutineErrors.unexpectedResult();
        }
        // The wrapper is stripped on the way out. Callers receive the bare SummarizeResponse,
        // never a GraphQlResult.
        if (graphQlResult instanceof GraphQlSuccess) {
            return ((GraphQlSuccess) graphQlResult).data;
        }
        if (!(graphQlResult instanceof ConsentFailure)) {
            throw CoroutineErrors.unexpectedResult();
        }
        // A ConsentFailure becomes null here and its reason is dropped, so callers cannot tell a
        // consent failure from other failures at this level.
        return null;
    }

    /**
     * Same two-layer flow as fetchThreadPrompt, but the prompt is looked up from the message text
     * alone, and the response is read through the message-prompt root and node types.
     */
    public final Object fetchMessagePrompt(PromptEntryPoint promptEntryPoint, String str, String str2, Continuation continuation) {
        TaskCallContinuation taskCallContinuation;
        int label;
        // Reuse the caller's continuation when this call is being resumed
        if (continuation instanceof TaskCallContinuation && (taskCallContinuation = (TaskCallContinuation) continuation).kind == 14
                && ((label = taskCallContinuation.label) & 0x80000000) != 0) {
            taskCallContinuation.label = label - Integer.MIN_VALUE;
        } else {
            taskCallContinuation = new TaskCallContinuation(this, continuation, 14);
        }
        Object wrapValue = taskCallContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = taskCallContinuation.label;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineErrors.illegalState();
            }
            ResultKt.throwOnFailure(wrapValue);
        } else {
            ResultKt.throwOnFailure(wrapValue);
            TaskNetworkService taskNetworkService = networkingService;
            // The message, the entry point and the prompt session id must all be non-null.
            ArgumentChecks.checkNotNullParams(1, str, promptEntryPoint, str2);
            TaskCallContinuation.setLabel(taskCallContinuation, 1);
            TaskContinuation taskContinuation = TaskContinuation.create(taskNetworkService, taskCallContinuation, 37);
            Object wrapValue2 = taskContinuation.result;
            int serviceState = taskContinuation.label;
            if (serviceState != 0) {
                if (serviceState != 1) {
                    throw CoroutineErrors.illegalState();
                }
                ResultKt.throwOnFailure(wrapValue2);
            } else {
                ResultKt.throwOnFailure(wrapValue2);
                GraphQlExecutor graphQlExecutor = taskNetworkService.executor;
                MetaAiFetchPromptBuilder metaAiFetchPromptBuilder = FetchPromptQuery.create();
                GraphQlQueryParamSet graphQlQueryParamSet = metaAiFetchPromptBuilder.queryParams;
                // Unlike the thread variant, only the message text, the entry point and the
                // session id are sent. There is no thread, message id or otid.
                graphQlQueryParamSet.A06("message", str);
                int iOrdinal = promptEntryPoint.ordinal();
                // The same entry-point rule applies: ordinal 1 sends "LONG_PRESS", ordinal 0 sends
                // "ENTITY_DETECTION", and any other ordinal sends null.
                graphQlQueryParamSet.A06("entry_point", iOrdinal != 1 ? iOrdinal != 0 ? null : "ENTITY_DETECTION" : "LONG_PRESS");
                graphQlQueryParamSet.A06("prompt_session_id", str2);
                wrapValue2 = TaskContinuation.fetchUncached(graphQlExecutor, metaAiFetchPromptBuilder.getQueryDescriptor(), taskContinuation);
                if (wrapValue2 == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            GraphQlResult queryResult = (GraphQlResult) wrapValue2;
            Object failureReason;
            if (queryResult instanceof GraphQlSuccess) {
                Object sessionValue = MessagingHelpers.getSessionValue(queryResult);
                if (sessionValue != null) {
                    wrapValue = ProviderHelpers.wrapValue(sessionValue);
                } else {
                    failureReason = null;
                    wrapValue = ConsentFailure.of(failureReason);
                }
            } else {
                if (!(queryResult instanceof ConsentFailure)) {
                    throw CoroutineErrors.unexpectedResult();
                }
                failureReason = ((ConsentFailure) queryResult).error;
                wrapValue = ConsentFailure.of(failureReason);
            }
        }
        GraphQlResult graphQlResult = (GraphQlResult) wrapValue;
        if (graphQlResult instanceof GraphQlSuccess) {
            GraphQlTree graphQlTree = ProviderHelpers.unwrapCachedValue(graphQlResult);
            // Uses a different root and node type, with its own keys, from the thread query, so
            // the two responses must not be swapped when editing either method.
            GraphQlTree rootNode = CoroutineErrors.getCachedNullableNode(graphQlTree, MessagePromptRootNode.class, 257911121, 825024044);
            GraphQlTree promptNode;
            String promptContent;
            if (rootNode != null && (promptNode = CoroutineErrors.getCachedNullableNode(rootNode, MessagePromptNode.class, -1104180851, 1778144902)) != null) {
                promptContent = promptNode.getPromptContent();
            } else {
                promptContent = null;
            }
            GraphQlTree rootNode2 = CoroutineErrors.getCachedNullableNode(graphQlTree, MessagePromptRootNode.class, 257911121, 825024044);
            GraphQlTree promptNode2;
            String promptDetail;
            if (rootNode2 != null && (promptNode2 = CoroutineErrors.getCachedNullableNode(rootNode2, MessagePromptNode.class, -1104180851, 1778144902)) != null) {
                promptDetail = promptNode2.getCachedNullableString(-1315712159);
            } else {
                promptDetail = null;
            }
            SummarizeResponse summarizeResponse = new SummarizeResponse();
            summarizeResponse.promptContent = promptContent;
            summarizeResponse.promptDetail = promptDetail;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            graphQlResult = ProviderHelpers.wrapValue(summarizeResponse);
        } else if (!(graphQlResult instanceof ConsentFailure)) {
            throw CoroutineErrors.unexpectedResult();
        }
        if (graphQlResult instanceof GraphQlSuccess) {
            return ((GraphQlSuccess) graphQlResult).data;
        }
        if (!(graphQlResult instanceof ConsentFailure)) {
            throw CoroutineErrors.unexpectedResult();
        }
        // As in the thread variant, a ConsentFailure ends as null.
        return null;
    }

    /**
     * Creates a task from the prompt, date and cadence of a TaskState in the thread given by the
     * second argument. It returns the new task id, or null when the id is missing from the
     * response or the service reports a ConsentFailure.
     */
    public final Object createTask(TaskState taskState, String str, Continuation continuation) {
        TaskCallContinuation taskCallContinuation;
        int label;
        // Reuse the caller's continuation when this call is being resumed
        if (continuation instanceof TaskCallContinuation && (taskCallContinuation = (TaskCallContinuation) continuation).kind == 13
                && ((label = taskCallContinuation.label) & 0x80000000) != 0) {
            taskCallContinuation.label = label - Integer.MIN_VALUE;
        } else {
            taskCallContinuation = new TaskCallContinuation(this, continuation, 13);
        }
        Object wrapValue = taskCallContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = taskCallContinuation.label;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineErrors.illegalState();
            }
            ResultKt.throwOnFailure(wrapValue);
        } else {
            ResultKt.throwOnFailure(wrapValue);
            TaskNetworkService taskNetworkService = networkingService;
            // The fields are read from the state once, before suspending. A resumed call never
            // reads them again, so later changes to taskState do not affect it.
            String prompt = taskState.prompt;
            Date date = taskState.date;
            TaskCadence taskCadence = taskState.cadence;
            Intrinsics.checkNotNull(prompt);
            Intrinsics.checkNotNull(str);
            // Declared outside the branches so the success-without-session-value path reuses it as
            // a null failure reason.
            Object failureReason = null;
            TaskCallContinuation.setLabel(taskCallContinuation, 1);
            TaskContinuation taskContinuation = TaskContinuation.create(taskNetworkService, taskCallContinuation, 31);
            Object wrapValue2 = taskContinuation.result;
            int serviceState = taskContinuation.label;
            if (serviceState != 0) {
                if (serviceState != 1) {
                    throw CoroutineErrors.illegalState();
                }
                ResultKt.throwOnFailure(wrapValue2);
            } else {
                ResultKt.throwOnFailure(wrapValue2);
                GraphQlExecutor graphQlExecutor = taskNetworkService.executor;
                MetaAiCreateTaskBuilder metaAiCreateTaskBuilder = MetaAiCreateTaskMutation.create();
                // The cadence name must be non-null, so the TaskCadence passed in needs to map to
                // a name in TaskNetworkService.
                String strCadenceName = TaskNetworkService.cadenceName(taskCadence);
                Intrinsics.checkNotNull(strCadenceName);
                GraphQlQueryParamSet graphQlQueryParamSet = metaAiCreateTaskBuilder.queryParams;
                graphQlQueryParamSet.A06("cadence", strCadenceName);
                graphQlQueryParamSet.A06("prompt", prompt);
                graphQlQueryParamSet.A06("thread_id", str);
                // The date must be non-null because getTime is called on it. Its millisecond value
                // goes through CoroutineErrors.clampToInt before the int cast.
                graphQlQueryParamSet.A05("unixtime", (int) CoroutineErrors.clampToInt(date.getTime()));
                // The device time-zone id is looked up at send time and must be non-null.
                String timeZoneId = TimeZoneHelper.getTimeZoneId();
                Intrinsics.checkNotNull(timeZoneId);
                graphQlQueryParamSet.A06("user_timezone", timeZoneId);
                // runQuery stores label 1 on the service continuation before awaiting, so a later
                // resumption does not rebuild the mutation.
                wrapValue2 = runQuery(MetaAiCreateTaskBuilder.buildQuery(metaAiCreateTaskBuilder), graphQlExecutor, taskContinuation);
                if (wrapValue2 == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            GraphQlResult queryResult = (GraphQlResult) wrapValue2;
            if (queryResult instanceof GraphQlSuccess) {
                Object sessionValue = MessagingHelpers.getSessionValue(queryResult);
                if (sessionValue != null) {
                    wrapValue = ProviderHelpers.wrapValue(sessionValue);
                } else {
                    wrapValue = ConsentFailure.of(failureReason);
                }
            } else {
                if (!(queryResult instanceof ConsentFailure)) {
                    throw CoroutineErrors.unexpectedResult();
                }
                failureReason = ((ConsentFailure) queryResult).error;
                wrapValue = ConsentFailure.of(failureReason);
            }
        }
        GraphQlResult graphQlResult = (GraphQlResult) wrapValue;
        if (graphQlResult instanceof GraphQlSuccess) {
            // The created task is nested one level below the mutation's root node. Missing either
            // level leaves the id as null.
            GraphQlTree rootNode = CoroutineErrors.getCachedNullableNode(ProviderHelpers.unwrapCachedValue(graphQlResult), CreateTaskNode.class, 699525079, -448490617);
            GraphQlTree taskNode;
            String taskId;
            if (rootNode != null && (taskNode = CoroutineErrors.getCachedNullableNode(rootNode, CreatedTaskNode.class, 3552645, 2136346359)) != null) {
                taskId = taskNode.getTaskId();
            } else {
                taskId = null;
            }
            // A null id is still wrapped as a success, so the ConsentFailure path and the
            // missing-id path both end as null for the caller.
            graphQlResult = ProviderHelpers.wrapValue(taskId);
        } else if (!(graphQlResult instanceof ConsentFailure)) {
            throw CoroutineErrors.unexpectedResult();
        }
        if (graphQlResult instanceof GraphQlSuccess) {
            return ((GraphQlSuccess) graphQlResult).data;
        }
        if (!(graphQlResult instanceof ConsentFailure)) {
            throw CoroutineErrors.unexpectedResult();
        }
        return null;
    }

    /**
     * Edits an existing task, identified by taskId, with new prompt, date and cadence values. On
     * success it returns a pair of a Boolean and a nullable string read from the edit node. On
     * ConsentFailure it returns a pair of an empty list and null.
     */
    public final Object updateTask(TaskState taskState, Continuation continuation) {
        TaskContinuation taskContinuation;
        int label;
        // Reuse the caller's continuation when this call is being resumed
        if (continuation instanceof TaskContinuation && (taskContinuation = (TaskContinuation) continuation).kind == 26
                && ((label = taskContinuation.label) & 0x80000000) != 0) {
            taskContinuation.label = label - Integer.MIN_VALUE;
        } else {
            taskContinuation = TaskContinuation.create(this, continuation, 26);
        }
        Object wrapValue = taskContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = taskContinuation.label;
        // Acts as the true value for the Boolean below. It is never reassigned, so the Boolean is
        // false only when the edit tree or its field is missing.
        boolean present = true;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineErrors.illegalState();
            }
            ResultKt.throwOnFailure(wrapValue);
        } else {
            ResultKt.throwOnFailure(wrapValue);
            TaskNetworkService taskNetworkService = networkingService;
            String prompt = taskState.prompt;
            String taskId = taskState.taskId;
            Date date = taskState.date;
            TaskCadence taskCadence = taskState.cadence;
            Intrinsics.checkNotNull(prompt);
            Intrinsics.checkNotNull(taskId);
            // The outer continuation saves no argument because nothing from this call is needed
            // after resumption.
            taskContinuation.savedArg = null;
            taskContinuation.label = 1;
            TaskContinuation serviceContinuation = TaskContinuation.create(taskNetworkService, taskContinuation, 33);
            Object wrapValue2 = serviceContinuation.result;
            int serviceState = serviceContinuation.label;
            if (serviceState != 0) {
                if (serviceState != 1) {
                    throw CoroutineErrors.illegalState();
                }
                ResultKt.throwOnFailure(wrapValue2);
            } else {
                ResultKt.throwOnFailure(wrapValue2);
                GraphQlExecutor graphQlExecutor = taskNetworkService.executor;
                MetaAiEditTaskBuilder metaAiEditTaskBuilder = MetaAiEditTaskMutation.create();
                String strCadenceName = TaskNetworkService.cadenceName(taskCadence);
                Intrinsics.checkNotNull(strCadenceName);
                GraphQlQueryParamSet graphQlQueryParamSet = metaAiEditTaskBuilder.queryParams;
                graphQlQueryParamSet.A06("cadence", strCadenceName);
                graphQlQueryParamSet.A06("prompt", prompt);
                // Unlike createTask, this mutation is keyed by task id and takes no thread id.
                graphQlQueryParamSet.A06("taskId", taskId);
                graphQlQueryParamSet.A05("unixtime", (int) CoroutineErrors.clampToInt(date.getTime()));
                String timeZoneId = TimeZoneHelper.getTimeZoneId();
                Intrinsics.checkNotNull(timeZoneId);
                graphQlQueryParamSet.A06("user_timezone", timeZoneId);
                // As in createTask, the cadence name and time-zone id must be non-null before this
                // mutation is sent.
                wrapValue2 = runQuery(MetaAiEditTaskBuilder.buildQuery(metaAiEditTaskBuilder), graphQlExecutor, serviceContinuation);
                if (wrapValue2 == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            GraphQlResult queryResult = (GraphQlResult) wrapValue2;
            Object failureReason;
            if (queryResult instanceof GraphQlSuccess) {
                Object sessionValue = MessagingHelpers.getSessionValue(queryResult);
                if (sessionValue != null) {
                    wrapValue = ProviderHelpers.wrapValue(sessionValue);
                } else {
                    failureReason = null;
                    wrapValue = ConsentFailure.of(failureReason);
                }
            } else {
                if (!(queryResult instanceof ConsentFailure)) {
                    throw CoroutineErrors.unexpectedResult();
                }
                failureReason = ((ConsentFailure) queryResult).error;
                wrapValue = ConsentFailure.of(failureReason);
            }
        }
        GraphQlResult graphQlResult = (GraphQlResult) wrapValue;
        if (graphQlResult instanceof GraphQlSuccess) {
            GraphQlTree graphQlTree = ProviderHelpers.unwrapCachedValue(graphQlResult);
            // Example: when the edit tree exists and the checked field is set, the Boolean is
            // true. When the tree is null or lacks the field, it is false.
            TreeJNI cachedNullableTree = graphQlTree.getCachedNullableTree(-1171401947, EditTaskNode.class, -436045383);
            Boolean boolValue = cachedNullableTree == null || !cachedNullableTree.hasFieldValue(-1867169789) ? false : present;
            GraphQlTree cachedNullableNode = CoroutineErrors.getCachedNullableNode(graphQlTree, EditTaskNode.class, -1171401947, -436045383);
            // The string half comes from a separate lookup of the same edit node, so it can be
            // null even when the Boolean is true.
            graphQlResult = ProviderHelpers.wrapValue(Pair2.of(boolValue, cachedNullableNode != null ? cachedNullableNode.getCachedNullableString(329868490) : null));
        } else if (!(graphQlResult instanceof ConsentFailure)) {
            throw CoroutineErrors.unexpectedResult();
        }
        if (graphQlResult instanceof GraphQlSuccess) {
            return ((GraphQlSuccess) graphQlResult).data;
        }
        if (!(graphQlResult instanceof ConsentFailure)) {
            throw CoroutineErrors.unexpectedResult();
        }
        // This fallback pair puts an empty list where the success pair holds a Boolean, so callers
        // must not cast the first element without checking its type.
        return Pair2.of(CollectionFactory.emptyList(), null);
    }

    /**
     * Lists the tasks of one thread as TaskState objects built from the response's task list. It
     * returns null on ConsentFailure, and an empty list when no entry passes the completeness
     * filter.
     */
    public final Object fetchTasksForThread(String str, Continuation continuation) {
        // Starts as the argument but is reloaded from the continuation on resumption, because the
        // argument is not available again after suspension.
        Object threadId = str;
        TaskContinuation taskContinuation;
        int label;
        // Reuse the caller's continuation when this call is being resumed
        if (continuation instanceof TaskContinuation && (taskContinuation = (TaskContinuation) continuation).kind == 27
                && ((label = taskContinuation.label) & 0x80000000) != 0) {
            taskContinuation.label = label - Integer.MIN_VALUE;
        } else {
            taskContinuation = TaskContinuation.create(this, continuation, 27);
        }
        Object wrapValue = taskContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = taskContinuation.label;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineErrors.illegalState();
            }
            // Recovers the thread id saved before suspending. The visibility test further down
            // needs it.
            threadId = taskContinuation.savedArg;
            ResultKt.throwOnFailure(wrapValue);
        } else {
            ResultKt.throwOnFailure(wrapValue);
            TaskNetworkService taskNetworkService = networkingService;
            // The current time is taken once and used only to compute the time-zone offset sent
            // with the query.
            Date date = new Date();
            Intrinsics.checkNotNull(str);
            // The thread id is saved on the continuation so the label-1 branch can still compute
            // visibility after the query resumes.
            taskContinuation.savedArg = str;
            taskContinuation.label = 1;
            TaskContinuation serviceContinuation = TaskContinuation.create(taskNetworkService, taskContinuation, 34);
            Object wrapValue2 = serviceContinuation.result;
            int serviceState = serviceContinuation.label;
            if (serviceState != 0) {
                if (serviceState != 1) {
                    throw CoroutineErrors.illegalState();
                }
                ResultKt.throwOnFailure(wrapValue2);
            } else {
                ResultKt.throwOnFailure(wrapValue2);
                GraphQlExecutor graphQlExecutor = taskNetworkService.executor;
                MetaAiFetchTasksBuilder metaAiFetchTasksBuilder = FetchTasksQuery.create();
                GraphQlQueryParamSet graphQlQueryParamSet = metaAiFetchTasksBuilder.queryParams;
                graphQlQueryParamSet.A06("thread_id", str);
                // The offset sent is the default time zone's offset at the current instant, as
                // TimeZone.getOffset returns it, passed through CoroutineErrors.clampToInt and
                // cast to int.
                graphQlQueryParamSet.A05("gmt_offset_seconds", (int) CoroutineErrors.clampToInt(TimeZone.getDefault().getOffset(date.getTime())));
                GraphQlRequest3 queryDescriptor = metaAiFetchTasksBuilder.getQueryDescriptor();
                // This query uses setMaxToleratedCacheAgeMs(0) on its descriptor and awaits
                // directly instead of going through fetchUncached.
                queryDescriptor.setMaxToleratedCacheAgeMs(0L);
                // The service continuation is reset before the await, which has the same role as
                // the label set inside runQuery for the mutation paths.
                TaskContinuation.resetState(serviceContinuation);
                wrapValue2 = CoroutineQueryAwaiter.awaitQueryResultDefault(graphQlExecutor, queryDescriptor, serviceContinuation);
                if (wrapValue2 == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            GraphQlResult queryResult = (GraphQlResult) wrapValue2;
            Object failureReason;
            if (queryResult instanceof GraphQlSuccess) {
                Object sessionValue = MessagingHelpers.getSessionValue(queryResult);
                if (sessionValue != null) {
                    wrapValue = ProviderHelpers.wrapValue(sessionValue);
                } else {
                    failureReason = null;
                    wrapValue = ConsentFailure.of(failureReason);
                }
            } else {
                if (!(queryResult instanceof ConsentFailure)) {
                    throw CoroutineErrors.unexpectedResult();
                }
                failureReason = ((ConsentFailure) queryResult).error;
                wrapValue = ConsentFailure.of(failureReason);
            }
        }
        GraphQlResult graphQlResult = (GraphQlResult) wrapValue;
        if (graphQlResult instanceof GraphQlSuccess) {
            // Each entry of the task list is checked separately, so one incomplete entry is
            // dropped without losing the others.
            AbstractCollection cachedTreeList = ProviderHelpers.unwrapCachedValue(graphQlResult).getCachedTreeList(-559012620, TaskListNode.class, 509749831);
            // A fresh mutable list per call: every success returns a new list that the caller may
            // modify.
            AbstractCollection arrayList = CollectionFactory.newMutableList();
            Iterator it = cachedTreeList.iterator();
            while (it.hasNext()) {
                GraphQlTree graphQlTree = IteratorUtil.nextTree(it);
                // Only complete tasks are listed
                if (graphQlTree.getTaskId() != null && graphQlTree.getPrompt() != null && graphQlTree.getCachedNullableString(1018946139) != null
                        && graphQlTree.getCachedNullableString(167899322) != null) {
                    String taskId = graphQlTree.getTaskId();
                    if (taskId == null) {
                        taskId = "";
                    }
                    String prompt = graphQlTree.getPrompt();
                    if (prompt == null) {
                        prompt = "";
                    }
                    // The task time is read as an int number of seconds and converted to
                    // milliseconds, so the Date and timeMillis below agree.
                    long millis = AppUtils.secondsToMillis(graphQlTree.getIntValue(-1994292436));
                    Date date = new Date(millis);
                    TaskCadence taskCadence = mapCadence(graphQlTree);
                    // Visibility depends only on the thread id. It is ONLY_YOU when the id equals
                    // the StringTable entry at index 83, and ALL_CHAT_MEMBERS otherwise, whatever
                    // the task itself contains.
                    TaskVisibility taskVisibility = StringTable.get(83).equals(threadId) ? TaskVisibility.ONLY_YOU : TaskVisibility.ALL_CHAT_MEMBERS;
                    long time = date.getTime();
                    TaskState taskState = new TaskState();
                    taskState.taskId = taskId;
                    taskState.prompt = prompt;
                    taskState.date = date;
                    taskState.cadence = taskCadence;
                    taskState.timeMillis = time;
                    taskState.visibility = taskVisibility;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    arrayList.add(taskState);
                }
            }
            // Example: three entries where one lacks a prompt produce a list of two TaskState
            // objects, in server order.
            graphQlResult = ProviderHelpers.wrapValue(arrayList);
        } else if (!(graphQlResult instanceof ConsentFailure)) {
            throw CoroutineErrors.unexpectedResult();
        }
        if (graphQlResult instanceof GraphQlSuccess) {
            return ((GraphQlSuccess) graphQlResult).data;
        }
        if (!(graphQlResult instanceof ConsentFailure)) {
            throw CoroutineErrors.unexpectedResult();
        }
        // A ConsentFailure gives null here, not an empty list, so callers can tell a failed fetch
        // from a thread with no tasks.
        return null;
    }

    /**
     * Fetches one task by id and builds a TaskState whose visibility comes from the boolean
     * argument: true gives ALL_CHAT_MEMBERS and false gives ONLY_YOU. It returns null when the
     * task is missing or incomplete, or on ConsentFailure.
     */
    public final Object fetchTask(String str, boolean z, Continuation continuation) {
        FlagContinuation flagContinuation;
        int label;
        // Reuse the caller's continuation when this call is being resumed
        if (continuation instanceof FlagContinuation && (flagContinuation = (FlagContinuation) continuation).caseIndex == 4
                && ((label = flagContinuation.label) & 0x80000000) != 0) {
            flagContinuation.label = label - Integer.MIN_VALUE;
        } else {
            flagContinuation = new FlagContinuation(this, continuation, 4);
        }
        Object wrapValue = flagContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = flagContinuation.label;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineErrors.illegalState();
            }
            // The flag is restored from the continuation on resumption, because the visibility is
            // decided only after the response arrives.
            z = flagContinuation.savedFlag;
            ResultKt.throwOnFailure(wrapValue);
        } else {
            ResultKt.throwOnFailure(wrapValue);
            TaskNetworkService taskNetworkService = networkingService;
            Date date = new Date();
            Intrinsics.checkNotNull(str);
            // Saving the flag before suspending is required. Without it a resumed call would fall
            // back to the flag's default and could report the wrong visibility.
            flagContinuation.savedFlag = z;
            flagContinuation.label = 1;
            TaskContinuation taskContinuation = TaskContinuation.create(taskNetworkService, flagContinuation, 35);
            Object wrapValue2 = taskContinuation.result;
            int serviceState = taskContinuation.label;
            if (serviceState != 0) {
                if (serviceState != 1) {
                    throw CoroutineErrors.illegalState();
                }
                ResultKt.throwOnFailure(wrapValue2);
            } else {
                ResultKt.throwOnFailure(wrapValue2);
                GraphQlExecutor graphQlExecutor = taskNetworkService.executor;
                MetaAiFetchTaskBuilder metaAiFetchTaskBuilder = FetchTaskQuery.create();
                GraphQlQueryParamSet graphQlQueryParamSet = metaAiFetchTaskBuilder.queryParams;
                graphQlQueryParamSet.A06("task_id", str);
                // The same time-zone offset rule as fetchTasksForThread applies: the current
                // default-zone offset, passed through clampToInt.
                graphQlQueryParamSet.A05("gmt_offset_seconds", (int) CoroutineErrors.clampToInt(TimeZone.getDefault().getOffset(date.getTime())));
                wrapValue2 = TaskContinuation.fetchUncached(graphQlExecutor, metaAiFetchTaskBuilder.getQueryDescriptor(), taskContinuation);
                if (wrapValue2 == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            GraphQlResult queryResult = (GraphQlResult) wrapValue2;
            Object failureReason;
            if (queryResult instanceof GraphQlSuccess) {
                Object sessionValue = MessagingHelpers.getSessionValue(queryResult);
                if (sessionValue != null) {
                    wrapValue = ProviderHelpers.wrapValue(sessionValue);
                } else {
                    failureReason = null;
                    wrapValue = ConsentFailure.of(failureReason);
                }
            } else {
                if (!(queryResult instanceof ConsentFailure)) {
                    throw CoroutineErrors.unexpectedResult();
                }
                failureReason = ((ConsentFailure) queryResult).error;
                wrapValue = ConsentFailure.of(failureReason);
            }
        }
        GraphQlResult graphQlResult = (GraphQlResult) wrapValue;
        if (graphQlResult instanceof GraphQlSuccess) {
            // The task node hangs directly off the response root. Unlike the list query, a missing
            // node gives null rather than an empty collection.
            GraphQlTree taskNode = CoroutineErrors.getCachedNullableNode(ProviderHelpers.unwrapCachedValue(graphQlResult), FetchedTaskNode.class, 6776916, -2017641806);
            TaskState taskState;
            // A task is only returned when all of its fields are present
            if (taskNode != null && taskNode.getTaskId() != null && taskNode.getPrompt() != null
                    && taskNode.getCachedNullableString(1018946139) != null
                    && taskNode.getCachedNullableString(167899322) != null) {
                String rawTaskId = taskNode.getTaskId();
                String taskId = rawTaskId == null ? "" : rawTaskId;
                String rawPrompt = taskNode.getPrompt();
                String prompt = rawPrompt == null ? "" : rawPrompt;
                long millis = AppUtils.secondsToMillis(taskNode.getIntValue(-1994292436));
                Date date = new Date(millis);
                TaskCadence taskCadence = mapCadence(taskNode);
                // This mapping runs opposite to the thread-based test in fetchTasksForThread, so
                // keep the two separate when changing visibility rules.
                TaskVisibility taskVisibility = z ? TaskVisibility.ALL_CHAT_MEMBERS : TaskVisibility.ONLY_YOU;
                long time = date.getTime();
                taskState = new TaskState();
                taskState.taskId = taskId;
                taskState.prompt = prompt;
                taskState.date = date;
                taskState.cadence = taskCadence;
                taskState.timeMillis = time;
                taskState.visibility = taskVisibility;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            } else {
                taskState = null;
            }
            // A null TaskState is wrapped as a success, so an incomplete task and a ConsentFailure
            // look the same to the caller.
            graphQlResult = ProviderHelpers.wrapValue(taskState);
        } else if (!(graphQlResult instanceof ConsentFailure)) {
            throw CoroutineErrors.unexpectedResult();
        }
        if (graphQlResult instanceof GraphQlSuccess) {
            return ((GraphQlSuccess) graphQlResult).data;
        }
        if (!(graphQlResult instanceof ConsentFailure)) {
            throw CoroutineErrors.unexpectedResult();
        }
        return null;
    }

    /**
     * Deletes the tasks whose ids are in the list with a single mutation. It returns a Boolean
     * showing whether the response carries the checked field, or an empty list on ConsentFailure.
     */
    public final Object deleteTasks(List list, Continuation continuation) {
        TaskContinuation taskContinuation;
        int label;
        // Reuse the caller's continuation when this call is being resumed
        if (continuation instanceof TaskContinuation && (taskContinuation = (TaskContinuation) continuation).kind == 25
                && ((label = taskContinuation.label) & 0x80000000) != 0) {
            taskContinuation.label = label - Integer.MIN_VALUE;
        } else {
            taskContinuation = TaskContinuation.create(this, continuation, 25);
        }
        Object wrapValue = taskContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = taskContinuation.label;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineErrors.illegalState();
            }
            ResultKt.throwOnFailure(wrapValue);
        } else {
            ResultKt.throwOnFailure(wrapValue);
            TaskNetworkService taskNetworkService = networkingService;
            Intrinsics.checkNotNull(list);
            taskContinuation.savedArg = null;
            taskContinuation.label = 1;
            TaskContinuation serviceContinuation = TaskContinuation.create(taskNetworkService, taskContinuation, 32);
            Object wrapValue2 = serviceContinuation.result;
            int serviceState = serviceContinuation.label;
            if (serviceState != 0) {
                if (serviceState != 1) {
                    throw CoroutineErrors.illegalState();
                }
                ResultKt.throwOnFailure(wrapValue2);
            } else {
                ResultKt.throwOnFailure(wrapValue2);
                GraphQlExecutor graphQlExecutor = taskNetworkService.executor;
                MetaAiDeleteTaskBuilder metaAiDeleteTaskBuilder = MetaAiDeleteTaskMutation.create();
                // Guava's ImmutableList.copyOf throws NullPointerException on any null element, so
                // every id in the list must be non-null. It also detaches the request from later
                // changes to the caller's list.
                ImmutableList immutableListCopyOf = ImmutableList.copyOf(list);
                // An empty list is still sent as an empty task_ids parameter. Nothing here skips
                // the request.
                metaAiDeleteTaskBuilder.queryParams.A07("task_ids", immutableListCopyOf);
                wrapValue2 = runQuery(MetaAiDeleteTaskBuilder.buildQuery(metaAiDeleteTaskBuilder), graphQlExecutor, serviceContinuation);
                if (wrapValue2 == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            GraphQlResult queryResult = (GraphQlResult) wrapValue2;
            Object failureReason;
            if (queryResult instanceof GraphQlSuccess) {
                Object sessionValue = MessagingHelpers.getSessionValue(queryResult);
                if (sessionValue != null) {
                    wrapValue = ProviderHelpers.wrapValue(sessionValue);
                } else {
                    failureReason = null;
                    wrapValue = ConsentFailure.of(failureReason);
                }
            } else {
                if (!(queryResult instanceof ConsentFailure)) {
                    throw CoroutineErrors.unexpectedResult();
                }
                failureReason = ((ConsentFailure) queryResult).error;
                wrapValue = ConsentFailure.of(failureReason);
            }
        }
        GraphQlResult graphQlResult = (GraphQlResult) wrapValue;
        if (graphQlResult instanceof GraphQlSuccess) {
            // The success value is cast to TreeJNI, so the session value from the service step
            // must be a tree for this to hold.
            graphQlResult = AppHelpers.wrapBoolean(((TreeJNI) ((GraphQlSuccess) graphQlResult).data).hasFieldValue(1306184286));
        } else if (!(graphQlResult instanceof ConsentFailure)) {
            throw CoroutineErrors.unexpectedResult();
        }
        if (graphQlResult instanceof GraphQlSuccess) {
            return ((GraphQlSuccess) graphQlResult).data;
        }
        if (!(graphQlResult instanceof ConsentFailure)) {
            throw CoroutineErrors.unexpectedResult();
        }
        // The fallback is an empty list while the success value is a Boolean, so callers have to
        // check the type of what comes back.
        return CollectionFactory.emptyList();
    }

    /**
     * Sends the task ids through the trigger-update mutation instead of the delete mutation,
     * otherwise following the same shape as deleteTasks, including the Boolean-or-empty-list
     * result.
     */
    public final Object disableTasks(List list, Continuation continuation) {
        TaskContinuation taskContinuation;
        int label;
        // Reuse the caller's continuation when this call is being resumed
        if (continuation instanceof TaskContinuation && (taskContinuation = (TaskContinuation) continuation).kind == 28
                && ((label = taskContinuation.label) & 0x80000000) != 0) {
            taskContinuation.label = label - Integer.MIN_VALUE;
        } else {
            taskContinuation = TaskContinuation.create(this, continuation, 28);
        }
        Object wrapValue = taskContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = taskContinuation.label;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineErrors.illegalState();
            }
            ResultKt.throwOnFailure(wrapValue);
        } else {
            ResultKt.throwOnFailure(wrapValue);
            TaskNetworkService taskNetworkService = networkingService;
            Intrinsics.checkNotNull(list);
            taskContinuation.savedArg = null;
            taskContinuation.label = 1;
            // The service step uses its own kind value, distinct from the one used for deletion,
            // so the two mutations keep separate resumption states.
            TaskContinuation serviceContinuation = TaskContinuation.create(taskNetworkService, taskContinuation, 38);
            Object wrapValue2 = serviceContinuation.result;
            int serviceState = serviceContinuation.label;
            if (serviceState != 0) {
                if (serviceState != 1) {
                    throw CoroutineErrors.illegalState();
                }
                ResultKt.throwOnFailure(wrapValue2);
            } else {
                ResultKt.throwOnFailure(wrapValue2);
                GraphQlExecutor graphQlExecutor = taskNetworkService.executor;
                MetaAiTriggerUpdateTaskBuilder metaAiTriggerUpdateTaskBuilder = MetaAiTriggerUpdateTaskMutation.create();
                // As in deleteTasks, the ids are copied into an ImmutableList, so any null element
                // throws before the request is built.
                ImmutableList immutableListCopyOf = ImmutableList.copyOf(list);
                metaAiTriggerUpdateTaskBuilder.queryParams.A07("task_ids", immutableListCopyOf);
                wrapValue2 = runQuery(MetaAiTriggerUpdateTaskBuilder.buildQuery(metaAiTriggerUpdateTaskBuilder), graphQlExecutor, serviceContinuation);
                if (wrapValue2 == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            GraphQlResult queryResult = (GraphQlResult) wrapValue2;
            Object failureReason;
            if (queryResult instanceof GraphQlSuccess) {
                Object sessionValue = MessagingHelpers.getSessionValue(queryResult);
                if (sessionValue != null) {
                    wrapValue = ProviderHelpers.wrapValue(sessionValue);
                } else {
                    failureReason = null;
                    wrapValue = ConsentFailure.of(failureReason);
                }
            } else {
                if (!(queryResult instanceof ConsentFailure)) {
                    throw CoroutineErrors.unexpectedResult();
                }
                failureReason = ((ConsentFailure) queryResult).error;
                wrapValue = ConsentFailure.of(failureReason);
            }
        }
        GraphQlResult graphQlResult = (GraphQlResult) wrapValue;
        if (graphQlResult instanceof GraphQlSuccess) {
            // The field checked here differs from the one checked by deleteTasks, because each
            // mutation reports its outcome in its own response field.
            graphQlResult = AppHelpers.wrapBoolean(((TreeJNI) ((GraphQlSuccess) graphQlResult).data).hasFieldValue(66161507));
        } else if (!(graphQlResult instanceof ConsentFailure)) {
            throw CoroutineErrors.unexpectedResult();
        }
        if (graphQlResult instanceof GraphQlSuccess) {
            return ((GraphQlSuccess) graphQlResult).data;
        }
        if (!(graphQlResult instanceof ConsentFailure)) {
            throw CoroutineErrors.unexpectedResult();
        }
        // The same empty-list fallback as deleteTasks is returned on ConsentFailure.
        return CollectionFactory.emptyList();
    }

    /**
     * Two repositories are equal when both fields are equal as judged by Intrinsics.areEqual,
     * which lets null fields compare equal.
     */
    @Override // java.lang.Object
    public boolean equals(Object obj) {
        // The identity check comes first, so comparing an instance with itself skips the field
        // comparison.
        if (this != obj) {
            return (obj instanceof TaskRepository) && Intrinsics.areEqual(this.foaUserSession, ((TaskRepository) obj).foaUserSession) && Intrinsics.areEqual(this.networkingService, ((TaskRepository) obj).networkingService);
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Both fields feed the hash, matching the fields used by equals, so equal repositories get
        // equal hashes.
        return CoroutineErrors.combineHash(this.networkingService, CoroutineErrors.hashCodeOf(this.foaUserSession));
    }

    @Override // java.lang.Object
    public String toString() {
        // Builds text starting with "TaskRepository(foaUserSession=" and the session, followed by
        // ", networkingService=" and the service, in that order.
        return MessagingUtils2.appendWrapped(this.networkingService, ", networkingService=", CollectionFactory.describe(this.foaUserSession, "TaskRepository(foaUserSession="));
    }
}
