/*
 * Runs one of two suspend bodies, chosen by classId. classId 0 takes a packed offset through three
 * suspending calls in turn (the dispatcher's A01, the ScrollingLogic's Ad3, then the dispatcher's
 * A02) and returns the combined offset as an OffsetValue. classId 1 calls ValueLookup.request with
 * two longs, logs any error and returns Unit. The longs mCallRecord and impressionsTracked hold
 * the arguments and are reused to keep intermediate offsets across suspensions, while label
 * records which step to resume.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.foundation.gestures.ScrollingLogic;
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class NestedFlingContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    // Selects which of the merged lambda bodies this instance runs
    public final int classId;
    public final Object receiver;
    /**
     * For classId 0, the available offset in packed form; for classId 1, the first request
     * argument.
     */
    public long mCallRecord;
    /**
     * For classId 0, the offset saved between steps (the amount left after A01, then the remainder
     * after Ad3); for classId 1, the second request argument.
     */
    public long impressionsTracked;

    public NestedFlingContinuation(ScrollingLogic scrollingLogic, Continuation continuation) {
        super(2, continuation);
        this.classId = 0;
        this.receiver = scrollingLogic;
    }

    public NestedFlingContinuation(ValueLookup valueLookup, Continuation continuation, long first, long second) {
        super(2, continuation);
        this.classId = 1;
        this.receiver = valueLookup;
        this.mCallRecord = first;
        this.impressionsTracked = second;
    }

    /**
     * For classId 0 the offset comes from obj, an OffsetValue, rather than from this instance, so
     * each run starts with the caller's offset.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        if (this.classId != 0) {
            ValueLookup valueLookup = (ValueLookup) this.receiver;
            long first = this.mCallRecord;
            long second = this.impressionsTracked;
            return new NestedFlingContinuation(valueLookup, continuation, first, second);
        }
        ScrollingLogic scrollingLogic = (ScrollingLogic) this.receiver;
        NestedFlingContinuation objInstance = new NestedFlingContinuation(scrollingLogic, continuation);
        objInstance.mCallRecord = ((OffsetValue) obj).packed;
        return objInstance;
    }

    /**
     * classId 0 calls create directly with a rebuilt OffsetValue, while classId 1 goes through
     * wrapCoroutine.
     */
    @Override
    public Object invoke(Object p1, Object p2) {
        Continuation continuation;
        if (this.classId != 0) {
            continuation = CoroutineUtils.wrapCoroutine(p2, p1, this);
        } else {
            long packed = ((OffsetValue) p1).packed;
            Continuation completion = (Continuation) p2;
            continuation = create(new OffsetValue(packed), completion);
        }
        return ((NestedFlingContinuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.classId;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (kind != 0) {
            int state = this.label;
            Object response;
            if (state != 0) {
                if (state != 1) {
                    throw CoroutineUtils.illegalStateCall();
                }
                response = ComposeHelpers.unwrapSecondValue(result, result);
            } else {
                ResultUnwrapper2.unwrap(result);
                ValueLookup valueLookup = (ValueLookup) this.receiver;
                long first = this.mCallRecord;
                long second = this.impressionsTracked;
                this.label = 1;
                response = valueLookup.request(this, first, second);
                if (response == suspended) {
                    return suspended;
                }
            }
            // Errors are logged rather than rethrown, and Unit is returned either way.
            Throwable th = ResultUnwrapper.extractError(response);
            if (th != null) {
                Logger4.error("HomebaseSharingPermissionsRequest", StringResources.get(537), th);
            }
            return Unit.INSTANCE;
        }
        int state = this.label;
        long remaining;
        long available;
        // Pre-fling by the parent, own fling, then post-fling by the parent
        resumePostFling: {
            long afterPreFling;
            resumeFling: {
                // Label 1, label 2, and any other nonzero label restore the saved offsets and
                // continue after A01, after Ad3, or after A02 respectively; label 0 starts at the
                // A01 call.
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            remaining = this.impressionsTracked;
                            available = this.mCallRecord;
                            ResultUnwrapper2.unwrap(result);
                            break resumePostFling;
                        }
                        afterPreFling = this.impressionsTracked;
                        available = this.mCallRecord;
                        ResultUnwrapper2.unwrap(result);
                        break resumeFling;
                    }
                    available = this.mCallRecord;
                    ResultUnwrapper2.unwrap(result);
                } else {
                    ResultUnwrapper2.unwrap(result);
                    available = this.mCallRecord;
                    NestedScrollDispatcher dispatcher = ((ScrollingLogic) this.receiver).A08;
                    this.mCallRecord = available;
                    this.label = 1;
                    result = dispatcher.A01(this, available);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                // The offset left after A01: for example, available 100 with 30 returned leaves 70
                // to pass to Ad3.
                afterPreFling = OffsetValue.minus(available, ((OffsetValue) result).packed);
                ScrollingLogic scrollingLogic = (ScrollingLogic) this.receiver;
                // Both offsets are stored in fields before suspending, because locals do not
                // survive a resume.
                this.mCallRecord = available;
                this.impressionsTracked = afterPreFling;
                this.label = 2;
                result = scrollingLogic.Ad3(this, afterPreFling);
                if (result == suspended) {
                    return suspended;
                }
            }
            remaining = ((OffsetValue) result).packed;
            NestedScrollDispatcher dispatcher = ((ScrollingLogic) this.receiver).A08;
            // consumed is the part of afterPreFling that Ad3 used: 70 in with 20 remaining gives
            // 50, so A02 receives 50 and 20.
            long consumed = OffsetValue.minus(afterPreFling, remaining);
            this.mCallRecord = available;
            this.impressionsTracked = remaining;
            this.label = 3;
            result = dispatcher.A02(this, consumed, remaining);
            if (result == suspended) {
                return suspended;
            }
        }
        // The total is available minus (remaining minus A02's result); with available 100,
        // remaining 20 and A02 returning 5, this gives 100 - 15 = 85.
        long total = OffsetValue.minus(available, OffsetValue.minus(remaining, ((OffsetValue) result).packed));
        return new OffsetValue(total);
    }
}
