/*
 * Holds three icons, a container and several value animators that share one tint color. applyTint
 * pushes tintColor onto the icons as a color filter.
 */
package app.messaging;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import dalvik.annotation.optimization.NeverInline;

public final class IconTintAnimator {
    public ImageView firstIcon;
    public ImageView secondIcon;
    public Context context;
    public AnimatorSet animatorSet;
    public View container;
    public int tintColor;
    public ValueAnimator fadeInAnimator;
    public ImageView thirdIcon;
    public ValueAnimator pulseAnimator;
    public ValueAnimator rotateAnimator;
    public ValueAnimator shakeAnimator;
    public ValueAnimator colorAnimator;
    public ValueAnimator fadeOutAnimator;

    /**
     * Reads tintColor once and applies it to the third, second and first icons, in that order.
     * Every icon field must be set first, or the call fails with a NullPointerException.
     */
    @NeverInline
    public final void applyTint() {
        ImageView icon3 = thirdIcon;
        int color = tintColor;
        icon3.setColorFilter(color);
        ImageView icon2 = secondIcon;
        icon2.setColorFilter(color);
        ImageView icon1 = firstIcon;
        icon1.setColorFilter(color);
    }
}
