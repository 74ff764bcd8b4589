/*
 * Applies a render effect produced by a BlurEffect2 to the target view. It returns a
 * ClearRenderEffectAction holding the view and the same BlurEffect2.
 */
package app.messaging;

import android.os.Build;
import android.view.View;

public final class RenderEffectEffect implements ViewAction {
   public final BlurEffect2 renderEffect;

   public RenderEffectEffect(BlurEffect2 renderEffect) {
      this.renderEffect = renderEffect;
   }

   @Override
   public MountResult createAnimation(ViewContext2 context, Object stateProvider, Object params) {
      View view = MiscUtils.castToView(context, stateProvider);
      BlurEffect2 renderEffect = this.renderEffect;
      // View.setRenderEffect exists only from API level 31, so older devices and a null
      // BlurEffect2 skip the call. The action is still returned in both cases.
      if (renderEffect != null && Build.VERSION.SDK_INT >= 31) {
          view.setRenderEffect(renderEffect.createRenderEffect());
      }

      return new MountResult(new ClearRenderEffectAction(view, this.renderEffect));
   }

   @Override
   public boolean canAnimate(Object previous, Object current, Object previousReplacement, Object currentReplacement) {
      return DrawableFactory.isSameType(previous, current);
   }
}
