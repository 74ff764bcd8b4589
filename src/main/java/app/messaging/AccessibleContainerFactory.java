/*
 * Creates an AccessibleContainerView that holds a fresh RoundedProgressDrawable and is marked as
 * important for accessibility.
 */
package app.messaging;

import android.content.Context;

import redex.$StoreFenceHelper;

public final class AccessibleContainerFactory implements ComponentFactory7 {
   public static final AccessibleContainerFactory INSTANCE = new AccessibleContainerFactory();

   @Override
   public Object createView(Context context) {
      Preconditions2.requireNonNull(context);
      AccessibleContainerView view = new AccessibleContainerView(context);
      view.drawable = new RoundedProgressDrawable();
      // 1 is View.IMPORTANT_FOR_ACCESSIBILITY_YES, so accessibility services report this view.
      view.setImportantForAccessibility(1);
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return view;
   }
}
