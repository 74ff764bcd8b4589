/*
 * Supplies values from a device data publisher for a string key. createRequest returns the
 * publisher's current value with a shared no-op runnable. execute builds a SubscriptionFactory
 * bound to the publisher and key.
 */
package app.messaging;

import java.util.Map;

import redex.$StoreFenceHelper;

public final class StringValueFactory implements RequestFactory3 {
   public static final Runnable NOOP_RUNNABLE = NoOpRunnables.INSTANCE;
   public DeviceDataPublisher source;

   @Override
   public SubscribeResult createRequest(PaymentCallback3 callback) {
      Object currentValue = this.source.currentValue;
      Runnable runnable = NOOP_RUNNABLE;
      return new SubscribeResult(runnable, currentValue);
   }

   @Override
   public ResponseResult execute(RequestInput input, Object cacheKey, Map contextGetter) {
      String key = (String) cacheKey;
      // A null cache key becomes the empty string, and that same string is both the factory's key
      // and the returned result key.
      if (key == null) {
         key = "";
      }

      DeviceDataPublisher source = this.source;
      NullChecks.checkNotNullParameter(source);
      SubscriptionFactory factory = new SubscriptionFactory();
      factory.source = source;
      factory.key = key;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return new ResponseResult(factory, key);
   }
}
