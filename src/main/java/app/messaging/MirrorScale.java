/*
 * Flips a view horizontally by making its X scale negative, and returns a lazy mount result that
 * carries the view and its earlier scale.
 */
package app.messaging;

import android.view.View;

public final class MirrorScale implements ViewAction {

   public static final MirrorScale INSTANCE = new MirrorScale();

   @Override
   public MountResult apply(ViewContext2 viewContext, Object target, Object input) {
      View view = MiscUtils.castToView(viewContext, target);
      float current = view.getScaleX();
      // A zero scale is treated as 1, so 0 becomes -1, 0.5 becomes -0.5 and -2 stays -2.
      view.setScaleX(-Math.abs(current == 0.0F ? 1.0F : current));
      return ViewUtils2.newLazyWrapper(new DeferredStyleComputation(view, current, 7));
   }

   @Override
   public boolean accepts(Object key, Object prev, Object next, Object subject) {
      return DrawableFactory.isSameInput(key, prev);
   }
}
