/*
 * Writes each animated frame value, as a float, into the shared ScrollProgress and invalidates the
 * RecyclerView so the next draw reads it. Both fields must be assigned before the animator runs.
 */
package app.messaging;

import android.animation.ValueAnimator;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public RecyclerView recyclerView;
    public ScrollProgress state;

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        Object animatedValue = animation.getAnimatedValue();
        float f = CoroutineErrors.toFloat(animatedValue);
        ScrollProgress progress = this.state;
        progress.value = f;
        this.recyclerView.invalidate();
    }
}
