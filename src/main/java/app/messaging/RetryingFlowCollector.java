/*
 * Provides three flow collectors selected by type. Type 0 collects the upstream flow through a
 * catching helper. Whenever a collection ends with a throwable, it asks a retry predicate, given
 * the emitter, the error and the attempt count, whether to collect again, and it keeps its
 * suspendable state in a RetryContinuation frame. Types 1 and 2 wrap the downstream emitter in an
 * Emitter with the action value and mode 7 or 8 before collecting upstream.
 */
package app.messaging;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class RetryingFlowCollector implements FlowCollector4 {
    /**
     * Picks the collector behaviour. Any value other than 0 or 1 behaves like 2.
     */
    public final int type;
    public final Object upstream;
    public final Object action;

    public RetryingFlowCollector(Object obj, Object obj2, int i) {
        this.type = i;
        // The constructor takes the action first and the upstream second.
        this.upstream = obj2;
        this.action = obj;
    }

    @Override
    public Object collect(FlowEmitter2 emitter, TaskContinuation continuation) {
        try {
            FlowCollector4 source;
            Object value;
            int mode;
            switch (this.type) {
                case 0: {
                    RetryContinuation frame;
                    resolve: {
                        // An existing frame is reused only when its label has the sign bit set,
                        // which marks a resume, and the bit is cleared before the label is read.
                        // Otherwise a fresh frame wraps the caller's continuation.
                        if (continuation instanceof RetryContinuation) {
                            frame = (RetryContinuation) continuation;
                            int currentLabel = frame.label;
                            if ((currentLabel & Integer.MIN_VALUE) != 0) {
                                frame.label = currentLabel - Integer.MIN_VALUE;
                                break resolve;
                            }
                        }
                        frame = new RetryContinuation(this, continuation);
                    }
                    Object result = frame.result;
                    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = frame.label;
                    int flags;
                    Throwable error;
                    long attempt;
                    int retrying;
                    restart: {
                        if (label != 0) {
                            // Label 1 resumes after a collection that suspended. State is restored
                            // from the frame, and the result is the caught throwable or null.
                            if (label == 1) {
                                retrying = frame.I$1;
                                attempt = frame.J$0;
                                flags = frame.I$0;
                                emitter = (FlowEmitter2) frame.L$2;
                                ResultUnwrapper2.throwOnFailure(result);
                                break restart;
                            }
                            // Label 2 resumes after the predicate suspended. A false answer
                            // rethrows the stored error, and a true one raises the attempt count
                            // and collects again.
                            if (label != 2) {
                                error = CoroutineUtils.illegalStateResume();
                                throw error;
                            }
                            long previousAttempt = frame.J$0;
                            flags = frame.I$0;
                            error = (Throwable) frame.L$3;
                            emitter = (FlowEmitter2) frame.L$2;
                            ResultUnwrapper2.throwOnFailure(result);
                            if (!CollectionFactory.isTrue(result)) {
                                throw error;
                            }
                            attempt = previousAttempt + 1L;
                            if (1 == 0) {
                                return Unit.INSTANCE;
                            }
                        } else {
                            // A fresh start begins at attempt 0.
                            ProviderFactory.throwOnFailure(result);
                            attempt = 0L;
                            flags = 0;
                        }
                        // Fields are stored in the frame and the label is set before the call, so
                        // a suspension can resume at label 1 with the same emitter and attempt.
                        FlowCollector4 flow = (FlowCollector4) this.upstream;
                        frame.L$0 = null;
                        frame.L$1 = null;
                        frame.L$2 = emitter;
                        frame.L$3 = null;
                        frame.I$0 = flags;
                        frame.J$0 = attempt;
                        frame.I$1 = 0;
                        frame.label = 1;
                        result = FlowCatcher.collectCatching(frame, flow, emitter);
                        if (result == suspended) {
                            return suspended;
                        }
                        retrying = 0;
                    }
                    // Re-collects the upstream flow for as long as the predicate asks for a retry.
                    while (true) {
                        // A null result means upstream finished normally. retrying is then 0, so
                        // the collector returns Unit.
                        error = (Throwable) result;
                        if (error != null) {
                            RetryPredicate predicate = (RetryPredicate) this.action;
                            Long attemptValue = Long.valueOf(attempt);
                            frame.L$0 = null;
                            frame.L$1 = null;
                            frame.L$2 = emitter;
                            frame.L$3 = error;
                            frame.I$0 = flags;
                            frame.J$0 = attempt;
                            frame.I$1 = retrying;
                            frame.label = 2;
                            // Example: upstream fails three times, and the predicate answers true
                            // for attempts 0 and 1 and false for 2. Collection then runs three
                            // times and the third error is thrown.
                            Object shouldRetry = predicate.invoke(emitter, error, attemptValue, frame);
                            if (shouldRetry == suspended) {
                                return suspended;
                            }
                            if (!CollectionFactory.isTrue(shouldRetry)) {
                                break;
                            }
                            attempt += 1L;
                            retrying = 1;
                        }
                        if (retrying == 0) {
                            return Unit.INSTANCE;
                        }
                        FlowCollector4 flow = (FlowCollector4) this.upstream;
                        frame.L$0 = null;
                        frame.L$1 = null;
                        frame.L$2 = emitter;
                        frame.L$3 = null;
                        frame.I$0 = flags;
                        frame.J$0 = attempt;
                        frame.I$1 = 0;
                        frame.label = 1;
                        result = FlowCatcher.collectCatching(frame, flow, emitter);
                        if (result == suspended) {
                            return suspended;
                        }
                        retrying = 0;
                    }
                    throw error;
                }
                case 1:
                    source = (FlowCollector4) this.upstream;
                    value = this.action;
                    mode = 7;
                    break;
                default:
                    source = (FlowCollector4) this.upstream;
                    value = this.action;
                    mode = 8;
                    break;
            }
            // The caller's continuation is passed through, so a suspension from upstream is
            // returned as it is. Otherwise the result is Unit.
            Object collect = source.collect(new Emitter(value, emitter, mode), continuation);
            if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return collect;
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
