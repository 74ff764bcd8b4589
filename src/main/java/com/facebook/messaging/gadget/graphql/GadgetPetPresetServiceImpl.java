/*
 * Runs one GraphQL query for the pet preset catalog under the held user session and turns the
 * response into a ListContainerHolder of LabelledItems groups. invokeSuspend builds and sends the
 * request, suspends while awaiting the future, then walks the returned edges. Each item with a
 * non-blank detail becomes a TaskStatusRecord whose status string is matched to a constant. Each
 * group with a non-blank summary and subtitle becomes a LabelledItems. Failures are logged through
 * one shared path with a message chosen by their kind, and both failures and a null response
 * return UnitResult.INSTANCE instead of a container.
 */
package com.facebook.messaging.gadget.graphql;

import app.messaging.ButtonSetListHolder;
import app.messaging.CollectionFactory;
import app.messaging.CoroutineErrors;
import app.messaging.EdgeList2;
import app.messaging.EdgeListHolder;
import billing.GadgetPetPresetService;
import billing.GraphQLQueryBase;
import app.messaging.GraphQlUtil;
import app.messaging.ThreadViewHelper;
import app.messaging.InternalHelpers;
import app.messaging.LabelledItems;
import app.messaging.LazyMode;
import app.messaging.ListContainerHolder;
import app.messaging.Logger4;
import billing.PresetCatalogContinuation;
import billing.PresetGroup;
import billing.PresetTaskItem;
import billing.QueryIdentity;
import app.messaging.RequestExecutor;
import app.messaging.ResultUnwrapper2;
import app.messaging.ResultWrapper;
import app.messaging.GraphQlRequest;
import app.messaging.StringUtils;
import app.messaging.TaskStatusRecord;
import app.messaging.ThreadSettingsHelpers;
import app.messaging.UiHelpers;
import billing.UnitResult;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.http.interfaces.RequestPriority;
import com.google.common.util.concurrent.SettableFuture;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import redex.$StoreFenceHelper;

/**
 * Fetches the pet preset catalog over GraphQL and maps each group into {@link LabelledItems}.
 * Returns {@code UnitResult.INSTANCE} when the request fails or yields no response.
 */
public final class GadgetPetPresetServiceImpl implements GadgetPetPresetService {

    /**
     * The future is created from the request together with this session, so the query runs as this
     * user.
     */
    public FbUserSession userSession;

    @Override
    public Object invokeSuspend(Continuation continuation) {
        PresetCatalogContinuation frame;
        int frameLabel;
        // Reuse the caller's frame when it is resuming this call.
        if (continuation instanceof PresetCatalogContinuation && (frame = (PresetCatalogContinuation) continuation).caseId == 6
                && ((frameLabel = frame.label) & 0x80000000) != 0) {
            // The sign bit marks a resumed call, and subtracting Integer.MIN_VALUE leaves the real
            // state; for example, 0x80000001 becomes 1.
            frame.label = frameLabel - Integer.MIN_VALUE;
        } else {
            frame = new PresetCatalogContinuation(this, continuation, 6);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // State 0 builds and sends the request; state 1 resumes after the await with the response
        // or the failure in result.
        int state = frame.label;
        // The labeled blocks route every exit: noResponse returns UnitResult without logging,
        // logFailure logs with the chosen message, and cancelled first checks that the coroutine
        // is still active.
        noResponse: {
            Throwable failure;
            String message;
            logFailure: {
                cancelled: {
                    if (state != 0) {
                        if (state != 1) {
                            throw CoroutineErrors.createIllegalState();
                        }
                        try {
                            // A failed await surfaces here as a thrown exception, split into
                            // cancellation and every other failure.
                            ResultUnwrapper2.throwOnFailure(result);
                        } catch (CancellationException e) {
                            failure = e;
                            break cancelled;
                        } catch (Throwable e) {
                            failure = e;
                            message = "Gadget pet preset catalog request failed";
                            break logFailure;
                        }
                    } else {
                        GraphQlQueryParamSet paramSet = ThreadSettingsHelpers.createQueryParamSet(result);
                        Class<ButtonSetListHolder> queryClass = ButtonSetListHolder.class;
                        QueryIdentity identity = QueryIdentity.INSTANCE;
                        GraphQlRequest request = ThreadViewHelper.buildQueryResult(paramSet,
                                new GraphQLQueryBase(queryClass, "GadgetPetPresetsQuery", null, "fbandroid", identity, -1352447222, 0, 1158683737L,
                                        1158683737L, false, true));
                        RequestPriority priority = RequestPriority.INTERACTIVE;
                        // Priority, mode, offsets and caching are all set before
                        // createSettableFuture, because the future is built from this request.
                        request.requestOptions.priority = priority;
                        ((GraphQlRequest) request).mode = 2;
                        InternalHelpers.resetOffsets(request);
                        request.setCacheable(false);
                        try {
                            SettableFuture future = UiHelpers.createSettableFuture(request, userSession);
                            frame.spillValue1 = null;
                            // The label is set before awaiting, so a suspension resumes at the
                            // response handling below.
                            frame.label = 1;
                            result = RequestExecutor.await(future, frame);
                            if (result == suspended) {
                                return suspended;
                            }
                        } catch (CancellationException e) {
                            failure = e;
                            break cancelled;
                        } catch (Throwable e) {
                            failure = e;
                            message = "Gadget pet preset catalog request failed";
                            break logFailure;
                        }
                    }
                    EdgeListHolder response;
                    try {
                        response = (EdgeListHolder) ResultWrapper.unwrap(result);
                        // A null response returns UnitResult without logging anything.
                        if (response == null) {
                            break noResponse;
                        }
                    } catch (CancellationException e) {
                        failure = e;
                        break cancelled;
                    } catch (Throwable e) {
                        failure = e;
                        message = "Gadget pet preset catalog request failed";
                        break logFailure;
                    }
                    EdgeList2 edgeList = response.getEdgeList();
                    List edges;
                    // A missing edge list, or missing edges, counts as empty and yields a
                    // container with no groups rather than a failure.
                    if (edgeList == null || (edges = edgeList.getEdges()) == null) {
                        edges = EmptyList.INSTANCE;
                    }
                    ArrayList groups = CollectionFactory.newArrayList();
                    for (PresetGroup group : (List<PresetGroup>) edges) {
                        String summary = group.getSummary();
                        String subtitle = group.getSubtitle();
                        String title = group.getTitle();
                        AbstractCollection tasks = group.getItems();
                        ArrayList records = CollectionFactory.newArrayList();
                        for (PresetTaskItem item : (AbstractCollection<PresetTaskItem>) tasks) {
                            String detail = item.getDetail();
                            String status = item.getStatus();
                            String taskId = item.getTaskId();
                            if (detail != null && !StringUtils.isBlank(detail)) {
                                // Match the status string to its constant, falling back to the default.
                                Integer[] statusCodes = LazyMode.constantsOf(4);
                                int count = statusCodes.length;
                                int index = 0;
                                Integer statusCode;
                                // Constants are tried in the order constantsOf(4) returns them.
                                // Codes 1, 2 and 3 are named generating, complete and failed, and
                                // any other code is named pending. So the status "complete" stops
                                // at code 2, and an unmatched or null status runs off the end and
                                // uses DEFAULT.
                                while (true) {
                                    if (index >= count) {
                                        statusCode = LazyMode.DEFAULT;
                                        break;
                                    }
                                    statusCode = statusCodes[index];
                                    String statusName;
                                    switch (statusCode.intValue()) {
                                        case 1:
                                            statusName = "generating";
                                            break;
                                        case 2:
                                            statusName = "complete";
                                            break;
                                        case 3:
                                            statusName = "failed";
                                            break;
                                        default:
                                            statusName = "pending";
                                            break;
                                    }
                                    if (statusName.equals(status)) {
                                        break;
                                    }
                                    index++;
                                }
                                // A blank task id is turned into null, so no record ever carries
                                // an empty id.
                                if (taskId == null || StringUtils.isBlank(taskId)) {
                                    taskId = null;
                                }
                                records.add(new TaskStatusRecord(detail, statusCode, taskId));
                            }
                        }
                        // A group is kept only if both summary and subtitle are non-blank; its
                        // records are built either way and are dropped with it. The title is
                        // optional, and a blank title becomes null.
                        if (summary != null && !StringUtils.isBlank(summary) && subtitle != null && !StringUtils.isBlank(subtitle)) {
                            if (title == null || StringUtils.isBlank(title)) {
                                title = null;
                            }
                            LabelledItems labelledItems = new LabelledItems();
                            labelledItems.summary = summary;
                            labelledItems.subtitle = subtitle;
                            labelledItems.title = title;
                            labelledItems.items = records;
                            // The volatile write comes after the field stores, ordering them
                            // before the object is added to the list.
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            groups.add(labelledItems);
                        }
                    }
                    ListContainerHolder listContainerHolder = new ListContainerHolder();
                    listContainerHolder.items = groups;
                    // Same ordering for the container's items before it is returned.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return listContainerHolder;
                }
                // Cancellation first passes through GraphQlUtil.ensureActive with the frame; if
                // that returns, it is logged with its own message.
                ThreadViewHelper.applyContext(frame);
                message = "Gadget pet preset catalog request was cancelled";
            }
            Logger4.logError("GadgetPetPresetService", failure, message);
        }
        // Reached after any logged failure and after a null response, so callers must tell it
        // apart from a ListContainerHolder.
        return UnitResult.INSTANCE;
    }
}
