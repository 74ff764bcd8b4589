/*
 * Runs one of nine coroutine bodies, and lambdaId picks which one. The bodies schedule a
 * structured-data change task, create a calendar event and report the outcome, collect
 * status-deletion mutations or navigation events, save a product share thumbnail, update Compose
 * selection states after a delay, turn a media reference into a File, run a toggle function, or
 * decode a bitmap for sharing. create copies the captured fields into a fresh instance with the
 * same lambdaId, and invoke starts it. invokeSuspend is a label-driven state machine: before each
 * suspending call it stores the next label, and it keeps any value needed later in a field. The
 * untyped fields mean something different for each lambdaId, so each body's casts must match the
 * constructor used for that id.
 */
package app.messaging;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.compose.runtime.MutableState;

import com.facebook.browser.lite.extensions.innerframe.OnStructuredDataChangeHandler;
import com.facebook.messaging.homebase.repository.HomebaseRepository;
import com.facebook.messaging.muteng.common.MutationEngine;
import com.meta.hatch.ui.chat.actions.HatchConnectorViewModel;
import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.chat.media.HatchMediaStore;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Suspend lambda shared by several call sites; {@code lambdaId} selects which body runs.
 */
public final class HatchChatSuspendLambda2 extends SuspendFunction2 implements SuspendBlock {
    /**
     * Step of the state machine for the running body. It is 0 on a new instance and is set to the
     * next resume point just before each suspending call. A label a body does not expect makes it
     * throw CoroutineErrors.resumeBeforeInvoke.
     */
    public int label;
    /**
     * Selects the body in both create and invokeSuspend. Ids 0 to 7 have their own case, and any
     * other value, such as the 8 that create passes for unlisted ids, runs the default case.
     */
    public final int lambdaId;
    /**
     * Captured value whose type depends on lambdaId: the suspend Function1 for lambdaId 7, the
     * HatchMediaStore for 6, the view model for 3 and the EventDispatcher for 1. lambdaId 2 sets
     * it to null before suspending.
     */
    public Object target;
    /**
     * Captured value whose type depends on lambdaId. lambdaId 4 reuses it to hold the loaded
     * Bitmap across its second suspension so the bitmap can be recycled after resuming. lambdaIds
     * 2 and 6 set it to null before suspending.
     */
    public Object source;
    /**
     * Read by every body, each with its own type, for example the MutationEngine for lambdaId 2
     * and the Context for lambdaIds 3 and 7.
     */
    public final Object owner;
    /**
     * The only captured String. Depending on lambdaId it is a calendar key, a media reference, a
     * selection value or a message to show. lambdaId 5 is the only body that tests it for null.
     */
    public final String text;
    /**
     * lambdaId 2 receives the value given to create here, uses it as the collector scope and then
     * clears it. lambdaId 7 keeps its MutableState here.
     */
    public Object input;
    /**
     * lambdaId 7 copies its MutableState here before suspending so the resumed step can read it.
     * lambdaIds 2, 4 and 6 set it to null before suspending.
     */
    public Object extra;

    /**
     * Full constructor, used for lambdaIds 0, 1, 3, 5 and the default. Its parameter order
     * (target, extra, owner, input, source, text) differs from the field order, and create must
     * pass arguments in this order.
     */
    public HatchChatSuspendLambda2(Object target, Object extra, Object owner, Object input, Object source, String text, Continuation continuation, int lambdaId) {
        super(2, continuation);
        this.lambdaId = lambdaId;
        this.source = source;
        this.target = target;
        this.text = text;
        this.extra = extra;
        this.owner = owner;
        this.input = input;
    }

    /**
     * Short constructor for lambdaIds 4 and 6, whose bodies never read a captured source or extra;
     * both fields start null.
     */
    public HatchChatSuspendLambda2(Object input, Object owner, Object target, String text, Continuation continuation, int lambdaId) {
        super(2, continuation);
        this.lambdaId = lambdaId;
        this.target = target;
        this.text = text;
        this.owner = owner;
        this.input = input;
    }

    /**
     * Constructor tied to lambdaId 7. The suspend Function1 goes to target, toggleTarget to
     * source, context to owner and state to input, which matches the casts in the lambdaId 7 body.
     */
    public HatchChatSuspendLambda2(Context context, MutableState state, ToggleTarget toggleTarget, String text, Continuation continuation, Function1 function) {
        super(2, continuation);
        this.lambdaId = 7;
        this.target = function;
        this.source = toggleTarget;
        this.owner = context;
        this.text = text;
        this.input = state;
    }

    /**
     * Constructor tied to lambdaId 2. input stays null here, and create fills it with the value
     * passed to the lambda.
     */
    public HatchChatSuspendLambda2(MutationEngine engine, String text, Continuation continuation) {
        super(2, continuation);
        this.lambdaId = 2;
        this.owner = engine;
        this.text = text;
    }

    /**
     * Builds a fresh instance for one run by copying the captured fields into the constructor that
     * lambdaId needs. Only lambdaId 2 keeps the value argument, storing it in input; every other
     * id ignores it.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        Object source;
        Object target;
        String text;
        Object extra;
        Object owner;
        Object input;
        int id;
        // Cases that break out of fullArgs reach the full constructor at the end. A plain break
        // leaves only the switch and reaches the short constructor for lambdaIds 4 and 6.
        fullArgs: {
            Object capturedOwner;
            Object capturedInput;
            String capturedText;
            Object capturedTarget;
            int capturedId;
            switch (lambdaId) {
                case 0:
                    extra = this.extra;
                    text = this.text;
                    input = this.input;
                    source = this.source;
                    target = this.target;
                    owner = this.owner;
                    id = 0;
                    break fullArgs;
                case 1:
                    source = this.source;
                    text = this.text;
                    input = this.input;
                    target = this.target;
                    extra = this.extra;
                    owner = this.owner;
                    id = 1;
                    break fullArgs;
                case 2:
                    {
                        MutationEngine engine = (MutationEngine) this.owner;
                        String engineText = this.text;
                        HatchChatSuspendLambda2 lambda = new HatchChatSuspendLambda2(engine, engineText, continuation);
                        // This value becomes the scope passed to StatusDeletionCollector when the
                        // copy runs.
                        lambda.input = value;
                        return lambda;
                    }
                case 3:
                    target = this.target;
                    source = this.source;
                    input = this.input;
                    extra = this.extra;
                    owner = this.owner;
                    text = this.text;
                    id = 3;
                    break fullArgs;
                case 4:
                    capturedOwner = this.owner;
                    capturedInput = this.input;
                    capturedText = this.text;
                    capturedTarget = this.target;
                    // Only target, text, owner and input are copied, because the lambdaId 4 body
                    // uses source and extra as scratch only.
                    capturedId = 4;
                    break;
                case 5:
                    text = this.text;
                    extra = this.extra;
                    owner = this.owner;
                    source = this.source;
                    input = this.input;
                    target = this.target;
                    id = 5;
                    break fullArgs;
                case 6:
                    capturedTarget = this.target;
                    capturedText = this.text;
                    capturedOwner = this.owner;
                    capturedInput = this.input;
                    capturedId = 6;
                    break;
                case 7:
                    {
                        Function1 function = (Function1) this.target;
                        ToggleTarget toggleTarget = (ToggleTarget) this.source;
                        Context context = (Context) this.owner;
                        String toggleText = this.text;
                        MutableState state = (MutableState) this.input;
                        // The lambdaId 7 constructor sets the id itself, so no id argument is
                        // passed.
                        return new HatchChatSuspendLambda2(context, state, toggleTarget, toggleText, continuation, function);
                    }
                default:
                    source = this.source;
                    target = this.target;
                    text = this.text;
                    extra = this.extra;
                    owner = this.owner;
                    input = this.input;
                    // Any unlisted lambdaId becomes 8, which invokeSuspend still sends to the
                    // default case.
                    id = 8;
                    break fullArgs;
            }
            return new HatchChatSuspendLambda2(capturedInput, capturedOwner, capturedTarget, capturedText, continuation, capturedId);
        }
        return new HatchChatSuspendLambda2(target, extra, owner, input, source, text, continuation, id);
    }

    /**
     * Starts one run. The object returned by CoroutineErrors.createContinuation for the
     * continuation, the value and this is cast to this class and started with Unit.INSTANCE, so
     * that object must be a HatchChatSuspendLambda2.
     */
    @Override
    public Object invoke(Object value, Object continuation) {
        return ((HatchChatSuspendLambda2) CoroutineErrors.createContinuation(continuation, value, this)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Runs the lambdaId body from the step stored in label. result is the value a suspending call
     * resumed with, or Unit.INSTANCE on the first run. A body returns COROUTINE_SUSPENDED to
     * pause, returns its own value, or breaks out of finished to complete with Unit.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Object current = result;
            finished: {
                CoroutineSingletons suspended;
                Object outcome;
                CoroutineSingletons collectSuspended;
                Object collected;
                switch (lambdaId) {
                    case 0:
                        {
                            // lambdaId 0 never suspends, so any label other than 0 means an
                            // unexpected resume and is rejected.
                            if (label != 0) {
                                throw CoroutineErrors.resumeBeforeInvoke();
                            }
                            // Rethrows a failed result before any work starts.
                            ResultUnwrapper2.throwOnFailure(result);
                            OnStructuredDataChangeHandler handler = (OnStructuredDataChangeHandler) extra;
                            java.util.Set set = OnStructuredDataChangeHandler.pageLocaleAttributes;
                            ScriptRunner runner = handler.scriptRunner;
                            Integer mode = ScheduleModes.STANDARD;
                            Context context = handler.context;
                            String value = text;
                            // Both the handler's context and text must be non-null before the
                            // image-URL holder and the task are built.
                            NullChecks.checkNotNull(context);
                            NullChecks.checkNotNullArgument(value);
                            // Holder that carries the same text and context as the task. It is
                            // passed to schedule along with ScheduleModes.STANDARD.
                            InnerFrameFindElementImageUrls imageUrls = new InnerFrameFindElementImageUrls();
                            imageUrls.text = value;
                            imageUrls.context = context;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            OnStructuredDataChangeHandler callbackHandler = (OnStructuredDataChangeHandler) extra;
                            StructuredDataSnapshot snapshot = (StructuredDataSnapshot) input;
                            LinkedHashMap attributes = (LinkedHashMap) source;
                            Map values = (Map) target;
                            StructuredDataSink sink = (StructuredDataSink) owner;
                            // Hands the work to the handler's scriptRunner. The DataChangeTask
                            // receives the sink, snapshot, handler, text, attribute map and value
                            // map from the captured fields. This body completes with Unit as soon
                            // as schedule returns and does not wait for the task.
                            runner.schedule(new DataChangeTask(sink, snapshot, callbackHandler, value, attributes, values), imageUrls, mode);
                            return Unit.INSTANCE;
                        }
                    case 1:
                        {
                            // lambdaId 1 creates one calendar event and reports the outcome
                            // through the EventDispatcher in target. It sends
                            // CalendarEventsCreated on success, and CalendarEventsFailed on a
                            // failed response or on an exception caught at any step.
                            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                            int i = label;
                            // Log tag used by both failure log calls below.
                            String tag = StringTable.get(89);
                            Exception error;
                            // Any exception from the call, or from building or dispatching an
                            // event, is stored in error. Control then skips to the log-and-report
                            // code after this block.
                            callFailed: {
                                Object response;
                                if (i != 0) {
                                    if (i != 1) {
                                        throw CoroutineErrors.resumeBeforeInvoke();
                                    }
                                    try {
                                        // Resume after createCalendarEvents suspended. The
                                        // response is read from the resume result through
                                        // ResumeHelpers.resultOf, and an exception thrown there is
                                        // reported like any other.
                                        response = ResumeHelpers.resultOf(result, result);
                                    } catch (Exception caught) {
                                        error = caught;
                                        break callFailed;
                                    }
                                } else {
                                    ResultUnwrapper2.throwOnFailure(result);
                                    try {
                                        HomebaseRepository repository = (HomebaseRepository) source;
                                        String key = text;
                                        // The repository takes a list, so the single
                                        // CalendarEventInput from input is wrapped in a
                                        // one-element list and sent with text as the key.
                                        List list = Collections.singletonList((CalendarEventInput) input);
                                        // label is set before the call so that a suspended call
                                        // resumes in the label 1 branch above.
                                        label = 1;
                                        response = repository.createCalendarEvents(key, list, this);
                                        if (response == coroutineSuspended) {
                                            return coroutineSuspended;
                                        }
                                    } catch (Exception caught) {
                                        error = caught;
                                        break callFailed;
                                    }
                                }
                                // Success path. It is skipped when the response is a
                                // ResultFailure; otherwise it dispatches CalendarEventsCreated and
                                // then still goes through the failure check below.
                                skipSuccess: {
                                    EventDispatcher dispatcher;
                                    CalendarEventsCreated created;
                                    try {
                                        dispatcher = (EventDispatcher) target;
                                        CalendarRequest request = (CalendarRequest) extra;
                                        CalendarEventDetails details = (CalendarEventDetails) owner;
                                        if (!!(response instanceof ResultFailure)) {
                                            break skipSuccess;
                                        }
                                        // The created event takes its id from the CalendarRequest
                                        // in extra and its timestamp from the CalendarEventDetails
                                        // in owner. A null id throws and is reported as a failure.
                                        String id = request.id;
                                        long timestamp = details.timestamp;
                                        NullChecks.checkNotNull(id);
                                        created = new CalendarEventsCreated();
                                        created.id = id;
                                        created.timestamp = timestamp;
                                    } catch (Exception caught) {
                                        error = caught;
                                        break callFailed;
                                    }
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    try {
                                        dispatcher.dispatch(created);
                                    } catch (Exception caught) {
                                        error = caught;
                                        break callFailed;
                                    }
                                }
                                // Failure check, reached from both paths. When
                                // exceptionOrNull(response) gives null the body ends; otherwise
                                // the throwable is logged and a CalendarEventsFailed carrying the
                                // request id is dispatched.
                                EventDispatcher dispatcher;
                                CalendarEventsFailed failed;
                                try {
                                    dispatcher = (EventDispatcher) target;
                                    CalendarRequest request = (CalendarRequest) extra;
                                    Throwable failure = ResultValues.exceptionOrNull(response);
                                    if (failure == null) {
                                        break finished;
                                    }
                                    Logger4.error(tag, "createCalendarEvents failed", failure);
                                    String id = request.id;
                                    NullChecks.checkNotNull(id);
                                    failed = new CalendarEventsFailed();
                                    failed.id = id;
                                } catch (Exception caught) {
                                    error = caught;
                                    break callFailed;
                                }
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                try {
                                    dispatcher.dispatch(failed);
                                    break finished;
                                } catch (Exception caught) {
                                    error = caught;
                                }
                            }
                            // Catch path for any exception stored above. The failed event is
                            // dispatched outside a try, so an exception thrown here leaves the
                            // body through the outer catch.
                            Logger4.error(tag, "createCalendarEvents failed", error);
                            EventDispatcher dispatcher = (EventDispatcher) target;
                            String id = ((CalendarRequest) extra).id;
                            NullChecks.checkNotNull(id);
                            CalendarEventsFailed failed = new CalendarEventsFailed();
                            failed.id = id;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            dispatcher.dispatch(failed);
                            break finished;
                        }
                    case 2:
                        {
                            // input holds the value create received. It is read into a local here
                            // because the field is cleared before suspending.
                            Object scope = input;
                            collectSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                            int i = label;
                            // Resuming at label 1 means the collection has ended, so only a failed
                            // result needs rethrowing.
                            if (i != 0) {
                                if (i != 1) {
                                    throw CoroutineErrors.resumeBeforeInvoke();
                                }
                                ResultUnwrapper2.throwOnFailure(result);
                                break finished;
                            }
                            ResultUnwrapper2.throwOnFailure(result);
                            StatusDeletionSerializer serializer = new StatusDeletionSerializer();
                            // Fresh state for each run, shared with StatusDeletionCollector: an
                            // empty seen set and a firstBatch flag that starts true.
                            LinkedHashSet seen = CoroutineErrors.newLinkedHashSet();
                            BooleanHolder firstBatch = CommonHelpers.newBooleanHolder();
                            firstBatch.element = true;
                            // Asks the MutationEngine in owner for the STATUS_DELETION mutation
                            // flow with MutationDefaults.NONE.
                            MutationFlow mutations = ((MutationEngine) owner).mutationsOf(MutationType.STATUS_DELETION, MutationDefaults.NONE);
                            String value = text;
                            StatusDeletionCollector collector = new StatusDeletionCollector(scope, serializer, firstBatch, seen, value, 1);
                            // The fields are cleared so the suspended coroutine keeps only owner
                            // and text while collecting. The collector already holds the scope and
                            // text it needs.
                            input = null;
                            target = null;
                            source = null;
                            extra = null;
                            label = 1;
                            // The result is checked against COROUTINE_SUSPENDED after the switch,
                            // which is the shared exit for lambdaIds 2 and 3.
                            collected = mutations.collect(collector, this);
                            break;
                        }
                    case 3:
                        {
                            collectSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                            int i = label;
                            if (i != 0) {
                                if (i != 1) {
                                    throw CoroutineErrors.resumeBeforeInvoke();
                                }
                                ResultUnwrapper2.throwOnFailure(result);
                                break finished;
                            }
                            ResultUnwrapper2.throwOnFailure(result);
                            // lambdaId 3 only collects the view model's navigationEvents. The
                            // HatchConnectorCollector is built from the context, the model, the
                            // media viewer result, the navigator, text and the SuspendBlock
                            // callback in extra.
                            HatchConnectorViewModel model = (HatchConnectorViewModel) target;
                            FlowCollector4 events = model.navigationEvents;
                            ChatNavigator navigator = (ChatNavigator) source;
                            MediaViewerResult mediaResult = (MediaViewerResult) input;
                            SuspendBlock callback = (SuspendBlock) extra;
                            Context context = (Context) owner;
                            String value = text;
                            HatchConnectorCollector collector = new HatchConnectorCollector(context, model, mediaResult, navigator, value, callback);
                            label = 1;
                            collected = events.collect(collector, this);
                            break;
                        }
                    case 4:
                        {
                            // lambdaId 4 loads a thumbnail Bitmap, encodes it as PNG bytes, saves
                            // them on the client's dispatcher and returns the saved Uri. It
                            // returns null when no bitmap was loaded. Label 1 resumes after
                            // loading and label 2 after saving.
                            suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                            int i = label;
                            // Returned unchanged when the load gives null.
                            outcome = null;
                            Bitmap bitmap;
                            Throwable error;
                            // encodeFailed gathers any throwable raised once the bitmap exists, so
                            // the bitmap is recycled before the error is rethrown. thumbnailSaved
                            // is left once the save result is in current.
                            encodeFailed: {
                                thumbnailSaved: {
                                    if (i != 0) {
                                        if (i != 1) {
                                            if (i != 2) {
                                                throw CoroutineErrors.resumeBeforeInvoke();
                                            }
                                            // Resume after the save. The bitmap was kept in source
                                            // before suspending, because locals do not survive a
                                            // suspension.
                                            bitmap = (Bitmap) source;
                                            try {
                                                ResultUnwrapper2.throwOnFailure(result);
                                                break thumbnailSaved;
                                            } catch (Throwable caught) {
                                                error = caught;
                                                break encodeFailed;
                                            }
                                        }
                                        ResultUnwrapper2.throwOnFailure(result);
                                    } else {
                                        ResultUnwrapper2.throwOnFailure(result);
                                        Object inputValue = input;
                                        Object ownerValue = owner;
                                        String reference = text;
                                        // The loader reads owner, input and text.
                                        ThumbnailLoadTask loadTask = new ThumbnailLoadTask(ownerValue, inputValue, reference, null, 15);
                                        label = 1;
                                        // The load runs through Timeouts.runWithTimeout with the
                                        // limit 1000L. Its result, or the value resumed at label
                                        // 1, ends up in current.
                                        current = Timeouts.runWithTimeout(this, loadTask, 1000L);
                                        if (current == suspended) {
                                            return suspended;
                                        }
                                    }
                                    bitmap = (Bitmap) current;
                                    // A null bitmap ends the body with null. Encoding and saving
                                    // are skipped, and there is nothing to recycle.
                                    if (bitmap == null) {
                                        return outcome;
                                    }
                                    ByteArrayOutputStream stream;
                                    try {
                                        stream = new ByteArrayOutputStream();
                                    } catch (Throwable caught) {
                                        error = caught;
                                        break encodeFailed;
                                    }
                                    byte[] bytes;
                                    try {
                                        // compress returns false when encoding fails. That case
                                        // becomes the error from CommonErrors.illegalArgument, so
                                        // it follows the same close, recycle and rethrow path.
                                        if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)) {
                                            throw CommonErrors.illegalArgument("Failed to encode product share thumbnail");
                                        }
                                        bytes = stream.toByteArray();
                                    } catch (Throwable caught) {
                                        try {
                                            // Rethrowing and catching again lets closeFinally
                                            // close the stream with the original throwable as its
                                            // cause. Whatever escapes, the original throwable or
                                            // an error from closing, becomes error.
                                            throw caught;
                                        } catch (Throwable rethrown) {
                                            try {
                                                CloseableHelpers.closeFinally(stream, caught);
                                                throw rethrown;
                                            } catch (Throwable closeError) {
                                                error = closeError;
                                                break encodeFailed;
                                            }
                                        }
                                    }
                                    try {
                                        // The stream is closed here only on the success path; the
                                        // failure path closed it through closeFinally.
                                        stream.close();
                                        // The save runs on the dispatcher taken from the
                                        // HatchChatClient in owner. The task receives the bytes,
                                        // input as a Context and target as an ObjectHolder.
                                        ChatDispatcher dispatcher = ChatDispatcherHolder.contextOf((HatchChatClient) owner);
                                        HatchSuspendTask2 saveTask = HatchSuspendTask2.of(bytes, (Context) input, (ObjectHolder) target, null, 15);
                                        // Keeps the bitmap across the second suspension so the
                                        // label 2 resume can recycle it. extra is cleared because
                                        // nothing reads it later.
                                        source = bitmap;
                                        extra = null;
                                        label = 2;
                                        current = ContextSwitch.runOn(this, dispatcher, saveTask);
                                        if (current == suspended) {
                                            return suspended;
                                        }
                                    } catch (Throwable caught) {
                                        error = caught;
                                        break encodeFailed;
                                    }
                                }
                                Uri uri;
                                try {
                                    // The save result, whether returned directly or resumed, must
                                    // be a Uri. A failing cast still recycles the bitmap through
                                    // encodeFailed.
                                    uri = (Uri) current;
                                } catch (Throwable caught) {
                                    error = caught;
                                    break encodeFailed;
                                }
                                // The bitmap is recycled once its bytes are saved, both when the
                                // body returns the Uri and when it rethrows.
                                bitmap.recycle();
                                return uri;
                            }
                            bitmap.recycle();
                            throw error;
                        }
                    case 5:
                        {
                            // lambdaId 5 updates Compose states at once. If
                            // MutableStates.A0J(source) is not null, it then waits through
                            // DelayHelper.delay with 1500L and may set the target state once more.
                            // Here outcome holds the suspended marker.
                            outcome = CoroutineSingletons.COROUTINE_SUSPENDED;
                            int i = label;
                            if (i != 0) {
                                if (i != 1) {
                                    throw CoroutineErrors.resumeBeforeInvoke();
                                }
                                ResultUnwrapper2.throwOnFailure(result);
                            } else {
                                ResultUnwrapper2.throwOnFailure(result);
                                MutableState loading = (MutableState) extra;
                                boolean highlighted = false;
                                ReplyConfig config = ReplyConfigs.DEFAULT;
                                // MutableStates.A0T is called with the loading state and false
                                // before the selection changes.
                                MutableStates.A0T(loading, false);
                                MutableState selection = (MutableState) source;
                                String value = text;
                                // The selection becomes null when text is null or equals
                                // MutableStates.A0J(owner), and becomes text otherwise. For
                                // example, text "b" with A0J(owner) returning "a" stores "b",
                                // while text "a" stores null.
                                selection.setValue(value == null || value.equals(MutableStates.A0J(owner)) ? null : value);
                                MutableState highlight = (MutableState) target;
                                // highlighted is true when text is null, or when owner holds a
                                // non-null value for which MutableStates.A0b(input, value) is
                                // true. In every other case it stays false.
                                if (value != null) {
                                    MutableState confirmed = (MutableState) owner;
                                    if (confirmed.getValue() != null) {
                                        Object confirmedValue = confirmed.getValue();
                                        if (MutableStates.A0b((MutableState) input, confirmedValue)) {
                                            highlighted = true;
                                        }
                                    }
                                } else {
                                    highlighted = true;
                                }
                                MutableStates.A0T(highlight, highlighted);
                                // If MutableStates.A0J(source) is null, the body ends here without
                                // waiting.
                                if (MutableStates.A0J(source) == null) {
                                    break finished;
                                }
                                label = 1;
                                // label is stored first, so the resume after the delay skips the
                                // updates above and lands at the check below.
                                if (DelayHelper.delay(this, 1500L) == outcome) {
                                    return outcome;
                                }
                            }
                            // After the delay, only act if the selection was not changed meanwhile.
                            MutableState selection = (MutableState) source;
                            ReplyConfig config = ReplyConfigs.DEFAULT;
                            if (NullChecks.areEqual(selection.getValue(), text) && !MutableStates.A0Z((MutableState) extra)) {
                                MutableStates.A0X(target, true);
                            }
                            break finished;
                        }
                    case 6:
                        {
                            // lambdaId 6 turns the media reference in text into a File. A file URI
                            // maps straight to its path, a content URI goes through the media
                            // store, and an https URI is downloaded and then handed to the store.
                            // A missing or other scheme throws "Unsupported media reference".
                            suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                            int i = label;
                            HatchMediaStore store;
                            Function1 writer;
                            saveStream: {
                                readResponse: {
                                    if (i != 0) {
                                        if (i != 1) {
                                            // Label 3 resumes with the HTTP response and continues
                                            // below. Labels 2 and 4 resume after saveToFile, and
                                            // its result is returned as the body's value.
                                            if (i != 2 && i == 3) {
                                                ResultUnwrapper2.throwOnFailure(result);
                                                break readResponse;
                                            }
                                            ResultUnwrapper2.throwOnFailure(result);
                                            return result;
                                        }
                                        ResultUnwrapper2.throwOnFailure(result);
                                    } else {
                                        ResultUnwrapper2.throwOnFailure(result);
                                        HatchMediaStore mediaStore = (HatchMediaStore) target;
                                        String reference = text;
                                        label = 1;
                                        // Label 1 is set first, so a suspended resolve resumes in
                                        // the label 1 branch, which continues below with the Uri
                                        // in current.
                                        current = mediaStore.resolve(reference, null, this);
                                        if (current == suspended) {
                                            return suspended;
                                        }
                                    }
                                    Uri uri = (Uri) current;
                                    String scheme = uri.getScheme();
                                    if (scheme == null) {
                                        throw CommonErrors.illegalState("Unsupported media reference");
                                    }
                                    // The scheme's hashCode picks a branch, and each branch then
                                    // confirms the scheme with equals, so another scheme with a
                                    // matching hash still throws.
                                    int hash = scheme.hashCode();
                                    if (hash == 3143036) {
                                        if (!scheme.equals("file")) {
                                            throw CommonErrors.illegalState("Unsupported media reference");
                                        }
                                        // A file URI needs no copy: its path is returned as a
                                        // File, and a null path throws through
                                        // CastErrors.nullCast.
                                        String path = uri.getPath();
                                        if (path == null) {
                                            throw CastErrors.nullCast();
                                        }
                                        return new File(path);
                                    }
                                    if (hash != 99617003) {
                                        if (hash != 951530617 || !scheme.equals("content")) {
                                            throw CommonErrors.illegalState("Unsupported media reference");
                                        }
                                        // For a content URI the writer is a HatchTaggedLambda
                                        // built over input and the Uri. It goes to the shared
                                        // saveToFile call after saveStream.
                                        store = (HatchMediaStore) target;
                                        writer = HatchTaggedLambda.create(input, uri, 69);
                                        // source is cleared and label 2 is set before the shared
                                        // saveToFile call, so its resume returns the saved result.
                                        source = null;
                                        label = 2;
                                        break saveStream;
                                    }
                                    if (!scheme.equals("https")) {
                                        throw CommonErrors.illegalState("Unsupported media reference");
                                    }
                                    // The download uses the http client from the client's
                                    // dispatcher holder. The request is a GET on the URI's string
                                    // form with empty headers.
                                    HatchHttpClient httpClient = ((ChatDispatcherHolder) ((HatchChatClient) owner).dispatcherHolder).httpClient;
                                    String url = CoroutineErrors.asString(uri);
                                    HeaderMap headers = HeaderMaps.empty();
                                    HttpRequest request = new HttpRequest(url, "GET", null, headers, null, 16777216L, 60000L, false, true, false);
                                    source = null;
                                    // Label 3 is set so a suspended execute resumes in the label 3
                                    // branch, which goes straight to the status check.
                                    label = 3;
                                    current = httpClient.execute(request, this);
                                    if (current == suspended) {
                                        return suspended;
                                    }
                                }
                                HttpResponse response = (HttpResponse) current;
                                int status = response.statusCode;
                                // Only 2xx statuses continue: 199 and 300 both throw
                                // CoroutineErrors.httpError, while 200 through 299 go on to
                                // saveToFile.
                                if (200 > status || status >= 300) {
                                    throw CoroutineErrors.httpError();
                                }
                                store = (HatchMediaStore) target;
                                // The writer is built from the response, and label 4 marks the
                                // resume point for this path's saveToFile call.
                                writer = HatchDispatchFunction2.create(response, 66);
                                source = null;
                                extra = null;
                                label = 4;
                            }
                            // Shared by the content and https paths. Both set label before this
                            // call, so a suspended save resumes in the branch that returns the
                            // result.
                            outcome = store.saveToFile(".bin", this, writer);
                            if (outcome == suspended) {
                                return suspended;
                            }
                            return outcome;
                        }
                    case 7:
                        {
                            // lambdaId 7 runs the suspend Function1 from target and sets the
                            // MutableState from input to whether its result is not a failure. Any
                            // other exception shows text as a toast. A CancellationException is
                            // rethrown rather than shown.
                            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                            int i = label;
                            toggleFailed: {
                                MutableState state;
                                Exception error;
                                CancellationException cancellation;
                                if (i != 0) {
                                    if (i != 1) {
                                        throw CoroutineErrors.resumeBeforeInvoke();
                                    }
                                    // On resume the state is read from extra, where it was stored
                                    // before suspending.
                                    state = (MutableState) extra;
                                    try {
                                        ResultUnwrapper2.throwOnFailure(result);
                                    } catch (CancellationException caught) {
                                        cancellation = caught;
                                        throw cancellation;
                                    } catch (Exception caught) {
                                        error = caught;
                                        break toggleFailed;
                                    }
                                } else {
                                    ResultUnwrapper2.throwOnFailure(result);
                                    try {
                                        state = (MutableState) input;
                                        Function1 function = (Function1) target;
                                        extra = state;
                                        label = 1;
                                        // Invoked with this continuation, so if the function
                                        // suspends, its later result arrives at label 1 as result.
                                        current = function.invoke(this);
                                        if (current == coroutineSuspended) {
                                            return coroutineSuspended;
                                        }
                                    } catch (CancellationException caught) {
                                        cancellation = caught;
                                        throw cancellation;
                                    } catch (Exception caught) {
                                        error = caught;
                                        break toggleFailed;
                                    }
                                }
                                try {
                                    // The state becomes true unless
                                    // CommonErrors.isFailure(current) reports a failure, and an
                                    // exception from this update still leads to the toast.
                                    MutableStates.A0T(state, !CommonErrors.isFailure(current));
                                    break finished;
                                } catch (CancellationException caught) {
                                    cancellation = caught;
                                    throw cancellation;
                                } catch (Exception caught) {
                                    error = caught;
                                }
                            }
                            Context context = (Context) owner;
                            String message = text;
                            CommonHelpers.showToast(context, message, RuntimeHelpers.isEnabled(context, message) ? 1 : 0);
                            break finished;
                        }
                    default:
                        {
                            // The default body decodes a Bitmap from the Uri in extra on the
                            // ChatDispatcher in source and clears the MutableState in owner on
                            // every path. When decoding gives null it shows text through target as
                            // a Context; otherwise it stores a ShareImage with the Uri and bitmap
                            // in the state in input.
                            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                            int i = label;
                            Throwable error;
                            if (i != 0) {
                                if (i != 1) {
                                    throw CoroutineErrors.resumeBeforeInvoke();
                                }
                                try {
                                    ResultUnwrapper2.throwOnFailure(result);
                                } catch (Throwable caught) {
                                    // Clearing owner before rethrowing means a failed resume also
                                    // resets that state.
                                    error = caught;
                                    MutableState state = (MutableState) owner;
                                    ShareImageConfig config = ShareImageDefaults.DEFAULT;
                                    state.setValue(null);
                                    throw error;
                                }
                            } else {
                                ResultUnwrapper2.throwOnFailure(result);
                                try {
                                    ChatDispatcher dispatcher = (ChatDispatcher) source;
                                    Uri uri = (Uri) extra;
                                    // The dispatcher is both the context the decode runs on and an
                                    // argument to the decode task.
                                    BitmapDecodeTask decodeTask = new BitmapDecodeTask(dispatcher, uri, null, 7);
                                    label = 1;
                                    current = ContextSwitch.runOn(this, dispatcher, decodeTask);
                                    if (current == coroutineSuspended) {
                                        return coroutineSuspended;
                                    }
                                } catch (Throwable caught) {
                                    error = caught;
                                    MutableState state = (MutableState) owner;
                                    ShareImageConfig config = ShareImageDefaults.DEFAULT;
                                    state.setValue(null);
                                    throw error;
                                }
                            }
                            Bitmap bitmap;
                            try {
                                bitmap = (Bitmap) current;
                            } catch (Throwable caught) {
                                error = caught;
                                MutableState state = (MutableState) owner;
                                ShareImageConfig config = ShareImageDefaults.DEFAULT;
                                state.setValue(null);
                                throw error;
                            }
                            MutableState state = (MutableState) owner;
                            ShareImageConfig config = ShareImageDefaults.DEFAULT;
                            // Cleared before the null check, so both outcomes below begin with the
                            // owner state reset.
                            state.setValue(null);
                            if (bitmap == null) {
                                ToastHelpers.showMessage((Context) target, text);
                                break finished;
                            }
                            MutableState shareState = (MutableState) input;
                            Uri uri = (Uri) extra;
                            // A null uri throws here, before any ShareImage is built.
                            NullChecks.checkNotNull(uri);
                            ShareImage shareImage = new ShareImage();
                            shareImage.uri = uri;
                            shareImage.bitmap = bitmap;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            shareState.setValue(shareImage);
                            break finished;
                        }
                }
                // Only lambdaIds 2 and 3 reach this check; every other body returns, throws or
                // breaks out of finished.
                if (collected == collectSuspended) {
                    return collectSuspended;
                }
            }
            // Bodies that break out of finished complete with Unit.
            return Unit.INSTANCE;
        } catch (Throwable unchecked) {
            // Any throwable, checked or not, leaves invokeSuspend unchanged. sneakyThrow never
            // returns, so the throw keyword here only gives Java a statement that ends the method.
            throw sneakyThrow(unchecked);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this cast does nothing at run time and the original throwable is thrown
        // as it is.
        throw (T) thrown;
    }
}
