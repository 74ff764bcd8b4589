/*
 * Puts a view on layer type 2, the hardware layer in Android's View constants, and returns a lazy
 * mount result built from the view and its previous layer type.
 */
package app.messaging;

import android.view.View;

public final class HardwareLayerSwitch implements ViewAction {

   public static final HardwareLayerSwitch INSTANCE = new HardwareLayerSwitch();

   @Override
   public MountResult apply(ViewContext2 viewContext, Object target, Object input) {
      View view = MiscUtils.castToView(viewContext, target);
      // Captured before the switch so the earlier type reaches ThunkTask.
      int prev = view.getLayerType();
      view.setLayerType(2, null);
      return ViewUtils2.newLazyWrapper(ThunkTask.create(view, prev, 33));
   }

   @Override
   public boolean accepts(Object key, Object prev, Object next, Object subject) {
      return DrawableFactory.isSameInput(key, prev);
   }
}
