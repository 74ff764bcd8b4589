/*
 * Supplies values from a device data publisher for a Bytes key. createRequest returns the current
 * value with a no-op runnable. execute builds a MotionTaskFactory from the bytes, their props and
 * the publisher.
 */
package app.messaging;

import java.util.Map;

import redex.$StoreFenceHelper;

public final class BytesValueFactory implements RequestFactory3 {
   public static final Bytes DEFAULT_BYTES = Bytes.of(LazyMode.DEFAULT);
   public static final Runnable NOOP_RUNNABLE = RunnableHolder2.INSTANCE;
   public DeviceDataPublisher source;

   @Override
   public SubscribeResult createRequest(PaymentCallback3 callback) {
      Object currentValue = this.source.currentValue;
      Runnable runnable = NOOP_RUNNABLE;
      return new SubscribeResult(runnable, currentValue);
   }

   @Override
   public ResponseResult execute(RequestInput input, Object cacheKey, Map contextGetter) {
      Bytes bytes = (Bytes) cacheKey;
      if (bytes == null) {
         // A null cache key falls back to DEFAULT_BYTES, and the fallback, not null, is what the
         // result carries as its key.
         bytes = DEFAULT_BYTES;
      }

      DeviceDataPublisher source = this.source;
      NullChecks.checkNotNullExpression(bytes);
      NullChecks.checkNotNullParameter(source);
      MotionTaskFactory factory = new MotionTaskFactory();
      factory.motionSource = bytes;
      factory.source = source;
      // Props are read from the bytes once, here, when the factory is built.
      factory.props = bytes.getProps();
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return new ResponseResult(factory, bytes);
   }
}
