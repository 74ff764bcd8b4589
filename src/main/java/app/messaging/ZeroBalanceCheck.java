/*
 * Runs one balance detection through the detector's ping repository as a resumable coroutine step,
 * then turns the returned status into a detection result. The first run gathers the repository and
 * the captured request data and hands them to detectBalance. A later resume only reads back the
 * detector and handles the answer. The answer updates a precision recall tracker and, unless the
 * balance is unknown, the detector's change notifier. The kind field only selects the request kind
 * given to PingRequestAction.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.os.SystemClock;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ZeroBalanceCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the first run and set to 1 just before detectBalance, so a resumed call reads the
     * detector from savedDetector instead of owner.
     */
    public int label;
    public Object savedDetector;
    public final int kind;
    public final Object owner;
    public final Object request;
    public final String callerName;
    public final int pingMode;
    public final Object listener;

    public ZeroBalanceCheck(ZeroBalanceDetector owner, String callerName, Continuation continuation, PingReason request, PingListener listener, int pingMode, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.owner = owner;
        this.request = request;
        this.callerName = callerName;
        this.pingMode = pingMode;
        this.listener = listener;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        int kind = this.kind;
        ZeroBalanceDetector detector = (ZeroBalanceDetector) this.owner;
        PingReason pingReason = (PingReason) this.request;
        String name = this.callerName;
        int mode = this.pingMode;
        PingListener pingListener = (PingListener) this.listener;
        // create turns any nonzero kind into 1, so a copy made from kind 7 carries kind 1; every
        // other captured value is passed through unchanged.
        int newKind = 0;
        if (kind != 0) {
            newKind = 1;
        }
        return new ZeroBalanceCheck(detector, name, continuation, pingReason, pingListener, mode, newKind);
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        // invoke builds a fresh instance bound to the given continuation and starts it at label 0
        // with Unit as the first result.
        return ((ZeroBalanceCheck) CoroutineUtils.createLambda(continuation, value, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        ZeroBalanceDetector detector;
        // The labelled block lets a resumed call jump past the repository call, with result
        // already holding the repository's answer.
        fetch: {
            int requestKind;
            PaidPingRepository repository;
            PingReason pingReason;
            String name;
            int mode;
            PingListener pingListener;
            if (kind != 0) {
                requestKind = 1;
                // Any nonzero label is treated as the resume after detectBalance, because that
                // call is the only suspension point.
                if (state != 0) {
                    detector = (ZeroBalanceDetector) this.savedDetector;
                    ResultUnwrapper2.checkResult(result);
                    break fetch;
                }
                ResultUnwrapper2.checkResult(result);
                detector = (ZeroBalanceDetector) this.owner;
                repository = ZeroBalanceDetector.getPingRepository(detector);
                pingReason = (PingReason) this.request;
                name = this.callerName;
                mode = this.pingMode;
                pingListener = (PingListener) this.listener;
                // The detector is stored before suspending because locals do not survive a
                // suspension; the resume branch reads it back from this field.
                this.savedDetector = detector;
                this.label = 1;
            } else {
                if (state != 0) {
                    detector = (ZeroBalanceDetector) this.savedDetector;
                    ResultUnwrapper2.checkResult(result);
                    break fetch;
                }
                ResultUnwrapper2.checkResult(result);
                detector = (ZeroBalanceDetector) this.owner;
                repository = ZeroBalanceDetector.getPingRepository(detector);
                pingReason = (PingReason) this.request;
                name = this.callerName;
                mode = this.pingMode;
                pingListener = (PingListener) this.listener;
                this.savedDetector = detector;
                this.label = 1;
                requestKind = 0;
            }
            // detectBalance receives this object as its continuation; if it returns the suspended
            // marker, that marker is returned and the call later resumes here with label 1.
            result = PaidPingRepository.detectBalance(name, this, new PingRequestAction(repository, requestKind), pingReason, pingListener, repository, mode);
            if (result == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // A null result ends the step with no tracker update and no notification.
        BalanceCheckResult checkResult = (BalanceCheckResult) result;
        String callerName = this.callerName;
        if (checkResult != null) {
            BalanceStatus status = checkResult.status;
            DetectionResult2 detection;
            // The status ordinal is looked up in the switch map: map values 1, 2 and 3 give no,
            // full and unknown balance, and any other value throws.
            int mapped = BalanceStatusMappings.$SwitchMap$X$BalanceStatus[status.ordinal()];
            if (mapped == 1) {
                detection = DetectionResult2.NO_BALANCE;
            } else if (mapped == 2) {
                detection = DetectionResult2.FULL_BALANCE;
            } else if (mapped == 3) {
                detection = DetectionResult2.UNKNOWN_BALANCE;
            } else {
                throw CoroutineUtils.noWhenBranchMatched();
            }
            // A failing tracker update is only logged, so the notifier step below still runs.
            try {
                ((PrecisionRecallTracker) ServiceLocator7.get(detector.trackerProvider)).update(detection, SystemClock.elapsedRealtime());
            } catch (Exception e) {
                Logger4.logError("Zero_ZeroBalanceDetectionFb4aImpl", "Error updating precision recall tracker", e);
            }
            // Unknown results are tracked but never notified, and a missing onBalanceDetected
            // callback skips notification without error.
            if (detection != DetectionResult2.UNKNOWN_BALANCE) {
                BalanceChangeNotifier notifier = (BalanceChangeNotifier) ServiceLocator7.get(detector.notifierProvider);
                Preconditions2.checkNotNull(callerName);
                Function3 function3 = notifier.onBalanceDetected;
                if (function3 != null) {
                    function3.invoke(AppContext2.getSession(), detection, callerName);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
