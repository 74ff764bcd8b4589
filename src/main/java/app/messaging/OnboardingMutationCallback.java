/*
 * Handles the outcome of one onboarding mutation. A shared AtomicBoolean has to be claimed before
 * anything happens, and the outcome (success, failure or unavailable) is then mapped to a
 * MutationState. Under the controller's lock, the state is applied only if the controller's
 * pending generation still matches. Applying it clears the pending request, stores lastResult and,
 * for non-success, drops this flow's entry. Only an applied result is logged twice and handed with
 * onStateChanged to the controller's executor; all three steps run outside the lock.
 */
package app.messaging;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import kotlin.jvm.internal.Lambda;

public final class OnboardingMutationCallback extends Lambda implements Function1 {
    /**
     * invoke does anything only when ProviderFactory.tryClaim returns true for this flag.
     */
    public final AtomicBoolean $completed;
    public final OnboardingController this$0;
    public final long $generation;
    public final Function1 $onStateChanged;
    public final MutationRequest $request;
    public final String $flowId;
    public final long $pageId;

    public OnboardingMutationCallback(OnboardingController controller, MutationRequest request, String flowId, AtomicBoolean completed, Function1 onStateChanged, long generation, long pageId) {
        super(1);
        this.$completed = completed;
        this.this$0 = controller;
        this.$generation = generation;
        this.$onStateChanged = onStateChanged;
        this.$request = request;
        this.$flowId = flowId;
        this.$pageId = pageId;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object outcome) {
        MutationOutcome mutationOutcome = (MutationOutcome) outcome;
        Preconditions2.checkNotNullAt(mutationOutcome, 0);
        boolean applied = false;
        if (ProviderFactory.tryClaim(this.$completed)) {
            SuccessOutcome success = SuccessOutcome.INSTANCE;
            Object stateObject;
            // An outcome of any kind other than these three throws from unexpectedState after the
            // claim and before the controller is touched.
            if (mutationOutcome.equals(success)) {
                stateObject = NoOpState.INSTANCE;
            } else if (mutationOutcome instanceof FailureOutcome) {
                Throwable error = ((FailureOutcome) mutationOutcome).error;
                FailureState failureState = new FailureState(0);
                stateObject = failureState;
                failureState.cause = error;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            } else {
                if (!mutationOutcome.equals(UnavailableOutcome.INSTANCE)) {
                    throw CoroutineUtils.unexpectedState();
                }
                stateObject = UnavailableState.INSTANCE;
            }
            MutationState state = (MutationState) stateObject;
            OnboardingController controller = this.this$0;
            long generation = this.$generation;
            MutationRequest request = this.$request;
            String flowId = this.$flowId;
            synchronized (controller) {
                Number pendingGeneration = controller.pendingGeneration;
                // Example: a request started under generation 7 is stale if the controller now
                // holds 8 or null. Its result is then ignored, with no state change, logging or
                // callback.
                if (pendingGeneration != null && pendingGeneration.longValue() == generation) {
                    controller.pendingGeneration = null;
                    controller.pendingRequest = null;
                    controller.lastResult = state;
                    // Success keeps the pendingFlows entry. Failure and unavailable remove it, but
                    // only while it still maps to this flowId, so a newer flow under the same key
                    // survives.
                    if (!state.equals(NoOpState.INSTANCE)) {
                        Map pendingFlows = controller.pendingFlows;
                        String requestKey = StringConversions.asString(request.key);
                        if (Preconditions2.areEqual(pendingFlows.get(requestKey), flowId)) {
                            pendingFlows.remove(requestKey);
                        }
                    }
                    applied = true;
                }
            }
            // The steps below run after the synchronized block, so logging and scheduling never
            // hold the controller lock.
            if (applied) {
                OnboardingController controller2 = this.this$0;
                MutationRequest request2 = this.$request;
                // logging failures are ignored
                try {
                    if (mutationOutcome.equals(success)) {
                        OnboardingLogger.logEvent(controller2.logger, "mutation_success", "one_click_onboarding", StringConversions.asString(request2.key));
                    } else if (mutationOutcome instanceof FailureOutcome) {
                        OnboardingLogger.logEvent(controller2.logger, "mutation_failure", "one_click_onboarding", StringConversions.asString(request2.key));
                    } else {
                        if (!mutationOutcome.equals(UnavailableOutcome.INSTANCE)) {
                            throw CoroutineUtils.unexpectedState();
                        }
                        OnboardingLogger.logEvent(controller2.logger, "action_unavailable", "one_click_onboarding", StringConversions.asString(request2.key));
                    }
                } catch (Exception e) {
                }
                OnboardingController controller3 = this.this$0;
                long pageId = this.$pageId;
                String flowId2 = this.$flowId;
                try {
                    OnboardingLogger logger = controller3.logger;
                    // Codes 0, 1 and 2 map to "success", "failure" and pooled string 69. This sits
                    // in its own try, so a failure in the first log call doesn't skip this one.
                    Number outcomeCode;
                    if (mutationOutcome.equals(success)) {
                        outcomeCode = LazyMode.ZERO;
                    } else if (mutationOutcome instanceof FailureOutcome) {
                        outcomeCode = LazyMode.ONE;
                    } else {
                        if (!mutationOutcome.equals(UnavailableOutcome.INSTANCE)) {
                            throw CoroutineUtils.unexpectedState();
                        }
                        outcomeCode = LazyMode.TWO;
                    }
                    String outcomeName;
                    switch (outcomeCode.intValue()) {
                        case 0:
                            outcomeName = "success";
                            break;
                        case 1:
                            outcomeName = "failure";
                            break;
                        default:
                            outcomeName = StringPool.get(69);
                            break;
                    }
                    OnboardingLogger.logActivationOutcome(logger, "conversational_onboarding_client_activation_outcome", flowId2, MapFactory.of("outcome", outcomeName), pageId);
                } catch (Exception e) {
                }
                OnboardingController controller4 = this.this$0;
                long generation2 = this.$generation;
                Function1 onStateChanged = this.$onStateChanged;
                try {
                    // onStateChanged runs on the controller's executor, not on this thread. If
                    // execute throws, the exception is swallowed and the callback never runs.
                    controller4.executor.execute(new ScheduledTask(this.this$0, state, onStateChanged, generation2));
                } catch (Exception e) {
                }
            }
        }
        return Unit.INSTANCE;
    }
}
