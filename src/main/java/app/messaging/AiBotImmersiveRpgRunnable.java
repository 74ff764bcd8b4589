/*
 * Handles the end of an RPG game for the immersive fragment. It switches back to the thread view,
 * then opens the RPG intro activity with the outcome, the current thread id and the play count.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;

import com.facebook.messaging.aibot.rpg.ScenesRPGIntroActivity;

public final class AiBotImmersiveRpgRunnable implements Runnable {

    public final AiBotImmersiveActiveFragment fragment;

    public final RpgGameResult result;

    public AiBotImmersiveRpgRunnable(AiBotImmersiveActiveFragment aiBotImmersiveActiveFragment, RpgGameResult gameResult) {
        this.fragment = aiBotImmersiveActiveFragment;
        this.result = gameResult;
    }
    
    @Override
    public final void run() {
        AiBotImmersiveActiveFragment aiBotImmersiveActiveFragment = this.fragment;
        RpgGameResult gameResult = this.result;
        Integer countScore = gameResult.resultCode;
        // The thread view is restored before any part of the intro intent is built.
        AiBotImmersiveActiveFragment.showThreadView(aiBotImmersiveActiveFragment);

        RpgGameOutcome gameOutcome;
        // Only a result code equal to LazyMode.WIN_STATE counts as a win; every other code maps to
        // LOSE.
        if (countScore == LazyMode.WIN_STATE) {
            gameOutcome = RpgGameOutcome.WIN;
        } else {
            gameOutcome = RpgGameOutcome.LOSE;
        }

        Context context = aiBotImmersiveActiveFragment.requireContext();
        // The play count is rendered as text and parsed back as a base-10 long; longOrZero then
        // yields a primitive long from the nullable parse result.
        String playCount = String.valueOf(AiBotImmersiveActiveFragment.getViewModel(aiBotImmersiveActiveFragment).gameStats.playCount);
        long playCountLong = MessagingUtils2.longOrZero(LongParser.toLongOrNull(playCount, 10));

        // The thread id comes from the view model's uiState value as it is when the runnable
        // executes.
        Intent intent = ScenesRPGIntroActivity.createIntent(
                context,
                gameOutcome,
                ((ThreadSyncState5) AiBotImmersiveActiveFragment.getViewModel(aiBotImmersiveActiveFragment).uiState.getValue()).threadKey.getCanonicalId(),
                playCountLong);
       
        ActivityLauncher.launch(aiBotImmersiveActiveFragment.requireContext(), intent);
    }
}
