/*
 * Captures the application context and a locator from ServiceLocator8 through field initializers.
 */
package app.messaging;

import android.content.Context;

public final class BadgeContextHolder {
   public final Context context = AppContextProvider.get();
   public final ServiceLocator7 locator = ServiceLocator8.locate(115006);
}
