/*
 * Fades each newly added RecyclerView row in from a fifth of its height above its place. Start
 * times are staggered only by row index, and GeometryUtils and AnimatorStarter create and start
 * the animator.
 */
package app.messaging;

import androidx.recyclerview.widget.RecyclerView;

import android.animation.Animator;
import android.view.View;

public final class QuicksnapStaggeredAnimator extends ItemAnimatorBase {

   /**
    * Kept from construction; animateAdd below does not read it.
    */
   public final AnimationListener animationListener;


   public QuicksnapStaggeredAnimator(AnimationListener listener) {

      this.animationListener = listener;
   }

   @Override
   public boolean animateAdd(RecyclerView.ViewHolder holder) {
      boolean started = false;
      if(holder != null) {
         View itemView = holder.itemView;
         if(itemView != null) {
            int position = holder.getAbsoluteAdapterPosition();
            int delayIndex = position;
            if(position == -1) {
               delayIndex = holder.getLayoutPosition();
            }

            itemView.setAlpha(0.0F);
            itemView.setY(-itemView.getHeight() * 0.2F);
            Animator animator = GeometryUtils.createAnimator(itemView);
            // No lead-in here: row 0 starts at once and row 4 after 300 ms. A holder with no
            // position at all gives a delay of -75 ms.
            animator.setStartDelay(delayIndex * 75L);
            AnimatorStarter.start(animator);
            started = true;
         }
      }

      return started;
   }
}
