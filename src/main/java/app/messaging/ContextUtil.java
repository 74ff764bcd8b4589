package app.messaging;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public final class ContextUtil {
   public ContextUtil() {
   }

   /**
    * Follows ContextWrapper base contexts until an Activity is found. Returns null when the chain
    * ends at a context that is not a wrapper. util is only passed along.
    */
   public static final Activity findActivity(Context context, ContextUtil util) {
      Activity activity;
      if (context instanceof Activity) {
         activity = (Activity)context;
      } else if (context instanceof ContextWrapper) {
         Context baseContext = ViewUtils2.getBaseContext2(context);
         // A wrapper whose base context is null fails here instead of ending the search.
         Preconditions2.requireNonNullResult(baseContext);
         activity = findActivity(baseContext, util);
      } else {
         activity = null;
      }

      return activity;
   }

   public ContextUtil(int unused) {
   }
}
