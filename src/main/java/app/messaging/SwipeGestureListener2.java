/*
 * Drives a ChatHeadBubbleView that can be swiped sideways to hide or show it. A press cancels the
 * pending auto-hide and resets the movement flags. Scrolls shrink the bubble once per gesture and
 * set its expansion from the horizontal drag. A fling ends the gesture by hiding or showing the
 * bubble with animation. The swipe direction flips when the bubble's visibilityState is ALTERNATE.
 */
package app.messaging;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.TextView;

import com.facebook.auth.usersession.FbUserSession;

public final class SwipeGestureListener2 extends GestureDetector.SimpleOnGestureListener {
   public final ChatHeadBubbleView controller;
   public boolean hasScrolled;
   public final FbUserSession userSession;

   public SwipeGestureListener2(FbUserSession session, ChatHeadBubbleView bubble) {
      super();
      Preconditions2.checkNotNullArgument(session);
      this.controller = bubble;
      this.userSession = session;
   }

   @Override
   public boolean onDown(MotionEvent event) {
      ChatHeadBubbleView bubble = this.controller;
      bubble.handler.removeCallbacks(bubble.autoHideRunnable);
      bubble.hasMoved = false;
      // Reset on every press so the first scroll that follows shrinks the bubble exactly once.
      this.hasScrolled = false;
      ChatHeadBubbleView.animateShrink(bubble, 1.0);
      return false;
   }

   @Override
   public boolean onFling(MotionEvent downEvent, MotionEvent moveEvent, float velocityX, float velocityY) {
      ChatHeadBubbleView bubble = this.controller;
      boolean hide;
      // In the ALTERNATE state a leftward fling hides the bubble, otherwise a rightward one does;
      // any other fling, including zero horizontal velocity, shows it.
      if (CollectionFactory.isSame(bubble.visibilityState, LazyMode.ALTERNATE)) {
         hide = velocityX < 0.0F;
      } else {
         hide = velocityX > 0.0F;
      }

      if (hide) {
         bubble.hideAnimated();
      } else {
         bubble.showAnimated(this.userSession);
      }

      return true;
   }

   @Override
   public boolean onScroll(MotionEvent downEvent, MotionEvent moveEvent, float distanceX, float distanceY) {
      Preconditions2.checkNotNullParameter(moveEvent, 1);
      ChatHeadBubbleView bubble = this.controller;
      if (downEvent == null) {
         return false;
      } else {
         bubble.hasMoved = true;
         if (!this.hasScrolled) {
            this.hasScrolled = true;
            ChatHeadBubbleView.animateShrink(bubble, 0.0);
         }

         float startX = downEvent.getRawX();
         float deltaX = moveEvent.getRawX() - startX;
         TextView textView;
         if (bubble.visibilityState == LazyMode.ALTERNATE) {
            textView = bubble.primaryText;
         } else {
            textView = bubble.secondaryText;
         }

         int width = textView.getWidth();
         // Progress is the drag in the hiding direction as a fraction of the visible text's width:
         // width 200 in ALTERNATE dragged 50 px left gives 0.25 and expansion 0.75, while a drag
         // the other way gives negative progress and the scroll is not consumed.
         float progress = (bubble.visibilityState == LazyMode.ALTERNATE ? -1.0F : 1.0F) * deltaX / (float)width;
         if (progress >= 0.0F) {
            ChatHeadBubbleView.animateExpansion(bubble, 1.0F - progress);
            return true;
         } else {
            return false;
         }
      }
   }
}
