/*
 * Drives one iteration of the challenge steps. While steps remain, it disables the challenge UI
 * and hands the view state the upcoming step together with a ChallengeStepRunnable that advances
 * and animates. Once the state reports done, it calls finish instead.
 */
package app.messaging;

import java.util.Collections;

public final class ChallengeStepsIterationRunnable implements Runnable {
    public static final String __redex_internal_original_name = "NoFaceTrackerChallenge$challengeStepsIteration$1";
    public final AnimatorHolder2 challenge;

    public ChallengeStepsIterationRunnable(AnimatorHolder2 holder) {
        this.challenge = holder;
    }

    @Override
    public final void run() {
        AnimatorHolder2 animatorHolder2 = this.challenge;
        ThreadLocalStore threadLocalStore = animatorHolder2.animationState;
        if (!threadLocalStore.isDone()) {
            ChallengeUi.setEnabled(animatorHolder2.context, false);
            CurrentValue currentValue = animatorHolder2.viewState;
            // A missing current step at this point is treated as an illegal state rather than
            // skipped.
            if (threadLocalStore.getCurrent() != null) {
                // The upcoming step is the item at index + 1; for example, at index 2 it is the
                // fourth step.
                currentValue.update(threadLocalStore.isDone() ? null : (ChallengeItem) ListUtils.getAt(Collections.unmodifiableList(threadLocalStore.steps.items), threadLocalStore.index + 1), new ChallengeStepRunnable(animatorHolder2));
                return;
            }
            throw CollectionFactory.throwNullIllegalState();
        }
        threadLocalStore.finish();
    }
}
