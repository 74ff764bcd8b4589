/*
 * Starts the change animations for a batch of RecyclerView item changes owned by a
 * DefaultItemAnimator. For each ItemChangeInfo, the old item view moves by the change offset while
 * fading to transparent. The new item view moves back to zero translation while fading in. Both
 * use changeDuration. Each animated holder is added to A02, and each animation gets a
 * ChangeAnimationListener that is told its side, 0 for old and 1 for new. The batch list is then
 * emptied and removed from A03.
 */
package app.messaging;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.view.ViewPropertyAnimator;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.Iterator;

public final class ItemAnimatorRunnable implements Runnable {
    public final DefaultItemAnimator itemAnimator;
    public final ArrayList changes;

    @NeverInline
    public ItemAnimatorRunnable(DefaultItemAnimator defaultItemAnimator, ArrayList arrayList) {
        this.itemAnimator = defaultItemAnimator;
        this.changes = arrayList;
    }

    @Override // java.lang.Runnable
    public final void run() {
        View view;
        View newView;
        Iterator it = this.changes.iterator();
        while (it.hasNext()) {
            ItemChangeInfo changeInfo = (ItemChangeInfo) it.next();
            DefaultItemAnimator defaultItemAnimator = this.itemAnimator;
            RecyclerView.ViewHolder recyclerViewHolder = changeInfo.oldHolder;
            // Either holder may be null; only the side that has a view is animated.
            if (recyclerViewHolder == null) {
                view = null;
            } else {
                view = recyclerViewHolder.itemView;
            }
            RecyclerView.ViewHolder recyclerViewHolder2 = changeInfo.newHolder;
            if (recyclerViewHolder2 == null) {
                newView = null;
            } else {
                newView = recyclerViewHolder2.itemView;
            }
            // The old view fades out towards the new position, the new view fades in.
            if (view != null) {
                ViewPropertyAnimator animate = view.animate().setDuration(((BaseItemAnimator) defaultItemAnimator).changeDuration);
                defaultItemAnimator.A02.add(changeInfo.oldHolder);
                float f = changeInfo.toX;
                float f2 = changeInfo.fromX;
                // The old view moves by the gap between the from and to positions; for example,
                // fromX 10 and toX 30 give a translationX of 20.
                animate.translationX(f - f2);
                animate.translationY(changeInfo.toY - changeInfo.fromY);
                animate.alpha(0.0f).setListener(new ChangeAnimationListener(view, animate, changeInfo, defaultItemAnimator, 0)).start();
            }
            if (newView != null) {
                ViewPropertyAnimator animate2 = newView.animate();
                defaultItemAnimator.A02.add(changeInfo.newHolder);
                // The new view animates from its current translation back to 0 and to full alpha.
                animate2.translationX(0.0f).translationY(0.0f).setDuration(((BaseItemAnimator) defaultItemAnimator).changeDuration).alpha(1.0f).setListener(new ChangeAnimationListener(newView, animate2, changeInfo, defaultItemAnimator, 1)).start();
            }
        }
        // Because the list is cleared, a second run of this Runnable finds nothing to animate.
        this.changes.clear();
        this.itemAnimator.A03.remove(this.changes);
    }
}
