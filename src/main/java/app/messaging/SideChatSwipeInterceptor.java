/*
 * Decides whether a swipe belongs to the side chat, checking in this order. A touch on the pill or
 * handle bar is taken. A point over content that can scroll in that direction is left alone. A
 * gesture already in progress is taken. Rightward swipes are refused. Any other swipe is taken
 * everywhere or only near the right edge, depending on the configured edge width.
 */
package app.messaging;

import android.content.res.Resources;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;

public final class SideChatSwipeInterceptor implements SwipeInterceptor {
   public final MetaAiSideChatController owner;

   public SideChatSwipeInterceptor(MetaAiSideChatController owner) {
      this.owner = owner;
   }

   @Override
   public boolean shouldConsumeSwipe(View view, FbUserSession session, SwipeDirection direction, float x, float y, int gestureState) {
      Preconditions2.checkParameterNotNull(session, 0);
      // The hit scale defaults to 0.5 and is replaced by the config value only when that value is
      // positive.
      float hitScale = 0.5F;
      MetaAiSideChatController controller = this.owner;
      ServiceLocator7.resolve(controller.mobileConfigFlags);
      if (CoroutineUtils.getDouble(MobileConfigProvider.get(), 37165344149996154L) > 0.0) {
         ServiceLocator7.resolve(controller.mobileConfigFlags);
         hitScale = (float)CoroutineUtils.getDouble(MobileConfigProvider.get(), 37165344149996154L);
      }

      if (MetaAiSideChatController.isTouchInsidePill(view, x, y, hitScale)) {
         return true;
      } else if (TouchHitTester.isScrollableAt(view, direction, TouchHitTester.DEFAULT_CONFIG, (int)x, (int)y, false, false, true, false)) {
         return false;
      } else if (gestureState != 0) {
         return true;
      } else if (direction == SwipeDirection.RIGHT) {
         return false;
      } else {
         ServiceLocator7.resolve(controller.mobileConfigFlags);
         // A zero or negative width means there is no edge limit. Otherwise a 1080 px view with a
         // 60 px edge accepts only x above 1020.
         int edgeWidth = CoroutineUtils.getInt(MobileConfigProvider.get(), 36602394198546746L);
         if (edgeWidth <= 0) {
            return true;
         } else {
            Resources resources = ViewHelpers3.getViewResources(view);
            Preconditions2.checkNotNull(resources);
            int edgeWidthPx = DisplayUtils2.dpToPx(resources, edgeWidth);
            // Only swipes starting within the right edge area are consumed.
            return x > (float)(view.getWidth() - edgeWidthPx);
         }
      }
   }
}
