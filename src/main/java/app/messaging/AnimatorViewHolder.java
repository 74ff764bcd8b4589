/*
 * Holds a value animator, a view and an alpha resolver as public fields.
 */
package app.messaging;

import android.animation.ValueAnimator;
import android.view.View;

public final class AnimatorViewHolder {
    public ValueAnimator animator;
    public View view;
    public AlphaResolver alphaResolver;
}
