/*
 * Runs six coroutine bodies in one SuspendLambda subclass. Two look up an age range and report to
 * Garvoria callbacks, two tokenize a card and then complete a future with a parsed response, one
 * opts out of backups while driving a settings view state, and one starts an async fetch per
 * thread id. create copies the captured fields into a new instance for each start, invoke starts
 * that instance, and invokeSuspend branches on caseId and resumes from state. Before each
 * suspension a body writes the next state, and any value it still needs, into fields. It returns
 * the suspended marker when the callee suspends and is re-entered later with the callee's result.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import android.content.Context;
import android.util.SparseArray;

import com.facebook.androidage.AndroidAgeRangeService;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.concurrent.kotlin.CompletableFutureExtensionsKt;
import com.facebook.messaging.encryptedbackups.setting.viewdata.EncryptedBackupsSettingFragmentViewData;
import com.facebook.messaging.modularsync.networkfetcher.MessengerE2eeMpsNetworkFetcher;
import com.google.common.util.concurrent.SettableFuture;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import redex.$StoreFenceHelper;

/**
 * One class carries six coroutine bodies, and caseId picks which one runs. The fields change
 * meaning per case. In cases 0 and 1, host is the Context, sink the success callback, target the
 * Garvoria environment and extra the optional error callback. In cases 2 and 3, payload is the
 * builder, extra the card fields, host the session and target the future. Case 4 keeps the view
 * data in payload and the flow metadata in host.
 */
public final class MultiStepCoroutine2
        extends SuspendLambda
        implements SuspendFunction2 {
    /**
     * Chooses the body in both create and invokeSuspend. The constructors set 0 to 4, and create
     * passes 5 for the fan-out that lives in the default branch.
     */
    public final int caseId;
    /**
     * Final, so it is fixed for the life of an instance. Bodies read it but never reassign it,
     * unlike the other object fields.
     */
    public final Object host;
    /**
     * Resume label, 0 on first entry. Each suspension point writes the label of the following step
     * before it calls the suspending function, so a re-entry skips work that is already done.
     */
    public int state;
    /**
     * Case 4 keeps the saved passkey state here across its first suspension and clears it before
     * the second. The fan-out passes it as a map to each batch coroutine.
     */
    public Object extra;
    /**
     * The fan-out keeps its launch scope here, put in by create from the receiver. Cases 2 and 3
     * set it to null before their second suspension.
     */
    public Object sink;
    /**
     * Case 4 keeps its launch scope here, set by create from the receiver and written back before
     * each suspension. The fan-out keeps its list of thread ids here.
     */
    public Object target;
    /**
     * Cases 0 and 1 set it to null before suspending. The fan-out keeps its network fetcher here.
     */
    public Object payload;

    /**
     * Constructor used only for case 4. The arity of 2 passed to super matches the two-argument
     * invoke.
     */
    @NeverInline
    public MultiStepCoroutine2(FlowMetadata flowMetadata, EncryptedBackupsSettingFragmentViewData encryptedBackupsSettingFragmentViewData, Continuation continuation) {
        super(2, continuation);
        this.caseId = 4;
        this.payload = encryptedBackupsSettingFragmentViewData;
        this.host = flowMetadata;
    }

    /**
     * Constructor for the age-range bodies. create calls it again with the same n, so a copy keeps
     * its case.
     */
    public MultiStepCoroutine2(Context context, BkGarvoriaEnvironment bkGarvoriaEnvironment, CallbackFunction1 callbackFunction1, CallbackFunction1 callbackFunction12, Continuation continuation, int n) {
        super(2, continuation);
        this.caseId = n;
        this.host = context;
        this.sink = callbackFunction1;
        this.target = bkGarvoriaEnvironment;
        this.extra = callbackFunction12;
    }

    /**
     * The arguments land out of order: the first goes to extra, the second to host, the third to
     * payload and the fourth to target. create passes the fields back in that same order, so each
     * copied field keeps its place.
     */
    public MultiStepCoroutine2(Object object, Object object2, Object object3, Object object4, Continuation continuation, int n) {
        super(2, continuation);
        this.caseId = n;
        this.payload = object3;
        this.extra = object;
        this.host = object2;
        this.target = object4;
    }

    /**
     * Error path shared by cases 0 and 1. It puts the error value into slot 1 of the builder,
     * builds the event and dispatches it through the environment in target to the callback in
     * extra, not the one in sink. Every caller checks extra against null first.
     */
    public static void sendResult(AnimationEventBuilder receiver$0, Object obj, MultiStepCoroutine2 $this$sendResult) {
        receiver$0.setValue(obj, 1);
        AnimationEventSnapshot garvoriaEvent = receiver$0.build();
        CallbackFunction1 callbackFunction1 = (CallbackFunction1) $this$sendResult.extra;
        BkGarvoriaEnvironment bkGarvoriaEnvironment = (BkGarvoriaEnvironment) $this$sendResult.target;
        GarvoriaStateHandler.dispatch(bkGarvoriaEnvironment, garvoriaEvent, callbackFunction1);
    }

    /**
     * Builds a fresh instance for each start, so state and saved values are never shared between
     * runs. The receiver is kept only by the fan-out, as sink, and by case 4, as target. Cases 0
     * to 3 drop it.
     */
    @Override
    public final Continuation create(Object object, Continuation continuation) {
        Object object2;
        Object object3;
        Object object4;
        Object object5;
        switch (this.caseId) {
            // Any caseId not listed, in practice 5, is rebuilt as 5 through the generic
            // constructor.
            default: {
                Object object6 = this.target;
                object5 = this.extra;
                object4 = this.payload;
                object3 = this.host;
                // Passing extra, host, payload, target in this order reverses the constructor's
                // mapping, so every field returns to its own slot.
                MultiStepCoroutine2 multiStepCoroutine2 = new MultiStepCoroutine2(object5, object3, object4, object6, continuation, 5);
                multiStepCoroutine2.sink = object;
                return multiStepCoroutine2;
            }
            // Cases 2 and 3 copy the same four fields and differ only in the case number passed
            // on.
            case 3: {
                object4 = this.payload;
                object5 = this.extra;
                object3 = this.host;
                object2 = this.target;
                return new MultiStepCoroutine2(object5, object3, object4, object2, continuation, 3);
            }
            case 2: {
                object4 = this.payload;
                object5 = this.extra;
                object3 = this.host;
                object2 = this.target;
                return new MultiStepCoroutine2(object5, object3, object4, object2, continuation, 2);
            }
            // Cases 0 and 1 go through the typed constructor, which casts each field back to its
            // real type.
            case 1: {
                Context context = (Context) this.host;
                CallbackFunction1 callbackFunction1 = (CallbackFunction1) this.sink;
                BkGarvoriaEnvironment bkGarvoriaEnvironment = (BkGarvoriaEnvironment) this.target;
                CallbackFunction1 callbackFunction12 = (CallbackFunction1) this.extra;
                return new MultiStepCoroutine2(context, bkGarvoriaEnvironment, callbackFunction1, callbackFunction12, continuation, 1);
            }
            case 0: {
                Context context = (Context) this.host;
                CallbackFunction1 callbackFunction1 = (CallbackFunction1) this.sink;
                BkGarvoriaEnvironment bkGarvoriaEnvironment = (BkGarvoriaEnvironment) this.target;
                CallbackFunction1 callbackFunction12 = (CallbackFunction1) this.extra;
                return new MultiStepCoroutine2(context, bkGarvoriaEnvironment, callbackFunction1, callbackFunction12, continuation, 0);
            }
            case 4: {
                object3 = this.payload;
                FlowMetadata flowMetadata = (FlowMetadata) this.host;
                // This constructor sets caseId to 4 by itself; the scope receiver is attached to
                // target afterwards.
                MultiStepCoroutine2 multiStepCoroutine2 = new MultiStepCoroutine2(flowMetadata, (EncryptedBackupsSettingFragmentViewData) object3, continuation);
                multiStepCoroutine2.target = object;
                return multiStepCoroutine2;
            }
        }
    }

    @Override
    public Object invoke(Object object, Object object2) {
        // Gets an instance for this receiver and completion, casts it back to this class and
        // starts it with Unit as the first resume value, so state 0 runs from the top.
        return ((MultiStepCoroutine2) CoroutineUtils.createContinuation(object2, object, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        switch (this.caseId) {
            // The fan-out never suspends, so it accepts only state 0, and any other label is
            // rejected as an illegal state.
            default: {
                CoroutineScope launchScope = (CoroutineScope) this.sink;
                if (this.state != 0) {
                    throw CoroutineUtils.illegalState();
                }
                ResultUnwrapper2.throwOnFailure(object);
                List threadIds = (List) this.target;
                Map map = (Map) this.extra;
                MessengerE2eeMpsNetworkFetcher e2eeMpsNetworkFetcher = (MessengerE2eeMpsNetworkFetcher) this.payload;
                Map map2 = (Map) this.host;
                // Holds one deferred per id. An empty id list yields an empty list and starts no
                // work.
                ArrayList deferreds = ListCopier2.newSized(threadIds);
                // one async fetch per thread id
                for (String threadId : (List<String>) threadIds) {
                    ThreadBatchCoroutine threadBatchCoroutine = new ThreadBatchCoroutine(e2eeMpsNetworkFetcher, threadId, map, map2, null);
                    // Each fetch runs on the IO context as a child of the launch scope. The list
                    // is returned without being awaited, so the caller collects the results.
                    deferreds.add(CoroutineLauncher2.async(IoContext.INSTANCE, threadBatchCoroutine, launchScope));
                }
                return deferreds;
            }
            // Tokenizes the card, submits the token on the worker context and completes the future
            // in target with a CueResult. State 1 resumes with the token. State 2, or any higher
            // label, resumes with the submit response.
            case 3: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.state;
                // Only a fresh start is checked outside the try. A resumed state is checked inside
                // it, so a failed resume value reaches the future as an exception.
                if (label == 0) {
                    ResultUnwrapper2.throwOnFailure(object);
                }
                try {
                    awaitingResponse: {
                        if (label != 0) {
                            ResultUnwrapper2.throwOnFailure(object);
                            if (label != 1) {
                                // Labels above 1 skip the submit step and go straight to parsing
                                // the response.
                                break awaitingResponse;
                            }
                        } else {
                            CardPaymentBuilder cardPaymentBuilder = (CardPaymentBuilder) this.payload;
                            SettableFuture settableFuture = CardPaymentBuilder.tokenizeCard((SparseArray) this.extra, cardPaymentBuilder);
                            // Set before awaiting, so the re-entry that carries the token goes to
                            // the submit step.
                            this.state = 1;
                            object = RequestExecutor.await(settableFuture, this);
                            if (object == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                        }
                        String cardToken = (String) object;
                        CardPaymentBuilder cardPaymentBuilder = (CardPaymentBuilder) this.payload;
                        FbUserSession fbUserSession = (FbUserSession) this.host;
                        SparseArray sparseArray = (SparseArray) this.extra;
                        // Set to null before the second suspension; no later step of this case
                        // reads sink.
                        this.sink = null;
                        this.state = 2;
                        // The submit coroutine gets the card fields, session, builder and token.
                        // Its result is unwrapped after the labelled block.
                        object = CoroutineLauncher2.withContext(this, WorkerContext.get(), new TokenSubmitCoroutine(sparseArray, fbUserSession, cardPaymentBuilder, cardToken, null));
                        if (object == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    // A null response or root leaves both subtrees null rather than failing.
                    CueSubmitResponse response = (CueSubmitResponse) ResultWrapper.unwrap(object);
                    String string = null;
                    TreeModel root;
                    TreeModel emptyMessage24;
                    if (response != null && (root = response.getRoot()) != null) {
                        emptyMessage24 = (EmptyMessage24) root.getCachedNullableTree(-666844220, EmptyMessage24.class, -234935135);
                    } else {
                        emptyMessage24 = null;
                    }
                    TreeModel root2;
                    EmptyMessage25 emptyMessage252;
                    if (response != null && (root2 = response.getRoot()) != null) {
                        emptyMessage252 = (EmptyMessage25) root2.getCachedNullableTree(797513165, EmptyMessage25.class, -1211412611);
                    } else {
                        emptyMessage252 = null;
                    }
                    CueSummary cueSummary;
                    if (emptyMessage252 != null) {
                        int intValue = emptyMessage252.getIntValue(1635686852);
                        String nullableString = emptyMessage252.getCachedNullableString(-817778335);
                        // Absent strings become "", so CueSummary always gets non-null strings.
                        // The int is passed as read.
                        String cachedNullableString = nullableString == null ? "" : nullableString;
                        String cachedString = Utils.getCachedString(emptyMessage252);
                        String dString = cachedString != null ? cachedString : "";
                        cueSummary = new CueSummary(intValue, cachedNullableString, dString);
                    } else {
                        cueSummary = null;
                    }
                    // The fallback, string, is never assigned in this case, so a missing token
                    // subtree gives a null token.
                    String resultToken = emptyMessage24 != null
                            ? emptyMessage24.getCachedNullableString(-1485040125) : string;
                    CueResult cueResult = new CueResult(cueSummary, resultToken);
                    ((SettableFuture) this.target).set(cueResult);
                } catch (Exception ex) {
                    ((ResultStore) this.target).setException(ex);
                }
                // Returns Unit whether the future got a value or an exception. Failures raised
                // inside the try never reach the caller.
                return Unit.INSTANCE;
            }
            // The same two steps as case 3, but the lookup coroutine is used and the summary and
            // token are read through a nested data tree. A token that comes back is also recorded
            // with the builder's validator.
            case 2: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.state;
                if (label == 0) {
                    ResultUnwrapper2.throwOnFailure(object);
                }
                try {
                    awaitingResponse: {
                        if (label != 0) {
                            ResultUnwrapper2.throwOnFailure(object);
                            if (label != 1) {
                                break awaitingResponse;
                            }
                        } else {
                            CardPaymentBuilder cardPaymentBuilder = (CardPaymentBuilder) this.payload;
                            SettableFuture settableFuture = CardPaymentBuilder.tokenizeCard((SparseArray) this.extra, cardPaymentBuilder);
                            this.state = 1;
                            object = RequestExecutor.await(settableFuture, this);
                            if (object == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                        }
                        String cardToken = (String) object;
                        CardPaymentBuilder cardPaymentBuilder = (CardPaymentBuilder) this.payload;
                        FbUserSession fbUserSession = (FbUserSession) this.host;
                        SparseArray sparseArray = (SparseArray) this.extra;
                        this.sink = null;
                        this.state = 2;
                        object = CoroutineLauncher2.withContext(this, WorkerContext.get(), new TokenLookupCoroutine(sparseArray, fbUserSession, cardPaymentBuilder, cardToken, null));
                        if (object == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    // The response is unwrapped from the second step's result before any tree is
                    // read.
                    TreeModel response = (CueResponseTree) ResultWrapper.unwrap(object);
                    String string = null;
                    TreeModel dataTree;
                    CueSummaryTree summaryTree;
                    CueSummary cueSummary;
                    // A summary is built only when the response, data tree and summary tree all
                    // exist. The required subtree is then fetched afresh for each of its three
                    // reads.
                    if (response != null && (dataTree = (CueDataTree) response.getCachedNullableTree(986016248,
                            CueDataTree.class, 1455329663)) != null
                            && (summaryTree = (CueSummaryTree) dataTree.getCachedNullableTree(-860066186,
                            CueSummaryTree.class, 1846954806)) != null) {
                        int intValue = TreeHelpers.getRequiredTree(summaryTree, 2019799088, -1973844842)
                                .getIntValue(1635686852);
                        String cachedNullableString = TreeHelpers.getRequiredTree(summaryTree, 2019799088, -1973844842)
                                .getCachedNullableString(-817778335);
                        String empty = "";
                        if (cachedNullableString == null) {
                            cachedNullableString = "";
                        }
                        String cachedString = Utils.getCachedString(TreeHelpers.getRequiredTree(summaryTree, 2019799088, -1973844842));
                        String dString = cachedString != null ? cachedString : empty;
                        // cachedNullableString was already defaulted to "", so this check passes
                        // whenever a summary is built.
                        Checks.checkNotNull(cachedNullableString, 1);
                        cueSummary = new CueSummary(intValue, cachedNullableString, dString);
                    } else {
                        cueSummary = null;
                    }
                    // The token is null if the response, data tree or token tree is missing, or if
                    // the string itself is absent.
                    if (response != null) {
                        TreeModel dataTree2 = (CueDataTree) response.getCachedNullableTree(986016248, CueDataTree.class,
                                1455329663);
                        if (dataTree2 != null) {
                            TreeModel tokenTree = (CueTokenTree) dataTree2.getCachedNullableTree(-303793002,
                                    CueTokenTree.class, -1820124535);
                            if (tokenTree != null) {
                                string = tokenTree.getCachedNullableString(-1485040125);
                            }
                        }
                    }
                    CueResult cueResult = new CueResult(cueSummary, string);
                    // Walks the same path again. Recording happens only for a non-null token and
                    // before the future is set, so an exception thrown while recording completes
                    // the future with setException instead of the result.
                    if (response != null) {
                        TreeModel dataTree2 = (CueDataTree) response.getCachedNullableTree(986016248, CueDataTree.class,
                                1455329663);
                        if (dataTree2 != null) {
                            TreeModel tokenTree = (CueTokenTree) dataTree2.getCachedNullableTree(-303793002,
                                    CueTokenTree.class, -1820124535);
                            if (tokenTree != null) {
                                String token = tokenTree.getCachedNullableString(-1485040125);
                                if (token != null) {
                                    SparseArray sparseArray = (SparseArray) this.extra;
                                    CardPaymentBuilder cardPaymentBuilder = (CardPaymentBuilder) this.payload;
                                    // The card field under key 13 is recorded together with the
                                    // token and the builder's payment type.
                                    String value = SparseArrays.getStringAt(sparseArray, 13);
                                    cardPaymentBuilder.cardValidator.record(token, value, cardPaymentBuilder.paymentType);
                                }
                            }
                        }
                    }
                    ((SettableFuture) this.target).set(cueResult);
                } catch (Exception ex) {
                    ((ResultStore) this.target).setException(ex);
                }
                return Unit.INSTANCE;
            }
            // Age-range status lookup. Only labels 0 and 1 are valid here, and any other label
            // throws before the try.
            case 1: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.state;
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.illegalState();
                    }
                } else {
                    ResultUnwrapper2.throwOnFailure(object);
                }
                try {
                    // On resume, the check sits inside the try, so a failed status call is
                    // reported through the catch below.
                    if (label == 1) {
                        ResultUnwrapper2.throwOnFailure(object);
                    } else {
                        Context context = (Context) this.host;
                        // This is thrown inside the try, so a null context reaches the catch. If
                        // an error callback is present, it receives this message.
                        if (context == null) {
                            throw CollectionFactory.createIllegalArgument("Android context is required for age range service");
                        }
                        FbUserSession fbUserSession = null;
                        // The session comes from the service locator. Any failure there leaves it
                        // null, and the request still goes ahead.
                        try {
                            fbUserSession = ((TimelyPlayerCachePolicy) ServiceLocator6.getService(82373)).getUserSession();
                        } catch (Exception ignored) {
                            // the request goes on without a session
                        }
                        AgeRangeRequest ageRangeRequest = new AgeRangeRequest();
                        ageRangeRequest.session = fbUserSession;
                        // This volatile write comes after the session store, which orders that
                        // store before the request is handed to the service.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        AndroidAgeRangeService androidAgeRangeService = new AndroidAgeRangeService(context, ageRangeRequest);
                        this.payload = null;
                        // Set before the call, so a suspended lookup resumes at label 1 with the
                        // status result.
                        this.state = 1;
                        object = androidAgeRangeService.getAgeRangeStatus(this);
                        if (object == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    AgeRangeStatusResult statusResult = (AgeRangeStatusResult) object;
                    // On success the status is mapped as follows: 1 gives "not_shared", 2
                    // "verification_required", 3 "unspecified", and any other value, for example 0
                    // or 4, gives "shared".
                    if (statusResult instanceof SuccessStatusResult) {
                        AnimationEventBuilder receiver$0 = ProviderHelpers.newAnimationEventBuilder();
                        receiver$0.setContext((Context) this.host);
                        String status;
                        switch (((SuccessStatusResult) statusResult).status.intValue()) {
                            case 1: {
                                status = "not_shared";
                                break;
                            }
                            case 2: {
                                status = "verification_required";
                                break;
                            }
                            case 3: {
                                status = "unspecified";
                                break;
                            }
                            default: {
                                status = "shared";
                                break;
                            }
                        }
                        // Success goes to the callback in sink, together with the environment in
                        // target. Errors take the other route, through sendResult and extra.
                        ProviderHelpers.dispatchEvent(AnimationEventBuilder.build(receiver$0, status, 1), (CallbackFunction1) this.sink, this.target);
                        return Unit.INSTANCE;
                    }
                    // An error status is mapped from its code and reported only when an error
                    // callback exists. Without one the coroutine just finishes.
                    if (statusResult instanceof ErrorStatusResult) {
                        if (this.extra != null) {
                            AnimationEventBuilder receiver$0 = ProviderHelpers.newAnimationEventBuilder();
                            receiver$0.setContext((Context) this.host);
                            MultiStepCoroutine2.sendResult(receiver$0, ErrorCodeMapper.map(((ErrorStatusResult) statusResult).statusCode), this);
                        }
                        return Unit.INSTANCE;
                    }
                    // A result of any other type is treated as unreachable. That throw is itself
                    // caught below and reported as an error.
                    throw CoroutineUtils.unreachable();
                } catch (Exception ex) {
                    // Catches every exception raised in the body, including one from the success
                    // dispatch. Its message is sent, or a pooled fallback string when the message
                    // is null.
                    if (this.extra != null) {
                        AnimationEventBuilder receiver$0 = ProviderHelpers.newAnimationEventBuilder();
                        receiver$0.setContext(this.host);
                        String message = ex.getMessage();
                        MultiStepCoroutine2.sendResult(receiver$0, message == null ? StringPool.get(63) : message, this);
                    }
                    return Unit.INSTANCE;
                }
            }
            // Full age-range lookup. It keeps case 1's frame, label checks and error routing, but
            // reports a map of fields instead of a status string.
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.state;
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.illegalState();
                    }
                } else {
                    ResultUnwrapper2.throwOnFailure(object);
                }
                try {
                    if (label == 1) {
                        ResultUnwrapper2.throwOnFailure(object);
                    } else {
                        Context context = (Context) this.host;
                        if (context == null) {
                            throw CollectionFactory.createIllegalArgument("Android context is required for age range service");
                        }
                        FbUserSession fbUserSession = null;
                        try {
                            fbUserSession = ((TimelyPlayerCachePolicy) ServiceLocator6.getService(82373)).getUserSession();
                        } catch (Exception ignored) {
                            // the request goes on without a session
                        }
                        AgeRangeRequest ageRangeRequest = new AgeRangeRequest();
                        ageRangeRequest.session = fbUserSession;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        AndroidAgeRangeService androidAgeRangeService = new AndroidAgeRangeService(context, ageRangeRequest);
                        this.payload = null;
                        this.state = 1;
                        object = androidAgeRangeService.getAgeRange(this);
                        if (object == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    // The service returns either a success holding the response data or an error
                    // carrying a code.
                    ResponseResultBase ageRangeResult = (ResponseResultBase) object;
                    if (ageRangeResult instanceof SuccessResponse) {
                        ServerResponse ageRangeData = ((SuccessResponse) ageRangeResult).response;
                        Pair2 success = ArgChecker.pairOf("success", true);
                        Pair2 rangeType = Pair2.of("age_range_type", AgeRangeTypeMapper.map(ageRangeData.rangeType));
                        Pair2 upper = Pair2.of("age_upper", ageRangeData.upper);
                        Pair2 lower = Pair2.of("age_lower", ageRangeData.lower);
                        Pair2 approvalDate = Pair2.of("most_recent_approval_date", ageRangeData.approvalDate);
                        Pair2 installId = Pair2.of("install_id", ageRangeData.installId);
                        Pair2 source = Pair2.of("source", ageRangeData.source);
                        Integer significantChangeStatus = ageRangeData.significantChangeStatus;
                        // The significant_change_status key is always present; its value is mapped
                        // only when the data has one and is null otherwise.
                        Map map2 = MapFactory2.mapOf(success, rangeType, upper, lower, approvalDate, installId, source,
                                Pair2.of("significant_change_status",
                                significantChangeStatus != null ? SignificantChangeMapper.map(significantChangeStatus) : null));
                        AnimationEventBuilder receiver$0 = ProviderHelpers.newAnimationEventBuilder();
                        // The context goes into slot 0 through setValue here, whereas case 1 uses
                        // setContext.
                        receiver$0.setValue((Context) this.host, 0);
                        ProviderHelpers.dispatchEvent(AnimationEventBuilder.build(receiver$0, map2, 1), (CallbackFunction1) this.sink, this.target);
                        return Unit.INSTANCE;
                    }
                    if (ageRangeResult instanceof ErrorWithCode) {
                        if (this.extra != null) {
                            AnimationEventBuilder receiver$0 = ProviderHelpers.newAnimationEventBuilder();
                            receiver$0.setValue((Context) this.host, 0);
                            // Error codes pass through the same mapper as case 1's status codes
                            // before reaching the error callback.
                            MultiStepCoroutine2.sendResult(receiver$0, ErrorCodeMapper.map(((ErrorWithCode) ageRangeResult).error), this);
                        }
                        return Unit.INSTANCE;
                    }
                    throw CoroutineUtils.unreachable();
                } catch (Exception ex) {
                    if (this.extra != null) {
                        AnimationEventBuilder receiver$0 = ProviderHelpers.newAnimationEventBuilder();
                        receiver$0.setValue(this.host, 0);
                        String message = ex.getMessage();
                        MultiStepCoroutine2.sendResult(receiver$0, message == null ? StringPool.get(63) : message, this);
                    }
                    return Unit.INSTANCE;
                }
            }
            // Opts out of backups. Label 0 checks the view state and awaits the scheduled task,
            // label 1 handles the task result and sends the success event, and label 2 or above
            // finishes the flow.
            case 4: {
                // The scope is read from target on every entry and written back before each
                // suspension, so it survives resumption.
                CoroutineScope launchScope = (CoroutineScope) this.target;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.state;
                optingOut: {
                    PasskeyState passkeyState;
                    if (label != 0) {
                        if (label != 1) {
                            ResultUnwrapper2.throwOnFailure(object);
                            break optingOut;
                        }
                        passkeyState = (PasskeyState) this.extra;
                        ResultUnwrapper2.throwOnFailure(object);
                    } else {
                        ResultUnwrapper2.throwOnFailure(object);
                        // Continues only when the current view state is LoadingState13. Any other
                        // state makes the whole body a no-op that returns Unit without touching
                        // the view or toggle.
                        passkeyState = (PasskeyState) ((EncryptedBackupsSettingFragmentViewData) this.payload).viewDataFlow.getValue();
                        if (!(passkeyState instanceof LoadingState13)) {
                            return Unit.INSTANCE;
                        }
                        ((EncryptedBackupsSettingFragmentViewData) this.payload).updateViewState(IdleState.instance);
                        ((BackupToggle) ServiceLocator7.get(((EncryptedBackupsSettingFragmentViewData) this.payload).restoreProvider)).setEnabled(false);
                        // Schedules a task built from the backup settings source; the view is
                        // already idle and the toggle disabled.
                        PendingTask pendingTask = TaskScheduler.schedule(MessengerHelpers.getChatService(((EncryptedBackupsSettingFragmentViewData) this.payload).backupSettingsSource));
                        this.target = launchScope;
                        // The loading state is stashed in extra because locals do not survive
                        // suspension. Label 1 restores it.
                        this.extra = passkeyState;
                        this.state = 1;
                        object = CompletableFutureExtensionsKt.await(pendingTask, this);
                        if (object == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    Result2 result2 = (Result2) object;
                    // On failure the flow gets an OPTOUT_BACKUP_FAILED mark and the view shows an
                    // error state when the failure carries an exception. The body then returns
                    // without ending the flow or sending the success event.
                    if (result2 instanceof FailureResult) {
                        FlowMetadata flowMetadata = (FlowMetadata) this.host;
                        AppointmentEventHelper.getFlowLogger(flowMetadata.loggerSource).flowMarkPoint(flowMetadata.flowId, "OPTOUT_BACKUP_FAILED");
                        Exception exception = ((FailureResult) result2).error;
                        if (exception != null) {
                            ((EncryptedBackupsSettingFragmentViewData) this.payload).updateViewState(new ErrorState5(exception));
                        }
                        return Unit.INSTANCE;
                    }
                    // The saved loading state is restored only while the view is still idle, so a
                    // state set by something else during the wait is kept.
                    if (Checks.areEqual(((EncryptedBackupsSettingFragmentViewData) this.payload).viewDataFlow.getValue(), IdleState.instance)) {
                        ((EncryptedBackupsSettingFragmentViewData) this.payload).updateViewState(passkeyState);
                    }
                    State2 state2 = ((EncryptedBackupsSettingFragmentViewData) this.payload).logger;
                    EventType4 eventType4 = EventType4.OptOutSuccess;
                    this.target = launchScope;
                    // Saved values are cleared before the last suspension; after it, only payload,
                    // host and target are read.
                    this.extra = null;
                    this.sink = null;
                    this.state = 2;
                    if (state2.send(eventType4, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                // Runs for label 2 and above, or straight away when the send completes without
                // suspending. It pushes the view data, ends the flow successfully, sets the
                // navigator delay and launches a follow-up.
                EncryptedBackupsSettingFragmentViewData.pushViewData((EncryptedBackupsSettingFragmentViewData) this.payload);
                FlowMetadata flowMetadata = (FlowMetadata) this.host;
                AppointmentEventHelper.getFlowLogger(flowMetadata.loggerSource).flowEndSuccess(flowMetadata.flowId);
                ((ScopedResources) CoroutineUtils.checkNotNull(((EncryptedBackupsSettingFragmentViewData) this.payload).navigator)).setDelay(-1L);
                // The follow-up is launched on the same stored scope, with argument 75, as the
                // final step.
                LaunchBlock.launch(this.payload, launchScope, 75);
                return Unit.INSTANCE;
            }
        }
    }

}
