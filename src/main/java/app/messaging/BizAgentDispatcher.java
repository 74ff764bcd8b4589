/*
 * Implements a two-argument function whose behaviour is chosen by the integer given at
 * construction, with target and except as captured values that each case casts to its own types.
 * Case 0 is a gate that forwards both arguments to another function only while an AtomicBoolean is
 * set, and case 1 routes the outcome of opening an in-composer entry sheet for a thread through
 * such a gate. Case 1 records the entry in the thread state manager under its monitor, publishes
 * displaced listeners, arms a 30-second timeout, then builds the screen in stages that each report
 * FAILED on error. The other cases mark a completion flag, bind a function, or log a received ring
 * payload; all but case 3 return Unit.
 */
package app.messaging;

import android.content.Context;
import android.os.SystemClock;
import android.util.SparseArray;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.messagingconnectivitylogger.mclbase.MessagingConnectivityLogger;
import com.facebook.orca.sheul.R;
import com.meta.foa.cds.CdsOpenScreenCallerDismissCallback;

import dalvik.annotation.optimization.NeverInline;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;

public final class BizAgentDispatcher extends LambdaBase implements SuspendFunction2 {
    /**
     * Selects the branch of invoke(); 0 to 3 have cases and any other value takes the ring logging
     * branch.
     */
    public final int case0;

    public final Object target;

    /**
     * Captured values whose types depend on case0: in case 0 target is the forwarded function and
     * except the gating AtomicBoolean.
     */
    public final Object except;

    @NeverInline
    public BizAgentDispatcher(Object except, Object target, int i) {
        super(2);
        this.case0 = i;
        this.target = target;
        this.except = except;
    }

    @Override
    public Object invoke(Object status, Object reason) {
        switch (case0) {
            case 0:
                // status must be non-null; the call is dropped while the flag reads false, and the
                // forwarded result is discarded, so Unit is returned either way.
                Preconditions2.checkParameterNotNull(status, 0);
                if (((AtomicBoolean) this.except).get()) {
                    ((SuspendFunction2) this.target).invoke(status, reason);
                }
                break;
            case 1: {
                ThreadStateEntry threadStateEntry = (ThreadStateEntry) status;
                DeadlineState deadlineState = (DeadlineState) reason;
                // The background-message decision is kept as 0 or 1 and reused below both as a
                // boolean and as an int argument.
                int hasBackgroundMessage = RuntimeHelpers.backgroundMessageToLaunch(threadStateEntry, deadlineState) ? 1 : 0;
                ThreadStateManager threadStateManager = ((SurfaceRegistrationKey) this.target).owner;
                Context context = ((ComponentContext3) this.except).componentConfig.context;
                EntryResultCallback resultCallback = new EntryResultCallback(6);
                Preconditions2.checkParameterNotNull(context, 0);
                Integer state = threadStateEntry.state;
                // Only entries with a valid state that the manager tracks go further; markPending
                // runs before the locked checks, so it takes effect even when those checks end the
                // case early.
                if (ThreadStateUtils.isValidState(state) && ThreadStateManager.isTracked(threadStateManager, threadStateEntry)) {
                    ThreadStateManager.markPending(threadStateManager, threadStateEntry, deadlineState);
                    List any = EmptyList.INSTANCE;
                    long threadId;
                    String flowId;
                    ThreadEntryHolder adminAssistantThreadEntryPoint;
                    synchronized (threadStateManager) {
                        ThreadRecord find = ThreadStateManager.findState(threadStateManager, threadStateEntry, deadlineState);
                        threadId = threadStateEntry.threadId;
                        // Under the manager's monitor, a blocked thread id, a missing record or a
                        // record with no listener for this deadline state ends the case with Unit
                        // and nothing else done.
                        if (threadStateManager.blockedThreadIds.contains(threadId) || find == null
                                || !find.listeners.containsKey(deadlineState)) {
                            break;
                        }
                        Map activeEntries = threadStateManager.activeEntries;
                        Long boxLong = threadId;
                        // An entry already active for this thread id also ends the case, so a
                        // second request for the same thread stops here while the first is
                        // recorded.
                        if (activeEntries.containsKey(boxLong)) {
                            break;
                        }
                        Map previousEntries = threadStateManager.previousEntries;
                        ThreadEntryHolder holder = (ThreadEntryHolder) previousEntries.get(boxLong);
                        String pageId = ThreadStateUtils.pageIdOf(threadStateEntry);
                        long sequence = threadStateEntry.sequence;
                        ThreadSource threadSource = find.source;
                        flowId = threadStateEntry.flowId;
                        Integer level = find.level;
                        // The counter is incremented under the monitor, so each new holder gets a
                        // larger timestamp than the one before; with the counter at 0 the first
                        // holder gets 1.
                        long timestamp = threadStateManager.nextSequence += 1L;
                        BooleanHolder2 flowHolder;
                        // Reuse the previous holder only while it still describes the same entry.
                        if (holder == null || holder.threadId != threadStateEntry.threadId
                                || !Preconditions2.areEqual(holder.pageId, ThreadStateUtils.pageIdOf(threadStateEntry))
                                || holder.sequence != threadStateEntry.sequence
                                || !Preconditions2.areEqual(holder.flowId, threadStateEntry.flowId)
                                || (flowHolder = holder.holder) == null) {
                            // A fresh flag holder starts false; reusing the old one keeps any flag
                            // already set for the same entry.
                            flowHolder = new BooleanHolder2(0);
                            flowHolder.value = false;
                        }
                        Preconditions2.checkParameterNotNull(pageId, hasBackgroundMessage);
                        Preconditions2.checkParameterNotNull(threadSource, 3);
                        Preconditions2.checkParameterNotNull(flowId, 4);
                        adminAssistantThreadEntryPoint = new ThreadEntryHolder();
                        adminAssistantThreadEntryPoint.threadId = threadId;
                        adminAssistantThreadEntryPoint.pageId = pageId;
                        adminAssistantThreadEntryPoint.sequence = sequence;
                        adminAssistantThreadEntryPoint.source = threadSource;
                        adminAssistantThreadEntryPoint.flowId = flowId;
                        adminAssistantThreadEntryPoint.priority = level;
                        adminAssistantThreadEntryPoint.timestamp = timestamp;
                        adminAssistantThreadEntryPoint.holder = flowHolder;
                        adminAssistantThreadEntryPoint.dismissed = false;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        // When a different previous entry existed for this thread id, its record
                        // is looked up by the old page id, and only if that record still carries
                        // the old sequence and flow id is it marked attached and its listeners
                        // collected for publishing.
                        if (holder != null && !ThreadStateManager.isSameEntry(holder, adminAssistantThreadEntryPoint)) {
                            ThreadRecord threadRecord = (ThreadRecord) threadStateManager.stateByFlowId.get(holder.pageId);
                            if (threadRecord != null) {
                                ThreadStateEntry previousEntry = threadRecord.entry;
                                if (previousEntry.sequence == holder.sequence && Preconditions2.areEqual(previousEntry.flowId, holder.flowId)) {
                                    threadRecord.attached = hasBackgroundMessage != 0;
                                    any = ListUtils.toList(threadRecord.listeners.values());
                                }
                            }
                        }
                        // The new holder replaces any previous one in both maps, so later requests
                        // for this thread id stop at the active-entries check.
                        previousEntries.put(boxLong, adminAssistantThreadEntryPoint);
                        activeEntries.put(boxLong, adminAssistantThreadEntryPoint);
                    }
                    // Publishing happens after the monitor is released; with no displaced record
                    // the list stays the empty list.
                    ThreadStateManager.publish(threadStateManager, any);
                    try {
                        EntryLogger entryLogger = threadStateManager.entryLogger;
                        Integer priority = adminAssistantThreadEntryPoint.priority;
                        EntryLogger.log(null, entryLogger, threadStateEntry, null, EntryLogEvents.event, priority, null, null);
                    } catch (Throwable e) {
                        // Logging failures are ignored.
                    }
                    Object token = CollectionFactory.newToken();
                    FlagRef flagRef = new FlagRef(0);
                    SectionFactory3 sectionFactory3 = new SectionFactory3(hasBackgroundMessage, adminAssistantThreadEntryPoint, threadStateEntry, token, flagRef, threadStateManager, resultCallback);
                    try {
                        // sectionFactory3 is the completion sink for this attempt; a task wrapping
                        // it is scheduled to run after 30 seconds, and if scheduling itself
                        // throws, FAILED is reported at once and the case ends.
                        TaskLambda timeoutTask = TaskLambda.of(sectionFactory3, 22);
                        ScheduledExecutors.scheduler.schedule(new DelayedTask(timeoutTask), 30L, TimeUnit.SECONDS);
                    } catch (RuntimeException e) {
                        sectionFactory3.invoke(CallStatus.FAILED, null);
                        break;
                    }
                    // Every path that does not open the sheet ends by reporting FAILED below.
                    failed:
                    try {
                        SessionHolder sessionHolder = threadStateManager.sessionHolder;
                        // The thread id in string form serves as the page id.
                        String pageIdValue = String.valueOf(threadId);
                        Number number = ThreadStateUtils.stateNumber(state);
                        if (number == null) {
                            throw CollectionFactory.throwNullIllegalState();
                        }
                        MessagingSurface messagingSurface = MessengerDefaults.defaultSurface;
                        ModeKind modeKind = MessengerDefaults.defaultMode;
                        EntryCallback activationCallback = new EntryCallback(hasBackgroundMessage, threadStateEntry, adminAssistantThreadEntryPoint, threadStateManager);
                        EntryCallback dismissCallback = new EntryCallback(2, threadStateEntry, deadlineState, threadStateManager);
                        PairLambda fallbackCallback = PairLambda.of(threadStateEntry, threadStateManager, 19);
                        SwitchingCallback switchingCallback = new SwitchingCallback(sectionFactory3, hasBackgroundMessage);
                        AtomicBoolean atomicBoolean2 = CoroutineUtils.atomicBoolean(false);
                        // Sheet outcomes go through a case-0 gate around switchingCallback, so
                        // they reach it only while atomicBoolean2 reads true.
                        BizAgentDispatcher bizAgentDispatcher = new BizAgentDispatcher(atomicBoolean2, switchingCallback, 0);
                        Number number2 = LongParser.toLongOrNull(pageIdValue);
                        CallStatus failStatus;
                        CallFailureReason failReason;
                        long longValue;
                        // Client validation: the page id must parse back to the same positive
                        // number and the flow id must pass isValidFlowId; for example thread id 0
                        // gives "0", which is not above 0, so the result is UNAVAILABLE with
                        // CLIENT_VALIDATION.
                        if (number2 != null && (longValue = number2.longValue()) > 0L
                                && String.valueOf(longValue).equals(pageIdValue) && ThreadStateUtils.isValidFlowId(flowId)) {
                            PairLambda activationSuccess = PairLambda.of(activationCallback, CoroutineUtils.atomicBoolean(false), 18);
                            String rootMessage = "Failed to create MBA in-composer root object set";
                            // Failures jump by label: breaking rootObjectSetFailed reports FAILED
                            // with ROOT_OBJECT_SET, breaking rootObjectSetError first logs
                            // rootMessage and then does the same, and breaking stageError logs
                            // stageMessage and reports FAILED with no reason.
                            rootObjectSetFailed:
                            {
                                rootObjectSetError:
                                {
                                    FbUserSession session;
                                    RenderStream queryStore;
                                    String stageMessage;
                                    try {
                                        session = sessionHolder.session;
                                        // The renderer's component array is cloned and the
                                        // session's components are copied over it, so a key
                                        // present in both ends up with the session's value.
                                        SparseArray components = ComponentRegistry.forSession(context, session).components;
                                        SparseArray sparseArray = GarvoriaRenderer.instance.render(context, null, hasBackgroundMessage != 0).components
                                                .clone();
                                        Preconditions2.checkNotNull(sparseArray);
                                        int size = components.size();
                                        for (int i = 0; i < size; i++) {
                                            sparseArray.put(components.keyAt(i), components.valueAt(i));
                                        }
                                        StringPairHolder5 stringPairHolder5 = ThreadQueries.findStateFor(session);
                                        // The session's current thread must still be this page id
                                        // and the merged components must validate; otherwise this
                                        // counts as a root object set failure, reported without a
                                        // log line.
                                        if (!pageIdValue.equals(stringPairHolder5 != null ? stringPairHolder5.first : null)
                                                || !ThreadQueries.isValid(sparseArray, session)) {
                                            break rootObjectSetFailed;
                                        }
                                        queryStore = new RenderStream(sparseArray);
                                        // Each message variable is set just before the stage it
                                        // names, so the stage that throws next is the one logged;
                                        // rootMessage likewise switches to the render object set
                                        // text once the store exists.
                                        stageMessage = "Failed to get MBA in-composer component query store";
                                    } catch (Exception e) {
                                        break rootObjectSetError;
                                    }
                                    stageError:
                                    {
                                        RenderObjectSet store;
                                        try {
                                            store = RenderObjectFactory.create(queryStore);
                                            rootMessage = "Failed to create MBA in-composer render object set";
                                        } catch (Exception e) {
                                            break stageError;
                                        }
                                        SparseArray sparseArray2;
                                        try {
                                            sparseArray2 = new SparseArray<>();
                                            sparseArray2.put(R.id.id_0x7f0b0219, store);
                                            StringPairHolder5 currentState = ThreadQueries.findStateFor(session);
                                            // The page id check is repeated after the store is
                                            // built, so a change of the session's current thread
                                            // during construction still aborts.
                                            if (!pageIdValue.equals(currentState != null ? currentState.first : null)) {
                                                break rootObjectSetFailed;
                                            }
                                            if (!ThreadQueries.isValid(sparseArray2, session)) {
                                                break rootObjectSetFailed;
                                            }
                                            stageMessage = "Failed to build MBA in-composer screen query";
                                        } catch (Exception e) {
                                            break rootObjectSetError;
                                        }
                                        GarvoriaScreenRequest garvoriaScreenRequest;
                                        try {
                                            CallbackLambda bizAgentEntrypointResultListener = CallbackLambda.of(bizAgentDispatcher, 4);
                                            PairLambda dismissOutcome = PairLambda.of(dismissCallback, CoroutineUtils.atomicBoolean(false), 20);
                                            PairLambda fallbackOutcome = PairLambda.of(fallbackCallback, CoroutineUtils.atomicBoolean(false), 20);
                                            CallbackPair callbackPair = new CallbackPair(dismissOutcome, fallbackOutcome, 3);
                                            // Only a state number of 1 gives
                                            // "onboarded_never_activated"; 0, 2 or any other value
                                            // gives "never_onboarded".
                                            String experienceType = 1 - number.intValue() != 0
                                                    ? "never_onboarded"
                                                    : "onboarded_never_activated";
                                            // Nine named parameters go to the screen, among them
                                            // callbacks for activation success, dismiss outcome
                                            // and presentation result; the presentation result
                                            // goes to the gated dispatcher.
                                            Pair2[] pair2Arr = new Pair2[9];
                                            String str2 = MessengerDefaults.defaultPlatform.mValue;
                                            String str3 = modeKind.mValue;
                                            Preconditions2.checkNotNull(str3);
                                            String str4 = messagingSurface.mValue;
                                            Preconditions2.checkNotNull(str4);
                                            pair2Arr[0] = Pair2.of("client_platform", str2);
                                            pair2Arr[1] = Pair2.of("experience_type", experienceType);
                                            pair2Arr[2] = Pair2.of("flow_id", flowId);
                                            ReadBlock readBlock = new ReadBlock(activationSuccess, 44);
                                            pair2Arr[3] = Pair2.of("on_activation_success", new CallbackWrapper3(readBlock));
                                            RegistrationCallback dismissRegistration = new RegistrationCallback(callbackPair, 5);
                                            pair2Arr[4] = Pair2.of("on_dismiss_outcome", new CallbackWrapper3(dismissRegistration));
                                            RegistrationCallback presentationRegistration = new RegistrationCallback(bizAgentEntrypointResultListener, 6);
                                            pair2Arr[5] = Pair2.of("on_presentation_result", new CallbackWrapper3(presentationRegistration));
                                            pair2Arr[6] = Pair2.of("page_id", pageIdValue);
                                            pair2Arr[7] = Pair2.of("source_referrer", str3);
                                            pair2Arr[8] = Pair2.of("source_surface", str4);
                                            Map mapOf = MapFactory2.mapOf(pair2Arr);
                                            LinkedHashMap newLinkedMap = CoroutineUtils.newLinkedMap();
                                            Boolean flagValue = hasBackgroundMessage != 0;
                                            // A negative result from compareMaps raises the
                                            // missing-params error, which lands in the catch below
                                            // and is logged with the screen query message.
                                            if (AnimationUtils2.compareMaps(sparseArray2, newLinkedMap, mapOf) < 0) {
                                                throw MessagingHelpers2.missingParamsError();
                                            }
                                            LinkedHashMap newLinkedMap2 = CoroutineUtils.newLinkedMap();
                                            // newLinkedMap2 receives each entry of newLinkedMap
                                            // through the identity converter, while the request
                                            // also gets an unmodifiable copy of newLinkedMap
                                            // itself.
                                            Iterator iterator = CollectionFactory.iteratorOf(newLinkedMap);
                                            while (iterator.hasNext()) {
                                                Map.Entry entry = CollectionFactory.nextEntry(iterator);
                                                StateUtils.putEntry(entry.getKey(), newLinkedMap2, entry, EntryConverter.identity);
                                            }
                                            Map unmodifiableCopy = MapFactory2.unmodifiableCopy(newLinkedMap);
                                            String screenName = StringTable11.getString(1518);
                                            garvoriaScreenRequest = new GarvoriaScreenRequest(flagValue, null, screenName, null, null, unmodifiableCopy, newLinkedMap2,
                                                    719983200, 0L, hasBackgroundMessage != 0);
                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                            stageMessage = "Failed to build MBA in-composer container config";
                                        } catch (Exception e) {
                                            break stageError;
                                        }
                                        ContainerConfig containerConfig;
                                        try {
                                            TaskLambda dismissTask = TaskLambda.of(bizAgentDispatcher, 23);
                                            // The sheet is enabled as a flexible sheet whose
                                            // dismiss callback forwards, through a task lambda, to
                                            // the gated dispatcher.
                                            SheetConfigBuilder builder = new SheetConfigBuilder();
                                            builder.toggle = ToggleState.ENABLED;
                                            builder.sheetKind = SheetKind.FLEXIBLE_SHEET;
                                            ForwardingLambda forwardingLambda = new ForwardingLambda(dismissTask, 4);
                                            builder.dismissCallback = new CdsOpenScreenCallerDismissCallback(forwardingLambda);
                                            containerConfig = builder.build();
                                        } catch (Exception e) {
                                            break stageError;
                                        }
                                        try {
                                            ScreenOption[] screenOptions = new ScreenOption[]{containerConfig};
                                            ScreenCallbackHolder bizAgentToken = new ScreenCallbackHolder();
                                            bizAgentToken.dispatcher = bizAgentDispatcher;
                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                            // Arrays.copyOf cuts the options array to
                                            // hasBackgroundMessage elements, so 1 passes the
                                            // container config and 0 passes an empty array.
                                            garvoriaScreenRequest.launch(context, queryStore, bizAgentToken, Arrays.copyOf(screenOptions, hasBackgroundMessage));
                                            break;
                                        } catch (Exception e) {
                                            LoggerTagHolder.logError("MsgrBizAgentEntry", "Failed to open MBA in-composer entrypoint sheet");
                                            // A launch failure reports FAILED with SCREEN_OPEN
                                            // through the gate, then falls through to the final
                                            // FAILED report on sectionFactory3.
                                            bizAgentDispatcher.invoke(CallStatus.FAILED, CallFailureReason.SCREEN_OPEN);
                                        }
                                        break failed;
                                    }
                                    LoggerTagHolder.logError("MsgrBizAgentEntry", stageMessage);
                                    bizAgentDispatcher.invoke(CallStatus.FAILED, null);
                                    break failed;
                                }
                                LoggerTagHolder.logError("MsgrBizAgentEntry", rootMessage);
                            }
                            failStatus = CallStatus.FAILED;
                            failReason = CallFailureReason.ROOT_OBJECT_SET;
                        } else {
                            failStatus = CallStatus.UNAVAILABLE;
                            failReason = CallFailureReason.CLIENT_VALIDATION;
                        }
                        // Reached for validation failures and root object set failures, each
                        // reported with its own status and reason before the final FAILED.
                        bizAgentDispatcher.invoke(failStatus, failReason);
                    } catch (Throwable e) {
                    }
                    sectionFactory3.invoke(CallStatus.FAILED, null);
                }
                break;
            }
            case 2:
                // Only a reason equal to Boolean.TRUE acts; false, null or any other value leaves
                // the completion flag and the pending function untouched.
                if (Boolean.valueOf(true).equals(reason)) {
                    ((StatusHolder) this.except).completed = true;
                    Function0 wait = (Function0) ((RingNotificationHandler) this.target).element;
                    if (wait != null) {
                        // The function held by the target runs after completed is set, and is
                        // skipped when none is held.
                        wait.invoke();
                    }
                }
                break;
            case 3: {
                // status must be a Number and reason a non-null Function1; the binding combines
                // the target source, the function and the int value, and the lambda's result is
                // returned instead of Unit.
                int intValue = ((Number) status).intValue();
                Function1 function = (Function1) reason;
                Preconditions2.checkParameterNotNull(function, 1);
                BindingSource bindingSource = (BindingSource) this.target;
                FunctionBinding functionBinding = new FunctionBinding(bindingSource, function, intValue);
                return new DispatchLambda(functionBinding, 15).invoke(this.except);
            }
            default: {
                // Converts status to a long and requires a non-null map; the ring event is logged
                // with the current uptime only while the session's logger marker is on, but the
                // map is stored into the target in every case.
                long longValue = CollectionFactory.toLong(status);
                Map map = (Map) reason;
                Preconditions2.checkParameterNotNull(map, 1);
                MQTTProtocolValidationInfo persistentDataTask = (MQTTProtocolValidationInfo) this.except;
                if (MessagingConnectivityLogger.isMarkerOn(((FbUserSessionImpl) persistentDataTask.session).mclHandle)) {
                    MessagingConnectivityLogger.onMessageReceivedWithAnnotations(((FbUserSessionImpl) persistentDataTask.session).mclHandle,
                            "RING", 1, longValue, SystemClock.uptimeMillis(), map);
                }
                ResultWrapper.putMap(this.target, map);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
