/*
 * Content observer that runs the supplied callback on the given handler each time a change is
 * reported.
 */
package app.messaging;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;

import kotlin.jvm.functions.Function0;

public final class SettingsObserver extends ContentObserver {
   public final SettingsListener listener;
   public final Context appContext;
   public final Function0 changeCallback;

   public SettingsObserver(Context appContext, Handler handler, SettingsListener listener, Function0 changeCallback) {
      super(handler);
      this.listener = listener;
      this.appContext = appContext;
      this.changeCallback = changeCallback;
   }

   /**
    * The selfChange argument is ignored, so changes caused by this observer also fire the
    * callback.
    */
   @Override
   public void onChange(boolean selfChange) {
      this.changeCallback.invoke();
   }
}
