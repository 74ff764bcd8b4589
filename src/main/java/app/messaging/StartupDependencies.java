/*
 * Gathers three startup services from the app-wide locator on construction, plus a class-level
 * lazy value created once from a LazyProvider.
 */
package app.messaging;

import com.facebook.perf.startupstatemachine.StartupStateMachine;

public final class StartupDependencies {
   public static final LazyValue4 featureLazy = LazyFactory2.create(new LazyProvider(48));
   public final Clock perfConfig;
   public final StartupStateMachine startupStateMachine;
   public final Feature2 startupLazy;

   /**
    * Each service is fetched eagerly from AppServices.getInstance() on every construction.
    */
   public StartupDependencies() {
      this.perfConfig = (Clock) ServiceLocator6.getService(ServiceLocatorKeys.currentScope(), 65595);
      this.startupStateMachine = (StartupStateMachine) ServiceLocator6.getService(ServiceLocatorKeys.currentScope(), 147459);
      this.startupLazy = (Feature2) ServiceLocator6.getService(ServiceLocatorKeys.currentScope(), 131141);
   }
}
