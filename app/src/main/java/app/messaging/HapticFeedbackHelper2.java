/*
 * Plays haptic feedback for an integer feedback type, either on a given view or on the decor view
 * of the activity found by unwrapping a context. performHaptic finds that view and hands it to
 * performHapticOnView, which skips views that are disabled or have haptics turned off and maps the
 * type to the value passed to performHapticFeedback.
 */
package app.messaging;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.view.View;
import android.view.Window;

public final class HapticFeedbackHelper2 {
   public static final HapticFeedbackHelper2 INSTANCE = new HapticFeedbackHelper2(0);

   public HapticFeedbackHelper2() {
   }

   public static final void performHapticOnView(View view, Integer type) {
      // The type is checked before the view, so it goes through Preconditions2.checkValueNotNull
      // even when the view is null.
      Preconditions2.checkValueNotNull(type);
      if (view != null && view.isEnabled() && view.isHapticFeedbackEnabled()) {
         // Maps the feedback type to a HapticFeedbackConstants value; newer constants need API 30.
         int feedback = 0;
         switch (type.intValue()) {
            case 0:
            case 1:
               // Types 0 and 1 play nothing, while type 5, and types 10 and 11 below API 30, leave
               // feedback at 0 and still call performHapticFeedback with it.
               return;
            case 2:
               feedback = 1;
               break;
            case 3:
            case 8:
               feedback = 4;
               break;
            case 4:
               feedback = 6;
               break;
            case 5:
               break;
            case 6:
            case 7:
               // Example: type 7 yields 13 on API 30 and 1 on API 29.
               if (Build.VERSION.SDK_INT >= 30) {
                  feedback = 13;
               } else {
                  feedback = 1;
               }
               break;
            case 9:
               if (Build.VERSION.SDK_INT >= 30) {
                  feedback = 16;
               } else {
                  feedback = 1;
               }
               break;
            case 10:
            case 11:
               if (Build.VERSION.SDK_INT >= 30) {
                  feedback = 17;
               }
               break;
            default:
               // Any type outside 0 to 11 throws.
               throw CoroutineUtils.unsupportedType();
         }

         view.performHapticFeedback(feedback);
      }
   }

   public final void performHaptic(Context context, Integer type) {
      Preconditions2.checkParameterNotNull(context);
      Preconditions2.checkValueNotNull(type);

      // Unwrap the context until an activity with a window is found.
      View decorView;
      while(true) {
         if (context instanceof Activity) {
            Window window = ((Activity)context).getWindow();
            if (window != null) {
               decorView = window.getDecorView();
               break;
            }
         } else if (context instanceof ContextWrapper && ((ContextWrapper)context).getBaseContext() != context) {
            Context baseContext = ((ContextWrapper)context).getBaseContext();
            Preconditions2.checkNotNull(baseContext);
            context = baseContext;
            continue;
         }

         decorView = null;
         break;
      }

      performHapticOnView(decorView, type);
   }

   public HapticFeedbackHelper2(int unused) {
   }
}
