/*
 * Counts down before the catch game starts. Each run lowers countdown by one, shows the new value
 * and reposts itself on the root view a second later. At zero or below it clears the pre-game
 * state, switches the fragment to RUNNING and starts the frame loop by posting resetTask. All
 * state lives on EmojiCatchFragment, and this object only holds the fragment.
 */
package app.messaging;

import android.animation.Animator;
import android.os.SystemClock;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.resources.ui.FbTextView;

public final class CountdownRunnable implements Runnable {
    public static final String __redex_internal_original_name = "EmojiCatchFragment$countdownRunnable$1";
    public final EmojiCatchFragment fragment;

    public CountdownRunnable(EmojiCatchFragment emojiCatchFragment) {
        this.fragment = emojiCatchFragment;
    }

    @Override
    public void run() {
        EmojiCatchFragment emojiCatchFragment = this.fragment;
        int countdown = emojiCatchFragment.countdown - 1;
        emojiCatchFragment.countdown = countdown;
        // Starting from 3, the runs show 2 and then 1, and the third run starts the game, so 0 is
        // never shown; a countdown already at 0 or below starts the game at once.
        if (countdown > 0) {
            FbTextView countdownText = emojiCatchFragment.countdownText;
            if (countdownText != null) {
                TextHelpers.setIntText(countdownText, countdown);
            }
            View rootView = emojiCatchFragment.rootView;
            // Without a root view the countdown stops here and the game never starts.
            if (rootView != null) {
                rootView.postDelayed(this, 1000L);
            }
        } else {
            // Countdown finished: start the game
            Animator bobAnimator = emojiCatchFragment.bobAnimator;
            if (bobAnimator != null) {
                bobAnimator.cancel();
            }
            emojiCatchFragment.bobAnimator = null;
            View catcherLayout = emojiCatchFragment.catcherLayout;
            if (catcherLayout != null) {
                catcherLayout.setTranslationY(0.0f);
            }
            // The countdown label takes whatever visibility VisibilityHelper.getVisibility reports
            // for rightText, not a fixed constant.
            int visibility = VisibilityHelper.getVisibility(emojiCatchFragment.rightText);
            View countdownView = emojiCatchFragment.countdownText;
            if (countdownView != null) {
                countdownView.setVisibility(visibility);
            }
            FrameLayout effectLayout = emojiCatchFragment.effectLayout;
            if (effectLayout != null) {
                LayoutHelper.removeFromParent(effectLayout);
            }
            emojiCatchFragment.effectLayout = null;
            emojiCatchFragment.gameState = LazyMode.RUNNING;
            View scoreView = emojiCatchFragment.scoreText;
            if (scoreView != null) {
                scoreView.setVisibility(0);
            }
            View timeView = emojiCatchFragment.timeText;
            if (timeView != null) {
                timeView.setVisibility(0);
            }
            FbTextView scoreText = emojiCatchFragment.scoreText;
            if (scoreText != null) {
                TextHelpers.setIntText(scoreText, emojiCatchFragment.score);
            }
            EmojiCatchFragment.updateTimeText(emojiCatchFragment);
            EmojiCatchFragment.logEvent(null, GameEvent.GAME_START, emojiCatchFragment, null);
            // elapsedRealtime is monotonic and keeps counting through deep sleep, so game timing
            // does not jump when the wall clock changes.
            emojiCatchFragment.startTime = SystemClock.elapsedRealtime();
            View rootView = emojiCatchFragment.rootView;
            if (rootView != null) {
                // Clearing any pending resetTask first means only one frame loop runs, even if one
                // was already queued.
                rootView.removeCallbacks(emojiCatchFragment.resetTask);
            }
            View loopView = emojiCatchFragment.rootView;
            if (loopView != null) {
                loopView.postDelayed(emojiCatchFragment.resetTask, 16L);
            }
        }
    }
}
