/*
 * Groups a forward and a reverse ValueAnimator with a View and a ResultHolder4.
 */
package app.messaging;

import android.animation.ValueAnimator;
import android.view.View;

public final class AnimatorViewState {
    public ValueAnimator animator;
    public ValueAnimator reverseAnimator;
    public View view;
    public ResultHolder4 result;
}
