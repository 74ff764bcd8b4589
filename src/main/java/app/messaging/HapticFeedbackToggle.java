/*
 * Sets a view's haptic-feedback flag to what RuntimeHelpers.isHapticsEnabled reports for the view
 * context, and returns a lazy mount result holding a HapticRestoreCallback with the view and its
 * earlier flag.
 */
package app.messaging;

import android.view.View;

public final class HapticFeedbackToggle implements ViewAction {

   public static final HapticFeedbackToggle INSTANCE = new HapticFeedbackToggle();

   @Override
   public MountResult apply(ViewContext2 viewContext, Object target, Object input) {
      Preconditions2.checkViewContext(viewContext);
      View view = (View)target;
      boolean newHaptic = RuntimeHelpers.isHapticsEnabled(viewContext, view);
      // Read before the setter runs, so the callback gets the flag as it was.
      boolean original = view.isHapticFeedbackEnabled();
      view.setHapticFeedbackEnabled(newHaptic);
      return ViewUtils2.newLazyWrapper(new HapticRestoreCallback(19, view, original));
   }

   @Override
   public boolean accepts(Object key, Object prev, Object next, Object subject) {
      return DrawableFactory.isSameInput(key, prev);
   }
}
