package app.messaging;

import android.content.Context;

public final class ContextServices5 {
   public final Context context;
   public final ServiceLocator7 primaryService;
   public final ServiceLocator7 secondaryService;
   public final ServiceLocator7 tertiaryService;

   /**
    * The services are resolved in this order during construction. The context is stored as passed.
    */
   public ContextServices5(Context appContext) {
      this.context = appContext;
      this.primaryService = ProviderFactory2.get(83368);
      this.secondaryService = ServiceLocator8.get(82792);
      this.tertiaryService = ServiceLocator8.get(82259);
   }
}
