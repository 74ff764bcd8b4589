/*
 * Runs one of two suspend bodies, chosen by classId. classId 0 fetches one page of approval
 * history through the repository's client and returns it boxed with Results.box. classId 1 sends a
 * DELETE for a task by id and maps the outcome to a TaskDeleteStatus. create copies the receiver
 * and arguments into a fresh instance, and invoke builds that instance through
 * CoroutineUtils.wrapCoroutine and starts invokeSuspend with Unit. invokeSuspend is a state
 * machine over label: it stores the next label before each suspending call, and on resume it skips
 * past that call and continues from the delivered result.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.net.Uri;

import com.meta.hatch.network.HatchNetworkClient;
import com.meta.hatch.ui.chat.permissions.HatchApprovalHistoryPageJson;
import com.meta.hatch.ui.chat.permissions.HatchApprovalHistoryRepository;
import com.meta.hatch.ui.status.upcoming.data.TaskVmHttpKt;
import com.meta.hatch.ui.status.upcoming.data.TasksDataSource;

import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import redex.$StoreFenceHelper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ApprovalHistoryContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point of the state machine. It is 0 on first entry and is set before each suspending
     * call, so the next invokeSuspend skips the steps that already ran.
     */
    public int label;
    // Selects which of the merged lambda bodies this instance runs
    public final int classId;
    /**
     * The repository for classId 0 and the TasksDataSource for classId 1; it is cast back to the
     * right type on each use.
     */
    public final Object receiver;
    /**
     * The page size for classId 0; classId 1 never reads it and only sets it to 0 before
     * refreshing.
     */
    public int mCallRecord;
    /**
     * The cursor for classId 0, which may be null, and the task id for classId 1.
     */
    public final String impressionsTracked;

    /**
     * Builds the approval-history variant; i becomes the limit query parameter and str the cursor.
     */
    public ApprovalHistoryContinuation(HatchApprovalHistoryRepository hatchApprovalHistoryRepository, String str, Continuation continuation, int i) {
        super(2, continuation);
        this.classId = 0;
        this.receiver = hatchApprovalHistoryRepository;
        this.mCallRecord = i;
        this.impressionsTracked = str;
    }

    /**
     * Builds the task-delete variant; str is the task id placed in the request path.
     */
    public ApprovalHistoryContinuation(TasksDataSource tasksDataSource, String str, Continuation continuation) {
        super(2, continuation);
        this.classId = 1;
        this.receiver = tasksDataSource;
        this.impressionsTracked = str;
    }

    /**
     * Returns a fresh instance of the same variant with the same arguments, so each run starts at
     * label 0; obj is ignored.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        if (this.classId != 0) {
            TasksDataSource tasksDataSource = (TasksDataSource) this.receiver;
            String str = this.impressionsTracked;
            return new ApprovalHistoryContinuation(tasksDataSource, str, continuation);
        }
        HatchApprovalHistoryRepository repository = (HatchApprovalHistoryRepository) this.receiver;
        int i = this.mCallRecord;
        String str = this.impressionsTracked;
        return new ApprovalHistoryContinuation(repository, str, continuation, i);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((ApprovalHistoryContinuation) CoroutineUtils.wrapCoroutine(p2, p1, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object response = result;
        if (this.classId != 0) {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int state = this.label;
            Object deleteResult;
            // Label 1 resumes after the DELETE. Labels 2 and 3, set before the refresh, resume
            // after it and always report SUCCESS.
            if (state != 0) {
                if (state != 1) {
                    ResultUnwrapper2.unwrap(result);
                    return TaskDeleteStatus.SUCCESS;
                }
                deleteResult = ComposeHelpers.unwrapSecondValue(result, result);
            } else {
                ResultUnwrapper2.unwrap(result);
                HatchNetworkClient client = ((TasksDataSource) this.receiver).client;
                // Uri.encode escapes the id, so an id such as "a/b" becomes "api/tasks/a%2Fb" and
                // stays a single path segment.
                String path = Strings2.concat("api/tasks/", Uri.encode(this.impressionsTracked));
                HttpMethod method = HttpMethod.DELETE;
                this.label = 1;
                deleteResult = TaskVmHttpKt.sendRequest(client, method, path, CollectionHelpers.emptyMap(), this, null, false);
                if (deleteResult == suspended) {
                    return suspended;
                }
            }
            TasksDataSource tasksDataSource = (TasksDataSource) this.receiver;
            // A non-null error means the DELETE failed; only an HttpError that carries a status
            // code can lead to anything other than FAILED.
            Throwable error = ResultUnwrapper.extractError(deleteResult);
            if (error != null) {
                if (!(error instanceof HttpError)) {
                    return TaskDeleteStatus.FAILED;
                }
                Number statusCode = ((HttpError) error).statusCode;
                if (statusCode == null) {
                    return TaskDeleteStatus.FAILED;
                }
                int intValue = statusCode.intValue();
                // 403 maps to FORBIDDEN, and any status other than 404 maps to FAILED; for
                // example, 500 returns FAILED without refreshing.
                if (intValue == 403) {
                    return TaskDeleteStatus.FORBIDDEN;
                }
                // A task that is already gone counts as deleted
                if (intValue != 404) {
                    return TaskDeleteStatus.FAILED;
                }
                // Both a 404 and a success fall through to the refresh; the two labels differ, but
                // both resume to SUCCESS.
                this.mCallRecord = 0;
                this.label = 3;
            } else {
                this.mCallRecord = 0;
                this.label = 2;
            }
            // The refresh runs only after a delete that succeeded or hit 404, and SUCCESS is
            // returned only once it completes.
            if (tasksDataSource.refresh(true, this) == suspended) {
                return suspended;
            }
            return TaskDeleteStatus.SUCCESS;
        }
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        JsonElement resultElement = null;
        Exception failure;
        CancellationException cancellation;
        // Only label 1 is a valid resume point for this body; any other value throws.
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.illegalStateCall();
            }
            // If unwrapping the resumed result throws, cancellation is rethrown so the coroutine
            // stops, and any other exception is returned as a boxed error.
            try {
                ResultUnwrapper2.unwrap(result);
            } catch (CancellationException caught) {
                cancellation = caught;
                throw cancellation;
            } catch (Exception caught) {
                failure = caught;
                Object wrapped = MessagingHelpers2.wrapError(failure);
                return Results.box(wrapped);
            }
        } else {
            ResultUnwrapper2.unwrap(result);
            try {
                // limit comes from mCallRecord and record_schema is always snapshot_v1. A null or
                // blank cursor is left out, so a cursor of " " sends no cursor parameter.
                int limit = this.mCallRecord;
                String cursor = this.impressionsTracked;
                QueryParams params = LayoutHelpers.newMap();
                BooleanStateFactory.putStringValue("limit", params, limit);
                params.put("record_schema", "snapshot_v1");
                if (cursor != null) {
                    if (StringUtils.isBlank(cursor)) {
                        cursor = null;
                    }
                    if (cursor != null) {
                        params.put("cursor", cursor);
                    }
                }
                QueryParams built = params.build();
                HatchNetworkClient client = ((HatchApprovalHistoryRepository) this.receiver).client;
                String path = ApiPaths.APPROVAL_HISTORY;
                HatchRequest request = new HatchRequest(null, null, path, null, built, null, 4090, 0L, 0L, 0L, false, false);
                this.label = 1;
                // Returns the HTTP response, or COROUTINE_SUSPENDED, in which case the response
                // arrives through the label 1 resume.
                response = client.execute(request, this);
                if (response == suspended) {
                    return suspended;
                }
            } catch (CancellationException caught) {
                cancellation = caught;
                throw cancellation;
            } catch (Exception caught) {
                failure = caught;
                Object wrapped = MessagingHelpers2.wrapError(failure);
                return Results.box(wrapped);
            }
        }
        // Checks run in order: HTTP success, a JSON object body, no rejection flag, then a
        // non-null result element. Each failed check throws an HttpError with its own key, which
        // the catch below turns into a boxed error.
        Object page;
        try {
            HatchResponse httpResponse = (HatchResponse) response;
            httpResponse.ensureSuccess();
            JsonCodec codec = JsonCodecs.DEFAULT;
            JsonElement body = HatchResponse.parseJson(httpResponse, codec);
            JsonObject object;
            if (body instanceof JsonObject) {
                object = (JsonObject) body;
            } else {
                object = null;
            }
            HttpError exception;
            if (object == null) {
                exception = HatchResponse.error(httpResponse, "hatch.approvals_invalid_response");
                throw exception;
            }
            Object flag = JsonFields.statusFlag(object);
            JsonPrimitive primitive;
            if (flag instanceof JsonPrimitive) {
                primitive = (JsonPrimitive) flag;
            } else {
                primitive = null;
            }
            // A missing or non-primitive flag counts as false, so only a flag that reads true
            // rejects the page.
            if (primitive != null ? JsonValues.booleanOrDefault(primitive, false) : false) {
                exception = new HttpError(null, null, "hatch.approvals_rejected", null, null);
                throw exception;
            }
            JsonElement element = ComposeHelpers.getJsonResult(object);
            if (element == null) {
                exception = HatchResponse.error(httpResponse, "hatch.approvals_missing_result");
                throw exception;
            }
            // A missing result and an explicit JSON null both end in approvals_missing_result.
            if (!(element instanceof JsonNull)) {
                resultElement = element;
            }
            if (resultElement == null) {
                exception = HatchResponse.error(httpResponse, "hatch.approvals_missing_result");
                throw exception;
            }
            SerializerHolder[] serializers = HatchApprovalHistoryPageJson.childSerializers;
            // The result element is decoded into the page JSON; records must be non-null, while
            // the cursor is passed through as it is, null included.
            HatchApprovalHistoryPageJson json = (HatchApprovalHistoryPageJson) codec.decode(HatchApprovalHistoryPageJsonSerializer.INSTANCE, resultElement);
            List records = json.records;
            String nextCursor = json.cursor;
            Preconditions2.checkNotNull(records);
            ApprovalHistoryPage historyPage = new ApprovalHistoryPage();
            page = historyPage;
            historyPage.records = records;
            historyPage.cursor = nextCursor;
        } catch (CancellationException caught) {
            cancellation = caught;
            throw cancellation;
        } catch (Exception caught) {
            failure = caught;
            Object wrapped = MessagingHelpers2.wrapError(failure);
            return Results.box(wrapped);
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return Results.box(page);
    }
}
