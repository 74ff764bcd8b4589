/*
 * Keeps the device's early-access program in shared preferences and mirrors it into a state flow,
 * so readers see the last saved program at startup and every later change. checkEligibility takes
 * the mutex and asks the server about the beta group and, when needed, the alpha group through
 * fetchStatusForGroup and access$fetchOxygenChannelStatus. It then saves any conclusive answer
 * with persistStatus. enableForGroup and disableForAllGroups send their updates through
 * access$runWithMarker, which holds the same mutex, wraps the request in a performance marker and
 * saves the new program only when the server returns true. Every suspending method is a coroutine
 * state machine: it saves its locals in a continuation frame and resumes by its label.
 */
package com.facebook.messaging.earlyaccess.repository;

import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.sync.Mutex;
import app.messaging.AnimationUtils2;
import app.messaging.StringTable3;
import app.messaging.AudienceMemberContinuation;
import app.messaging.SettingsFetchSuspendState;
import app.messaging.ProgramFetchLambda;
import app.messaging.GroupUpdateLambda;
import app.messaging.StringTable4;
import app.messaging.EarlyAccessCheck;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.messaging.ApprovalDecisionContinuation;
import app.messaging.Preconditions2;
import app.messaging.CollectionFactory;
import kotlin.Result;
import app.messaging.ResultUnwrapper2;
import app.messaging.StackTraceHelper;
import app.messaging.CoroutineUtils;
import app.messaging.ProviderFactory;
import app.messaging.RuntimeHelpers;
import app.messaging.SetFactory2;
import app.messaging.PrefNamespace;
import app.messaging.PrefKey;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.ControllerHelper;
import app.messaging.ServiceLocator6;
import app.messaging.ServiceLocator7;
import app.messaging.ExperimentFactory;
import app.messaging.StringTable12;
import app.messaging.MessagingHelpers2;
import app.messaging.PrefsListener;
import kotlin.coroutines.Continuation;
import app.messaging.CacheEntryKey;
import app.messaging.PrefsEditor2;
import app.messaging.Callback4;
import app.messaging.SortComparator2;
import app.messaging.ChannelProgram;
import app.messaging.ChannelMode;
import app.messaging.ChannelStatus;
import app.messaging.SuspendDispatchContinuation2;
import app.messaging.EarlyAccessContinuation;
import app.messaging.GroupStatusContinuation;
import app.messaging.ProgramFetchContinuation;
import app.messaging.OxygenFetchLambda;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.quicklog.MarkerEditor;
import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EarlyAccessSettingsRepository {
    /**
     * Boolean preference that is true while any program is chosen; readCachedProgram falls back to
     * BETA when it is true but the stored program string cannot be resolved.
     */
    public static final PrefKey optInKey;
    /**
     * Holds the chosen program's persistedValue; persistStatus removes it when the program is
     * null.
     */
    public static final PrefKey programKey;
    /**
     * Shared by all instances; each opt-in or opt-out starts a marker on it and must end that same
     * marker.
     */
    public static final QuickPerformanceLogger performanceLogger;
    public final ServiceLocator7 sharedPrefs;
    /**
     * Current program, or null when opted out; seeded from preferences in the constructor and
     * changed only through persistStatus.
     */
    public final MutableStateFlow settingState;
    /**
     * The same object as settingState, exposed as a StateFlow.
     */
    public final StateFlow stateHolder;
    public final FbUserSession userSession;
    public PrefsListener scope;
    /**
     * Serializes checkEligibility and access$runWithMarker, so a status check and an update never
     * write preferences at the same time.
     */
    public final Mutex lock;

    static {
        CacheEntryKey store = PrefNamespace.STORE;
        optInKey = (PrefKey) store.getKey("early_access_opt_in");
        programKey = (PrefKey) store.getKey("early_access_program");
        performanceLogger = (QuickPerformanceLogger) ServiceLocator6.getService(16390);
    }

    /**
     * Reads preferences synchronously to seed the state flow, so observers get the last saved
     * program before any server call.
     */
    public EarlyAccessSettingsRepository(FbUserSession session) {
        super();
        Preconditions2.checkNotNull(session);
        this.userSession = session;
        this.sharedPrefs = ProviderFactory.getProvider();
        this.settingState = ExperimentFactory.createStateFlow(readCachedProgram());
        this.stateHolder = this.settingState;
        this.lock = new ControllerHelper();
    }
    /**
     * Gives the saved program, or null. A missing or unknown program string with the opt-in flag
     * false gives null; the same string with the flag true gives BETA; a known string gives its
     * program whatever the flag says.
     */
    public static final ChannelProgram readCachedProgram() {
        FbSharedPreferences sp = RuntimeHelpers.prefs();
        String key = sp.getString(programKey);
        // A null or unknown stored string finds nothing in BY_KEY, and the opt-in flag then
        // decides.
        ChannelProgram program = (ChannelProgram) ChannelProgram.BY_KEY.get(key);
        if(program == null) {
            if(!sp.getBoolean(optInKey, false)) {
                return null;
            }
            program = ChannelProgram.BETA;
        }
        return program;
    }

    // Checks the beta group first and, when needed, the alpha group.
    public static final Enum access$checkEligibility(EarlyAccessSettingsRepository $this, String deviceId, String packageName, Continuation $completion, boolean forceRefresh) {
        ApprovalDecisionContinuation cont;
        int label;
        // A frame of this function's own kind (1) with the sign bit set on its label means a
        // resumption, and clearing the bit restores the label, e.g. 0x80000001 becomes 1; any
        // other continuation is the caller's, so a new frame wraps it.
        if ($completion instanceof ApprovalDecisionContinuation && (cont = (ApprovalDecisionContinuation) $completion).kind == 1 && ((label = cont.intArg) & 0x80000000) != 0) {
            cont.intArg = label - Integer.MIN_VALUE;
        } else {
            cont = new ApprovalDecisionContinuation($this, $completion, 1);
        }
        Object $result = cont.resumeValue;
        CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // 0 is the first entry, 1 resumes after the beta lookup, 2 resumes after the alpha lookup.
        int state = cont.intArg;
        // Stays 1 only when forceRefresh is set or the cached program is ALPHA; only then is the
        // alpha group queried after a beta "false".
        int isRolloutMode = 1;
        Object optInStatus = null;
        Object status;
        resolved: {
            Object alphaStatus;
            alphaFetched: {
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            throw CoroutineUtils.unexpectedState();
                        }
                        // On resuming from the alpha lookup, the beta answer comes back from
                        // fourthArg, where it was saved before suspending.
                        status = cont.fourthArg;
                        alphaStatus = AnimationUtils2.getResult($result);
                        break alphaFetched;
                    }
                    forceRefresh = cont.flag;
                    packageName = (String) cont.secondArg;
                    deviceId = (String) cont.firstArg;
                    status = AnimationUtils2.getResult($result);
                } else {
                    // On first entry, a failure already delivered into the frame is rethrown
                    // before any work is done.
                    ResultUnwrapper2.throwOnFailure($result);
                    ChannelProgram channelProgram = ChannelProgram.BETA;
                    // The arguments are saved so that state 1 can restore them if the beta lookup
                    // suspends.
                    cont.firstArg = deviceId;
                    cont.secondArg = packageName;
                    cont.flag = forceRefresh;
                    cont.intArg = 1;
                    status = access$fetchStatusForGroup(channelProgram, $this, deviceId, packageName, cont);
                    if (status == coroutine_SUSPENDED) {
                        return coroutine_SUSPENDED;
                    }
                }
                // A failed beta lookup ends the check as INCONCLUSIVE, and alpha is not tried.
                if (status instanceof Result.Failure) {
                    return ChannelStatus.INCONCLUSIVE;
                }
                if (!forceRefresh && $this.settingState.getValue() != ChannelProgram.ALPHA) {
                    isRolloutMode = 0;
                }
                // Only a beta answer of exactly false goes on; true or null skips to the mapping
                // below with optInStatus still null.
                alphaStatus = CollectionFactory.boxedFalse();
                if (!alphaStatus.equals(status)) {
                    break resolved;
                }
                if (isRolloutMode == 0) {
                    // Without a forced refresh or a cached ALPHA, the alpha answer is taken as
                    // false, so the result becomes NONE.
                    optInStatus = alphaStatus;
                    break resolved;
                }
                ChannelProgram channelProgram = ChannelProgram.ALPHA;
                // Only the beta answer and the flags are needed after the alpha lookup, so the
                // string references are dropped from the frame.
                cont.firstArg = null;
                cont.secondArg = null;
                cont.thirdArg = null;
                cont.fourthArg = status;
                cont.flag = forceRefresh;
                cont.resumeLabel = isRolloutMode;
                cont.intArg = 2;
                alphaStatus = access$fetchStatusForGroup(channelProgram, $this, deviceId, packageName, cont);
                if (alphaStatus == coroutine_SUSPENDED) {
                    return coroutine_SUSPENDED;
                }
            }
            // A failed alpha lookup leaves optInStatus null, which maps to INCONCLUSIVE.
            if (!(alphaStatus instanceof Result.Failure)) {
                optInStatus = alphaStatus;
            }
        }
        // Mapping: beta true gives BETA; beta false with alpha true gives ALPHA; both false give
        // NONE; everything else gives INCONCLUSIVE, e.g. beta false with alpha failed, or a null
        // beta answer.
        Boolean trueValue = true;
        if (trueValue.equals(status)) {
            return ChannelStatus.BETA;
        }
        Boolean falseValue = CollectionFactory.boxedFalse();
        if (falseValue.equals(status)) {
            if (trueValue.equals(optInStatus)) {
                return ChannelStatus.ALPHA;
            }
            if (falseValue.equals(optInStatus)) {
                return ChannelStatus.NONE;
            }
        }
        return ChannelStatus.INCONCLUSIVE;
    }

    /**
     * Runs one opt-in or opt-out request while holding the lock and timing it with a marker
     * annotated with device and group. If the block returns true, it saves the program (null
     * meaning opted out) and returns Unit. An Exception is recorded on the marker and returned as
     * a failure value. A cancellation or another Throwable ends the marker and is rethrown. The
     * lock is released on every path.
     */
    public static final Object access$runWithMarker(ChannelProgram program, ChannelMode operation, EarlyAccessSettingsRepository $this, String deviceId, String groupId, String groupName, Continuation $completion, Function1 block) {
        try {
            Object currentOperation = operation;
            Function1 currentBlock = block;
            AudienceMemberContinuation cont;
            int bits;
            // Resumption check as in the other suspending methods, here for frame kind 0 and the
            // bits label.
            if ($completion instanceof AudienceMemberContinuation && (cont = (AudienceMemberContinuation) $completion).kind == 0 && ((bits = cont.label) & 0x80000000) != 0) {
                cont.label = bits - Integer.MIN_VALUE;
            } else {
                cont = new AudienceMemberContinuation($this, $completion, 0);
            }
            Object $result = cont.result;
            CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
            // 0 is the first entry, 1 resumes after taking the lock, 2 resumes after the update
            // block.
            int state = cont.label;
            // Action passed to markerEnd: 2 success, 3 failure, 4 cancellation.
            int endAction = 2;
            Mutex mutex;
            Object outcome;
            finished: {
                Throwable error;
                Throwable cleanupError;
                rethrown: {
                    failedInEnd: {
                        Throwable failure;
                        failed: {
                            CancellationException cancellation;
                            cancelled: {
                                int action;
                                invoked: {
                                    int tag;
                                    if (state != 0) {
                                        if (state != 1) {
                                            if (state != 2) {
                                                throw CoroutineUtils.unexpectedState();
                                            }
                                            // Resuming after the block restores the end action
                                            // saved before the call (3), together with the lock,
                                            // program and operation needed to finish.
                                            action = cont.savedInt1;
                                            mutex = (Mutex) cont.savedArg10;
                                            program = (ChannelProgram) cont.receiver;
                                            currentOperation = cont.savedArg7;
                                            try {
                                                try {
                                                    // A failure delivered to the resumed frame is sorted
                                                    // by type, just as if invoke had thrown it
                                                    // synchronously.
                                                    ResultUnwrapper2.throwOnFailure($result);
                                                    break invoked;
                                                } catch (CancellationException caught) {
                                                    cancellation = caught;
                                                    break cancelled;
                                                }
                                            } catch (Exception caught) {
                                                failure = caught;
                                                endAction = action;
                                                break failed;
                                            } catch (Throwable caught) {
                                                error = caught;
                                                endAction = action;
                                                break rethrown;
                                            }
                                        }
                                        // Resuming after the lock wait restores every argument
                                        // that was saved before suspending.
                                        tag = cont.savedInt3;
                                        mutex = (Mutex) cont.savedArg10;
                                        currentBlock = (Function1) cont.savedArg9;
                                        program = (ChannelProgram) cont.receiver;
                                        currentOperation = cont.savedArg7;
                                        groupName = (String) cont.savedArg6;
                                        groupId = (String) cont.savedArg5;
                                        deviceId = (String) cont.savedArg4;
                                        ResultUnwrapper2.throwOnFailure($result);
                                    } else {
                                        ResultUnwrapper2.throwOnFailure($result);
                                        // The lock is taken before the marker starts; the
                                        // arguments go into the frame first because lock may
                                        // suspend.
                                        mutex = $this.lock;
                                        cont.savedArg4 = deviceId;
                                        cont.savedArg5 = groupId;
                                        cont.savedArg6 = groupName;
                                        cont.savedArg7 = operation;
                                        cont.receiver = program;
                                        cont.savedArg9 = block;
                                        cont.savedArg10 = mutex;
                                        cont.savedInt3 = 0;
                                        cont.label = 1;
                                        if (mutex.lock(null, cont) == coroutine_SUSPENDED) {
                                            return coroutine_SUSPENDED;
                                        }
                                        tag = 0;
                                    }
                                    try {
                                        // Marker ids differ for opting in and opting out.
                                        ChannelMode optIn = ChannelMode.OPT_IN;
                                        // The id is chosen only from currentOperation, so every
                                        // later markerEnd can work out the same id again without
                                        // storing it.
                                        int markerId = 469378889;
                                        if (currentOperation == optIn) {
                                            markerId = 469384167;
                                        }
                                        QuickPerformanceLogger logger = performanceLogger;
                                        logger.markerStart(markerId);
                                        MarkerEditor markerEditor = logger.withMarker(markerId);
                                        markerEditor.annotate("device_id", deviceId);
                                        markerEditor.annotate(StringTable4.getString(429), groupId);
                                        markerEditor.annotate(StringTable12.lookupString(1570), groupName);
                                        markerEditor.markerEditingCompleted();
                                    } catch (Throwable caught) {
                                        cleanupError = caught;
                                        mutex.unlock(null);
                                        throw cleanupError;
                                    }
                                    try {
                                        try {
                                            // Only the operation, program and lock are needed
                                            // after the block, so the strings and the block itself
                                            // are dropped from the frame; savedInt1 records the
                                            // end action to use if the resumed result is a
                                            // failure.
                                            cont.savedArg4 = null;
                                            cont.savedArg5 = null;
                                            cont.savedArg6 = null;
                                            cont.savedArg7 = currentOperation;
                                            cont.receiver = program;
                                            cont.savedArg9 = null;
                                            cont.savedArg10 = mutex;
                                            cont.savedInt3 = tag;
                                            cont.state = 0;
                                            cont.savedInt1 = 3;
                                            cont.label = 2;
                                            // The block gets this frame as its continuation, and
                                            // its value is the server's answer to the update.
                                            $result = currentBlock.invoke(cont);
                                            if ($result == coroutine_SUSPENDED) {
                                                return coroutine_SUSPENDED;
                                            }
                                            action = 3;
                                        } catch (CancellationException caught) {
                                            cancellation = caught;
                                            break cancelled;
                                        }
                                    } catch (Exception caught) {
                                        failure = caught;
                                        endAction = 3;
                                        break failed;
                                    } catch (Throwable caught) {
                                        error = caught;
                                        endAction = 3;
                                        break rethrown;
                                    }
                                }
                                try {
                                    try {
                                        // A result that isTrue rejects becomes a RuntimeException,
                                        // caught by the Exception handler below, so the marker
                                        // records the message and the caller gets a failure value
                                        // instead of a throw.
                                        if (!CollectionFactory.isTrue($result)) {
                                            throw CollectionFactory.newRuntimeException("Server returned false for Oxygen channel update");
                                        }
                                        // Saving happens only after a positive answer and still
                                        // under the lock, so the preferences and the state flow
                                        // follow confirmed server state.
                                        $this.persistStatus(program);
                                    } catch (CancellationException caught) {
                                        cancellation = caught;
                                        break cancelled;
                                    }
                                } catch (Exception caught) {
                                    failure = caught;
                                    endAction = action;
                                    break failed;
                                } catch (Throwable caught) {
                                    error = caught;
                                    endAction = action;
                                    break rethrown;
                                }
                                try {
                                    try {
                                        try {
                                            outcome = Unit.INSTANCE;
                                        } catch (CancellationException caught) {
                                            cancellation = caught;
                                            break cancelled;
                                        }
                                    } catch (Exception caught) {
                                        failure = caught;
                                        break failed;
                                    }
                                } catch (Throwable caught) {
                                    error = caught;
                                    break failedInEnd;
                                }
                                // Success ends the marker with action 2 before the common exit
                                // releases the lock.
                                try {
                                    int markerId = currentOperation == ChannelMode.OPT_IN ? 469384167 : 469378889;
                                    performanceLogger.markerEnd(markerId, (short) 2);
                                    break finished;
                                } catch (Throwable caught) {
                                    cleanupError = caught;
                                    mutex.unlock(null);
                                    throw cleanupError;
                                }
                            }
                            // Cancellation ends the marker with action 4 and is then rethrown
                            // through the common path below.
                            endAction = 4;
                            try {
                                throw cancellation;
                            } catch (Throwable caught) {
                                error = caught;
                                break rethrown;
                            }
                        }
                        QuickPerformanceLogger logger;
                        short endCode;
                        int markerId;
                        try {
                            // For an Exception, the marker gets the message and a formatted stack
                            // trace before it ends with the recorded action, and the exception
                            // becomes the returned failure value.
                            ChannelMode optIn = ChannelMode.OPT_IN;
                            int editedMarkerId = currentOperation == optIn ? 469384167 : 469378889;
                            logger = performanceLogger;
                            MarkerEditor markerEditor2 = logger.withMarker(editedMarkerId);
                            markerEditor2.annotate("error_message", failure.getMessage());
                            markerEditor2.annotate(StringTable3.lookupString(133), StackTraceHelper.format(failure));
                            markerEditor2.markerEditingCompleted();
                            outcome = MessagingHelpers2.createFailure(failure);
                            endCode = (short) endAction;
                            markerId = currentOperation == optIn ? 469384167 : 469378889;
                        } catch (Throwable caught) {
                            error = caught;
                            break failedInEnd;
                        }
                        try {
                            logger.markerEnd(markerId, endCode);
                            break finished;
                        } catch (Throwable caught) {
                            cleanupError = caught;
                            mutex.unlock(null);
                            throw cleanupError;
                        }
                    }
                }
                // Any remaining throwable ends the marker and is thrown again; the catch captures
                // it, or a markerEnd failure, so the lock is released before it leaves.
                short endCode = (short) endAction;
                try {
                    int markerId = currentOperation == ChannelMode.OPT_IN ? 469384167 : 469378889;
                    performanceLogger.markerEnd(markerId, endCode);
                    throw error;
                } catch (Throwable caught) {
                    cleanupError = caught;
                }
                mutex.unlock(null);
                throw cleanupError;
            }
            // The common exit for both the success path and the Exception path.
            mutex.unlock(null);
            return outcome;
        } catch (Throwable thrown) {
            // Rethrows whatever reached here unchanged, checked throwables included.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Looks up one program's group without requiring a reliable response. Only when that answer is
     * exactly false does it ask again, this time requiring one. Example: first answer false,
     * second true, returns true; first answer a FailureMarker or null, returned as is with no
     * second query.
     */
    public static final Object access$fetchStatusForGroup(ChannelProgram program, EarlyAccessSettingsRepository $this, String deviceId, String packageName, Continuation $completion) {
        String savedPackageName = packageName;
        String savedDeviceId = deviceId;
        GroupStatusContinuation cont;
        int label;
        if ($completion instanceof GroupStatusContinuation && (cont = (GroupStatusContinuation) $completion).kind == 0 && ((label = cont.label) & 0x80000000) != 0) {
            cont.label = label - Integer.MIN_VALUE;
        } else {
            cont = new GroupStatusContinuation($this, $completion, 0);
        }
        Object $result = cont.result;
        CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = cont.label;
        Object optInStatus;
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    throw CoroutineUtils.unexpectedState();
                }
                // State 2 resumes after the confirming query and returns its result unchanged,
                // failure included.
                return AnimationUtils2.getResult($result);
            }
            // State 1 restores the arguments so that the confirming query can still be made after
            // resuming.
            savedPackageName = (String) cont.savedPackageName;
            program = (ChannelProgram) cont.savedProgram;
            savedDeviceId = (String) cont.savedDeviceId;
            optInStatus = AnimationUtils2.getResult($result);
        } else {
            ResultUnwrapper2.throwOnFailure($result);
            String groupIdentifier = program.groupIdentifier;
            cont.savedDeviceId = deviceId;
            cont.savedProgram = program;
            cont.savedPackageName = packageName;
            cont.label = 1;
            optInStatus = access$fetchOxygenChannelStatus($this, deviceId, groupIdentifier, packageName, cont, false);
            if (optInStatus == coroutine_SUSPENDED) {
                return coroutine_SUSPENDED;
            }
        }
        // A negative answer is confirmed with a query that requires a reliable response.
        if (Preconditions2.areEqual(optInStatus instanceof Result.Failure ? null : optInStatus, false)) {
            String groupIdentifier2 = program.groupIdentifier;
            GroupStatusContinuation.resetSpills(cont, 2);
            optInStatus = access$fetchOxygenChannelStatus($this, savedDeviceId, groupIdentifier2, savedPackageName, cont, true);
            if (optInStatus == coroutine_SUSPENDED) {
                return coroutine_SUSPENDED;
            }
        }
        return optInStatus;
    }

    /**
     * Runs an EarlyAccessCheck through executeSuspending and returns whatever it yields, without
     * checking it. It differs from fetchOptOutFlag only in the frame kind (2) and the final
     * EarlyAccessCheck argument (0).
     */
    public static final Object access$fetchOptInFlag(EarlyAccessSettingsRepository $this, String deviceId, String groupIdentifier, String packageName, Continuation $completion) {
        EarlyAccessContinuation cont;
        int label;
        if ($completion instanceof EarlyAccessContinuation && (cont = (EarlyAccessContinuation) $completion).continuationTag == 2 && ((label = cont.stateBits) & 0x80000000) != 0) {
            cont.stateBits = label - Integer.MIN_VALUE;
        } else {
            cont = new EarlyAccessContinuation($this, $completion, 2);
        }
        Object $result = cont.result;
        CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = cont.stateBits;
        Object execResult;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.unexpectedState();
            }
            execResult = AnimationUtils2.getResult($result);
        } else {
            ResultUnwrapper2.throwOnFailure($result);
            EarlyAccessCheck check = new EarlyAccessCheck($this, deviceId, groupIdentifier, packageName, null, 0);
            EarlyAccessContinuation.clearSavedState(cont);
            execResult = EarlyAccessSettingsRepositoryKt.executeSuspending(check, cont);
            if (execResult == coroutine_SUSPENDED) {
                return coroutine_SUSPENDED;
            }
        }
        return execResult;
    }

    /**
     * Like access$fetchOptInFlag, but with frame kind 4 and final EarlyAccessCheck argument 1.
     */
    public static final Object fetchOptOutFlag(EarlyAccessSettingsRepository $this, String deviceId, String groupIdentifier, String packageName, Continuation $completion) {
        EarlyAccessContinuation cont;
        int label;
        if ($completion instanceof EarlyAccessContinuation && (cont = (EarlyAccessContinuation) $completion).continuationTag == 4 && ((label = cont.stateBits) & 0x80000000) != 0) {
            cont.stateBits = label - Integer.MIN_VALUE;
        } else {
            cont = new EarlyAccessContinuation($this, $completion, 4);
        }
        Object $result = cont.result;
        CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = cont.stateBits;
        Object execResult;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.unexpectedState();
            }
            execResult = AnimationUtils2.getResult($result);
        } else {
            ResultUnwrapper2.throwOnFailure($result);
            EarlyAccessCheck check = new EarlyAccessCheck($this, deviceId, groupIdentifier, packageName, null, 1);
            EarlyAccessContinuation.clearSavedState(cont);
            execResult = EarlyAccessSettingsRepositoryKt.executeSuspending(check, cont);
            if (execResult == coroutine_SUSPENDED) {
                return coroutine_SUSPENDED;
            }
        }
        return execResult;
    }
    /**
     * Runs one OxygenChannelStatusLambda through executeSuspending and returns its result. Callers
     * treat a FailureMarker result as a failed query, so errors arrive here as values and not as
     * throws.
     */
    public static final Object access$fetchOxygenChannelStatus(EarlyAccessSettingsRepository $this, String deviceId, String groupIdentifier, String packageName, Continuation $completion, boolean requireReliableResponse) {
        SuspendDispatchContinuation2 cont;
        int label;
        if ($completion instanceof SuspendDispatchContinuation2 && (cont = (SuspendDispatchContinuation2) $completion).kind == 1 && ((label = cont.label) & 0x80000000) != 0) {
            cont.label = label - Integer.MIN_VALUE;
        } else {
            cont = new SuspendDispatchContinuation2($this, $completion, 1);
        }

        Object $result = cont.result;
        CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = cont.label;
        Object execResult;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.unexpectedState();
            }
            execResult = AnimationUtils2.getResult($result);
        } else {
            ResultUnwrapper2.throwOnFailure($result);
            OxygenChannelStatusLambda block = new OxygenChannelStatusLambda(
                    $this, deviceId, groupIdentifier, packageName, null, requireReliableResponse);
            cont.flag = requireReliableResponse;
            cont.label = 1;
            execResult = EarlyAccessSettingsRepositoryKt.executeSuspending(block, cont);
            if (execResult == coroutine_SUSPENDED) {
                return coroutine_SUSPENDED;
            }
        }

        return execResult;
    }
    /**
     * Runs an OxygenFetchLambda for the device and package through executeSuspending and returns
     * its result unchanged.
     */
    public static final Object access$fetchProgramFlag(EarlyAccessSettingsRepository $this, String deviceId, String packageName, Continuation $completion) {
        ProgramFetchContinuation cont;
        int label;
        if ($completion instanceof ProgramFetchContinuation && (cont = (ProgramFetchContinuation) $completion).kind == 1 && ((label = cont.label) & 0x80000000) != 0) {
            cont.label = label - Integer.MIN_VALUE;
        } else {
            cont = new ProgramFetchContinuation($this, $completion, 1);
        }

        Object $result = cont.result;
        CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = cont.label;
        Object execResult;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.unexpectedState();
            }
            execResult = AnimationUtils2.getResult($result);
        } else {
            ResultUnwrapper2.throwOnFailure($result);
            OxygenFetchLambda block = new OxygenFetchLambda($this, deviceId, packageName, null);
            ProgramFetchContinuation.resetSpills(cont, 1);
            execResult = EarlyAccessSettingsRepositoryKt.executeSuspending(block, cont);
            if (execResult == coroutine_SUSPENDED) {
                return coroutine_SUSPENDED;
            }
        }

        return execResult;
    }

    /**
     * Writes the opt-in flag as true exactly when program is non-null, then sets or removes the
     * program string. Example: null writes false, removes the key and sets the state to null,
     * which readCachedProgram later reads back as null.
     */
    private final void persistStatus(ChannelProgram program) {
        boolean optIn = CollectionFactory.isNotNull(program);
        PrefsEditor2 editor = ServiceLocator7.getPrefs(this.sharedPrefs).putBoolean(optInKey, optIn);
        if(program == null) {
            editor.remove(programKey);
        }
        else {
            editor.putString(programKey, program.persistedValue);
        }
        // The preferences are committed before the state flow changes, so they already match when
        // observers see the new value.
        editor.commit();
        if(this.settingState.getValue() !=
            program) {
            this.settingState.setValue(program);
        }
    }

    /**
     * Opts in to one program: GroupUpdateLambda does the server update inside access$runWithMarker
     * with OPT_IN, and the program's groupIdentifier is passed as the marker's group id. On a true
     * answer, persistStatus saves the program. The result is Unit or a failure value.
     */
    public final Object enableForGroup(ChannelProgram program, String deviceId, String groupName, Continuation $completion) {
        EarlyAccessContinuation cont;
        int label;
        if ($completion instanceof EarlyAccessContinuation && (cont = (EarlyAccessContinuation) $completion).continuationTag == 3 && ((label = cont.stateBits) & 0x80000000) != 0) {
            cont.stateBits = label - Integer.MIN_VALUE;
        } else {
            cont = new EarlyAccessContinuation(this, $completion, 3);
        }
        Object $result = cont.result;
        CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = cont.stateBits;
        Object execResult;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.unexpectedState();
            }
            // On resuming, the wrapped call's result is returned as it is.
            execResult = AnimationUtils2.getResult($result);
        } else {
            ResultUnwrapper2.throwOnFailure($result);
            String groupIdentifier = program.groupIdentifier;
            ChannelMode operation = ChannelMode.OPT_IN;
            GroupUpdateLambda update = new GroupUpdateLambda(program, this, deviceId, groupName, null, 0);
            EarlyAccessContinuation.clearSavedState(cont);
            execResult = access$runWithMarker(program, operation, this, deviceId, groupIdentifier, groupName, cont, update);
            if (execResult == coroutine_SUSPENDED) {
                return coroutine_SUSPENDED;
            }
        }
        return execResult;
    }

    // Opts out of every program at once.
    public final Object disableForAllGroups(String deviceId, String groupName, Continuation $completion) {
        ProgramFetchContinuation cont;
        int label;
        if ($completion instanceof ProgramFetchContinuation && (cont = (ProgramFetchContinuation) $completion).kind == 2 && ((label = cont.label) & 0x80000000) != 0) {
            cont.label = label - Integer.MIN_VALUE;
        } else {
            cont = new ProgramFetchContinuation(this, $completion, 2);
        }
        Object $result = cont.result;
        CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = cont.label;
        Object execResult;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.unexpectedState();
            }
            execResult = AnimationUtils2.getResult($result);
        } else {
            ResultUnwrapper2.throwOnFailure($result);
            // Every program's group identifier is joined with commas; this string serves only as
            // the marker annotation, and ProgramFetchLambda performs the actual opt-out.
            ChannelProgram[] programs = ChannelProgram.values();
            String groupIdentifiers = SetFactory2.joinToString(",", "", "", SortComparator2.create(82), programs);
            ChannelMode operation = ChannelMode.OPT_OUT;
            ProgramFetchLambda optOut = new ProgramFetchLambda(this, deviceId, groupName, null, 0);
            ProgramFetchContinuation.resetSpills(cont, 1);
            // A null program makes a successful opt-out clear both preferences and set the state
            // flow to null.
            execResult = access$runWithMarker(null, operation, this, deviceId, groupIdentifiers, groupName, cont, optOut);
            if (execResult == coroutine_SUSPENDED) {
                return coroutine_SUSPENDED;
            }
        }
        return execResult;
    }

    /**
     * Public entry point: holds the lock around the eligibility check and saves the status's
     * program when it is conclusive. It returns whether the result was conclusive; a status with
     * isConclusive false writes nothing and returns false.
     */
    public final Object checkEligibility(String deviceId, String packageName, Continuation cont, boolean forceRefresh) {
        try {
            SettingsFetchSuspendState strongContinuation;
            int flags;
            if (cont instanceof SettingsFetchSuspendState && (strongContinuation = (SettingsFetchSuspendState) cont).tag == 0 && ((flags = strongContinuation.resumeFlags) & 0x80000000) != 0) {
                strongContinuation.resumeFlags = flags - Integer.MIN_VALUE;
            } else {
                strongContinuation = new SettingsFetchSuspendState(this, cont, 0);
            }

            Object result = strongContinuation.resumeValue;
            CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
            int state = strongContinuation.resumeFlags;
            Mutex mutex;
            Throwable error;
            resolved: {
                int removeImmediately;
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            throw CoroutineUtils.unexpectedState();
                        }
                        // Resuming after the inner check: a failure there releases the lock before
                        // it is rethrown.
                        mutex = (Mutex) strongContinuation.savedRefC;
                        try {
                            ResultUnwrapper2.throwOnFailure(result);
                            break resolved;
                        } catch (Throwable caught) {
                            error = caught;
                            mutex.unlock(null);
                            throw error;
                        }
                    }
                    removeImmediately = strongContinuation.savedIntB;
                    forceRefresh = strongContinuation.spilledFlag;
                    mutex = (Mutex) strongContinuation.savedRefC;
                    packageName = (String) strongContinuation.savedRefB;
                    deviceId = (String) strongContinuation.savedRefA;
                    ResultUnwrapper2.throwOnFailure(result);
                } else {
                    ResultUnwrapper2.throwOnFailure(result);
                    mutex = lock;
                    strongContinuation.savedRefA = deviceId;
                    strongContinuation.savedRefB = packageName;
                    strongContinuation.savedRefC = mutex;
                    strongContinuation.spilledFlag = forceRefresh;
                    strongContinuation.savedIntB = 0;
                    strongContinuation.resumeFlags = 1;
                    // Taking the lock may suspend, so all arguments are already saved in the
                    // frame.
                    if (mutex.lock(null, strongContinuation) == coroutine_SUSPENDED) {
                        return coroutine_SUSPENDED;
                    }
                    removeImmediately = 0;
                }
                try {
                    // The string references are dropped, because the inner check keeps its own
                    // copies in its own frame.
                    strongContinuation.savedRefA = null;
                    strongContinuation.savedRefB = null;
                    strongContinuation.savedRefC = mutex;
                    strongContinuation.spilledFlag = forceRefresh;
                    strongContinuation.savedIntB = removeImmediately;
                    strongContinuation.savedIntA = 0;
                    strongContinuation.resumeFlags = 2;
                    result = access$checkEligibility(this, deviceId, packageName, strongContinuation, forceRefresh);
                    if (result == coroutine_SUSPENDED) {
                        return coroutine_SUSPENDED;
                    }
                } catch (Throwable caught) {
                    error = caught;
                    mutex.unlock(null);
                    throw error;
                }
            }
            Boolean conclusive;
            try {
                ChannelStatus status2 = (ChannelStatus) result;
                // The status is saved while the lock is still held, so it cannot interleave with
                // an update's write.
                if (status2.isConclusive) {
                    persistStatus(status2.program);
                }
                conclusive = status2.isConclusive;
            } catch (Throwable caught) {
                error = caught;
                mutex.unlock(null);
                throw error;
            }
            // Every failure path above unlocks before rethrowing; this unlock covers the normal
            // exit.
            mutex.unlock(null);
            return conclusive;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
   }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable object is thrown with no wrapping.
        throw (T) thrown;
    }
}
