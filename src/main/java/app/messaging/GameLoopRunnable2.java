/*
 * Advances the basketball game by one frame and schedules the next. Each run reads and writes the
 * fields EmojiBasketballFragment shares with BasketballLayoutRunnable. The ball's position,
 * velocity, spin and scale change only while isLaunched is set. After that move come, in order,
 * the rim collisions, a two-stage basket check and an off-screen reset. Whatever the state, the
 * emoji is repositioned and the fragment's resetRunnable is posted again after 16 ms until
 * gameState is FINISHED. The rim and hoop coordinates it tests against are the values the layout
 * stores in minLaunchAngle, hoopY, rimRadius and the rim-end fields.
 */
package app.messaging;

import android.view.View;

import com.facebook.resources.ui.FbTextView;

public final class GameLoopRunnable2 implements Runnable {
    public static final String __redex_internal_original_name = "EmojiBasketballFragment$gameLoopRunnable$1";
    public final EmojiBasketballFragment fragment;

    public GameLoopRunnable2(EmojiBasketballFragment emojiBasketballFragment) {
        this.fragment = emojiBasketballFragment;
    }

    @Override
    public void run() {
        EmojiBasketballFragment emojiBasketballFragment = this.fragment;
        int courtTopColor = EmojiBasketballFragment.courtTopColor;
        View rootView = emojiBasketballFragment.getView();
        // Without a root view the loop ends here: nothing moves and no next frame is posted.
        if (rootView != null) {
            // Before launch, only the repositioning and rescheduling at the end run, so the ball
            // stays put while frames keep ticking.
            if (emojiBasketballFragment.isLaunched) {
                float density = emojiBasketballFragment.density;
                // Gravity, movement and spin decay
                emojiBasketballFragment.velocityY += 0.79f * density;
                emojiBasketballFragment.ballX += emojiBasketballFragment.velocityX;
                emojiBasketballFragment.ballY += emojiBasketballFragment.velocityY;
                emojiBasketballFragment.ballRotation += emojiBasketballFragment.spin;
                emojiBasketballFragment.spin *= 0.98f;
                // The ball shrinks while flying away until it falls back to the backboard's bottom edge
                if (!emojiBasketballFragment.hasHitRim) {
                    float velocityY = emojiBasketballFragment.velocityY;
                    float ballY = emojiBasketballFragment.ballY;
                    // ballScale holds the backboard's bottom y, and the ball is 96 dp times
                    // textScale across. With density 3 and textScale 0.5, the test fires once a
                    // falling ball has ballY >= ballScale - 144. After hasHitRim is set, shrinking
                    // stops for the rest of the throw.
                    if (velocityY >= 0.0f && (density * 96.0f * emojiBasketballFragment.textScale) + ballY >= emojiBasketballFragment.ballScale) {
                        emojiBasketballFragment.hasHitRim = true;
                    } else {
                        // At 0.006 per frame with a floor of 0.1, a ball starting at 1.0 reaches
                        // the floor after 150 frames, about 2.4 s.
                        emojiBasketballFragment.textScale -= 0.006f;
                        if (emojiBasketballFragment.textScale < 0.1f) {
                            emojiBasketballFragment.textScale = 0.1f;
                        }
                    }
                }
                boolean hasPoints = true;
                // Bounce off either end of the rim while falling near it
                if (emojiBasketballFragment.velocityY > 0.0f && emojiBasketballFragment.ballY < emojiBasketballFragment.minLaunchAngle + (60.0f * density)) {
                    emojiBasketballFragment.isBehindBackboard = true;
                    float radius = ((96.0f * density) * emojiBasketballFragment.textScale) / 2.0f;
                    float centerX = emojiBasketballFragment.ballX + radius;
                    float centerY = emojiBasketballFragment.ballY + radius;
                    // Contact counts within 2 dp beyond the radius; the distance > 0 test skips a
                    // centre lying exactly on the rim end.
                    float hitDistance = (density * 2.0f) + radius;
                    // ballSpeed/maxSpeed hold the left rim end point and bounceFactor/hoopX the
                    // right one, each 2 dp inside a rim corner; with density 3 on a 1080 px wide
                    // screen they are (405, 882) and (675, 882).
                    float rimX = emojiBasketballFragment.ballSpeed;
                    float rimY = emojiBasketballFragment.maxSpeed;
                    float distance = (float) Math.hypot(centerX - rimX, centerY - rimY);
                    if (distance < hitDistance && distance > 0.0f) {
                        EmojiBasketballFragment.bounceOffRim(emojiBasketballFragment, rimX, rimY, radius);
                    }
                    // The right end is tested against the centre computed before the left bounce,
                    // so that bounce does not shift this second test.
                    rimX = emojiBasketballFragment.bounceFactor;
                    rimY = emojiBasketballFragment.hoopX;
                    distance = (float) Math.hypot(centerX - rimX, centerY - rimY);
                    if (distance < hitDistance && distance > 0.0f) {
                        EmojiBasketballFragment.bounceOffRim(emojiBasketballFragment, rimX, rimY, radius);
                    }
                }
                // The centre is recomputed from the current ballX and ballY, after any bounce
                // above, for the basket tests.
                float halfSize = ((96.0f * density) * emojiBasketballFragment.textScale) / 2.0f;
                float centerX = emojiBasketballFragment.ballX + halfSize;
                float centerY = emojiBasketballFragment.ballY + halfSize;
                float sideMargin = 10.0f * density;
                // hoopY and rimRadius hold the rim's left and right x, and the centre must clear
                // each by 10 dp: 429 < centerX < 651 in the example above.
                boolean insideHoop = centerX > emojiBasketballFragment.hoopY + sideMargin && centerX < emojiBasketballFragment.rimRadius - sideMargin;
                // 25 dp below the rim top: 876 + 75 = 951 px with density 3 on a 2340 px tall
                // screen.
                float scoreLine = (density * 25.0f) + emojiBasketballFragment.minLaunchAngle;
                // A basket counts only after the ball entered the hoop from above
                if (!emojiBasketballFragment.hasScored) {
                    // The first stage needs velocityY > 0, so a ball passing upward through the
                    // hoop never sets hasScored.
                    if (emojiBasketballFragment.velocityY > 0.0f && centerY > emojiBasketballFragment.minLaunchAngle && insideHoop) {
                        emojiBasketballFragment.hasScored = true;
                    }
                }
                // The second stage awards the point once the centre is also below scoreLine while
                // still inside; hasHitBackboard stops later frames of the same throw from counting
                // again.
                if (emojiBasketballFragment.hasScored && !emojiBasketballFragment.hasHitBackboard && centerY > scoreLine && insideHoop) {
                    emojiBasketballFragment.hasHitBackboard = true;
                    int score = ++emojiBasketballFragment.score;
                    FbTextView scoreText = emojiBasketballFragment.scoreText;
                    if (scoreText != null) {
                        TextHelpers.setIntText(scoreText, score);
                    }
                    FbTextView subtitleText = emojiBasketballFragment.subtitleText;
                    if (subtitleText != null) {
                        subtitleText.setAlpha(1.0f);
                        subtitleText.setScaleX(0.5f);
                        subtitleText.setScaleY(0.5f);
                        subtitleText.setTranslationY(0.0f);
                        subtitleText.setVisibility(0);
                        // The "+1" label fades out, grows to 1.5x and rises 40 dp over 600 ms,
                        // then ScoreFlashHideRunnable hides it; the values reset just above make
                        // every flash start from the same state.
                        ListenerUtils.animateWithEndAction(MontageUtils.scaleUniformly(subtitleText.animate().alpha(0.0f), 1.5f).translationY(-40.0f * emojiBasketballFragment.density).setDuration(600L), new ScoreFlashHideRunnable(subtitleText));
                        View scoreView = emojiBasketballFragment.scoreText;
                        if (scoreView != null) {
                            // The score pops from 1.3x back to 1.0x over 200 ms.
                            scoreView.setScaleX(1.3f);
                            scoreView.setScaleY(1.3f);
                            MontageUtils.scaleUniformly(scoreView.animate(), 1.0f).setDuration(200L).start();
                        }
                    }
                }
                float bounds = emojiBasketballFragment.density * 150.0f;
                float ballX = emojiBasketballFragment.ballX;
                // A 150 dp margin lets the ball leave the screen before the reset, which with
                // density 3 on 1080x2340 px means x < -450, x > 1530 or y > 2790; the top edge is
                // not tested, so a rising ball keeps flying until it falls back.
                if (ballX < (-bounds) || ballX > emojiBasketballFragment.screenWidth + bounds || emojiBasketballFragment.ballY > emojiBasketballFragment.screenHeight + bounds) {
                    // hasPoints tells resetBall whether the score is above zero.
                    if (emojiBasketballFragment.score <= 0) {
                        hasPoints = false;
                    }
                    EmojiBasketballFragment.resetBall(emojiBasketballFragment, hasPoints);
                }
            }
            // Runs on every tick, launched or not.
            EmojiBasketballFragment.positionEmojiText(emojiBasketballFragment);
            // Reposts the fragment's resetRunnable rather than this object every 16 ms, about 60
            // frames per second; once gameState is FINISHED no further frame is scheduled.
            if (emojiBasketballFragment.gameState != LazyMode.FINISHED) {
                rootView.postDelayed(emojiBasketballFragment.resetRunnable, 16L);
            }
        }
    }
}
