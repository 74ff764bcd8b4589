/*
 * Reports whether the device runs API level 29 or higher.
 */
package app.messaging;

import android.os.Build;

public abstract class AndroidVersionChecks {
   public static boolean isAndroidQOrLater() {
      return Build.VERSION.SDK_INT >= 29;
   }
}
