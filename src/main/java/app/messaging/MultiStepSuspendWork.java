/*
 * Runs one of five coroutine bodies, picked by variant. Variant 0 builds a PymkQueryBuilder
 * request for count items and awaits it. Variants 1 and 2 page the audience option repository, and
 * variant 1 also fetches the rest and checks how many the reader got. Variant 3 repeats a
 * repository task after backoff delays, and variant 4 counts down in the view model state and then
 * submits the selected pick as a GraphQL mutation. label and count carry each body across its
 * suspensions, create clones target, count and variant into a fresh instance, and invoke starts
 * that instance with Unit.
 */
package app.messaging;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.messaging.quicksnap.creation.audiencedial.audience.repository.MsgrQuicksnapAudienceOptionRepository;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

// Several suspend lambdas share this body; variant selects which one runs.
public final class MultiStepSuspendWork extends SuspendLambda implements SuspendBlock {
    /**
     * Resume point: 0 means a fresh start, 1 means resumed after the first suspension, and 2
     * (variant 1 only) means resumed after the second; variants 0, 2, 3 and 4 throw illegalResume
     * for any label they do not set.
     */
    public int label;
    /**
     * Variants 0, 1 and 2 are built with a count and read it as an input size; variants 3 and 4
     * are built without one and write count themselves.
     */
    public final int variant;
    public final Object target;
    /**
     * For variants 3 and 4 this is the loop counter, stored before each suspension so the resumed
     * call can read it back into a local.
     */
    public int count;

    public MultiStepSuspendWork(Object target, Continuation continuation, int count, int variant) {
        // Arity 2 matches invoke, which takes a value and a continuation.
        super(2, continuation);
        this.variant = variant;
        this.target = target;
        this.count = count;
    }

    public MultiStepSuspendWork(Object target, Continuation continuation, int variant) {
        // count keeps its default 0 here, which is fine for variants 3 and 4 because they assign
        // it before first reading it.
        super(2, continuation);
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        Object countedTarget;
        int countArg;
        int countedVariant;
        counted: {
            Object plainTarget;
            int plainVariant;
            switch (variant) {
                case 0:
                    countedTarget = target;
                    countArg = count;
                    countedVariant = 0;
                    break counted;
                case 1:
                    countedTarget = target;
                    countArg = count;
                    countedVariant = 1;
                    break counted;
                case 2:
                    countedTarget = target;
                    countArg = count;
                    countedVariant = 2;
                    break counted;
                case 3:
                    plainTarget = target;
                    plainVariant = 3;
                    break;
                default:
                    plainTarget = target;
                    plainVariant = 4;
                    break;
            }
            return new MultiStepSuspendWork(plainTarget, continuation, plainVariant);
        }
        return new MultiStepSuspendWork(countedTarget, continuation, countArg, countedVariant);
    }

    @Override
    public Object invoke(Object value, Object continuationArg) {
        MultiStepSuspendWork work;
        Continuation continuation;
        Object workTarget;
        int workVariant;
        switch (variant) {
            case 3:
                continuation = (Continuation) continuationArg;
                workTarget = target;
                workVariant = 3;
                break;
            case 4:
                continuation = (Continuation) continuationArg;
                workTarget = target;
                workVariant = 4;
                break;
            default:
                work = (MultiStepSuspendWork) CoroutineSupport.recreate(continuationArg, value, this);
                return work.invokeSuspend(Unit.INSTANCE);
        }
        work = new MultiStepSuspendWork(workTarget, continuation, workVariant);
        return work.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int currentVariant = variant;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        dispatch: switch (currentVariant) {
            case 0:
                {
                    int state = label;
                    if (state != 0) {
                        if (state != 1) {
                            throw CoroutineSupport.illegalResume();
                        }
                        // Resumed after the await: the result is the awaited value and becomes
                        // this coroutine's result.
                        ResultUnwrapper2.throwOnFailure(result);
                        return result;
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                    PymkHandler handler = (PymkHandler) target;
                    PymkQueryBuilder builder = (PymkQueryBuilder) LazyValues.get(handler.viewProvider);
                    FbUserSession session = handler.sessionProvider;
                    int requested = count;
                    // count is passed as the requested size, together with a fixed surface string
                    // and a false flag.
                    ServiceCall call = PymkQueryBuilder.fetch(session, builder, null, handler.userProvider, "PYMK_MESSENGER_PEOPLE_TAB", requested, false);
                    // label is set before await so that, if await suspends, the resumed call takes
                    // the state-1 branch.
                    label = 1;
                    Object awaited = ServiceCallAwaiter.await(call, this);
                    // A value that is not the suspended marker means the await finished at once,
                    // so it is returned directly.
                    if (awaited != suspended) {
                        return awaited;
                    }
                    return suspended;
                }
            case 1:
                {
                    // Three states: 0 starts the page fetch, 1 resumes after fetchPage and goes on
                    // to fetchRemaining, and any other value resumes after fetchRemaining and goes
                    // straight to the count check.
                    int state = label;
                    if (state != 0) {
                        if (state != 1) {
                            ResultUnwrapper2.throwOnFailure(result);
                            int readCount = ((MsgrQuicksnapAudienceOptionRepository) target).reader.readCount();
                            int requested = count;
                            // Success carries the requested count only when the reader has at
                            // least that many. Example: requested 20 with readCount 15 gives a
                            // failure wrapping an illegal-state exception; requested 20 with
                            // readCount 20 gives success(20).
                            return Results.wrap(readCount >= requested ? Helpers.success(requested) : Helpers.failure(ExceptionFactory.illegalState("The server read failed")));
                        }
                        ResultUnwrapper2.throwOnFailure(result);
                    } else {
                        ResultUnwrapper2.throwOnFailure(result);
                        MsgrQuicksnapAudienceOptionRepository repository = (MsgrQuicksnapAudienceOptionRepository) target;
                        // The page action is built from the repository, count and the code 28;
                        // variant 2 uses the same call with 29.
                        RepositoryPageAction pageAction = RepositoryPageAction.create(repository, count, 28);
                        label = 1;
                        if (MsgrQuicksnapAudienceOptionRepository.fetchPage(repository, this, pageAction) == suspended) {
                            return suspended;
                        }
                    }
                    MsgrQuicksnapAudienceOptionRepository repository = (MsgrQuicksnapAudienceOptionRepository) target;
                    // Set to 2 so that a resume after fetchRemaining skips both fetches.
                    label = 2;
                    if (MsgrQuicksnapAudienceOptionRepository.fetchRemaining(repository, this) == suspended) {
                        return suspended;
                    }
                    // Reached when both fetches finished without suspending; it applies the same
                    // check as the resumed state-2 branch.
                    int readCount = ((MsgrQuicksnapAudienceOptionRepository) target).reader.readCount();
                    int requested = count;
                    return Results.wrap(readCount >= requested ? Helpers.success(requested) : Helpers.failure(ExceptionFactory.illegalState("The server read failed")));
                }
            case 2:
                {
                    int state = label;
                    if (state != 0) {
                        if (state != 1) {
                            throw CoroutineSupport.illegalResume();
                        }
                        ResultUnwrapper2.throwOnFailure(result);
                        // Breaking out of dispatch makes variant 2 return Unit, whatever the page
                        // fetch produced.
                        break;
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                    MsgrQuicksnapAudienceOptionRepository repository = (MsgrQuicksnapAudienceOptionRepository) target;
                    RepositoryPageAction pageAction = RepositoryPageAction.create(repository, count, 29);
                    label = 1;
                    if (MsgrQuicksnapAudienceOptionRepository.fetchPage(repository, this, pageAction) == suspended) {
                        return suspended;
                    }
                    break;
                }
            case 3:
                {
                    // Runs the repository task three times, waiting a backoff delay before each run.
                    int state = label;
                    int attempt;
                    if (state != 0) {
                        if (state != 1) {
                            throw CoroutineSupport.illegalResume();
                        }
                        // Resumed after a delay: the attempt number saved in count is restored
                        // before its run.
                        attempt = count;
                        ResultUnwrapper2.throwOnFailure(result);
                    } else {
                        ResultUnwrapper2.throwOnFailure(result);
                        // The first run also waits: attempt 1 gets the backoff for the configured
                        // base delay at attempt 1.
                        attempt = 1;
                        long delayMillis = BackoffDelay.computeBackoffMillis(DelayConfig.INSTANCE.getBaseDelay(), attempt);
                        count = attempt;
                        label = 1;
                        if (DelayHelper.delay(this, delayMillis) == suspended) {
                            return suspended;
                        }
                    }
                    long delayMillis;
                    // Each pass launches the repository task with its marketId and code 81, ticks
                    // the dialer, and then schedules the next delay. Trace: attempt 1 waits and
                    // runs, ++ gives 2, it waits and runs, ++ gives 3, it waits and runs, and ++
                    // gives 4, which breaks out of dispatch and returns Unit. The task therefore
                    // runs for attempts 1, 2 and 3.
                    do {
                        DialWindowState dialState = (DialWindowState) target;
                        MsgrQuicksnapAudienceOptionRepository repository = dialState.repository;
                        RepositoryTasks.launch(repository, repository.marketId, 81);
                        dialState.dialer.tick();
                        if (++attempt >= 4) {
                            break dispatch;
                        }
                        delayMillis = BackoffDelay.computeBackoffMillis(DelayConfig.INSTANCE.getBaseDelay(), attempt);
                        // Saved before delay so the resumed call continues with this attempt and
                        // not a stale one.
                        count = attempt;
                        label = 1;
                    } while (DelayHelper.delay(this, delayMillis) != suspended);
                    return suspended;
                }
            default:
                {
                    // Counts down from three, one second per step, then submits the pick.
                    int state = label;
                    Exception failure;
                    // Exceptions other than cancellation break out of this block to the
                    // countdown-error log below. CancellationException is always rethrown so that
                    // cancelling the coroutine is not reported as a failed countdown.
                    failed: {
                        int remaining;
                        CancellationException cancellation;
                        if (state != 0) {
                            if (state != 1) {
                                throw CoroutineSupport.illegalResume();
                            }
                            remaining = count;
                            try {
                                ResultUnwrapper2.throwOnFailure(result);
                                // Each resume follows a one-second delay, so the saved remaining
                                // value is one step smaller now. Trace: the loop publishes 3, then
                                // after resuming publishes 2, then 1, and the resume after 1 gives
                                // 0, which ends the loop.
                                remaining--;
                            } catch (CancellationException e) {
                                cancellation = e;
                                throw cancellation;
                            } catch (Exception e) {
                                failure = e;
                                break failed;
                            }
                        } else {
                            ResultUnwrapper2.throwOnFailure(result);
                            remaining = 3;
                        }
                        try {
                            // remaining starts at 3 on a fresh run and at the decremented saved
                            // value on a resumed one.
                            for (; remaining > 0; remaining--) {
                                StateHolder stateFlow = ((ArenaMarketViewModel) target).stateFlow;
                                Object expected;
                                ArenaErrorState errorState;
                                Integer priceBps;
                                String selectedKey;
                                ArenaSheetModel sheetModel;
                                int countdown;
                                Integer selectedPrice;
                                StatusCallback loadState;
                                StatusCallback callbackState;
                                String body;
                                String headline;
                                String footer;
                                // Compare-and-set retry: take the current state, build a copy
                                // whose last constructor argument is remaining, and try again if
                                // another writer replaced the state in between, so that no
                                // concurrent update is overwritten.
                                do {
                                    Object current;
                                    expected = current = stateFlow.getValue();
                                    ArenaMarketState snapshot = (ArenaMarketState) current;
                                    errorState = snapshot.errorState;
                                    priceBps = snapshot.priceBps;
                                    selectedKey = snapshot.selectedKey;
                                    sheetModel = snapshot.sheetModel;
                                    countdown = snapshot.countdown;
                                    selectedPrice = snapshot.selectedPrice;
                                    loadState = snapshot.loadState;
                                    callbackState = snapshot.callbackState;
                                    body = snapshot.body;
                                    headline = snapshot.headline;
                                    footer = snapshot.footer;
                                } while (!stateFlow.compareAndSet(expected, new ArenaMarketState(errorState, loadState, callbackState, sheetModel, priceBps, selectedPrice, selectedKey, body, headline, footer, countdown, remaining)));
                                // Saved before the delay so the resumed call can decrement it.
                                count = remaining;
                                label = 1;
                                if (DelayHelper.delay(this, 1000L) == suspended) {
                                    return suspended;
                                }
                            }
                            ArenaMarketViewModel viewModel = (ArenaMarketViewModel) target;
                            StateHolder stateFlow = viewModel.stateFlow;
                            Object expected;
                            ArenaErrorState errorState;
                            Integer priceBps;
                            String selectedKey;
                            ArenaSheetModel sheetModel;
                            int countdown;
                            Integer selectedPrice;
                            StatusCallback loadState;
                            StatusCallback callbackState;
                            String body;
                            String headline;
                            String footer;
                            // Same retry pattern as the loop, here writing 0 as the last argument
                            // once the countdown has finished.
                            do {
                                Object current;
                                expected = current = stateFlow.getValue();
                                ArenaMarketState snapshot = (ArenaMarketState) current;
                                errorState = snapshot.errorState;
                                priceBps = snapshot.priceBps;
                                selectedKey = snapshot.selectedKey;
                                sheetModel = snapshot.sheetModel;
                                countdown = snapshot.countdown;
                                selectedPrice = snapshot.selectedPrice;
                                loadState = snapshot.loadState;
                                callbackState = snapshot.callbackState;
                                body = snapshot.body;
                                headline = snapshot.headline;
                                footer = snapshot.footer;
                            } while (!stateFlow.compareAndSet(expected, new ArenaMarketState(errorState, loadState, callbackState, sheetModel, priceBps, selectedPrice, selectedKey, body, headline, footer, countdown, 0)));
                            StateHolder latestFlow = viewModel.stateFlow;
                            // The lock-in checks use this fresh snapshot, taken after the 0 was
                            // written, and not the one read inside the retry loop.
                            ArenaMarketState latest = (ArenaMarketState) latestFlow.getValue();
                            ArenaSheet sheet = latest.getSheet();
                            String pickedKey = latest.selectedKey;
                            // Submits only while the picked outcome is still on an open, unlocked sheet.
                            lockIn: {
                                // The pick goes ahead only when a sheet and a selected key exist,
                                // the load state is neither purchasing nor settled, the sheet is
                                // not locked, and canLockIn is true. If any of these fails,
                                // control falls through to the finishPhase call after the block.
                                if (sheet != null && pickedKey != null) {
                                    StatusCallback currentLoad = latest.loadState;
                                    if (!(currentLoad instanceof PurchasingCallback) && !(currentLoad instanceof SettledCallback) && !sheet.locked && latest.canLockIn()) {
                                        List outcomes = sheet.outcomes;
                                        // An empty outcome list, or one where no id equals the
                                        // picked key, leaves lockIn without submitting.
                                        if (!(outcomes instanceof Collection) || !outcomes.isEmpty()) {
                                            Iterator outcomeIterator = outcomes.iterator();
                                            do {
                                                if (!outcomeIterator.hasNext()) {
                                                    break lockIn;
                                                }
                                            } while (!pickedKey.equals(((ArenaSheetOutcome) outcomeIterator.next()).id));
                                            LoadCallback eligibility = viewModel.eligibility;
                                            // A thread pick whose thread id is null or not
                                            // positive ends the phase and resets the load state to
                                            // IdleCallback and the price to
                                            // IntConstants.DEFAULT_VALUE, again using the
                                            // compare-and-set retry.
                                            if (eligibility instanceof ThreadPickCallback) {
                                                Number threadId = ((ThreadPickCallback) eligibility).threadId;
                                                if (threadId == null || threadId.longValue() <= 0L) {
                                                    viewModel.finishPhase(Background.ELIGIBILITY_CHANGED);
                                                    Object expectedState;
                                                    ArenaMarketState snapshot;
                                                    IdleCallback idle;
                                                    Integer defaultPrice;
                                                    do {
                                                        Object current;
                                                        expectedState = current = latestFlow.getValue();
                                                        snapshot = (ArenaMarketState) current;
                                                        idle = IdleCallback.INSTANCE;
                                                        defaultPrice = IntConstants.DEFAULT_VALUE;
                                                    } while (!latestFlow.compareAndSet(expectedState, ArenaMarketState.copyWith(snapshot, snapshot.errorState, idle, defaultPrice)));
                                                    // This unlabeled break leaves the whole dispatch
                                                    // switch, so the method returns Unit and does not
                                                    // reach the later finishPhase call; finishPhase has
                                                    // already run just above.
                                                    break;
                                                }
                                            }
                                            viewModel.isClosed = false;
                                            // An existing pending action is reused. Otherwise a
                                            // new one gets a random label prefixed with
                                            // arena_sheet_ and the matched outcome's
                                            // probabilityBps as its count.
                                            PendingPick pendingPick = viewModel.pendingAction;
                                            if (pendingPick == null) {
                                                String sheetLabel = StringConcat.concat("arena_sheet_", ThreadViewTimestamp.randomUuid());
                                                Iterator matchIterator = outcomes.iterator();
                                                ArenaSheetOutcome match;
                                                do {
                                                    if (!matchIterator.hasNext()) {
                                                        // A list that has no outcome matching the key ends
                                                        // in a NoSuchElementException, which the outer
                                                        // handler logs as a countdown error.
                                                        String message = MessageStrings.get(0);
                                                        throw new NoSuchElementException(message);
                                                    }
                                                    match = (ArenaSheetOutcome) matchIterator.next();
                                                } while (!pickedKey.equals(match.id));
                                                int probabilityBps = match.probabilityBps;
                                                pendingPick = new PendingPick();
                                                pendingPick.label = sheetLabel;
                                                pendingPick.count = probabilityBps;
                                                // The volatile write keeps the stores to label and
                                                // count ordered before pendingPick is published to
                                                // the view model.
                                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                viewModel.pendingAction = pendingPick;
                                            }
                                            Background completed = Background.COMPLETED;
                                            // getAndSet(null) takes the callback and clears it in
                                            // one atomic step, so a given stored callback is
                                            // invoked at most once, with COMPLETED.
                                            Function1 pendingCallback = (Function1) viewModel.pendingCallback.getAndSet(null);
                                            if (pendingCallback != null) {
                                                pendingCallback.invoke(completed);
                                            }
                                            Object expectedState;
                                            ArenaMarketState snapshot;
                                            PurchasingCallback purchasing;
                                            // The load state moves to PurchasingCallback while the
                                            // price is kept; a later lock-in attempt then fails
                                            // the instanceof check above.
                                            do {
                                                Object current;
                                                expectedState = current = latestFlow.getValue();
                                                snapshot = (ArenaMarketState) current;
                                                purchasing = PurchasingCallback.INSTANCE;
                                            } while (!latestFlow.compareAndSet(expectedState, ArenaMarketState.copyWith(snapshot, snapshot.errorState, purchasing, snapshot.priceBps)));
                                            SuspendBlock loggingBlock;
                                            // Without a request id a placeholder block from
                                            // SuspendBlocks.create(49) is used. With one, the
                                            // start event is logged and a PurchaseLoggingBlock is
                                            // built. Any exception here is logged and replaced by
                                            // SuspendBlocks.create(51), so a logging problem does
                                            // not stop the submission.
                                            try {
                                                ArenaStage stage = ArenaMarketViewModel.resolveStage(latest);
                                                String requestId = viewModel.currentRequestId;
                                                if (requestId == null) {
                                                    loggingBlock = SuspendBlocks.create(49);
                                                } else {
                                                    ArenaMarketViewModel.logEventSimple(ArenaEvent.PICK_SUBMIT_STARTED, stage, viewModel, latest, requestId);
                                                    AtomicBoolean started = new AtomicBoolean();
                                                    loggingBlock = new PurchaseLoggingBlock(stage, viewModel, latest, started, requestId, 3);
                                                }
                                            } catch (Exception loggingFailure) {
                                                Logger4.error("ArenaMarketSheetViewModel", loggingFailure,
                                                        "Unable to start purchase logging");
                                                loggingBlock = SuspendBlocks.create(51);
                                            }
                                            // The success and failure handlers share this flag and
                                            // the logging block.
                                            AtomicBoolean handled = new AtomicBoolean();
                                            PurchaseSuccessHandler onSuccess = new PurchaseSuccessHandler(viewModel, latest, handled, loggingBlock);
                                            StatusRenderLambda onFailure = new StatusRenderLambda(23, handled, viewModel, loggingBlock);
                                            try {
                                                FbUserSession session = viewModel.userSession;
                                                // The mutation takes points from the snapshot's
                                                // countdown field, actor_id from the pending
                                                // action's label, and expected_price_bps from its
                                                // count.
                                                int points = latest.countdown;
                                                String actorId = pendingPick.label;
                                                String takeText = latest.body;
                                                ArenaSheetModel takeModel = latest.sheetModel;
                                                Integer expectedPrice = pendingPick.count;
                                                InputFactory inputFactory = null;
                                                GraphQlInput takeInput = null;
                                                // A null trimmed body becomes empty. A take input,
                                                // with body, confidence and every other take key set
                                                // to null, is built only for a non-empty body, and
                                                // hasTake records whether it was built.
                                                String trimmedBody = CommonHelpers.trimToString(takeText);
                                                if (trimmedBody == null) {
                                                    trimmedBody = "";
                                                }
                                                int hasTake;
                                                if (trimmedBody.length() > 0) {
                                                    String confidence = takeModel != null ? ConfidenceFormatter.format(takeModel) : null;
                                                    inputFactory = GraphQlCallInput.inputFactory;
                                                    takeInput = inputFactory.newInput();
                                                    GraphQlInput.putParam(takeInput, trimmedBody, "body");
                                                    GraphQlInput.putParam(takeInput, confidence, "confidence");
                                                    GraphQlInput.putParam(takeInput, null, "gif_accessibility_label");
                                                    GraphQlInput.putParam(takeInput, null, "gif_id");
                                                    GraphQlInput.putParam(takeInput, null, "gif_url");
                                                    GraphQlInput.putParam(takeInput, null, "photo_id");
                                                    GraphQlInput.putParam(takeInput, null, "reply_audience");
                                                    GraphQlInput.putParam(takeInput, null, "reply_to_take_id");
                                                    GraphQlInput.putParam(takeInput, null, "source_take_id");
                                                    GraphQlInput.putParam(takeInput, null, "sticker_id");
                                                    hasTake = 1;
                                                } else {
                                                    hasTake = 0;
                                                }
                                                // The executor is looked up for this session under a
                                                // fixed service id.
                                                GraphQlExecutor executor = ServiceLocator4.getService(session, 65630);
                                                GraphQlRequest request;
                                                PurchaseCompletion completion;
                                                FailureLogger failureLogger;
                                                // BuyPickCallback sends the buy mutation with
                                                // expected_price_bps. ThreadPickCallback sends the
                                                // thread mutation with thread_id and
                                                // share_message_id and no expected price. Any other
                                                // eligibility reaches noWhenBranchMatched.
                                                if (eligibility.equals(BuyPickCallback.INSTANCE)) {
                                                    GraphQlQueryParamSet params = ThreadViewHelper.newQueryParamSet();
                                                    GraphQlInput data = ThreadViewHelper.createInitializedRecord(GraphQlCallInput.inputFactory, pickedKey, "outcome_id");
                                                    GraphQlInput.putParam(data, points, "points");
                                                    MutationHelpers.addMutationParams(data, null, actorId, "actor_id");
                                                    GraphQlInput.putParam(data, expectedPrice, "expected_price_bps");
                                                    if (hasTake != 0) {
                                                        // The take is attached only when the body was
                                                        // non-empty.
                                                        data.setInput(takeInput == null ? inputFactory.newInput() : takeInput, "take");
                                                    }
                                                    GraphQlQueryParamSet.putInput(data, params, "data");
                                                    request = GraphQlRequestFactory.create(params,
                                                            new GraphQlRequestDescriptor(ArenaFoaBuyResponse.class, "ArenaFoaBuyMutation", null, "data",
                                                            "fbandroid", -469764433, 384, 3752966820L, 3752966820L,
                                                            false, true));
                                                    // Both handler objects are given code 2 here and
                                                    // code 3 in the thread branch.
                                                    completion = new PurchaseCompletion(onSuccess, onFailure, 2);
                                                    failureLogger = new FailureLogger(pickedKey, onFailure, 2);
                                                } else {
                                                    if (!(eligibility instanceof ThreadPickCallback)) {
                                                        throw CoroutineSupport.noWhenBranchMatched();
                                                    }
                                                    ThreadPickCallback threadPick = (ThreadPickCallback) eligibility;
                                                    Number threadId = threadPick.threadId;
                                                    // Repeats the thread-id check for this branch; a bad
                                                    // id is reported to onFailure as a
                                                    // ReasonedStateException with reason
                                                    // UNSUPPORTED_THREAD_CONTEXT, and no request is
                                                    // sent.
                                                    if (threadId == null || threadId.longValue() <= 0L) {
                                                        ReasonCode reason = ReasonCode.UNSUPPORTED_THREAD_CONTEXT;
                                                        ReasonedStateException unsupported = new ReasonedStateException("UNSUPPORTED_THREAD_CONTEXT");
                                                        unsupported.reason = reason;
                                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                        onFailure.invoke(unsupported);
                                                        // Like every break in this try, it leaves the
                                                        // dispatch switch and returns Unit without the later
                                                        // finishPhase call.
                                                        break;
                                                    }
                                                    GraphQlQueryParamSet params = ThreadViewHelper.newQueryParamSet();
                                                    String threadIdText = ProviderFactory.toStringValue(threadId);
                                                    String shareMessageId = threadPick.shareMessageId;
                                                    GraphQlInput data = ThreadViewHelper.createInitializedRecord(GraphQlCallInput.inputFactory, pickedKey, "outcome_id");
                                                    GraphQlInput.putParam(data, points, "points");
                                                    GraphQlInput.putParam(data, threadIdText, "thread_id");
                                                    MutationHelpers.addMutationParams(data, null, actorId, "actor_id");
                                                    GraphQlInput.putParam(data, shareMessageId, "share_message_id");
                                                    if (hasTake != 0) {
                                                        data.setInput(takeInput == null ? inputFactory.newInput() : takeInput, "take");
                                                    }
                                                    GraphQlQueryParamSet.putInput(data, params, "data");
                                                    request = GraphQlRequestFactory.create(params,
                                                            new GraphQlRequestDescriptor(ArenaFoaMessengerPickResponse.class, "ArenaFoaMessengerPickMutation", null,
                                                            "data", "fbandroid", 1327017174, 384, 4186089010L,
                                                            4186089010L, false, true));
                                                    completion = new PurchaseCompletion(onSuccess, onFailure, 3);
                                                    failureLogger = new FailureLogger(pickedKey, onFailure, 3);
                                                }
                                                // InlineExecutor is passed along with the failure
                                                // logger, the completion and the request; after
                                                // submission the method returns Unit at once.
                                                executor.execute(failureLogger, completion, request, InlineExecutor.INSTANCE);
                                                break;
                                            } catch (Exception submitFailure) {
                                                // Failures while building or sending the request go
                                                // to the purchase failure handler, not to the
                                                // countdown-error path.
                                                onFailure.invoke(submitFailure);
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                            // Reached only when a lock-in check fails, and it ends the phase with
                            // ELIGIBILITY_CHANGED.
                            viewModel.finishPhase(Background.ELIGIBILITY_CHANGED);
                            break;
                        } catch (CancellationException e) {
                            cancellation = e;
                            throw cancellation;
                        } catch (Exception e) {
                            failure = e;
                        }
                    }
                    // Logs the failure caught during the countdown or the lock-in checks, then
                    // ends the phase with COUNTDOWN_ERROR.
                    Logger4.error("ArenaMarketSheetViewModel", failure, "Lock-in countdown failed");
                    ((ArenaMarketViewModel) target).finishPhase(Background.COUNTDOWN_ERROR);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
