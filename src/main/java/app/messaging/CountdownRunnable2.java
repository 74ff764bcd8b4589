/*
 * Runs a once-per-second countdown for the flappy-bird fragment and then starts play. Each run
 * lowers the countdown, and while it is still positive it shows the number and reposts itself
 * after 1000 ms. At zero it switches to PLAYING, gives the bird its jump velocity and cancels any
 * animator. It then hides the instruction and countdown views, shows the score (and the record
 * only when there is a score to beat), logs the game start and posts the game loop after 16 ms.
 */
package app.messaging;

public final class CountdownRunnable2 implements Runnable {
    public final EmojiFlappyBirdFragment fragment;

    public CountdownRunnable2(EmojiFlappyBirdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        this.fragment.countdown -= 1;
        if (this.fragment.countdown > 0) {
            if (this.fragment.countdownView != null) {
                TextHelpers.setIntText(this.fragment.countdownView, this.fragment.countdown);
            }
            // With no fragment view the countdown stops here and never reaches the start branch
            // below.
            if (this.fragment.getView() != null) {
                this.fragment.getView().postDelayed(this, 1000);
                return;
            }
            return;
        }
        this.fragment.gameState = LazyMode.PLAYING;
        this.fragment.velocity = this.fragment.jumpVelocity;
        if (this.fragment.animator != null) {
            this.fragment.animator.cancel();
        }
        this.fragment.animator = null;
        EmojiFlappyBirdFragment.updateBirdPosition(this.fragment);
        // The countdown view takes the visibility value returned when the instruction view is
        // hidden, so both end up the same.
        int hiddenVisibility = ViewHelpers3.setGone(this.fragment.instructionView);
        if (this.fragment.countdownView != null) {
            this.fragment.countdownView.setVisibility(hiddenVisibility);
        }
        if (this.fragment.scoreView != null) {
            this.fragment.scoreView.setVisibility(0);
        }
        if (!(this.fragment.scoreToBeat == null || this.fragment.recordView == null)) {
            this.fragment.recordView.setVisibility(0);
        }
        EmojiFlappyBirdFragment.shareScore(null, GameEvent.GAME_START, this.fragment, null);
        if (this.fragment.getView() != null) {
            this.fragment.getView().postDelayed(this.fragment.gameRunnable, 16);
        }
    }
}
