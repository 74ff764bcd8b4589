/*
 * Immutable holder for an intent launch: the context, intent, target Uri, launcher and a
 * SettableFuture given by the caller.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.common.util.concurrent.SettableFuture;

public final class IntentContext {
   public final ActivityLauncher launcher;
   public final Context context;
   public final Intent intent;
   public final Uri uri;
   public final SettableFuture result;

   /**
    * The future is stored as passed; nothing here completes it.
    */
   public IntentContext(Context context, Intent intent, Uri uri, ActivityLauncher launcher, SettableFuture result) {
      this.launcher = launcher;
      this.context = context;
      this.intent = intent;
      this.uri = uri;
      this.result = result;
   }
}
