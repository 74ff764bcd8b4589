/*
 * Advances the challenge's animation state by one step and then starts the animation, so the
 * animation begins on the new step. ChallengeStepsIterationRunnable passes it to the view state as
 * the follow-up action.
 */
package app.messaging;

public final class ChallengeStepRunnable implements Runnable {
    public static final String __redex_internal_original_name = "NoFaceTrackerChallenge$challengeStepsIteration$1$1";
    public final AnimatorHolder2 challenge;

    public ChallengeStepRunnable(AnimatorHolder2 holder) {
        this.challenge = holder;
    }

    @Override
    public final void run() {
        AnimatorHolder2 animatorHolder2 = this.challenge;
        animatorHolder2.animationState.advance();
        AnimatorHolder2.startAnimation(animatorHolder2);
    }
}
