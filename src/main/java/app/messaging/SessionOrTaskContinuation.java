/*
 * Runs one of three suspend bodies, chosen by classId. classIds 0 and 1 build an
 * IntStringEventRunnable, of kind 3 or 4, from number and text. They run it on the session's call
 * object, or queue it in the session's pending actions while that object is null, and return Unit
 * without suspending. classId 2 sends a GET to tasks/runs with a limit and an optional job_id,
 * decodes the JSON into a TaskRunsResponsePayload and converts each entry into a TaskRunItem.
 * create copies the receiver, text and number into a new instance of the same variant, and invoke
 * starts it through wrapCoroutine.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.facebook.rp.platform.metaai.rsys.MetaAiRsysSdkRealTimeSession;
import com.meta.hatch.network.HatchNetworkClient;
import com.meta.hatch.ui.status.upcoming.data.TaskRunResponseEntry;
import com.meta.hatch.ui.status.upcoming.data.TaskRunsResponsePayload;
import com.meta.hatch.ui.status.upcoming.data.TaskVmHttpKt;
import com.meta.hatch.ui.status.upcoming.data.TasksDataSource;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import kotlinx.serialization.json.JsonElement;

import redex.$StoreFenceHelper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SessionOrTaskContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    // Selects which of the merged lambda bodies this instance runs
    public final int classId;
    public final Object receiver;
    public final int number;
    public final String text;

    /**
     * Session variants; create passes only 0 or 1 as classId, and the two branches assign the same
     * values.
     */
    public SessionOrTaskContinuation(MetaAiRsysSdkRealTimeSession session, String text, Continuation continuation, int number, int classId) {
        super(2, continuation);
        this.classId = classId;
        this.receiver = session;
        if (classId != 0) {
            this.number = number;
            this.text = text;
        } else {
            this.text = text;
            this.number = number;
        }
    }

    /**
     * Task-runs variant: i is the limit and str the optional job id.
     */
    public SessionOrTaskContinuation(TasksDataSource tasksDataSource, String str, Continuation continuation, int i) {
        super(2, continuation);
        this.classId = 2;
        this.receiver = tasksDataSource;
        this.number = i;
        this.text = str;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        MetaAiRsysSdkRealTimeSession session;
        String sessionText;
        int sessionNumber;
        int kind;
        switch (this.classId) {
            case 0:
                session = (MetaAiRsysSdkRealTimeSession) this.receiver;
                sessionText = this.text;
                sessionNumber = this.number;
                kind = 0;
                break;
            case 1:
                session = (MetaAiRsysSdkRealTimeSession) this.receiver;
                sessionNumber = this.number;
                sessionText = this.text;
                kind = 1;
                break;
            default: {
                TasksDataSource tasksDataSource = (TasksDataSource) this.receiver;
                int limit = this.number;
                String jobId = this.text;
                return new SessionOrTaskContinuation(tasksDataSource, jobId, completion, limit);
            }
        }
        return new SessionOrTaskContinuation(session, sessionText, completion, sessionNumber, kind);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((SessionOrTaskContinuation) CoroutineUtils.wrapCoroutine(p2, p1, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntStringEventRunnable eventRunnable;
        Callable callable;
        switch (this.classId) {
            case 0: {
                if (this.label != 0) {
                    throw CoroutineUtils.illegalStateCall();
                }
                ResultUnwrapper2.unwrap(result);
                CallState session = ((MetaAiRsysSdkRealTimeSession) this.receiver).call;
                String taskInfoName = this.text;
                // A null text is sent as an empty string, whereas classId 1 passes its text
                // through unchanged, null included.
                String safeName = taskInfoName == null ? "" : taskInfoName;
                int value = this.number;
                eventRunnable = new IntStringEventRunnable(value, safeName, 3);
                callable = session.callObject;
                // Without a call object the runnable is cached in the pending actions rather than
                // dropped; either way the body returns Unit.
                if (callable == null) {
                    CallLogger2.INSTANCE.log(StringLookup.get(6),
                            "SendUserContextUpdate called before call object is available. Caching the action to execute later");
                    session.pending.actions.add(eventRunnable);
                    break;
                }
                eventRunnable.invoke(callable);
                break;
            }
            case 1: {
                if (this.label != 0) {
                    throw CoroutineUtils.illegalStateCall();
                }
                ResultUnwrapper2.unwrap(result);
                CallState session = ((MetaAiRsysSdkRealTimeSession) this.receiver).call;
                int value = this.number;
                String jsonPayload = this.text;
                eventRunnable = new IntStringEventRunnable(value, jsonPayload, 4);
                callable = session.callObject;
                if (callable == null) {
                    CallLogger2.INSTANCE.log(StringLookup.get(6),
                            "SendVoiceStateEventWithAttachment called before call object is available. Caching the action to execute later");
                    session.pending.actions.add(eventRunnable);
                    break;
                }
                eventRunnable.invoke(callable);
                break;
            }
            default: {
                Object outcome = CoroutineSingletons.COROUTINE_SUSPENDED;
                Object response;
                // Any nonzero label is treated as the resume after the GET.
                if (this.label != 0) {
                    response = ComposeHelpers.unwrapSecondValue(result, result);
                } else {
                    ResultUnwrapper2.unwrap(result);
                    HatchNetworkClient hatchNetworkClient = ((TasksDataSource) this.receiver).networkClient;
                    int limit = this.number;
                    String jobId = this.text;
                    QueryParams params = LayoutHelpers.newMap();
                    // limit is always sent, and job_id is sent whenever it is non-null, so a blank
                    // id is still sent.
                    BooleanStateFactory.putStringValue("limit", params, limit);
                    if (jobId != null) {
                        params.put("job_id", jobId);
                    }
                    QueryParams built = params.build();
                    this.label = 1;
                    response = TaskVmHttpKt.sendRequest(hatchNetworkClient, HttpMethod.GET, "tasks/runs", built, this, null, true);
                    if (response == outcome) {
                        return outcome;
                    }
                }
                // A ResultFailure passes through untouched. Otherwise decoding is attempted, and
                // any Throwable it raises is wrapped as an error, so both kinds of failure reach
                // extractError below.
                if (!(response instanceof ResultFailure)) {
                    try {
                        JsonElement element = (JsonElement) response;
                        JsonCodec codec = JsonCodecs.DEFAULT;
                        SerializerHolder[] serializers = TaskRunsResponsePayload.childSerializers;
                        response = (TaskRunsResponsePayload) codec.decode(TaskRunsResponsePayloadSerializer.INSTANCE, element);
                    } catch (Throwable e) {
                        response = MessagingHelpers2.wrapError(e);
                    }
                }
                // A success with runs gives the converted list, and a success whose taskRuns is
                // null gives EMPTY_LIST. An AbortException also gives EMPTY_LIST, and any other
                // error gives null.
                Throwable error = ResultUnwrapper.extractError(response);
                if (error == null) {
                    List runs = ((TaskRunsResponsePayload) response).taskRuns;
                    if (runs != null) {
                        ArrayList resultList = ListCopier2.copyList(runs);
                        outcome = resultList;
                        for (TaskRunResponseEntry entry : (List<TaskRunResponseEntry>) runs) {
                            String taskId = entry.taskId;
                            String runId = entry.runId;
                            long createdAt = entry.createdAt;
                            String status = entry.status;
                            // Blank values and the literal "null" count as absent
                            String detail = entry.detail;
                            if (detail == null || StringUtils.isBlank(detail) || detail.equalsIgnoreCase("null")) {
                                detail = null;
                            }
                            int priority = entry.priority;
                            String title = entry.title;
                            if (title == null || StringUtils.isBlank(title) || title.equalsIgnoreCase("null")) {
                                title = null;
                            }
                            String subtitle = entry.subtitle;
                            if (subtitle == null || StringUtils.isBlank(subtitle) || subtitle.equalsIgnoreCase("null")) {
                                subtitle = null;
                            }
                            // These checks run outside any catch, so a throw from them leaves
                            // invokeSuspend instead of becoming an error result.
                            Preconditions2.checkNotNull(taskId);
                            Preconditions2.checkNotNullIndexed(runId, 1);
                            Preconditions2.requireNonNull(status);
                            TaskRunItem item = new TaskRunItem();
                            item.taskId = taskId;
                            item.runId = runId;
                            item.createdAt = createdAt;
                            item.status = status;
                            item.detail = detail;
                            item.priority = priority;
                            item.title = title;
                            item.subtitle = subtitle;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            resultList.add(item);
                        }
                        return outcome;
                    }
                } else if (!(error instanceof AbortException)) {
                    return null;
                }
                return EmptyLists.EMPTY_LIST;
            }
        }
        // Reached only by classIds 0 and 1.
        return Unit.INSTANCE;
    }
}
