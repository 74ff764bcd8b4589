/*
 * Installs a given ViewOutlineProvider on the target view and returns a TaskRunner holding the
 * provider and the view.
 */
package app.messaging;

import android.view.View;
import android.view.ViewOutlineProvider;

public final class OutlineProviderEffect implements ViewAction {
   public final ViewOutlineProvider outlineProvider;

   public OutlineProviderEffect(ViewOutlineProvider outlineProvider) {
      this.outlineProvider = outlineProvider;
   }

   @Override
   public MountResult createAnimation(ViewContext2 context, Object stateProvider, Object params) {
      View view = MiscUtils.castToView(context, stateProvider);
      ViewOutlineProvider provider = this.outlineProvider;
      // Passing null to setOutlineProvider would remove the view's outline, so skipping the call
      // keeps whatever provider the view had. The TaskRunner is still built with the null.
      if (provider != null) {
          view.setOutlineProvider(provider);
      }

      return new MountResult(new TaskRunner(provider, view, 9));
   }

   @Override
   public boolean canAnimate(Object previous, Object current, Object previousReplacement, Object currentReplacement) {
      return DrawableFactory.isSameType(previous, current);
   }
}
