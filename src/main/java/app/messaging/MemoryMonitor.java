/*
 * Memory monitoring state: the app context, the ActivityManager obtained from it and three lazy
 * values that take this monitor.
 */
package app.messaging;

import android.app.ActivityManager;
import android.content.Context;

public final class MemoryMonitor {
   public final Context appContext;
   public final LazyValue4 lazyFirst;
   public final ActivityManager activityManager;
   public final LazyValue4 lazySecond;
   public final LazyValue4 lazyThird;

   public MemoryMonitor() {
      this.appContext = AppContextProvider.get();
      // "activity" is Context.ACTIVITY_SERVICE, the key for the ActivityManager.
      Object systemService = this.appContext.getSystemService("activity");
      // The service is null-checked before the cast, with a message looked up from StringTable10.
      Preconditions2.checkNotNull(systemService, StringTable10.getString(118));
      this.activityManager = (ActivityManager)systemService;
      // The lazy values get this only after appContext and activityManager are set.
      this.lazyFirst = ImageSourceFunctionFactory.createLazyValue(LazyMode.EAGER, this, 26);
      this.lazySecond = ImageSourceFunctionFactory.createLazyValue(LazyMode.EAGER, this, 27);
      this.lazyThird = ImageSourceFunctionFactory.createLazyValue(LazyMode.EAGER, this, 28);
   }
}
