/*
 * Implements several one-argument callbacks in one Function1 class. The type set at construction
 * picks a body, target is the object that body works on, and intArg carries a factor, a generation
 * or a marker instance key. Types 0 and 1 scale another function's result, and types 2 and 3 feed
 * availability and readiness into a PendingActionController for a captured generation. Types 4 and
 * 5 handle values and failures for a MsgrQuicksnapSentSubscriptionController, type 6 forwards a
 * failure, and type 7 annotates and ends a performance marker. Unknown types do nothing and return
 * Unit.
 */
package app.messaging;

import com.facebook.messaging.quicksnap.usecase.subscription.MsgrQuicksnapSentSubscriptionController;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Several single-argument lambdas merged into one class; "type" picks the body.
public final class SwitchingFunction1 extends LambdaBase implements Function1 {
    public final int type;
    public final Object target;
    public final int intArg;

    @NeverInline
    public SwitchingFunction1(Object target, int intArg, int type) {
        super(1);
        this.type = type;
        this.target = target;
        this.intArg = intArg;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            // Calls the target function on the unboxed argument and multiplies its int result by
            // intArg. With intArg 3 and a result of 5 this returns 15; products wrap on int
            // overflow.
            case 0: {
                int value = Unboxing.toInt(obj);
                int factor = this.intArg;
                return factor * Unboxing.toInt(((Function1) this.target).invoke(value));
            }
            // Same as type 0 but with intArg negated, so intArg 3 and a result of 5 give -15.
            case 1: {
                int value = Unboxing.toInt(obj);
                int factor = -this.intArg;
                return factor * Unboxing.toInt(((Function1) this.target).invoke(value));
            }
            case 2: {
                boolean enabled = Unboxing.toBoolean(obj);
                PendingActionController controller = (PendingActionController) this.target;
                int generation = this.intArg;
                if (!enabled) {
                    PendingActionController.onUnavailable(controller, generation);
                    break;
                }
                // The check and the changes to pending and started happen together under
                // controller.lock. A call that finds started already set, pending already cleared,
                // or a stale generation (say 3 while the controller holds 4) changes nothing.
                boolean shouldStart;
                synchronized (controller.lock) {
                    int currentGeneration = controller.generation;
                    shouldStart = false;
                    if (currentGeneration == generation && controller.pending && !controller.started) {
                        controller.pending = false;
                        shouldStart = true;
                        controller.started = true;
                    }
                }
                if (shouldStart) {
                    // onStart runs after the lock is released, so the callback does not execute
                    // while other threads wait on the lock.
                    controller.onStart.invoke();
                }
                break;
            }
            // Type 3 only chooses between onReady and onNotReady for the captured generation.
            case 3: {
                boolean ready = Unboxing.toBoolean(obj);
                PendingActionController controller = (PendingActionController) this.target;
                int generation = this.intArg;
                if (ready) {
                    PendingActionController.onReady(controller, generation);
                    break;
                }
                PendingActionController.onNotReady(controller, generation);
                break;
            }
            case 4: {
                String value = (String) obj;
                MsgrQuicksnapSentSubscriptionController msgrQuicksnapSentSubscriptionController = (MsgrQuicksnapSentSubscriptionController) this.target;
                int generation = this.intArg;
                // Everything below runs while holding the controller's monitor, and only while the
                // captured generation is still valid for it.
                synchronized (msgrQuicksnapSentSubscriptionController) {
                    if (MsgrQuicksnapSentSubscriptionController.isValidGeneration(msgrQuicksnapSentSubscriptionController, generation)) {
                        // An empty string is treated like null, so it neither resets the retry
                        // state nor reaches the event sink.
                        if (value == null || value.length() <= 0) {
                            value = null;
                        }
                        if (value != null) {
                            msgrQuicksnapSentSubscriptionController.retryCount = 0;
                            msgrQuicksnapSentSubscriptionController.pendingRetry = false;
                        }
                        if (msgrQuicksnapSentSubscriptionController.sendEnabled && value != null) {
                            msgrQuicksnapSentSubscriptionController.eventSink.onEvent(value);
                        }
                        if (msgrQuicksnapSentSubscriptionController.subscribeEnabled) {
                            // A RuntimeException from the listener is logged and swallowed, so the
                            // refresh below is still scheduled.
                            try {
                                SubscriptionEventListener listener = (SubscriptionEventListener) LazyProvider4.getInstance(msgrQuicksnapSentSubscriptionController.reactionCallbackKey);
                                Subscribable subscribable = msgrQuicksnapSentSubscriptionController.trigger;
                                boolean hasValue = Unboxing.isNonNull(value);
                                listener.onSubscriptionEvent(subscribable, msgrQuicksnapSentSubscriptionController.sequence.incrementAndGet(), hasValue);
                            } catch (RuntimeException e) {
                                Logger4.logError(StringTable13.getStringByIndex(923), StringTable13.getStringByIndex(1299), new Object[]{"sent subscription event", e});
                            }
                            MsgrQuicksnapSentSubscriptionController.scheduleRefresh(SubscriptionRefreshReason.SENT_SUBSCRIPTION_EVENT, msgrQuicksnapSentSubscriptionController, generation);
                        }
                    }
                }
                break;
            }
            // Types 5 and 6 reject a null throwable before passing it, with intArg, to their
            // failure path.
            case 5: {
                Throwable error = (Throwable) obj;
                Preconditions2.checkNotNull(error);
                MsgrQuicksnapSentSubscriptionController.reportFailure((MsgrQuicksnapSentSubscriptionController) this.target, error, this.intArg);
                break;
            }
            case 6: {
                Throwable error = (Throwable) obj;
                Preconditions2.checkNotNull(error);
                ((FailureHandler) LazyProvider4.getInstance(((FailureHandlerHolder) this.target).handlerProvider)).onFailure(this.intArg, error);
                break;
            }
            case 7: {
                PlanLoadResult result = (PlanLoadResult) obj;
                Preconditions2.checkNotNull(result);
                PlanLoadLogger logger = (PlanLoadLogger) this.target;
                int instanceKey = this.intArg;
                // Each count is annotated on the marker identified by the fixed marker id, with
                // intArg as the instance key. The message is added only when it is present.
                int plansLoaded = result.plansLoaded;
                LazyProvider4.getQuickPerformanceLogger(logger.loggerProvider).markerAnnotate(802761175, instanceKey, "plans_loaded", plansLoaded);
                int plansSkipped = result.plansSkipped;
                LazyProvider4.getQuickPerformanceLogger(logger.loggerProvider).markerAnnotate(802761175, instanceKey, "plans_skipped", plansSkipped);
                int cacheSize = result.cacheSize;
                LazyProvider4.getQuickPerformanceLogger(logger.loggerProvider).markerAnnotate(802761175, instanceKey, "cache_size", cacheSize);
                String message = result.message;
                if (message != null) {
                    String annotationKey = StringTable13.getStringByIndex(24);
                    LazyProvider4.getQuickPerformanceLogger(logger.loggerProvider).markerAnnotate(802761175, instanceKey, annotationKey, message);
                }
                // A successful result ends the marker directly. Otherwise endWithFailure receives
                // the result's message, or a string from the table when the message is null.
                if (result.successful) {
                    LazyProvider4.getQuickPerformanceLogger(logger.loggerProvider).markerEnd(802761175, instanceKey, (short) 2);
                    break;
                }
                logger.endWithFailure(802761175, instanceKey, message == null ? StringTable13.getStringByIndex(1794) : message);
                break;
            }
            default:
                break;
        }
        // Types 2 through 7 and unknown types all end here; only types 0 and 1 return a number.
        return Unit.INSTANCE;
    }
}
