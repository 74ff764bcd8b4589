/*
 * Fades each newly added RecyclerView row in from a fifth of its height above its place. Start
 * times are staggered by row index after a fixed lead-in, and GeometryUtils and AnimatorStarter
 * build and start the animator.
 */
package app.messaging;

import androidx.recyclerview.widget.RecyclerView;

import android.animation.Animator;
import android.view.View;

public final class QuicksnapEntryAnimator extends ItemAnimatorBase {

   @Override
   public boolean animateAdd(RecyclerView.ViewHolder holder) {
      boolean started = false;
      if(holder != null) {
         View itemView = holder.itemView;
         if(itemView != null) {
            int position = holder.getAbsoluteAdapterPosition();
            int delayIndex = position;
            // Falls back to the layout position when there is no adapter position.
            if(position == -1) {
               delayIndex = holder.getLayoutPosition();
            }

            itemView.setAlpha(0.0F);
            itemView.setY(-itemView.getHeight() * 0.2F);
            Animator animator = GeometryUtils.createAnimator(itemView);
            // Delay is index × 75 ms + 700 ms, so row 2 starts at 850 ms. If neither position is
            // known (-1), the delay is 625 ms.
            animator.setStartDelay(delayIndex * 75L + 700L);
            AnimatorStarter.start(animator);
            started = true;
         }
      }

      return started;
   }
}
