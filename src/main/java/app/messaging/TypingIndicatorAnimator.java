/*
 * Animates the typing-indicator row in RecyclerView transitions. animateIn scales the row up from
 * zero and tracks its animator per holder until it is cancelled. animateWhenVisible sets
 * typingShown once and posts a start runnable; after that, animateWhenReady runs callers'
 * callbacks straight away. cancelAll cancels every tracked animator and resets typingShown.
 */
package app.messaging;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.DecelerateInterpolator;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class TypingIndicatorAnimator implements TransitionHandler {
    public static final DecelerateInterpolator interpolator = new DecelerateInterpolator();
    public final ArrayMap<RecyclerView.ViewHolder, ViewPropertyAnimator> animators = new ArrayMap<>();
    public final java.util.Set<RecyclerView.ViewHolder> activeHolders = new LinkedHashSet<>();
    public boolean typingShown;

    @Override
    public final boolean isRunning() {
        // True while any animator is still tracked; within this class, entries leave the map only
        // through cancelAnimation or cancelAll.
        return !this.animators.isEmpty();
    }

    @Override
    public boolean animateIn(RecyclerView.ViewHolder holder, Function0 function0, Function0 function02) {
        View itemView = holder.itemView;
        Preconditions2.requireNonNull(itemView);
        if (itemView.findViewWithTag("typing_indicator") == null) {
            return false;
        }
        // The pivot sits on the bottom edge, and on the right edge in RTL or the left otherwise,
        // so the row grows out of its bottom start corner.
        itemView.setPivotY((float) itemView.getHeight());
        Context context = itemView.getContext();
        Preconditions2.checkNotNullExpressionValue(context);
        itemView.setPivotX(RtlHelper.isRtl(context) ? (float) itemView.getWidth() : 0.0f);
        itemView.setScaleX(0.0f);
        itemView.setScaleY(0.0f);
        // function0 runs once the row is collapsed to zero scale, before the animation is built;
        // function02 goes to the animation listener instead.
        function0.invoke();
        EndFlag endCalled = new EndFlag(0);
        // Scales from 0 to 1 over 225 ms with a decelerating curve.
        ViewPropertyAnimator animator = itemView.animate().scaleX(1.0f).scaleY(1.0f).setDuration((long) 225).setInterpolator(interpolator).setListener(new TypingAnimatorListener(1, itemView, holder, this, function02, endCalled));
        Preconditions2.checkNotNullExpressionValue(animator);
        this.animators.put(holder, animator);
        this.activeHolders.add(holder);
        itemView.post(new TypingAnimatorRunnable(animator, holder, this));
        return true;
    }

    @Override
    public boolean animateWhenReady(Function0 function0, Function0 function02) {
        if (!this.typingShown) {
            return false;
        }
        function0.invoke();
        function02.invoke();
        return true;
    }

    @Override
    public boolean animateWhenVisible(RecyclerView.ViewHolder holder, Function0 function0, Function0 function02) {
        View itemView = holder.itemView;
        Preconditions2.requireNonNull(itemView);
        if (itemView.findViewWithTag("typing_indicator") == null) {
            return false;
        }
        // Only the first visible indicator since the last cancelAll posts TypingStartRunnable;
        // later calls just run the callbacks.
        if (!this.typingShown) {
            this.typingShown = true;
            itemView.post(new TypingStartRunnable(this));
        }
        function0.invoke();
        function02.invoke();
        return true;
    }

    @Override
    public void cancelAnimation(RecyclerView.ViewHolder holder) {
        this.activeHolders.remove(holder);
        ViewPropertyAnimator animator = (ViewPropertyAnimator) this.animators.remove(holder);
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    public void cancelAll() {
        this.activeHolders.clear();
        this.typingShown = false;
        ArrayMap arrayMap = this.animators;
        Collection values = arrayMap.values();
        Preconditions2.checkNotNullExpressionValue(values);
        // The animators are copied into a list before being cancelled, and the map is cleared only
        // after all of them have been cancelled.
        for (ViewPropertyAnimator viewPropertyAnimator : (List<ViewPropertyAnimator>) ListUtils.toList(values)) {
            viewPropertyAnimator.cancel();
        }
        arrayMap.clear();
    }
}
