/*
 * Starts fade-in animations for a batch of pending view holders and then retires the batch. Each
 * holder is added to the owner's animating set, then its view is animated to full alpha using the
 * owner's duration and a FadeInListener. The owner is read as a TextStyle for the duration, so it
 * must be one.
 */
package app.messaging;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.view.ViewPropertyAnimator;

import java.util.AbstractCollection;
import java.util.ArrayList;

public final class AddAnimationsRunnable implements Runnable {
   public static final String __redex_internal_original_name = "DefaultItemAnimator$3";
   public final ArrayList pendingViewHolders;
   public final BrowserLaunchResult itemAnimator;

   public AddAnimationsRunnable(final BrowserLaunchResult itemAnimator, final ArrayList pendingViewHolders) {
      this.itemAnimator = itemAnimator;
      this.pendingViewHolders = pendingViewHolders;
   }

   @Override
   public void run() {
      AbstractCollection holders = this.pendingViewHolders;
      for (RecyclerView.ViewHolder holder : (AbstractCollection<RecyclerView.ViewHolder>)holders) {
         BrowserLaunchResult owner = this.itemAnimator;
         View view = holder.itemView;
         ViewPropertyAnimator animator = view.animate();
         // Tracked as animating before the listener is attached and the animation is started.
         owner.animatingHolders.add(holder);
         animator.alpha(1.0F).setDuration(((TextStyle)owner).duration).setListener(new FadeInListener(view, animator, owner, holder)).start();
      }

      // The list is emptied before it is removed from the owner's pending batches, so any other
      // reference to the same list also sees it empty.
      holders.clear();
      this.itemAnimator.pendingBatches.remove(holders);
   }
}
