/*
 * Runs one of two suspendable jobs, chosen by $r8$classId in the constructor. Variant 0 fetches an
 * item through a dashboard view model's repository and then reconciles that view model's pending
 * refresh state. Variant 1 requests one page of goal actions over HTTP and maps the reply to a
 * loaded, invalid-cursor or failed result. Each variant is a state machine keyed on label.
 * invokeSuspend re-enters at the saved step after each suspension, and the L$ and I$0 fields carry
 * the values that must outlive it. create clones the job from its constructor arguments, and
 * invoke starts it.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.net.Uri;

import com.facebook.messaging.homebase.HomebaseDashboardViewModel;
import com.facebook.messaging.homebase.repository.HomebaseRepository;
import com.meta.hatch.network.HatchNetworkClient;
import com.meta.hatch.network.HatchNoiseNetworkClient;
import com.meta.hatch.ui.status.activity.data.ActivityDataSource;
import com.meta.hatch.ui.status.activity.data.ActivityGoalActionJson;
import com.meta.hatch.ui.status.activity.data.ActivityGoalActionsPageJson;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import redex.$StoreFenceHelper;
import kotlin.collections.builders.ListBuilder;

/**
 * Passes arity 2 to SuspendLambda to match the two-argument invoke; one class serves both
 * variants, so several fields mean different things per variant.
 */
public final class HomebaseRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Integer saved across a suspension; variant 0 only ever writes 0, and variant 1 restores it
     * as savedState after fetchActions and stores it again before send.
     */
    public int I$0;
    /**
     * Resume point. Variant 0 uses 0 to 3; variant 1 uses 0 to 2 and throws an illegal-state error
     * on anything else.
     */
    public int label;
    /**
     * Variant 0 keeps the fetch result here while awaiting a refresh; variant 1 keeps the request
     * path while suspended in fetchActions.
     */
    public Object L$1;
    /**
     * Variant 0 keeps the view model for the label-3 resume; variant 1 keeps the HTTP method.
     */
    public Object L$2;
    /**
     * Variant 1 keeps the query parameter array; variant 0 only clears it.
     */
    public Object L$3;
    /**
     * 0 comes from the view-model constructor and 1 from the data-source constructor; create and
     * invokeSuspend treat any value other than 0 as variant 1.
     */
    public final int $r8$classId;
    /**
     * The HomebaseDashboardViewModel in variant 0, the ActivityDataSource in variant 1; cast
     * accordingly in every branch.
     */
    public final Object receiver;
    /**
     * Variant 0 passes it to fetchItem and applyRefresh; variant 1 URI-encodes it into the request
     * path.
     */
    public final String goalId;
    /**
     * Variant 1 sends it as a query parameter only when non-null and, on failure, uses its
     * presence to tell a rejected cursor from a plain failure.
     */
    public final String cursor;
    /**
     * Variant 0 holds the RefreshTarget here, possibly null; variant 1 holds the data source only
     * while suspended in fetchActions.
     */
    public Object L$0;

    public HomebaseRefreshCoroutine(RefreshTarget refreshTarget, HomebaseDashboardViewModel homebaseDashboardViewModel, String str, String str2, Continuation continuation) {
        super(2, continuation);
        this.$r8$classId = 0;
        this.receiver = homebaseDashboardViewModel;
        this.goalId = str;
        this.cursor = str2;
        this.L$0 = refreshTarget;
    }

    /**
     * Leaves L$0 null; variant 1 fills it just before its first possible suspension.
     */
    public HomebaseRefreshCoroutine(ActivityDataSource activityDataSource, String str, String str2, Continuation continuation) {
        super(2, continuation);
        this.$r8$classId = 1;
        this.receiver = activityDataSource;
        this.goalId = str;
        this.cursor = str2;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        switch (this.$r8$classId) {
            case 0:
                return new HomebaseRefreshCoroutine((RefreshTarget) this.L$0, (HomebaseDashboardViewModel) this.receiver, this.goalId, this.cursor, completion);
            default:
                return new HomebaseRefreshCoroutine((ActivityDataSource) this.receiver, this.goalId, this.cursor, completion);
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((HomebaseRefreshCoroutine) CoroutineUtils.createCoroutine(p2, p1, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        switch (this.$r8$classId) {
            case 0: {
                Object suspendedResult$iv$iv$iv$iv;
                CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
                resumed:
                {
                    // 0 is the first entry, 1 resumes after fetchItem, 2 after the first
                    // awaitRefresh, and any other value (3) after the second awaitRefresh.
                    switch (this.label) {
                        case 0:
                            // On a fresh start $result must not hold a failure; this rethrows it
                            // if it does.
                            ResultUnwrapper2.throwOnFailure($result);
                            HomebaseRepository homebaseRepository = ((HomebaseDashboardViewModel) this.receiver).repository;
                            String str = this.goalId;
                            String str2 = this.cursor;
                            // Set before the call so that, if fetchItem suspends, resumption lands
                            // in case 1 with the fetch result in $result.
                            this.label = 1;
                            Object fetchItem = homebaseRepository.fetchItem(str, str2, this);
                            if (fetchItem == coroutine_SUSPENDED) {
                                return coroutine_SUSPENDED;
                            }
                            suspendedResult$iv$iv$iv$iv = fetchItem;
                            break;
                        case 1:
                            suspendedResult$iv$iv$iv$iv = ComposeHelpers.unwrapSecondValue($result, $result);
                            break;
                        case 2:
                            // The fetch result was stashed in L$1 before suspending; breaking out
                            // of resumed skips the await step and goes straight to error handling.
                            suspendedResult$iv$iv$iv$iv = this.L$1;
                            ResultUnwrapper2.throwOnFailure($result);
                            break resumed;
                        default:
                            HomebaseDashboardViewModel resumedViewModel = (HomebaseDashboardViewModel) this.L$2;
                            ResultUnwrapper2.throwOnFailure($result);
                            HomebaseDashboardViewModel.refreshDashboard(DashboardRefreshAction.DEFAULT, resumedViewModel);
                            return Unit.INSTANCE;
                    }
                    RefreshTarget refreshTarget = (RefreshTarget) this.L$0;
                    HomebaseDashboardViewModel homebaseDashboardViewModel = (HomebaseDashboardViewModel) this.receiver;
                    // Only a non-failed fetch with a non-null target whose key the view model
                    // still accepts waits for awaitRefresh here; the result is parked in L$1 for
                    // case 2.
                    if ((!(suspendedResult$iv$iv$iv$iv instanceof kotlin.Result.Failure)) && refreshTarget != null && HomebaseDashboardViewModel.isKeyValid(homebaseDashboardViewModel, refreshTarget.entry.key)) {
                        this.L$1 = suspendedResult$iv$iv$iv$iv;
                        this.L$2 = null;
                        this.I$0 = 0;
                        this.label = 2;
                        if (HomebaseDashboardViewModel.awaitRefresh(homebaseDashboardViewModel, this) == coroutine_SUSPENDED) {
                            return coroutine_SUSPENDED;
                        }
                    }
                }
                // Labels 0, 1 and 2 all meet here with the fetch result in
                // suspendedResult$iv$iv$iv$iv.
                RefreshTarget refreshTarget2 = (RefreshTarget) this.L$0;
                HomebaseDashboardViewModel homebaseDashboardViewModel2 = (HomebaseDashboardViewModel) this.receiver;
                String goalId = this.goalId;
                // Nothing more happens unless the result holds an error and a target exists: a
                // stale key drops the entry, a valid key applies the refresh, awaits and redraws.
                if (ResultUnwrapper.extractError(suspendedResult$iv$iv$iv$iv) != null && refreshTarget2 != null) {
                    if (!HomebaseDashboardViewModel.isKeyValid(homebaseDashboardViewModel2, refreshTarget2.entry.key)) {
                        // The key is no longer valid, so the target's entry is dropped from
                        // pendingItems instead of being refreshed.
                        homebaseDashboardViewModel2.pendingItems.remove(refreshTarget2.entry);
                    } else {
                        HomebaseDashboardViewModel.applyRefresh(refreshTarget2, homebaseDashboardViewModel2, goalId, refreshTarget2.item.id);
                        this.L$1 = suspendedResult$iv$iv$iv$iv;
                        this.L$2 = homebaseDashboardViewModel2;
                        this.L$3 = null;
                        this.I$0 = 0;
                        // Label 3 makes a suspended await resume in the default case, which
                        // performs the same dashboard refresh as the next lines.
                        this.label = 3;
                        if (HomebaseDashboardViewModel.awaitRefresh(homebaseDashboardViewModel2, this) == coroutine_SUSPENDED) {
                            return coroutine_SUSPENDED;
                        }
                        // Reached only when awaitRefresh returned without suspending.
                        HomebaseDashboardViewModel.refreshDashboard(DashboardRefreshAction.DEFAULT, homebaseDashboardViewModel2);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                Object response = $result;
                CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
                // 0 builds the request, 1 resumes after fetchActions, 2 resumes after send with
                // the HTTP response in $result.
                int state = this.label;
                // Stays null unless the reply body has an "error" object with a "code" entry.
                JsonElement codeElement = null;
                Object pageResult;
                // Exit paths: decoded carries pageResult (a page or a wrapped failure), cancelled
                // rethrows, failed wraps the exception, and responseReady means the raw response
                // is in response.
                decoded:
                {
                    CancellationException cancellation;
                    cancelled:
                    {
                        Exception failure;
                        failed:
                        {
                            responseReady:
                            {
                                int savedState;
                                Pair2[] parameters;
                                HttpMethod method;
                                String path;
                                ActivityDataSource activityDataSource;
                                if (state != 0) {
                                    if (state != 1) {
                                        if (state != 2) {
                                            throw CoroutineUtils.illegalState();
                                        }
                                        try {
                                            // A failed send arrives as a failure in $result;
                                            // rethrowing routes it to the same catch blocks as any
                                            // other error.
                                            ResultUnwrapper2.throwOnFailure($result);
                                            break responseReady;
                                        } catch (CancellationException e) {
                                            cancellation = e;
                                            break cancelled;
                                        } catch (Exception e) {
                                            failure = e;
                                            break failed;
                                        }
                                    }
                                    // Restores the request pieces saved in L$0 to L$3 before
                                    // fetchActions suspended, since locals do not survive a
                                    // suspension.
                                    savedState = this.I$0;
                                    parameters = (Pair2[]) this.L$3;
                                    method = (HttpMethod) this.L$2;
                                    path = (String) this.L$1;
                                    activityDataSource = (ActivityDataSource) this.L$0;
                                    try {
                                        ResultUnwrapper2.throwOnFailure($result);
                                    } catch (CancellationException e) {
                                        cancellation = e;
                                        break cancelled;
                                    } catch (Exception e) {
                                        failure = e;
                                        break failed;
                                    }
                                } else {
                                    ResultUnwrapper2.throwOnFailure($result);
                                    activityDataSource = (ActivityDataSource) this.receiver;
                                    // Uri.encode escapes characters such as slash or space in the
                                    // goal id, so the id cannot add or split path segments.
                                    path = ComposeHelpers.replaceAndLog("activity/goals/", Uri.encode(this.goalId), "/actions");
                                    method = HttpMethod.GET;
                                    String cursorParam = this.cursor;
                                    ListBuilder query = ListCopier2.create();
                                    // Every request asks for a limit of 50; the first page has no
                                    // cursor, later pages pass the cursor they were given.
                                    ProviderFactory.addQueryParam("limit", MessagingHelpers2.boxInt(50), query);
                                    if (cursorParam != null) {
                                        ProviderFactory.addQueryParam("cursor", cursorParam, query);
                                    }
                                    // Stored as an array so it can be saved in L$3 across the
                                    // fetchActions suspension.
                                    parameters = (Pair2[]) ListCopier2.build(query).toArray(new Pair2[0]);
                                    try {
                                        HatchNetworkClient client = activityDataSource.client;
                                        // fetchActions is awaited only when the client is not
                                        // suppressed, and its result is discarded; either way
                                        // control goes on to build and send the request.
                                        if (!HatchNoiseNetworkClient.isSuppressed(client)) {
                                            this.L$0 = activityDataSource;
                                            this.L$1 = path;
                                            this.L$2 = method;
                                            this.L$3 = parameters;
                                            this.I$0 = 0;
                                            this.label = 1;
                                            if (client.fetchActions(this) == coroutine_SUSPENDED) {
                                                return coroutine_SUSPENDED;
                                            }
                                        }
                                        savedState = 0;
                                    } catch (CancellationException e) {
                                        cancellation = e;
                                        break cancelled;
                                    } catch (Exception e) {
                                        failure = e;
                                        break failed;
                                    }
                                }
                                // Fresh and resumed-from-state-1 paths meet here with
                                // activityDataSource, path, method and parameters set.
                                try {
                                    HatchNetworkClient client = activityDataSource.client;
                                    int length = parameters.length;
                                    ArrayList queryPairs = ListFactory.newArrayList(length);
                                    for (int i = 0; i < length; i++) {
                                        Pair2 pair = parameters[i];
                                        // Each value goes through toString, so the boxed limit 50
                                        // is sent as the string "50".
                                        ProviderFactory.addQueryParam(pair.first, pair.second.toString(), queryPairs);
                                    }
                                    HttpRequest3 httpRequest = new HttpRequest3(method, null, path, queryPairs, null, null, 3836, 0L, 0L, 0L, false, false);
                                    // The saved pieces are cleared before send because state 2
                                    // resumes straight at decoding and never reads them.
                                    this.L$0 = null;
                                    this.L$1 = null;
                                    this.L$2 = null;
                                    this.L$3 = null;
                                    this.I$0 = savedState;
                                    this.label = 2;
                                    response = client.send(httpRequest, this);
                                    if (response == coroutine_SUSPENDED) {
                                        return coroutine_SUSPENDED;
                                    }
                                } catch (CancellationException e) {
                                    cancellation = e;
                                    break cancelled;
                                } catch (Exception e) {
                                    failure = e;
                                    break failed;
                                }
                            }
                            try {
                                HttpResponse2 httpResponse = (HttpResponse2) response;
                                // From here on the body is decoded, and every outcome other than a
                                // decoded page ends in a thrown HttpError.
                                ThreadViewHelper.applyContext(this);
                                JsonCodec codec = TypeHolder.codec;
                                JsonElement parseJson = HttpResponse2.decodeBody(httpResponse, codec);
                                JsonObject jsonObject;
                                HttpError buildError;
                                // A body that is not a JSON object yields the invalid_response
                                // error, whatever the HTTP status.
                                if (parseJson instanceof JsonObject && (jsonObject = (JsonObject) parseJson) != null) {
                                    if (httpResponse.isSuccessful()) {
                                        Object okField = UiHelpers2.getOkField(jsonObject);
                                        JsonPrimitive okPrimitive;
                                        // A missing "ok" field or one that is not false counts as success
                                        if (!(okField instanceof JsonPrimitive) || (okPrimitive = (JsonPrimitive) okField) == null
                                                || !HatchMessageHelpers.jsonBooleanEquals(okPrimitive, false)) {
                                            JsonElement resultElement = ComposeHelpers.getJsonResult(jsonObject);
                                            // A successful reply must carry a non-null result; an
                                            // absent or JSON-null result becomes the
                                            // missing_result error.
                                            if (resultElement == null || resultElement instanceof JsonNull) {
                                                buildError = HttpResponse2.createError(httpResponse, "hatch.activity.missing_result");
                                                throw buildError;
                                            }
                                            LazyValue[] childSerializers = ActivityGoalActionsPageJson.childSerializers;
                                            // The result element is decoded into an
                                            // ActivityGoalActionsPageJson and leaves through
                                            // decoded as the success value.
                                            pageResult = codec.decode(ActivityGoalActionsPageSerializer.INSTANCE, resultElement);
                                            break decoded;
                                        }
                                    }
                                    // Reached when the HTTP status is not successful or "ok" is
                                    // false; the code is taken from error.code when that is a
                                    // string, otherwise request_failed is used.
                                    Object errorField = jsonObject.get("error");
                                    if (errorField instanceof JsonObject) {
                                        JsonObject errorObject = (JsonObject) errorField;
                                        if (errorObject != null) {
                                            codeElement = LayoutHelpers.jsonGet("code", errorObject);
                                        }
                                    }
                                    JsonPrimitive codePrimitive;
                                    String errorCode;
                                    if (!(codeElement instanceof JsonPrimitive) || (codePrimitive = (JsonPrimitive) codeElement) == null
                                            || (errorCode = JsonPrimitiveHelpers.stringOrNull(codePrimitive)) == null) {
                                        errorCode = "hatch.activity.request_failed";
                                    }
                                    buildError = HttpResponse2.createError(httpResponse, errorCode);
                                } else {
                                    buildError = HttpResponse2.createError(httpResponse, "hatch.activity.invalid_response");
                                }
                                throw buildError;
                            } catch (CancellationException e) {
                                cancellation = e;
                                break cancelled;
                            } catch (Exception e) {
                                failure = e;
                            }
                        }
                        // Ordinary exceptions, including the HttpErrors thrown above, are wrapped
                        // as a failure value and handled like any other failed result.
                        pageResult = MessagingHelpers2.wrapError(failure);
                        break decoded;
                    }
                    throw cancellation;
                }
                // Maps the decoded result to exactly one of ActionsLoaded, ActionsInvalidCursor or
                // ActionsLoadFailed.
                String requestCursor = this.cursor;
                Throwable error = ResultUnwrapper.extractError(pageResult);
                if (error == null) {
                    ActivityGoalActionsPageJson pageJson = (ActivityGoalActionsPageJson) pageResult;
                    long totalCount = pageJson.totalCount;
                    List actions = pageJson.items;
                    // Each JSON action is converted with toAction in the original order; the
                    // page's own cursor becomes nextCursor for the following request.
                    ArrayList actionModels = ListCopier2.newSizedList(actions);
                    for (ActivityGoalActionJson actionJson : (List<ActivityGoalActionJson>) actions) {
                        actionModels.add(actionJson.toAction());
                    }
                    String nextCursor = pageJson.cursor;
                    ActivityGoalActionsPage page = new ActivityGoalActionsPage();
                    page.totalCount = totalCount;
                    page.actions = actionModels;
                    page.nextCursor = nextCursor;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    ActionsLoaded loaded = new ActionsLoaded();
                    loaded.page = page;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return loaded;
                }
                // A 400 on a paged request means the cursor was rejected
                if (requestCursor != null && error instanceof HttpError) {
                    // For example, cursor "abc" plus an HttpError with status 400 gives
                    // ActionsInvalidCursor; no cursor, status 500 or a null status all fall
                    // through to ActionsLoadFailed.
                    Number statusCode = ((HttpError) error).statusCode;
                    if (statusCode != null && statusCode.intValue() == 400) {
                        return ActionsInvalidCursor.INSTANCE;
                    }
                }
                // Any other failure, HTTP or not, reports ActionsLoadFailed.
                return ActionsLoadFailed.INSTANCE;
            }
        }
    }
}
