/*
 * Ends an emoji-catch round: it marks FINISHED, cancels the pending tick through resetTask and
 * saves a new high score. It then shows the result, hides the catcher, time and penalty views and
 * resets the game. Last, it logs game over and an impression for each button that can appear.
 */
package app.messaging;

import android.view.View;

public final class GameOverRunnable implements Runnable {
    public final EmojiCatchFragment fragment;

    public GameOverRunnable(EmojiCatchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        EmojiCatchFragment emojiCatchFragment = this.fragment;
        emojiCatchFragment.gameState = LazyMode.FINISHED;
        View rootView = emojiCatchFragment.rootView;
        if (rootView != null) {
            rootView.removeCallbacks(emojiCatchFragment.resetTask);
        }
        int score = emojiCatchFragment.score;
        // Only a strictly higher score replaces highScore. It is written under highScoreKey and
        // committed at once.
        if (score > emojiCatchFragment.highScore) {
            emojiCatchFragment.highScore = score;
            PrefsEditor2 edit = ServiceLocator7.getEditor(emojiCatchFragment.storage);
            edit.putInt(EmojiCatchFragment.highScoreKey, emojiCatchFragment.highScore);
            edit.commit();
        }
        EmojiCatchFragment.showResult(emojiCatchFragment);
        int hiddenVisibility = ViewHelpers3.setGone(emojiCatchFragment.catcherLayout);
        if (emojiCatchFragment.scoreText != null) {
            // The score label is made INVISIBLE (4) so it keeps its layout space. The time and
            // penalty labels take setGone's returned value instead.
            emojiCatchFragment.scoreText.setVisibility(4);
        }
        if (emojiCatchFragment.timeText != null) {
            emojiCatchFragment.timeText.setVisibility(hiddenVisibility);
        }
        if (emojiCatchFragment.leftText != null) {
            emojiCatchFragment.leftText.setVisibility(hiddenVisibility);
        }
        EmojiCatchFragment.resetGame(emojiCatchFragment);
        // The score logged here is read after resetGame has run.
        EmojiCatchFragment.logEvent(null, GameEvent.GAME_OVER, emojiCatchFragment, CoroutineUtils.boxScore(emojiCatchFragment.score));
        GameEvent impression = GameEvent.IMPRESSION;
        EmojiCatchFragment.logEvent(GameButtonType.PLAY_AGAIN, impression, emojiCatchFragment, null);
        EmojiCatchFragment.logEvent(GameButtonType.CLOSE, impression, emojiCatchFragment, null);
        // The SEND_SCORE and SEE_ALL_GAMES impressions are logged only when the matching onResult
        // or onDismiss callback is set.
        if (emojiCatchFragment.onResult != null) {
            EmojiCatchFragment.logEvent(GameButtonType.SEND_SCORE, impression, emojiCatchFragment, null);
        }
        if (emojiCatchFragment.onDismiss != null) {
            EmojiCatchFragment.logEvent(GameButtonType.SEE_ALL_GAMES, impression, emojiCatchFragment, null);
        }
    }
}
