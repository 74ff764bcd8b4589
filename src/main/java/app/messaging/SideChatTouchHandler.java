/*
 * Reports whether a touch lands on the side chat pill or handle bar, using the owner's configured
 * hit scale when it is positive and 0.5 otherwise.
 */
package app.messaging;

import android.view.View;

import com.facebook.auth.usersession.FbUserSession;

public final class SideChatTouchHandler implements TouchRegionProvider {
   public final MetaAiSideChatController owner;
   public final FbUserSession userSession;

   public SideChatTouchHandler(FbUserSession userSession, MetaAiSideChatController owner) {
      this.owner = owner;
      this.userSession = userSession;
   }

   @Override
   public boolean isPointInPill(View view, float x, float y) {
      float hitScale = 0.5F;
      MetaAiSideChatController controller = this.owner;
      // The scale is read from config on every call rather than cached, so each touch uses the
      // current value.
      ServiceLocator7.resolve(controller.mobileConfigFlags);
      if (CoroutineUtils.getDouble(MobileConfigProvider.get(), 37165344149996154L) > 0.0) {
         ServiceLocator7.resolve(controller.mobileConfigFlags);
         hitScale = (float)CoroutineUtils.getDouble(MobileConfigProvider.get(), 37165344149996154L);
      }

      return MetaAiSideChatController.isTouchInsidePill(view, x, y, hitScale);
   }
}
