/*
 * Picks an accessibility focus target inside a given view as a shared, stateless function object.
 * It looks up one child by resource id and returns it if it is shown; otherwise it returns
 * ViewResetter's fallback for that view.
 */
package app.messaging;

import android.view.View;

import com.facebook.orca.sheul.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CameraFocusTargetFinder extends FunctionReferenceImpl implements Function1 {
   public static final CameraFocusTargetFinder INSTANCE = new CameraFocusTargetFinder();

   public CameraFocusTargetFinder() {
      super(1, CameraFocusFinder.class, "findCameraOpenAccessibilityFocusTarget", "findCameraOpenAccessibilityFocusTarget(Landroid/view/View;)Landroid/view/View;", 1);
   }

   @Override
   public final Object invoke(Object value) {
      View view = (View) value;
      NullChecks.checkNotNull(view);
      View target = view.findViewById(R.id.id_0x7f0b040a);
      // A child that exists but is hidden, or that sits under a hidden ancestor, fails isShown and
      // also goes to the fallback.
      return target != null && target.isShown() ? target : ViewResetter.fallbackFocusTarget(view);
   }
}
