package app.messaging;

import android.app.Application;

import com.google.common.util.concurrent.ListenableFuture;

public final class ServiceLocator3 {
   /**
    * pendingFuture is the only field not set at construction; it starts null.
    */
   public ListenableFuture pendingFuture;
   public final Provider4 dataSource = ChatHeadUtils.createLargeSpec();
   public final Provider4 throttledService;
   public final Provider4 applicationService;
   public final Provider4 secondaryService;
   public final PaymentsLogger2 registry;

   public ServiceLocator3() {
      ServiceProvider serviceProvider = new ServiceProvider(6);
      this.throttledService = new ConfigProvider4(serviceProvider);
      // Each provider fetches the application context with its own call to AppContextProvider.
      Application application = AppContextProvider.get();
      this.applicationService = new ColorSchemeProvider2(application, 197319);
      Application secondaryApplication = AppContextProvider.get();
      this.secondaryService = new ColorSchemeProvider2(secondaryApplication, 197314);
      this.registry = new PaymentsLogger2();
   }
}
