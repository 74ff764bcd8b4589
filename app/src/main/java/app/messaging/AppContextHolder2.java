/*
 * Static slots for an app Context and a cached Boolean, null until set.
 */
package app.messaging;

import android.content.Context;

public final class AppContextHolder2 {

  public static Context appContext;

  public static Boolean cachedFlag;
}
