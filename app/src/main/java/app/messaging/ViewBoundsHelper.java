/*
 * Tracks one View's bounds: the view, a reusable Rect, a two-slot location array, an optional
 * bounds provider and a ViewRef helper.
 */
package app.messaging;

import android.graphics.Rect;
import android.view.View;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class ViewBoundsHelper {
   public final View view;
   public final Rect bounds;
   public Function0 boundsProvider;
   public final int[] location;
   public final ViewRef helper;

   public ViewBoundsHelper(View view) {
      this.view = view;
      this.bounds = RectFactory.createEmptyRect();
      // Two slots match the x and y that View.getLocationOnScreen and getLocationInWindow write
      // into an int array.
      this.location = new int[2];
      // helper wraps the same view held in the view field.
      ViewRef ref = new ViewRef();
      ref.view = view;
      // store fence so the ref's field is published safely
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      this.helper = ref;
   }
}
