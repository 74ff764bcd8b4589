/*
 * One suspend-lambda class that hosts six unrelated coroutine bodies, each a small state machine
 * over the shared stage field. create copies the captured fields into a fresh instance for each
 * launch. invoke builds that instance and starts it with Unit. invokeSuspend runs the body for the
 * variant: it returns COROUTINE_SUSPENDED when a callee suspends, and is called again with the
 * callee's result on resume. receiver and input hold different objects per variant: a function, a
 * listener, a supplier, an emitter holder, a flow source or an emitter.
 */
package app.messaging;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import android.content.Context;
import android.os.Bundle;

import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.messaging.gadget.notify.plugins.notificationeventlistener.listener.GadgetPetNotificationDismissalListener;
import com.facebook.messaging.notify.type.NewMessageNotification;
import com.facebook.xapp.messaging.composer.supplier.suggested.MessengerSuggestedMediaSupplier;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ThreadSyncCoroutine extends SuspendLambda implements SuspendCallable2 {
    // Selects which suspend block this instance runs
    public final int variant;
    /**
     * The resume point within the current body. It is 0 on first entry and is set to the next
     * stage before each call that may suspend, so a resume with the callee's result picks up after
     * that call.
     */
    public int stage;
    public Object receiver;
    public Object input;

    /**
     * Used for variants 0 and 5, whose receiver is filled in later by create from the launch
     * argument.
     */
    public ThreadSyncCoroutine(Object value, Continuation completion, int typeVariant) {
        super(2, completion);
        this.variant = typeVariant;
        this.input = value;
    }

    /**
     * Used for variants 1 to 3, whose receiver and input are both fixed when the lambda is built.
     */
    public ThreadSyncCoroutine(Object input, Object receiver, Continuation completion, int typeVariant) {
        super(2, completion);
        this.variant = typeVariant;
        this.receiver = receiver;
        this.input = input;
    }

    /**
     * Variant 4 only: the flow source is captured as receiver, and the emitter arrives later
     * through create into input.
     */
    public ThreadSyncCoroutine(Continuation completion, FlowSource source) {
        super(2, completion);
        this.variant = 4;
        this.receiver = source;
    }

    @Override
    public final Continuation create(Object receiver, Continuation completion) {
        // Each launch gets its own instance, so stage and the fields cleared during a run never
        // carry over between launches. The launch argument goes into receiver for variants 0 and 5
        // and into input for variant 4; variants 1 to 3 do not use it.
        switch (variant) {
            case 0: {
                ThreadSyncCoroutine coroutine = new ThreadSyncCoroutine(this.input, completion, 0);
                coroutine.receiver = receiver;
                return coroutine;
            }
            case 1:
                return new ThreadSyncCoroutine(this.input, this.receiver, completion, 1);
            case 2:
                return new ThreadSyncCoroutine(this.input, this.receiver, completion, 2);
            case 3:
                return new ThreadSyncCoroutine(this.input, this.receiver, completion, 3);
            case 4: {
                ThreadSyncCoroutine coroutine = new ThreadSyncCoroutine(completion, (FlowSource) this.receiver);
                coroutine.input = receiver;
                return coroutine;
            }
            default: {
                ThreadSyncCoroutine coroutine = new ThreadSyncCoroutine(this.input, completion, 5);
                coroutine.receiver = receiver;
                return coroutine;
            }
        }
    }

    @Override
    public Object invoke(Object value, Object completion) {
        // The instance built by CoroutineUtils.createCoroutine is cast back to this class and
        // started directly with Unit as its first result. Stage 0 therefore runs on the calling
        // thread up to the first suspension.
        return ((ThreadSyncCoroutine) CoroutineUtils.createCoroutine(completion, value, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (variant) {
            // Variant 0 calls the function held in input to get a flow. It then collects that
            // flow, handing each item to a CapturedValueCollector bound to the captured receiver.
            case 0: {
                Object captured = this.receiver;
                Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (stage) {
                    case 0:
                        ResultUnwrapper2.throwOnFailure(obj);
                        // receiver is written back before the call that may suspend, because a
                        // resume at stage 1 re-reads captured from receiver at the top of this
                        // case.
                        this.receiver = captured;
                        this.stage = 1;
                        // The function receives this instance as its continuation. A return that
                        // is not COROUTINE_SUSPENDED is the flow itself and falls through to
                        // collecting.
                        obj = ((Function1) this.input).invoke(this);
                        if (obj == coroutineSuspended) {
                            return coroutineSuspended;
                        }
                        break;
                    case 1:
                        ResultUnwrapper2.throwOnFailure(obj);
                        break;
                    default:
                        ResultUnwrapper2.throwOnFailure(obj);
                        throw new IllegalStateError(0);
                }
                FlowCollector2 result = (FlowCollector2) obj;
                CapturedValueCollector collector = new CapturedValueCollector(captured, 0);
                // receiver is dropped before collecting, so the suspended frame no longer holds
                // the captured value; the collector already has it.
                this.receiver = null;
                this.stage = 2;
                if (result.collect(collector, this) == coroutineSuspended) {
                    return coroutineSuspended;
                }
                // If collect returns without suspending, the body throws IllegalStateError instead
                // of completing.
                throw new IllegalStateError(0);
            }
            // Variant 1 never suspends, so only stage 0 is valid. It dismisses notification
            // widgets for the notification in input, using the pet store and the user id taken
            // from the listener in receiver.
            case 1: {
                switch (stage) {
                    case 0:
                        ResultUnwrapper2.throwOnFailure(obj);
                        try {
                            Context context = AppContextProvider.get();
                            GadgetPetNotificationDismissalListener listener = (GadgetPetNotificationDismissalListener) this.receiver;
                            GadgetPetStore petStore = (GadgetPetStore) ServiceLocator7.getInstance(listener.petRepository);
                            String userId = ((FbUserSessionImpl) listener.session).userId;
                            NotificationDismisser.dismissNotificationWidgets(context, petStore, (NewMessageNotification) this.input, userId);
                            return Unit.INSTANCE;
                        } catch (CancellationException e) {
                            throw e;
                        } catch (Exception e) {
                            Logger4.logError("GadgetPetNotificationDismissalListener", "Failed to mirror unread on notification posted", e);
                            return Unit.INSTANCE;
                        }
                    default:
                        throw CoroutineUtils.illegalResumeState();
                }
            }
            // Variant 2 asks the supplier in receiver for suggested media for the Bundle in input,
            // awaits one value from the resulting flow and returns that value as the body's
            // result.
            case 2: {
                Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (stage) {
                    case 0:
                        ResultUnwrapper2.throwOnFailure(obj);
                        FlowCollector4 mediaStream = ((MessengerSuggestedMediaSupplier) this.receiver).getSuggestedMedia((Bundle) this.input);
                        this.stage = 1;
                        obj = AsyncValueFetcher.awaitValue(this, mediaStream);
                        if (obj == coroutineSuspended) {
                            return coroutineSuspended;
                        }
                        // The value is returned at once when awaiting did not suspend. Otherwise
                        // it arrives as obj on the stage 1 resume and is returned there.
                        return obj;
                    case 1:
                        ResultUnwrapper2.throwOnFailure(obj);
                        return obj;
                    default:
                        throw CoroutineUtils.illegalResumeState();
                }
            }
            // Variant 3 emits the value in input to the observer held by the EmitterHolder in
            // receiver, and completes with Unit once the emit returns or resumes. Failures here
            // are checked with ProviderFactory.throwOnFailure rather than ResultUnwrapper2.
            case 3: {
                Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (stage) {
                    case 0:
                        ProviderFactory.throwOnFailure(obj);
                        InvalidationObserver observer = ((EmitterHolder) this.receiver).observer;
                        Object outerValue = this.input;
                        this.stage = 1;
                        if (observer.emit(outerValue, this) == coroutineSuspended) {
                            return coroutineSuspended;
                        }
                        break;
                    case 1:
                        ProviderFactory.throwOnFailure(obj);
                        break;
                    default:
                        throw CoroutineUtils.illegalResumeState();
                }
                return Unit.INSTANCE;
            }
            // Variant 4 forwards the whole captured flow source into the emitter received at
            // launch.
            case 4: {
                FlowEmitter2 emitter = (FlowEmitter2) this.input;
                Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (stage) {
                    case 0:
                        ResultUnwrapper2.throwOnFailure(obj);
                        FlowSource outer = (FlowSource) this.receiver;
                        // input is cleared before suspending. The local emitter was read at entry,
                        // so it still reaches collectTo.
                        this.input = null;
                        this.stage = 1;
                        if (outer.collectTo(emitter, this) == coroutineSuspended) {
                            return coroutineSuspended;
                        }
                        break;
                    case 1:
                        ResultUnwrapper2.throwOnFailure(obj);
                        break;
                    default:
                        throw CoroutineUtils.illegalResumeState();
                }
                return Unit.INSTANCE;
            }
            // Variant 5, and any other value, emits the captured receiver once into the emitter in
            // input.
            default: {
                Object captured = this.receiver;
                Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (stage) {
                    case 0:
                        ResultUnwrapper2.throwOnFailure(obj);
                        FlowEmitter2 emitter = (FlowEmitter2) this.input;
                        // receiver is cleared before the emit so the suspended frame releases the
                        // value; captured still holds it for the call.
                        this.receiver = null;
                        this.stage = 1;
                        if (emitter.emit(captured, this) == coroutineSuspended) {
                            return coroutineSuspended;
                        }
                        break;
                    case 1:
                        ResultUnwrapper2.throwOnFailure(obj);
                        break;
                    default:
                        throw CoroutineUtils.illegalResumeState();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
