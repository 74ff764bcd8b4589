/*
 * Builds a ContextService from the application context; the field initializer runs first, so
 * context is set when the constructor uses it.
 */
package app.messaging;

import android.content.Context;

public final class ContextServiceHolder3 {
   public final Context context = AppContextProvider.get();
   public ContextService service;

   public ContextServiceHolder3() {
      this.service = new ContextService(this.context);
   }
}
