/*
 * Builds an Intent for NeueNuxActivity that carries the given flow parameter.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;

import com.facebook.messaging.neue.nux.NeueNuxActivity;

public abstract class NeueNuxIntents {
   public static final Intent createNeueNuxIntent(Context context, String flowParam) {
      Preconditions2.checkNotNull(context);
      Intent intent = CoroutineUtils.createIntent(context, NeueNuxActivity.class);
      // setFlags replaces any flags already on the intent with this single value.
      intent.setFlags(131072);
      intent.putExtra("flow_param", flowParam);
      return intent;
   }
}
