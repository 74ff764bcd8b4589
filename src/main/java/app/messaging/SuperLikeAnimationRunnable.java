/*
 * Launches one floating emoji of the super-like burst per run. A random-size emoji image is added
 * to the view at a random start point, rises above the top while drifting sideways, and fades out
 * near the end. Its AnimatorSet is kept in the view's activeAnimations. When either factor is not
 * positive, no image is shown; the call is counted in pendingCount and fires the finish listener
 * once the count reaches totalCount.
 */
package app.messaging;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.animation.PathInterpolator;
import android.widget.ImageView;

import com.facebook.messaging.montage.viewer.animation.MontageSuperLikeAnimationView;
import com.facebook.ui.emoji.model.BasicEmoji;

public final class SuperLikeAnimationRunnable implements Runnable {
    public static final String __redex_internal_original_name = "MontageSuperLikeAnimationView$show$1$runnable$1";
    public final MontageSuperLikeAnimationView animationView;
    public final String emoji;
    public final int xFactor;
    public final int yFactor;

    public SuperLikeAnimationRunnable(MontageSuperLikeAnimationView montageSuperLikeAnimationView, String str, int i, int i2) {
        this.animationView = montageSuperLikeAnimationView;
        this.emoji = str;
        this.xFactor = i;
        this.yFactor = i2;
    }

    // Picks a random value between the pair's first and second entries.
    public static float interpolate(ValuePair d, RandomSource random) {
        // With first 2, second 6 and a draw of 0.25, the result is 2 + 0.25 * 4 = 3.
        return ((Number) d.first).floatValue()
                + random.nextFloat() * (((Number) d.second).floatValue() - ((Number) d.first).floatValue());
    }

    @Override // java.lang.Runnable
    public final void run() {
        MontageSuperLikeAnimationView view = this.animationView;
        String str = this.emoji;
        int xFactor = this.xFactor;
        int yFactor = this.yFactor;
        if (xFactor > 0 && yFactor > 0) {
            RandomSource random = RandomSource.DEFAULT;
            // The size in dp is 20 times a factor of 1 plus up to 3.5; for example, a draw of 0.5
            // gives 20 * 2.75 = 55 dp.
            float size = 20.0F * (random.nextFloat() * 3.5F + 1.0F);
            Context context = ProviderFactory.getContext(view);
            int sizePx = DimenUtils.dpToPx(context, size);
            ImageView iv = new ImageView(context);
            iv.setImageDrawable(EmojiProviders.getEmojiProvider(view.emojiProvider).createDrawable(context, new BasicEmoji(str), sizePx));
            ViewHelpers3.setSquareLayoutParams(iv, sizePx);
            // Measured here so that getMeasuredHeight can set the end position just below.
            iv.measure(sizePx, sizePx);
            float xStartPos = xFactor * interpolate(MontageSuperLikeAnimationView.START_X_FACTOR, random);
            float yStartPos = yFactor * interpolate(MontageSuperLikeAnimationView.START_Y_FACTOR, random);
            // The end point lies above the view's top edge by the image's own height plus 200, so
            // the emoji leaves the view completely.
            float yEndPos = -(float) iv.getMeasuredHeight() - 200.0F;
            float drift = interpolate(MontageSuperLikeAnimationView.DRIFT_FACTOR, random);
            float angle = interpolate(MontageSuperLikeAnimationView.ANGLE_FACTOR, random);
            iv.setX(xStartPos);
            iv.setY(yStartPos);
            // The angle is taken as radians and converted, since setRotation takes degrees.
            iv.setRotation((float) Math.toDegrees(angle));
            view.addView(iv);
            PathInterpolator riseInterpolator = new PathInterpolator(0.05F, 0.0F, 0.0F, 1.0F);
            ObjectAnimator riseAnim = ObjectAnimator.ofFloat(iv, "y", new float[]{yStartPos, yEndPos});
            riseAnim.setDuration(2500L);
            riseAnim.setInterpolator(riseInterpolator);
            // About a quarter of draws take the END_X_LEFT range and the rest END_X_RIGHT; the
            // pick is scaled by drift and offset from the start x.
            float driftEnd = drift
                    * interpolate(random.nextFloat() < 0.25F ? MontageSuperLikeAnimationView.END_X_LEFT : MontageSuperLikeAnimationView.END_X_RIGHT, random)
                    + xStartPos;
            Animator[] animators = new Animator[3];
            animators[0] = riseAnim;
            ObjectAnimator driftAnim = ObjectAnimator.ofFloat(iv, "x", new float[]{xStartPos, driftEnd});
            animators[1] = driftAnim;
            driftAnim.setDuration(2500L);
            driftAnim.setInterpolator(riseInterpolator);
            ObjectAnimator fadeAnim = ObjectAnimator.ofFloat(iv, "alpha", new float[]{1.0F, 0.0F});
            animators[2] = fadeAnim;
            fadeAnim.setDuration(625L);
            // The fade starts at 1875 ms and lasts 625 ms, so it ends at 2500 ms together with the
            // rise and drift.
            fadeAnim.setStartDelay((long) (2500.0 * 0.75));
            AnimatorSet spring = new AnimatorSet();
            spring.playTogether(animators);
            // The listener gets the set, the image and the parent view.
            spring.addListener(new AnimationEndListener(2, spring, iv, view));
            AnimatorStarter.start(spring);
            view.activeAnimations.add(spring);
        } else if (++view.pendingCount >= view.totalCount) {
            SuperLikeFinishListener finishListener = view.finishListener;
            if (finishListener != null) {
                finishListener.onFinish();
                return;
            }
        }
    }
}
