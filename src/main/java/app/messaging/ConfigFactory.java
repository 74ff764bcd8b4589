/*
 * Builds a TimeHelperState from a TitleProvider: a service locator, a HeaderFieldsHelper over the
 * resolved CacheStore, the error reporter and a time of 30 seconds, stored as 30000 ms.
 */
package app.messaging;

import java.util.concurrent.TimeUnit;

import redex.$StoreFenceHelper;

public abstract class ConfigFactory {
   public static final TimeHelperState createConfig(Object source) {
      // The cast throws ClassCastException when source is not a TitleProvider.
      TitleProvider provider = (TitleProvider)source;
      Preconditions2.checkNotNullParameter(provider);
      TimeHelperState state = new TimeHelperState();
      ServiceLocator7 locator = ServiceLocator4.create(provider, 131518);
      state.session = locator;
      HeaderFieldsSource headerSource = HeaderFieldsHelper.SOURCE;
      CacheStore cacheStore = (CacheStore)ServiceLocator7.resolve(locator);
      HeaderFieldsHelper helper = new HeaderFieldsHelper(cacheStore);
      state.helper = helper;
      state.logger = BooleanUtils2.getLogger();
      state.time = TimeUnit.SECONDS.toMillis(30L);
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return state;
   }
}
